/*
 * Searches machines by keyword and machine type, shows the matches in a paged list, and hands the
 * chosen machine back to the target fragment. The keyword comes from the arguments or the toolbar
 * search field, and the selected tab sets the machine type. Each new search clears the lists and
 * resets paging, then asks MachineHandler for 20 items at offset 0. Further pages load through
 * onLoadMore as the list scrolls. onReceiveData appends to two parallel lists, and a progress
 * dialog is shown before every request and hidden in every callback.
 */
package com.app.maruhan.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.adapter.SearchPachinkoAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.MachineHandler;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.databinding.FragmentMainBinding;
import com.app.maruhan.databinding.FragmentSearchMachineRankingBinding;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.listener.RecycleViewOnScrollListener;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.MachineEntity;
import com.app.maruhan.model.ResultSearchMachineEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.viewmodel.PachinkoViewModel;
import com.app.maruhan.viewmodel.SearchPachinkoModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchMachineRankingByKeywordFragment extends BaseFragment<FragmentSearchMachineRankingBinding> implements APIClient.APIClientDelegation<ResultSearchMachineEntity>, RecyclerViewOnListener, TextView.OnEditorActionListener, TabLayout.OnTabSelectedListener {
    public static final String TAG = "SearchMachineRankingByKeywordFragment";
    /**
     * Machine type codes sent with each search: tab 0 maps to PACHINKO (1), tab 1 maps to SLOT
     * (2).
     */
    public static final int PACHINKO = 1;
    private static final int SLOT = 2;
    private SearchMachineRankingAdapter adapter;
    /**
     * Display rows for the adapter; index i here must describe the same machine as index i of
     * machineList, because clicks are resolved through machineList.
     */
    private List<PachinkoViewModel> pachinkoList;
    private List<MachineEntity> machineList;

    private RecyclerView rvPachinkoList;
    private String searchKeyword;
    private EditText mSearchText;
    /**
     * Stays 0 until a tab is chosen; executeBase selects tab 1, which sets SLOT through
     * onTabSelected.
     */
    private int mCurrentMachineType;
    private MachineHandler mHandler;
    private ProgressDialog pd;
    private RecycleViewOnScrollListener mListener;

    /**
     * The keyword is stored under the "bundle" key and read back in onCreate, defaulting to an
     * empty string when absent.
     */
    public static SearchMachineRankingByKeywordFragment newInstance(String keyword) {
        SearchMachineRankingByKeywordFragment fragment = new SearchMachineRankingByKeywordFragment();
        Bundle args = new Bundle();
        args.putString("bundle", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchKeyword = getArguments().getString("bundle", "");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_search_machine_ranking, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View v) {
        super.initBase(v);
        getMainFragment().binding.includeToolBar.searchViewLayout.icMagnifier.setVisibility(View.VISIBLE);
        // The search field belongs to the main fragment's toolbar, so this fragment takes over its
        // editor listener; onDestroy gives it back to the ranking fragment.
        mSearchText = (EditText) getMainFragment().binding.includeToolBar.header.findViewById(R.id.et_search);
        getMainFragment().binding.includeToolBar.searchViewLayout.btnCancel.setVisibility(View.INVISIBLE);
        mSearchText.setOnEditorActionListener(this);

        binding.setSearchPachinkoModel(new SearchPachinkoModel());

        binding.getSearchPachinkoModel().setSearchFreeword(true);
        binding.tabLayout.addOnTabSelectedListener(this);
        rvPachinkoList = binding.rvPachinkoList;
        pachinkoList = new ArrayList<>();
        machineList = new ArrayList<>();
        adapter = new SearchMachineRankingAdapter(pachinkoList, this);

        pd = new ProgressDialog(getContext());
        mHandler = new MachineHandler(this);

    }

    @Override
    protected void executeBase() {
        super.executeBase();
        rvPachinkoList.setHasFixedSize(true);
        rvPachinkoList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvPachinkoList.getContext(), LinearLayoutManager.VERTICAL, false);
        rvPachinkoList.setLayoutManager(layoutManager);
        rvPachinkoList.addItemDecoration(new MaruhanItemDivider(getContext()));
        // The scroll listener calls onLoadMore with a page number as the user nears the end of the
        // list; clearList resets it so paging restarts for each new search.
        mListener = new RecycleViewOnScrollListener(layoutManager, this);
        rvPachinkoList.addOnScrollListener(mListener);
        // Selecting tab 1 makes SLOT the default type and triggers the first search through
        // onTabSelected.
        TabLayout.Tab tabAt = binding.tabLayout.getTabAt(1);
        if (tabAt != null) {
            tabAt.select();
        }
        pd.showDialog();
        getMainFragment().binding.btnBottomMenu.hideButton();
        hasAutoHideProgressDialog = false;
        FaUtils.pushScreen(getActivity(), "\u30e9\u30f3\u30ad\u30f3\u30b0_\u6a5f\u7a2e\u691c\u7d22");
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((RankingFragment) getTargetFragment()).setOnEditorActionListener();
        getMainFragment().binding.btnBottomMenu.showButton();
    }

    @Override
    public void onError(APIError e) {
        Log.e(TAG, "onError: " + e.getMessage());
        pd.hideDialog();
        if (isAdded()) {
            popupDataError(getContext());
        }
    }

    @Override
    public void onReceiveData(ResultSearchMachineEntity result) {
        pd.hideDialog();
        // The dialog is hidden first, so it does not stay on screen when the fragment has already
        // been detached.
        if (!isAdded()) {
            return;
        }
        // A zero total empties the list and shows the no-result label. Otherwise the items are
        // appended, so a later page adds to earlier ones instead of replacing them.
        if (result.getCount() == 0) {
            this.clearList();
            binding.tvResultLabel.setText(R.string.search_no_result_label);

        } else if (result.getItems() != null && result.getItems().size() > 0) {
            machineList.addAll(result.getItems());
            for (int i = 0; i < result.getItems().size(); i++) {
                MachineEntity machine = result.getItems().get(i);
                pachinkoList.add(new PachinkoViewModel(machine.getMachineSeq(), machine.getMachineName(), machine.getUsedDate(), machine.getMaker(), machine.getImgUrl()));
            }

            // The label shows the server's total count, not the size of this page; a page of 20
            // out of 57 hits displays 57.
            binding.tvResultLabel.setText(String.format(Locale.JAPAN, getString(R.string.machine_search_result_label), result.getCount()));
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Empties both parallel lists together so their positions stay aligned, and resets the scroll
     * listener's page count.
     */
    private void clearList() {
        pachinkoList.clear();
        machineList.clear();
        mListener.resetPage();
        rvPachinkoList.removeAllViews();
    }

    @Override
    public void onConnectionError(String msg) {
        pd.hideDialog();
        if (isAdded()) {
            popupNoInternet(getContext());
        }
    }

    @Override
    public void onLoadMore(int page) {
        // getOffset turns the page number into a 20-item offset for the current keyword and type.
        mHandler.searchMachineByKeyword(searchKeyword, mCurrentMachineType, 20, getOffset(page));
        pd.showDialog();
    }

    @Override
    public void onItemClicked(int position, View v) {
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            MainFragment.popupNoInternet(getContext());
            return;
        }
        // The position comes from the adapter's rows, and it indexes machineList because both
        // lists are filled in the same order.
        MachineEntity machine = machineList.get(position);
        // Only machines with at least one examination are returned; a click on any other machine
        // does nothing. The entity goes to the target fragment's onActivityResult under "bundle",
        // and this screen then closes.
        if (machine.getExaminations().size() > 0) {
            Intent result = new Intent();
            result.putExtra("bundle", machine);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, result);
            activity.onBackPressed();
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The soft keyboard's search action passes a null event, while a hardware key sends both
        // down and up events. Accepting only null or ACTION_DOWN runs one search per press.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            this.clearList();
            mSearchText.clearFocus();
            searchKeyword = v.getText().toString();
            mHandler.searchMachineByKeyword(searchKeyword, mCurrentMachineType, 20, 0);
            pd.showDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions other than 0 and 1 keep the previous type, but the list is still cleared and
        // searched again.
        switch (tab.getPosition()) {
            case 0:
                mCurrentMachineType = PACHINKO;
                break;
            case 1:
                mCurrentMachineType = SLOT;
                break;
        }
        this.clearList();
        mHandler.searchMachineByKeyword(searchKeyword, mCurrentMachineType, 20, 0);
        pd.showDialog();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Pages count from 1: page 1 gives offset 0, and page 3 gives 3 × 20 − 20 = 40.
     */
    private int getOffset(int page) {
        return ((page * 20) - 20);
    }

    /**
     * Reuses the pachinko search adapter for this screen, but hides the hall-setting icon on every
     * row.
     */
    static class SearchMachineRankingAdapter extends SearchPachinkoAdapter {

        public SearchMachineRankingAdapter(List<PachinkoViewModel> pachinkoList, RecyclerViewOnListener onListener) {
            super(pachinkoList, onListener);
        }

        @Override
        public void onBindViewHolder(com.app.maruhan.adapter.SearchPachinkoAdapter.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            holder.getBinding().ivHallSetting.setVisibility(View.GONE);
        }
    }
}
