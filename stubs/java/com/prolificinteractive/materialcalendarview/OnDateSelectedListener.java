// Stand-in for the app's modified copy of material-calendarview 1.4.x
// (com.prolificinteractive.materialcalendarview, with CustomMonth/CustomDay/WeekDayView): the served
// 1.4.3 lacks those members and is built on the old support library. Only the members the app calls.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
