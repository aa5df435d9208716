/*
 * Parcelable point whose four fields are written and read in one fixed order: date, time, value,
 * color. time has no setter here, so it is filled only from outside this class or from a parcel.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One point of a series: a date (or a time of day) and its value as received. color is set locally
 * for display.
 */
public class DateEntity extends BaseEntity {

    private String date;
    private String time;
    private String value;
    /**
     * An int color value; 0 until setColor is called.
     */
    private int color;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public DateEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.date);
        dest.writeString(this.time);
        dest.writeString(this.value);
        // color is written last, after the three strings; null strings survive the round trip as
        // null.
        dest.writeInt(this.color);
    }

    protected DateEntity(Parcel in) {
        super(in);
        this.date = in.readString();
        this.time = in.readString();
        this.value = in.readString();
        // Reads must mirror writeToParcel exactly; adding a field to only one of the two shifts
        // every later read.
        this.color = in.readInt();
    }

    public static final Parcelable.Creator<DateEntity> CREATOR = new Parcelable.Creator<DateEntity>() {
        @Override
        public DateEntity createFromParcel(Parcel source) {
            return new DateEntity(source);
        }

        @Override
        public DateEntity[] newArray(int size) {
            return new DateEntity[size];
        }
    };
}
