/*
 * Holds a date string and a has_history flag, with no accessors in this class. It is Parcelable
 * through CREATOR, and its writeToParcel delegates to BaseEntity.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifyNewMachineEntity extends BaseEntity{
    private String date;
    private boolean has_history;

    public NotifyNewMachineEntity() {
    }


    protected NotifyNewMachineEntity(Parcel in) {

    }

    public static final Parcelable.Creator<NotifyNewMachineEntity> CREATOR = new Parcelable.Creator<NotifyNewMachineEntity>() {
        @Override
        public NotifyNewMachineEntity createFromParcel(Parcel in) {
            return new NotifyNewMachineEntity(in);
        }

        @Override
        public NotifyNewMachineEntity[] newArray(int size) {
            return new NotifyNewMachineEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
