/*
 * Parcelable holder whose three strings go into the parcel in the order img_url, title, content
 * and come back in that same order.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One forced pop-up: an image, a title and a text.
 */
public class ForcePopupEntity extends BaseEntity {

    private String img_url;
    private String title;
    private String content;

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public ForcePopupEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.img_url);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected ForcePopupEntity(Parcel in) {
        super(in);
        this.img_url = in.readString();
        this.title = in.readString();
        // A field added to writeToParcel must be read here at the same position, or every later
        // field gets a wrong value.
        this.content = in.readString();
    }

    /**
     * Parcel readers find this field by name, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Parcelable.Creator<ForcePopupEntity> CREATOR = new Parcelable.Creator<ForcePopupEntity>() {
        @Override
        public ForcePopupEntity createFromParcel(Parcel source) {
            return new ForcePopupEntity(source);
        }

        @Override
        public ForcePopupEntity[] newArray(int size) {
            return new ForcePopupEntity[size];
        }
    };
}
