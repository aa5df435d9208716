/*
 * Shows one page at a time of revenue aggregation for one of three levels chosen by the
 * "BUNDLE_TYPE" argument: 3 lists halls, 4 lists makers within a hall, and anything else lists
 * machines within a hall and maker. executeBase reads the arguments, sets up the toolbar and list,
 * and loads page 1. Later pages come through onLoadMore from the scroll listener. Each page's JSON
 * is parsed into entities and appended to a shared list that the adapter displays. Tapping a row
 * drills down by opening a new instance one level deeper, with the hall and maker names passed as
 * arguments. The newInstance overloads build those arguments.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.AggregetionAnalysisAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.ChartAnalysisAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.listener.RecycleViewOnScrollListener;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.AggregationAnalysisEntity;
import com.app.maruhan.model.DataAggregationAnalysisEntity;
import com.app.maruhan.util.Enum.SERVER;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.JsonUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.viewmodel.MainFragmentViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Acts as row-click and paging listener, swipe-refresh listener and toolbar menu handler for the
 * main fragment.
 */
public class AggregationAnalysisFragment extends BaseFragment implements RecyclerViewOnListener, SwipeRefreshLayout.OnRefreshListener, MainFragmentViewModel.EventMenu {

    //****************************************************************************************************//
    // declare UI
    //****************************************************************************************************//
    private RecyclerView mRecycleView;
    /**
     * The pull gesture is turned off in initBase, so onRefresh does not fire from a swipe unless
     * it is enabled again.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MaruhanTextView mMaruhanTextViewNoneData;

    //****************************************************************************************************//
    // declare member
    //****************************************************************************************************//
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Backs the adapter directly: page 1 replaces its contents, later pages append, and
     * notifyDataSetChanged publishes each change.
     */
    private List<AggregationAnalysisEntity> mAggregationAnalysisEntityList;
    private AggregetionAnalysisAdapter mAggregetionAnalysisAdapter;
    private RecycleViewOnScrollListener mRecycleViewOnScrollListener;
    private boolean mIsModel = false;
    /**
     * Page size; page n asks for LIMIT rows starting at offset (n - 1) * LIMIT.
     */
    private final int LIMIT = 20;
    private String mHallName, mMakerName;
    /**
     * Analysis level from the arguments: 3 selects halls, 4 makers, and every other value
     * machines.
     */
    private int mTypeAnalysis;
    /**
     * True on drill-down screens, meaning a hall or maker name was passed. An empty name still
     * counts because only null is tested.
     */
    private boolean mIsShowRightMenu = false;
    /**
     * Set when the right menu is used, and read through isGotoScreenAnalysisOfRevenueFragment
     * after the back press it triggers.
     */
    private boolean mGotoScreenAnalysisOfRevenueFragment = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_aggregation_analysis, container, false);
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);

        // A logged-out user is sent to login before any views or the list are set up.
        if (!AppUser.getInstance().isLogined()) {
            goToScreenLogin();
            return;
        }

        //region declare UI
        mRecycleView = view.findViewById(R.id.recycle_view);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        //endregion declare UI

        //region setting property
        mSwipeRefreshLayout.setColorSchemeResources(R.color.brightRed);
        // Disables the pull gesture, so the refresh colour set above applies only if it is enabled
        // again.
        mSwipeRefreshLayout.setEnabled(false);
        //endregion setting property

        //region create object
        mAggregationAnalysisEntityList = new ArrayList<>();
        //endregion create object

    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    /**
     * Besides picking the title, this pushes the matching analytics screen event, so each call
     * logs one screen view.
     */
    private String getTitle() {
        if (mTypeAnalysis == 3) {
            FaUtils.pushScreen(activity, R.string.ga_screen_analysis_hall);
            return getString(R.string.fragment_analysis_of_revenue_balance_by_branch);
        } else if (mTypeAnalysis == 4) {
            FaUtils.pushScreen(activity, R.string.ga_screen_analysis_maker);
            return getString(R.string.fragment_analysis_of_revenue_balance_by_manufacturer);
        } else {
            FaUtils.pushScreen(activity, R.string.ga_screen_analysis_machine);
            return getString(R.string.fragment_analysis_of_revenue_balance_by_machine);
        }
    }

    @Override
    protected void executeBase() {
        super.executeBase();

        // Repeats the login check so nothing below runs against the views and list that initBase
        // skips for a logged-out user.
        if (!AppUser.getInstance().isLogined()) {
            return;
        }

        //region LOAD DATA BUNDLE
        Bundle mBundle = getArguments();
        // getArguments must be non-null, so the fragment has to come from a newInstance overload;
        // a missing type reads as 0 and falls into the machine case.
        mTypeAnalysis = mBundle.getInt("BUNDLE_TYPE");
        if (mBundle.containsKey("BUNDLE_HALL_NAME")) {
            mHallName = mBundle.getString("BUNDLE_HALL_NAME");
        }
        if (mBundle.containsKey("BUNDLE_MAKER_NAME")) {
            mMakerName = mBundle.getString("BUNDLE_MAKER_NAME");
        }
        //endregion LOAD DATA BUNDLE

        mIsShowRightMenu = mHallName != null || mMakerName != null;

        //region ADD TOOL BAR
        getMainFragment().changeDesignAggregetion(true, this, getTitle(), getSubtitle(), mIsShowRightMenu);
        // The bottom menu is hidden while this screen shows; onDestroy restores the toolbar
        // design.
        getMainFragment().showBottomMenu(false);
        //endregion ADD TOOL BAR

        //region STYLE RECYCLEVIEW
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRecycleView.setLayoutManager(mLinearLayoutManager);
        mRecycleView.setNestedScrollingEnabled(false);
        // The scroll listener tracks the page count and calls onLoadMore with the next page
        // number.
        mRecycleViewOnScrollListener = new RecycleViewOnScrollListener(mLinearLayoutManager, this);
        mRecycleView.addOnScrollListener(mRecycleViewOnScrollListener);
        // The adapter gets the same list instance that requestAPI fills, plus the level, so rows
        // can render for that level.
        mAggregetionAnalysisAdapter = new AggregetionAnalysisAdapter(mAggregationAnalysisEntityList, this, mTypeAnalysis);
        mRecycleView.setAdapter(mAggregetionAnalysisAdapter);
        //endregion STYLE RECYCLEVIEW

        requestAPI(1);
    }

    /**
     * Returns null if reading the body throws IOException.
     */
    private DataAggregationAnalysisEntity parserObjectAggregation(ResponseBody body) {
        DataAggregationAnalysisEntity mDataAggregationAnalysisEntity = null;
        try {
            // The body is read into a string once because the same JSON is needed twice, by the
            // parser and by parserDataFlag.
            String mJSON = body.string();
            mDataAggregationAnalysisEntity = JsonUtils.fromJson(mJSON, DataAggregationAnalysisEntity.class);
            mDataAggregationAnalysisEntity.parserDataFlag(mJSON);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return mDataAggregationAnalysisEntity;
    }

    /**
     * Loads one page for the current level; page 1 replaces the list and later pages append. With
     * no network it only shows the offline popup, and no progress dialog appears.
     */
    private void requestAPI(final int page) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            popupNoInternet(activity);
            return;
        }

        // Hidden again in both callbacks, except when an authorization error returns early in
        // onCallBack.
        mProgressDialog.showDialog();
        Log.i(AggregationAnalysisFragment.this.getClass().getSimpleName(), "load page : " + String.valueOf(page));

        ChartAnalysisAPI mChartAnalysisAPI = APIBuilder
                .getInstance(SERVER._MARUHAN).createService(ChartAnalysisAPI.class);

        RequestMultiAPI mRequestMultiAPI = RequestMultiAPI.newInstance();
        if (mTypeAnalysis == 4) {
            // Offset example: page 1 gives 1 * 20 - 20 = 0, and page 3 gives 60 - 20 = 40.
            mRequestMultiAPI.addBody(mChartAnalysisAPI.getAggregationMakerBody(mHallName, LIMIT, page * LIMIT - LIMIT));
        } else if (mTypeAnalysis == 5) {
            mRequestMultiAPI.addBody(mChartAnalysisAPI.getAggregationMachineBody(mHallName, mMakerName, LIMIT, page * LIMIT - LIMIT));
        } else {
            mRequestMultiAPI.addBody(mChartAnalysisAPI.getAggregationHallBody(LIMIT, page * LIMIT - LIMIT));
        }

        mRequestMultiAPI.setCallbackBody(new RequestMultiAPI.ResultCallBackBody() {
                                             @Override
                                             public void onCallBack(ResponseBody body) {
                                                 Log.i(getClass().getSimpleName(), " success ");
                                                 // The response can arrive after the fragment is
                                                 // detached; touching activity or views then is
                                                 // skipped.
                                                 if (!isAdded()) {
                                                     return;
                                                 }

                                                 final DataAggregationAnalysisEntity mDataAggregationAnalysisEntity = parserObjectAggregation(body);

                                                 // On an authorization failure the refresh callback
                                                 // retries the same page, so a reload after token
                                                 // refresh keeps the paging position.
                                                 boolean mIsError = hasErrorAuthorization(mDataAggregationAnalysisEntity, new RefreshTokenCallback() {
                                                     @Override
                                                     public void callback() {
                                                         requestAPI(page);
                                                     }

                                                     @Override
                                                     public void haveDeviceLogin() {
                                                     }

                                                 });

                                                 if (mIsError) {
                                                     return;
                                                 }

                                                 // Hidden only after the authorization check, so the
                                                 // dialog stays visible while a token refresh and
                                                 // retry are pending.
                                                 mProgressDialog.hideDialog();
                                                 // An empty page changes nothing, not even on page 1,
                                                 // so the previous rows stay on screen.
                                                 if (mDataAggregationAnalysisEntity.getData().size() > 0) {
                                                     // Page 1 means a fresh load or refresh, so old rows
                                                     // are dropped before the new ones are added.
                                                     if (page == 1) {
                                                         mAggregationAnalysisEntityList.clear();
                                                     }

                                                     mAggregationAnalysisEntityList.addAll(mDataAggregationAnalysisEntity.getData());
                                                     mAggregetionAnalysisAdapter.notifyDataSetChanged();
                                                 }
                                             }

                                             @Override
                                             public void onError(String message) {
                                                 Log.i(getClass().getSimpleName(), " error ");

                                                 // Hidden before the isAdded check so the dialog is
                                                 // dismissed even when the fragment is already
                                                 // detached.
                                                 mProgressDialog.hideDialog();
                                                 if (!isAdded()) {
                                                     return;
                                                 }

                                                 popupDataError(activity);
                                             }
                                         }
        );

        // The request's subscription goes into mCompositeDisposable.
        mRequestMultiAPI.requestBody(mCompositeDisposable);
    }


    /**
     * Called by the scroll listener with the next page number to fetch.
     */
    @Override
    public void onLoadMore(int page) {
        requestAPI(page);
    }

    /**
     * Builds the toolbar subtitle from the hall name followed by the maker name, with blank names
     * replaced by placeholder strings. For example, hall "H1" and maker "M2" give "H1 M2", and
     * hall "H1" with maker "  " gives "H1 " plus the no-maker text.
     */
    private String getSubtitle() {
        String mShopName = "";
        String mNoShopName = getActivity().getResources().getString(R.string.no_shop_name);
        String mNoMakerName = getActivity().getResources().getString(R.string.not_maker_name);
        if (this.mHallName != null) {
            mShopName = mShopName + ((this.mHallName.trim().length() == 0) ? mNoShopName : this.mHallName);
        }

        if (this.mMakerName != null) {
            mShopName = mShopName + " " + ((this.mMakerName.trim().length() == 0) ? mNoMakerName : this.mMakerName);
        }

        // Returns null instead of "" when neither name is set, as on the top-level hall screen.
        return StringUtil.isEmpty(mShopName) ? null : mShopName;
    }

    @Override
    public void onItemClicked(int position, View view) {
        AggregationAnalysisEntity mAggregationAnalysisEntity = mAggregationAnalysisEntityList.get(position);
        // Drill-down: a hall row opens the maker level for that hall, with a missing hall name
        // passed as "".
        if (mTypeAnalysis == 3) {
            getMainFragment().replaceFragment(newInstance(4, StringUtil.isEmpty(mAggregationAnalysisEntity.getHall_name()) ? "" : mAggregationAnalysisEntity.getHall_name()));
        } else {
            // Any other level opens the machine level for the current hall and the tapped row's
            // maker, so this branch also runs for rows on the machine level.
            getMainFragment().replaceFragment(newInstance(5, mHallName, StringUtil.isEmpty(mAggregationAnalysisEntity.getMaker_name()) ? "" : mAggregationAnalysisEntity.getMaker_name()));
        }
    }

    //region OnRefreshListener

    @Override
    public void onRefresh() {
        // Resets the scroll listener's page count before reloading page 1, so paging restarts from
        // the top.
        mRecycleViewOnScrollListener.resetPage();
        requestAPI(1);
    }
    //endregion OnRefreshListener

    public static AggregationAnalysisFragment newInstance(int typeAnalysis) {
        // Base factory: only the level is stored, which gives a screen with no names and no right
        // menu.
        AggregationAnalysisFragment mAggregationAnalysisFragment = new AggregationAnalysisFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("BUNDLE_TYPE", typeAnalysis);
        mAggregationAnalysisFragment.setArguments(mBundle);
        return mAggregationAnalysisFragment;
    }

    public static AggregationAnalysisFragment newInstance(int typeAnalysis, String hall_name) {
        AggregationAnalysisFragment mAggregationAnalysisFragment = newInstance(typeAnalysis);
        // The key is written even when hall_name is null, so executeBase then finds the key and
        // reads null.
        mAggregationAnalysisFragment.getArguments().putString("BUNDLE_HALL_NAME", hall_name);
        return mAggregationAnalysisFragment;
    }

    public static AggregationAnalysisFragment newInstance(int typeAnalysis, String hall_name, String maker_name) {
        AggregationAnalysisFragment mAggregationAnalysisFragment = newInstance(typeAnalysis, hall_name);
        // Builds on the hall overload, so the machine-level arguments carry all three keys.
        mAggregationAnalysisFragment.getArguments().putString("BUNDLE_MAKER_NAME", maker_name);
        return mAggregationAnalysisFragment;
    }

    @Override
    public void openRightMenu() {
        // The flag is set before the back press so whoever handles the pop can read it through
        // isGotoScreenAnalysisOfRevenueFragment.
        mGotoScreenAnalysisOfRevenueFragment = true;
        getActivity().onBackPressed();
    }

    @Override
    public void openLeftMenu() {
    }

    /**
     * Tells code outside this class whether leaving this screen came from the right menu rather
     * than an ordinary back press.
     */
    public boolean isGotoScreenAnalysisOfRevenueFragment() {
        return mGotoScreenAnalysisOfRevenueFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared toolbar with no listener, an empty title and the right menu hidden
        // once this screen is destroyed.
        getMainFragment().changeDesignAggregetion(mIsShowRightMenu, null, "", null, false);
    }
}
