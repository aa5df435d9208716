/*
 * Record that combines hall and model identifiers (codes, names, official number), a date, an
 * image URL, an index and two flags with five nested entities: internal machine, slump, bonus
 * info, history graph and history list. It travels between Android components as a Parcelable. The
 * BaseEntity fields come first in the parcel, followed by this class's fields in one fixed order
 * that writeToParcel and the Parcel constructor share.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BonusEntity extends BaseEntity {
    private String mDate;
    /**
     * A plain int, written and read with writeInt and readInt; it stays 0 when unset.
     */
    private int mIndex;
    private String mUrlImage;

    private String mOfficialNumber;
    private String mHallName;
    private String mModelName;
    private String mHallCode;
    private String mModelCode;
    /**
     * Both flags default to false and each is carried as one byte in the parcel.
     */
    private boolean mIsSlot;
    private boolean mTokuRateFlag;

    /**
     * Nested entities may be null; writeParcelable and readParcelable carry a null through as
     * null.
     */
    private InternalMachineEntity mInternalMachineEntity;
    private SlumpEntity mSlumpEntity;
    private BonusInfoEntity mBonusInfoEntity;
    private HistoryGraphEntity mHistoryGraphEntity;
    private HistoryListEntity mHistoryListEntity;

    public SlumpEntity getSlumpEntity() {
        return mSlumpEntity;
    }

    public void setSlumpEntity(SlumpEntity mSlumpEntity) {
        this.mSlumpEntity = mSlumpEntity;
    }

    public BonusInfoEntity getBonusInfoEntity() {
        return mBonusInfoEntity;
    }

    public void setBonusInfoEntity(BonusInfoEntity mBonusInfoEntity) {
        this.mBonusInfoEntity = mBonusInfoEntity;
    }

    public HistoryGraphEntity getHistoryGraphEntity() {
        return mHistoryGraphEntity;
    }

    public void setHistoryGraphEntity(HistoryGraphEntity mHistoryGraphEntity) {
        this.mHistoryGraphEntity = mHistoryGraphEntity;
    }

    public HistoryListEntity getHistoryListEntity() {
        return mHistoryListEntity;
    }

    public void setHistoryListEntity(HistoryListEntity mHistoryListEntity) {
        this.mHistoryListEntity = mHistoryListEntity;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String mDate) {
        this.mDate = mDate;
    }

    public InternalMachineEntity getInternalMachineEntity() {
        return mInternalMachineEntity;
    }

    public void setInternalMachineEntity(InternalMachineEntity mInternalMachineEntity) {
        this.mInternalMachineEntity = mInternalMachineEntity;
    }

    public String getHallCode() {
        return mHallCode;
    }

    public void setHallCode(String mHallCode) {
        this.mHallCode = mHallCode;
    }

    public String getModelCode() {
        return mModelCode;
    }

    public void setModelCode(String mModelCode) {
        this.mModelCode = mModelCode;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public String getUrlImage() {
        return mUrlImage;
    }

    public void setUrlImage(String mUrlImage) {
        this.mUrlImage = mUrlImage;
    }

    public boolean isSlot() {
        return mIsSlot;
    }

    public void setSlot(boolean slot) {
        mIsSlot = slot;
    }

    public String getOfficialNumber() {
        return mOfficialNumber;
    }

    public void setOfficialNumber(String mOfficialNumber) {
        this.mOfficialNumber = mOfficialNumber;
    }

    public String getHallName() {
        return mHallName;
    }

    public void setHallName(String mHallName) {
        this.mHallName = mHallName;
    }

    public String getModelName() {
        return mModelName;
    }

    public void setModelName(String mModelName) {
        this.mModelName = mModelName;
    }

    /**
     * The read accessor is isTokuRate while the setter is setTokuRateFlag; both use mTokuRateFlag.
     */
    public boolean isTokuRate() {
        return mTokuRateFlag;
    }

    public void setTokuRateFlag(boolean tokuRateFlag) {
        mTokuRateFlag = tokuRateFlag;
    }

    /**
     * Leaves every field at its default: null references, index 0 and false flags.
     */
    public BonusEntity() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is BaseEntity data, date, internal machine, hall code, model code, hall
        // name, model name, index, slump, bonus info, history graph, history list, image URL,
        // official number, slot flag, then rate flag. The Parcel constructor repeats it read for
        // read. It differs from the field declaration order, so a new field must be added at the
        // same position in both methods.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mDate);
        dest.writeParcelable(this.mInternalMachineEntity, flags);
        dest.writeString(this.mHallCode);
        dest.writeString(this.mModelCode);
        dest.writeString(this.mHallName);
        dest.writeString(this.mModelName);
        dest.writeInt(this.mIndex);
        dest.writeParcelable(this.mSlumpEntity, flags);
        dest.writeParcelable(this.mBonusInfoEntity, flags);
        dest.writeParcelable(this.mHistoryGraphEntity, flags);
        dest.writeParcelable(this.mHistoryListEntity, flags);
        dest.writeString(this.mUrlImage);
        dest.writeString(this.mOfficialNumber);
        // Each boolean becomes byte 1 or 0, and the reader turns any nonzero byte back into true.
        dest.writeByte(this.mIsSlot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mTokuRateFlag ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected BonusEntity(Parcel in) {
        // The reads must mirror writeToParcel exactly; a single mismatch shifts every later field.
        super(in);
        this.mDate = in.readString();
        // Each nested read passes that class's own loader so its Parcelable class can be found.
        this.mInternalMachineEntity = in.readParcelable(InternalMachineEntity.class.getClassLoader());
        this.mHallCode = in.readString();
        this.mModelCode = in.readString();
        this.mHallName = in.readString();
        this.mModelName = in.readString();
        this.mIndex = in.readInt();
        this.mSlumpEntity = in.readParcelable(SlumpEntity.class.getClassLoader());
        this.mBonusInfoEntity = in.readParcelable(BonusInfoEntity.class.getClassLoader());
        this.mHistoryGraphEntity = in.readParcelable(HistoryGraphEntity.class.getClassLoader());
        this.mHistoryListEntity = in.readParcelable(HistoryListEntity.class.getClassLoader());
        this.mUrlImage = in.readString();
        this.mOfficialNumber = in.readString();
        this.mIsSlot = in.readByte() != 0;
        this.mTokuRateFlag = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BonusEntity> CREATOR = new Parcelable.Creator<BonusEntity>() {
        @Override
        public BonusEntity createFromParcel(Parcel source) {
            // CREATOR is the hook Android calls to rebuild instances from a parcel; it delegates
            // to the Parcel constructor.
            return new BonusEntity(source);
        }

        @Override
        public BonusEntity[] newArray(int size) {
            return new BonusEntity[size];
        }
    };
}
