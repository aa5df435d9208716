/*
 * Wraps a response's coupon list and passes it through parcels with the untyped
 * writeList/readArrayList pair. That pair stores each element's class, so CouponEntity's class
 * loader is needed to rebuild the elements.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class CouponListEntity extends BaseEntity {

    private List<CouponEntity> data;

    public CouponListEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags every element with its type before its fields. That tagging is why
        // reading needs a class loader, not a creator.
        dest.writeList(data);
        super.writeToParcel(dest, flags);
    }

    @SuppressWarnings("unchecked")
    protected CouponListEntity(Parcel in) {
        // readArrayList resolves each tagged element with the given loader. The raw list it
        // returns is cast to List<CouponEntity>, which the suppression covers.
        data = in.readArrayList(CouponEntity.class.getClassLoader());
    }

    public static final Creator<CouponListEntity> CREATOR = new Creator<CouponListEntity>() {
        @Override
        public CouponListEntity createFromParcel(Parcel source) {
            return new CouponListEntity(source);
        }

        @Override
        public CouponListEntity[] newArray(int size) {
            return new CouponListEntity[size];
        }
    };

    /**
     * Returns the stored list itself rather than a copy, so callers' edits affect this entity. It
     * is null if the list was never filled.
     */
    public List<CouponEntity> getCouponList() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
