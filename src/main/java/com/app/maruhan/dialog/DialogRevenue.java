/*
 * Shows one day's revenue total over a horizontally paging, snapping list of daily RevenueEntity
 * pages, and fetches more days through CalendarFragment.ins.loadMore, which answers through the
 * OnLoadMoreListener callbacks implemented here. When paging is enabled, opening fires a future
 * load, and its first reply chains a past load whose reply ends that opening phase. After that,
 * snapping to the first or last page fetches further days. The snap helper reports pages to
 * positionSelected, which updates the total and the notify button. Pause, delete and timed lock
 * flags veto focus scrolling.
 */
package com.app.maruhan.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.ExpenditureManagerAdapter;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.customview.MyLinearLayoutManager;
import com.app.maruhan.listener.OnLoadMoreListener;
import com.app.maruhan.model.EventEntity;
import com.app.maruhan.model.HallInfoEntity;
import com.app.maruhan.model.RevenueEntity;
import com.app.maruhan.util.DateTimeUtil;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StartSnapHelper;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;
import com.app.maruhan.view.BaseFragment;
import com.app.maruhan.view.CalendarFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

public class DialogRevenue extends DialogFragment implements View.OnClickListener, OnLoadMoreListener, StartSnapHelper.PagerSnapHelperListener {

    /**
     * Static handle to the live dialog, set in onViewCreated and cleared in onDestroyView only
     * while it still points at this instance.
     */
    public static DialogRevenue ins = null;
    private MaruhanTextView mMoneyNumber;
    private View mBottomBtn;
    private RecyclerView mRecycleView;
    /**
     * Pages in date order; replaced by the list from the arguments, then grown at the front by
     * past loads and at the end by future loads.
     */
    private ArrayList<RevenueEntity> mRevenueEntityList = new ArrayList<>();
    private ArrayList<EventEntity> mEventEntityList = new ArrayList<>();
    private ExpenditureManagerAdapter mAdapter;
    private MyLinearLayoutManager mLayoutManager;
    /**
     * Date of the page whose total is shown; it keys the notify lookup and is the anchor date sent
     * with every load request.
     */
    private String mDateSelected;
    private ProgressDialog mPopupLoading;

    private boolean mIsHaveData = false;
    /**
     * Set after a delete updates a page; closing by back or a close target then calls
     * CalendarFragment.ins.refeshData once and clears it.
     */
    private boolean mIsRefeshData = false;
    private boolean mIsFromNotify;

    /**
     * True from onPause until onStart or onResume; while true the layout manager refuses
     * focus-driven scrolls.
     */
    private boolean mIsPauseApp = false;
    private boolean mDenyAutoScroll = false;
    /**
     * Set by enableDeleteFlag and cleared 500 ms after updateDataWhenDeleteItem, so the page swap
     * done there does not scroll the list.
     */
    private boolean mProcessDelete = false;
    private OnLoadMoreListener mLoadMoreListener;
    /**
     * With mDem, tracks the opening sequence: the first revenue reply is taken as the future
     * batch, the second as the past batch, after which this turns false.
     */
    private boolean mFisrtLoadMore = true;
    /**
     * Stays true, giving one fixed page with scrolling locked and no loads, unless onViewCreated
     * shows the passed entity's total.
     */
    private boolean mIsOnlyOne = true;
    private int mDem = 0;
    /**
     * Last page index handled by positionSelected; starting at -1 lets the first snap onto an edge
     * page trigger a load, while snapping again onto the same edge does not.
     */
    private int mPositionSelect = -1;
    /**
     * Event found for mDateSelected by checkShowHideBottomButton and handed on by the notify
     * button.
     */
    private EventEntity mEventEntitySelected = null;

    /**
     * The selected entity goes into the bundle as a new RevenueEntity filled through copy() rather
     * than the caller's instance; the keys are the ones onViewCreated reads back.
     */
    public static DialogRevenue newInstance(boolean isFromNotify, boolean isHaveData, ArrayList<RevenueEntity> list, RevenueEntity revenueEntity) {
        RevenueEntity entity = new RevenueEntity();
        entity.copy(revenueEntity);
        DialogRevenue f = new DialogRevenue();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_NOTIFY", isFromNotify);
        bundle.putBoolean("IS_HAVE_DATA", isHaveData);
        bundle.putSerializable("REVENUE_ENTITY_SELECTED_KEY", entity);
        bundle.putSerializable("REVENUE_ENTITY_LIST_KEY", list);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Same as the other factory plus an event list, which onViewCreated reads only when
     * isFromNotify is true.
     */
    public static DialogRevenue newInstance(boolean isFromNotify, boolean isHaveData, ArrayList<RevenueEntity> list, ArrayList<EventEntity> listEventEntity, RevenueEntity revenueEntity) {
        RevenueEntity entity = new RevenueEntity();
        entity.copy(revenueEntity);
        DialogRevenue f = new DialogRevenue();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FROM_NOTIFY", isFromNotify);
        bundle.putBoolean("IS_HAVE_DATA", isHaveData);
        bundle.putSerializable("REVENUE_ENTITY_SELECTED_KEY", entity);
        bundle.putSerializable("REVENUE_ENTITY_LIST_KEY", list);
        bundle.putSerializable("EVENT_ENTITY_LIST_KEY", listEventEntity);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces default back handling: a pending refresh is sent to CalendarFragment first,
        // even when back is then ignored because the loading popup is still up.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (mIsRefeshData) {
                    mIsRefeshData = false;
                    CalendarFragment.ins.refeshData();
                }
                if (mPopupLoading.checkIsShowing()) return;
                dismiss(); // <- close the dialog properly
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FaUtils.pushScreen(getActivity(), R.string.ga_expenditure_manager_screen);
        return inflater.inflate(R.layout.dialog_expenditure_manage, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the framework from cancelling the dialog; it closes through onBackPressed above or
        // the click targets in onClick.
        setCancelable(false);

        // The views must exist before the arguments are applied below, since setMoneyNumber and
        // checkShowHideBottomButton write to them.
        iniUI(view);

        setEventListener(view);
        ins = this;
        mLoadMoreListener = this;
        if (getArguments() != null) {
            mIsFromNotify = getArguments().getBoolean("IS_FROM_NOTIFY");
            mIsHaveData = getArguments().getBoolean("IS_HAVE_DATA");
            RevenueEntity entity = (RevenueEntity) getArguments().getSerializable("REVENUE_ENTITY_SELECTED_KEY");
            mRevenueEntityList = (ArrayList<RevenueEntity>) getArguments().getSerializable("REVENUE_ENTITY_LIST_KEY");

            // From a notification the event list comes from the arguments; with data the passed
            // total is shown, without data the label is hidden but the date still drives the
            // notify button.
            if (mIsFromNotify) {
                mEventEntityList = (ArrayList<EventEntity>) getArguments().getSerializable("EVENT_ENTITY_LIST_KEY");
                if (mIsHaveData) {
                    mIsOnlyOne = false;
                    setMoneyNumber(entity);
                } else {
                    setMoneyNumber(null);
                    mDateSelected = entity.getDate();
                    checkShowHideBottomButton();
                }
            } else {
                // Otherwise paging is enabled only when there is data or the entity's date is
                // today; any other date keeps one fixed page and leaves mDateSelected unset.
                if (mIsHaveData || CalendarFragment.ins.checkToday(entity.getDate())) {
                    mIsOnlyOne = false;
                    setMoneyNumber(entity);
                }
            }

            mAdapter = new ExpenditureManagerAdapter(getContext(), mRevenueEntityList, mIsOnlyOne);
            mRecycleView.setAdapter(mAdapter);

            // The event list is emptied so it is rebuilt from the load replies; the opening
            // request asks for future days with the loading popup shown.
            if (!mIsOnlyOne) {
                mEventEntityList.clear();
                checkNetwork(true, true);
            } else {
                mLayoutManager.setScrollEnabled(false);
            }
        }
    }

    @Override
    public void onStart() {
        mIsPauseApp = false;
        super.onStart();
    }

    @Override
    public void onPause() {
        mIsPauseApp = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPauseApp = false;
    }

    @Override
    public void onDestroyView() {
        // Leaves the handle alone if a newer dialog has already replaced it.
        if (ins == this) ins = null;
        super.onDestroyView();
    }

    public void showProgressDialog() {
        // Posted through a Handler on the calling thread's looper, so the popup changes on a later
        // pass of that loop rather than inline.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mPopupLoading.showDialog();
            }
        });
    }

    public void hideProgressDialog() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mPopupLoading.hideDialog();
                // Runs with every hide, so each load end, success or failure, also goes through
                // Utils.cancelCounter.
                Utils.cancelCounter();
            }
        });
    }

    public void enableDeleteFlag() {
        mProcessDelete = true;
    }

    /**
     * Blocks focus scrolling for 500 ms; called right before programmatic scrollToPosition so the
     * layout manager does not pull another page into view.
     */
    public void disableModeAutoScroll() {
        mDenyAutoScroll = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDenyAutoScroll = false;
            }
        }, 500);
    }

    /**
     * Swaps in place the first page whose date contains date, using entity or a fresh
     * RevenueEntity(date) when entity is null, so positions stay unchanged. The label is then
     * refreshed, the pending-refresh flag set, and the delete flag released after 500 ms.
     */
    public void updateDataWhenDeleteItem(String date, RevenueEntity entity) {
        for (int i = 0 ; i < mRevenueEntityList.size();i++) {
            if (mRevenueEntityList.get(i).getDate().contains(date)) {
                mRevenueEntityList.remove(i);
                if (entity != null) {
                    mRevenueEntityList.add(i, entity);
                } else {
                    mRevenueEntityList.add(i, new RevenueEntity(date));
                }
                break;
            }
        }

        setMoneyNumber(entity);
        if (!mIsRefeshData) mIsRefeshData = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mProcessDelete = false;
            }
        }, 500);
    }

    private void iniUI(View view) {
        mMoneyNumber = view.findViewById(R.id.money_number_tv);
        mPopupLoading = new ProgressDialog(getActivity());
        mBottomBtn = view.findViewById(R.id.show_notify_dialog_btn);
        iniRecyclerView(view);
    }

    private void iniRecyclerView(View view) {
        mRecycleView = view.findViewById(R.id.my_recycler_view);
        mRecycleView.setHasFixedSize(true);
        mLayoutManager = new MyLinearLayoutManager(getContext()) {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                // Returning false vetoes RecyclerView's scroll-to-focused-child while paused,
                // during a delete, or inside the 500 ms lock.
                if (mIsPauseApp || mProcessDelete || mDenyAutoScroll)
                    return false;
                return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleView.setLayoutManager(mLayoutManager);

        // The snap helper reports the settled page to positionSelected through this dialog.
        StartSnapHelper pagerSnapHelper = new StartSnapHelper(this);
        pagerSnapHelper.attachToRecyclerView(mRecycleView);
    }

    /**
     * Does nothing when detached. Offline: after 500 ms the loading popup is hidden and the
     * no-internet popup shown, with no request sent. Online: a 30-second timeout is armed that
     * hides a still-showing loading popup and shows no-internet if the device went offline, then
     * the request goes out with the direction flag and mDateSelected.
     */
    private void checkNetwork(boolean isFuture, boolean showLoading) {
        if (getContext() == null) {
            return;
        }
        if (showLoading) showProgressDialog();
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgressDialog();
                    BaseFragment.popupNoInternet(getContext());
                    return;
                }
            }, 500);
        } else {
            Utils.timeCounterTimeout(30 * 1000, new Runnable() {
                @Override
                public void run() {
                    if (mPopupLoading.checkIsShowing()) {
                        hideProgressDialog();
                        if (getContext() != null) {
                            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                                BaseFragment.popupNoInternet(getContext());
                            }
                        }
                    }
                }
            });

            CalendarFragment.ins.loadMore(isFuture, mLoadMoreListener, mDateSelected);
        }
    }

    /**
     * top_div and bottom_div close the dialog the same way the close button does.
     */
    private void setEventListener(View view) {
        view.findViewById(R.id.close_btn).setOnClickListener(this);
        view.findViewById(R.id.top_div).setOnClickListener(this);
        view.findViewById(R.id.bottom_div).setOnClickListener(this);
        view.findViewById(R.id.show_notify_dialog_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_div:
            case R.id.bottom_div:
            case R.id.close_btn:
                if (mIsRefeshData) {
                    mIsRefeshData = false;
                    CalendarFragment.ins.refeshData();
                }
                DialogRevenue.this.dismiss();
                break;
            case R.id.show_notify_dialog_btn:
                // Does nothing until a date is known; the passed event can still be null when
                // CalendarFragment reported the notify itself.
                if (!StringUtil.isEmpty(mDateSelected)) {
                    CalendarFragment.ins.showNotifyFromExpenditure(mDateSelected, mEventEntitySelected, mRevenueEntityList);
                    DialogRevenue.this.dismiss();
                }
                break;
        }
    }

    /**
     * A null entity only hides the label and leaves mDateSelected as it was.
     */
    private void setMoneyNumber(RevenueEntity entity) {
        if (entity != null) {
            mDateSelected = entity.getDate();
            checkShowHideBottomButton();
            // A null total, or a zero total with no game history, hides the label; a zero total
            // with history shows the gray "±0". Example: total 1200 shows "+" before
            // Utils.formatPrice(1200) in chart_text color, while a negative total shows
            // formatPrice's text alone in cerise.
            if (entity.getTotal() == null || (entity.getTotal() == 0 && entity.getHall_game_histories().size() == 0)) {
                if (mMoneyNumber.isShown()) {
                    mMoneyNumber.setVisibility(View.GONE);
                }
            } else {
                int total = entity.getTotal();
                String strTotal = Utils.formatPrice(total);
                if (total == 0) {
                    // Text and color are only set when the label does not already contain that
                    // text, skipping updates when the same page is reported again.
                    if (!mMoneyNumber.getText().toString().contains("\u00B10")) {
                        mMoneyNumber.setTextColor(getResources().getColor(R.color.gray_text_8c));
                        mMoneyNumber.setText("\u00B10");
                    }
                } else if (total > 0) {
                    if (!mMoneyNumber.getText().toString().contains("+" + strTotal)) {
                        mMoneyNumber.setTextColor(getResources().getColor(R.color.chart_text));
                        mMoneyNumber.setText("+" + strTotal);
                    }
                } else {
                    if (!mMoneyNumber.getText().toString().contains(strTotal)) {
                        mMoneyNumber.setTextColor(getResources().getColor(R.color.cerise));
                        mMoneyNumber.setText(strTotal);
                    }
                }
                if (!mMoneyNumber.isShown()) {
                    mMoneyNumber.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (mMoneyNumber.isShown()) {
                mMoneyNumber.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Not logged in opens the login screen, else the balance input for date; the dialog closes
     * either way.
     */
    public void addHallInfo(String date) {
        if (!AppUser.getInstance().isLogined()) {
            CalendarFragment.ins.callShowScreenLogin();
        } else {
            CalendarFragment.ins.callInputBalance(date);
        }
        this.dismiss();
    }

    /**
     * Hands the date and hall to CalendarFragment's update input, then closes.
     */
    public void updateHallInfo(String date, HallInfoEntity hall) {
        CalendarFragment.ins.callInputBalanceUpdate(date, hall);
        this.dismiss();
    }

    /**
     * CalendarFragment's own notify check wins; otherwise the first loaded event whose date
     * contains mDateSelected is remembered and shows the button, and no match hides it.
     */
    private void checkShowHideBottomButton() {
        if (!CalendarFragment.ins.checkNotifyExist(mDateSelected)) {
            boolean hasNotify = false;
            EventEntity entity = null;
            for (EventEntity eventEntity : mEventEntityList) {
                if (eventEntity.getDate().contains(mDateSelected)) {
                    hasNotify = true;
                    entity = eventEntity;
                    break;
                }
            }

            if (hasNotify) {
                mEventEntitySelected = entity;
                mBottomBtn.setVisibility(View.VISIBLE);
            } else {
                mBottomBtn.setVisibility(View.GONE);
            }
        } else {
            mBottomBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ascending by parsed date; a date that does not parse counts as time 0, so it sorts as the
     * epoch, ahead of later dates.
     */
    private void sortArrayList(ArrayList<RevenueEntity> list) {
        Collections.sort(list, new Comparator<RevenueEntity>() {
            @Override
            public int compare(RevenueEntity s1, RevenueEntity s2) {
                Date dateStart = DateTimeUtil.parseStringToDate3(s1.getDate());
                long t1 = dateStart != null ? dateStart.getTime() : 0;
                dateStart = DateTimeUtil.parseStringToDate3(s2.getDate());
                long t2 = dateStart != null ? dateStart.getTime() : 0;
                if (t1 > t2) return 1;
                return t1 < t2 ? -1 : 0;
            }
        });

    }

    @Override
    public void receiveDataEventEntity(ArrayList<EventEntity> list, boolean isFuture, String selectedDate) {
        if (getContext() == null) {
            return;
        }
        if (mEventEntityList.size() == 0) {
            mEventEntityList.addAll(list);
        } else {
            for (int i = 0; i < list.size(); i++) {
                EventEntity entity = list.get(i);
                boolean isExist = false;
                for (EventEntity eventEntity : mEventEntityList) {
                    if (eventEntity.getDate().equals(entity.getDate())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    mEventEntityList.add(entity);
                }
            }
        }
        checkShowHideBottomButton();
    }

    @Override
    public void receiveDataRevenueEntity(ArrayList<RevenueEntity> list, boolean isFuture, String selectedDate) {
        if (getContext() == null) {
            return;
        }
        // Second reply of the opening sequence: treated as the past batch anchored on
        // mDateSelected, ending the opening phase.
        if (mFisrtLoadMore && mDem == 1) {
            mDem = 0;
            mFisrtLoadMore = false;
            processLoadMoreInPast(list, mDateSelected);

        } else if (mFisrtLoadMore) {
            mDem++;
            mDenyAutoScroll = true;
            if (CalendarFragment.ins.checkFutureDate(selectedDate)) {
                for (int i = 0 ; i < list.size(); i++) {
                    if (CalendarFragment.ins.checkToday(list.get(i).getDate())) {
                        list.remove(i);
                        break;
                    }
                }
            }
            processLoadMoreInFuture(list, true, mDateSelected);
        } else {
            // Later replies: a null or empty batch just hides the loading popup; otherwise
            // isFuture picks which end the pages go to.
            if (list == null || list.size() == 0) {
                hideProgressDialog();
            } else {
                if (!isFuture) {
                    processLoadMoreInPast(list, selectedDate);
                } else {
                    processLoadMoreInFuture(list, false, selectedDate);
                }
            }
        }
    }

    @Override
    public void checkNetwork() {
        if (getContext() == null) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgressDialog();
                    BaseFragment.popupNoInternet(getContext());
                    return;
                }
            }, 500);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgressDialog();
                    BaseFragment.popupDataError(getContext());
                }
            }, 500);
        }
    }

    /**
     * Appends pages whose dates are not yet present, in received order. On the opening pass, index
     * 0 is skipped when it is the selected date already shown, and the past load is chained
     * without a second loading popup, leaving the past branch to hide the one already up.
     */
    private void processLoadMoreInFuture(ArrayList<RevenueEntity> list, boolean isFirst, String selectedDate) {
        for (int i = 0; i < list.size(); i++) {
            String date = list.get(i).getDate();
            if (isFirst && i == 0 && date.contains(selectedDate)) continue;
            if (!isAdded(mRevenueEntityList, date)) {
                mRevenueEntityList.add(list.get(i));
            }
        }
        mAdapter.notifyDataSetChanged();
        if (isFirst) {
            checkNetwork(false, false);
        } else {
            hideProgressDialog();
        }
    }


    /**
     * Prepends new past pages, excluding the selected date and dates already present. Example: new
     * dates sorted to d1, d2, d3 are inserted at 0 from last to first, leaving d1, d2, d3 ahead of
     * the old pages. If no page is today, one is appended and the whole list resorted. Because
     * prepending shifts indices, the list jumps back to the selected date under the 500 ms lock.
     */
    private void processLoadMoreInPast(ArrayList<RevenueEntity> list, String selectedDate) {
        ArrayList<RevenueEntity> arrTemp = new ArrayList<>();
        for (RevenueEntity entity : list) {
            if (entity.getDate().contains(selectedDate)) {
                continue;
            }
            if (!isAdded(mRevenueEntityList, entity.getDate())) {
                arrTemp.add(entity);
            }
        }

        if (arrTemp.size() > 0) {
            if (arrTemp.size() > 1) {
                sortArrayList(arrTemp);
                for (int i = arrTemp.size() - 1; i >= 0; i--) {
                    mRevenueEntityList.add(0, arrTemp.get(i));
                }
            } else {
                mRevenueEntityList.add(0, arrTemp.get(0));
            }
            boolean todayExist = checkExistToday(mRevenueEntityList);
            if (!todayExist) {
                mRevenueEntityList.add(new RevenueEntity(DateTimeUtil.getToday()));
                sortArrayList(mRevenueEntityList);
            }
            mAdapter.notifyDataSetChanged();
            int pos = getPositionAdded(mRevenueEntityList, selectedDate);
            if (pos != -1) {
                mPositionSelect = pos;
                disableModeAutoScroll();
                mRecycleView.scrollToPosition(pos);
            }
        } else {
            boolean todayExist = checkExistToday(mRevenueEntityList);
            if (!todayExist) {
                mRevenueEntityList.add(new RevenueEntity(DateTimeUtil.getToday()));
                sortArrayList(mRevenueEntityList);
                mAdapter.notifyDataSetChanged();
                int pos = getPositionAdded(mRevenueEntityList, selectedDate);
                if (pos != -1) {
                    mPositionSelect = pos;
                    disableModeAutoScroll();
                    mRecycleView.scrollToPosition(pos);
                }
            } else {
                // Nothing added and today present: position 0 is marked handled so snapping there
                // again does not repeat the past load, and the opening-phase scroll block is
                // lifted.
                mPositionSelect = 0;
                mDenyAutoScroll = false;
            }
        }
        // Both branches hide the loading popup 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
            }
        }, 500);

    }

    private boolean checkExistToday(ArrayList<RevenueEntity> list) {
        boolean todayExist = false;
        for (RevenueEntity entity : list) {
            if (CalendarFragment.ins.checkToday(entity.getDate())) {
                todayExist = true;
                break;
            }
        }
        return todayExist;
    }

    /**
     * Matches by substring containment, not equality, as getPositionAdded and
     * updateDataWhenDeleteItem do.
     */
    private boolean isAdded(ArrayList<RevenueEntity> list, String date) {
        boolean isAdded = false;
        for (RevenueEntity entity : list) {
            if (entity.getDate().contains(date)) {
                isAdded = true;
                break;
            }
        }
        return isAdded;
    }

    /**
     * First index whose date contains date, or -1 when none does.
     */
    private int getPositionAdded(ArrayList<RevenueEntity> list, String date) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDate().contains(date)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void positionSelected(int position) {
        RecyclerView.ViewHolder holder = mRecycleView.findViewHolderForAdapterPosition(position);
        // No holder means the page is not laid out, so the report is ignored.
        if (holder == null) {
            return;
        }
        View v = holder.itemView;
        if (v == null) {
            return;
        }
        // Ignores reports unless the scroll offset is within half a page past a page boundary; the
        // page width counts both horizontal margins. Example: width 300 and offset 750 give 750 %
        // 300 = 150, not above 150, so accepted; offset 800 gives 200 and is ignored.
        float distanceScroll = mRecycleView.computeHorizontalScrollOffset();
        ViewGroup.LayoutParams params = v.getLayoutParams();
        int width = v.getWidth() + ((RecyclerView.LayoutParams) params).rightMargin + ((RecyclerView.LayoutParams) params).leftMargin;
        boolean isCenter = distanceScroll % width <= width / 2f;
        if (!isCenter) return;
        // With mIsHaveData the index is used directly; otherwise it is first checked against the
        // list size.
        if (mIsHaveData) {
            setMoneyNumber(mRevenueEntityList.get(position));
        } else {
            if (position < mRevenueEntityList.size()) {
                setMoneyNumber(mRevenueEntityList.get(position));
            }
        }
        // Interior pages are only recorded. Edge pages load once per arrival: page 0 loads past
        // days, the last page future days, both with loading shown. Example: with 5 pages, the
        // first snap to 4 loads future days and a repeat snap to 4 does nothing; with one page,
        // position 0 takes the past branch.
        if (position != 0 && position != mRevenueEntityList.size() - 1) {
            mPositionSelect = position;
        } else {
            if (mPositionSelect != position) {
                if (position == 0) {
                    checkNetwork(false, true);
                } else if (position == mRevenueEntityList.size() - 1) {
                    checkNetwork(true, true);

                }
                mPositionSelect = position;
            }
        }
    }
}
