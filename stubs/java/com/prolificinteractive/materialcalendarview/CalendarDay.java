// Stand-in for the app's modified copy of material-calendarview 1.4.x
// (com.prolificinteractive.materialcalendarview, with CustomMonth/CustomDay/WeekDayView): the served
// 1.4.3 lacks those members and is built on the old support library. Only the members the app calls.
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;
import java.util.Date;

/** A day: year, month (0-based, as java.util.Calendar) and day of month. */
public final class CalendarDay {
    private final int year, month, day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay today() { return from(Calendar.getInstance()); }

    public static CalendarDay from(Calendar calendar) {
        return calendar == null ? null
                : new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static CalendarDay from(int year, int month, int day) { return new CalendarDay(year, month, day); }

    public static CalendarDay from(Date date) {
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return from(calendar);
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }

    /** Midnight of this day in the default time zone. */
    public Date getDate() { return getCalendar().getTime(); }

    Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /** True when the other day lies in the same month of the same year. */
    public boolean inMonth(CalendarDay other) {
        return other != null && other.year == year && other.month == month;
    }

    boolean isBefore(CalendarDay other) {
        return year != other.year ? year < other.year : month != other.month ? month < other.month : day < other.day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && inMonth((CalendarDay) o) && ((CalendarDay) o).day == day;
    }

    @Override
    public int hashCode() { return (year * 12 + month) * 32 + day; }

    @Override
    public String toString() { return "CalendarDay{" + year + "-" + (month + 1) + "-" + day + "}"; }
}
