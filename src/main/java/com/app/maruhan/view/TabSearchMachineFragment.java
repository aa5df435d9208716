/*
 * Searches the machines of one hall and shows the results as a flat list of rows for halls,
 * models, groups and machines. The keyboard search action and the search button both call
 * searchAPI, which sends the trimmed text, hall code and ps type in one request. setData rebuilds
 * mBaseEntityList from the response. If the result belongs to the other ps type, setData empties
 * the list and hands the result to the grandparent fragment under request code 111. That same code
 * arrives here through onActivityResult, and the result is shown at once or held until onResume.
 * Tapping a machine row walks back through the list to find its group, model and hall, then opens
 * the bonus pager.
 */
package com.app.maruhan.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.maruhan.MaruhanApplication;
import com.app.maruhan.R;
import com.app.maruhan.adapter.TabSearchMachineAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.api.SearchAPI;
import com.app.maruhan.custom.TabSearchMachineDividerItemDecoration;
import com.app.maruhan.customview.MaruhanEditext;
import com.app.maruhan.customview.MaruhanRecyclerViewHome;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.ChildHallEntity;
import com.app.maruhan.model.ChildHallsEntity;
import com.app.maruhan.model.GroupEntity;
import com.app.maruhan.model.InternalMachineEntity;
import com.app.maruhan.model.ItemModelEntity;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.Utils;
import com.treasuredata.android.TreasureData;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link BaseFragment} subclass.
 */
public class TabSearchMachineFragment extends BaseFragment implements RecyclerViewOnListener, View.OnClickListener {
    private MaruhanRecyclerViewHome mMaruhanRecyclerViewHome;
    private MaruhanEditext mMaruhanEditext;
    /**
     * Shared with the adapter. Order is each hall, then its models, each model's groups and each
     * group's machines, and onItemClicked relies on this order to find a machine's owners.
     */
    private List<BaseEntity> mBaseEntityList = new ArrayList<>();
    private TabSearchMachineAdapter mTabSearchMachineAdapter;
    private String mTypeString;
    private MaruhanTextView btnSearchMachine;
    private MaruhanTextView mMaruhanTextViewNoneData;
    private String mHallName = "";
    private String mHallCode;
    /**
     * Holds a handed-over result until a view exists to show it, and is cleared once shown.
     */
    private ChildHallsEntity mChildHallsEntityMoveTab;

    /**
     * Constructor.
     */
    public TabSearchMachineFragment() {

    }

    /**
     * These arguments are read in initBase, not onCreate.
     */
    public static  TabSearchMachineFragment newInstance(String hallCode, String hallName, String ps_type){
        TabSearchMachineFragment fragment = new TabSearchMachineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hall_code", hallCode);
        bundle.putString("hall_name", hallName);
        bundle.putString("ps_type", ps_type);
        fragment.setArguments(bundle);


        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_search_machine, container, false);
        return view;
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        // mTypeString must be set here because executeBase calls equals on it when it builds the
        // adapter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mHallCode = bundle.getString("hall_code");
            mHallName = bundle.getString("hall_name");
            mTypeString = bundle.getString("ps_type");
        }
        mMaruhanRecyclerViewHome = view.findViewById(R.id.recycle_view);
        mMaruhanEditext = view.findViewById(R.id.edit_text_search);
        mMaruhanTextViewNoneData = view.findViewById(R.id.text_view_none_data);
        btnSearchMachine = view.findViewById(R.id.btn_searh_machine);
        btnSearchMachine.setOnClickListener(this);
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mMaruhanRecyclerViewHome.setHasFixedSize(true);
        mMaruhanRecyclerViewHome.setItemAnimator(new DefaultItemAnimator());
        mMaruhanRecyclerViewHome.addItemDecoration(new TabSearchMachineDividerItemDecoration(this.activity, null, false, true));
        mMaruhanRecyclerViewHome.setLayoutManager(linearLayoutManager);

        // The second argument is true only for the "S" ps type.
        mTabSearchMachineAdapter = new TabSearchMachineAdapter(mBaseEntityList, mTypeString.equals("S"), this);


        mMaruhanRecyclerViewHome.setAdapter(mTabSearchMachineAdapter);

        mMaruhanEditext.setFocusable(true);
        mMaruhanEditext.requestFocus();
        mMaruhanEditext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Empty text skips the request but still hides
                // the keyboard, and returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(!v.getText().toString().equals("")) {
                        searchAPI();
                    }
                    Utils.hideKeyBoard(TabSearchMachineFragment.this.activity);
                }
                return false;
            }
        });

        // The callbacks in searchAPI hide mProgressDialog themselves.
        setHasAutoHideProgressDialog(false);

    }


    private void moveToTabOther(ChildHallsEntity childHallsEntity){
        BaseFragment mainFragment = (BaseFragment) getParentFragment().getParentFragment();
        if(mainFragment instanceof MachineListByHallFragment || mainFragment instanceof DetailMyHallFragment){

            Intent intent = new Intent();
            intent.putExtra(ChildHallsEntity.class.getSimpleName(), childHallsEntity);
            // Request code 111 and the class simple name as extra key match what onActivityResult
            // here reads.
            mainFragment.onActivityResult(111, Activity.RESULT_OK, intent);
        }
    }

    private void setData(ChildHallsEntity childHallsEntity){
        // Cleared first, so each call replaces the rows instead of adding to them.
        mBaseEntityList.clear();
        for (ChildHallEntity childHallEntity : childHallsEntity.getChild_halls()){
            mBaseEntityList.add(childHallEntity);
            for (ItemModelEntity itemModelEntity : childHallEntity.getModels()){
                mBaseEntityList.add(itemModelEntity);
                for (GroupEntity groupEntity : itemModelEntity.getGroups()){
                    mBaseEntityList.add(groupEntity);
                    for (InternalMachineEntity internalMachineEntity : groupEntity.getMachines()){
                        // Each machine gets its model's toku rate flag, which onItemClicked later
                        // reads from the first filtered machine.
                        internalMachineEntity.setTokuRateFlag(itemModelEntity.getTokuRateFlag());
                        mBaseEntityList.add(internalMachineEntity);
                    }
                }
            }
        }

        // An empty response hides the list and shows the no-data text.
        if(childHallsEntity.getChild_halls().size() == 0){
            mMaruhanTextViewNoneData.setVisibility(View.VISIBLE);
            mMaruhanRecyclerViewHome.setVisibility(View.GONE);
        }else {
            mMaruhanTextViewNoneData.setVisibility(View.GONE);
            mMaruhanRecyclerViewHome.setVisibility(View.VISIBLE);

            // Results of the other PS type are handed over to the other tab
            String getPsType = childHallsEntity.getChild_halls().get(0).getModels().get(0).getPs_type();
            if(!getPsType.equals(mTypeString)){
                // The adapter keeps the first hall's toku rate flag before the rows are cleared.
                mTabSearchMachineAdapter.toku_rate_flag = childHallsEntity.getChild_halls().get(0).getTokuRateFlag();
                mBaseEntityList.clear();
                mTabSearchMachineAdapter.notifyDataSetChanged();

                mMaruhanTextViewNoneData.setVisibility(View.VISIBLE);
                mMaruhanRecyclerViewHome.setVisibility(View.GONE);
                // The early return skips the notify at the end because the adapter was already
                // notified.
                moveToTabOther(childHallsEntity);
                return;
            }
        }
        mTabSearchMachineAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Flushes queued Treasure Data analytics events when the fragment is destroyed.
        TreasureData.sharedInstance().uploadEvents();
    }

    private void searchAPI(){

        // When offline only a popup appears and no progress dialog is opened.
        if(!NetworkUtil.isNetworkAvailable(getActivity())){
            BaseFragment.popupNoInternet(getActivity());
            return;
        }

        mProgressDialog.showDialog();

        // The search service is built for the _MARUHAN server entry.
        SearchAPI searchAPI = APIBuilder.getInstance(com.app.maruhan.util.Enum.SERVER._MARUHAN).createService(SearchAPI.class);

        RequestMultiAPI requestMultiAPI = RequestMultiAPI.newInstance();
        requestMultiAPI.add(searchAPI.searchHallMachine(mHallCode, mMaruhanEditext.getText().toString().trim(), mTypeString));

        requestMultiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
            @Override
            public void onCallBack(List<BaseEntity> baseEntities) {
                // Only one request was added, so the first element is this search's response.
                ChildHallsEntity childHallsEntity = (ChildHallsEntity) baseEntities.get(0);
                setData(childHallsEntity);
                mProgressDialog.hideDialog();
            }

            @Override
            public void onError(String message) {
                BaseFragment.popupDataError(getActivity());
                mProgressDialog.hideDialog();
            }
        });

        requestMultiAPI.request(mCompositeDisposable);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows a handed-over result that arrived before the view existed, clearing the search box
        // first.
        if(mChildHallsEntityMoveTab != null){
            mMaruhanEditext.setText("");
            setData(mChildHallsEntityMoveTab);
            mChildHallsEntityMoveTab = null;
        }
    }

    /**
     * Finds the entry by identity, then returns its index through indexOf, or -1 when it is not in
     * the list.
     */
    private int getPositionItem(InternalMachineEntity internalMachineEntity, List<InternalMachineEntity> internalMachineEntityList){
        for(InternalMachineEntity internalMachineEntity1 : internalMachineEntityList){
            if(internalMachineEntity1 == internalMachineEntity){
                return internalMachineEntityList.indexOf(internalMachineEntity1);
            }
        }
        return -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 111 is handled here, after the superclass has seen every code.
        if(requestCode == 111) {
            ChildHallsEntity childHallsEntity = data.getParcelableExtra(ChildHallsEntity.class.getSimpleName());

            mChildHallsEntityMoveTab = childHallsEntity;
            // With a view the result is shown now; otherwise it stays in mChildHallsEntityMoveTab
            // for onResume.
            if(this.getView() != null){
                mMaruhanEditext.setText("");
                setData(mChildHallsEntityMoveTab);
                mChildHallsEntityMoveTab = null;
            }


        }
    }

    /**
     * Builds a new list of only the available machines, in their original order, and leaves the
     * input list unchanged.
     */
    private List<InternalMachineEntity> clearMachines(List<InternalMachineEntity> machines) {
        List<InternalMachineEntity> data = new ArrayList<>();

        for (InternalMachineEntity entity : machines) {
            if (entity.isAvailable()) {
                data.add(entity);
            }
        }

        return data;
    }
    @Override
    public void onItemClicked(int position, View view) {

        // Only machine rows that are available react to taps.
        if(!(mBaseEntityList.get(position) instanceof InternalMachineEntity)){
            return;
        }
        InternalMachineEntity machineEntity = (InternalMachineEntity) mBaseEntityList.get(position);
        if (!machineEntity.isAvailable()) {
            return;
        }

        ChildHallEntity selectHall = null;
        GroupEntity selectGroup = null;
        ItemModelEntity selectModel = null;
        // Walks upward and takes the first group above the row, then the first model above that,
        // then the first hall. Example: rows [H, M, G, m1, m2] and a tap on row 4 give G at 2, M
        // at 1 and H at 0.
        for (;position >= 0; position--) {
            if (selectGroup == null) {
                if(mBaseEntityList.get(position) instanceof GroupEntity){
                    selectGroup = (GroupEntity) mBaseEntityList.get(position);
                }
            }  else if (selectModel == null) {
                if(mBaseEntityList.get(position) instanceof ItemModelEntity){
                    selectModel = (ItemModelEntity) mBaseEntityList.get(position);
                }

            }  else {
                if(mBaseEntityList.get(position) instanceof ChildHallEntity){
                    selectHall = (ChildHallEntity) mBaseEntityList.get(position);
                    break;
                }
            }
        }

        // If any owner is missing, the tap does nothing.
        if (selectHall == null) {
            return;
        }

        if (selectModel == null) {
            return;
        }

        if (selectGroup == null) {
            return;
        }

        // Checks that the machine really belongs to the group that was found.
        if (selectGroup.getMachines().indexOf(machineEntity) == -1) {
            return;
        }

        // The pager gets only available machines, so the index passed is the tapped machine's
        // place in that filtered list. Example: group [a unavailable, b, c] and a tap on c gives
        // [b, c] and index 1.
        List<InternalMachineEntity> machines = clearMachines(selectGroup.getMachines());
        // Sets the application-wide IS_ROKU_RATE flag from the first filtered machine.
        MaruhanApplication.IS_ROKU_RATE = machines.get(0).getTokuRateFlag();
        // A hall row without its own code uses this fragment's hall code and name; otherwise the
        // child hall's code and name are used.
        if (TextUtils.isEmpty(selectHall.getChild_hall_code())) {
            getMainFragment().replaceFragmentBonus(ViewPagerBonusFragment.newInstance(machines,
                mHallCode,
                selectModel.getModel_code(),
                machines.indexOf(machineEntity),
                mTypeString.equals("S"),
                mHallName,
                selectModel.getModel_name(),
                selectModel.getOfficial_number()));
        } else {
            selectHall.getChild_hall_name();
            getMainFragment().replaceFragmentBonus(ViewPagerBonusFragment.newInstance(machines,
                selectHall.getChild_hall_code(),
                selectModel.getModel_code(),
                machines.indexOf(machineEntity),
                mTypeString.equals("S"),
                selectHall.getChild_hall_name(),
                selectModel.getModel_name(),
                selectModel.getOfficial_number()));
        }
    }

    @Override
    public void onLoadMore(int page) {

    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }


    @Override
    public void onClick(View view) {
        // The button behaves like the keyboard search action: empty text skips the request, and
        // the keyboard is hidden either way.
        if(!mMaruhanEditext.getText().toString().equals("")) {
            searchAPI();
        }
        Utils.hideKeyBoard(activity);

    }
}
