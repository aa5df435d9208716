/*
 * Wraps a NewEventListEntity in its data field and exposes it through getData. It takes part in
 * Android's Parcelable contract through CREATOR, which builds instances with the protected Parcel
 * constructor.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewEventDataEntity extends BaseEntity {

    private NewEventListEntity data;
    protected NewEventDataEntity(Parcel in) {
    }

    public static final Parcelable.Creator<NewEventDataEntity> CREATOR = new Parcelable.Creator<NewEventDataEntity>() {
        @Override
        public NewEventDataEntity createFromParcel(Parcel in) {
            return new NewEventDataEntity(in);
        }

        @Override
        public NewEventDataEntity[] newArray(int size) {
            return new NewEventDataEntity[size];
        }
    };

    public NewEventListEntity getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
