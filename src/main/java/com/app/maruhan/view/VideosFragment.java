/*
 * Shows a paged, pull-to-refresh list of videos from the server, fetched either by a numeric type
 * or by a model code depending on which factory built the fragment. executeBase reads the
 * arguments, wires the RecyclerView, scroll listener, adapter and refresh layout, then loads page
 * 1. Later pages come from the scroll listener calling onLoadMore. A swipe resets the listener's
 * page count and reloads page 1. Every load goes through requestAPI, which fills mVideoEntityList,
 * the list handed to the adapter, and tapping a row opens that row's video URL in a
 * WebviewFragment.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.maruhan.R;
import com.app.maruhan.adapter.VideosAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.api.VideoAPI;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.listener.RecycleViewOnScrollListener;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.ListVideoEntity;
import com.app.maruhan.model.VideoEntity;
import com.app.maruhan.util.Enum.SERVER;
import com.app.maruhan.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class VideosFragment extends BaseFragment implements RecyclerViewOnListener,
        SwipeRefreshLayout.OnRefreshListener {
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Built from the layout manager with this fragment as its listener. It calls onLoadMore with a
     * page number, and onRefresh calls resetPage on it so its count starts over.
     */
    private RecycleViewOnScrollListener mRecycleViewOnScrollListener;

    private VideosAdapter mVideosAdapter;

    private RecyclerView mRecycleView;
    private MaruhanTextView mMaruhanTextViewNoneData;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Backing list given to the adapter; requestAPI changes it and then notifies the adapter, and
     * onItemClicked indexes into it by adapter position.
     */
    private List<VideoEntity> mVideoEntityList;

    /**
     * Page size sent with every request and also the offset step, so page n starts at (n - 1) *
     * 20.
     */
    private final int LIMIT = 20;
    private int mType;
    private String mModelCode;
    /**
     * True only when the fragment was built with a model code; requestAPI then calls
     * getModelListVideos instead of getListVideo.
     */
    private boolean mIsModel = false;

    /**
     * Stores the type under BUNDLE_TYPE, which executeBase reads back only when no
     * BUNDLE_MODEL_CODE key is present.
     */
    public static VideosFragment newInstance(int type) {
        VideosFragment videosFragment = new VideosFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE", type);
        videosFragment.setArguments(bundle);

        return videosFragment;
    }

    /**
     * Stores the model code; executeBase checks this key first, switches to model mode and sets
     * the detail header title.
     */
    public static VideosFragment newInstance(String modelCode) {
        VideosFragment videosFragment = new VideosFragment();

        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_MODEL_CODE", modelCode);
        videosFragment.setArguments(bundle);

        return videosFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_videos, container, false);
    }

    @Override
    protected void initBase(View rootView) {
        super.initBase(rootView);

        mRecycleView = rootView.findViewById(R.id.recycle_view);
        mMaruhanTextViewNoneData = rootView.findViewById(R.id.maruhan_text_view_none_data);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.brightRed);
        // The same list instance is handed to the adapter in executeBase, which is why requestAPI
        // changes it in place instead of replacing it.
        mVideoEntityList = new ArrayList<>();
    }

    @Override
    protected void executeBase() {
        super.executeBase();

        final Bundle bundle = getArguments();

        // A model-code key takes priority. Otherwise BUNDLE_TYPE is read, and Bundle.getInt gives
        // 0 if that key is absent.
        if(bundle.containsKey("BUNDLE_MODEL_CODE")) {
            mModelCode = bundle.getString("BUNDLE_MODEL_CODE");
            getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.video_fragment_title));
            mIsModel = true;
        } else {
            mType = bundle.getInt("BUNDLE_TYPE");
        }

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);

        mRecycleView.setHasFixedSize(true);
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRecycleView.setLayoutManager(mLinearLayoutManager);
        mRecycleView.setNestedScrollingEnabled(false);

        mRecycleViewOnScrollListener = new RecycleViewOnScrollListener(mLinearLayoutManager, this);
        mRecycleView.setOnScrollListener(mRecycleViewOnScrollListener);

        mVideosAdapter = new VideosAdapter(mVideoEntityList, this);
        mRecycleView.setAdapter(mVideosAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);


        requestAPI(1);
    }

    private void requestAPI(final int page) {
        // When offline it shows the no-internet popup and stops the refresh spinner, so a
        // pull-to-refresh does not keep spinning. No request is sent and the list is left
        // unchanged.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            popupNoInternet(activity);
            mSwipeRefreshLayout.setRefreshing(false);

            return;
        }

        mProgressDialog.showDialog();

        Log.i(getClass().getSimpleName(), "load page : " + String.valueOf(page));

        final VideoAPI videoAPI = APIBuilder.getInstance(SERVER._MARUHAN).createService(VideoAPI.class);

        final RequestMultiAPI requestMultiAPI = RequestMultiAPI.newInstance();

        if(mIsModel) {
            // Offset = page * LIMIT - LIMIT; for example, page 3 gives 3 * 20 - 20 = 40, which
            // skips the first two pages.
            requestMultiAPI.add(videoAPI.getModelListVideos(mModelCode, LIMIT, (page * LIMIT) - LIMIT));
        } else {
            requestMultiAPI.add(videoAPI.getListVideo(mType, LIMIT, (page * LIMIT) - LIMIT));
        }

        requestMultiAPI.setCallback(new RequestMultiAPI.ResultCallBack() {
            @Override
            public void onCallBack(List<BaseEntity> entityList) {
                Log.i(getClass().getSimpleName(), " success ");

                // The dialog is hidden before the isAdded check, so it is dismissed even if the
                // fragment has already left; only the view updates are skipped in that case.
                mProgressDialog.hideDialog();

                if (!isAdded()) {
                    return;
                }

                // Exactly one call was added to requestMultiAPI, so its result is read from index
                // 0.
                final ListVideoEntity listVideoEntity = (ListVideoEntity) entityList.get(0);

                // An empty page changes nothing. A refresh that returns no videos keeps the old
                // rows, and a request past the last page appends nothing.
                if (listVideoEntity.getVideos().size() > 0) {
                    // Page 1 means a first load or a refresh, so earlier rows are dropped before
                    // the new ones are added; later pages append.
                    if (page == 1) {
                        mVideoEntityList.clear();
                    }

                    mVideoEntityList.addAll(listVideoEntity.getVideos());
                    mVideosAdapter.notifyDataSetChanged();
                }

                // The empty-state text shows only when no rows are held at all after this
                // response.
                mMaruhanTextViewNoneData.setVisibility(mVideoEntityList.size() == 0 ? View.VISIBLE : View.GONE);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(String message) {
                Log.i(getClass().getSimpleName(), " error ");

                mProgressDialog.hideDialog();

                if (!isAdded()) {
                    return;
                }

                // On failure the rows already loaded are kept, so the empty text shows only if
                // nothing was loaded earlier.
                mMaruhanTextViewNoneData.setVisibility(mVideoEntityList.size() == 0 ? View.VISIBLE : View.GONE);
                mSwipeRefreshLayout.setRefreshing(false);

                popupDataError(activity);
            }
        });

        requestMultiAPI.request(mCompositeDisposable);
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public void onLoadMore(int page) {
        this.requestAPI(page);
    }

    @Override
    public void onItemClicked(int position, View v) {
        activity.addFragment(WebviewFragment.newInstance(mVideoEntityList.get(position).getVideoUrl()));
    }

    @Override
    public void onRefresh() {
        // The scroll listener's page count is reset together with the reload of page 1, so the two
        // stay in step.
        mRecycleViewOnScrollListener.resetPage();
        requestAPI(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // ViewModelSpecFragment sets itself as target when it opens this screen. When this
        // fragment is destroyed with that target, the bottom menu is hidden again, as that
        // fragment's executeBase also does.
        final Fragment fragment = getTargetFragment();
        if (fragment instanceof ViewModelSpecFragment) {
            getMainFragment().hideBottomMenu();
        }
    }
}
