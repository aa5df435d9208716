/*
 * Wraps a list of ModelEntity child halls so it can pass through a Parcel. The list is written as
 * a typed list and rebuilt with ModelEntity.CREATOR, and the only declared constructor reads from
 * a Parcel.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListChildHallEntity implements Parcelable {

    private List<ModelEntity> child_halls;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and read back as null, so getChild_halls can
        // return null.
        dest.writeTypedList(this.child_halls);
    }

    protected ListChildHallEntity(Parcel in) {
        this.child_halls = in.createTypedArrayList(ModelEntity.CREATOR);
    }

    public static final Parcelable.Creator<ListChildHallEntity> CREATOR = new Parcelable.Creator<ListChildHallEntity>() {
        @Override
        public ListChildHallEntity createFromParcel(Parcel source) {
            return new ListChildHallEntity(source);
        }

        @Override
        public ListChildHallEntity[] newArray(int size) {
            return new ListChildHallEntity[size];
        }

    };

    public List<ModelEntity> getChild_halls() {
        return child_halls;
    }

    public void setChild_halls(List<ModelEntity> child_halls) {
        this.child_halls = child_halls;
    }

}
