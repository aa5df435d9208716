/*
 * Shows a paged list of machines filtered by a radio group (pachinko, slot or new arrivals),
 * fetched through MachineHandler with this fragment as the result callback. Each page is appended
 * to two parallel lists: view models for the adapter and the matching entities for click handling.
 * A radio change or onStart clears both lists and requests offset 0, while the scroll listener's
 * onLoadMore requests later pages at an offset derived from the page number. Tapping a row opens a
 * spec screen, tapping its hall-setting icon checks the examination numbers and then opens a
 * hall-list dialog, and submitting a keyword opens a keyword search screen.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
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
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.Utils;
import com.app.maruhan.viewmodel.PachinkoViewModel;
import com.app.maruhan.viewmodel.SearchPachinkoModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchPachinkoFragment extends BaseFragment<FragmentSearchPachinkoBinding> implements
        APIClient.APIClientDelegation<ResultSearchMachineEntity>,
        RadioGroup.OnCheckedChangeListener,
        RecyclerViewOnListener,
        TextView.OnEditorActionListener,
        ListMyHallMachinesDialog.OnSearchHallClickListener {

    public static final String TAG = "SearchPachinkoFragment";
    /**
     * Offset sent with every fresh request made after clearList.
     */
    private static final int DEFAULT_OFFSET = 0;
    /**
     * Page size sent with every request; getOffset also uses it to turn a page number into an
     * offset.
     */
    private static final int NUMBER_OF_ITEM_PER_PAGE = 20;
    private RecyclerView rvPachinkoList;
    /**
     * Rows shown by the adapter; index i here must describe the same machine as index i in
     * machineList.
     */
    private List<PachinkoViewModel> pachinkoList;
    /**
     * Entities read by adapter position in onItemClicked, so they are appended and cleared
     * together with pachinkoList.
     */
    private List<MachineEntity> machineList;

    private SearchPachinkoAdapter adapter;
    private RecycleViewOnScrollListener recycleViewOnScrollListener;
    /**
     * Shown on each request and hidden by each callback.
     */
    private ProgressDialog pd;
    /**
     * Built with this fragment as delegate, so its responses arrive in onReceiveData, onError and
     * onConnectionError.
     */
    private MachineHandler mHandler;

    public static SearchPachinkoFragment newInstance() {
        Bundle args = new Bundle();

        SearchPachinkoFragment fragment = new SearchPachinkoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_search_pachinko, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View v) {
        super.initBase(v);
        binding.setSearchPachinkoModel(new SearchPachinkoModel());
        rvPachinkoList = binding.rvPachinkoList;

        pachinkoList = new ArrayList<>();
        machineList = new ArrayList<>();
        // The adapter is handed pachinkoList once; later code only adds to or clears that same
        // list and then calls notifyDataSetChanged.
        adapter = new SearchPachinkoAdapter(pachinkoList, this);

        binding.searchViewLayout.etSearch.setOnEditorActionListener(this);
        binding.searchViewLayout.etSearch.setHint(R.string.search_pachinko_model_hint);

        pd = new ProgressDialog(getContext());

        mHandler = new MachineHandler(this);

        getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.search_machine_title));
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        rvPachinkoList.setHasFixedSize(true);
        rvPachinkoList.setAdapter(adapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(rvPachinkoList.getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvPachinkoList.setLayoutManager(mLayoutManager);
        rvPachinkoList.addItemDecoration(new MaruhanItemDivider(getContext()));
        // The scroll listener shares the layout manager, calls back onLoadMore, and has its page
        // count reset by clearList.
        recycleViewOnScrollListener = new RecycleViewOnScrollListener(mLayoutManager, this);
        rvPachinkoList.addOnScrollListener(recycleViewOnScrollListener);

        FaUtils.pushScreen(getActivity(), R.string.ga_model_search_screen);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reloads from offset 0 for whichever button is checked, so the list is rebuilt each time
        // the fragment starts; an id matching none of the three buttons requests nothing.
        getMachineByType(binding.rdgMachineType.getCheckedRadioButtonId());
        pd.showDialog();
        // The listener is attached only while started, matching its removal in onStop, so check
        // changes while stopped start no request.
        binding.rdgMachineType.setOnCheckedChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.rdgMachineType.setOnCheckedChangeListener(null);
    }

    @Override
    public void onDestroy()
    {
        Utils.hideKeyBoard(activity);
        super.onDestroy();

    }

    @Override
    public void onError(APIError e) {
        // The progress dialog is hidden before the isAdded check, so it does not stay up when the
        // fragment has been detached.
        pd.hideDialog();
        if (!isAdded()) {
            return;
        }

        Log.e(TAG, "onError: " + e.getMessage());

        if(!isAdded()){

            return;
        }
        popupDataError(getContext());
        // Empties the list after a failure so stale rows from an earlier page or type are not left
        // under the error popup.
        clearList();
    }

    @Override
    public void onReceiveData(ResultSearchMachineEntity data) {
        pd.hideDialog();
        if (!isAdded()) {
            return;
        }
        // A count of 0 empties the list and shows the no-result label; otherwise the page is
        // appended, e.g. count 45 with 20 items leaves 20 rows and a label showing 45.
        if (data.getCount() == 0) {
            //no result
            clearList();
            binding.tvResultLabel.setText(R.string.search_no_result_label);
        } else {
            // If the count is nonzero but no items came back, nothing is appended and the label
            // keeps its previous text.
            if (null != data.getItems() && data.getItems().size() > 0) {
                //get Items
                machineList.addAll(data.getItems());
                for (int i = 0; i < data.getItems().size(); i++) {
                    MachineEntity item = data.getItems().get(i);
                    pachinkoList.add(new PachinkoViewModel(item.getMachineSeq(), item.getMachineName(),
                            item.getUsedDate(), item.getMaker(), item.getImgUrl()));
                }
                binding.tvResultLabel.setText(String.format(Locale.JAPAN, getString(R.string.machine_search_result_label), data.getCount()));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Also resets the scroll listener's page so paging restarts after a type change or a failed
     * load.
     */
    private void clearList() {
        pachinkoList.clear();
        adapter.notifyDataSetChanged();
        machineList.clear();
        recycleViewOnScrollListener.resetPage();
    }

    @Override
    public void onConnectionError(String error) {
        pd.hideDialog();
        if (!isAdded()) {
            return;
        }
        popupNoInternet(getContext());
        clearList();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        getMachineByType(checkedId);
    }

    /**
     * Each branch clears both lists before asking for the first page, so results of different
     * types are never mixed.
     */
    private void getMachineByType(int checkedButtonId) {
        switch (checkedButtonId) {
            case R.id.btn_pachinko:
                clearList();
                mHandler.getPachinkoMachines(NUMBER_OF_ITEM_PER_PAGE, DEFAULT_OFFSET);
                pd.showDialog();

                FaUtils.pushActionEvent(getActivity(), R.string.ga_model_search, R.string.ga_action, R.string.ga_pachinko_order);
                break;
            case R.id.btn_slot:
                clearList();
                mHandler.getSlotMachines(NUMBER_OF_ITEM_PER_PAGE, DEFAULT_OFFSET);
                pd.showDialog();

                FaUtils.pushActionEvent(getActivity(), R.string.ga_model_search, R.string.ga_action, R.string.ga_pachislot_order);
                break;
            case R.id.btn_new:
                clearList();
                // New arrivals take an extra leading argument, always 0 here and in onLoadMore.
                mHandler.getNewArrivalMachines(0, NUMBER_OF_ITEM_PER_PAGE, DEFAULT_OFFSET);
                pd.showDialog();

                FaUtils.pushActionEvent(getActivity(), R.string.ga_model_search, R.string.ga_action, R.string.ga_new_arrival_order);
                break;
        }
    }

    /**
     * Appends the next page for the currently checked type without clearing, so it relies on the
     * lists still holding earlier pages.
     */
    @Override
    public void onLoadMore(int currentPage) {
        switch (binding.rdgMachineType.getCheckedRadioButtonId()) {
            case R.id.btn_pachinko:
                mHandler.getPachinkoMachines(NUMBER_OF_ITEM_PER_PAGE, getOffset(currentPage));
                pd.showDialog();
                break;
            case R.id.btn_slot:
                mHandler.getSlotMachines(NUMBER_OF_ITEM_PER_PAGE, getOffset(currentPage));
                pd.showDialog();
                break;
            case R.id.btn_new:
                mHandler.getNewArrivalMachines(0, NUMBER_OF_ITEM_PER_PAGE, getOffset(currentPage));
                pd.showDialog();
                break;
        }
    }


    @Override
    public void onItemClicked(int positon, View view) {
        // Without a network connection both click paths stop before any request or navigation.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            MainFragment.popupNoInternet(getContext());
            return;
        }

        // The adapter position indexes machineList directly, which holds because onReceiveData
        // fills both lists in the same order.
        MachineEntity machineEntity = machineList.get(positon);

        if (view.getId() == R.id.iv_hall_setting) {

            //check the official numbers of the machine's examinations
            String type = machineEntity.getMachineType();
            // The examination numbers are sent as one JSON array of strings; the result goes to a
            // separate delegate that remembers this machine's type.
            List<ExaminationEntity> list = machineEntity.getExaminations();
            List<String> examinationNum = new ArrayList<>();
            for (ExaminationEntity examinationEntity : list) {
                examinationNum.add(examinationEntity.getExaminationNo());
            }
            Gson gson = new Gson();
            new ExaminationHandler(examinationResultDelegate(type)).checkOfficialNumber(gson.toJson(examinationNum));
            pd.showDialog();
        } else {
            String machineSeq = machineEntity.getMachineSeq();
            String title = machineEntity.getMachineName();
            String type = machineEntity.getMachineType();
            ArrayList<ExaminationEntity> examinations = new ArrayList<>();
            // Copies the examinations into an ArrayList for the spec fragment's factory.
            examinations.addAll(machineEntity.getExaminations());
            BaseFragment selectHallFragment = ViewModelSpecFragment.
                    newInstance(machineSeq, "", title, type, examinations);
            selectHallFragment.setTargetFragment(this, 0);
            replaceChildFragmentWithHeader(selectHallFragment, "機種情報");
            //track analytic
            trackTDMachine(type, title, "", getString(R.string.td_screen_search_machine));

        }
    }

    /**
     * Builds a one-off callback for the official-number check, capturing the machine type for the
     * dialog it opens.
     */
    private APIClient.APIClientDelegation<ExaminationResultEntity> examinationResultDelegate(final String machine_type) {
        return new APIClient.APIClientDelegation<ExaminationResultEntity>() {
            @Override
            public void onError(APIError e) {
                if (!isAdded()) {
                    return;
                }
                popupDataError(getContext());
                pd.hideDialog();
            }

            @Override
            public void onConnectionError(String error) {
                if (!isAdded()) {
                    return;
                }
                popupNoInternet(getContext());
                pd.hideDialog();
            }

            @Override
            public void onReceiveData(ExaminationResultEntity data) {
                if (!isAdded()) {
                    return;
                }
                String mMachineCode = data.getModelCode();
                String mTitle = data.getModelName();
                String mOfficialCode = data.getOfficialNumber();

                // A non-empty model code opens the hall list; an empty one shows a message saying
                // no hall has installed the selected machine.
                if (!mMachineCode.isEmpty()) {
                    MainFragment fragment = getMainFragment();
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    Fragment prev = fragmentManager.findFragmentByTag("dialog");
                    // A fragment already tagged "dialog" in the main fragment's child manager
                    // means one is open, so no second dialog is stacked.
                    if (prev != null) {
                        pd.hideDialog();
                        return;
                    }
                    ListMyHallMachinesDialog dialog = ListMyHallMachinesDialog.newInstance(mMachineCode, mTitle, mOfficialCode, machine_type, false);
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_NoTitle);
                    dialog.setTargetFragment(SearchPachinkoFragment.this, 0);
                    // The dialog reports back through onSearchHallClick and onItemClick below.
                    dialog.setListener(SearchPachinkoFragment.this);
                    dialog.show(fragmentManager, "dialog");
                } else {
                    //popup this info was not setup
                    new MaterialDialog.Builder(getContext())
                            .title(R.string.confirmation_2)
                            .content("選択した機種を設置したホールはありません")
                            .positiveText(R.string.close_dialog)
                            .show();
                }
                pd.hideDialog();
            }
        };
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the search IME action, or an Enter key-down; a null event counts as accepted,
        // while an Enter key-up returns false.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            String keyword = v.getText().toString();
            //call search result fragment
            replaceChildFragmentWithHeader(SearchMachineByKeywordFragment
                            .newInstance(keyword),
                    getString(R.string.search_machine_title));
            // Clears the box after navigating so returning here does not show the old keyword.
            v.setText("");
            return true;
        }
        return false;
    }

    @Override
    public void onSearchHallClick(Bundle bundle) {
        // Forwards the dialog's area search to the main fragment, with this fragment as origin.
        getMainFragment().openAreaFragment(bundle, this);
    }

    @Override
    public void onItemClick(boolean selectCode, Bundle bundle) {
        // Forwards the dialog's selection to the main fragment, which decides between hall detail
        // and device code selection.
        getMainFragment().openDetailMyHallOrSelectCodeDevice(selectCode, bundle, this);
    }

    /**
     * Converts a page number to an offset as (page − 1) × 20: page 1 gives 0, page 3 gives 40.
     */
    private int getOffset(int pageNumber) {
        return pageNumber * NUMBER_OF_ITEM_PER_PAGE - NUMBER_OF_ITEM_PER_PAGE;
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

}
