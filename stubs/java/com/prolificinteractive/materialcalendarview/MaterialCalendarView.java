// Stand-in for the app's modified copy of material-calendarview 1.4.x
// (com.prolificinteractive.materialcalendarview, with CustomMonth/CustomDay/WeekDayView): the served
// 1.4.3 lacks those members and is built on the old support library. Only the members the app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A month grid (6 weeks of 7 day cells, each tagged with its CalendarDay) under a month title. A
 * tap on a day selects it and tells the date-selected listener; every move to another month and
 * every state commit tells the month-changed listener. The weekday headers are handed out by
 * getWeekDayViews for the app to place. A day cell shows the notes, memo and price of its CustomDay; a note ending in "_1989" is a
 * holiday note, shown without that mark in red.
 */
public class MaterialCalendarView extends LinearLayout {
    public static final int SHOW_ALL = 7;
    private static final int SHOW_OTHER_MONTHS = 1;
    private static final String HOLIDAY_MARK = "_1989";

    private final TextView mTopbar;
    private final LinearLayout mGrid;
    private final List<WeekDayView> mWeekDayViews = new ArrayList<>();
    private OnDateSelectedListener mDateListener;
    private OnMonthChangedListener mMonthListener;
    private State mState = new State(null);
    private CalendarDay mCurrent;
    private CalendarDay mSelected;
    private int mShowOtherDates = 4;
    private int mTileSize = -1;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTopbar = new TextView(context);
        mTopbar.setGravity(Gravity.CENTER);
        addView(mTopbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mGrid = new LinearLayout(context);
        mGrid.setOrientation(VERTICAL);
        addView(mGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < 7; i++) mWeekDayViews.add(new WeekDayView(context, dayOfWeek(i)));
    }

    public class State {
        final CalendarDay minimumDate, maximumDate;
        final int firstDayOfWeek;
        final boolean cacheCurrentPosition;
        final List<CustomMonth> customMonths;

        State(StateBuilder b) {
            minimumDate = b == null ? null : b.minimumDate;
            maximumDate = b == null ? null : b.maximumDate;
            firstDayOfWeek = b == null ? Calendar.getInstance().getFirstDayOfWeek() : b.firstDayOfWeek;
            cacheCurrentPosition = b != null && b.cacheCurrentPosition;
            customMonths = b == null ? new ArrayList<CustomMonth>() : b.customMonths;
        }

        public StateBuilder edit() { return new StateBuilder(this); }
    }

    public class StateBuilder {
        private CalendarDay minimumDate, maximumDate;
        private int firstDayOfWeek;
        private boolean cacheCurrentPosition;
        private List<CustomMonth> customMonths;

        StateBuilder(State s) {
            minimumDate = s.minimumDate;
            maximumDate = s.maximumDate;
            firstDayOfWeek = s.firstDayOfWeek;
            cacheCurrentPosition = s.cacheCurrentPosition;
            customMonths = s.customMonths;
        }

        public StateBuilder setMinimumDate(CalendarDay day) { minimumDate = day; return this; }
        public StateBuilder setMaximumDate(CalendarDay day) { maximumDate = day; return this; }
        public StateBuilder setFirstDayOfWeek(int day) { firstDayOfWeek = day; return this; }
        public StateBuilder isCacheCalendarPositionEnabled(boolean enabled) { cacheCurrentPosition = enabled; return this; }
        /** The list is read at each redraw, so later changes to it show at the next commit. */
        public StateBuilder setCustomMonth(List<CustomMonth> months) { customMonths = months; return this; }

        /**
         * Applies the state; the shown month stays (if cached and in range) or becomes today's. As
         * the library's rebuilt pager selects its page again, the month-changed listener is told.
         */
        public void commit() {
            mState = new State(this);
            for (int i = 0; i < 7; i++) mWeekDayViews.get(i).setDayOfWeek(dayOfWeek(i));
            CalendarDay shown = mState.cacheCurrentPosition && mCurrent != null ? mCurrent : CalendarDay.today();
            mCurrent = null;
            showMonth(shown);
        }
    }

    public State state() { return mState; }

    public void setOnDateChangedListener(OnDateSelectedListener listener) { mDateListener = listener; }
    public void setOnMonthChangedListener(OnMonthChangedListener listener) { mMonthListener = listener; }
    public void setTopbarVisible(boolean visible) { mTopbar.setVisibility(visible ? VISIBLE : GONE); }
    public void setShowOtherDates(int showOtherDates) { mShowOtherDates = showOtherDates; rebuild(); }
    /** A size in pixels for each day cell; a size of 0 or less lets the cells share the space. */
    public void setTileSize(int size) { mTileSize = size; rebuild(); }
    public Iterable<WeekDayView> getWeekDayViews() { return mWeekDayViews; }

    public CalendarDay getCurrentDate() { return mCurrent; }
    public void setCurrentDate(CalendarDay day) { if (day != null) showMonth(day); }
    public void setCurrentDate(Date date) { setCurrentDate(CalendarDay.from(date)); }
    public void goToPrevious() { showMonth(addMonths(mCurrent, -1)); }
    public void goToNext() { showMonth(addMonths(mCurrent, 1)); }

    private int dayOfWeek(int column) {
        return (mState.firstDayOfWeek + column - 1) % 7 + 1;
    }

    private static CalendarDay addMonths(CalendarDay day, int months) {
        if (day == null) return null;
        Calendar calendar = day.getCalendar();
        calendar.add(Calendar.MONTH, months);
        return CalendarDay.from(calendar);
    }

    /** Shows the month of the day, kept between the minimum and maximum months. */
    private void showMonth(CalendarDay day) {
        if (day == null) return;
        CalendarDay min = mState.minimumDate, max = mState.maximumDate;
        if (min != null && day.isBefore(min) && !day.inMonth(min)) day = min;
        if (max != null && max.isBefore(day) && !day.inMonth(max)) day = max;
        CalendarDay first = CalendarDay.from(day.getYear(), day.getMonth(), 1);
        boolean changed = mCurrent == null || !mCurrent.inMonth(first);
        mCurrent = first;
        rebuild();
        if (changed && mMonthListener != null) mMonthListener.onMonthChanged(this, mCurrent);
    }

    private void onDayClicked(CalendarDay day) {
        if (!day.inMonth(mCurrent)) showMonth(day);
        mSelected = day;
        rebuild();
        if (mDateListener != null) mDateListener.onDateSelected(this, day, true);
    }

    private boolean inRange(CalendarDay day) {
        return (mState.minimumDate == null || !day.isBefore(mState.minimumDate))
                && (mState.maximumDate == null || !mState.maximumDate.isBefore(day));
    }

    private CustomDay findCustomDay(CalendarDay day) {
        if (mState.customMonths == null) return null;
        for (CustomMonth month : mState.customMonths) {
            if (!month.getCalendarDay().inMonth(day) || month.getCustomDays() == null) continue;
            for (CustomDay customDay : month.getCustomDays()) {
                if (customDay.getDay() == day.getDay()) return customDay;
            }
        }
        return null;
    }

    /**
     * Every cell is rebuilt at each change. With no pager, the month cannot be swiped as in the
     * library; it moves only through these calls or a tap on a day of another month.
     */
    private void rebuild() {
        mGrid.removeAllViews();
        if (mCurrent == null) return;
        // The title reads as year/two-digit month, where the library's default title formatter
        // shows the month name and the year.
        mTopbar.setText(String.format(Locale.getDefault(), "%d/%02d", mCurrent.getYear(), mCurrent.getMonth() + 1));
        Calendar calendar = mCurrent.getCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) - mState.firstDayOfWeek + 7) % 7));
        int size = mTileSize > 0 ? mTileSize : 0;
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            mGrid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, size > 0 ? size : LayoutParams.WRAP_CONTENT, size > 0 ? 0 : 1));
            for (int i = 0; i < 7; i++) {
                CalendarDay day = CalendarDay.from(calendar);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                row.addView(dayCell(day), new LayoutParams(size > 0 ? size : 0, ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? 0 : 1));
            }
        }
    }

    private TextView dayCell(final CalendarDay day) {
        TextView cell = new TextView(getContext());
        cell.setTag(day);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        boolean inMonth = day.inMonth(mCurrent);
        if (!inMonth && (mShowOtherDates & SHOW_OTHER_MONTHS) == 0) return cell;
        SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day.getDay()));
        CustomDay custom = inMonth ? findCustomDay(day) : null;
        if (custom != null && custom.isEnable()) {
            if (custom.getNote() != null) {
                for (String note : custom.getNote()) {
                    int start = text.length() + 1;
                    boolean holiday = note.endsWith(HOLIDAY_MARK);
                    text.append('\n').append(holiday ? note.substring(0, note.length() - HOLIDAY_MARK.length()) : note);
                    if (holiday) text.setSpan(new ForegroundColorSpan(Color.RED), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (custom.getStringMemo() != null) text.append('\n').append(custom.getStringMemo());
            if (custom.getPrice() != null) text.append('\n').append(String.format(Locale.getDefault(), "%,d", custom.getPrice()));
        }
        cell.setText(text);
        boolean enabled = inRange(day);
        // Only the other-months bit of mShowOtherDates is read. Out-of-range days of the month
        // show in light grey whatever the flags, while the library hides them unless its
        // out-of-range flag is set.
        cell.setTextColor(!enabled ? Color.LTGRAY : inMonth ? Color.BLACK : Color.GRAY);
        // The selection is a fixed background colour; the library draws its own selection shape in
        // the colour set by setSelectionColor.
        if (day.equals(mSelected)) cell.setBackgroundColor(0xFFFFE0B2);
        if (enabled) cell.setOnClickListener(v -> onDayClicked(day));
        return cell;
    }
}
