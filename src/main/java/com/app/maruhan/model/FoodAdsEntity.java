/*
 * Extends SectionEntity with a SettingEntity reference held through a getter and setter pair.
 * writeToParcel only delegates to SectionEntity, so mSettingEnity is not written to the Parcel and
 * is lost on a round trip.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FoodAdsEntity extends SectionEntity {

    private SettingEntity mSettingEnity;

    public SettingEntity getmSettingEnity() {
        return mSettingEnity;
    }

    /**
     * Stores the reference as given, without copying; later changes to that SettingEntity are
     * visible through getmSettingEnity.
     */
    public void setmSettingEnity(SettingEntity mSettingEnity) {
        this.mSettingEnity = mSettingEnity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public FoodAdsEntity() {
    }

    protected FoodAdsEntity(Parcel in) {
    }

    public static final Parcelable.Creator<FoodAdsEntity> CREATOR = new Parcelable.Creator<FoodAdsEntity>() {
        @Override
        public FoodAdsEntity createFromParcel(Parcel source) {
            return new FoodAdsEntity(source);
        }

        @Override
        public FoodAdsEntity[] newArray(int size) {
            return new FoodAdsEntity[size];
        }
    };
}
