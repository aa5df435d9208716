// Stand-in for the app's modified copy of material-calendarview 1.4.x
// (com.prolificinteractive.materialcalendarview, with CustomMonth/CustomDay/WeekDayView): the served
// 1.4.3 lacks those members and is built on the old support library. Only the members the app calls.
package com.prolificinteractive.materialcalendarview;

import java.util.List;

/** What one day cell shows besides its number: notes, a memo mark and a price. */
public class CustomDay {
    private final int day;
    private List<String> note;
    private String stringMemo;
    private Integer price;
    private boolean enable;

    public CustomDay(int day, List<String> note, String stringMemo) {
        this.day = day;
        this.note = note;
        this.stringMemo = stringMemo;
    }

    public void setNote(List<String> note) { this.note = note; }
    public void setStringMemo(String stringMemo) { this.stringMemo = stringMemo; }
    public void setPrice(Integer price) { this.price = price; }
    public void setEnable(boolean enable) { this.enable = enable; }

    int getDay() { return day; }
    List<String> getNote() { return note; }
    String getStringMemo() { return stringMemo; }
    Integer getPrice() { return price; }
    boolean isEnable() { return enable; }
}
