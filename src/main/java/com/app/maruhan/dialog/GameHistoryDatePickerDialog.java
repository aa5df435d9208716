/*
 * Sets up a game-history date picker whose allowed range runs from July 2017 to one year after
 * today, and stores a caller-supplied date string in the fragment arguments.
 */
package com.app.maruhan.dialog;

import android.os.Bundle;

import java.util.Calendar;

public class GameHistoryDatePickerDialog extends DatePickedDialogFragment {
    public GameHistoryDatePickerDialog() {
    }

    public static GameHistoryDatePickerDialog newInstance(String showAfterDate) {
        GameHistoryDatePickerDialog fragment = new GameHistoryDatePickerDialog();

        //Supply data to the fragment as an argument
        Bundle args = new Bundle();
        // The date string is kept under the key "bundle", so it survives when the fragment is
        // recreated.
        args.putString("bundle", showAfterDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected long minDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2017);
        calendar.set(Calendar.MONTH, Calendar.JULY);
        // This gives day 1 of July 2017, and it keeps the current time of day because the Calendar
        // starts from now.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
        return calendar.getTimeInMillis();
    }

    @Override
    protected long maxDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
        return calendar.getTimeInMillis();
    }
}
