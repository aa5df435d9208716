/*
 * Runs a keyword search for machines, split by two tabs, and shows the results as a paged list
 * where each row can be starred as a favourite. A search from the editor or a tab change clears
 * the list, resets the scroll listener's paging and calls fetchMachines with offset 0, and
 * scrolling calls onLoadMore for further pages of 20. Each response appends raw entities to
 * machineList and row view models to pachinkoList in the same order, so one row position indexes
 * both lists. Favourite state is read from and written to the list held by the parent
 * MachineSelectionPagerFragment, matched by examination number or favourite id.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.GameHistoryAPI;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIClientDelegationAdapter;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.FavoriteMachineHandler;
import com.app.maruhan.api.handler.MachineHandler;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.databinding.ItemSearchMachineSelectionBinding;
import com.app.maruhan.listener.RecycleViewOnScrollListener;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.FavoriteMachineCodeEntity;
import com.app.maruhan.model.FavoriteMachineEntity;
import com.app.maruhan.model.FavoriteMachineListEntity;
import com.app.maruhan.model.MachineEntity;
import com.app.maruhan.model.ResultSearchMachineEntity;
import com.app.maruhan.viewmodel.PachinkoViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The fragment is its own editor, tab and row listener, so search, tab, scroll and click events
 * all end in this class's methods.
 */
public class MachineSelectionSearchFragment extends BaseFragment implements TextView.OnEditorActionListener, TabLayout.OnTabSelectedListener, RecyclerViewOnListener {

    /**
     * Machine type codes sent with every search; tab 0 maps to PACHINKO and tab 1 to SLOT.
     */
    public static final int PACHINKO = 1;
    private static final int SLOT = 2;
    private EditText mSearchText;
    private TextView mTvResult;
    private TabLayout mTab;
    private RecyclerView rvPachinkoList;
    private SearchMachineSelectionAdapter mAdapter;
    /**
     * Sent with every request, load-more pages included, so all pages of one listing come from the
     * same tab's type.
     */
    private int mCurrentMachineType;
    /**
     * Created lazily on the first fetch and reused after that, so one delegate receives every page
     * and appends it to the same lists.
     */
    private MachineHandler mHandler;
    private RecycleViewOnScrollListener mRecycleViewOnScrollListener;
    /**
     * Row view models shown by the adapter, parallel to machineList, which keeps the raw entities
     * needed for click and favourite requests.
     */
    private List<PachinkoViewModel> pachinkoList;
    private List<MachineEntity> machineList;
    /**
     * Set only when a search is submitted from the editor; tab changes reuse this stored value and
     * only check that the field is non-empty.
     */
    private String searchKeyword;

    public MachineSelectionSearchFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment MachineSelectionSearchFragment.
     */
    public static MachineSelectionSearchFragment newInstance() {
        // The fragment is created with an empty argument bundle, so it reads no arguments.
        Bundle args = new Bundle();
        MachineSelectionSearchFragment fragment = new MachineSelectionSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_machine_selection_search, container, false);
    }

    @Override
    protected void initBase(View mRootView) {
        super.initBase(mRootView);
        mSearchText = mRootView.findViewById(R.id.et_search);
        mSearchText.setHint(this.getResources().getString(R.string.hint_search_machine_type));
        mSearchText.setOnEditorActionListener(this);
        mTvResult = mRootView.findViewById(R.id.tv_result_label);
        mTab = mRootView.findViewById(R.id.tab_layout);
        mTab.addOnTabSelectedListener(this);
        pachinkoList = new ArrayList<>();
        machineList = new ArrayList<>();
        // The adapter holds this same list instance, so later clear and add calls on pachinkoList
        // appear once notifyDataSetChanged runs.
        mAdapter = new SearchMachineSelectionAdapter(pachinkoList, this);
        rvPachinkoList = mRootView.findViewById(R.id.rv_pachinko_list);
        rvPachinkoList.setHasFixedSize(true);
        rvPachinkoList.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvPachinkoList.getContext(), LinearLayoutManager.VERTICAL, false);
        rvPachinkoList.setLayoutManager(layoutManager);
        rvPachinkoList.addItemDecoration(new MaruhanItemDivider(getContext()));
        // The scroll listener gets the layout manager to track the visible position and this
        // fragment to call onLoadMore with a page number.
        mRecycleViewOnScrollListener = new RecycleViewOnScrollListener(layoutManager, this);
        this.rvPachinkoList.addOnScrollListener(mRecycleViewOnScrollListener);
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        // The type is set before tab 0 is selected; if tab 0 is already selected, select() only
        // reaches onTabReselected, which does nothing, so no fetch happens here.
        mCurrentMachineType = PACHINKO;
        TabLayout.Tab tab = mTab.getTabAt(0);
        if(tab != null)
            tab.select();
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A hardware Enter comes with its down and its up event, also as a search action, so only
        // the down event (or an IME action without one) searches.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            // The lists are cleared and paging is reset before the fetch, so results for the new
            // keyword are not appended after the old ones and load-more numbering starts again.
            clearMachineList();
            mRecycleViewOnScrollListener.resetPage();
            searchKeyword = v.getText().toString();
            fetchMachines(0);
            return true;
        }
        return false;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only positions 0 and 1 are handled; any other position leaves the list and type
        // unchanged.
        switch (tab.getPosition()) {
            case 0:
                clearMachineList();
                mRecycleViewOnScrollListener.resetPage();
                mCurrentMachineType = PACHINKO;
                // An empty field skips the request, leaving the tab with a cleared list.
                if (mSearchText.length() > 0)
                    fetchMachines(0);
                break;
            case 1:
                clearMachineList();
                mRecycleViewOnScrollListener.resetPage();
                mCurrentMachineType = SLOT;
                if (mSearchText.length() > 0)
                    fetchMachines(0);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void fetchMachines(int offset) {
        if (mHandler == null) {
            mHandler = new MachineHandler(new APIClientDelegationAdapter<ResultSearchMachineEntity>() {
                @Override
                public void onError(APIError entity) {
                    // Every callback path hides the progress indicator that fetchMachines shows
                    // after sending the request.
                    super.onError(entity);
                    hideProgress();
                }

                @Override
                public void onConnectionError(String error) {
                    super.onConnectionError(error);
                    hideProgress();
                    MainFragment.popupNoInternet(getContext());
                }

                @Override
                public void onReceiveData(ResultSearchMachineEntity response) {
                    super.onReceiveData(response);
                    hideProgress();
                    // The view is only touched while the fragment is still added, since the reply
                    // may arrive after it has been detached.
                    if(!isAdded()) return;
                    // A total count of 0 empties the list and shows the no-result label; a
                    // non-zero count with an empty or null item list adds nothing and only
                    // refreshes the adapter.
                    if (response.getCount() == 0) {
                        clearMachineList();
                        mTvResult.setText(R.string.search_no_result_label);
                    } else if (response.getItems() != null && response.getItems().size() > 0) {
                        machineList.addAll(response.getItems());
                        for (int i = 0; i < response.getItems().size(); i++) {
                            MachineEntity machine = response.getItems().get(i);
                            // Rows whose machine has no examinations get an empty examination
                            // number and are matched against favourites with that empty string.
                            String officialNumber = "";
                            if(machine.getExaminations().size()>0)
                                officialNumber = machine.getExaminations().get(0).getExaminationNo();
                            PachinkoViewModel model = new PachinkoViewModel(machine.getMachineSeq(), machine.getMachineName(), machine.getUsedDate(), machine.getMaker(), machine.getImgUrl(), officialNumber);
                            // For each new row, the first favourite in the parent's list whose
                            // official number equals the row's examination number marks it as
                            // starred and supplies its favourite id.
                            MachineSelectionPagerFragment fragment = (MachineSelectionPagerFragment) getParentFragment();
                            List<FavoriteMachineCodeEntity> machineEntityList = fragment.getFavoriteMachines();
                            for(FavoriteMachineCodeEntity item : machineEntityList){
                                if(item.getOfficialNumber().equals(model.getExaminationNo())){
                                    model.setFavorite(true);
                                    model.setMachineId(item.getId());
                                    break;
                                }
                            }
                            pachinkoList.add(model);
                        }
                        // The label shows the total count from the response, not the number of
                        // rows loaded so far.
                        mTvResult.setText(String.format(Locale.JAPAN, getString(R.string.machine_search_result_label), response.getCount()));
                    }
                    // Runs on both branches, so the list view is refreshed even when nothing was
                    // appended.
                    mAdapter.notifyDataSetChanged();
                }

            });
        }
        // The page size 20 must match the 20 used in getOffset, or pages would overlap or skip
        // items.
        mHandler.searchMachineByKeyword(this.searchKeyword, this.mCurrentMachineType, 20, offset);
        showProgress();
    }

    /**
     * Both lists are always cleared together so that positions in pachinkoList and machineList
     * stay aligned.
     */
    private void clearMachineList(){
        pachinkoList.clear();
        machineList.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(int page) {
        fetchMachines(getOffset(page));
    }

    @Override
    public void onItemClicked(int position, View view) {
        // A tap on the check image toggles the favourite; a tap anywhere else on the row forwards
        // the machine's name and maker to the parent fragment.
        if(view.getId() == R.id.img_check){
            if(!pachinkoList.get(position).isFavorite())
                setFavoriteMachine(position);
            else
                clearFavoriteMachine(position);
        }else {
            Fragment fragment = getParentFragment();
            if (fragment != null && fragment instanceof MachineSelectionPagerFragment) {
                // Name and maker come from the raw entity at the same position, which the parallel
                // lists keep in step with the tapped row.
                MachineEntity entity = machineList.get(position);
                ((MachineSelectionPagerFragment) fragment).onItemClick(entity.getMachineName(), entity.getMaker());
            }
        }
    }

    private void clearFavoriteMachine(int position){
        PachinkoViewModel model = pachinkoList.get(position);
        FavoriteMachineHandler handler = new FavoriteMachineHandler(new APIClientDelegationAdapter<FavoriteMachineListEntity>() {
            @Override
            public void onConnectionError(String error) {
                super.onConnectionError(error);
                hideProgress();
            }

            @Override
            public void onError(APIError entity) {
                super.onError(entity);
                hideProgress();
                Log.e("Clear Fav", "onError: " + entity.getMessage());
            }

            @Override
            public void onReceiveData(FavoriteMachineListEntity response) {
                super.onReceiveData(response);
                hideProgress();
                if (!isAdded()) {
                    return;
                }
                // When hasErrorAuthorization returns true the reply is not applied, and the
                // callback runs this method again for the same position.
                if (hasErrorAuthorization(response, new RefreshTokenCallback() {
                    @Override
                    public void callback() {
                        clearFavoriteMachine(position);
                    }

                    @Override
                    public void haveDeviceLogin() {
                    }
                }))
                    return;
                // On success the row is unstarred and the favourite with the row's machine id is
                // removed from the parent's shared list; the loop stops right after the removal.
                model.setFavorite(false);
                MachineSelectionPagerFragment fragment = (MachineSelectionPagerFragment) getParentFragment();
                List<FavoriteMachineCodeEntity> items = fragment.getFavoriteMachines();
                for(FavoriteMachineCodeEntity item : items){
                    if(item.getId().equals(model.getMachineId())){
                        items.remove(item);
                        break;
                    }
                }
            }
        });
        // The request uses the favourite id stored on the row when it was matched against the
        // parent's favourites.
        handler.removeFavoriteMachine(model.getMachineId());
        showProgress();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, row stars are synced again with the parent's
        // favourites, which another page may have changed.
        if(isVisibleToUser){
            checkFavoriteMachines(pachinkoList);
        }
    }

    private void checkFavoriteMachines(List<PachinkoViewModel> machineList){
        // With no rows at all the method returns early, as there are no flags to sync.
        if(machineList == null || machineList.size() == 0) return;
        // Every row is unstarred first so that favourites removed elsewhere lose their star, and
        // then each favourite stars the first row with the same examination number.
        MachineSelectionPagerFragment fragment = (MachineSelectionPagerFragment) getParentFragment();
        List<FavoriteMachineCodeEntity> machineEntityList = fragment.getFavoriteMachines();
        if(machineEntityList == null) return;
        for (PachinkoViewModel item : machineList)
            item.setFavorite(false);
        for (FavoriteMachineCodeEntity machine : machineEntityList) {
            for (PachinkoViewModel item : machineList) {
                if (machine.getOfficialNumber().equals(item.getExaminationNo())) {
                    item.setFavorite(true);
                    item.setMachineId(machine.getId());
                    break;
                }
            }
        }
    }

    private void setFavoriteMachine(int position){
        MachineSelectionPagerFragment fragment = (MachineSelectionPagerFragment) getParentFragment();
        List<FavoriteMachineCodeEntity> favoriteMachines = fragment.getFavoriteMachines();
        // The parent's list holds at most 15 favourites; at that size a dialog is shown and no
        // request is sent.
        if (favoriteMachines.size() >= 15) {
            new MaterialDialog.Builder(getContext())
                    .content(R.string.full_stack_favorite_notice)
                    .neutralText(R.string.close_dialog)
                    .show();
            return;
        }
        PachinkoViewModel model = pachinkoList.get(position);
        // On success the row is starred, takes the new favourite's id, and the new favourite is
        // added to the parent's list, where it counts towards the limit of 15.
        FavMachineHandler handler = new FavMachineHandler(new APIClientDelegationAdapter<FavoriteMachineEntity>() {
            @Override
            public void onError(APIError entity) {
                super.onError(entity);
                hideProgress();
            }

            @Override
            public void onConnectionError(String error) {
                super.onConnectionError(error);
                hideProgress();
            }

            @Override
            public void onReceiveData(FavoriteMachineEntity response) {
                hideProgress();
                if (!isAdded()) {
                    return;
                }
                // When hasErrorAuthorization returns true the reply is not applied, and the
                // callback runs this method again for the same position.
                if (hasErrorAuthorization(response, new RefreshTokenCallback() {
                    @Override
                    public void callback() {
                        setFavoriteMachine(position);
                    }

                    @Override
                    public void haveDeviceLogin() {
                    }
                }))
                    return;
                model.setFavorite(true);
                model.setMachineId(response.getFavoriteMachine().getId());
                favoriteMachines.add(response.getFavoriteMachine());
            }
        });
        // Registration needs the first examination number of the machine; a machine without
        // examinations only logs, sends no request and shows no progress.
        if (!model.isFavorite()) {
            MachineEntity machine = machineList.get(position);
            if (machine.getExaminations().size() > 0) {
                handler.registerFavoriteMachine(machine.getExaminations().get(0).getExaminationNo());
                showProgress();
            } else {
                Log.e("", "setFavoriteMachine: examination size = 0");
            }
        }
    }

    private int getOffset(int page){
        // Turns a page number into an item offset with 20 items per page; for example page 1 gives
        // 1*20-20 = 0 and page 3 gives 3*20-20 = 40.
        return page*20-20;
    }

    /**
     * Binds each PachinkoViewModel to a data-bound row layout and reports row and check-image
     * clicks to the listener with the adapter position.
     */
    static class SearchMachineSelectionAdapter extends RecyclerView.Adapter<SearchMachineSelectionAdapter.ViewHolder> {

        final RecyclerViewOnListener mListener;
        final List<PachinkoViewModel> pachinkoList;

        public SearchMachineSelectionAdapter(List<PachinkoViewModel> pachinkoList, RecyclerViewOnListener listener) {
            this.pachinkoList = pachinkoList;
            this.mListener = listener;
        }

        @Override
        public SearchMachineSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemSearchMachineSelectionBinding item = DataBindingUtil.inflate(inflater, R.layout.item_search_machine_selection, parent, false);
            return new ViewHolder(item);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ViewDataBinding binding = holder.getBinding();
            // 38 is the generated binding variable id for the item's view model
            binding.setVariable(BR.pachinkoModel, pachinkoList.get(position));
            // Bindings are applied at once so that a recycled row does not briefly show the
            // previous model.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return pachinkoList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            ItemSearchMachineSelectionBinding binding;

            public ViewHolder(ItemSearchMachineSelectionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // The row root and the check image share this listener, and onItemClicked tells
                // them apart by view id.
                binding.getRoot().setOnClickListener(this);
                binding.imgCheck.setOnClickListener(this);
            }

            public ItemSearchMachineSelectionBinding getBinding() {
                return binding;
            }

            @Override
            public void onClick(View v) {
                // The adapter position is NO_POSITION while a row is being removed or its layout
                // is pending, so such clicks are ignored.
                if(mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    mListener.onItemClicked(getAdapterPosition(), v);
            }
        }
    }

    /**
     * Sends the request that registers a favourite by examination number and passes the parsed
     * FavoriteMachineEntity to the given delegation.
     */
    static class FavMachineHandler extends APIClient<FavoriteMachineEntity> {

        FavMachineHandler(APIClient.APIClientDelegation delegation) {
            super(delegation);
        }

        void registerFavoriteMachine(String examinationNo) {
            // Builds the GameHistoryAPI service for the _MARUHAN server and passes the call to
            // callApi, which reports the result through the delegation.
            callApi(APIBuilder.getInstance(com.app.maruhan.util.Enum.SERVER._MARUHAN).createService(GameHistoryAPI.class).registerFavoriteMachine(examinationNo));
        }
    }
}
