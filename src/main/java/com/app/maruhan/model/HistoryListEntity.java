/*
 * Parcelable pair of a date string and a list of HistoryEntity. The date is written first and the
 * list second, and the constructor reads them back in that order, rebuilding the entries with
 * HistoryEntity.CREATOR.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The bonus history of one unit on one day.
 */
public class HistoryListEntity extends BaseEntity {

    private String date;
    private List<HistoryEntity> histories;

    public String getDate() {
        return date;
    }

    public List<HistoryEntity> getHistories() {
        return histories;
    }

    /**
     * Stores the given list itself, so the caller and this entity share it.
     */
    public void setHistories(List<HistoryEntity> histories) {
        this.histories = histories;
    }

    public HistoryListEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.date);
        dest.writeTypedList(this.histories);
    }

    protected HistoryListEntity(Parcel in) {
        super(in);
        this.date = in.readString();
        // A null list is written as null and comes back as null, not empty.
        this.histories = in.createTypedArrayList(HistoryEntity.CREATOR);
    }

    public static final Parcelable.Creator<HistoryListEntity> CREATOR = new Parcelable.Creator<HistoryListEntity>() {
        @Override
        public HistoryListEntity createFromParcel(Parcel source) {
            return new HistoryListEntity(source);
        }

        @Override
        public HistoryListEntity[] newArray(int size) {
            return new HistoryListEntity[size];
        }
    };
}
