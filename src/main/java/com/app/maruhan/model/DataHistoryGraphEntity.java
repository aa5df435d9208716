/*
 * Holds a list of history graph entries and moves it through parcels. Base-class data is written
 * first and then a typed list whose elements are rebuilt by HistoryGraphEntity.CREATOR.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class DataHistoryGraphEntity extends BaseEntity {

    private List<HistoryGraphEntity> datas;

    public List<HistoryGraphEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<HistoryGraphEntity> datas) {
        this.datas = datas;
    }

    public DataHistoryGraphEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the element count and then each element's own fields, with no
        // class names. A null list is written as -1.
        dest.writeTypedList(this.datas);
    }

    protected DataHistoryGraphEntity(Parcel in) {
        // Rebuilds each element through HistoryGraphEntity.CREATOR. A -1 count gives a null list,
        // so callers of getDatas must handle null.
        this.datas = in.createTypedArrayList(HistoryGraphEntity.CREATOR);
    }

    public static final Creator<DataHistoryGraphEntity> CREATOR = new Creator<DataHistoryGraphEntity>() {
        @Override
        public DataHistoryGraphEntity createFromParcel(Parcel source) {
            return new DataHistoryGraphEntity(source);
        }

        @Override
        public DataHistoryGraphEntity[] newArray(int size) {
            return new DataHistoryGraphEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
