/*
 * Holds a count and a list of HallMachineEntity halls, read through getCount and getResultList.
 * setResultList replaces the list reference. Both the Parcel constructor and writeToParcel handle
 * only BaseEntity's state.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewEventListEntity extends BaseEntity {
    private int count;

    private List<HallMachineEntity> halls;

    public List<HallMachineEntity> getResultList() {
        return halls;
    }

    public void setResultList(List<HallMachineEntity> halls) {
        this.halls = halls;
    }

    public int getCount() {
        return count;
    }

    protected NewEventListEntity(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<NewEventListEntity> CREATOR = new Parcelable.Creator<NewEventListEntity>() {
        @Override
        public NewEventListEntity createFromParcel(Parcel in) {
            return new NewEventListEntity(in);
        }

        @Override
        public NewEventListEntity[] newArray(int size) {
            return new NewEventListEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
