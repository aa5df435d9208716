/*
 * Parcelable wrapper whose only parcel content is the event list, written after the empty base
 * part. A null list is written as null and read back as null, not as an empty list.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

/**
 * Holds the calendar's event days as a typed list, rebuilt through EventEntity.CREATOR.
 */
public class DataEventEntity extends BaseEntity {

    private List<EventEntity> data;

    public List<EventEntity> getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.data);
    }

    public DataEventEntity() {
    }

    protected DataEventEntity(Parcel in) {
        super(in);
        // Must read in the order writeToParcel writes.
        this.data = in.createTypedArrayList(EventEntity.CREATOR);
    }

    public static final Creator<DataEventEntity> CREATOR = new Creator<DataEventEntity>() {
        @Override
        public DataEventEntity createFromParcel(Parcel source) {
            return new DataEventEntity(source);
        }

        @Override
        public DataEventEntity[] newArray(int size) {
            return new DataEventEntity[size];
        }
    };
}
