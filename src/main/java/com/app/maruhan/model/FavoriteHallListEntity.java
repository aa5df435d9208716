/*
 * Wraps a list of FavoriteHallEntity in a field named data, read through a single getter.
 * Instances come only from the protected Parcel constructor, which CREATOR calls.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class FavoriteHallListEntity extends BaseEntity {
    private List<FavoriteHallEntity> data;

    protected FavoriteHallListEntity(Parcel in) {

    }

    public static final Creator<FavoriteHallListEntity> CREATOR = new Creator<FavoriteHallListEntity>() {
        @Override
        public FavoriteHallListEntity createFromParcel(Parcel source) {
            return new FavoriteHallListEntity(source);
        }

        @Override
        public FavoriteHallListEntity[] newArray(int size) {
            return new FavoriteHallListEntity[size];
        }
    };

    /**
     * Returns the stored list directly, with no empty-list fallback, so it is null until the field
     * has been filled.
     */
    public List<FavoriteHallEntity> getData() {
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
