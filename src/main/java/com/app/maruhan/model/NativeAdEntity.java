/*
 * Represents one native ad with an image URL, link, message, group name and a bottom-position
 * flag. It serves as a data-binding source through its @Bindable image getter and as a Parcelable.
 * writeToParcel appends the four strings and a flag byte after SectionEntity's state, and the
 * Parcel constructor reads those five values in the same order.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

public class NativeAdEntity extends SectionEntity {

    private String img_url;
    private String link;
    private String message;
    private String group_name;
    /**
     * Set to true by NativeAdEntities.getBottomNativeAd for the ad at index 1, and false by
     * default.
     */
    private boolean isBottomNativeAd;

    /**
     * Layouts can bind to img_url, but setImg_url raises no change notification, so a bound view
     * shows a new URL only when the binding re-reads it.
     */
    @Bindable
    public String getImg_url() {
        return img_url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public boolean isBottomNativeAd() {
        return isBottomNativeAd;
    }

    public void setBottomNativeAd(boolean bottomNativeAd) {
        isBottomNativeAd = bottomNativeAd;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.img_url);
        dest.writeString(this.link);
        dest.writeString(this.message);
        dest.writeString(this.group_name);
        // One byte, 1 or 0, decoded by readByte() != 0 in the constructor.
        dest.writeByte(this.isBottomNativeAd ? (byte) 1 : (byte) 0);
    }

    public NativeAdEntity() {
    }

    protected NativeAdEntity(Parcel in) {
        this.img_url = in.readString();
        this.link = in.readString();
        this.message = in.readString();
        this.group_name = in.readString();
        this.isBottomNativeAd = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NativeAdEntity> CREATOR = new Parcelable.Creator<NativeAdEntity>() {
        @Override
        public NativeAdEntity createFromParcel(Parcel source) {
            return new NativeAdEntity(source);
        }

        @Override
        public NativeAdEntity[] newArray(int size) {
            return new NativeAdEntity[size];
        }
    };
}
