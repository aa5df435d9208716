/*
 * Carries a list of ItemModelEntity items together with a child hall code, a child hall name and a
 * machine_invisibled flag, and moves them between Android components as a Parcelable. The only
 * constructor takes a Parcel, so every instance built here comes from a parcel. writeToParcel and
 * that constructor must keep the same order: the typed list, the two strings, then one byte for
 * the flag.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ModelEntity implements Parcelable {

    private List<ItemModelEntity> models;
    private String child_hall_code;
    private String child_hall_name;
    private boolean machine_invisibled;

    /**
     * Reads in write order; ItemModelEntity.CREATOR rebuilds each model, and any nonzero byte
     * gives true.
     */
    protected ModelEntity(Parcel in) {
        models = in.createTypedArrayList(ItemModelEntity.CREATOR);
        child_hall_code = in.readString();
        child_hall_name = in.readString();
        machine_invisibled = in.readByte() != 0;
    }

    public static final Creator<ModelEntity> CREATOR = new Creator<ModelEntity>() {
        @Override
        public ModelEntity createFromParcel(Parcel in) {
            return new ModelEntity(in);
        }

        @Override
        public ModelEntity[] newArray(int size) {
            return new ModelEntity[size];
        }
    };

    public List<ItemModelEntity> getModels() {
        return models;
    }

    public void setModels(List<ItemModelEntity> models) {
        this.models = models;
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

    public boolean isMachine_invisibled() {
        return machine_invisibled;
    }

    public void setMachine_invisibled(boolean machine_invisibled) {
        this.machine_invisibled = machine_invisibled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(models);
        dest.writeString(child_hall_code);
        dest.writeString(child_hall_name);
        // Encodes the flag as one byte, 1 or 0, which the constructor decodes with readByte() !=
        // 0.
        dest.writeByte((byte) (machine_invisibled ? 1 : 0));
    }
}
