/*
 * Holds a list of revenue entries and moves it through parcels. Base-class data goes first, then a
 * typed list rebuilt by RevenueEntity.CREATOR. The parcel constructor reads both parts in that
 * order.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class DataRevenueEntity extends BaseEntity {

    private List<RevenueEntity> data;

    public List<RevenueEntity> getData() {
        return data;
    }

    public void setData(List<RevenueEntity> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes a count and then each revenue entry's own fields. A null list is stored as -1.
        dest.writeTypedList(this.data);
    }

    public DataRevenueEntity() {
    }

    protected DataRevenueEntity(Parcel in) {
        super(in);
        // Reads base-class data first, then the typed list. A stored -1 count gives null, so
        // getData may return null.
        this.data = in.createTypedArrayList(RevenueEntity.CREATOR);
    }

    public static final Creator<DataRevenueEntity> CREATOR = new Creator<DataRevenueEntity>() {
        @Override
        public DataRevenueEntity createFromParcel(Parcel source) {
            return new DataRevenueEntity(source);
        }

        @Override
        public DataRevenueEntity[] newArray(int size) {
            return new DataRevenueEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
