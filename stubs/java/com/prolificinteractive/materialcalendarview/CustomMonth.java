// Stand-in for the app's modified copy of material-calendarview 1.4.x
// (com.prolificinteractive.materialcalendarview, with CustomMonth/CustomDay/WeekDayView): the served
// 1.4.3 lacks those members and is built on the old support library. Only the members the app calls.
package com.prolificinteractive.materialcalendarview;

import java.util.List;

/** The custom day cells and the total of one month. */
public class CustomMonth {
    private final CalendarDay calendarDay;
    private List<CustomDay> customDays;
    private Integer total;

    public CustomMonth(CalendarDay calendarDay, List<CustomDay> customDays) {
        this.calendarDay = calendarDay;
        this.customDays = customDays;
    }

    public CalendarDay getCalendarDay() { return calendarDay; }
    public void setCustomDays(List<CustomDay> customDays) { this.customDays = customDays; }
    List<CustomDay> getCustomDays() { return customDays; }
    public void setTotal(Integer total) { this.total = total; }
    public Integer getTotal() { return total; }
}
