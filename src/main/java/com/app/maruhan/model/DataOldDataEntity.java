/*
 * Holds a list of DateEntity records and moves it through parcels. Base-class data goes first and
 * the typed list follows. The parcel constructor reads the two parts in that order.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class DataOldDataEntity extends BaseEntity {

    private List<DateEntity> datas;

    public List<DateEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<DateEntity> datas) {
        this.datas = datas;
    }

    public DataOldDataEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Stores the count and then each DateEntity's own fields. A null list is written as -1 and
        // read back as null.
        dest.writeTypedList(this.datas);
    }

    protected DataOldDataEntity(Parcel in) {
        // Reads the base-class data first so the list read starts at the right position in the
        // parcel.
        super(in);
        this.datas = in.createTypedArrayList(DateEntity.CREATOR);
    }

    public static final Creator<DataOldDataEntity> CREATOR = new Creator<DataOldDataEntity>() {
        @Override
        public DataOldDataEntity createFromParcel(Parcel source) {
            return new DataOldDataEntity(source);
        }

        @Override
        public DataOldDataEntity[] newArray(int size) {
            return new DataOldDataEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
