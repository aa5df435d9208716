/*
 * Shows event days as a horizontal pager that snaps to one item at a time, with the selected day's
 * date in a header. When the user reaches either end, it asks CalendarFragment.ins for more days.
 * onViewCreated reads the starting list and the selected event from the arguments, sorts the list,
 * sets the header and starts a load of future days. Results come back through the
 * OnLoadMoreListener callbacks, which merge them into the shared lists and hide the progress
 * popup. StartSnapHelper reports each settled position to positionSelected, which updates the
 * header and starts loads at the ends.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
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
import com.app.maruhan.view.ItemRecyclerViewNotify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

public class DialogFutureDate extends DialogFragment implements View.OnClickListener, OnLoadMoreListener, StartSnapHelper.PagerSnapHelperListener{

    /**
     * Whether this popup is showing acts as the busy flag: while it shows, back presses are
     * ignored and checkNetwork(boolean) starts no new load.
     */
    private ProgressDialog mPopupLoading;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView mRecycleView;
    private MyLinearLayoutManager mLayoutManager;
    private MaruhanTextView mDateTimeTv;
    private OnLoadMoreListener mLoadMoreListener;
    /**
     * The adapter reads this list directly. It is kept in ascending date order: it is sorted on
     * arrival, past days are prepended and future days are appended.
     */
    private ArrayList<EventEntity> mEventEntityList = new ArrayList<>();
    /**
     * Filled from the arguments and from receiveDataRevenueEntity, and searched when the
     * expenditure button is pressed.
     */
    private ArrayList<RevenueEntity> mRevenueEntityList = new ArrayList<>();

    /**
     * The date string shown in the header. It is also passed to loadMore as the anchor for the
     * next page.
     */
    private String mDateSelected;
    /**
     * True from onPause until onStart or onResume. While true, the layout manager refuses
     * focus-driven scrolling.
     */
    private boolean mIsPauseApp = false;
    /**
     * mFirstLoadMore and mDem split the first load into two responses: the first (mDem 0) is
     * handled as future days and the second as past days. After that, the isFuture argument
     * decides.
     */
    private boolean mFirstLoadMore = true;
    /**
     * While true, requestChildRectangleOnScreen refuses to scroll. It is set for the first load
     * and for 500 ms after a jump.
     */
    private boolean mDenyAutoScroll = false;
    private int mDem = 0;
    /**
     * The last position handled by positionSelected. It starts at -1 so the first settle always
     * counts as new, and it stops the same end position from starting a second load.
     */
    private int mPositionSelect = -1;

    public static DialogFutureDate newInstance(ArrayList<EventEntity> eventEntityList, EventEntity eventSelected,
                                               boolean isShowFromExpenditure){
        DialogFutureDate dialog = new DialogFutureDate();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EVENT_ENTITY_SELECTED_KEY", eventSelected);
        bundle.putSerializable("EVENT_ENTITY_LIST_KEY", eventEntityList);
        bundle.putBoolean("SHOW_FROM_EXPENDITURE", isShowFromExpenditure);
        dialog.setArguments(bundle);
        return dialog;
    }
    /**
     * Also carries the revenue list, which is read only when SHOW_FROM_EXPENDITURE is true.
     */
    public static DialogFutureDate newInstance(ArrayList<EventEntity> eventEntityList,
                                               ArrayList<RevenueEntity> revenueEntityList,
                                               EventEntity eventSelected, boolean isShowFromExpenditure){
        DialogFutureDate dialog = new DialogFutureDate();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EVENT_ENTITY_SELECTED_KEY", eventSelected);
        bundle.putSerializable("EVENT_ENTITY_LIST_KEY", eventEntityList);
        bundle.putSerializable("REVENUE_ENTITY_LIST_KEY", revenueEntityList);
        bundle.putBoolean("SHOW_FROM_EXPENDITURE", isShowFromExpenditure);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                // ignore back while loading
                if (mPopupLoading.checkIsShowing()){
                    return;
                }
                dismiss();
            }
        };
        return dialog;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FaUtils.pushScreen(getActivity(), R.string.ga_notify_screen);
        return inflater.inflate(R.layout.dialog_future_day, container, false);
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Default cancelling is off. Closing happens through the close button, the top and bottom
        // background views, and the onBackPressed override.
        setCancelable(false);
        iniUI(view);
        setEventListener(view);
        // This fragment is the listener given to every loadMore call, so all results come back to
        // its callbacks.
        mLoadMoreListener = this;
        if (getArguments()!=null){
            EventEntity mEventEntitySelected;
            mEventEntitySelected = (EventEntity) getArguments().getSerializable("EVENT_ENTITY_SELECTED_KEY");
            mEventEntityList = (ArrayList<EventEntity>) getArguments().getSerializable("EVENT_ENTITY_LIST_KEY");
            // Sorted before the adapter is attached, so position 0 is the earliest day.
            sortArrayList(mEventEntityList);
            // Assumes the selected event argument is present.
            setDateSelected(mEventEntitySelected.getDate());
            mRecycleView.setAdapter(mAdapter);
            // get day after mEventEntitySelected
            if (getArguments().getBoolean("SHOW_FROM_EXPENDITURE")){
                checkNetwork(true);
                mRevenueEntityList = (ArrayList<RevenueEntity>) getArguments().getSerializable("REVENUE_ENTITY_LIST_KEY");
            }else {
                checkNetwork(true);
            }
        }

    }

    @Override
    public void onStart() {
        mIsPauseApp = false;
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPauseApp = false;
    }

    @Override
    public void onPause() {
        mIsPauseApp = true;
        super.onPause();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_btn:
            case R.id.top_div:
            case R.id.bottom_div:
                dismiss();
                break;
            // Picks the first revenue entry whose date contains mDateSelected, or null if none
            // matches, and hands it with the event list to CalendarFragment.ins. If no date is
            // selected, nothing happens.
            case R.id.show_expenditure_dialog_btn:
                if (!StringUtil.isEmpty(mDateSelected)){
                    RevenueEntity revenueEntityCurrent = null;
                    for (RevenueEntity revenueEntity : mRevenueEntityList){
                        if (revenueEntity.getDate().contains(mDateSelected)){
                            revenueEntityCurrent = revenueEntity;
                            break;
                        }
                    }
                    CalendarFragment.ins.showManagerFromNotify(mDateSelected,revenueEntityCurrent,mEventEntityList);
                    dismiss();
                }

                break;
        }
    }

    /**
     * Showing and hiding are posted to the current thread's looper instead of running at once.
     */
    public void showProgressDialog() {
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
                Utils.cancelCounter();
            }
        });
    }

    private void iniUI(View v){
        mPopupLoading = new ProgressDialog(getActivity());
        mDateTimeTv = v.findViewById(R.id.datetime_tv);
        // init recycler
        iniRecyclerView(v);
    }
    private void setEventListener(View v){
        v.findViewById(R.id.close_btn).setOnClickListener(this);
        v.findViewById(R.id.show_expenditure_dialog_btn).setOnClickListener(this);
        // click background of dialog
        v.findViewById(R.id.top_div).setOnClickListener(this);
        v.findViewById(R.id.bottom_div).setOnClickListener(this);

    }
    private void iniRecyclerView(View parentView){
        mRecycleView = parentView.findViewById(R.id.my_recycler_view);
        mRecycleView.setHasFixedSize(true);
        // use a linear layout manager
        mLayoutManager = new MyLinearLayoutManager(getContext()){
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                if (!mIsPauseApp && !mDenyAutoScroll){
                    int firstPositionVisible = mLayoutManager.findFirstVisibleItemPosition();
                    if (firstPositionVisible == 1 || firstPositionVisible == mEventEntityList.size() - 2){
                        return false;
                    }
                    return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
                }
                return false;
            }
        };
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecycleView.setLayoutManager(mLayoutManager);
        // The snap helper reports each snapped position to positionSelected.
        StartSnapHelper snapHelper = new StartSnapHelper(this);
        snapHelper.attachToRecyclerView(mRecycleView);
        setupAdapter();
    }

    /**
     * Returns early with no context or while the popup is showing, so loads do not overlap.
     * Offline, it hides the popup after 500 ms and shows the no-internet popup. Online, it arms a
     * 30 s timeout that hides a still-showing popup, showing no-internet only if the network is
     * now gone, and then requests the page.
     */
    private void checkNetwork(final boolean isFuture){
        if (getContext() == null || mPopupLoading.checkIsShowing()) {
            return;
        }
        showProgressDialog();
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgressDialog();
                    BaseFragment.popupNoInternet(getContext());
                }
            }, 500L);
        }else {
            Utils.timeCounterTimeout(30000L, new Runnable() {
                @Override
                public void run() {
                    if (!mPopupLoading.checkIsShowing()) {
                        return;
                    }
                    hideProgressDialog();
                    if (getContext() == null || NetworkUtil.isNetworkAvailable(getContext())) {
                        return;
                    }
                    BaseFragment.popupNoInternet(getContext());
                }
            });
            CalendarFragment.ins.loadMore(isFuture, mLoadMoreListener, mDateSelected);
        }
    }

    /**
     * Updates only when the stored date does not contain the new one, so the header is not reset
     * to the same day. The header shows the date converted from type 3 to type 6.
     */
    private void setDateSelected(String date){
        if (StringUtil.isEmpty(mDateSelected) || !mDateSelected.contains(date)){
            mDateSelected = date;
            // parse date type 3 to date type 6
            Date dateType3 = DateTimeUtil.parseStringToDate3(date);
            String dataFormat6 = DateTimeUtil.parseStringToDateType6(dateType3);
            mDateTimeTv.setText(dataFormat6);
        }
    }

    private void setupAdapter(){
        // getItemCount reads mEventEntityList directly, so every change to that list needs
        // notifyDataSetChanged.
        mAdapter = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ItemRecyclerViewNotify itemView = new ItemRecyclerViewNotify(getContext());
                itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
                ContentHolder mContentHolder = new DialogFutureDate.ContentHolder(itemView);
                return mContentHolder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ContentHolder mContentHolder = (DialogFutureDate.ContentHolder)holder;
                // The 5dp margins on each side count in the item width that positionSelected uses.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
                layoutParams.leftMargin = (int)getResources().getDimension(R.dimen.size_5dp);
                layoutParams.rightMargin = (int)getResources().getDimension(R.dimen.size_5dp);
                mContentHolder.mItemView.setLayoutParams(layoutParams);
                mContentHolder.setData(position);
            }

            // необходимо переопределить для определения количества элементов
            @Override
            public int getItemCount() {
                return mEventEntityList.size();
            }
        };
    }

    @Override
    public void receiveDataEventEntity(ArrayList<EventEntity> eventEntityList, boolean isFuture, String currentDate) {
        if (getContext() == null) {
            return;
        }
        // Removes a day when any of its halls has a holiday event and no food, info or new-machine
        // event. The caller's list is changed in place. After a removal, i-- and size-- make the
        // loop check the item that shifted into the same slot: removing index 2 of 5 leaves 4
        // items, and the next check is the new index 2.
        if (eventEntityList != null && eventEntityList.size()!=0){
            int size = eventEntityList.size();
            for (int i = 0; i < size ; i++){
                for (HallInfoEntity hallInfoEntity : eventEntityList.get(i).getHall_infos()){
                    if (hallInfoEntity.getEvent_holiday() != null
                            && (hallInfoEntity.getEvent_food() == null || hallInfoEntity.getEvent_food().size() == 0)
                            && hallInfoEntity.getEvent_info() == null
                            && hallInfoEntity.getEvent_new_machine() == null){
                        eventEntityList.remove(i);
                        size -- ;
                        i--;
                        break;
                    }
                }
            }
        }
        // The first callback, the future load from onViewCreated, goes through
        // processLoadMoreInFuture with isRecall true, which then requests the past. The second
        // callback is treated as the past result whatever isFuture says, and it ends first-load
        // mode.
        if (mFirstLoadMore){
            if (mDem == 0){
                mDem ++;
                mDenyAutoScroll = true;
                processLoadMoreInFuture(eventEntityList, true);
            }else {
                mDem = 0;
                mFirstLoadMore = false;
                processLoadMoreInPast(eventEntityList, currentDate);
            }
        }else {
            if (isFuture){
                processLoadMoreInFuture(eventEntityList, false);
            }else {
                processLoadMoreInPast(eventEntityList, currentDate);
            }
        }
    }

    private void processLoadMoreInFuture(ArrayList<EventEntity> eventEntityList, boolean isRecall){
        if (getContext() == null) {
            return;
        }
        // skip the first item and add only dates not yet in the list
        for(int i = 1 ; i < eventEntityList.size(); i ++){
            if (!isAdded(mEventEntityList,eventEntityList.get(i).getDate())){
                mEventEntityList.add(eventEntityList.get(i));
            }
        }
        mAdapter.notifyDataSetChanged();
        // On the recall, the past page is chained with the same offline and timeout handling as
        // checkNetwork(boolean). There is no popup guard here because the popup is still up from
        // the first request. Otherwise the popup is simply hidden.
        if (isRecall){
            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideProgressDialog();
                        BaseFragment.popupNoInternet(getContext());
                    }
                }, 500L);
            }else {
                Utils.timeCounterTimeout(30000L, new Runnable() {
                    @Override
                    public void run() {
                        if (!mPopupLoading.checkIsShowing()) {
                            return;
                        }
                        hideProgressDialog();
                        if (getContext() == null || NetworkUtil.isNetworkAvailable(getContext())) {
                            return;
                        }
                        BaseFragment.popupNoInternet(getContext());
                    }
                });
                CalendarFragment.ins.loadMore(false, mLoadMoreListener, mDateSelected);
            }
        }else {
            hideProgressDialog();
        }

    }

    /**
     * Drops entries whose date contains currentDate, sorts the rest, and inserts them at the
     * front. Looping backward keeps their order: [A,B,C] inserted at index 0 from C down to A ends
     * as A,B,C before the old items. The view then jumps back to the currentDate item with
     * auto-scroll paused for 500 ms. With nothing new, it only resets mDenyAutoScroll and
     * mPositionSelect.
     */
    private void processLoadMoreInPast(ArrayList<EventEntity> eventEntityList, String currentDate) {
        ArrayList<EventEntity> mEventEntityListTemp = new ArrayList<>();
        for (EventEntity eventEntity : eventEntityList) {
            if (!eventEntity.getDate().contains(currentDate)){
                mEventEntityListTemp.add(eventEntity);
            }
        }
        if (mEventEntityListTemp.size() > 0){
            sortArrayList(mEventEntityListTemp);
            for(int i = mEventEntityListTemp.size() - 1 ; i >=0; i --){
                mEventEntityList.add(0,mEventEntityListTemp.get(i));
            }
            mAdapter.notifyDataSetChanged();
            int positionAdded = getPositionAdded(mEventEntityList,currentDate);
            if (positionAdded != -1){
                mPositionSelect = positionAdded;
                disableModeAutoScroll();
                mRecycleView.scrollToPosition(positionAdded);
            }
        }else {
            mDenyAutoScroll = false;
            mPositionSelect = 0;
        }
        // The popup is hidden 500 ms later in both cases.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
            }
        }, 500L);

    }

    @Override
    public void receiveDataRevenueEntity(ArrayList<RevenueEntity> revenueEntityList, boolean isFuture, String currentDate) {
        if (getContext() == null) {
            return;
        }
        // Merges revenue entries, skipping any whose date string exactly equals one already held.
        // This differs from the substring match used for events.
        if (mRevenueEntityList.size() == 0){
            mRevenueEntityList.addAll(revenueEntityList);
        }else {
            for (int i =0; i < revenueEntityList.size();i ++){
                RevenueEntity revenueEntity = revenueEntityList.get(i);
                boolean isAdded = false;
                Iterator<RevenueEntity> iterator = mRevenueEntityList.iterator();
                while (iterator.hasNext()){
                    if (iterator.next().getDate().equals(revenueEntity.getDate())){
                        isAdded = true;
                        break;
                    }
                }
                if (!isAdded){
                    mRevenueEntityList.add(revenueEntity);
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
                }
            }, 500L);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgressDialog();
                    BaseFragment.popupDataError(getContext());
                }
            }, 500L);
        }
    }

    @Override
    public void positionSelected(int position) {
        // get width view
        RecyclerView.ViewHolder viewHolder = mRecycleView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null){
            return;
        }
        View view = viewHolder.itemView;
        if (view == null){
            return;
        }

        // check position scrollOffset
        float itemWidthHalf = mRecycleView.computeHorizontalScrollOffset();
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        float itemWidth = view.getWidth() + lp.rightMargin + lp.leftMargin;
        boolean isDateSelectedOkForLeft = itemWidthHalf % itemWidth <= itemWidth / 2;
        if (!isDateSelectedOkForLeft){
            return;
        }
        if (position != mEventEntityList.size()){
            setDateSelected(mEventEntityList.get(position).getDate());
        }
        // Reaching index 0 loads past days and reaching the last index loads future days, each
        // only once per arrival, because mPositionSelect must differ from position.
        if (position == 0 || position == mEventEntityList.size() - 1){
            if (mPositionSelect != position){
                if (position == 0){
                    checkNetwork(false);
                }else if (position == mEventEntityList.size() - 1){
                    checkNetwork(true);
                }
                mPositionSelect = position;
            }
        }else {
            mPositionSelect = position;
        }
    }

    /**
     * Binds a position's hall infos to the item view. The cast assumes getHall_infos returns an
     * ArrayList.
     */
    private class ContentHolder extends RecyclerView.ViewHolder {
        private ItemRecyclerViewNotify mItemView;

        public ContentHolder(ItemRecyclerViewNotify itemView) {
            super(itemView);
            this.mItemView = itemView;
        }
        public void setData(int position){
            EventEntity event = mEventEntityList.get(position);
            mItemView.setData((ArrayList<HallInfoEntity>) event.getHall_infos());
        }

    }

    /**
     * Sorts ascending by parsed type-3 date. An unparseable date counts as 0, so it sorts first.
     */
    private void sortArrayList(ArrayList<EventEntity> entityList){
        Collections.sort(entityList, new Comparator<EventEntity>() {
            @Override
            public int compare(EventEntity o1, EventEntity o2) {
                Date date1 = DateTimeUtil.parseStringToDate3(o1.getDate());
                long date1AfterParse = date1 != null ? date1.getTime() : 0;
                Date date2 = DateTimeUtil.parseStringToDate3(o2.getDate());
                long date2AfterParse = date2 != null ? date2.getTime() : 0;

                return date1AfterParse > date2AfterParse ? 1 : (date1AfterParse < date2AfterParse ? -1 : 0);
            }
        });
    }

    /**
     * Turns auto-scroll blocking on and clears it 500 ms later on the current looper.
     */
    public void disableModeAutoScroll(){
        mDenyAutoScroll = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDenyAutoScroll = false;
            }
        },500);
    }
    /**
     * Matches by substring, so a stored date containing the given string counts as present.
     */
    private boolean isAdded(ArrayList<EventEntity> listCheck, String date){
        for (EventEntity eventEntity : listCheck){
            if (eventEntity.getDate().contains(date)){
                return true;
            }
        }
        return false;
    }
    /**
     * Returns the first index whose date contains the given string, or -1 when none does.
     */
    private int getPositionAdded(ArrayList<EventEntity> listCheck, String date){
        int position = -1;
        for (int i = 0; i < listCheck.size(); i++){
            if (listCheck.get(i).getDate().contains(date)){
                position = i;
                break;
            }
        }
        return position;
    }
}
