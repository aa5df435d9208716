/*
 * One graph entry with a status string, an integer value, a checked flag and a bonus count,
 * parceled after the base-class data. numberOfBonuses maps the JSON key number_of_bonuses and
 * carries @Expose. With a Gson built to exclude fields that lack @Expose, only that field would be
 * mapped, and the other three would be skipped.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GraphEntity extends BaseEntity {
    private String status;
    private int value;
    private boolean checked;
    @Expose
    @SerializedName("number_of_bonuses")
    private int numberOfBonuses;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getNumberOfBonuses() {
        return numberOfBonuses;
    }

    public void setNumberOfBonuses(int numberOfBonuses) {
        this.numberOfBonuses = numberOfBonuses;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.status);
        dest.writeInt(this.value);
        // checked travels as one byte, 1 or 0, and the constructor reads any nonzero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        // The bonus count is written last, after the byte. The constructor reads it last too, so
        // reordering either side would shift the int reads.
        dest.writeInt(this.numberOfBonuses);
    }

    public GraphEntity() {
    }

    protected GraphEntity(Parcel in) {
        // base fields are written first in writeToParcel, so read them first here
        super(in);
        this.status = in.readString();
        this.value = in.readInt();
        this.checked = in.readByte() != 0;
        this.numberOfBonuses = in.readInt();
    }

    public static final Parcelable.Creator<GraphEntity> CREATOR = new Parcelable.Creator<GraphEntity>() {
        @Override
        public GraphEntity createFromParcel(Parcel source) {
            return new GraphEntity(source);
        }

        @Override
        public GraphEntity[] newArray(int size) {
            return new GraphEntity[size];
        }
    };
}
