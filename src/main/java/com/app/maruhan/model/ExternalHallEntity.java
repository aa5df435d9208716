/*
 * Describes one hall by name, address, favorite flag, id and sequence number, built either from
 * the public constructor or from a Parcel. Only hall_seq, hall_name and hall_address cross the
 * Parcel, in that order. hall_id and isFavorite are not written, so after a round trip they read
 * as 0 and false.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExternalHallEntity extends BaseEntity {
    private String hall_name;
    private String hall_address;
    private boolean isFavorite;
    private int hall_id;
    private int hall_seq;

    /**
     * Sets only name, address and favorite flag. hall_id stays 0 until setHallId is called, and
     * hall_seq has no setter at all.
     */
    public ExternalHallEntity(String _name, String _address, boolean _isFavorite) {
        hall_name = _name;
        hall_address = _address;
        isFavorite = _isFavorite;
    }

    public int getHallId() {
        return hall_id;
    }

    public void setHallId(int hall_id) {
        this.hall_id = hall_id;
    }

    public int getHall_seq() {
        return hall_seq;
    }

    public String getHall_name() {
        return hall_name;
    }

    public String getHall_address() {
        return hall_address;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the two strings follow; the Parcel constructor reads them back in
        // exactly this order.
        dest.writeInt(this.hall_seq);
        dest.writeString(this.hall_name);
        dest.writeString(this.hall_address);
    }

    protected ExternalHallEntity(Parcel in) {
        this.hall_seq = in.readInt();
        this.hall_name = in.readString();
        this.hall_address = in.readString();
    }

    public static final Parcelable.Creator<ExternalHallEntity> CREATOR = new Parcelable.Creator<ExternalHallEntity>() {
        public ExternalHallEntity createFromParcel(Parcel source) {
            return new ExternalHallEntity(source);
        }

        public ExternalHallEntity[] newArray(int size) {
            return new ExternalHallEntity[size];
        }
    };
}
