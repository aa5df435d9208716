/*
 * Holds a string id and a string official number for one machine, both exposed through getters
 * only. The sole constructor takes a Parcel and is protected, so code outside the package and
 * subclasses gets instances through CREATOR.
 */
package com.app.maruhan.model;

import android.os.Parcel;

public class FavoriteMachineCodeEntity extends BaseEntity {
    private String id;
    private String official_number;

    protected FavoriteMachineCodeEntity(Parcel in) {

    }

    public String getId() {
        return id;
    }

    public String getOfficialNumber() {
        return official_number;
    }

    public static final Creator<FavoriteMachineCodeEntity> CREATOR = new Creator<FavoriteMachineCodeEntity>() {
        @Override
        public FavoriteMachineCodeEntity createFromParcel(Parcel source) {
            return new FavoriteMachineCodeEntity(source);
        }

        @Override
        public FavoriteMachineCodeEntity[] newArray(int size) {
            return new FavoriteMachineCodeEntity[size];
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
