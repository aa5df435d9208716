package com.app.maruhan.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore with an increasing page number when the last visible item nears the list end.
 * startingPageIndex is 0, so the first request is page 1.
 */
public class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

  // The minimum amount of items to have below your current scroll position before loading more.
  private int visibleThreshold = 5;
  // The current offset index of data you have loaded
  private int currentPage = 0;
  // The total number of items in the dataset after the last load
  private int previousTotalItemCount = 0;
  // True if we are still waiting for the last set of data to load.
  private boolean loading = true;
  // Sets the starting page index
  private int startingPageIndex = 0;

  RecyclerView.LayoutManager mLayoutManager;
  RecyclerViewOnListener listener;

  public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager,RecyclerViewOnListener listener) {
    mLayoutManager = layoutManager;
    // The threshold counts items, so it is scaled by span count. With 3 spans it becomes 15, which
    // is five rows.
    visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    this.listener = listener;
  }

  public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager,RecyclerViewOnListener listener) {
    mLayoutManager = layoutManager;
    this.listener = listener;
  }

  public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager,RecyclerViewOnListener listener) {
    mLayoutManager = layoutManager;
    visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    this.listener = listener;
  }

  /**
   * Returns the largest position across spans, or 0 for an empty array.
   */
  public int getLastVisibleItem(int[] lastVisibleItemPositions) {
    int maxSize = 0;
    for (int i = 0; i < lastVisibleItemPositions.length; i++) {
      if (i == 0) {
        maxSize = lastVisibleItemPositions[i];
      }
      else if (lastVisibleItemPositions[i] > maxSize) {
        maxSize = lastVisibleItemPositions[i];
      }
    }
    return maxSize;
  }

  /**
   * While true, no page is requested, though item counts are still tracked.
   */
  private boolean invisibleLoading = false;

  // This happens many times a second during a scroll, so be wary of the code you place here.
  // We are given a few useful parameters to help us work out if we need to load some more data,
  // but first we check if we are waiting for the previous load to finish.
  @Override
  public void onScrolled(RecyclerView view, int dx, int dy) {
    int lastVisibleItemPosition = 0;
    int totalItemCount = mLayoutManager.getItemCount();

    if (mLayoutManager instanceof StaggeredGridLayoutManager) {
      int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
      // get maximum element within the list
      lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
    } else if (mLayoutManager instanceof GridLayoutManager) {
      lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
    } else if (mLayoutManager instanceof LinearLayoutManager) {
      lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
    }

    // If the total item count has shrunk, assume the
    // list is invalidated and should be reset back to initial state
    if (totalItemCount < previousTotalItemCount) {
      this.currentPage = this.startingPageIndex;
      this.previousTotalItemCount = totalItemCount;
      if (totalItemCount == 0) {
        this.loading = true;
      }
    }


    // If it’s still loading, we check to see if the dataset count has
    // changed, if so we conclude it has finished loading and update the
    // total item count.
    if (loading && (totalItemCount > previousTotalItemCount)) {
      loading = false;
      previousTotalItemCount = totalItemCount;
    }


    // If it isn’t currently loading, we check to see if we have breached
    // the visibleThreshold and need to reload more data.
    // If we do need to reload some more data, we execute onLoadMore to fetch the data.
    if (!invisibleLoading && !loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
      currentPage++;
      listener.onLoadMore(currentPage);
      loading = true;
    }

  }

  // Call this method whenever performing new searches
  public void resetState() {
    this.currentPage = this.startingPageIndex;
    this.previousTotalItemCount = 0;
    this.loading = true;
  }

  public void setInVisibleLoading(boolean invisibleLoading){
     this.invisibleLoading = invisibleLoading;
  }
}
