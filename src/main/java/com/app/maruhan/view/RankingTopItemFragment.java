/*
 * Shows a ranking list passed in through the fragment arguments and fills in machine thumbnails
 * with one request to the external machine-search service. executeBase reads the parcelled list,
 * wires the RecyclerView and RankingTopAdapter, and then sends a comma-joined list of official
 * numbers. The callback merges image URLs into the same entity objects the adapter holds and
 * refreshes the rows. Clicking a row opens the model spec screen for that entity.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.adapter.RankingTopAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.RankingAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.listener.RecycleViewOnScrollListener;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.DataThumbnailEntity;
import com.app.maruhan.model.ExternalMachineInfoEntity;
import com.app.maruhan.model.RankingEntity;
import com.app.maruhan.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class RankingTopItemFragment extends BaseFragment implements RecyclerViewOnListener {

    /**
     * Built once per fragment instance; its non-null value marks that the thumbnail request was
     * already started, so later executeBase calls do not request again.
     */
    private StringBuilder mExaminations;
    private List<RankingEntity> mRankingEntityList;
    private RecyclerView mRecycleView;
    private LinearLayoutManager mLinearLayoutManager;
    private RecycleViewOnScrollListener mRecycleViewOnScrollListener;
    private RankingTopAdapter mRankingTopAdapter;

    public static RankingTopItemFragment newInstance(List<RankingEntity> list) {
        RankingTopItemFragment fragment = new RankingTopItemFragment();
        Bundle args = new Bundle();
        // The list is copied into a new ArrayList before it is parcelled into the arguments.
        args.putParcelableArrayList("BUNDLE_VALUE", new ArrayList<>(list));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking_top_item, container, false);
    }

    @Override
    protected void initBase(View rootView) {
        super.initBase(rootView);
        mRecycleView = rootView.findViewById(R.id.recycle_view);
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        // A missing list becomes an empty one, so the adapter and loop below still work, and no
        // request is sent.
        mRankingEntityList = getArguments().getParcelableArrayList("BUNDLE_VALUE");
        if (mRankingEntityList == null) {
            mRankingEntityList = new ArrayList<>();
        }
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecycleView.setHasFixedSize(true);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRecycleView.setLayoutManager(mLinearLayoutManager);
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleViewOnScrollListener = new RecycleViewOnScrollListener(mLinearLayoutManager, this);
        mRecycleView.setOnScrollListener(mRecycleViewOnScrollListener);
        mRankingTopAdapter = new RankingTopAdapter(mRankingEntityList, this);
        mRecycleView.setAdapter(mRankingTopAdapter);
        mRankingTopAdapter.notifyDataSetChanged();

        if (mExaminations == null) {
            mExaminations = new StringBuilder();

            // Each official number is followed by a comma, and the trailing comma is removed
            // below; for example "A1,B2," becomes "A1,B2". An empty list leaves the builder empty,
            // so requestAPI is skipped.
            for (RankingEntity entity : mRankingEntityList) {

                String examination = entity.getOfficialNumber();
                mExaminations.append(examination);
                mExaminations.append(",");
            }
            if (mExaminations.length() > 0) {
                mExaminations.deleteCharAt(mExaminations.length() - 1);

                requestAPI(mExaminations.toString());
            }
        }
    }

    /**
     * For each ranking, scans every machine item and copies the image URL on an examination-number
     * match, so the last matching item wins. Entities with no match keep their current URL.
     */
    private void mergeThumbnail(List<ExternalMachineInfoEntity> eEntities, List<RankingEntity> rEntities) {
        for (RankingEntity rEntity : rEntities) {
            for (ExternalMachineInfoEntity eEntity : eEntities) {
                if (rEntity.getOfficialNumber().equals(eEntity.getExaminationNo())) {
                    rEntity.setImgUrl(eEntity.getImgUrl());
                }
            }
        }
    }

    private void requestAPI(String examination) {

        // Without a network it shows the no-internet popup and returns before building any
        // request.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            popupNoInternet(activity);
            return;
        }
        RankingAPI api = APIBuilder.getInstance(com.app.maruhan.util.Enum.SERVER._EXT_SEARCH_MACHINE)
                .createService(RankingAPI.class, "YOUR_API_USER", "YOUR_API_PASSWORD");
        RequestMultiAPI requestMultiAPI = RequestMultiAPI.newInstance();

        // Exactly one call is added, so the callback reads the single result at index 0 as the
        // thumbnail list.
        requestMultiAPI.add(api.getThumbnailMachineList(examination));

        requestMultiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
            @Override
            public void onCallBack(List<BaseEntity> results) {
                Log.i(this.getClass().getSimpleName(), " success ");
                // The reply is ignored once the fragment is detached, so the adapter is not
                // touched.
                if (!isAdded()) {
                    return;
                }
                DataThumbnailEntity machineList = (DataThumbnailEntity) results.get(0);

                mergeThumbnail(machineList.getItems(), mRankingEntityList);
                // Refreshes every row so the adapter picks up the newly merged URLs.
                mRankingTopAdapter.notifyItemRangeChanged(0, mRankingEntityList.size());
            }

            @Override
            public void onError(String msg) {
                Log.i(this.getClass().getSimpleName(), " error ");
                if (!isAdded()) {
                    return;
                }
                popupDataError(activity);
            }
        });

        // The request is registered with the fragment's composite disposable.
        requestMultiAPI.request(mCompositeDisposable);
    }


    @Override
    public void onLoadMore(final int currentPage) {
        // Do nothing
    }

    @Override
    public void onItemClicked(int position, View v) {

        // The clicked position indexes mRankingEntityList, the same list the adapter shows.
        RankingEntity data = mRankingEntityList.get(position);
        BaseFragment viewModelSpecFragment = ViewModelSpecFragment.newInstance(null, null,
                data.getModelName(),
                "パチンコ".equals(data.getSpecName()) ? "パチンコ" : "パチスロ",
                data.getOfficialNumber());
        viewModelSpecFragment.setTargetFragment(getParentFragment(), 0);
        getMainFragment().addFragment(viewModelSpecFragment);

        String hallName = data.getHallName() == null ? "" : data.getHallName();
        trackTDMachine(data.getSpecName(), data.getModelName(), hallName, getString(R.string.td_screen_ranking));
    }

    /**
     * Builds the adapter on demand when executeBase has not created it yet, using whatever list
     * the field holds at that moment.
     */
    public RankingTopAdapter getRankingTopAdapter() {
        if (mRankingTopAdapter == null) {
            mRankingTopAdapter = new RankingTopAdapter(mRankingEntityList, this);
        }

        return mRankingTopAdapter;
    }
}
