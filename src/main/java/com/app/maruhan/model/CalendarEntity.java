/*
 * Bundles a date string with an event entity and a revenue entity for one calendar day and passes
 * them through a Parcel. writeToParcel writes the base state, the date, then the two nested
 * entities, and the Parcel constructor reads them back in that same order.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CalendarEntity extends BaseEntity {

    private String mDate;
    private EventEntity mEventEntity;
    private RevenueEntity mRevenueEntity;

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public EventEntity getEventEntity() {
        return mEventEntity;
    }

    public void setEventEntity(EventEntity eventEntity) {
        this.mEventEntity = eventEntity;
    }

    public RevenueEntity getRevenueEntity() {
        return mRevenueEntity;
    }

    public void setRevenueEntity(RevenueEntity revenueEntity) {
        this.mRevenueEntity = revenueEntity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mDate);
        // writeParcelable also records each nested entity's class name, so either entity may be
        // null and comes back as null.
        dest.writeParcelable(mEventEntity, flags);
        dest.writeParcelable(mRevenueEntity, flags);
    }

    public CalendarEntity() {
    }

    protected CalendarEntity(Parcel in) {
        super(in);
        mDate = in.readString();
        // Each nested entity is rebuilt with its own class's loader so that its CREATOR can be
        // found when reading.
        mEventEntity = in.readParcelable(EventEntity.class.getClassLoader());
        mRevenueEntity = in.readParcelable(RevenueEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<CalendarEntity> CREATOR = new Parcelable.Creator<CalendarEntity>() {
        @Override
        public CalendarEntity createFromParcel(Parcel source) {
            return new CalendarEntity(source);
        }

        @Override
        public CalendarEntity[] newArray(int size) {
            return new CalendarEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
