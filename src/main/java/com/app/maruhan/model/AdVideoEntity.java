/*
 * Video entry holding a title, a thumbnail URL and a video URL; it is both data-bindable and
 * Parcelable. setTitle notifies the binding id BR.title so bound views refresh. The parcel form is
 * just the three strings: writeToParcel writes them and the Parcel constructor, called by CREATOR,
 * reads them back in the same order.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import com.app.maruhan.BR;

public class AdVideoEntity extends SectionEntity {
    private String title;
    private String thumbnail_url;
    private String video_url;

    @Bindable
    public String getTitle() { return title; }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getThumbnail_url() { return thumbnail_url; }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public String getVideo_url() { return video_url; }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; swapping two writes would swap those
        // fields after unparceling.
        dest.writeString(this.title);
        dest.writeString(this.thumbnail_url);
        dest.writeString(this.video_url);
    }

    /**
     * The no-argument constructor leaves all three fields null.
     */
    public AdVideoEntity() {}

    public AdVideoEntity(String title, String thumbnail_url, String video_url) {
        this.title = title;
        this.thumbnail_url = thumbnail_url;
        this.video_url = video_url;
    }

    protected AdVideoEntity(Parcel in) {
        this.title = in.readString();
        this.thumbnail_url = in.readString();
        this.video_url = in.readString();
    }

    public static final Parcelable.Creator<AdVideoEntity> CREATOR = new Parcelable.Creator<AdVideoEntity>() {
        @Override
        public AdVideoEntity createFromParcel(Parcel source) {
            return new AdVideoEntity(source);
        }

        @Override
        public AdVideoEntity[] newArray(int size) {
            return new AdVideoEntity[size];
        }
    };
}
