/*
 * Describes one child hall: its code and name, four-yen and twenty-yen rate entities, a
 * light-machine entity, a list of model items, a date and two flags. getFour_yen chooses between
 * the two rate entities by tab and never returns null. The Parcel form writes base state and then
 * each field in declaration order, with nested entities via writeParcelable and the model list via
 * writeTypedList. The Parcel constructor reads them back in that same order.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.maruhan.util.Enum.INDEX_TAB;

import java.util.List;

public class ChildHallEntity extends BaseEntity {
    private String child_hall_code;
    private String child_hall_name;
    private FourOrTwentyYenEntity four_yen;
    private FourOrTwentyYenEntity twenty_yen;
    private LightMachineEntity light;
    private boolean machine_invisibled;
    private List<ItemModelEntity> models;
    private String date;
    private boolean toku_rate_flag;

    public ChildHallEntity() {
    }

    public String getChild_hall_code() {
        return child_hall_code;
    }

    public void setChild_hall_code(String child_hall_code) {
        this.child_hall_code = child_hall_code;
    }

    public String getChild_hall_name() {
        return child_hall_name;
    }

    public void setChild_hall_name(String child_hall_name) {
        this.child_hall_name = child_hall_name;
    }

    /**
     * Picks the rate entity by tab: PACHINOKO yields four_yen, and any other tab yields
     * twenty_yen. A null field is replaced by a new empty FourOrTwentyYenEntity that is not
     * stored, so each such call returns a fresh object and changes made to it are lost.
     */
    public FourOrTwentyYenEntity getFour_yen(INDEX_TAB tab) {
        if (tab == INDEX_TAB.PACHINOKO) {
            return four_yen == null ? new FourOrTwentyYenEntity() : four_yen;
        }
        return twenty_yen == null ? new FourOrTwentyYenEntity() : twenty_yen;
    }

    public void setFour_yen(FourOrTwentyYenEntity four_yen) {
        this.four_yen = four_yen;
    }

    /**
     * Unlike getFour_yen, returns the raw field, which may be null.
     */
    public FourOrTwentyYenEntity getTwenty_yen() {
        return twenty_yen;
    }

    public void setTwenty_yen(FourOrTwentyYenEntity twenty_yen) {
        this.twenty_yen = twenty_yen;
    }

    public LightMachineEntity getLight() {
        return light;
    }

    public void setLight(LightMachineEntity light) {
        this.light = light;
    }

    public boolean isMachine_invisibled() {
        return machine_invisibled;
    }

    public void setMachine_invisibled(boolean machine_invisibled) {
        this.machine_invisibled = machine_invisibled;
    }

    public List<ItemModelEntity> getModels() {
        return models;
    }

    public void setModels(List<ItemModelEntity> models) {
        this.models = models;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean getTokuRateFlag() {
        return toku_rate_flag;
    }

    public void setTokuRateFlag(boolean toku_rate_flag) {
        this.toku_rate_flag = toku_rate_flag;
    }

    public static final Parcelable.Creator<ChildHallEntity> CREATOR = new Parcelable.Creator<ChildHallEntity>() {
        @Override
        public ChildHallEntity createFromParcel(Parcel in) {
            return new ChildHallEntity(in);
        }

        @Override
        public ChildHallEntity[] newArray(int size) {
            return new ChildHallEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.child_hall_code);
        dest.writeString(this.child_hall_name);
        dest.writeParcelable(this.four_yen, flags);
        dest.writeParcelable(this.twenty_yen, flags);
        dest.writeParcelable(this.light, flags);
        dest.writeByte(this.machine_invisibled ? (byte) 1 : (byte) 0);
        // writeTypedList writes a length prefix (-1 for a null list) and then each item.
        // createTypedArrayList in the constructor reads them back with ItemModelEntity.CREATOR,
        // giving null for a null list and an ArrayList otherwise.
        dest.writeTypedList(this.models);
        dest.writeString(this.date);
        dest.writeByte(this.toku_rate_flag ? (byte) 1 : (byte) 0);
    }

    protected ChildHallEntity(Parcel in) {
        super(in);
        this.child_hall_code = in.readString();
        this.child_hall_name = in.readString();
        this.four_yen = in.readParcelable(FourOrTwentyYenEntity.class.getClassLoader());
        this.twenty_yen = in.readParcelable(FourOrTwentyYenEntity.class.getClassLoader());
        this.light = in.readParcelable(LightMachineEntity.class.getClassLoader());
        // Both flags are stored as one byte each, and any non-zero byte reads back as true.
        this.machine_invisibled = in.readByte() != 0;
        this.models = in.createTypedArrayList(ItemModelEntity.CREATOR);
        this.date = in.readString();
        this.toku_rate_flag = in.readByte() != 0;
    }
}
