/*
 * Pairs a list of NewEventEntity events with a user id. The public constructor keeps the given
 * ArrayList itself, so later changes to that list show through this object. A Parcel constructor
 * and CREATOR are present to satisfy Android's Parcelable contract.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NewEventManagerEntity extends BaseEntity {
    private List<NewEventEntity> events;
    private String user_id;

    public NewEventManagerEntity(ArrayList<NewEventEntity> pEvents, String pUserId) {
        events = pEvents;
        user_id = pUserId;
    }

    protected NewEventManagerEntity(Parcel in) {
    }

    public static final Parcelable.Creator<NewEventManagerEntity> CREATOR = new Parcelable.Creator<NewEventManagerEntity>() {
        @Override
        public NewEventManagerEntity createFromParcel(Parcel in) {
            return new NewEventManagerEntity(in);
        }

        @Override
        public NewEventManagerEntity[] newArray(int size) {
            return new NewEventManagerEntity[size];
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
