/*
 * Holds summary figures for a chart period (totals, maxima, counts, average profit and winning
 * rate), each paired with a flag recording whether the source JSON contained that key. Values use
 * boxed Integer and Float so an absent figure can stay null, and parserDataFlag fills the flags
 * from a JSONObject apart from the values. The entity crosses component boundaries through a
 * Parcel. writeToParcel emits base state, the ten values, the ten flags, then the two dates, and
 * the Parcel constructor reads them back in that exact order.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ChartAnalysisEntity extends BaseEntity {
    /**
     * Each figure has a matching has_key flag, so a caller can tell a key missing from the JSON
     * from a value that is merely null or zero.
     */
    private Integer total_pay;
    private boolean has_key_total_pay;
    private Integer total_profit;
    private boolean has_key_total_profit;
    private Integer game_count;
    private boolean has_key_game_count;
    private Float average_profit;
    private boolean has_key_average_profit;
    private Integer max_pay;
    private boolean has_key_max_pay;
    private Integer max_profit;
    private boolean has_key_max_profit;
    private Float winning_rate;
    private boolean has_key_winning_rate;
    private Integer winning_count;
    private boolean has_key_winning_count;
    private Integer losing_count;
    private boolean has_key_losing_count;
    private Integer draw_count;
    private boolean has_key_draw_count;
    /**
     * Period bounds kept as strings; they have no has_key flag, and parserDataFlag does not touch
     * them.
     */
    private String begin_date;
    private String end_date;

    public ChartAnalysisEntity() {
    }

    /**
     * Sets only the ten has_key flags, with one JSONObject.has call per figure; the figure values
     * and dates are left as they are and must be set separately. JSONObject.has is also true for a
     * key mapped to JSON null, so a flag can be true while its value is null. For example,
     * {"total_pay":100} sets has_key_total_pay to true and the other nine flags to false.
     */
    public void parserDataFlag(JSONObject jsonObject) {
        setHas_key_total_pay(jsonObject.has("total_pay"));
        setHas_key_total_profit(jsonObject.has("total_profit"));
        setHas_key_game_count(jsonObject.has("game_count"));
        setHas_key_average_profit(jsonObject.has("average_profit"));
        setHas_key_max_pay(jsonObject.has("max_pay"));
        setHas_key_max_profit(jsonObject.has("max_profit"));
        setHas_key_winning_rate(jsonObject.has("winning_rate"));
        setHas_key_winning_count(jsonObject.has("winning_count"));
        setHas_key_losing_count(jsonObject.has("losing_count"));
        setHas_key_draw_count(jsonObject.has("draw_count"));
    }

    public Integer getTotal_pay() {
        return total_pay;
    }

    public void setTotal_pay(Integer total_pay) {
        this.total_pay = total_pay;
    }

    public Integer getTotal_profit() {
        return total_profit;
    }

    public void setTotal_profit(Integer total_profit) {
        this.total_profit = total_profit;
    }

    public Integer getGame_count() {
        return game_count;
    }

    public void setGame_count(Integer game_count) {
        this.game_count = game_count;
    }

    public Float getAverage_profit() {
        return average_profit;
    }

    public void setAverage_profit(Float average_profit) {
        this.average_profit = average_profit;
    }

    public Integer getMax_pay() {
        return max_pay;
    }

    public void setMax_pay(Integer max_pay) {
        this.max_pay = max_pay;
    }

    public Integer getMax_profit() {
        return max_profit;
    }

    public void setMax_profit(Integer max_profit) {
        this.max_profit = max_profit;
    }

    public Float getWinning_rate() {
        return winning_rate;
    }

    public void setWinning_rate(Float winning_rate) {
        this.winning_rate = winning_rate;
    }

    public Integer getWinning_count() {
        return winning_count;
    }

    public void setWinning_count(Integer winning_count) {
        this.winning_count = winning_count;
    }

    public Integer getLosing_count() {
        return losing_count;
    }

    public void setLosing_count(Integer losing_count) {
        this.losing_count = losing_count;
    }

    public Integer getDraw_count() {
        return draw_count;
    }

    public void setDraw_count(Integer draw_count) {
        this.draw_count = draw_count;
    }

    /**
     * Reports only whether the key was present in the JSON given to parserDataFlag. It stays false
     * until that call or a setter runs, and it keeps its value across a Parcel round trip.
     */
    public boolean isHas_key_total_pay() {
        return has_key_total_pay;
    }

    public void setHas_key_total_pay(boolean has_key_total_pay) {
        this.has_key_total_pay = has_key_total_pay;
    }

    public boolean isHas_key_total_profit() {
        return has_key_total_profit;
    }

    public void setHas_key_total_profit(boolean has_key_total_profit) {
        this.has_key_total_profit = has_key_total_profit;
    }

    public boolean isHas_key_game_count() {
        return has_key_game_count;
    }

    public void setHas_key_game_count(boolean has_key_game_count) {
        this.has_key_game_count = has_key_game_count;
    }

    public boolean isHas_key_average_profit() {
        return has_key_average_profit;
    }

    public void setHas_key_average_profit(boolean has_key_average_profit) {
        this.has_key_average_profit = has_key_average_profit;
    }

    public boolean isHas_key_max_pay() {
        return has_key_max_pay;
    }

    public void setHas_key_max_pay(boolean has_key_max_pay) {
        this.has_key_max_pay = has_key_max_pay;
    }

    public boolean isHas_key_max_profit() {
        return has_key_max_profit;
    }

    public void setHas_key_max_profit(boolean has_key_max_profit) {
        this.has_key_max_profit = has_key_max_profit;
    }

    public boolean isHas_key_winning_rate() {
        return has_key_winning_rate;
    }

    public void setHas_key_winning_rate(boolean has_key_winning_rate) {
        this.has_key_winning_rate = has_key_winning_rate;
    }

    public boolean isHas_key_winning_count() {
        return has_key_winning_count;
    }

    public void setHas_key_winning_count(boolean has_key_winning_count) {
        this.has_key_winning_count = has_key_winning_count;
    }

    public boolean isHas_key_losing_count() {
        return has_key_losing_count;
    }

    public void setHas_key_losing_count(boolean has_key_losing_count) {
        this.has_key_losing_count = has_key_losing_count;
    }

    public boolean isHas_key_draw_count() {
        return has_key_draw_count;
    }

    public void setHas_key_draw_count(boolean has_key_draw_count) {
        this.has_key_draw_count = has_key_draw_count;
    }

    public String getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public static final Parcelable.Creator<ChartAnalysisEntity> CREATOR = new Parcelable.Creator<ChartAnalysisEntity>() {
        @Override
        public ChartAnalysisEntity createFromParcel(Parcel in) {
            return new ChartAnalysisEntity(in);
        }

        @Override
        public ChartAnalysisEntity[] newArray(int size) {
            return new ChartAnalysisEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue tags each boxed number with its type, so a null figure survives the round
        // trip. writeInt would instead throw when unboxing null.
        dest.writeValue(this.total_pay);
        dest.writeValue(this.total_profit);
        dest.writeValue(this.game_count);
        dest.writeValue(this.average_profit);
        dest.writeValue(this.max_pay);
        dest.writeValue(this.max_profit);
        dest.writeValue(this.winning_rate);
        dest.writeValue(this.winning_count);
        dest.writeValue(this.losing_count);
        dest.writeValue(this.draw_count);
        // Each boolean goes as one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.has_key_total_pay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_key_total_profit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_key_game_count ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_key_average_profit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_key_max_pay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_key_max_profit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_key_winning_rate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_key_winning_count ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_key_losing_count ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_key_draw_count ? (byte) 1 : (byte) 0);
        // Dates come last; writeString accepts null and readString returns it as null.
        dest.writeString(this.begin_date);
        dest.writeString(this.end_date);
    }

    /**
     * Mirrors writeToParcel field for field: base state, values, flags, then dates. Reading in any
     * other order would pair bytes with the wrong fields and could make the Integer or Float casts
     * fail.
     */
    protected ChartAnalysisEntity(Parcel in) {
        super(in);
        // readValue returns the stored boxed object or null, and the Integer cast passes null
        // through.
        this.total_pay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.total_profit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.game_count = (Integer) in.readValue(Integer.class.getClassLoader());
        // average_profit and winning_rate must be cast to Float, not Integer, because writeValue
        // stored Float objects for them.
        this.average_profit = (Float) in.readValue(Float.class.getClassLoader());
        this.max_pay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.max_profit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.winning_rate = (Float) in.readValue(Float.class.getClassLoader());
        this.winning_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.losing_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.draw_count = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any non-zero byte reads back as true, matching the 1 written for true above.
        this.has_key_total_pay = in.readByte() != 0;
        this.has_key_total_profit = in.readByte() != 0;
        this.has_key_game_count = in.readByte() != 0;
        this.has_key_average_profit = in.readByte() != 0;
        this.has_key_max_pay = in.readByte() != 0;
        this.has_key_max_profit = in.readByte() != 0;
        this.has_key_winning_rate = in.readByte() != 0;
        this.has_key_winning_count = in.readByte() != 0;
        this.has_key_losing_count = in.readByte() != 0;
        this.has_key_draw_count = in.readByte() != 0;
        this.begin_date = in.readString();
        this.end_date = in.readString();
    }
}
