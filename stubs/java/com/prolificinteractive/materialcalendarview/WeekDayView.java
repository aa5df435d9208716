// Stand-in for the app's modified copy of material-calendarview 1.4.x
// (com.prolificinteractive.materialcalendarview, with CustomMonth/CustomDay/WeekDayView): the served
// 1.4.3 lacks those members and is built on the old support library. Only the members the app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/** The short name of one day of the week, above a column of the grid. */
public class WeekDayView extends TextView {
    public WeekDayView(Context context, int dayOfWeek) {
        super(context);
        setGravity(Gravity.CENTER);
        setDayOfWeek(dayOfWeek);
    }

    void setDayOfWeek(int dayOfWeek) {
        setText(DateFormatSymbols.getInstance().getShortWeekdays()[dayOfWeek]);
    }
}
