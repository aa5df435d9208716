/*
 * Runs a paged machine search by free-text keyword and lists the results. From the results the
 * user opens a machine's spec screen or checks which halls have that machine. The starting keyword
 * comes from the arguments, goes into the search field and is searched in executeBase; later
 * searches come from the keyboard's search action, and further pages come from the scroll
 * listener. Each request asks MachineHandler for 20 items at an offset and shows a progress
 * dialog, which the callbacks hide. onReceiveData appends to two parallel lists: machineList holds
 * the raw entities read on click, and pachinkoList holds the row models the adapter shows.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.R;
import com.app.maruhan.adapter.SearchPachinkoAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.ExaminationHandler;
import com.app.maruhan.api.handler.MachineHandler;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.databinding.FragmentSearchPachinkoBinding;
import com.app.maruhan.dialog.ListMyHallMachinesDialog;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.listener.RecycleViewOnScrollListener;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.ExaminationEntity;
import com.app.maruhan.model.ExaminationResultEntity;
import com.app.maruhan.model.MachineEntity;
import com.app.maruhan.model.ResultSearchMachineEntity;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.viewmodel.PachinkoViewModel;
import com.app.maruhan.viewmodel.SearchPachinkoModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchMachineByKeywordFragment extends BaseFragment<FragmentSearchPachinkoBinding>
        implements SearchView.OnQueryTextListener, APIClient.APIClientDelegation<ResultSearchMachineEntity>, RecyclerViewOnListener, TextView.OnEditorActionListener, ListMyHallMachinesDialog.OnSearchHallClickListener {

    public static final String TAG = "SearchMachineByKeywordFragment";

    private RecyclerView rvPachinkoList;
    /**
     * Row models shown by the adapter; they stay index-aligned with machineList because both are
     * filled from the same items in the same order and cleared together.
     */
    private List<PachinkoViewModel> pachinkoList;
    private SearchPachinkoAdapter adapter;
    private ProgressDialog pd;
    private MachineHandler mHandler;
    /**
     * Keyword of the latest search; onLoadMore pages this value, and onEditorAction replaces it
     * with the field's text.
     */
    private String searchKeyword;
    private RecycleViewOnScrollListener mScrollListener;
    /**
     * Offset passed by onEditorAction; nothing in this class changes it, so a new keyword search
     * always starts at offset 0.
     */
    private int page = 0;
    /**
     * Raw entities behind each row, read by position in onItemClicked.
     */
    private List<MachineEntity> machineList;

    public SearchMachineByKeywordFragment() {
    }

    /**
     * Stores the keyword under the "bundle" key, which onCreate reads back with an empty-string
     * default.
     */
    public static SearchMachineByKeywordFragment newInstance(String ketword) {
        SearchMachineByKeywordFragment fragment = new SearchMachineByKeywordFragment();
        Bundle args = new Bundle();
        args.putString("bundle", ketword);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_search_pachinko, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.search_machine_title));
        binding.setSearchPachinkoModel(new SearchPachinkoModel());
        // Marks the search as free-word, which onLoadMore requires before it requests further
        // pages.
        binding.getSearchPachinkoModel().setSearchFreeword(true);
        binding.searchViewLayout.etSearch.setOnEditorActionListener(this);
        binding.searchViewLayout.etSearch.setHint(R.string.search_pachinko_model_hint);
        rvPachinkoList = binding.rvPachinkoList;
        pachinkoList = new ArrayList<>();
        machineList = new ArrayList<>();

        adapter = new SearchPachinkoAdapter(pachinkoList, this);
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
        // The scroll listener calls onLoadMore with a page number, and onEditorAction resets it on
        // each new search.
        mScrollListener = new RecycleViewOnScrollListener(layoutManager, this);
        rvPachinkoList.addOnScrollListener(mScrollListener);
        binding.searchViewLayout.etSearch.setText(searchKeyword);
        // First request: up to 20 machines from offset 0 for the keyword passed in at creation.
        mHandler.searchMachineByKeyword(searchKeyword, 20, 0);
        pd.showDialog();
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Both lists are cleared before the new query so the response replaces the results rather
        // than extending them.
        pachinkoList.clear();
        machineList.clear();
        mHandler.searchMachineByKeyword(query, 20, 0);
        pd.showDialog();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onError(APIError error) {
        Log.e(TAG, "onError: " + error.getMessage());
        pd.hideDialog();
        // The fragment may have been detached while the request ran, so the popup is shown only
        // while it is still added.
        if (isAdded()) {
            popupDataError(getContext());
        }
    }

    @Override
    public void onReceiveData(ResultSearchMachineEntity entity) {
        if (!isAdded()) {
            return;
        }
        // A zero count empties both lists and shows the no-result label; a non-zero count with no
        // items leaves the lists and label as they are.
        if (entity.getCount() == 0) {
            pachinkoList.clear();
            machineList.clear();
            binding.tvResultLabel.setText(R.string.search_no_result_label);
        } else if (entity.getItems() != null && entity.getItems().size() > 0) {
            // Appending lets load-more pages extend the list; new searches clear both lists before
            // they request.
            machineList.addAll(entity.getItems());
            for (int i = 0; i < entity.getItems().size(); i++) {
                MachineEntity machineEntity = entity.getItems().get(i);
                PachinkoViewModel pachinkoViewModel = new PachinkoViewModel(machineEntity.getMachineSeq(),
                        machineEntity.getMachineName(),
                        machineEntity.getUsedDate(),
                        machineEntity.getMaker(),
                        machineEntity.getImgUrl());
                pachinkoList.add(pachinkoViewModel);
            }
            // The label shows the server's total count, not the number loaded so far, e.g. 57
            // while only 20 rows are shown.
            binding.tvResultLabel.setText(String.format(Locale.JAPAN, getString(R.string.machine_search_result_label), entity.getCount()));
        }
        adapter.notifyDataSetChanged();
        pd.hideDialog();
    }

    @Override
    public void onConnectionError(String message) {
        pd.hideDialog();
        if (isAdded()) {
            popupNoInternet(getContext());
        }
    }

    @Override
    public void onLoadMore(int page) {
        // Only free-word searches page; the offset comes from getOffset, so page 2 requests items
        // from offset 20.
        if (binding.getSearchPachinkoModel().isSearchFreeword()) {
            // Pages the last searched keyword, not text typed since.
            mHandler.searchMachineByKeyword(searchKeyword, 20, getOffset(page));
            pd.showDialog();
        }
    }

    @Override
    public void onItemClicked(int position, View view) {
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            MainFragment.popupNoInternet(getContext());
            return;
        }
        // The position indexes straight into machineList because it stays aligned with the
        // adapter's pachinkoList.
        MachineEntity entity = machineList.get(position);

        // The hall-setting icon looks up the halls for this machine; any other view in the row
        // opens the machine's spec screen.
        if (view.getId() == R.id.iv_hall_setting) {

            String machineTypeCode = entity.getMachineType();
            List<ExaminationEntity> exams = entity.getExaminations();
            List<String> examsCode = new ArrayList<>();
            for (ExaminationEntity exam : exams) {
                examsCode.add(exam.getExaminationNo());
            }
            Gson rson = new Gson();
            // The examination numbers are sent as one JSON array of strings.
            String searchModel = rson.toJson(examsCode);
            // The delegate captures this row's machine type so it can pass it on to the hall list
            // dialog.
            ExaminationHandler examinationHandler = new ExaminationHandler(examinationResultDelegate(machineTypeCode));
            examinationHandler.checkOfficialNumber(searchModel);
            pd.showDialog();
        } else {
            String machineSeq = entity.getMachineSeq();
            String machineName = entity.getMachineName();
            ArrayList<ExaminationEntity> examinations = new ArrayList<>();
            examinations.addAll(entity.getExaminations());
            String machineType = entity.getMachineType();

            // The second argument is an empty string; the examinations are copied into an
            // ArrayList for the factory.
            ViewModelSpecFragment fragment = ViewModelSpecFragment.newInstance(machineSeq, "", machineName, machineType, examinations);
            fragment.setTargetFragment(this, 0);
            replaceChildFragmentWithHeader(fragment, "機種情報");
            trackTDMachine(machineType, machineName, "", getString(R.string.td_screen_search_machine_by_keyword));
        }
    }

    /**
     * Builds the callback for the official-number lookup. Each path returns early if the fragment
     * is detached, and a successful lookup shows either a no-hall notice or the hall list dialog
     * for the looked-up model.
     */
    private APIClient.APIClientDelegation<ExaminationResultEntity> examinationResultDelegate(String selectedMachineType) {
        return new APIClient.APIClientDelegation<ExaminationResultEntity>() {
            @Override
            public void onError(APIError error) {
                if (!isAdded()) {
                    return;
                }
                popupDataError(getContext());
                pd.hideDialog();
            }

            @Override
            public void onConnectionError(String message) {
                if (!isAdded()) {
                    return;
                }
                popupNoInternet(getContext());
                pd.hideDialog();
            }

            @Override
            public void onReceiveData(ExaminationResultEntity entity) {
                if (!isAdded()) {
                    return;
                }
                String modelCode = entity.getModelCode();
                String modelName = entity.getModelName();
                String officialNumber = entity.getOfficialNumber();
                // An empty model code means the lookup found no hall with this machine, so only a
                // notice is shown.
                if (modelCode.isEmpty()) {
                    new MaterialDialog.Builder(getContext())
                            .title(R.string.confirmation_2)
                            .content("選択した機種を設置したホールはありません")
                            .positiveText(R.string.close_dialog).show();
                } else {
                    FragmentManager fragmentManager = getMainFragment().getChildFragmentManager();
                    // A dialog is already showing
                    if (fragmentManager.findFragmentByTag("dialog") != null) {
                        pd.hideDialog();
                        return;
                    }
                    ListMyHallMachinesDialog dialog = ListMyHallMachinesDialog.newInstance(modelCode, modelName, officialNumber, selectedMachineType, false);
                    dialog.setStyle(0, R.style.Dialog_NoTitle);
                    dialog.setTargetFragment(SearchMachineByKeywordFragment.this, 0);
                    // The dialog reports hall taps back through onSearchHallClick and onItemClick
                    // below.
                    dialog.setListener(SearchMachineByKeywordFragment.this);
                    dialog.show(fragmentManager, "dialog");
                }
                pd.hideDialog();
            }
        };
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Fires on the keyboard's search action or on Enter, but key-up events are ignored so one
        // press searches once; a null event counts as a press.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            pachinkoList.clear();
            machineList.clear();
            adapter.notifyDataSetChanged();
            // Resets the scroll listener so paging starts over for the new keyword.
            mScrollListener.resetPage();
            searchKeyword = v.getText().toString();
            mHandler.searchMachineByKeyword(searchKeyword, 20, page);
            pd.showDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onSearchHallClick(Bundle bundle) {
        getMainFragment().openAreaFragment(bundle, this);
    }

    @Override
    public void onItemClick(boolean hallExists, Bundle bundle) {
        getMainFragment().openDetailMyHallOrSelectCodeDevice(hallExists, bundle, this);
    }

    // Pages are counted from 1
    private int getOffset(int page) {
        // Page 1 gives offset 0 and page 3 gives 40, matching the page size of 20 used by every
        // request.
        return (page * 20) - 20;
    }
}
