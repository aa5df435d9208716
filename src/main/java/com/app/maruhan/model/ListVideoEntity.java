/*
 * Carries a count string and a list of VideoEntity items. Both are parceled after the superclass
 * data, in the order the Parcel constructor reads them.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class ListVideoEntity extends BaseEntity {

    /**
     * Kept as a String rather than an int, and not tied to the size of videos.
     */
    private String count;
    private List<VideoEntity> videos;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<VideoEntity> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoEntity> videos) {
        this.videos = videos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.count);
        dest.writeTypedList(this.videos);
    }

    public ListVideoEntity() {
    }

    protected ListVideoEntity(Parcel in) {
        // Must run first, because writeToParcel writes the superclass data before count and
        // videos.
        super(in);
        this.count = in.readString();
        this.videos = in.createTypedArrayList(VideoEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ListVideoEntity> CREATOR = new Creator<ListVideoEntity>() {
        @Override
        public ListVideoEntity createFromParcel(Parcel source) {
            return new ListVideoEntity(source);
        }

        @Override
        public ListVideoEntity[] newArray(int size) {
            return new ListVideoEntity[size];
        }
    };
}
