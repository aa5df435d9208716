package com.app.maruhan.listener;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the tab bar along with the scroll and requests the next page when the end of the list is
 * near.
 */
public class HidingViewOnScrollRecyclerViewListener extends RecyclerView.OnScrollListener {

    private int mPreviousTotal = 0; // The total number of items in the dataset after the last load
    private boolean mLoading = true; // True if we are still waiting for the last set of data to load.
    private int mVisibleThreshold = 1; // The minimum amount of items to have below your current scroll position before loading more.
    int mFirstVisibleItem, mVisibleItemCount, mTotalItemCount;
    /**
     * Pages start at 1, so the first onLoadMore call passes 2.
     */
    private int mCurrentPage = 1;

    private RecyclerViewOnListener mRecyclerViewOnListener;
    private LinearLayoutManager mLinearLayoutManager;
    private View mTabBar;


    public HidingViewOnScrollRecyclerViewListener(View tabBar, LinearLayoutManager linearLayoutManager) {
        this.mTabBar = tabBar;
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public HidingViewOnScrollRecyclerViewListener(View tabBar, LinearLayoutManager linearLayoutManager, RecyclerViewOnListener recyclerViewOnListener) {
        this.mTabBar = tabBar;
        this.mLinearLayoutManager = linearLayoutManager;
        this.mRecyclerViewOnListener = recyclerViewOnListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                // Cancels any running show animation so it does not fight the per-frame
                // translation set in onScrolled.
                mTabBar.clearAnimation();
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                break;
        }
    }

    private void showSpinner() {


    }

    private void showTabbar() {
        mTabBar.clearAnimation();
        mTabBar.animate().translationY(0).start();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Log.e(getClass().getSimpleName(), String.valueOf(dy));
        // A dy of 0 takes the show branch and leaves the translation unchanged.
        if (dy > 0) {
            hideTabbarBy(dy);
        } else {
            showTabbarBy(dy);
        }
        processPaging(recyclerView);
    }

    private void processPaging(RecyclerView recyclerView) {
        mVisibleItemCount = recyclerView.getChildCount();
        mTotalItemCount = mLinearLayoutManager.getItemCount();
        mFirstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (mLoading) {
            // The count must exceed the previous total before the load counts as done. Going from
            // 20 to 21 items ends loading.
            if (mTotalItemCount > mPreviousTotal) {
                mLoading = false;
                mPreviousTotal = mTotalItemCount;
            }
        }
        // Example: 40 items, 8 visible, first visible 31 gives 32 <= 32, which requests the next
        // page.
        if (!mLoading && (mTotalItemCount - mVisibleItemCount) <= (mFirstVisibleItem + mVisibleThreshold)) {
            // End has been reached
            mCurrentPage++;
            // With the two-argument constructor there is no listener, yet the page counter still
            // advances.
            if (mRecyclerViewOnListener != null) {
                mRecyclerViewOnListener.onLoadMore(mCurrentPage);
            }
            mLoading = true;
        }
    }

    private void hideTabbarBy(int deltaY) {
        if (cannotHideMore(deltaY)) {
            mTabBar.setTranslationY(-mTabBar.getBottom());
        } else {
            mTabBar.setTranslationY(mTabBar.getTranslationY() - deltaY);
        }

    }

    private boolean cannotHideMore(int deltaY) {
        return Math.abs(mTabBar.getTranslationY() - deltaY) > mTabBar.getBottom();
    }

    private void showTabbarBy(int deltaY) {
        if (cannotShowMore(deltaY)) {
            mTabBar.setTranslationY(0);
        } else {
            mTabBar.setTranslationY(mTabBar.getTranslationY() - deltaY);
        }
    }

    private boolean cannotShowMore(int deltaY) {
        return mTabBar.getTranslationY() - deltaY > 0;
    }

    /**
     * mLoading keeps its value. While it is true, loading ends once the item count exceeds 0.
     */
    public void resetPage() {
        mPreviousTotal = 0; // The total number of items in the dataset after the last load
        mVisibleThreshold = 1; // The minimum amount of items to have below your current scroll position before loading more.
        mCurrentPage = 1;
    }

    /**
     * The next onLoadMore call passes currentPage + 1.
     */
    public void resetPage(int currentPage) {
        mPreviousTotal = 0; // The total number of items in the dataset after the last load
        mVisibleThreshold = 1; // The minimum amount of items to have below your current scroll position before loading more.
        this.mCurrentPage = currentPage;
    }
}
