/*
 * Describes one hall by code, name, address, coordinates, two image strings, distance, a selection
 * flag and an integer flag taken from machine_invisibled. Gson maps the JSON keys lat, long,
 * distance and machine_invisibled onto the renamed fields. The name and address getters return
 * text passed through StringUtil.formatString, not the stored strings. Parceling handles
 * BaseEntity's state first, then these fields in one fixed order shared by writeToParcel and the
 * Parcel constructor.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.maruhan.util.StringUtil;
import com.google.gson.annotations.SerializedName;

public class MyHallEntity extends BaseEntity {

    public MyHallEntity() {
    }

    /**
     * Calls super(in) first because writeToParcel writes BaseEntity's state before these fields;
     * reading in any other order would shift every value that follows.
     */
    protected MyHallEntity(Parcel in) {
        super(in);
        code = in.readString();
        name = in.readString();
        add = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        mImage = in.readString();
        mImageMyhall = in.readString();
        mDistance = in.readDouble();
        isSelected = in.readByte() != 0;
        invisibleDataFlag = in.readInt();
    }

    public static final Parcelable.Creator<MyHallEntity> CREATOR = new Parcelable.Creator<MyHallEntity>() {
        @Override
        public MyHallEntity createFromParcel(Parcel in) {
            return new MyHallEntity(in);
        }

        @Override
        public MyHallEntity[] newArray(int size) {
            return new MyHallEntity[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns StringUtil.formatString(name, 20), while setName stores the raw string;
     * MyHallListEntity.getHallName collects this formatted value.
     */
    public String getName() {
        return StringUtil.formatString(name, 20);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Works like getName, but passes 24 as the argument.
     */
    public String getAdd() {
        return StringUtil.formatString(add, 24);
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getmImage() {
        return mImage;
    }

    public void setmImage(String mImage) {
        this.mImage = mImage;
    }

    public String getmImageMyhall() {
        return mImageMyhall;
    }

    public void setmImageMyhall(String mImageMyhall) {
        this.mImageMyhall = mImageMyhall;
    }

    /**
     * Autoboxes the primitive distance into a Double; setDistance unboxes its argument, so passing
     * null throws NullPointerException.
     */
    public Double getDistance() {
        return mDistance;
    }

    public void setDistance(Double pDistance) {
        this.mDistance = pDistance;
    }

    /**
     * The selection flag is written to the parcel, so it survives a round trip.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getInvisibleDataFlag() {
        return invisibleDataFlag;
    }

    public void setInvisibleDataFlag(int invisibleDataFlag) {
        this.invisibleDataFlag = invisibleDataFlag;
    }

    private String code;
    private String name;
    private String add;
    @SerializedName("lat")
    private double latitude;
    @SerializedName("long")
    private double longitude;
    private String mImage;
    private String mImageMyhall;
    @SerializedName("distance")
    private double mDistance;
    private boolean isSelected;
    /**
     * The JSON key machine_invisibled is read into an int here, whereas ModelEntity stores a field
     * of that name as a boolean.
     */
    @SerializedName("machine_invisibled")
    private int invisibleDataFlag;

    /**
     * Writes the doubles with writeDouble and the boolean as one byte; the int flag goes last,
     * matching the constructor's final readInt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(add);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(mImage);
        dest.writeString(mImageMyhall);
        dest.writeDouble(mDistance);
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(invisibleDataFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
