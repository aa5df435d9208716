/*
 * Shows the user's registered halls, followed by one extra "other hall" row, as entry points to
 * machine data. Each time the fragment starts, it requests the halls for the current user id and
 * shows a progress dialog. onReceiveData rebuilds the name list the adapter holds and appends the
 * extra row. Tapping a hall opens its machine list, and tapping the last row opens the hall
 * search.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.SearchMachineDataAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.MyHallsHandler;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.databinding.FragmentSearchMachineDataBinding;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.model.MyHallListEntity;
import com.app.maruhan.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchMachineDataFragment extends BaseFragment<FragmentSearchMachineDataBinding>
        implements RecyclerViewOnListener,

        APIClient.APIClientDelegation<MyHallListEntity> {
    private static final String TAG = "SearchMachineDataFragment";
    private RecyclerView rvMyHall;
    /**
     * Entities from the latest response; hall rows share positions with hallNameList, whose extra
     * last row has no entity.
     */
    private List<MyHallEntity> hallEntityList;
    private ProgressDialog pd;
    private MyHallsHandler mHallHandler;
    private SearchMachineDataAdapter adapter;
    /**
     * Names shown by the adapter, which keeps this list instance, so it is cleared and refilled
     * rather than replaced.
     */
    private List<String> hallNameList;


    public SearchMachineDataFragment() {
        // Required empty public constructor
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.search_data_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_search_machine_data, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);

        rvMyHall = binding.rvMachineDataSearch;

        hallNameList = new ArrayList<>();

        adapter = new SearchMachineDataAdapter(getContext(), hallNameList, null, this,
                false);

        pd = new ProgressDialog(getContext());

        mHallHandler = new MyHallsHandler(this);

        getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.search_data_title));
    }

    @Override
    protected void executeBase() {
        super.executeBase();

        rvMyHall.setAdapter(adapter);
        rvMyHall.setLayoutManager(new LinearLayoutManager(rvMyHall.getContext(),
                LinearLayoutManager.VERTICAL, false) {
            // Catches and logs an IndexOutOfBoundsException during layout so it does not escape
            // the layout pass.
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
                }
            }
        });

        rvMyHall.addItemDecoration(new MaruhanItemDivider(rvMyHall.getContext()));


        rvMyHall.setHasFixedSize(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The request is made in onStart, so the list reloads each time the fragment starts again,
        // e.g. on return from a hall's machine list.
        mHallHandler.getMyHallsByUserId(AppUser.getInstance().getUserEntity(getContext()).getUser_id());

        pd.showDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClicked(int position, View view) {
        // The last row opens the hall search
        if (position == hallNameList.size() - 1) {
            replaceChildFragmentWithHeader(new SearchHallFragment(), getString(R.string.title_search_my_hole));
        } else {
            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                MainFragment.popupNoInternet(getContext());
                return;
            }
            // The hall code is turned into a string for the machine list, and the hall name serves
            // both as an argument and as the header title.
            replaceChildFragmentWithHeader(MachineListByHallFragment.newInstance(String.valueOf(hallEntityList.get(position).getCode()), hallEntityList.get(position).getName()), hallEntityList.get(position).getName());
        }
    }

    @Override
    public void onError(APIError error) {
        pd.hideDialog();
        if (isAdded()) {
            popupDataError(getContext());
        }
    }

    @Override
    public void onConnectionError(String message) {
        pd.hideDialog();
        if (isAdded()) {
            popupNoInternet(getContext());
        }
    }

    @Override
    public void onReceiveData(MyHallListEntity myHallListEntity) {
        if (!isAdded()) {
            return;
        }
        // The result may be null or empty; the extra row is still appended then, so the list has
        // at least one row.
        hallEntityList = myHallListEntity.getDataMyHall(activity);
        hallNameList.clear();
        if (hallEntityList != null && hallEntityList.size() > 0) {
            for (int i = 0; i < hallEntityList.size(); i++) {
                MyHallEntity myHallEntity = hallEntityList.get(i);
                hallNameList.add(myHallEntity.getName());
            }
        }
        hallNameList.add(getString(R.string.other_hall));
        adapter.notifyDataSetChanged();
        pd.hideDialog();
    }

    @Override
    public void onLoadMore(int page) {
    }
}
