/*
 * Holds one ranking row: hall name, rank, official and machine numbers, maximum profit, spec and
 * model names, a date, an image URL and a top-rank value. Most fields are read-only from outside;
 * only imgUrl and rankingTop have setters, so the rest come from the constructors or from a
 * Parcel.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RankingEntity extends BaseEntity {
    private String hall_name;
    private int ranking;
    private String official_number;
    private String machine_number;
    private int max_profit;
    private String spec_name;
    private String model_name;
    private String date;
    private String imgUrl;
    private int rankingTop;

    public RankingEntity() {
    }

    /**
     * Fills only hall name, ranking and official number; the other strings stay null and the other
     * ints stay 0.
     */
    public RankingEntity(String hallName, int ranking, String officialNumber) {
        this.hall_name = hallName;
        this.ranking = ranking;
        this.official_number = officialNumber;
    }

    /**
     * Getters expose the snake_case fields under camelCase names; there is no setter for hall
     * name, ranking or official number.
     */
    public String getHallName() {
        return hall_name;
    }

    public String getOfficialNumber() {
        return official_number;
    }

    public String getMachineNumber() {
        return machine_number;
    }

    public int getRanking() {
        return ranking;
    }

    public int getMaxProfit() {
        return max_profit;
    }

    public String getModelName() {
        return model_name;
    }

    public String getDate() {
        return date;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getRankingTop() {
        return rankingTop;
    }

    public void setRankingTop(int rankingTop) {
        this.rankingTop = rankingTop;
    }

    public String getSpecName() {
        return spec_name;
    }

    /**
     * The write order is not the declaration order: the three strings hall_name, official_number
     * and machine_number come before ranking and max_profit, and the Parcel constructor mirrors
     * this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.hall_name);
        dest.writeString(this.official_number);
        dest.writeString(this.machine_number);
        dest.writeInt(this.ranking);
        dest.writeInt(this.max_profit);
        dest.writeString(this.spec_name);
        dest.writeString(this.model_name);
        dest.writeString(this.date);
        dest.writeString(this.imgUrl);
        // rankingTop is written last, so a new field appended here must also be read after
        // rankingTop in the Parcel constructor.
        dest.writeInt(this.rankingTop);
    }

    /**
     * Reads in the same sequence writeToParcel uses, after BaseEntity reads its own part.
     */
    protected RankingEntity(Parcel in) {
        super(in);
        this.hall_name = in.readString();
        this.official_number = in.readString();
        this.machine_number = in.readString();
        this.ranking = in.readInt();
        this.max_profit = in.readInt();
        this.spec_name = in.readString();
        this.model_name = in.readString();
        this.date = in.readString();
        this.imgUrl = in.readString();
        this.rankingTop = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RankingEntity> CREATOR = new Parcelable.Creator<RankingEntity>() {
        @Override
        public RankingEntity createFromParcel(Parcel source) {
            return new RankingEntity(source);
        }

        @Override
        public RankingEntity[] newArray(int size) {
            return new RankingEntity[size];
        }
    };
}
