/*
 * Lists the current user's registered halls by name so the user can open a hall's event calendar.
 * Each onStart shows the dialog and requests the halls for the user id. onReceiveData rebuilds
 * hallNameList from hallEntityList and always appends an "other hall" row at the end. Tapping that
 * last row opens hall search, and any other row opens the calendar of the hall at the same index.
 */
package com.app.maruhan.view;

import android.view.View;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.MyHallsHandler;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.model.MyHallListEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;

import java.util.List;

public class ListMyHallByCalendarFragment extends BaseListHallFragment implements APIClient.APIClientDelegation<MyHallListEntity> {
    private MyHallsHandler mHallHandler;
    private List<MyHallEntity> hallEntityList;

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the list is fetched again when the fragment becomes visible
        // after another screen.
        pd.showDialog();
        mHallHandler.getMyHallsByUserId(AppUser.getInstance().getUserEntity(getContext()).getUser_id());
    }

    @Override
    public String getTitle() {
        return getString(R.string.search_data_title);
    }

    @Override
    public void onItemClicked(int pPos, View v) {
        // The last row is always the appended "other hall" entry, so it opens hall search with
        // true passed to newInstance. The remaining positions line up with hallEntityList.
        if (pPos == hallNameList.size() - 1) {
            replaceChildFragmentWithHeader(SearchHallFragment.newInstance(true), getString(R.string.title_search_my_hole));
        } else {
            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                MainFragment.popupNoInternet(getContext());
                return;
            }
            String tag = "イベント_カレンダー_" + hallEntityList.get(pPos).getName();
            FaUtils.pushActionEvent(activity, getString(R.string.ga_screen_event_cat), getString(R.string.ga_action), tag);
            getMainFragment().replaceFragment(CalendarFragment.newInstance(hallEntityList.get(pPos).getName(), hallEntityList.get(pPos).getCode()));
        }
    }

    @Override
    protected void initBase(View pView) {
        super.initBase(pView);
        FaUtils.pushScreen(activity, R.string.ga_screen_event);
        getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.search_data_title));
        // The handler reports back to this fragment through the delegation callbacks below.
        mHallHandler = new MyHallsHandler(this);
    }

    @Override
    public void onError(APIError err) {
        pd.hideDialog();
        if (isAdded()) {
            BaseFragment.popupDataError(getContext());
        }
    }

    @Override
    public void onConnectionError(String err) {
        pd.hideDialog();
        if (isAdded()) {
            BaseFragment.popupNoInternet(getContext());
        }
    }

    @Override
    public void onReceiveData(MyHallListEntity data) {
        // The dialog is still hidden when the fragment has gone, because no other path would hide
        // it.
        if (!isAdded()) {
            pd.hideDialog();
            return;
        }
        hallEntityList = data.getDataMyHall(activity);
        // Clearing first keeps repeated onStart fetches from duplicating rows.
        hallNameList.clear();
        if (hallEntityList != null && hallEntityList.size() > 0) {
            for (int i = 0; i < hallEntityList.size(); i++) {
                MyHallEntity model = hallEntityList.get(i);
                hallNameList.add(model.getName());
            }
        }
        // This row is added even when there are no halls, so the list always has at least one row,
        // and onItemClicked relies on it being last.
        hallNameList.add(getString(R.string.other_hall));
        adapter.notifyDataSetChanged();
        pd.hideDialog();
    }

    @Override
    public boolean getIsCaseCoupon() {
        return false;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rv_my_hall;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_list_my_hall_by_calendar;
    }
}
