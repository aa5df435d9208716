/*
 * Holds one machine's bonus statistics for a date as strings and ints, mapped from JSON keys by
 * Gson annotations, and passes them between components through the Parcelable contract of
 * BaseEntity. A few getters reshape raw values for display. The machine number is left-padded to
 * four characters, and the start counts turn null into an empty string. The two toku rates become
 * "", "0" or a "1/N" fraction, and checkShowUI combines those strings to decide visibility.
 * writeToParcel and the Parcel constructor must list fields in the same order, after the base
 * class's own state.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BonusInfoEntity extends BaseEntity {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("number_of_bbs")
    private String numberOfBbs;

    @Expose
    @SerializedName("number_of_rbs")
    private String numberOfRbs;

    @Expose
    @SerializedName("number_of_arts")
    private String numberOfArts;

    @Expose
    @SerializedName("number_of_starts")
    private String numberOfStarts;

    @Expose
    @SerializedName("number_of_all_starts")
    private String numberOfAllStarts;

    @Expose
    @SerializedName("bb_prob")
    private String bbProb;

    @Expose
    @SerializedName("rb_prob")
    private String rbProb;

    @Expose
    @SerializedName("art_prob")
    private String artProb;

    @Expose
    @SerializedName("total_prob")
    private String totalProb;

    @Expose
    @SerializedName("number_of_bonuses")
    private String numberOfBonuses;

    @Expose
    @SerializedName("prob")
    private String prob;

    @Expose
    @SerializedName("bonus_prob")
    private String bonusProb;

    @Expose
    @SerializedName("max_number_of_stocks")
    private String maxNumberOfStocks;

    @Expose
    @SerializedName("machine_number")
    private String machineNumber;

    @Expose
    @SerializedName("invisibled")
    private int invisibled;

    @Expose
    @SerializedName("invisibled_bonus")
    private int invisible_bonus;

    /**
     * Both toku rates start at -1 so a response without the key can be told apart from a real 0.
     * Gson builds the object through the public no-arg constructor, so this initializer is kept
     * when the key is absent. The getDataFrom methods map -1 to an empty string.
     */
    @Expose
    @SerializedName("toku_rate_h")
    private int tokuRateHigh = -1;

    @Expose
    @SerializedName("toku_rate_l")
    private int tokuRateLow = -1;

    /**
     * Has no Expose or SerializedName annotation, unlike every other field here, but it is still
     * written to and read from the parcel.
     */
    private String machine_id;

    public BonusInfoEntity() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNumberOfBbs() {
        return numberOfBbs;
    }

    public void setNumberOfBbs(String numberOfBbs) {
        this.numberOfBbs = numberOfBbs;
    }

    public String getNumberOfRbs() {
        return numberOfRbs;
    }

    public void setNumberOfRbs(String numberOfRbs) {
        this.numberOfRbs = numberOfRbs;
    }

    public String getNumberOfArts() {
        return numberOfArts;
    }

    public void setNumberOfArts(String numberOfArts) {
        this.numberOfArts = numberOfArts;
    }

    /**
     * Null and empty both come back as "", so the result can go straight into text without a null
     * check; any other value, such as "0", is returned unchanged.
     */
    public String getNumberOfStarts() {
        if(numberOfStarts == null || numberOfStarts.isEmpty())
            return "";
        return numberOfStarts;
    }

    public void setNumberOfStarts(String numberOfStarts) {
        this.numberOfStarts = numberOfStarts;
    }

    /**
     * Same null-to-empty rule as getNumberOfStarts.
     */
    public String getNumberOfAllStarts() {
        if(numberOfAllStarts == null || numberOfAllStarts.isEmpty())
            return "";
        return numberOfAllStarts;
    }

    public void setNumberOfAllStarts(String numberOfAllStarts) {
        this.numberOfAllStarts = numberOfAllStarts;
    }

    public String getBbProb() {
        return bbProb;
    }

    public void setBbProb(String bbProb) {
        this.bbProb = bbProb;
    }

    public String getRbProb() {
        return rbProb;
    }

    public void setRbProb(String rbProb) {
        this.rbProb = rbProb;
    }

    public String getArtProb() {
        return artProb;
    }

    public void setArtProb(String artProb) {
        this.artProb = artProb;
    }

    public String getTotalProb() {
        return totalProb;
    }

    public void setTotalProb(String totalProb) {
        this.totalProb = totalProb;
    }

    public String getNumberOfBonuses() {
        return numberOfBonuses;
    }

    public void setNumberOfBonuses(String numberOfBonuses) {
        this.numberOfBonuses = numberOfBonuses;
    }

    public String getProb() {
        return prob;
    }

    public void setProb(String prob) {
        this.prob = prob;
    }

    public String getBonusProb() {
        return bonusProb;
    }

    public void setBonusProb(String bonusProb) {
        this.bonusProb = bonusProb;
    }

    public String getMaxNumberOfStocks() {
        return maxNumberOfStocks;
    }

    public void setMaxNumberOfStocks(String maxNumberOfStocks) {
        this.maxNumberOfStocks = maxNumberOfStocks;
    }

    /**
     * Left-pads to four characters by length: "7" becomes "0007", "42" becomes "0042", and ""
     * becomes "0000". Values of four or more characters, such as "12345", fall through the switch
     * and return unchanged. The field must be non-null, since length() is called on it first.
     */
    public String getMachineNumber() {
        switch (machineNumber.length()){
            case 0:
                return "0000";
            case 1:
                return "000" + machineNumber;
            case 2:
                return "00" + machineNumber;
            case 3:
                return "0" + machineNumber;
        }
        return machineNumber;
    }

    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }

    public String getMachineId() {
        return machine_id;
    }

    public void setMachineId(String machine_id) {
        this.machine_id = machine_id;
    }

    public int getInvisibled() {
        return invisibled;
    }

    public void setInvisibled(int invisibled) {
        this.invisibled = invisibled;
    }

    public int getInvisible_bonus() {
        return invisible_bonus;
    }

    public void setInvisible_bonus(int invisible_bonus) {
        this.invisible_bonus = invisible_bonus;
    }

    /**
     * Returns the int as text, so the unset marker comes back as the string "-1"; the display
     * methods below compare against that string.
     */
    public String getTokuRateHigh() {
        return tokuRateHigh +"" ;
    }

    /**
     * Turns the high rate into display text: -1 (unset) gives "", 0 gives "0", and any other value
     * N gives "1/N", so 320 gives "1/320".
     */
    public String getDataFromTokuRateHigh(){
        if(getTokuRateHigh().equals("-1"))
            return "";
        if(getTokuRateHigh().equals("0"))
            return "0";
        return "1/"+ getTokuRateHigh();
    }

    public void setTokuRateHigh(int tokuRateHigh) {
        this.tokuRateHigh = tokuRateHigh;
    }

    public String getTokuRateLow() {
        return tokuRateLow +"";
    }

    /**
     * Same mapping for the low rate: -1 gives "", 0 gives "0", and 150 gives "1/150".
     */
    public String getDataFromTokuRateLow(){
        if(getTokuRateLow().equals("-1"))
            return "";
        if(getTokuRateLow().equals("0"))
            return "0";
        return "1/"+ getTokuRateLow();
    }

    /**
     * True only when both rates are set, meaning neither is -1. A rate of 0 counts as set because
     * it maps to "0", so high 0 with low 150 gives true, while high 0 with low -1 gives false.
     */
    public boolean checkShowUI(){
        return !getDataFromTokuRateHigh().isEmpty() && !getDataFromTokuRateLow().isEmpty() ;
    }

    public void setTokuRateLow(int tokuRateLow) {
        this.tokuRateLow = tokuRateLow;
    }

    public static final Parcelable.Creator<BonusInfoEntity> CREATOR = new Parcelable.Creator<BonusInfoEntity>() {
        @Override
        public BonusInfoEntity createFromParcel(Parcel in) {
            return new BonusInfoEntity(in);
        }

        @Override
        public BonusInfoEntity[] newArray(int size) {
            return new BonusInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class state goes first so that super(in) in the Parcel constructor reads it back
        // before this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(date);
        dest.writeString(numberOfBbs);
        dest.writeString(numberOfRbs);
        dest.writeString(numberOfArts);
        dest.writeString(numberOfStarts);
        dest.writeString(numberOfAllStarts);
        dest.writeString(bbProb);
        dest.writeString(rbProb);
        dest.writeString(artProb);
        dest.writeString(totalProb);
        dest.writeString(numberOfBonuses);
        dest.writeString(prob);
        dest.writeString(bonusProb);
        dest.writeString(maxNumberOfStocks);
        // machine_id is written after the two ints rather than in declaration order. The
        // constructor reads in exactly this sequence, so any change here must be mirrored there.
        dest.writeString(machineNumber);
        dest.writeInt(invisibled);
        dest.writeInt(invisible_bonus);
        dest.writeString(machine_id);
        dest.writeInt(tokuRateHigh);
        dest.writeInt(tokuRateLow);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; reading a String where an int was
     * written would shift every later field.
     */
    protected BonusInfoEntity(Parcel in) {
        super(in);
        date = in.readString();
        numberOfBbs = in.readString();
        numberOfRbs = in.readString();
        numberOfArts = in.readString();
        numberOfStarts = in.readString();
        numberOfAllStarts = in.readString();
        bbProb = in.readString();
        rbProb = in.readString();
        artProb = in.readString();
        totalProb = in.readString();
        numberOfBonuses = in.readString();
        prob = in.readString();
        bonusProb = in.readString();
        maxNumberOfStocks = in.readString();
        machineNumber = in.readString();
        invisibled = in.readInt();
        invisible_bonus = in.readInt();
        machine_id = in.readString();
        tokuRateHigh = in.readInt();
        tokuRateLow = in.readInt();
    }
}
