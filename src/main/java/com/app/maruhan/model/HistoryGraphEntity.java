/*
 * Groups graph points under one date string and passes them as a Parcelable. It writes the
 * BaseEntity part, then the date, then the typed list, and reads them back in that same order.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HistoryGraphEntity extends BaseEntity {

    private String date;
    private List<GraphEntity> items;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<GraphEntity> getItems() {
        return items;
    }

    public void setItems(List<GraphEntity> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.date);
        dest.writeTypedList(this.items);
    }

    public HistoryGraphEntity() {
    }

    protected HistoryGraphEntity(Parcel in) {
        super(in);
        this.date = in.readString();
        // Rebuilds each element through GraphEntity.CREATOR. A list written as null comes back as
        // null, not as an empty list.
        this.items = in.createTypedArrayList(GraphEntity.CREATOR);
    }

    public static final Parcelable.Creator<HistoryGraphEntity> CREATOR = new Parcelable.Creator<HistoryGraphEntity>() {
        @Override
        public HistoryGraphEntity createFromParcel(Parcel source) {
            return new HistoryGraphEntity(source);
        }

        @Override
        public HistoryGraphEntity[] newArray(int size) {
            return new HistoryGraphEntity[size];
        }
    };
}
