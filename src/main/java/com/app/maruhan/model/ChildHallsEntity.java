/*
 * Holds a list of child-hall entries and moves it through Android parcels. The list is written as
 * a typed list and rebuilt from the parcel through ChildHallEntity.CREATOR.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class ChildHallsEntity extends BaseEntity {

    /**
     * The Android framework uses this creator to rebuild an instance through the protected parcel
     * constructor, and to allocate arrays of this class when unparceling arrays.
     */
    public static final Creator<ChildHallsEntity> CREATOR = new Creator<ChildHallsEntity>() {
        @Override
        public ChildHallsEntity createFromParcel(Parcel source) {
            return new ChildHallsEntity(source);
        }

        @Override
        public ChildHallsEntity[] newArray(int size) {
            return new ChildHallsEntity[size];
        }
    };
    private List<ChildHallEntity> child_halls;

    public ChildHallsEntity() {
    }

    public List<ChildHallEntity> getChild_halls() {
        return child_halls;
    }

    public void setChild_halls(List<ChildHallEntity> child_halls) {
        this.child_halls = child_halls;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(child_halls);
    }

    protected ChildHallsEntity(Parcel parcel) {
        // createTypedArrayList reads the element count and then each element in the layout
        // writeTypedList produces. A null list was written as a count of -1 and comes back as
        // null, not as an empty list.
        child_halls = parcel.createTypedArrayList(ChildHallEntity.CREATOR);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
