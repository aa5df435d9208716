/*
 * Holds one model entry: its codes, name and type string, a count, the parent hall's name and
 * code, an invisibility flag, a toku rate flag, and its GroupEntity groups. Apart from the
 * accessors, it only implements Parcelable. It writes the superclass data first, then each field
 * in the order the Parcel constructor reads them back.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class ItemModelEntity extends BaseEntity {

    private String model_code;
    private String official_number;
    private String model_name;
    private String ps_type;
    private int count;
    private String parentHallName;
    private String parentHallCode;
    private boolean isMachineInvisible;
    /**
     * Left null by the no-argument constructor. The getter returns the field as stored and never
     * creates a list.
     */
    private List<GroupEntity> groups;
    private boolean toku_rate_flag;

    public String getModel_code() {
        return model_code;
    }

    public void setModel_code(String model_code) {
        this.model_code = model_code;
    }

    public String getOfficial_number() {
        return official_number;
    }

    public void setOfficial_number(String official_number) {
        this.official_number = official_number;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public String getParentHallName() {
        return parentHallName;
    }

    public void setParentHallName(String parentHallName) {
        this.parentHallName = parentHallName;
    }

    public boolean isMachineInvisible() {
        return isMachineInvisible;
    }

    public void setMachineInvisible(boolean machineInvisible) {
        isMachineInvisible = machineInvisible;
    }

    public String getParentHallCode() {
        return parentHallCode;
    }

    public void setParentHallCode(String parentHallCode) {
        this.parentHallCode = parentHallCode;
    }

    public String getPs_type() {
        return ps_type;
    }

    public void setPs_type(String ps_type) {
        this.ps_type = ps_type;
    }


    public List<GroupEntity> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupEntity> groups) {
        this.groups = groups;
    }

    public boolean getTokuRateFlag() {
        return toku_rate_flag;
    }

    public void setTokuRateFlag(boolean toku_rate_flag) {
        this.toku_rate_flag = toku_rate_flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor field for field. The two booleans go out as single
        // bytes, and groups is written as a typed list so the constructor can rebuild it with
        // GroupEntity.CREATOR.
        super.writeToParcel(dest, flags);
        dest.writeString(this.model_code);
        dest.writeString(this.official_number);
        dest.writeString(this.model_name);
        dest.writeString(this.ps_type);
        dest.writeInt(this.count);
        dest.writeString(this.parentHallName);
        dest.writeString(this.parentHallCode);
        dest.writeByte(this.isMachineInvisible ? (byte) 1 : (byte) 0);
        // A null list is written as a null marker, and createTypedArrayList then returns null, so
        // null survives the round trip.
        dest.writeTypedList(this.groups);
        dest.writeByte(this.toku_rate_flag ? (byte) 1 : (byte) 0);
    }

    public ItemModelEntity() {
    }

    protected ItemModelEntity(Parcel in) {
        // Reads the superclass data first, as writeToParcel writes it first.
        super(in);
        this.model_code = in.readString();
        this.official_number = in.readString();
        this.model_name = in.readString();
        this.ps_type = in.readString();
        this.count = in.readInt();
        this.parentHallName = in.readString();
        this.parentHallCode = in.readString();
        // Any nonzero byte reads back as true, for this flag and for toku_rate_flag.
        this.isMachineInvisible = in.readByte() != 0;
        this.groups = in.createTypedArrayList(GroupEntity.CREATOR);
        this.toku_rate_flag = in.readByte() != 0;
    }

    public static final Creator<ItemModelEntity> CREATOR = new Creator<ItemModelEntity>() {
        @Override
        public ItemModelEntity createFromParcel(Parcel source) {
            return new ItemModelEntity(source);
        }

        @Override
        public ItemModelEntity[] newArray(int size) {
            return new ItemModelEntity[size];
        }
    };
}
