package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Common base of the server entities. A server reply may carry status_code and error_message
 * (token and user errors); both are null on a normal reply. They describe one reply only and are
 * not parceled, so the base part of a parcel is empty and subclasses may skip super(in).
 */
public class BaseEntity extends BaseObservable implements Parcelable {

    private Integer status_code;
    private String error_message;

    public BaseEntity() {
    }

    protected BaseEntity(Parcel in) {
    }

    public Integer getStatus_code() {
        return status_code;
    }

    public String getError_message() {
        return error_message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
