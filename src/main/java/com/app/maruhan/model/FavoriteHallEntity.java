/*
 * Represents one favorite hall by id, name and sequence string, built directly from an id and a
 * name or rebuilt from a Parcel. Only hall_id and hall_name are parceled, the int first and the
 * string second, and the constructor reads them in that order. hall_seq is not written, so it is
 * null after a round trip.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoriteHallEntity extends BaseEntity {
    private String hall_name;
    private int hall_id;
    private String hall_seq;

    public FavoriteHallEntity(int _hall_id, String _hall_name) {
        hall_id = _hall_id;
        hall_name = _hall_name;
    }

    public int getHallId() {
        return hall_id;
    }

    public String getHallName() {
        return hall_name;
    }

    /**
     * hall_seq is a String here, unlike the int in ExternalHallEntity, and nothing in this class
     * assigns it.
     */
    public String getHallSeq() {
        return hall_seq;
    }

    public void setHallName(String hall_name) {
        this.hall_name = hall_name;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.hall_id);
        dest.writeString(this.hall_name);
    }

    protected FavoriteHallEntity(Parcel in) {
        this.hall_id = in.readInt();
        this.hall_name = in.readString();
    }

    public static final Parcelable.Creator<FavoriteHallEntity> CREATOR = new Parcelable.Creator<FavoriteHallEntity>() {
        public FavoriteHallEntity createFromParcel(Parcel source) {
            return new FavoriteHallEntity(source);
        }

        public FavoriteHallEntity[] newArray(int size) {
            return new FavoriteHallEntity[size];
        }
    };
}
