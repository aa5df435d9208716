/*
 * Shows news items for the user's selected halls in a list and opens a hall's detail screen when
 * an item is tapped. executeBase sets up the RecyclerView with an adapter over
 * mSectionEntityArrayList, then calls requestAPI, which sends the selected halls as JSON through
 * RequestMultiAPI. The success callback passes the first result to updateLayout, which refills the
 * list, sets each item's view type to 5 and notifies the adapter. onClick checks the network
 * before it logs an analytics event and swaps in the detail fragment.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.HomeScreenAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.HomeScreenAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.InformationEntities;
import com.app.maruhan.model.InformationEntity;
import com.app.maruhan.model.SectionEntity;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.JsonUtils;
import com.app.maruhan.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class ListNotificationFromMyHallFragment extends BaseFragment implements HomeScreenAdapter.OnItemClick {

    private RecyclerView mRecycleView;
    private LinearLayoutManager linearLayoutManager;
    private HomeScreenAdapter mHomeScreenAdapter;
    private List<SectionEntity> mSectionEntityArrayList = new ArrayList<>();

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_notification_from_my_hall, container, false);
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        mRecycleView = view.findViewById(R.id.recycle_view);
        getMainFragment().setviewHeaderNoMenu(getString(R.string.my_hall_list_title));
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        linearLayoutManager = new LinearLayoutManager(getContext());

        linearLayoutManager.setSmoothScrollbarEnabled(true);


        mRecycleView.setHasFixedSize(true);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRecycleView.setLayoutManager(linearLayoutManager);
        mHomeScreenAdapter = new HomeScreenAdapter(mSectionEntityArrayList, this);
        mRecycleView.setAdapter(mHomeScreenAdapter);
        requestAPI();
    }

    public static ListNotificationFromMyHallFragment newInstance() {
        return new ListNotificationFromMyHallFragment();
    }

    public static ListNotificationFromMyHallFragment newInstance(List<SectionEntity> listNotify) {

        Bundle args = new Bundle();

        ListNotificationFromMyHallFragment fragment = new ListNotificationFromMyHallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(int position, int viewId) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            popupNoInternet(activity);
            return;
        }

        // Each tapped entry is cast to InformationEntity, since updateLayout fills the list only
        // from getNews.
        InformationEntity infoEntity = (InformationEntity) mSectionEntityArrayList.get(position);
        FaUtils.pushActionEvent(activity, getString(R.string.ga_home_screen), getString(R.string.ga_action), getString(R.string.ga_my_hall_label) + infoEntity.getHall_name());
        // The detail screen replaces the content of the parent fragment's fragment_container, not
        // of this fragment.
        replaceChildFragment(getParentFragment(), DetailMyHallFragment.getInstance(infoEntity.getHall_code(), infoEntity.getHall_name()), R.id.fragment_container);

    }

    private void updateLayout(InformationEntities informationEntities) {
        mSectionEntityArrayList.clear();
        mSectionEntityArrayList.addAll(informationEntities.getNews());

        for (SectionEntity section : mSectionEntityArrayList) {
            // Each item gets view type 5, so the shared home-screen adapter treats all of them as
            // the same kind of row.
            section.setViewType(5);
        }

        mHomeScreenAdapter.notifyDataSetChanged();
    }

    private void requestAPI() {

        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            // The request body is the user's selected halls serialized to JSON; without a network,
            // only the no-internet popup is shown.
            String jsonHomeScreenRequestEntity = JsonUtils.toJson(AppUser.getInstance().getUserEntity(getContext()).getSelectedHall());
            mProgressDialog.showDialog();
            HomeScreenAPI homeScreenAPI = APIBuilder.getInstance(com.app.maruhan.util.Enum.SERVER._MARUHAN).createService(HomeScreenAPI.class);
            RequestMultiAPI requestMultiAPI = RequestMultiAPI.newInstance();
            requestMultiAPI.add(homeScreenAPI.getNewMyHallInformation(jsonHomeScreenRequestEntity));

            requestMultiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
                @Override
                public void onCallBack(List<BaseEntity> list) {
                    // Only one request was added, so the first entry of the result list is the
                    // news response.
                    InformationEntities informationEntities = (InformationEntities) list.get(0);
                    updateLayout(informationEntities);
                    mProgressDialog.hideDialog();
                }

                @Override
                public void onError(String error) {
                    popupDataError(getActivity());
                    mProgressDialog.hideDialog();
                }
            });

            // Starts the request with the fragment's mCompositeDisposable; the dialog is hidden in
            // either callback.
            requestMultiAPI.request(mCompositeDisposable);

        } else popupNoInternet(getActivity());
    }

}
