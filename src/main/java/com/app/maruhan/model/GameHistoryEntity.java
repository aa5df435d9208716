/*
 * Records one played machine with model name, maker, amount paid, profit and memo, and passes it
 * through a Parcel after the base-class data. pay and profit are boxed Integers, so they can be
 * null. They are written with writeValue, which keeps null intact, where writeInt would need an
 * unboxed int.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GameHistoryEntity extends BaseEntity {
    private String machine_model_name;
    private String machine_model_maker;
    private Integer pay;
    private Integer profit;
    private String memo;

    public GameHistoryEntity() {
    }

    public String getMachineModelName() {
        return machine_model_name;
    }

    public void setMachineModelName(String machineModelName) {
        this.machine_model_name = machineModelName;
    }

    public String getMachineModelMaker() {
        return machine_model_maker;
    }

    public void setMachineModelMaker(String machineModelMaker) {
        this.machine_model_maker = machineModelMaker;
    }

    public Integer getPay() {
        return pay;
    }

    public void setPay(Integer pay) {
        this.pay = pay;
    }

    public Integer getProfit() {
        return profit;
    }

    public void setProfit(Integer profit) {
        this.profit = profit;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.machine_model_name);
        dest.writeString(this.machine_model_maker);
        // writeValue puts a type marker before each value, so a null Integer round-trips as null.
        // For example, pay null and profit 1500 are read back as null and 1500.
        dest.writeValue(this.pay);
        dest.writeValue(this.profit);
        dest.writeString(this.memo);
    }

    protected GameHistoryEntity(Parcel in) {
        super(in);
        this.machine_model_name = in.readString();
        this.machine_model_maker = in.readString();
        // The casts are needed because readValue returns Object. These five reads must follow the
        // exact order of the writes in writeToParcel.
        this.pay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.profit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memo = in.readString();
    }

    public static final Parcelable.Creator<GameHistoryEntity> CREATOR = new Parcelable.Creator<GameHistoryEntity>() {
        public GameHistoryEntity createFromParcel(Parcel source) {
            return new GameHistoryEntity(source);
        }

        public GameHistoryEntity[] newArray(int size) {
            return new GameHistoryEntity[size];
        }
    };
}
