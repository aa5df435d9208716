/*
 * Wraps a list of RankingEntity rows passed in at construction; getRankingList returns that same
 * list reference, not a copy.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RankingListEntity extends BaseEntity {

    private List<RankingEntity> datas;

    public List<RankingEntity> getRankingList() {
        return datas;
    }

    public RankingListEntity(List<RankingEntity> datas) {
        this.datas = datas;
    }

    /**
     * Only the BaseEntity part goes into the Parcel; the datas list is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Nothing beyond the BaseEntity part is read, so an object rebuilt from a Parcel returns null
     * from getRankingList.
     */
    protected RankingListEntity(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RankingListEntity> CREATOR = new Parcelable.Creator<RankingListEntity>() {
        @Override
        public RankingListEntity createFromParcel(Parcel source) {
            return new RankingListEntity(source);
        }

        @Override
        public RankingListEntity[] newArray(int size) {
            return new RankingListEntity[size];
        }
    };
}
