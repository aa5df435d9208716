/*
 * Holds a list of history list entries and moves it through parcels. Base-class data is written
 * first, then a typed list that HistoryListEntity.CREATOR turns back into objects.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class DataHistoryListEntity extends BaseEntity {

    private List<HistoryListEntity> datas;

    public List<HistoryListEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<HistoryListEntity> datas) {
        this.datas = datas;
    }

    public DataHistoryListEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element is written by its own writeToParcel after a leading count. A null list is
        // stored as a count of -1.
        dest.writeTypedList(this.datas);
    }

    protected DataHistoryListEntity(Parcel in) {
        // createTypedArrayList uses HistoryListEntity.CREATOR for every element. A -1 count gives
        // null rather than an empty list, so getDatas may return null.
        this.datas = in.createTypedArrayList(HistoryListEntity.CREATOR);
    }

    public static final Creator<DataHistoryListEntity> CREATOR = new Creator<DataHistoryListEntity>() {
        @Override
        public DataHistoryListEntity createFromParcel(Parcel source) {
            return new DataHistoryListEntity(source);
        }

        @Override
        public DataHistoryListEntity[] newArray(int size) {
            return new DataHistoryListEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
