/*
 * Holds one day's revenue record: a date string, a nullable total, an event flag and a list of
 * hall game histories. It can travel through a Parcel and also declares Serializable, and copy
 * overwrites this object's fields from another record.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RevenueEntity extends BaseEntity implements Serializable {

    private String date;
    /**
     * Integer rather than int, so "no total" stays null instead of becoming 0.
     */
    private Integer total;
    private boolean has_event;
    private List<HallInfoEntity> hall_game_histories;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<HallInfoEntity> getHall_game_histories() {
        return hall_game_histories;
    }

    public void setHall_game_histories(List<HallInfoEntity> hall_game_histories) {
        this.hall_game_histories = hall_game_histories;
    }

    public boolean isHas_event() {
        return has_event;
    }

    public void setHas_event(boolean has_event) {
        this.has_event = has_event;
    }

    public RevenueEntity() {
    }

    public RevenueEntity(String date) {
        setDate(date);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.date);
        // writeValue keeps a null total distinct from 0; the Parcel constructor uses readValue to
        // match.
        dest.writeValue(this.total);
        dest.writeByte(this.has_event ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.hall_game_histories);
    }

    protected RevenueEntity(Parcel in) {
        super(in);
        this.date = in.readString();
        // The cast back to Integer is safe only because writeToParcel wrote this slot with
        // writeValue of an Integer or null.
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.has_event = in.readByte() != 0;
        // The histories are read with HallInfoEntity.CREATOR, matching the writeTypedList call.
        this.hall_game_histories = in.createTypedArrayList(HallInfoEntity.CREATOR);
    }

    public static final Creator<RevenueEntity> CREATOR = new Creator<RevenueEntity>() {
        @Override
        public RevenueEntity createFromParcel(Parcel source) {
            return new RevenueEntity(source);
        }

        @Override
        public RevenueEntity[] newArray(int size) {
            return new RevenueEntity[size];
        }
    };

    /**
     * Sets only the four fields declared here; BaseEntity state is not touched. The histories list
     * is a new ArrayList holding the same HallInfoEntity objects, so edits to an element show in
     * both records. If the source list is null, this record keeps whatever list it already had.
     */
    public void copy(RevenueEntity entity) {
        this.date = entity.getDate();
        this.total = entity.getTotal();
        this.has_event = entity.isHas_event();
        if (entity.getHall_game_histories() != null) {
            this.hall_game_histories = new ArrayList<>();
            this.hall_game_histories.addAll(entity.getHall_game_histories());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
