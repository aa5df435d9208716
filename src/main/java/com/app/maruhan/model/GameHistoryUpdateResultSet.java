/*
 * Wraps a GameHistoryUpdateResult in a data field. That inner type groups a
 * GameHistoryManagerEntity, a date string and an int total. Neither class defines accessors for
 * these fields.
 */
package com.app.maruhan.model;

import android.os.Parcel;

public class GameHistoryUpdateResultSet extends BaseEntity {

    private GameHistoryUpdateResult data;

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing
     * GameHistoryUpdateResultSet, and creating one directly needs an outer instance.
     */
    public class GameHistoryUpdateResult {
        private GameHistoryManagerEntity hall_game_histories;
        private String date;
        private int total;
    }

    protected GameHistoryUpdateResultSet(Parcel in) {

    }

    public static final Creator<GameHistoryUpdateResultSet> CREATOR = new Creator<GameHistoryUpdateResultSet>() {
        @Override
        public GameHistoryUpdateResultSet createFromParcel(Parcel source) {
            return new GameHistoryUpdateResultSet(source);
        }

        @Override
        public GameHistoryUpdateResultSet[] newArray(int size) {
            return new GameHistoryUpdateResultSet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


}
