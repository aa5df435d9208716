/*
 * Drives endless paging for a RecyclerView with a LinearLayoutManager. Each scroll event
 * recomputes the item counts, and when the last items come into view it asks the
 * RecyclerViewOnListener to load the next page. mLoading and mPreviousTotal together hold back
 * further requests until the adapter's item count grows.
 */
package com.app.maruhan.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewOnScrollListener extends RecyclerView.OnScrollListener {

    private int mPreviousTotal = 0;
    private boolean mLoading = true;
    private int mVisibleThreshold = 1;
    private int mFirstVisibleItem;
    private int mVisibleItemCount;
    private int mTotalItemCount;
    private int mCurrentPage = 1;
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerViewOnListener mRecyclerViewOnListener;

    public RecycleViewOnScrollListener(LinearLayoutManager linearLayoutManager,
                                       RecyclerViewOnListener event) {
        mLinearLayoutManager = linearLayoutManager;
        mRecyclerViewOnListener = event;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        processPaging(recyclerView);
    }

    private void processPaging(RecyclerView recyclerView) {
        mVisibleItemCount = recyclerView.getChildCount();
        mTotalItemCount = mLinearLayoutManager.getItemCount();
        mFirstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // A request counts as finished once the total exceeds the count saved when that request
        // was made.
        if (mLoading && (mTotalItemCount > mPreviousTotal)) {
            mLoading = false;
        }
        // Lists under 20 items never page. For example, with 20 items, 5 attached children and
        // first visible position 14, 20 - 5 = 15 <= 14 + 1, so page 2 is requested.
        if (!mLoading && mTotalItemCount >= 20
                && (mTotalItemCount - mVisibleItemCount) <= (mFirstVisibleItem +
                mVisibleThreshold)) {
                mCurrentPage += 1;
            mRecyclerViewOnListener.onLoadMore(mCurrentPage);
            mLoading = true;
            mPreviousTotal = mTotalItemCount;
        }
    }

    /**
     * mLoading is left as it is; with mPreviousTotal back at 0, the next scroll over a non-empty
     * list clears it.
     */
    public void resetPage() {
        mPreviousTotal = 0;
        mVisibleThreshold = 1;
        mCurrentPage = 1;
    }
    public void resetPage(int page) {
        mPreviousTotal = 0;
        mVisibleThreshold = 1;
        mCurrentPage = page;
    }

}
