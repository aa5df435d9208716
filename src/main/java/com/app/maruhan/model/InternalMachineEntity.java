/*
 * Holds the figures for one machine as raw strings and ints, and formats them for display in its
 * getters. Most getters map null to an empty string and cut long values to a few characters, some
 * with a trailing ellipsis. The probability getters add a "1/" prefix. The two toku rates start at
 * -1, which their display getters turn into an empty string. All fields are parceled after the
 * superclass data, in the order the Parcel constructor reads them.
 */
package com.app.maruhan.model;

import android.os.Parcel;

public class InternalMachineEntity extends BaseEntity {

    private String machine_number;
    private String machine_id;
    private String bonus_number;
    private String bonus_prob;
    private String number_of_all_starts;
    private String number_of_bbs;
    private String number_of_rbs;
    private String number_of_arts;
    private String total_prob;
    private boolean available;
    /**
     * -1 is the starting value for both rates. getDataFromTokuRateHigh and getDataFromTokuRateLow
     * return an empty string for it.
     */
    private int toku_rate_h =-1;
    private int toku_rate_l=-1;
    private boolean toku_rate_flag;

    public InternalMachineEntity() {

    }

    public InternalMachineEntity(String machine_id, String machine_number) {
        this.machine_id = machine_id;
        this.machine_number = machine_number;
    }

    // Left-pads the machine number with zeros to four digits.
    public String getMachine_number() {
        StringBuilder machine = new StringBuilder();
        switch (machine_number.length()){
            case 0:
                return "0000";
            case 1:
                machine.append("000");
                machine.append(machine_number);
                return machine.toString();
            case 2:
                machine.append("00");
                machine.append(machine_number);
                return machine.toString();
            case 3:
                machine.append("0");
                machine.append(machine_number);
                return machine.toString();
            default:
                return machine_number;
        }
    }

    public void setMachine_number(String machine_number) {
        this.machine_number = machine_number;
    }

    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public String getBonus_number() {
        if (bonus_number == null){
            return "";
        }
        // Values longer than four characters are cut to four plus an ellipsis, so "12345" becomes
        // "1234...". Values of four or fewer characters pass through.
        return bonus_number.length()>4?bonus_number.substring(0,4)+"...":bonus_number;
    }

    public void setBonus_number(String bonus_number) {
        this.bonus_number = bonus_number;
    }

    public String getBonus_prob() {
        if (bonus_prob == null){
            return "";
        }
        // Uses the same four-character cut as the bonus number, but with no ellipsis, so "12.345"
        // becomes "12.3".
        return bonus_prob.length()>4?bonus_prob.substring(0,4):bonus_prob;
    }

    public void setBonus_prob(String bonus_prob) {
        this.bonus_prob = bonus_prob;
    }

    public String getNumber_of_all_starts() {
        if (number_of_all_starts == null || number_of_all_starts.isEmpty()){
            return "";
        }
        return number_of_all_starts;
    }

    /**
     * The pachinko and slot versions differ only in how much they keep past four characters:
     * "123456" gives "1234..." here and "123..." in the slot version.
     */
    public String getNumberStartForPachinko() {
        if (number_of_all_starts == null || number_of_all_starts.isEmpty()){
            return "";
        }
        return number_of_all_starts.length()>4?number_of_all_starts.substring(0,4)+"...":number_of_all_starts;
    }

    public String getNumberStartForSlot() {
        if (number_of_all_starts == null || number_of_all_starts.isEmpty()){
            return "";
        }
        return number_of_all_starts.length()>4?number_of_all_starts.substring(0,3)+"...":number_of_all_starts;
    }

    public void setNumber_of_all_starts(String number_of_all_starts) {
        this.number_of_all_starts = number_of_all_starts;
    }

    public String getNumber_of_bbs() {
        if (number_of_bbs == null){
            return "";
        }
        // Here the cut starts at length 4 itself: "123" passes through, while "1234" becomes
        // "12...".
        return number_of_bbs.length()<4?number_of_bbs:number_of_bbs.substring(0,2)+"...";
    }

    public void setNumber_of_bbs(String number_of_bbs) {
        this.number_of_bbs = number_of_bbs;
    }

    public String getNumber_of_rbs() {
        if (number_of_rbs == null){
            return "";
        }
        // Same rule as getNumber_of_bbs.
        return number_of_rbs.length()<4?number_of_rbs:number_of_rbs.substring(0,2)+"...";
    }

    public void setNumber_of_rbs(String number_of_rbs) {
        this.number_of_rbs = number_of_rbs;
    }

    public String getNumber_of_arts() {
        if (number_of_arts == null){
            return "";
        }
        // Same rule as getNumber_of_bbs.
        return number_of_arts.length()<4?number_of_arts:number_of_arts.substring(0,2)+"...";
    }

    public void setNumber_of_arts(String number_of_arts) {
        this.number_of_arts = number_of_arts;
    }

    public String getTotal_prob() {
        if (total_prob == null){
            return "";
        }
        // Null gives an empty string, while an empty string or "0" gives "0". Otherwise "256"
        // becomes "1/256" and "4096" becomes "1/40...".
        if (total_prob.isEmpty() ||  total_prob.equals("0")){
            return "0";
        }
        return total_prob.length()<4?"1/"+total_prob:"1/"+total_prob.substring(0,2)+"...";
    }


    public void setTotal_prob(String total_prob) {
        this.total_prob = total_prob;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getTokuRateHigh() {
        return "" + toku_rate_h;
    }

    /**
     * Compares the text form of the int, so -1 gives an empty string, 0 gives "0" and 128 gives
     * "1/128".
     */
    public String getDataFromTokuRateHigh() {
        if (getTokuRateHigh().equals("-1")){
            return "";
        }
        if (getTokuRateHigh().equals("0")){
            return "0";
        }
        return "1/" + getTokuRateHigh();
    }

    public void setTokuRateHigh(int toku_rate_h) {
        this.toku_rate_h = toku_rate_h;
    }

    public String getTokuRateLow() {
        return "" +toku_rate_l ;
    }

    /**
     * Applies the high-rate mapping to the low rate.
     */
    public String getDataFromTokuRateLow() {
        if (getTokuRateLow().equals("-1")){
            return "";
        }
        if (getTokuRateLow().equals("0")){
            return "0";
        }
        return "1/" + getTokuRateLow();
    }

    public void setTokuRateLow(int toku_rate_l) {
        this.toku_rate_l = toku_rate_l;
    }

    public boolean getTokuRateFlag() {
        return toku_rate_flag;
    }

    public void setTokuRateFlag(boolean toku_rate_flag) {
        this.toku_rate_flag = toku_rate_flag;
    }

    /**
     * Returns true only for null, empty or exactly "0". Text such as "00" or "0.0" counts as
     * nonzero, because only the exact string is compared.
     */
    public boolean compareZero(String data) {
        if (data == null || data.isEmpty() || data.equals("0")) {
            return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as the ints 1 or 0 and read back as true for any nonzero int. The
        // superclass data comes first because the Parcel constructor calls super(in) before it
        // reads these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.machine_number);
        dest.writeString(this.machine_id);
        dest.writeString(this.bonus_number);
        dest.writeString(this.bonus_prob);
        dest.writeString(this.number_of_all_starts);
        dest.writeString(this.number_of_bbs);
        dest.writeString(this.number_of_rbs);
        dest.writeString(this.number_of_arts);
        dest.writeString(this.total_prob);
        dest.writeInt(this.available ? 1 :0);
        dest.writeInt(this.toku_rate_h);
        dest.writeInt(this.toku_rate_l);
        dest.writeInt(this.toku_rate_flag ? 1 : 0);
    }

    protected InternalMachineEntity(Parcel in) {
        super(in);
        this.machine_number = in.readString();
        this.machine_id = in.readString();
        this.bonus_number = in.readString();
        this.bonus_prob = in.readString();
        this.number_of_all_starts = in.readString();
        this.number_of_bbs = in.readString();
        this.number_of_rbs = in.readString();
        this.number_of_arts = in.readString();
        this.total_prob = in.readString();
        this.available = in.readInt() != 0;
        this.toku_rate_h = in.readInt();
        this.toku_rate_l = in.readInt();
        this.toku_rate_flag = in.readInt() != 0;
    }

    public static final Creator<InternalMachineEntity> CREATOR = new Creator<InternalMachineEntity>() {
        @Override
        public InternalMachineEntity createFromParcel(Parcel source) {
            return new InternalMachineEntity(source);
        }

        @Override
        public InternalMachineEntity[] newArray(int size) {
            return new InternalMachineEntity[size];
        }
    };
}
