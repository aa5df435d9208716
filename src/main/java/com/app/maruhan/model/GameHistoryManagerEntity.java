/*
 * Groups the game histories of one date at one hall, together with the hall name and a hall memo,
 * through plain getters and setters. The history list is stored and returned by reference. The
 * Parcel constructor is the one CREATOR uses, while the public no-argument constructor builds an
 * empty instance.
 */
package com.app.maruhan.model;

import android.os.Parcel;

import java.util.List;

public class GameHistoryManagerEntity extends BaseEntity {
    private String date;
    private String hall_name;
    private String hall_memo;
    private List<GameHistoryEntity> game_histories;

    public GameHistoryManagerEntity() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHall_name() {
        return hall_name;
    }

    public void setHall_name(String hall_name) {
        this.hall_name = hall_name;
    }

    public String getHall_memo() {
        return hall_memo;
    }

    public void setHall_memo(String hall_memo) {
        this.hall_memo = hall_memo;
    }

    /**
     * Returns the stored list or null. There is no lazy empty list here, so callers that iterate
     * must check for null first.
     */
    public List<GameHistoryEntity> getGame_histories() {
        return game_histories;
    }

    /**
     * The setter is named in camelCase while the getter keeps the underscore; both act on the same
     * game_histories field.
     */
    public void setGameHistories(List<GameHistoryEntity> game_histories) {
        this.game_histories = game_histories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected GameHistoryManagerEntity(Parcel in) {

    }

    public static final Creator<GameHistoryManagerEntity> CREATOR = new Creator<GameHistoryManagerEntity>() {
        @Override
        public GameHistoryManagerEntity createFromParcel(Parcel source) {
            return new GameHistoryManagerEntity(source);
        }

        @Override
        public GameHistoryManagerEntity[] newArray(int size) {
            return new GameHistoryManagerEntity[size];
        }
    };
}
