/*
 * Shows the halls of one area, fetched 20 at a time through a search handler, and opens a
 * follow-up screen for the hall the user taps. onCreate reads the area and optional model
 * arguments. initBase builds the views and an adapter over the shared listHallModel. executeBase
 * wires the RecyclerView and requests the first page. onLoadMore requests later pages, and
 * onReceiveData appends each result to that same list and refreshes the adapter. Every request
 * shows the progress dialog, and each result or error callback hides it.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.adapter.SearchHallListAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.SearchHandler;
import com.app.maruhan.customview.MaruhanItemDivider;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.listener.RecycleViewOnScrollListener;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.model.SearchEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.viewmodel.HallViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListHallByAreaFragment extends BaseFragment implements RecyclerViewOnListener, APIClient.APIClientDelegation<SearchEntity> {
    private String TAG = ListHallByAreaFragment.class.getSimpleName();
    private String areaName;//area field name
    private RecyclerView rvHall;
    private TextView tvResult;
    private SearchHallListAdapter adapter;
    private List<HallViewModel> listHallModel;
    private SearchHandler mHandler;
    private ProgressDialog pd;
    private String modelCode, modelName, modelType, officialNumber;
    private boolean reverseLayout;
    private boolean mIsShowCalendar = false;

    /**
     * Stores the area under "province" in the caller's bundle, or in a new one when null, so any
     * model keys the caller put there travel with it.
     */
    public static ListHallByAreaFragment newInstance(String areaName, Bundle data) {
        ListHallByAreaFragment fragment = new ListHallByAreaFragment();
        if (data == null) {
            data = new Bundle();
        }
        data.putString("province", areaName);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_hall_by_area, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing area becomes "", while the model strings stay null when absent; null
            // modelCode and modelName later select the calendar or hall-detail path on click.
            areaName = getArguments().getString("province", "");
            modelCode = getArguments().getString("model_code");
            modelName = getArguments().getString("model_name");
            modelType = getArguments().getString("machine_type");
            officialNumber = getArguments().getString("official_number");
            reverseLayout = getArguments().getBoolean("reverse_layout");
            mIsShowCalendar = getArguments().getBoolean("IS_SHOW_CALENDAR");
        }
    }

    @Override
    protected void initBase(View pView) {
        super.initBase(pView);
        getMainFragment().setviewHeaderOutDetailMyHall(areaName);
        rvHall = pView.findViewById(R.id.rv_hall_list);
        tvResult = pView.findViewById(R.id.tv_result_label);
        listHallModel = new ArrayList<>();
        // The adapter is built on the same list instance, so rows added in onReceiveData appear
        // after notifyDataSetChanged; the cast holds because the list was just created as an
        // ArrayList.
        adapter = new SearchHallListAdapter((ArrayList<HallViewModel>) listHallModel, this, false);
        pd = new ProgressDialog(getContext());
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        rvHall.setHasFixedSize(true);
        rvHall.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvHall.setLayoutManager(linearLayoutManager);
        rvHall.addItemDecoration(new MaruhanItemDivider(getContext()));
        rvHall.addOnScrollListener(new RecycleViewOnScrollListener(linearLayoutManager, this));

        mHandler = new SearchHandler(this);
        // First page: limit 20, offset 0, with no second filter argument.
        mHandler.searchByByArea(areaName, null, 20, 0);
        pd.showDialog();
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public void onLoadMore(int pPage) {
        // The page number becomes an offset through getOffset; for example, page 3 gives offset
        // 40.
        mHandler.searchByByArea(areaName, null, 20, getOffset(pPage));
        pd.showDialog();
    }

    @Override
    public void onItemClicked(int pPos, View v) {
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            MainFragment.popupNoInternet(getContext());
            return;
        }
        // The my-hall icon toggles the favourite state through the base class; a tap anywhere else
        // on the row navigates.
        if (v.getId() == R.id.iv_my_hall) {
            super.toggleMyHall(pPos, listHallModel);
        } else {
            HallViewModel item = listHallModel.get(pPos);
            String hallCode = String.valueOf(item.getHallCode());
            String name = item.getHallName();
            // No model was passed in, so the tap opens either the event calendar, logging an
            // analytics event first, or the hall detail, depending on IS_SHOW_CALENDAR.
            if (modelCode == null && modelName == null) {
                if (mIsShowCalendar) {
                    String tag = "イベント_カレンダー_" + name;
                    FaUtils.pushActionEvent(activity, getString(R.string.ga_screen_event_cat), getString(R.string.ga_action), tag);
                    getMainFragment().replaceFragment(CalendarFragment.newInstance(name, hallCode));
                } else {
                    getMainFragment().replaceFragment(DetailMyHallFragment.getInstance(hallCode, name));
                }
            } else {
                // In model mode, a hall whose invisible-data flag is 1 ignores the tap.
                if (item.getInvisibleDataFlag() == 1) {
                    return;
                }
                // A machine type equal to the pachislot string selects the SLOT tab, and any other
                // value selects PACHINOKO.
                com.app.maruhan.util.Enum.INDEX_TAB type = modelType.equals(getString(R.string.pachislot)) ? com.app.maruhan.util.Enum.INDEX_TAB.SLOT : com.app.maruhan.util.Enum.INDEX_TAB.PACHINOKO;
                getMainFragment().replaceFragment(MachineListHistoryFragment.getInstance(hallCode, name, modelCode, modelName, type, reverseLayout, officialNumber, true));
            }
        }
    }

    @Override
    public void onDetach() {
        // Hides the dialog on detach so that it does not stay on screen after the fragment has
        // left.
        pd.hideDialog();
        super.onDetach();
    }

    @Override
    public void onError(APIError err) {
        Log.e(TAG, "onError: " + err.getMessage());
        pd.hideDialog();
        // The popup is shown only while the fragment is added, because it needs the attached
        // context; the dialog is hidden in every case.
        if (isAdded()) {
            BaseFragment.popupDataError(getContext());
        }
    }

    @Override
    public void onConnectionError(String err) {
        if (isAdded()) {
            BaseFragment.popupNoInternet(getContext());
        }
        pd.hideDialog();
    }

    @Override
    public void onReceiveData(SearchEntity data) {
        // Results that arrive after the fragment is no longer added are dropped.
        if (!isAdded()) {
            return;
        }
        // A positive count appends the shops to the rows already loaded, so pages accumulate. The
        // label shows the total count from the response, not the number of rows loaded so far.
        // Favourite state is then re-checked across the whole list.
        if (data.getCount() > 0) {
            List<MyHallEntity> mHallEntities = data.getShops();
            for (int i = 0; i < mHallEntities.size(); i++) {
                MyHallEntity item = mHallEntities.get(i);
                // Distance is fixed at 0.0 and the last flag at false for area results.
                HallViewModel viewModel = new HallViewModel(item.getCode(), item.getName(), item.getAdd(), 0.0, false);
                viewModel.setInvisibleDataFlag(item.getInvisibleDataFlag());
                listHallModel.add(viewModel);
            }
            String labelHallResult = String.format(Locale.JAPAN, getString(R.string.hall_search_result_label), data.getCount());
            tvResult.setText(labelHallResult);
            super.checkFavoriteHall(listHallModel);
        } else {
            // A zero count clears every row, including rows from earlier pages, and shows the
            // no-result label.
            listHallModel.clear();
            tvResult.setText(R.string.search_no_result_label);
        }

        adapter.notifyDataSetChanged();
        pd.hideDialog();
    }

    /**
     * Converts a page number starting at 1 into an offset: page 1 gives 0 and page 2 gives 20.
     */
    private int getOffset(int pPage) {
        return (pPage * 20) - 20;
    }
}
