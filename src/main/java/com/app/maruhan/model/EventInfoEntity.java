/*
 * Carries an order value, an image URL and a text for one item, and writes them to a Parcel after
 * the base-class data. The Parcel constructor reads the three strings back in the order they were
 * written. A new field must be added at the same position in both writeToParcel and the
 * constructor.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EventInfoEntity extends BaseEntity {

    private String order;
    private String image_url;
    private String text;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order here (order, image_url, text) must match the reads in the protected
        // constructor, because Parcel strings carry no names.
        dest.writeString(this.order);
        dest.writeString(this.image_url);
        dest.writeString(this.text);
    }

    public EventInfoEntity() {
    }

    protected EventInfoEntity(Parcel in) {
        super(in);
        this.order = in.readString();
        this.image_url = in.readString();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<EventInfoEntity> CREATOR = new Parcelable.Creator<EventInfoEntity>() {
        @Override
        public EventInfoEntity createFromParcel(Parcel source) {
            return new EventInfoEntity(source);
        }

        @Override
        public EventInfoEntity[] newArray(int size) {
            return new EventInfoEntity[size];
        }
    };
}
