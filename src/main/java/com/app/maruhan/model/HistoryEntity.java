/*
 * One history row: a time plus a start count, payout count and status name, all kept as strings,
 * parsed by Gson and passed as a Parcelable. Parceling writes the BaseEntity part first, then the
 * four strings in the same order the Parcel constructor reads them.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryEntity extends BaseEntity {

    private String time;
    @Expose
    @SerializedName("number_of_starts")
    private String numberOfStarts;
    @Expose
    @SerializedName("number_of_payouts")
    private String numberOfPayouts;
    @Expose
    @SerializedName("status_name")
    private String statusName;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNumberOfStarts() {
        return numberOfStarts;
    }

    public void setNumberOfStarts(String numberOfStarts) {
        this.numberOfStarts = numberOfStarts;
    }

    public String getNumberOfPayouts() {
        return numberOfPayouts;
    }

    public void setNumberOfPayouts(String numberOfPayouts) {
        this.numberOfPayouts = numberOfPayouts;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Base state comes first so the subclass fields start where the Parcel constructor expects
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.time);
        dest.writeString(this.numberOfStarts);
        dest.writeString(this.numberOfPayouts);
        dest.writeString(this.statusName);
    }

    public HistoryEntity() {
    }

    /**
     * Reads in the order writeToParcel writes, and a string written as null comes back as null.
     */
    protected HistoryEntity(Parcel in) {
        super(in);
        this.time = in.readString();
        this.numberOfStarts = in.readString();
        this.numberOfPayouts = in.readString();
        this.statusName = in.readString();
    }

    public static final Parcelable.Creator<HistoryEntity> CREATOR = new Parcelable.Creator<HistoryEntity>() {
        @Override
        public HistoryEntity createFromParcel(Parcel source) {
            return new HistoryEntity(source);
        }

        @Override
        public HistoryEntity[] newArray(int size) {
            return new HistoryEntity[size];
        }
    };
}
