/*
 * A section entity grouping three ranking lists: pachinko, slot A and slot AT. It is filled
 * through the three-argument constructor, the setters, or a parcel. After SectionEntity's data,
 * each list is written as a nested parcelable in the fixed order pachinko, slot A, slot AT, and
 * the parcel constructor reads them in that same order.
 */
package com.app.maruhan.model;

import android.os.Parcel;

public class DataRankingTopEntity extends SectionEntity {

    private RankingListEntity mDataRankingTypePachinko;
    private RankingListEntity mDataRankingTypeSlotA;
    private RankingListEntity mDataRankingTypeSlotAT;

    public RankingListEntity getDataRankingTypePachinko() {
        return mDataRankingTypePachinko;
    }

    public void setDataRankingTypePachinko(RankingListEntity dataRankingTypePachinko) {
        mDataRankingTypePachinko = dataRankingTypePachinko;
    }

    public RankingListEntity getDataRankingTypeSlotA() {
        return mDataRankingTypeSlotA;
    }

    public void setDataRankingTypeSlotA(RankingListEntity dataRankingTypeSlotA) {
        mDataRankingTypeSlotA = dataRankingTypeSlotA;
    }

    public RankingListEntity getDataRankingTypeSlotAT() {
        return mDataRankingTypeSlotAT;
    }

    public void setDataRankingTypeSlotAT(RankingListEntity dataRankingTypeSlotAT) {
        mDataRankingTypeSlotAT = dataRankingTypeSlotAT;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores each list's class name and then its fields. A null list writes
        // only a null marker, so any of the three can be absent on its own and comes back null.
        dest.writeParcelable(this.mDataRankingTypePachinko, flags);
        dest.writeParcelable(this.mDataRankingTypeSlotA, flags);
        dest.writeParcelable(this.mDataRankingTypeSlotAT, flags);
    }

    /**
     * All three parameters have the same type, so swapping arguments compiles but puts lists in
     * the wrong slots. Pass them in pachinko, slot A, slot AT order.
     */
    public DataRankingTopEntity(RankingListEntity dataRankingTypePachinko, RankingListEntity dataRankingTypeSlotA, RankingListEntity dataRankingTypeSlotAT) {
        this.mDataRankingTypePachinko = dataRankingTypePachinko;
        mDataRankingTypeSlotA = dataRankingTypeSlotA;
        mDataRankingTypeSlotAT = dataRankingTypeSlotAT;
    }

    /**
     * Leaves all three lists null until the setters fill them.
     */
    public DataRankingTopEntity() {
    }

    protected DataRankingTopEntity(Parcel in) {
        // Each readParcelable resolves the stored class name with RankingListEntity's loader. The
        // three reads must stay in pachinko, slot A, slot AT order, or the lists land in the wrong
        // fields.
        this.mDataRankingTypePachinko = in.readParcelable(RankingListEntity.class.getClassLoader());
        this.mDataRankingTypeSlotA = in.readParcelable(RankingListEntity.class.getClassLoader());
        this.mDataRankingTypeSlotAT = in.readParcelable(RankingListEntity.class.getClassLoader());
    }

    public static final Creator<DataRankingTopEntity> CREATOR = new Creator<DataRankingTopEntity>() {
        @Override
        public DataRankingTopEntity createFromParcel(Parcel source) {
            return new DataRankingTopEntity(source);
        }

        @Override
        public DataRankingTopEntity[] newArray(int size) {
            return new DataRankingTopEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
