/*
 * Carries a hall's id, name and memo, three single event records, a list of food events and the
 * hall's game history, and moves them between components as a Parcelable. writeToParcel and the
 * Parcel constructor each defer to BaseEntity first. They then handle the same eight fields in the
 * same order, so the base part and every field line up on read.
 */
package com.app.maruhan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HallInfoEntity extends BaseEntity {

    private String id;
    private String hall_name;
    private String hall_memo;
    private EventInfoEntity event_info;
    private EventInfoEntity event_new_machine;
    private EventInfoEntity event_holiday;
    private List<EventInfoEntity> event_food;
    private List<GameHistoryEntity> game_histories;

    public String getHall_name() {
        return hall_name;
    }

    public void setHall_name(String hall_name) {
        this.hall_name = hall_name;
    }

    public EventInfoEntity getEvent_info() {
        return event_info;
    }

    public void setEvent_info(EventInfoEntity event_info) {
        this.event_info = event_info;
    }

    public EventInfoEntity getEvent_new_machine() {
        return event_new_machine;
    }

    public void setEvent_new_machine(EventInfoEntity event_new_machine) {
        this.event_new_machine = event_new_machine;
    }

    public EventInfoEntity getEvent_holiday() {
        return event_holiday;
    }

    public List<EventInfoEntity> getEvent_food() {
        return event_food;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHall_memo() {
        return hall_memo;
    }

    public void setHall_memo(String hall_memo) {
        this.hall_memo = hall_memo;
    }

    public List<GameHistoryEntity> getGame_histories() {
        return game_histories;
    }

    public void setGame_histories(List<GameHistoryEntity> game_histories) {
        this.game_histories = game_histories;
    }


    public HallInfoEntity() {
    }

    /**
     * The order here is the wire format: base state, three strings, three single events, then two
     * lists. The Parcel constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.hall_name);
        dest.writeString(this.hall_memo);
        // writeParcelable records the object's class name, so a null event is written as a null
        // marker and reads back as null.
        dest.writeParcelable(this.event_info, flags);
        dest.writeParcelable(this.event_new_machine, flags);
        dest.writeParcelable(this.event_holiday, flags);
        dest.writeTypedList(this.event_food);
        dest.writeTypedList(this.game_histories);
    }

    /**
     * Restores fields in write order. The single events are loaded with EventInfoEntity's class
     * loader, and the lists are rebuilt through each element type's CREATOR.
     */
    protected HallInfoEntity(Parcel in) {
        super(in);
        this.id = in.readString();
        this.hall_name = in.readString();
        this.hall_memo = in.readString();
        this.event_info = in.readParcelable(EventInfoEntity.class.getClassLoader());
        this.event_new_machine = in.readParcelable(EventInfoEntity.class.getClassLoader());
        this.event_holiday = in.readParcelable(EventInfoEntity.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so getEvent_food and
        // getGame_histories can return null after a round trip.
        this.event_food = in.createTypedArrayList(EventInfoEntity.CREATOR);
        this.game_histories = in.createTypedArrayList(GameHistoryEntity.CREATOR);
    }

    public static final Parcelable.Creator<HallInfoEntity> CREATOR = new Parcelable.Creator<HallInfoEntity>() {
        @Override
        public HallInfoEntity createFromParcel(Parcel source) {
            return new HallInfoEntity(source);
        }

        @Override
        public HallInfoEntity[] newArray(int size) {
            return new HallInfoEntity[size];
        }
    };
}
