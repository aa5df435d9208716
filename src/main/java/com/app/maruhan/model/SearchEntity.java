/*
 * Holds a hall search result: a count and a list of halls exposed under the name shops. It
 * round-trips through a Parcel on its own, without writing or reading any BaseEntity part.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchEntity extends BaseEntity {
    private int count;
    private List<MyHallEntity> halls;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Never returns null: a missing list is replaced by an empty ArrayList that is stored, so
     * items the caller adds to it stay in this object.
     */
    public List<MyHallEntity> getShops() {
        if (halls == null) {
            halls = new ArrayList<>();
        }
        return halls;
    }

    public void setShops(List<MyHallEntity> shops) {
        this.halls = shops;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No super.writeToParcel call, and the Parcel constructor has no super(in); the two must
        // keep matching, or every read after the first will be misaligned.
        dest.writeInt(this.count);
        dest.writeTypedList(this.halls);
    }

    public SearchEntity() {
    }

    protected SearchEntity(Parcel in) {
        this.count = in.readInt();
        this.halls = in.createTypedArrayList(MyHallEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SearchEntity> CREATOR = new Parcelable.Creator<SearchEntity>() {
        @Override
        public SearchEntity createFromParcel(Parcel source) {
            return new SearchEntity(source);
        }

        @Override
        public SearchEntity[] newArray(int size) {
            return new SearchEntity[size];
        }
    };
}
