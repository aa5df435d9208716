/*
 * Wraps a single examination number that Gson fills from the "examination_no" JSON key, and that
 * can pass through a Parcel as one string. It implements Parcelable directly rather than extending
 * BaseEntity, so that string is the only thing written or read.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExaminationEntity implements Parcelable {


    public static final Creator<ExaminationEntity> CREATOR = new Creator<ExaminationEntity>() {
        @Override
        public ExaminationEntity createFromParcel(Parcel in) {
            return new ExaminationEntity(in);
        }

        @Override
        public ExaminationEntity[] newArray(int size) {
            return new ExaminationEntity[size];
        }
    };

    @SerializedName("examination_no")
    private String examinationNo;

    public String getExaminationNo() {
        return examinationNo;
    }

    protected ExaminationEntity(Parcel in) {
        examinationNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(examinationNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
