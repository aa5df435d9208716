/*
 * Lists halls that match a free-word search and lets the user open a hall or pass it to
 * toggleMyHall. onCreate reads the keyword and calendar flag that newInstance stored. initBase
 * builds the list, progress dialog, search handler and editor listener, and executeBase then sends
 * the first request for the passed keyword. Responses arrive through onReceiveData, onError or
 * onConnectionError. Results are appended to listHallModel, so each onLoadMore page adds rows,
 * while a keyboard search clears the list and resets paging before searching again.
 */
package com.app.maruhan.view;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.SearchHallListAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.SearchHandler;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.databinding.FragmentSearchHallBinding;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.listener.RecycleViewOnScrollListener;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.model.SearchEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.viewmodel.HallViewModel;
import com.app.maruhan.viewmodel.SearchHallModel;

import java.util.ArrayList;
import java.util.List;

public class SearchHallByKeywordFragment extends BaseFragment<FragmentSearchHallBinding> implements APIClient.APIClientDelegation<SearchEntity>, RecyclerViewOnListener, TextView.OnEditorActionListener {
    private static final String TAG = SearchHallByKeywordFragment.class.getSimpleName();

    /**
     * Backing list given to the adapter at setup. Every change made here is followed by
     * notifyDataSetChanged.
     */
    private List<HallViewModel> listHallModel;
    private SearchHallListAdapter adapter;
    private RecyclerView rvHalls;
    private final static String ARG_PARAM = "bundle";
    /**
     * Never reassigned in this class, so the first request of every search asks for offset 0.
     */
    private int page = 0;
    /**
     * Last keyword sent. onLoadMore pages this value, not the current text in the field.
     */
    private String searchKeyword;
    private ProgressDialog pd;
    private SearchHandler mSearchHandler;
    private RecycleViewOnScrollListener mScrollListener;
    /**
     * Chooses where a row tap leads: the calendar screen when true, the hall detail screen
     * otherwise.
     */
    private boolean mIsShowCalendar = false;

    public static SearchHallByKeywordFragment newInstance(String keyword) {
        SearchHallByKeywordFragment fragment = new SearchHallByKeywordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The flag key written here must match the literal read in onCreate.
     */
    public static SearchHallByKeywordFragment newInstance(String keyword, boolean isShowCalendar) {
        SearchHallByKeywordFragment fragment = new SearchHallByKeywordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM, keyword);
        bundle.putBoolean("IS_SHOW_CALENDAR",isShowCalendar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getActionBarTitle() {
        return getResources().getString(R.string.title_search_my_hole);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // A missing or null keyword becomes the empty string through the default argument.
            searchKeyword = getArguments().getString(ARG_PARAM, "");
            // Bundle.getBoolean returns false when the key is absent, as with the one-argument
            // newInstance.
            mIsShowCalendar = getArguments().getBoolean("IS_SHOW_CALENDAR");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_search_hall, container, false);
        rvHalls = binding.rvHallList;
        return binding.getRoot();
    }

    /**
     * Must run before any search, since onReceiveData and onEditorAction use listHallModel,
     * adapter and mScrollListener.
     */
    private void setupRecycleView() {
        listHallModel = new ArrayList<>();
        adapter = new SearchHallListAdapter(listHallModel, this, false);
        rvHalls.setAdapter(adapter);
        rvHalls.setHasFixedSize(true);
        rvHalls.addItemDecoration(new MaruhanItemDivider(getContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvHalls.setLayoutManager(linearLayoutManager);
        // The fragment is passed as the listener, so this scroll listener's callbacks reach
        // onLoadMore.
        mScrollListener = new RecycleViewOnScrollListener(linearLayoutManager, this);
        rvHalls.addOnScrollListener(mScrollListener);
    }

    @Override
    protected void initBase(View v) {
        super.initBase(v);
        getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.title_search_my_hole));
        setupRecycleView();
        binding.setSearchHallModel(new SearchHallModel(false));
        // Switches on the keyword mode that onLoadMore checks before paging.
        binding.getSearchHallModel().setSearchKeyword(true);
        pd = new ProgressDialog(getContext());
        // The fragment is the delegate, so responses come back through onReceiveData, onError and
        // onConnectionError.
        mSearchHandler = new SearchHandler(this);
        binding.searchViewLayout.etSearch.setOnEditorActionListener(this);
        binding.searchViewLayout.etSearch.setHint(R.string.hall_search_hint);
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        // Depends on pd and mSearchHandler, which initBase creates, so initBase must have run
        // first. The page size of 20 matches the step used in getOffset.
        mSearchHandler.searchFreeWord(searchKeyword, 20, page);
        binding.searchViewLayout.etSearch.setText(searchKeyword);
        pd.showDialog();
    }

    @Override
    public void onError(APIError error) {
        Log.e(TAG, "onError: " + error.getMessage());
        // The dialog is hidden before the isAdded check, so it is dismissed even when no popup can
        // be shown.
        pd.hideDialog();
        if (isAdded()) {
            SearchHallByKeywordFragment.popupDataError(getContext());
        }
    }

    @Override
    public void onReceiveData(SearchEntity data) {
        // getString and the binding need an attached fragment, so a late response is dropped here.
        if (!isAdded()) {
            return;
        }
        List<MyHallEntity> entityList = data.getShops();
        int count = data.getCount();

        // A zero total empties the list, so the adapter then shows no rows.
        if (count == 0) {
            listHallModel.clear();
            binding.tvResultLabel.setText(R.string.search_no_result_label);
        } else {
            // If the count is nonzero but shops is null or empty, both the list and the label stay
            // unchanged.
            if (entityList != null && entityList.size() > 0) {
                for (int i = 0; i < entityList.size(); i++) {
                    MyHallEntity hall = entityList.get(i);
                    // Rows are appended, not replaced, so later pages accumulate. Distance is
                    // passed as 0.0 and is not computed here.
                    listHallModel.add(new HallViewModel(hall.getCode(),
                            hall.getName(), hall.getAdd(), 0.0, false));
                }
                // The whole list is passed, including rows from earlier pages.
                super.checkFavoriteHall(this.listHallModel);
                // The label shows the server's total count, not the number of rows loaded so far.
                binding.tvResultLabel.setText(String.format(getString(
                        R.string.hall_search_result_label), data.getCount()));
            }

        }

        adapter.notifyDataSetChanged();
        pd.hideDialog();
    }

    /**
     * Builds two Location objects with an empty provider name. distanceTo returns the
     * straight-line distance in metres as a float, which is widened to double and stored on the
     * entity.
     */
    private void computeDistance(MyHallEntity entity) {
        Location userLocation = new Location("");
        userLocation.setLatitude(AppUser.getInstance().getLatitude());
        userLocation.setLongitude(AppUser.getInstance().getLongitude());
        Location shopLocation = new Location("");
        shopLocation.setLatitude(entity.getLatitude());
        shopLocation.setLongitude(entity.getLongitude());
        entity.setDistance((double) userLocation.distanceTo(shopLocation));
    }

    @Override
    public void onConnectionError(String error) {
        pd.hideDialog();
        if (isAdded()) {
            popupNoInternet(getContext());
        }
    }

    @Override
    public void onLoadMore(int totalItemCount) {
        // Load-more runs only in keyword mode, which initBase switches on. It pages the last
        // searched keyword, not text typed since.
        if (binding.getSearchHallModel().isSearchKeyword()) {
            // With totalItemCount 3, getOffset gives 20 * 3 - 20 = 40.
            mSearchHandler.searchFreeWord(searchKeyword, 20, getOffset(totalItemCount));
            pd.showDialog();
        }

    }

    @Override
    public void onItemClicked(int viewType, View view) {
        // Both toggling and navigating are blocked while offline.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            popupNoInternet(getContext());
            return;
        }
        switch (view.getId()) {
            case R.id.iv_my_hall:
                // viewType is used directly as the index into listHallModel.
                super.toggleMyHall(viewType, listHallModel);
                break;
            default:
                String shopId, shopName;
                // The numeric hall code is turned into the string id that both destination screens
                // take.
                shopId = String.valueOf(listHallModel.get(viewType).getHallCode());
                shopName = listHallModel.get(viewType).getHallName();
                if (mIsShowCalendar) {
                    // The analytics label is a fixed prefix followed by the shop name.
                    FaUtils.pushActionEvent(activity,getString(R.string.ga_screen_event_cat),getString(R.string.ga_action), "\u30a4\u30d9\u30f3\u30c8_\u30ab\u30ec\u30f3\u30c0\u30fc_" + shopName);
                    getMainFragment().replaceFragment(CalendarFragment.newInstance(shopName, shopId));
                } else {
                    getMainFragment().replaceFragment(DetailMyHallFragment.getInstance(shopId, shopName));
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Accepts either the IME search action or an Enter key, on key down only: a hardware Enter
        // also arrives as the search action, with its down and then its up event. event is null
        // when the call comes from an IME action, so it is checked before use.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            //init list then search.
            listHallModel.clear();
            // Clearing is needed because onReceiveData appends, so old rows would otherwise stay
            // above the new results.
            adapter.notifyDataSetChanged();
            // Resets the scroll listener's paging state so load-more starts over for the new
            // keyword.
            mScrollListener.resetPage();
            // Saved so that onLoadMore pages this new keyword.
            searchKeyword = v.getText().toString();
            mSearchHandler.searchFreeWord(searchKeyword, 20, page);
            pd.showDialog();
            handled = true;
        }
        return handled;
    }

    /**
     * Each step in totalItemCount moves the offset by 20. For example, 1 gives 0 and 2 gives 20.
     */
    private int getOffset(int totalItemCount) {
        return (20 * totalItemCount - 20);
    }
}
