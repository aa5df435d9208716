/*
 * Describes one device entry (image, name, entry date and company, all strings) and passes it as a
 * Parcelable. It returns 0 from describeContents and parcels only its own four strings, with no
 * BaseEntity state, reading them back in the order they are written.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InformationDeviceEntity extends BaseEntity {
    private String mImage;
    private String mName;
    private String mDateOfEntry;
    private String mCompany;

    public String getmImage() {
        return mImage;
    }

    public void setmImage(String mImage) {
        this.mImage = mImage;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmDateOfEntry() {
        return mDateOfEntry;
    }

    public void setmDateOfEntry(String mDateOfEntry) {
        this.mDateOfEntry = mDateOfEntry;
    }

    public String getmCompany() {
        return mCompany;
    }

    public void setmCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor relies on this write order: image, name, date of entry, company. A
     * new field must be added at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mImage);
        dest.writeString(this.mName);
        dest.writeString(this.mDateOfEntry);
        dest.writeString(this.mCompany);
    }

    public InformationDeviceEntity() {
    }

    /**
     * Any string written as null reads back as null, so the getters may return null after a round
     * trip.
     */
    protected InformationDeviceEntity(Parcel in) {
        this.mImage = in.readString();
        this.mName = in.readString();
        this.mDateOfEntry = in.readString();
        this.mCompany = in.readString();
    }

    public static final Parcelable.Creator<InformationDeviceEntity> CREATOR = new Parcelable.Creator<InformationDeviceEntity>() {
        @Override
        public InformationDeviceEntity createFromParcel(Parcel source) {
            return new InformationDeviceEntity(source);
        }

        @Override
        public InformationDeviceEntity[] newArray(int size) {
            return new InformationDeviceEntity[size];
        }
    };
}
