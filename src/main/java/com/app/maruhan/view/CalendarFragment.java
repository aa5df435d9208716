/*
 * Shows a month calendar of hall events and the user's revenue records, or, when built with a hall
 * name, the events of one hall in a read-only notify mode. Each month change runs getData, which
 * first adds an empty CustomMonth to mCustomMonthList and then fetches that month through
 * requestAPI or the silent requestAPIHide. Each response is merged into mCalendarEntityHashMap,
 * keyed by date string, and into the month's CustomMonth, and the whole list is then pushed back
 * to the calendar widget. Tapping a day reads that map to choose between the event dialog, the
 * revenue dialog and the balance input screen. loadMore serves paged past or future data to an
 * OnLoadMoreListener, and the static ins field holds the live instance from initBase until
 * onDestroy.
 */
package com.app.maruhan.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.CalendarAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.dialog.DialogFutureDate;
import com.app.maruhan.dialog.DialogRevenue;
import com.app.maruhan.listener.OnLoadMoreListener;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.CalendarEntity;
import com.app.maruhan.model.DataEventEntity;
import com.app.maruhan.model.DataRevenueEntity;
import com.app.maruhan.model.EventEntity;
import com.app.maruhan.model.GameHistoryEntity;
import com.app.maruhan.model.HallInfoEntity;
import com.app.maruhan.model.RevenueEntity;
import com.app.maruhan.util.DateTimeUtil;
import com.app.maruhan.util.Enum;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.viewmodel.MainFragmentViewModel;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CustomDay;
import com.prolificinteractive.materialcalendarview.CustomMonth;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.WeekDayView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Acts as the calendar widget's date and month listener, the main fragment's toolbar menu and date
 * callback, and the click handler for its own buttons, so all of that input arrives here and
 * shares the fields below.
 */
public class CalendarFragment extends BaseFragment implements OnDateSelectedListener, OnMonthChangedListener, MainFragmentViewModel.EventMenu, MainFragmentViewModel.EventDate, View.OnClickListener{
    private MaterialCalendarView mMaterialCalendarView;
    private TextView mTextViewBackToday;
    private LinearLayout mLinearLayoutWeek;
    private CalendarDay mOldCalendarDay;

    /**
     * Month last reported by onMonthChanged; openRightMenu reads it, so it stays null until the
     * widget has reported a month at least once.
     */
    private CalendarDay mCalendarDaySelect;
    /**
     * Upper and lower bounds set in initCalendar; getData stops prefetching at them and
     * updateToolbarPrice hides the matching toolbar arrow when the shown month contains either
     * one.
     */
    private CalendarDay mCalendarDayMaximumDate;
    private CalendarDay mCalendarDayMinimumDate;
    /**
     * Months already requested or loaded; an empty entry is added before each request so the same
     * month is not fetched twice, and it is removed again when the request fails so a later visit
     * retries it.
     */
    private List<CustomMonth> mCustomMonthList = new ArrayList<>();
    /**
     * Per-day data keyed by the parseStringToDateType3 string of the day; every successful month
     * response is added with putAll, so a reloaded date replaces its older entry, and only
     * refeshData or clearData empties it.
     */
    private HashMap<String, CalendarEntity> mCalendarEntityHashMap = new HashMap<>();


    /**
     * Creates the fragment with no arguments, so initBase leaves it in revenue mode.
     */
    public static com.app.maruhan.view.CalendarFragment newInstance() {
        return new com.app.maruhan.view.CalendarFragment();
    }

    /**
     * Stores the hall name and code as arguments; initBase switches to notify mode only when the
     * name is non-empty.
     */
    public static CalendarFragment newInstance(String hallName, String hallCode) {
        CalendarFragment frag = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hall_name", hallName);
        bundle.putString("hall_code", hallCode);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Hall code sent as the only entry of the hall list in notify-mode requests; it is read only
     * when a hall name is present.
     */
    private String mHallCode;

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        return view;
    }

    /**
     * Labels read once in initBase; generateDataCalendar attaches them to days as notes, so they
     * must be set before any response is handled.
     */
    private String mHolidayNoNote;
    private String mNewEvent;
    private String mNewMachine;
    private String mNewFood;
    private String mWithMemo;

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        FaUtils.pushScreen(activity, R.string.ga_screen_calendar);
        mHolidayNoNote = getString(R.string.calendar_holiday_no_note);
        mNewEvent = getString(R.string.calendar_new_event);
        mNewMachine = getString(R.string.calendar_new_machine);
        mNewFood = getString(R.string.calendar_food);
        mWithMemo = getString(R.string.calendar_with_memo);
        // Notify mode needs a non-empty hall name; with no arguments or an empty name the fragment
        // falls through to revenue mode below.
        if(getArguments() != null) {
            String mHallName = getArguments().getString("hall_name");
            if (!TextUtils.isEmpty(mHallName)) {
                mHallCode = getArguments().getString("hall_code");
                // In notify mode the toolbar gets the hall-name design, and the revenue record
                // button is hidden because revenue dialogs are never shown in this mode.
                getMainFragment().changeDesignCalendarWithNotify(true, this, this, "2019.3", mHallName);
                view.findViewById(R.id.text_view_revenue_record).setVisibility(View.GONE);
                mIsNotify = true;
            }
        }
        // Revenue mode: the record button opens an empty balance input screen through onClick.
        if (!mIsNotify) {
            getMainFragment().changeDesignCalendarWithRevenue(true, this, this, "2019.3", null);
            view.findViewById(R.id.text_view_revenue_record).setOnClickListener(this);
        }

        mTextViewBackToday = view.findViewById(R.id.text_view_back_today);
        mTextViewBackToday.setOnClickListener(this);

        // The week row is looked up before initCalendar, which moves the widget's week-day views
        // into it.
        mLinearLayoutWeek = view.findViewById(R.id.linear_layout_week);
        initCalendar(view);


        // Published last, so code that reaches the fragment through ins sees it with the calendar
        // already set up.
        ins = this;
    }

    /**
     * Live instance, or null after that instance is destroyed.
     */
    public static CalendarFragment ins;

    @Override
    public void onDestroy() {
        // Cleared only when it still points here, so a newer instance that has already set ins
        // keeps its reference when an older one is destroyed.
        if (ins == this) {
            ins = null;
        }
        super.onDestroy();
    }

    @Override
    protected void executeBase() {
        // Pushes the current month list to the widget again, so months loaded before this step are
        // drawn.
        super.executeBase();
        mMaterialCalendarView.state().edit()
                .setCustomMonth(mCustomMonthList)
                .commit();
    }

    /**
     * Empties both caches; it does not push the empty list to the widget, unlike refeshData.
     */
    private void clearData() {
        mCalendarEntityHashMap.clear();
        mCustomMonthList.clear();

    }

    private void initCalendar(View view) {
        mMaterialCalendarView = view.findViewById(R.id.calendarView);

        clearData();

        mMaterialCalendarView.setOnDateChangedListener(this);
        mMaterialCalendarView.setOnMonthChangedListener(this);
        mMaterialCalendarView.setTopbarVisible(false);

        // The upper bound is today plus 12 months; on the 10th of a month, for example, the last
        // selectable day is the 10th of that month one year later.
        Calendar mCalendarMax = Calendar.getInstance();
        mCalendarMax.add(Calendar.MONTH, 12);
        mCalendarDayMaximumDate = CalendarDay.from(mCalendarMax);

        // A fixed lower bound built from constants; getData and updateToolbarPrice compare against
        // it by month.
        mCalendarDayMinimumDate = CalendarDay.from(2017, 6, 1);

        // The state edit is applied only on commit, so the bounds, the cached page position and
        // Sunday as the first weekday all take effect together.
        mMaterialCalendarView.state().edit()
                .setMinimumDate(mCalendarDayMinimumDate)
                .setMaximumDate(mCalendarDayMaximumDate)
                .isCacheCalendarPositionEnabled(true)
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .commit();

        mMaterialCalendarView.setShowOtherDates(MaterialCalendarView.SHOW_ALL);

        mMaterialCalendarView.setTileSize(-1);

        // Deferred to the view's message queue so it runs after setup; the same list object is
        // passed, so any month registered by an early onMonthChanged is included.
        mMaterialCalendarView.post(new Runnable() {
            @Override
            public void run() {
                mMaterialCalendarView.state().edit()
                        .setCustomMonth(mCustomMonthList)
                        .commit();
            }
        });
        // Each week-day header gets width 0 and weight 1, so the headers share the external row
        // equally instead of staying in the widget.
        for (WeekDayView weekDayView : mMaterialCalendarView.getWeekDayViews()) {
            weekDayView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            mLinearLayoutWeek.addView(weekDayView);
        }
    }

    /**
     * True in single-hall notify mode; it picks the hall list and which response is checked for
     * authorization, blocks revenue dialogs and new entries, and sets the toolbar style.
     */
    private boolean mIsNotify = false;
    /**
     * Last dialogs created; kept so a second copy is not shown while one is visible and so the
     * auto-logout popups can dismiss them.
     */
    private DialogFutureDate mFutureDate;
    private DialogRevenue mRevenueManager;
    public boolean isCalendarEvent() {
        return mIsNotify;
    }

    @Override
    public void openLeftMenu() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        Log.e(getClass().getSimpleName(), date.getDay() + " Selected: " + selected);
        // Same key format as mCalendarEntityHashMap, so the lookup matches entries built from
        // responses.
        String strDateSelected = DateTimeUtil.parseStringToDateType3(date.getDate());
        if (mCalendarEntityHashMap.containsKey(strDateSelected)) {
            CalendarEntity mCalendarEntity = mCalendarEntityHashMap.get(strDateSelected);
            EventEntity eventEntity = mCalendarEntity.getEventEntity();
            RevenueEntity revenueEntity = mCalendarEntity.getRevenueEntity();
            // Both parts are present only when one CalendarEntity has received both an event and a
            // revenue record.
            if (eventEntity != null && revenueEntity != null) {
                boolean isExistsEventInfo = existsEventInfo(eventEntity);
                boolean isExistsEventNewMachine = existsEventNewMachine(eventEntity);
                boolean isExistsNote = existsNote(revenueEntity);
                boolean isExistsExpenditure = existsExpenditure(revenueEntity);
                // True when event info or a new machine meets either a memo or a game history;
                // today and future days then open the event dialog, past days open the revenue
                // dialog in edit mode.
                if ((isExistsEventInfo && isExistsNote) || (isExistsEventNewMachine && isExistsNote) || (isExistsEventInfo && isExistsExpenditure) || (isExistsEventNewMachine && isExistsExpenditure)) {
                    if (checkToday(strDateSelected) || checkFutureDate(strDateSelected)) {
                        showNotifyDialog(eventEntity, false, null);
                    } else {
                        showRevenueHaveDataDialog(revenueEntity, true, false, null);
                    }
                } else if (isExistsNote || isExistsExpenditure) {
                    showRevenueHaveDataDialog(revenueEntity, true, false, null);
                } else if ((isExistsEventInfo && isExistsEventNewMachine) || (isExistsEventInfo && !isExistsEventNewMachine) || (!isExistsEventInfo && isExistsEventNewMachine)) {
                    showNotifyDialog(eventEntity, false, null);
                }
            } else if (eventEntity != null) {
                boolean isExistsEventInfo = existsEventInfo(eventEntity);
                boolean isExistsEventNewMachine = existsEventNewMachine(eventEntity);
                boolean isExistsEventFoodInfo = existsEventFoodInfo(eventEntity);
                if (isExistsEventInfo || isExistsEventNewMachine || isExistsEventFoodInfo) {
                    showNotifyDialog(eventEntity, false, null);
                }
            } else if (revenueEntity != null) {
                showRevenueHaveDataDialog(revenueEntity, true, false, null);
            }
        } else {
            // Today with no data opens a blank revenue dialog for today's date, not in edit mode.
            if (checkToday(strDateSelected)) {
                RevenueEntity entity = new RevenueEntity();
                entity.setDate(strDateSelected);
                showRevenueHaveDataDialog(entity, false, false, null);
            } else {
                // Any other day with no data: notify mode ignores the tap, a logged-out user goes
                // to login, and otherwise the balance input screen opens for that date.
                if (mIsNotify) {
                    return;
                }
                if (!AppUser.getInstance().isLogined()) {
                    callShowScreenLogin();
                    return;
                }
                // The calendar toolbar design is switched off before every replacement of this
                // screen, as in the other navigation methods below.
                getMainFragment().changeDesignCalendarWithRevenue(false, null, null, "", null);
                InputBalanceFragment fragment = InputBalanceFragment.newInstance(DateTimeUtil.parseStringToDateType3(date.getDate()));
                // Request code 1 routes the input screen's result to onActivityResult.
                fragment.setTargetFragment(this, 1);
                getMainFragment().replaceFragment(fragment);
            }
        }
    }

    /**
     * True when any registered CustomMonth covers the month of the given day.
     */
    private boolean isExistsMonth(CalendarDay current) {
        CustomMonth customMonth = findCustomMonth(current);
        return customMonth != null;
    }

    /**
     * Removes only the first matching entry; the failure paths use it so the month can be
     * requested again.
     */
    private void removeCustomMonth(CalendarDay current) {
        CustomMonth customMonth = findCustomMonth(current);
        if (customMonth != null) {
            mCustomMonthList.remove(customMonth);
        }
    }

    /**
     * Linear scan that returns the first CustomMonth whose month contains the given day, so any
     * day of a month finds it, and returns null when none matches.
     */
    private CustomMonth findCustomMonth(CalendarDay current) {
        for (CustomMonth customMonth : mCustomMonthList) {
            if (customMonth.getCalendarDay().inMonth(current)) {
                return customMonth;
            }
        }
        return null;
    }

    /**
     * Opens the revenue dialog in notify mode with the given events; a cached revenue record for
     * the date takes priority over the passed entity, and a logged-out user always gets an empty
     * record for the date.
     */
    public void showManagerFromNotify(String date, RevenueEntity entity, ArrayList<EventEntity> list) {
        boolean isNotData = false;

        // Logged in: with no cached record and a null entity, isNotData is set; with a cached
        // record, that record replaces the passed one.
        if (AppUser.getInstance().isLogined()) {
            CalendarEntity mCalendarEntity = mCalendarEntityHashMap.get(date);
            if (mCalendarEntity == null) {
                if (entity == null) {
                    isNotData = true;
                }
            } else {
                RevenueEntity revenueEntity = mCalendarEntity.getRevenueEntity();
                if (revenueEntity != null) {
                    entity = revenueEntity;
                } else {
                    if (entity == null) {
                        isNotData = true;
                    }
                }
            }
        } else {
            isNotData = true;
        }
        // With data, edit mode is on only when hall game histories exist; for example, a record
        // with two hall entries opens in edit mode, and one with an empty list does not.
        if (isNotData) {
            showRevenueHaveDataDialog(new RevenueEntity(date), false, true, list);
        } else {
            if (entity.getHall_game_histories() == null || entity.getHall_game_histories().size() == 0) {
                showRevenueHaveDataDialog(entity, false, true, list);
            } else {
                showRevenueHaveDataDialog(entity, true, true, list);
            }
        }
    }

    /**
     * Opens the event dialog in expenditure mode with the given revenue list, using the cached
     * event for the date when there is one and the passed entity otherwise.
     */
    public void showNotifyFromExpenditure(String date, EventEntity entity, ArrayList<RevenueEntity> list) {
        CalendarEntity mCalendarEntity = mCalendarEntityHashMap.get(date);
        if (mCalendarEntity == null) {
            showNotifyDialog(entity, true, list);
        } else {
            EventEntity mEventEntity = mCalendarEntity.getEventEntity();
            if (mEventEntity != null) {
                showNotifyDialog(mEventEntity, true, list);
            } else {
                showNotifyDialog(entity, true, list);
            }
        }
    }

    /**
     * True only when the date has a cached entry and that entry holds an event.
     */
    public boolean checkNotifyExist(String date) {
        CalendarEntity mCalendarEntity = mCalendarEntityHashMap.get(date);
        if (mCalendarEntity == null) {
            return false;
        }
        return mCalendarEntity.getEventEntity() != null;
    }

    /**
     * Compares year, month and day in the default time zone, so the time of day in either value
     * does not matter.
     */
    public boolean checkToday(String date) {

        Calendar mCalendar = Calendar.getInstance(TimeZone.getDefault());
        int day = mCalendar.get(Calendar.DATE);
        int month = mCalendar.get(Calendar.MONTH);
        int year = mCalendar.get(Calendar.YEAR);

        // The same Calendar instance is reused; today's fields are read before setTime replaces
        // its value.
        mCalendar.setTime(DateTimeUtil.parseStringToDate3(date));
        int daySelect = mCalendar.get(Calendar.DATE);
        int monthSelect = mCalendar.get(Calendar.MONTH);
        int yearSelect = mCalendar.get(Calendar.YEAR);

        return year == yearSelect && month == monthSelect && day == daySelect;

    }

    /**
     * Compares the parsed date's instant with the current moment, so a date whose parsed time is
     * earlier than now counts as not future; onDateSelected pairs it with checkToday for that
     * reason.
     */
    public boolean checkFutureDate(String date) {

        Calendar mCalendar = Calendar.getInstance(TimeZone.getDefault());
        long currentDate = mCalendar.getTime().getTime();
        mCalendar.setTime(DateTimeUtil.parseStringToDate3(date));
        long futureDate = mCalendar.getTime().getTime();

        return futureDate >= currentDate;
    }

    /**
     * Set by refeshData and cleared whenever either dialog opens.
     */
    private boolean mIsEventDelete = false;

    /**
     * Drops all cached days and months and redraws an empty calendar; nothing is fetched here, and
     * a month is loaded again the next time getData finds no CustomMonth for it.
     */
    public void refeshData() {
        mIsEventDelete = true;
        mCalendarEntityHashMap.clear();
        mCustomMonthList.clear();
        mMaterialCalendarView.state().edit().setCustomMonth(mCustomMonthList).commit();
    }

    /**
     * Fetches the page after or before currentDate, depending on isNextDate, and hands it to the
     * listener.
     */
    public void loadMore(boolean isNextDate, OnLoadMoreListener onLoadMoreListener, String currentDate) {
        requestAPILoadMore(currentDate, onLoadMoreListener, isNextDate);
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        mCalendarDaySelect = date;
        Log.e("onMonthChanged", String.valueOf(date.getMonth()));
        // getContext is null once the fragment is detached; the null pointer is caught so the rest
        // of the update still runs.
        try {
            // The back-to-today label turns grey when the shown month already contains today, and
            // uses the normal text color otherwise.
            mTextViewBackToday.setTextColor(getContext().getResources().getColor(CalendarDay.today().inMonth(date) ? R.color.pinkishGrey : R.color.calendar_text_bottom));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        getMainFragment().setToolbarDate(DateTimeUtil.parseStringToDateType2(date.getDate()));
        getData(date);
    }

    /**
     * Loads a month that has not been seen yet, or, for a month already known, refreshes the
     * toolbar and tops up a missing neighbor.
     */
    private void getData(CalendarDay date) {
        CustomMonth customMonth = findCustomMonth(date);
        if (customMonth == null) {
            Log.e("onMonthChanged", "load month");
            // The request covers the month from the given day to the last day of its month.
            String fromDate = DateTimeUtil.parseStringToDateType3(date.getDate());
            Date stringLastDateOfMonth = DateTimeUtil.getLastDayOfMonth(date.getDate());
            String toDate = DateTimeUtil.parseStringToDateType3(stringLastDateOfMonth);
            // The empty entry is added before the request so that repeated month changes do not
            // fetch the same month twice.
            mCustomMonthList.add(new CustomMonth(date, new ArrayList<CustomDay>()));
            Log.e("mytest", " call center ");
            requestAPI(fromDate, toDate, date);

            // Only for the first month registered: after it, the previous and next months are
            // fetched silently. For example, opening on month M requests M, then M-1 and M+1, and
            // the list grows to three entries.
            if (mCustomMonthList.size() == 1) {
                mMaterialCalendarView.post(new Runnable() {
                    @Override
                    public void run() {
                        CalendarDay preDate = CalendarDay.from(DateTimeUtil.monthByAddingUnit(date.getDate(), -1));
                        CalendarDay nextDate = CalendarDay.from(DateTimeUtil.monthByAddingUnit(date.getDate(), 1));
                        if (findCustomMonth(preDate) == null) {
                            Log.e("mytest", " call pre ");
                            handlerRequestAPIHide(preDate);
                        }
                        if (findCustomMonth(nextDate) == null) {
                            Log.e("mytest", " call next ");
                            handlerRequestAPIHide(nextDate);
                        }
                    }
                });
            }
        } else {
            // A known month shows its cached total at once.
            updateToolbarPrice(customMonth.getTotal(), date);
            // No prefetch at either bound or while fewer than three months are registered; the
            // first-month path above fills those in.
            if (mCalendarDayMaximumDate.inMonth(date) || mCalendarDayMinimumDate.inMonth(date) || mCustomMonthList.size() < 3)
                return;
            // At most one neighbor per change, the previous month first. For example, with M-1, M
            // and M+1 loaded, moving to M+1 finds M present and M+2 missing, so M+2 is fetched
            // with the progress dialog.
            CalendarDay preDate = CalendarDay.from(DateTimeUtil.monthByAddingUnit(date.getDate(), -1));
            CalendarDay nextDate = CalendarDay.from(DateTimeUtil.monthByAddingUnit(date.getDate(), 1));
            if (findCustomMonth(preDate) == null) {
                Log.e("mytest", " call pre 1");
                handlerRequestAPI(preDate);
            } else if (findCustomMonth(nextDate) == null) {
                Log.e("mytest", " call next 1");
                handlerRequestAPI(nextDate);
            }
        }
    }

    /**
     * Registers the month and fetches it with the progress dialog and error popups.
     */
    private void handlerRequestAPI(CalendarDay calendar) {
        String fromDate = DateTimeUtil.parseStringToDateType3(calendar.getDate());
        String toDate = DateTimeUtil.parseStringToDateType3(DateTimeUtil.getLastDayOfMonth(calendar.getDate()));
        mCustomMonthList.add(new CustomMonth(calendar, new ArrayList<CustomDay>()));
        requestAPI(fromDate, toDate, calendar);
    }

    /**
     * Registers the month and fetches it silently through requestAPIHide.
     */
    private void handlerRequestAPIHide(CalendarDay calendar) {
        String fromDate = DateTimeUtil.parseStringToDateType3(calendar.getDate());
        String toDate = DateTimeUtil.parseStringToDateType3(DateTimeUtil.getLastDayOfMonth(calendar.getDate()));
        mCustomMonthList.add(new CustomMonth(calendar, new ArrayList<CustomDay>()));
        requestAPIHide(fromDate, toDate, calendar);
    }

    /**
     * The left arrow hides on the month of the lower bound and the right arrow on the month of the
     * upper bound.
     */
    private void updateToolbarPrice(Integer price, CalendarDay date) {
        boolean isVisibleLeft = !mCalendarDayMinimumDate.inMonth(date);
        boolean isVisibleRight = !mCalendarDayMaximumDate.inMonth(date);
        // A null total becomes 0 only for a logged-in user; a logged-out user's toolbar receives
        // null.
        if (AppUser.getInstance().isLogined() && price == null)
            price = 0;
        if (mIsNotify) {
            // Notify mode shows the hall name from the arguments instead of a total.
            getMainFragment().setToolbarWithNotify(getArguments().getString("hall_name"), isVisibleLeft, isVisibleRight);
        } else {
            getMainFragment().setToolbarPrice(price, isVisibleLeft, isVisibleRight);
        }
    }

    @Override
    public void openRightMenu() {
        if (!AppUser.getInstance().isLogined()) {
            callShowScreenLogin();
            return;
        }
        FaUtils.pushActionEvent(activity, R.string.ga_analysis, R.string.ga_action, R.string.ga_event_label_analysis);
        getMainFragment().changeDesignCalendarWithRevenue(false, null, null, "", null);
        getMainFragment().replaceFragment(AnalysisOfRevenueFragment.newInstance(DateTimeUtil.parseStringToDateType3(mCalendarDaySelect.getDate())));
    }

    @Override
    public void preDate() {
        mMaterialCalendarView.goToPrevious();
    }

    @Override
    public void nextDate() {
        mMaterialCalendarView.goToNext();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches setTargetFragment(this, 1) used for the input screens; the saved date
        // comes back as the Intent's action string.
        if (requestCode == 1) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    final Date date = DateTimeUtil.parseStringToDate(data.getAction());
                    // Posted so the widget moves to that date after the current frame instead of
                    // while the fragment is resuming.
                    mMaterialCalendarView.post(new Runnable() {
                        @Override
                        public void run() {
                            mMaterialCalendarView.setCurrentDate(date);
                        }
                    });
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Back-to-today moves the widget to today's month.
        if (view.getId() == R.id.text_view_back_today) {
            mMaterialCalendarView.setCurrentDate(CalendarDay.today());
        } else if (view.getId() == R.id.text_view_revenue_record) {
            // The record button needs a logged-in user; otherwise the login screen opens.
            if (!AppUser.getInstance().isLogined()) {
                callShowScreenLogin();
                return;
            }
            FaUtils.pushActionEvent(activity, "収支管理", "クリック", "収支管理_収支登録");
            getMainFragment().changeDesignCalendarWithRevenue(false, null, null, "", null);
            // An empty date string is passed because no day was chosen.
            InputBalanceFragment fragment = InputBalanceFragment.newInstance("");
            fragment.setTargetFragment(this, 1);
            getMainFragment().replaceFragment(fragment);
        }
    }

    /**
     * Visible month request: it shows the progress dialog, reports errors with popups and updates
     * the toolbar total.
     */
    private void requestAPI(final String fromDate, final String toDate, final CalendarDay date) {
        Log.e("requestAPI", fromDate);
        Context context = getContext();
        // Without a context nothing is sent.
        if (context == null)
            return;
        // Offline, the placeholder month is removed so the month can be fetched once the network
        // is back.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            removeCustomMonth(date);
            popupNoInternet(context);
            return;
        }
        mProgressDialog.showDialog();
        Gson gson = new Gson();
        List<String> list = new ArrayList<>();
        // Notify mode sends only its hall code; revenue mode sends the user's selected halls;
        // either way the list is sent as a JSON array string.
        if (mIsNotify) {
            list.add(mHallCode);
        } else {
            list = AppUser.getInstance().getUserEntity(getContext()).getSelectedHall();
        }
        String hallList = gson.toJson(list);
        CalendarAPI mCalendarAPI;
        if (mIsNotify) {
            mCalendarAPI = APIBuilder.getInstance(Enum.SERVER._MARUHAN).createService(CalendarAPI.class);
        } else {
            mCalendarAPI = APIBuilder.getInstance(Enum.SERVER._MARUHAN).createService(CalendarAPI.class);
        }

        RequestMultiAPI multiAPI = RequestMultiAPI.newInstance();
        // Events are always requested; revenue only when an API token is stored, so without one
        // only events come back.
        multiAPI.add(mCalendarAPI.getEventCalendar(hallList, fromDate, toDate, 20));
        if (!StringUtil.isEmpty(AppUser.getInstance().getTokenRequestApi())) {
            multiAPI.add(mCalendarAPI.getRevenueCalendar(fromDate, toDate));
        }
        multiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
            @Override
            public void onCallBack(List<BaseEntity> listData) {
                // A response arriving after the fragment is detached only hides the progress
                // dialog and is dropped.
                if (!isAdded()) {
                    mProgressDialog.hideDialog();
                    return;
                }
                DataEventEntity mDataEventEntity = null;
                DataRevenueEntity mDataRevenueEntity = null;
                // Responses are told apart by type; if several share a type, the last one wins.
                for (BaseEntity entity : listData) {
                    if (entity instanceof DataEventEntity) {
                        mDataEventEntity = (DataEventEntity) entity;
                    }
                    if (entity instanceof DataRevenueEntity) {
                        mDataRevenueEntity = (DataRevenueEntity) entity;
                    }
                }
                // Revenue mode checks the revenue response for an authorization error and notify
                // mode checks the event response; after a token refresh the whole request runs
                // again with the same arguments, and a true result ends this callback.
                if (!mIsNotify) {
                    if (hasErrorAuthorization(mDataRevenueEntity, new RefreshTokenCallback() {
                        @Override
                        public void haveDeviceLogin() {

                        }

                        @Override
                        public void callback() {
                            requestAPI(fromDate, toDate, date);
                        }
                    })) {
                        return;
                    }
                } else {
                    if (hasErrorAuthorization(mDataEventEntity, new RefreshTokenCallback() {
                        @Override
                        public void haveDeviceLogin() {

                        }

                        @Override
                        public void callback() {
                            requestAPI(fromDate, toDate, date);
                        }
                    })) {
                        return;
                    }
                }
                // New days are merged into the shared map, the month's CustomMonth is rebuilt, and
                // the full list is redrawn; the toolbar total changes only when the loaded month
                // is the one on screen, since prefetched neighbors may arrive later.
                HashMap<String, CalendarEntity> map = filterToCalendar(mDataEventEntity, mDataRevenueEntity);
                mCalendarEntityHashMap.putAll(map);
                Log.e("getCurrentDate month", String.valueOf(mMaterialCalendarView.getCurrentDate().getMonth()));
                CustomMonth customMonth = generateDataCalendar(map, date);
                mMaterialCalendarView.state().edit()
                        .setCustomMonth(mCustomMonthList)
                        .commit();
                if (date.inMonth(mMaterialCalendarView.getCurrentDate())) {
                    updateToolbarPrice(customMonth.getTotal(), date);
                }
                mProgressDialog.hideDialog();
            }

            @Override
            public void onError(String message) {
                // The placeholder is removed first so a later visit retries the month; the error
                // popup appears only in revenue mode and only while the fragment is attached.
                removeCustomMonth(date);
                mProgressDialog.hideDialog();
                if (!isAdded())
                    return;
                if (!mIsNotify)
                    popupDataError(getActivity());
            }
        });
        // The request is added to mCompositeDisposable.
        multiAPI.request(mCompositeDisposable);
    }

    /**
     * Silent version of requestAPI for neighbor prefetches: no network check, no progress dialog,
     * the no-popup authorization check, no error popup and no toolbar update.
     */
    private void requestAPIHide(final String fromDate, final String toDate, final CalendarDay date) {
        Log.e("requestAPIHide", fromDate);
        if (getContext() == null)
            return;
        Gson gson = new Gson();
        List<String> list = new ArrayList<>();
        if (mIsNotify) {
            list.add(mHallCode);
        } else {
            list = AppUser.getInstance().getUserEntity(getContext()).getSelectedHall();
        }
        String hallList = gson.toJson(list);
        CalendarAPI mCalendarAPI;
        if (mIsNotify) {
            mCalendarAPI = APIBuilder.getInstance(Enum.SERVER._MARUHAN).createService(CalendarAPI.class);
        } else {
            mCalendarAPI = APIBuilder.getInstance(Enum.SERVER._MARUHAN).createService(CalendarAPI.class);
        }

        RequestMultiAPI multiAPI = RequestMultiAPI.newInstance();
        multiAPI.add(mCalendarAPI.getEventCalendar(hallList, fromDate, toDate, 20));
        if (!StringUtil.isEmpty(AppUser.getInstance().getTokenRequestApi())) {
            multiAPI.add(mCalendarAPI.getRevenueCalendar(fromDate, toDate));
        }
        multiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
            @Override
            public void onCallBack(List<BaseEntity> listData) {
                if (!isAdded()) {
                    mProgressDialog.hideDialog();
                    return;
                }
                DataEventEntity mDataEventEntity = null;
                DataRevenueEntity mDataRevenueEntity = null;
                for (BaseEntity entity : listData) {
                    if (entity instanceof DataEventEntity) {
                        mDataEventEntity = (DataEventEntity) entity;
                    }
                    if (entity instanceof DataRevenueEntity) {
                        mDataRevenueEntity = (DataRevenueEntity) entity;
                    }
                }
                if (!mIsNotify) {
                    if (hasErrorAuthorizationAndNoPopup(mDataRevenueEntity, new RefreshTokenCallback() {
                        @Override
                        public void haveDeviceLogin() {

                        }

                        // After a token refresh the retry runs through requestAPI with the same
                        // range.
                        @Override
                        public void callback() {
                            requestAPI(fromDate, toDate, date);
                        }
                    })) {
                        return;
                    }
                } else {
                    if (hasErrorAuthorizationAndNoPopup(mDataEventEntity, new RefreshTokenCallback() {
                        @Override
                        public void haveDeviceLogin() {

                        }

                        @Override
                        public void callback() {
                            requestAPI(fromDate, toDate, date);
                        }
                    })) {
                        return;
                    }
                }
                // The data is merged and drawn as in requestAPI, but the toolbar is left unchanged
                // because this month is not the one on screen.
                HashMap<String, CalendarEntity> map = filterToCalendar(mDataEventEntity, mDataRevenueEntity);
                mCalendarEntityHashMap.putAll(map);
                Log.e("getCurrentDate month", String.valueOf(mMaterialCalendarView.getCurrentDate().getMonth()));
                generateDataCalendar(map, date);
                mMaterialCalendarView.state().edit()
                        .setCustomMonth(mCustomMonthList)
                        .commit();
            }

            @Override
            public void onError(String message) {
                // The placeholder is removed so the month can be fetched again later.
                removeCustomMonth(date);
                mProgressDialog.hideDialog();
                if (!isAdded())
                    return;
            }
        });
        multiAPI.request(mCompositeDisposable);
    }

    /**
     * Paged request anchored at dateStr, run forward or backward depending on isNextDate, whose
     * results go to the listener instead of the calendar.
     */
    private void requestAPILoadMore(final String dateStr, final OnLoadMoreListener listener, final boolean isNextDate) {
        Gson gson = new Gson();
        List<String> list = new ArrayList<>();
        if (mIsNotify) {
            list.add(mHallCode);
        } else {
            list = AppUser.getInstance().getUserEntity(getContext()).getSelectedHall();
        }
        String hallList = gson.toJson(list);
        CalendarAPI mCalendarAPI;
        if (mIsNotify) {
            mCalendarAPI = APIBuilder.getInstance(Enum.SERVER._MARUHAN).createService(CalendarAPI.class);
        } else {
            mCalendarAPI = APIBuilder.getInstance(Enum.SERVER._MARUHAN).createService(CalendarAPI.class);
        }

        RequestMultiAPI multiAPI = RequestMultiAPI.newInstance();
        // The future or past variants of both calls are chosen together; revenue is again
        // requested only when a token is stored.
        if (isNextDate) {
            multiAPI.add(mCalendarAPI.getEventCalendarLoadMoreFuture(hallList, dateStr, 20));
            if (!StringUtil.isEmpty(AppUser.getInstance().getTokenRequestApi())) {
                multiAPI.add(mCalendarAPI.getRevenueCalendarLoadMoreFuture(dateStr, 20));
            }
        } else {
            multiAPI.add(mCalendarAPI.getEventCalendarLoadMorePast(hallList, dateStr, 20));
            if (!StringUtil.isEmpty(AppUser.getInstance().getTokenRequestApi())) {
                multiAPI.add(mCalendarAPI.getRevenueCalendarLoadMorePast(dateStr, 20));
            }
        }
        multiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
            @Override
            public void onCallBack(List<BaseEntity> listData) {
                DataEventEntity mDataEventEntity = null;
                DataRevenueEntity mDataRevenueEntity = null;
                for (BaseEntity entity : listData) {
                    if (entity instanceof DataEventEntity) {
                        mDataEventEntity = (DataEventEntity) entity;
                    }
                    if (entity instanceof DataRevenueEntity) {
                        mDataRevenueEntity = (DataRevenueEntity) entity;
                    }
                }
                // On an authorization error the same page is requested again after a refresh; if
                // another device has logged in, the auto-logout popup dismisses the revenue dialog
                // in revenue mode or the event dialog in notify mode.
                if (!mIsNotify) {
                    if (hasErrorAuthorizationAndNoPopup2(mDataRevenueEntity, new RefreshTokenCallback() {
                        @Override
                        public void haveDeviceLogin() {
                            showPopupAutoLogout(new Runnable() {
                                @Override
                                public void run() {
                                    mRevenueManager.dismiss();
                                }
                            });
                        }

                        @Override
                        public void callback() {
                            requestAPILoadMore(dateStr, listener, isNextDate);
                        }
                    })) {
                        return;
                    }
                } else {
                    if (hasErrorAuthorizationAndNoPopup2(mDataEventEntity, new RefreshTokenCallback() {
                        @Override
                        public void haveDeviceLogin() {
                            showPopupAutoLogout(new Runnable() {
                                @Override
                                public void run() {
                                    mFutureDate.dismiss();
                                }
                            });
                        }

                        @Override
                        public void callback() {
                            requestAPILoadMore(dateStr, listener, isNextDate);
                        }
                    })) {
                        return;
                    }
                }
                // Both lists come back sorted by date, and the listener gets the events first,
                // then the revenue.
                ArrayList<RevenueEntity> listRevenueEntity = filterRevenueEntityToCalendar(mDataRevenueEntity);
                ArrayList<EventEntity> listEventEntity = filterEventEntityToCalendar(mDataEventEntity);
                if (listener != null) {
                    listener.receiveDataEventEntity(listEventEntity, isNextDate, dateStr);
                    listener.receiveDataRevenueEntity(listRevenueEntity, isNextDate, dateStr);
                }
            }

            @Override
            public void onError(String message) {
                // Any request failure is reported through the listener's network check.
                listener.checkNetwork();
            }
        });
        multiAPI.request(mCompositeDisposable);
    }

    /**
     * True when any hall info carries event info; a null hall list gives false.
     */
    private Boolean existsEventInfo(EventEntity eventEntity) {
        if (eventEntity.getHall_infos() != null) {
            for (HallInfoEntity hallInfoEntity : eventEntity.getHall_infos()) {
                if (hallInfoEntity.getEvent_info() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when any hall info carries a holiday entry; generateDataCalendar uses it to decide on a
     * holiday note.
     */
    private Boolean existsEventHolidayInfo(EventEntity eventEntity) {
        if (eventEntity.getHall_infos() != null) {
            for (HallInfoEntity hallInfoEntity : eventEntity.getHall_infos()) {
                if (hallInfoEntity.getEvent_holiday() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike the other checks, a food list must be non-null and non-empty to count.
     */
    private Boolean existsEventFoodInfo(EventEntity eventEntity) {
        if (eventEntity.getHall_infos() != null) {
            for (HallInfoEntity hallInfoEntity : eventEntity.getHall_infos()) {
                if (hallInfoEntity.getEvent_food() != null && hallInfoEntity.getEvent_food().size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when any hall info carries a new machine entry.
     */
    private Boolean existsEventNewMachine(EventEntity eventEntity) {
        if (eventEntity.getHall_infos() != null) {
            for (HallInfoEntity hallInfoEntity : eventEntity.getHall_infos()) {
                if (hallInfoEntity.getEvent_new_machine() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when some game history of some hall has a non-empty memo; histories without memos
     * do not count.
     */
    private Boolean existsNote(RevenueEntity revenueEntity) {
        if (revenueEntity.getHall_game_histories() != null) {
            for (HallInfoEntity hallInfoEntity : revenueEntity.getHall_game_histories()) {
                if (hallInfoEntity.getGame_histories() != null) {
                    for (GameHistoryEntity gameHistoryEntity : hallInfoEntity.getGame_histories()) {
                        if (!StringUtil.isEmpty(gameHistoryEntity.getMemo())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when any hall has a non-null game history list, even an empty one.
     */
    private Boolean existsExpenditure(RevenueEntity revenueEntity) {
        if (revenueEntity.getHall_game_histories() != null) {
            for (HallInfoEntity hallInfoEntity : revenueEntity.getHall_game_histories()) {
                if (hallInfoEntity.getGame_histories() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds one CustomDay per map entry, then stores the days and the revenue total in the
     * month's CustomMonth, reusing the placeholder that getData registered.
     */
    private CustomMonth generateDataCalendar(HashMap<String, CalendarEntity> map, CalendarDay calendarDay) {
        if (map != null && map.size() > 0) {
            List<CustomDay> list = new ArrayList<>();
            // Stays null when no day has a total. For example, days with totals 1000 and -300 give
            // 700, while days that only have memos leave the sum null.
            Integer sumPrice = null;
            for (Map.Entry<String, CalendarEntity> entry : map.entrySet()) {
                String key = entry.getKey();
                CalendarEntity value = entry.getValue();
                Date date = DateTimeUtil.parseStringToDate3(key);
                // Date.getDate gives the day of the month, which is how the day is placed within
                // its month.
                CustomDay customDay = new CustomDay(date.getDate(), null, null);
                List<String> listNotes = new ArrayList<>();
                // Notes are added in a fixed order: holiday, event, new machine, food.
                if (value.getEventEntity() != null) {
                    if (existsEventHolidayInfo(value.getEventEntity())) {
                        // The holiday text is read from the first hall info; an empty text uses
                        // the no-note holiday label instead.
                        String noteHoliday = value.getEventEntity().getHall_infos().get(0).getEvent_holiday().getText();
                        if (TextUtils.isEmpty(noteHoliday)) {
                            listNotes.add(mHolidayNoNote);
                        } else {
                            listNotes.add(noteHoliday + "_1989");
                        }
                    }
                    if (existsEventInfo(value.getEventEntity())) {
                        listNotes.add(mNewEvent);
                    }
                    if (existsEventNewMachine(value.getEventEntity())) {
                        listNotes.add(mNewMachine);
                    }
                    if (existsEventFoodInfo(value.getEventEntity())) {
                        listNotes.add(mNewFood);
                    }
                }
                customDay.setNote(listNotes);
                if (value.getRevenueEntity() != null) {
                    // A revenue record without a total shows the memo label and adds nothing to
                    // the sum.
                    if (value.getRevenueEntity().getTotal() == null) {
                        customDay.setStringMemo(mWithMemo);
                    } else {
                        customDay.setPrice(value.getRevenueEntity().getTotal());
                        if (sumPrice == null)
                            sumPrice = 0;
                        sumPrice += value.getRevenueEntity().getTotal();
                    }
                }
                customDay.setEnable(true);
                list.add(customDay);
            }
            // Reuses the CustomMonth registered for this month, or adds a new one when none is
            // registered.
            CustomMonth customMonth = findCustomMonth(calendarDay);
            if (customMonth == null) {
                customMonth = new CustomMonth(calendarDay, list);
                mCustomMonthList.add(customMonth);
            }
            customMonth.setCustomDays(list);
            customMonth.setTotal(sumPrice);
            return customMonth;
        }
        // An empty or null map returns a CustomMonth that is not added to the list, so the
        // registered placeholder keeps its empty days and a null total.
        return new CustomMonth(calendarDay, new ArrayList<CustomDay>());
    }

    /**
     * Notify mode keeps only events and revenue mode keeps only revenue, so in revenue mode every
     * entry built here holds revenue alone.
     */
    private HashMap<String, CalendarEntity> filterToCalendar(DataEventEntity eventEntity, DataRevenueEntity revenueEntity) {
        HashMap<String, CalendarEntity> map = new HashMap<>();
        if (mIsNotify) {
            if (eventEntity != null) {

                for (EventEntity eventEntityItem : eventEntity.getData()) {
                    // When several events share a date, the first one is kept.
                    if (!map.containsKey(eventEntityItem.getDate())) {
                        CalendarEntity calendarEntity = new CalendarEntity();
                        calendarEntity.setEventEntity(eventEntityItem);
                        calendarEntity.setDate(eventEntityItem.getDate());
                        map.put(eventEntityItem.getDate(), calendarEntity);
                    }
                }
            }
        } else {
            if (revenueEntity != null) {
                for (RevenueEntity revenueEntityItem : revenueEntity.getData()) {
                    // A revenue record whose date is already in the map replaces the earlier
                    // record for that date.
                    if (map.containsKey(revenueEntityItem.getDate())) {
                        map.get(revenueEntityItem.getDate()).setRevenueEntity(revenueEntityItem);
                    } else {
                        CalendarEntity calendarEntity = new CalendarEntity();
                        calendarEntity.setDate(revenueEntityItem.getDate());
                        calendarEntity.setRevenueEntity(revenueEntityItem);
                        map.put(revenueEntityItem.getDate(), calendarEntity);
                    }
                }
            }
        }

        return map;
    }

    /**
     * Copies the revenue page, may add an empty entry for today, and sorts the list by date.
     */
    private ArrayList<RevenueEntity> filterRevenueEntityToCalendar(DataRevenueEntity revenueEntity) {
        ArrayList<RevenueEntity> listRevenueEntity = new ArrayList<>();
        if (revenueEntity == null || revenueEntity.getData() == null) {
            return listRevenueEntity;
        }
        String strToday = DateTimeUtil.parseStringToDateType2(Calendar.getInstance(TimeZone.getDefault()).getTime());
        boolean checkDateExist = false;
        boolean isToday = false;
        for (RevenueEntity revenueEntityItem : revenueEntity.getData()) {
            listRevenueEntity.add(revenueEntityItem);
            String currentdate = revenueEntityItem.getDate();
            String strCurrentDate = DateTimeUtil.parseStringToDateType2(DateTimeUtil.parseStringToDate3(currentdate));
            // Checks whether any record gives the same Type2 string as today, the format the
            // toolbar date uses.
            if (strToday.contains(strCurrentDate)) {
                if (!checkDateExist) {
                    checkDateExist = true;
                }
            }
        }

        // When such a record exists but none falls exactly on today, an empty record dated today
        // is added so the list contains today.
        if (checkDateExist) {
            for (RevenueEntity revenue : listRevenueEntity) {
                String dateRevenue = revenue.getDate();
                if (checkToday(dateRevenue)) {
                    isToday = true;
                    break;
                }
            }
            if (!isToday) {
                RevenueEntity todayToAdd = new RevenueEntity();
                todayToAdd.setDate(DateTimeUtil.getToday());
                listRevenueEntity.add(todayToAdd);
            }
        }

        if (listRevenueEntity.size() > 1) {
            // Sorted by date, oldest first; a date that fails to parse counts as 0 and so sorts
            // first.
            Collections.sort(listRevenueEntity, new Comparator<RevenueEntity>() {
                @Override
                public int compare(RevenueEntity o1, RevenueEntity o2) {
                    Date date1 = DateTimeUtil.parseStringToDate3(o1.getDate());
                    long timeStamp1 = date1 == null ? 0 : date1.getTime();
                    Date date2 = DateTimeUtil.parseStringToDate3(o2.getDate());
                    long timeStamp2 = date2 == null ? 0 : date2.getTime();
                    if (timeStamp1 > timeStamp2) {
                        return 1;
                    }
                    return timeStamp1 < timeStamp2 ? -1 : 0;
                }
            });
        }
        return listRevenueEntity;
    }

    /**
     * Copies the event page and sorts it the same way, oldest first, with unparsable dates first.
     */
    private ArrayList<EventEntity> filterEventEntityToCalendar(DataEventEntity eventEntity) {
        ArrayList<EventEntity> listEventEntity = new ArrayList<>();
        if (eventEntity == null || eventEntity.getData() == null) {
            return listEventEntity;
        }
        for (EventEntity eventEntityItem : eventEntity.getData()) {
            listEventEntity.add(eventEntityItem);
        }

        if (listEventEntity.size() > 1) {
            Collections.sort(listEventEntity, new Comparator<EventEntity>() {
                @Override
                public int compare(EventEntity o1, EventEntity o2) {
                    Date date1 = DateTimeUtil.parseStringToDate3(o1.getDate());
                    long timeStamp1 = date1 == null ? 0 : date1.getTime();
                    Date date2 = DateTimeUtil.parseStringToDate3(o2.getDate());
                    long timeStamp2 = date2 == null ? 0 : date2.getTime();
                    if (timeStamp1 > timeStamp2) {
                        return 1;
                    }
                    return timeStamp1 < timeStamp2 ? -1 : 0;
                }
            });
        }
        return listEventEntity;
    }

    /**
     * Revenue mode only: checks the given request result for an authorization error and runs the
     * runnable after a token refresh; if another device has logged in, the auto-logout popup
     * dismisses the revenue dialog.
     */
    public void refeshToken(int request, Runnable runnable) {
        if (mIsNotify)
            return;
        hasErrorAuthorizationAndNoPopup(request, new RefreshTokenCallback() {
            @Override
            public void haveDeviceLogin() {
                showPopupAutoLogout(new Runnable() {
                    @Override
                    public void run() {
                        mRevenueManager.dismiss();
                    }
                });
            }

            @Override
            public void callback() {
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * Opens the balance input screen for the date, with its result returned to onActivityResult
     * through request code 1.
     */
    public void callInputBalance(String date) {
        getMainFragment().changeDesignCalendarWithRevenue(false, null, null, "", null);
        InputBalanceFragment fragment = InputBalanceFragment.newInstance(date);
        fragment.setTargetFragment(this, 1);
        getMainFragment().replaceFragment(fragment);
    }

    /**
     * Opens the update screen for one hall entry of the date, returning its result the same way.
     */
    public void callInputBalanceUpdate(String date, HallInfoEntity entity) {
        getMainFragment().changeDesignCalendarWithRevenue(false, null, null, "", null);
        InputBalanceUpdateFragment fragment = InputBalanceUpdateFragment.newInstance(date, entity);
        fragment.setTargetFragment(this, 1);
        getMainFragment().replaceFragment(fragment);
    }

    /**
     * Switches the calendar toolbar design off before leaving for the login screen.
     */
    public void callShowScreenLogin() {
        getMainFragment().changeDesignCalendarWithRevenue(false, null, null, "", null);
        goToScreenLogin();
    }

    /**
     * Shows at most one event dialog at a time; the event is wrapped in a one-element list, and
     * expenditure mode also passes the revenue list.
     */
    private void showNotifyDialog(EventEntity eventEntity, boolean isNotifyExpenditure, ArrayList<RevenueEntity> listRevenueEntity) {
        if (mFutureDate != null && mFutureDate.isVisible())
            return;
        ArrayList<EventEntity> listEventEntity = new ArrayList<>();
        listEventEntity.add(eventEntity);
        FaUtils.pushActionEvent(activity, getResources().getString(R.string.ga_screen_event_cat), getResources().getString(R.string.ga_action), getResources().getString(R.string.ga_notify_screen));
        if (mIsEventDelete)
            mIsEventDelete = false;
        if (isNotifyExpenditure) {
            mFutureDate = DialogFutureDate.newInstance(listEventEntity, listRevenueEntity, eventEntity, isNotifyExpenditure);
        } else {
            mFutureDate = DialogFutureDate.newInstance(listEventEntity, eventEntity, isNotifyExpenditure);
        }
        mFutureDate.show(getChildFragmentManager(), "notify_dialog");
    }

    /**
     * Never shown in notify mode or while a revenue dialog is visible; a visible event dialog is
     * closed first, so the two dialogs are not on screen together.
     */
    private void showRevenueHaveDataDialog(RevenueEntity revenueEntity, boolean isEditMode, boolean isNotify, ArrayList<EventEntity> listEventEntity) {
        if (mRevenueManager != null && mRevenueManager.isVisible())
            return;
        if (mIsNotify)
            return;
        if (mFutureDate != null && mFutureDate.isVisible())
            mFutureDate.dismiss();
        ArrayList<RevenueEntity> listRevenueEntity = new ArrayList<>();
        listRevenueEntity.add(revenueEntity);
        FaUtils.pushActionEvent(activity, getResources().getString(R.string.ga_revenue_event_cat), getResources().getString(R.string.ga_action), getResources().getString(R.string.ga_expenditure_manager_screen));
        if (mIsEventDelete)
            mIsEventDelete = false;
        if (isNotify) {
            mRevenueManager = DialogRevenue.newInstance(isNotify, isEditMode, listRevenueEntity, listEventEntity, revenueEntity);
        } else {
            mRevenueManager = DialogRevenue.newInstance(isNotify, isEditMode, listRevenueEntity, revenueEntity);
        }
        mRevenueManager.show(getChildFragmentManager(), "revenue_dialog");
    }
}
