/*
 * Holds a single image URL on top of BaseEntity, writing it to the Parcel after the base state and
 * reading it back from the same position.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageTopEntity extends BaseEntity {

    private String image_url;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.image_url);
    }

    public ImageTopEntity() {
    }

    /**
     * super(in) must run first because the base state precedes image_url in the Parcel.
     */
    protected ImageTopEntity(Parcel in) {
        super(in);
        this.image_url = in.readString();
    }

    public static final Parcelable.Creator<ImageTopEntity> CREATOR = new Parcelable.Creator<ImageTopEntity>() {
        @Override
        public ImageTopEntity createFromParcel(Parcel source) {
            return new ImageTopEntity(source);
        }

        @Override
        public ImageTopEntity[] newArray(int size) {
            return new ImageTopEntity[size];
        }
    };
}
