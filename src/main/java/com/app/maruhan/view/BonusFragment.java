/*
 * Shows bonus statistics for one machine: a bonus info block, a slump line chart, a recent history
 * list and a history graph, laid out for either slot or pachinko. initBase reads the BonusEntity
 * from the arguments and inflates the matching layout into the scroll view, and executeBase then
 * wires pull-to-refresh and calls updateData. updateData first dims every section behind a "no
 * data" overlay, then handlerLayout binds real or placeholder data and shows the overlay only
 * where a part of the entity is missing. A broadcast receiver shares a status-bar flag, scroll
 * position and scroll lock between bonus pages.
 */
package com.app.maruhan.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.maruhan.AppUser;
import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanHistoryBonus;
import com.app.maruhan.customview.MaruhanHistoryViewChart;
import com.app.maruhan.customview.MaruhanLineChart;
import com.app.maruhan.customview.MaruhanScrollViewBonus;
import com.app.maruhan.dialog.NotifyBonusDialog;
import com.app.maruhan.dialog.ShowAllHistoryBonusDiaglogFragment;
import com.app.maruhan.model.BonusEntity;
import com.app.maruhan.model.BonusInfoEntity;
import com.app.maruhan.model.DateEntity;
import com.app.maruhan.model.GraphEntity;
import com.app.maruhan.model.HistoryEntity;
import com.app.maruhan.model.HistoryListEntity;
import com.app.maruhan.model.SettingEntity;
import com.app.maruhan.model.SlumpEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.viewmodel.BonusSlotPachikoViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class BonusFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private BonusEntity mBonusEntity;
    private CompositeDisposable mCompositeDisposable;
    private MaruhanScrollViewBonus mMaruhanScrollViewBonus;
    private FrameLayout mFrameLayoutBonus;
    private FrameLayout mFrameLayoutGraph;
    private FrameLayout mFrameLayoutHistoryList;
    private FrameLayout mFrameLayoutHistoryGraph;
    private FrameLayout mFrameLayoutOldData;
    private FrameLayout mFrameLayoutAllNoneData;
    private View mViewBounusInfo;
    private View mViewBounusOldData;
    private MaruhanHistoryBonus mMaruhanHistoryBonus;
    private MaruhanHistoryViewChart mMaruhanHistoryGraph;
    private MaruhanLineChart mMaruhanLineChart;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mTips;
    private TextView mTextViewShowAllHistoryBonus;
    private ViewDataBinding mViewDataBinding;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Updated from the UPDATE_STARTUS_BAR broadcast; it falls back to true when the broadcast
     * carries no STATUS_BAR extra.
     */
    public boolean mShowingBar = true;
    private static int mViewPalaxBottom;

    /**
     * The entity is stored under the simple class name of BonusEntity, the same key initBase reads
     * it back with.
     */
    public static BonusFragment newInstance(BonusEntity bonusEntity) {
        BonusFragment bonusFragment = new BonusFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BonusEntity.class.getSimpleName(), bonusEntity);
        bonusFragment.setArguments(bundle);
        return bonusFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(this.getClass().getSimpleName(), "onCreateView");
        return inflater.inflate(R.layout.fragment_bonus, container, false);
    }

    @Override
    protected void initBase(View v) {
        super.initBase(v);
        // The arguments must be present and must hold the entity, because mBonusEntity is
        // dereferenced a few lines below to choose the layout.
        if (getArguments().containsKey(BonusEntity.class.getSimpleName())) {
            mBonusEntity = getArguments().getParcelable(BonusEntity.class.getSimpleName());
        }
        mCompositeDisposable = new CompositeDisposable();
        mMaruhanScrollViewBonus = v.findViewById(R.id.scroll_view);
        mFrameLayoutAllNoneData = v.findViewById(R.id.frame_layout_all_none_data);
        mSwipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        // Only creates the receiver; it is registered later, in onStart.
        initBroadcastReceiverStatusBar();
        // Because the scroll view is passed as the root, the slot or pachinko layout is attached
        // to it and the scroll view itself is returned, so initView searches the inflated content
        // through it.
        View viewIncludeBonus = LayoutInflater.from(activity).inflate(mBonusEntity.isSlot() ? R.layout.layout_bonus_slot : R.layout.layout_bonus_pachinko, mMaruhanScrollViewBonus);
        initView(viewIncludeBonus);
        executeViewPalax();
    }

    private void initView(View view) {
        mFrameLayoutBonus = view.findViewById(R.id.frame_layout_bonus);
        mFrameLayoutGraph = view.findViewById(R.id.frame_layout_graph);
        mFrameLayoutHistoryList = view.findViewById(R.id.frame_layout_history_list);
        mFrameLayoutHistoryGraph = view.findViewById(R.id.frame_layout_history_graph);
        mFrameLayoutOldData = view.findViewById(R.id.frame_layout_old_data);
        mViewBounusInfo = view.findViewById(R.id.view_bonus_info);
        mMaruhanHistoryBonus = view.findViewById(R.id.recycle_view_history);
        mMaruhanHistoryGraph = view.findViewById(R.id.maruhan_history_view_chart);
        mViewBounusOldData = view.findViewById(R.id.view_bonus_old_data);
        mMaruhanLineChart = view.findViewById(R.id.line_chart);

        View viewBonusGraph = view.findViewById(R.id.view_bonus_graph);
        // The graph header and the info header share one click handler; giving only the graph
        // header a non-null tag lets onClick tell the two apart.
        viewBonusGraph.findViewById(R.id.image_view_header).setOnClickListener(this);
        viewBonusGraph.findViewById(R.id.image_view_header).setTag(true);
        mViewBounusInfo.findViewById(R.id.image_view_header).setOnClickListener(this);

        mTextViewShowAllHistoryBonus = view.findViewById(R.id.text_view_show_all_history_bonus);
        // This listener is provisional; handlerLayout replaces it on every updateData, keeping it
        // only when there are at least six history entries.
        mTextViewShowAllHistoryBonus.setOnClickListener(this);
        mViewBounusInfo = view.findViewById(R.id.view_bonus_info);
        mMaruhanHistoryBonus.setupHistory(mBonusEntity.isSlot());
        mMaruhanLineChart.setupChart();
        mTips = view.findViewById(R.id.tv_tips);
        SpannableString content = new SpannableString(getString(R.string.tips));
        // Underlines the whole tips text, from index 0 to its full length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        mTips.setText(content);
        mTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNotifyBonusDialog();
            }
        });
        // The tips link is made visible only when server settings exist and are not empty;
        // otherwise it keeps the visibility set in the layout.
        SettingEntity settingEntity = AppUser.getInstance().getSettingFromServer(getContext());
        if (settingEntity != null && !settingEntity.isEmpty()) {
            mTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when no non-empty server settings are stored; otherwise it shows the bonus text
     * in a dialog that targets this fragment with request code 0.
     */
    private void showNotifyBonusDialog() {
        SettingEntity settingEntity = AppUser.getInstance().getSettingFromServer(getContext());
        if (settingEntity != null && !settingEntity.isEmpty()) {
            NotifyBonusDialog dialogFragment = NotifyBonusDialog.newInstance(settingEntity.getBonusText());
            dialogFragment.setStyle(0, R.style.Dialog_NoTitle);
            dialogFragment.setTargetFragment(BonusFragment.this, 0);
            dialogFragment.show(getFragmentManager(), "notify_bonus_dialog");
        }

    }

    /**
     * Placeholder slump of 68 date points with empty values, used when the entity has no slump or
     * its max or min is null.
     */
    private SlumpEntity createSlumpEmpty() {
        SlumpEntity slumpEntity = new SlumpEntity();
        List<DateEntity> list = new ArrayList<>();
        for (int i = 0; i < 68; i++) {
            DateEntity dateEntity = new DateEntity();
            dateEntity.setValue("");
            list.add(dateEntity);
        }
        slumpEntity.setItems(list);
        return slumpEntity;
    }

    private HistoryListEntity createHistoryListEntityEmpty() {
        HistoryListEntity historyListEntity = new HistoryListEntity();
        historyListEntity.setHistories(createHistoryEntitiesEmpty());
        return historyListEntity;
    }

    /**
     * Five blank rows, used when the entity has no history list; the padding in handlerLayout also
     * ends with five rows for short lists, so both paths show the same number of rows.
     */
    private List<HistoryEntity> createHistoryEntitiesEmpty() {
        List<HistoryEntity> historyEntities = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            HistoryEntity historyEntity = new HistoryEntity();
            historyEntity.setNumberOfPayouts(" ");
            historyEntity.setNumberOfStarts(" ");
            historyEntities.add(historyEntity);
        }
        return historyEntities;
    }

    private BonusInfoEntity createBonusInfoEntityEmpty() {
        BonusInfoEntity bonusInfoEntity = new BonusInfoEntity();
        return bonusInfoEntity;
    }

    /**
     * Placeholder graph of 10 entries, each with value and bonus count set to -1 and an empty
     * status, used when the entity has no history graph.
     */
    public List<GraphEntity> createGraphEntityEmpty() {
        List<GraphEntity> graphEntities = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            GraphEntity graphEntity = new GraphEntity();
            graphEntity.setValue(-1);
            graphEntity.setNumberOfBonuses(-1);
            graphEntity.setStatus("");
            graphEntities.add(graphEntity);
        }
        return graphEntities;
    }

    /**
     * Each section's frame layout is a "no data" overlay: it is set visible when that part of the
     * entity is missing and gone when the part is present.
     */
    private void handlerLayout(BonusEntity bonusEntity) {
        int visibility = View.VISIBLE;
        View.OnClickListener showAllListener = null;
        // 28 is the data binding variable id of the view model
        if (bonusEntity.getBonusInfoEntity() != null) {
            BonusInfoEntity bonusInfoEntity = bonusEntity.getBonusInfoEntity();
            BonusSlotPachikoViewModel bonusSlotPachikoViewModel = new BonusSlotPachikoViewModel(bonusInfoEntity, bonusEntity);
            // The same view model is bound to both the info view and the old-data view, so both
            // show identical values.
            DataBindingUtil.bind(mViewBounusInfo).setVariable(BR.item, bonusSlotPachikoViewModel);
            DataBindingUtil.bind(mViewBounusOldData).setVariable(BR.item, bonusSlotPachikoViewModel);
            mFrameLayoutBonus.setVisibility(View.GONE);
            mFrameLayoutOldData.setVisibility(View.GONE);
            // When info is present the overlays stay hidden unless getInvisible_bonus() is 1; then
            // the bonus overlay is shown, along with the old-data overlay if the maximum number of
            // stocks is null.
            if (bonusInfoEntity.getInvisible_bonus() == 1) {
                if (bonusInfoEntity.getMaxNumberOfStocks() == null) {
                    mFrameLayoutBonus.setVisibility(View.VISIBLE);
                    mFrameLayoutOldData.setVisibility(View.VISIBLE);
                } else {
                    mFrameLayoutBonus.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Without info, an empty model carries only the toku-rate flag, and both the bonus and
            // the old-data overlays are shown.
            BonusSlotPachikoViewModel bonusSlotPachikoViewModel = new BonusSlotPachikoViewModel(createBonusInfoEntityEmpty());
            bonusSlotPachikoViewModel.setTokuRateFlag(bonusEntity.isTokuRate());
            DataBindingUtil.bind(mViewBounusInfo).setVariable(BR.item, bonusSlotPachikoViewModel);
            DataBindingUtil.bind(mViewBounusOldData).setVariable(BR.item, bonusSlotPachikoViewModel);
            mFrameLayoutBonus.setVisibility(View.VISIBLE);
            mFrameLayoutOldData.setVisibility(View.VISIBLE);
        }
        // For pachinko, the toku-rate flag chooses between the default block and the probability
        // block in both the info view and the old-data view.
        if (!bonusEntity.isSlot()) {
            View caseDefaultView = mViewBounusInfo.findViewById(R.id.case_default);
            View caseProbabilityView = mViewBounusInfo.findViewById(R.id.case_probability);
            caseDefaultView.setVisibility(bonusEntity.isTokuRate() ? View.GONE : View.VISIBLE);
            caseProbabilityView.setVisibility(bonusEntity.isTokuRate() ? View.VISIBLE : View.GONE);

            caseDefaultView = mViewBounusOldData.findViewById(R.id.linear_layout_main);
            caseProbabilityView = mViewBounusOldData.findViewById(R.id.case_probability);
            caseDefaultView.setVisibility(bonusEntity.isTokuRate() ? View.GONE : View.VISIBLE);
            caseProbabilityView.setVisibility(bonusEntity.isTokuRate() ? View.VISIBLE : View.GONE);
        }
        // A slump only counts as data when it has both a max and a min; otherwise the placeholder
        // is drawn and the graph overlay is shown.
        if (bonusEntity.getSlumpEntity() != null && bonusEntity.getSlumpEntity().getMax() != null && bonusEntity.getSlumpEntity().getMin() != null) {
            mMaruhanLineChart.setSlump(bonusEntity.getSlumpEntity());
            mFrameLayoutGraph.setVisibility(View.GONE);
        } else {
            mMaruhanLineChart.setSlump(createSlumpEmpty());
            mFrameLayoutGraph.setVisibility(View.VISIBLE);
        }
        List<HistoryEntity> historyEntities = createHistoryEntitiesEmpty();
        if (bonusEntity.getHistoryListEntity() != null) {
            // Works on a copy, so padding and removal never change the entity's own list. Traced:
            // 3 entries are padded to 6, and removing index 5 leaves 5 rows with no show-all link.
            // 8 entries get no padding but do get the show-all listener, and removing index 5
            // leaves 7.
            historyEntities = new ArrayList<>(bonusEntity.getHistoryListEntity().getHistories());
            if (historyEntities.size() < 6) {
                while (historyEntities.size() < 6) {
                    HistoryEntity historyEntity = new HistoryEntity();
                    historyEntity.setNumberOfPayouts(" ");
                    historyEntity.setNumberOfStarts(" ");
                    historyEntities.add(historyEntity);
                }
            } else {
                showAllListener = this;
            }
            historyEntities.remove(5);
            // Whenever a history list exists, its overlay is hidden, even if the list has only
            // blank padding rows.
            visibility = View.GONE;

        }
        mMaruhanHistoryBonus.setData(historyEntities);
        mFrameLayoutHistoryList.setVisibility(visibility);
        mTextViewShowAllHistoryBonus.setOnClickListener(showAllListener);

        if (bonusEntity.getHistoryGraphEntity() != null) {
            mMaruhanHistoryGraph.setData(bonusEntity.getHistoryGraphEntity().getItems());
            mFrameLayoutHistoryGraph.setVisibility(View.GONE);
        } else {
            mMaruhanHistoryGraph.setData(createGraphEntityEmpty());
            mFrameLayoutHistoryGraph.setVisibility(View.VISIBLE);
        }
        // Slot pages replace the title text in both the info view and the old-data view; pachinko
        // keeps the text from the layout.
        if (bonusEntity.isSlot()) {
            ((TextView) mViewBounusInfo.findViewById(R.id.tv_title)).setText(getString(R.string.fragment_bonus_total_start_via_slot));
            ((TextView) mViewBounusOldData.findViewById(R.id.tv_title)).setText(getString(R.string.fragment_bonus_total_start_via_slot));
        }
    }

    /**
     * Can be called again with a new entity; every section is reset first, so nothing from the
     * previous entity's overlays carries over.
     */
    public void updateData(BonusEntity bonusEntity) {
        Log.e(this.getClass().getSimpleName() + " / updateData Bonus", "start : " + bonusEntity.getDate());
        mBonusEntity = bonusEntity;
        resetAlphaNoneData(mFrameLayoutOldData);
        resetAlphaNoneData(mFrameLayoutBonus);
        resetAlphaNoneData(mFrameLayoutGraph);
        resetAlphaNoneData(mFrameLayoutHistoryList);
        resetAlphaNoneData(mFrameLayoutHistoryGraph);
        mMaruhanLineChart.designSlot(bonusEntity.isSlot());
        mMaruhanHistoryGraph.designSlot(bonusEntity.isSlot());
        handlerLayout(bonusEntity);
        // When all four parts are missing, the per-section overlays are kept visible but stripped
        // of their dark background and message, and the single full-page no-data frame is shown
        // instead; the tips link is disabled.
        if (bonusEntity.getBonusInfoEntity() == null && bonusEntity.getSlumpEntity() == null && bonusEntity.getHistoryListEntity() == null && bonusEntity.getHistoryGraphEntity() == null) {
            clearAlphaNoneData(mFrameLayoutOldData);
            clearAlphaNoneData(mFrameLayoutBonus);
            clearAlphaNoneData(mFrameLayoutGraph);
            clearAlphaNoneData(mFrameLayoutHistoryList);
            clearAlphaNoneData(mFrameLayoutHistoryGraph);
            mFrameLayoutAllNoneData.setVisibility(View.VISIBLE);
            mTips.setEnabled(false);
        } else {
            mFrameLayoutAllNoneData.setVisibility(View.GONE);
            mTips.setEnabled(true);
        }

        Log.e(this.getClass().getSimpleName() + " / updateData Bonus", "end : " + bonusEntity.getDate());
    }

    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Expects child 0 of the frame to be a FrameLayout and child 1 a TextView; resetAlphaNoneData
     * relies on the same structure.
     */
    private void clearAlphaNoneData(FrameLayout frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        ((FrameLayout) frameLayout.getChildAt(0)).setBackgroundResource(0);
        ((TextView) frameLayout.getChildAt(1)).setVisibility(View.GONE);

    }

    /**
     * Hides the overlay but restores its dark, 80% opaque background and its message, so
     * handlerLayout only has to toggle visibility.
     */
    private void resetAlphaNoneData(FrameLayout frameLayout) {
        frameLayout.setVisibility(View.GONE);
        FrameLayout frameLayoutAll = (FrameLayout) frameLayout.getChildAt(0);
        frameLayoutAll.setBackgroundResource(R.color.black);
        frameLayoutAll.setAlpha(0.8f);
        ((TextView) frameLayout.getChildAt(1)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes any subscriptions held in the composite while keeping the composite itself
        // usable.
        mCompositeDisposable.clear();
        if (mBroadcastReceiver != null) {
            try {
                // unregisterReceiver throws when the receiver is not registered; in that case the
                // reference is dropped, and onStart no longer registers it.
                activity.unregisterReceiver(mBroadcastReceiver);
            } catch (Exception e) {
                mBroadcastReceiver = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        mSwipeRefreshLayout.setColorSchemeResources(R.color.brightRed);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Draws the entity read from the arguments; initBase must already have run, because this
        // uses the views it looked up.
        updateData(mBonusEntity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_header:
                // A null tag means the info header was tapped, which opens the bonus comparison;
                // the tagged graph header opens the graph comparison instead. Both log an
                // analytics event labelled with the hall and model names.
                if (v.getTag() == null) {
                    FaUtils.pushActionEvent(activity, mBonusEntity.isSlot() ? R.string.ga_category_bonus_slot_compare_bonus : R.string.ga_category_bonus_pachinko_compare_bonus, R.string.ga_action, String.format(activity.getString(R.string.ga_label_bonus), mBonusEntity.getHallName(), mBonusEntity.getModelName()));
                    getMainFragment().addFragment(CompareBonusFragment.newInstance(mBonusEntity));

                } else {
                    FaUtils.pushActionEvent(activity, mBonusEntity.isSlot() ? R.string.ga_category_bonus_slot_compare_graph : R.string.ga_category_bonus_pachinko_compare_graph, R.string.ga_action, String.format(activity.getString(R.string.ga_label_bonus), mBonusEntity.getHallName(), mBonusEntity.getModelName()));
                    getMainFragment().addFragment(CompareBonusGraphFragment.newInstance(mBonusEntity));
                }
                break;
            case R.id.text_view_show_all_history_bonus:
                // Reachable after updateData only when the history list had six or more entries,
                // since handlerLayout clears this listener otherwise.
                ShowAllHistoryBonusDiaglogFragment showAllHistoryBonusDiaglogFragment = ShowAllHistoryBonusDiaglogFragment.newInstance(mBonusEntity);
                showAllHistoryBonusDiaglogFragment.show(getChildFragmentManager(), ShowAllHistoryBonusDiaglogFragment.class.getSimpleName());
                break;
        }
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    private void initBroadcastReceiverStatusBar() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action strings must match the sender's exactly, including the
                // UPDATE_STARTUS_BAR spelling.
                if ("UPDATE_STARTUS_BAR".equals(intent.getAction())) {
                    mShowingBar = intent.getBooleanExtra("STATUS_BAR", true);
                    executeViewPalax();

                } else if ("UPDATE_SCROLL".equals(intent.getAction())) {
                    // Scroll syncs are ignored while this page is locked; a missing extra defaults
                    // to -1 and is also ignored.
                    if (!mMaruhanScrollViewBonus.isLockAutoScrolling()) {
                        int mScrollY = intent.getIntExtra("UPDATE_SCROLL", -1);
                        if (mScrollY > -1) {
                            mMaruhanScrollViewBonus.setScrollY(mScrollY);
                        }
                    }

                } else {
                    // With the registered filter, only UPDATE_PAGE reaches this branch. Traced: a
                    // broadcast for page 2 locks the fragment whose entity index is 2, so it keeps
                    // its own scroll, and unlocks every other page so they follow UPDATE_SCROLL.
                    int updatePage = intent.getIntExtra("UPDATE_PAGE", -1);
                    if (updatePage > -1) {
                        if (mBonusEntity != null && mBonusEntity.getIndex() == updatePage) {
                            mMaruhanScrollViewBonus.setLockAutoScrolling(true);
                        } else {
                            mMaruhanScrollViewBonus.setLockAutoScrolling(false);
                        }
                    }
                }

            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBroadcastReceiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("UPDATE_STARTUS_BAR");
            intentFilter.addAction("UPDATE_SCROLL");
            intentFilter.addAction("UPDATE_PAGE");
            getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void executeViewPalax() {
    }

    /**
     * BB and the first Japanese label map to red, RB and the second to mango, ART to azure, and
     * any other status to red. The status must be non-null, because a switch on a null String
     * throws NullPointerException.
     */
    public static int getColorStatus(String status) {
        switch (status) {
            case "BB":
            case "大当り":
                return R.color.bonus_lightish_red;
            case "RB":
            case "確変":
                return R.color.bonus_mango;
            case "ART":
                return R.color.bonus_azure;
            default:
                return R.color.bonus_lightish_red;
        }
    }

    /**
     * Assumes the parent is a ViewPagerBonusFragment and asks it to change to this machine's page;
     * the refresh spinner keeps running until hideRefreshing is called.
     */
    @Override
    public void onRefresh() {
        ((ViewPagerBonusFragment) getParentFragment()).changePage(mBonusEntity.getInternalMachineEntity().getMachine_id());
    }
}
