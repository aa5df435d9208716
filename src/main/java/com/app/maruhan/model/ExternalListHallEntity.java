/*
 * Pairs an integer count with a list of ExternalHallEntity items, both readable only through
 * getters. The only constructor is the protected Parcel one, which CREATOR calls.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExternalListHallEntity extends BaseEntity {
    private int count;
    private List<ExternalHallEntity> items;

    public int getCount() {
        return count;
    }

    /**
     * Returns the field as is, with no lazy creation, so it is null until the list has been
     * filled; callers should check before iterating.
     */
    public List<ExternalHallEntity> getItems() {
        return items;
    }

    protected ExternalListHallEntity(Parcel in) {

    }

    public static final Parcelable.Creator<ExternalListHallEntity> CREATOR = new Parcelable.Creator<ExternalListHallEntity>() {
        @Override
        public ExternalListHallEntity createFromParcel(Parcel source) {
            return new ExternalListHallEntity(source);
        }

        @Override
        public ExternalListHallEntity[] newArray(int size) {
            return new ExternalListHallEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
