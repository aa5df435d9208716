/*
 * Wraps a single FavoriteMachineCodeEntity in a field named data, which getFavoriteMachine
 * returns. Instances are made only through the protected Parcel constructor via CREATOR.
 */
package com.app.maruhan.model;

import android.os.Parcel;

public class FavoriteMachineEntity extends BaseEntity {
    private FavoriteMachineCodeEntity data;

    protected FavoriteMachineEntity(Parcel in) {

    }

    public static final Creator<FavoriteMachineEntity> CREATOR = new Creator<FavoriteMachineEntity>() {
        @Override
        public FavoriteMachineEntity createFromParcel(Parcel source) {
            return new FavoriteMachineEntity(source);
        }

        @Override
        public FavoriteMachineEntity[] newArray(int size) {
            return new FavoriteMachineEntity[size];
        }
    };

    /**
     * The getter's name differs from the field name data. It returns null when the field was never
     * filled.
     */
    public FavoriteMachineCodeEntity getFavoriteMachine() {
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
