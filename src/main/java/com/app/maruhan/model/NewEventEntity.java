/*
 * Holds a hall code with lists of coupon IDs and food IDs. Both lists start as empty ArrayLists,
 * so an instance built by the no-arg constructor returns non-null lists until a setter replaces
 * them. Each setter stores the list it is given, not a copy. CREATOR builds instances through the
 * Parcel constructor, which reads only BaseEntity's state.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NewEventEntity extends BaseEntity{
    private String hall_code;
    /**
     * Initialized here so that callers can add IDs directly to a fresh instance.
     */
    private List<String> coupon_ids = new ArrayList<>();
    private List<String> food_ids = new ArrayList<>();

    public NewEventEntity() {
        
    }

    protected NewEventEntity(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<NewEventEntity> CREATOR = new Parcelable.Creator<NewEventEntity>() {
        @Override
        public NewEventEntity createFromParcel(Parcel in) {
            return new NewEventEntity(in);
        }

        @Override
        public NewEventEntity[] newArray(int size) {
            return new NewEventEntity[size];
        }
    };


    public String getHallCode() {
        return hall_code;
    }

    public void setHallCode(String hallCode) {
        this.hall_code = hallCode;
    }

    public List<String> getCouponIDs() {
        return coupon_ids;
    }

    public void setCouponIDs(List<String> couponIDs) {
        this.coupon_ids = couponIDs;
    }

    public List<String> getFoodIDs() {
        return food_ids;
    }

    public void setFoodIDs(List<String> foodIDs) {
        this.food_ids = foodIDs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
