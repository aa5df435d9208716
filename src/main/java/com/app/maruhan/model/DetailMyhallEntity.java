/*
 * Holds a hall's detail links (newest info, basic info, social page and map URLs) and a flag named
 * machine_invisibled. The class is both Parcelable and Serializable. Parceling writes the four
 * strings and then the flag as an int, and the parcel constructor reads them back in that exact
 * order.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DetailMyhallEntity implements Parcelable, Serializable {

    /**
     * The framework uses this creator to rebuild instances through the protected parcel
     * constructor and to allocate arrays when unparceling.
     */
    public static final Creator<DetailMyhallEntity> CREATOR = new Creator<DetailMyhallEntity>() {
        @Override
        public DetailMyhallEntity createFromParcel(Parcel in) {
            return new DetailMyhallEntity(in);
        }

        @Override
        public DetailMyhallEntity[] newArray(int size) {
            return new DetailMyhallEntity[size];
        }
    };
    private String newest_info_url;
    private String basic_info_url;
    private String sns_url;
    private String map_url;
    /**
     * A boolean has no direct Parcel read used here, so it travels as an int.
     */
    private boolean machine_invisibled;

    /**
     * Reads newest info, basic info, social and map URLs, then the flag, matching the write order.
     * Only 1 reads back as true: for example, 1 gives true, while 0 or any other int gives false.
     */
    protected DetailMyhallEntity(Parcel in) {
        newest_info_url = in.readString();
        basic_info_url = in.readString();
        sns_url = in.readString();
        map_url = in.readString();
        machine_invisibled = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newest_info_url);
        dest.writeString(basic_info_url);
        dest.writeString(sns_url);
        dest.writeString(map_url);
        // Encodes true as 1 and false as 0, the pair the constructor's == 1 check expects.
        dest.writeInt(machine_invisibled ? 1 : 0);
    }

    public String getNewest_info_url() {
        return newest_info_url;
    }

    public void setNewest_info_url(String newest_info_url) {
        this.newest_info_url = newest_info_url;
    }

    public String getBasic_info_url() {
        return basic_info_url;
    }

    public void setBasic_info_url(String basic_info_url) {
        this.basic_info_url = basic_info_url;
    }

    public boolean isMachine_invisibled() {
        return machine_invisibled;
    }

    public void setMachine_invisibled(boolean machine_invisibled) {
        this.machine_invisibled = machine_invisibled;
    }

    public String getSns_url() {
        return sns_url;
    }

    public void setSns_url(String sns_url) {
        this.sns_url = sns_url;
    }

    public String getMap_url() {
        return map_url;
    }

    public void setMap_url(String map_url) {
        this.map_url = map_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
