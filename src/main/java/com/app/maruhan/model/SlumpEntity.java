/*
 * Holds one machine's data for a date: a list of DateEntity items, machine number and id, an int
 * visibility value and nullable max and min. The machine number is left-padded to four digits only
 * when read through its getter, while the Parcel carries the raw stored string.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SlumpEntity extends BaseEntity {

    private String date;

    /**
     * Written with writeTypedList and read back with DateEntity.CREATOR.
     */
    private List<DateEntity> items;

    private String machine_number;

    private String machine_id;

    /**
     * Kept as a plain int, so unlike max and min it is 0 rather than null when missing.
     */
    private int invisibled;

    private Integer max;

    private Integer min;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<DateEntity> getItems() {
        return items;
    }

    public void setItems(List<DateEntity> items) {
        this.items = items;
    }

    /**
     * Pads with leading zeros to four characters: "" gives "0000", "7" gives "0007", "123" gives
     * "0123", "12345" stays "12345". A null number throws NullPointerException at the length call.
     */
    public String getMachine_number() {
        String number;
        switch (machine_number.length()){
            case 0:
                number = "0000";
                break;
            case 1:
                number = "000" + machine_number;
                break;
            case 2:
                number = "00" + machine_number;
                break;
            case 3:
                number = "0" + machine_number;
                break;
            // Four or more characters come back unchanged; nothing is ever trimmed.
            default:
                number = machine_number;
                break;
        }
        return number;
    }

    /**
     * Stores the value as given; padding happens only in the getter.
     */
    public void setMachine_number(String machine_number) {
        this.machine_number = machine_number;
    }

    public String getMachineId() {
        return machine_id;
    }

    public void setMachineId(String machineId) {
        this.machine_id = machineId;
    }

    public int getInvisibled() {
        return invisibled;
    }

    public void setInvisibled(int invisibled) {
        this.invisibled = invisibled;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public SlumpEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // max and min are written as values, so either may be null here. The Parcel constructor must
        // read in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.date);
        dest.writeTypedList(this.items);
        // The raw field goes out, not the padded getter value, so a rebuilt object pads the same
        // way again on read.
        dest.writeString(this.machine_number);
        dest.writeString(this.machine_id);
        dest.writeInt(this.invisibled);
        dest.writeValue(this.max);
        dest.writeValue(this.min);
    }

    protected SlumpEntity(Parcel in) {
        super(in);
        this.date = in.readString();
        // DateEntity.CREATOR must match the writeTypedList call in writeToParcel.
        this.items = in.createTypedArrayList(DateEntity.CREATOR);
        this.machine_number = in.readString();
        this.machine_id = in.readString();
        this.invisibled = in.readInt();
        // Read back as values, so a null max or min stays null after a parcel round trip.
        this.max = (Integer) in.readValue(Integer.class.getClassLoader());
        this.min = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SlumpEntity> CREATOR = new Parcelable.Creator<SlumpEntity>() {
        @Override
        public SlumpEntity createFromParcel(Parcel source) {
            return new SlumpEntity(source);
        }

        @Override
        public SlumpEntity[] newArray(int size) {
            return new SlumpEntity[size];
        }
    };
}
