/*
 * Holds one dated entry with a list of hall info records and a has-history flag, and moves it
 * through an Android Parcel. writeToParcel and the Parcel constructor must use the same order:
 * base-class data first, then date, then the typed hall list, then the flag as one byte. Changing
 * one side without the other misreads every later field.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventEntity extends BaseEntity implements Serializable {

    private String date;
    private List<HallInfoEntity> hall_infos;
    private boolean has_history;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Creates and stores an empty list on first call, so callers never get null, and items they
     * add to the returned list stay on this object.
     */
    public List<HallInfoEntity> getHall_infos() {
        if (hall_infos == null) {
            hall_infos = new ArrayList<>();
        }
        return hall_infos;
    }

    public void setHall_infos(List<HallInfoEntity> hall_infos) {
        this.hall_infos = hall_infos;
    }

    public boolean hasHistory() {
        return has_history;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.date);
        dest.writeTypedList(this.hall_infos);
        // The boolean travels as a single byte, 1 for true and 0 for false; the constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.has_history ? (byte) 1 : (byte) 0);
    }

    public EventEntity() {
    }

    protected EventEntity(Parcel in) {
        super(in);
        this.date = in.readString();
        // Each element is rebuilt with HallInfoEntity.CREATOR. A null list written on the other
        // side comes back null, and getHall_infos then replaces it with an empty one.
        this.hall_infos = in.createTypedArrayList(HallInfoEntity.CREATOR);
        this.has_history = in.readByte() != 0;
    }

    public static final Parcelable.Creator<EventEntity> CREATOR = new Parcelable.Creator<EventEntity>() {
        @Override
        public EventEntity createFromParcel(Parcel source) {
            return new EventEntity(source);
        }

        @Override
        public EventEntity[] newArray(int size) {
            return new EventEntity[size];
        }
    };
}
