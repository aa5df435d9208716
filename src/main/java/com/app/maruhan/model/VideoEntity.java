/*
 * Parcelable video row whose JSON keys are mapped onto camel-case fields with @SerializedName, so
 * the key video_url fills videoUrl. The four strings are parceled in declaration order, after the
 * empty base part.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One video of the video list: where it plays, its thumbnail, its title and the machine model it
 * shows.
 */
public class VideoEntity extends BaseEntity {

    /**
     * A field may be renamed without touching the JSON, as long as the annotation keeps the key.
     * Changing the annotation's string leaves the field null after parsing.
     */
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @SerializedName("video_title")
    private String videoTitle;
    @SerializedName("machine_model_name")
    private String machineModelName;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getMachineModelName() {
        return machineModelName;
    }

    public VideoEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.videoUrl);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.videoTitle);
        dest.writeString(this.machineModelName);
    }

    protected VideoEntity(Parcel in) {
        super(in);
        this.videoUrl = in.readString();
        this.thumbnailUrl = in.readString();
        this.videoTitle = in.readString();
        // Same order as writeToParcel: url, thumbnail, title, model name.
        this.machineModelName = in.readString();
    }

    public static final Parcelable.Creator<VideoEntity> CREATOR = new Parcelable.Creator<VideoEntity>() {
        @Override
        public VideoEntity createFromParcel(Parcel source) {
            return new VideoEntity(source);
        }

        @Override
        public VideoEntity[] newArray(int size) {
            return new VideoEntity[size];
        }
    };
}
