/*
 * A section entity holding a list of top-image entries. SectionEntity's data is parceled first,
 * then the list as a typed list that ImageTopEntity.CREATOR rebuilds.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class DataImageTopEntity extends SectionEntity {

    private List<ImageTopEntity> datas;

    public List<ImageTopEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<ImageTopEntity> datas) {
        this.datas = datas;
    }

    public DataImageTopEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores a count followed by each image entry's own fields, without class
        // names. A null list is written as -1.
        dest.writeTypedList(this.datas);
    }

    protected DataImageTopEntity(Parcel in) {
        // Each element comes back through ImageTopEntity.CREATOR. A stored -1 count gives a null
        // list instead of an empty one.
        this.datas = in.createTypedArrayList(ImageTopEntity.CREATOR);
    }

    public static final Creator<DataImageTopEntity> CREATOR = new Creator<DataImageTopEntity>() {
        @Override
        public DataImageTopEntity createFromParcel(Parcel source) {
            return new DataImageTopEntity(source);
        }

        @Override
        public DataImageTopEntity[] newArray(int size) {
            return new DataImageTopEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
