/*
 * Holds the same hall code and coupon and food ID lists as NewEventEntity, but here the lists
 * start as null and all three fields go through the parcel. writeToParcel writes BaseEntity's
 * state, then the code, then both lists with writeStringList. The Parcel constructor reads them
 * back in the same order, so a new field has to be added at the same position in both.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewEventEntity2 extends BaseEntity {

    private String hall_code;
    private List<String> coupon_ids;
    private List<String> food_ids;

    public NewEventEntity2() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(hall_code);
        // writeStringList records a null list as a null marker, and createStringArrayList then
        // returns null, so a null list stays null after the round trip.
        dest.writeStringList(coupon_ids);
        dest.writeStringList(food_ids);
    }

    protected NewEventEntity2(Parcel in) {
        super(in);
        hall_code = in.readString();
        coupon_ids = in.createStringArrayList();
        food_ids = in.createStringArrayList();
    }

    public static final Parcelable.Creator<NewEventEntity2> CREATOR = new Parcelable.Creator<NewEventEntity2>() {
        @Override
        public NewEventEntity2 createFromParcel(Parcel in) {
            return new NewEventEntity2(in);
        }

        @Override
        public NewEventEntity2[] newArray(int size) {
            return new NewEventEntity2[size];
        }
    };

    public String getHallCode() {
        return hall_code;
    }

    public void setHallCode(String hallCode) {
        this.hall_code = hallCode;
    }

    public List<String> getCouponIds() {
        return coupon_ids;
    }

    public void setCouponIds(List<String> couponIds) {
        this.coupon_ids = couponIds;
    }

    public List<String> getFoodIds() {
        return food_ids;
    }

    public void setFoodIds(List<String> foodIds) {
        this.food_ids = foodIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
