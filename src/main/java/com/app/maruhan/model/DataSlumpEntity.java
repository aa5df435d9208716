/*
 * Holds a list of slump entries and moves it through parcels. Base-class data is written first and
 * then a typed list that SlumpEntity.CREATOR turns back into objects.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class DataSlumpEntity extends BaseEntity {

    private List<SlumpEntity> datas;

    public List<SlumpEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<SlumpEntity> datas) {
        this.datas = datas;
    }

    public DataSlumpEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes a count followed by each slump entry's own fields, without class names. A null
        // list is written as -1.
        dest.writeTypedList(this.datas);
    }

    protected DataSlumpEntity(Parcel in) {
        // Each element is rebuilt through SlumpEntity.CREATOR. A -1 count gives a null list rather
        // than an empty one.
        this.datas = in.createTypedArrayList(SlumpEntity.CREATOR);
    }

    public static final Creator<DataSlumpEntity> CREATOR = new Creator<DataSlumpEntity>() {
        @Override
        public DataSlumpEntity createFromParcel(Parcel source) {
            return new DataSlumpEntity(source);
        }

        @Override
        public DataSlumpEntity[] newArray(int size) {
            return new DataSlumpEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
