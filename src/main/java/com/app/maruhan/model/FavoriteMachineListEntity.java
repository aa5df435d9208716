/*
 * Wraps a list of FavoriteMachineCodeEntity in a field named data, read through
 * getFavoriteMachines. It is the many-entry counterpart of FavoriteMachineEntity.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FavoriteMachineListEntity extends BaseEntity {

    private List<FavoriteMachineCodeEntity> data;

    protected FavoriteMachineListEntity(Parcel in) {

    }

    public static final Parcelable.Creator<FavoriteMachineListEntity> CREATOR = new Parcelable.Creator<FavoriteMachineListEntity>() {
        @Override
        public FavoriteMachineListEntity createFromParcel(Parcel source) {
            return new FavoriteMachineListEntity(source);
        }

        @Override
        public FavoriteMachineListEntity[] newArray(int size) {
            return new FavoriteMachineListEntity[size];
        }
    };

    /**
     * Returns the field itself, so callers see null rather than an empty list when it is unset,
     * and changes to the returned list change this object.
     */
    public List<FavoriteMachineCodeEntity> getFavoriteMachines() {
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
