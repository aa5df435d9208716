/*
 * Changes PagerSnapHelper so that, with a LinearLayoutManager, the snapped item lines up with the
 * start edge of the list instead of its center. It also reports the first visible position to a
 * listener while snapping. findSnapView picks the target view through getStartView, and
 * calculateDistanceToFinalSnap turns that view into a scroll offset. Both call the listener, so it
 * can receive the same position more than once per gesture. Other layout managers fall back to the
 * parent's behavior.
 */
package com.app.maruhan.util;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends PagerSnapHelper {
    /**
     * Both orientation helpers are created on first use and then reused, so each stays bound to
     * the layout manager passed that first time.
     */
    private OrientationHelper mVerticalHelper;

    private OrientationHelper mHorizontalHelper;

    /**
     * May be null; every call is guarded.
     */
    private PagerSnapHelperListener mListener;

    public interface PagerSnapHelperListener {
        void positionSelected(int position);
    }

    public StartSnapHelper(PagerSnapHelperListener listener) {
        this.mListener = listener;
    }


    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the horizontal scroll distance and index 1 the vertical one; an axis the
        // manager cannot scroll gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int currentItem = linearLayoutManager.findFirstVisibleItemPosition();
            Log.e("_position_cal", currentItem + "");
            if (currentItem != RecyclerView.NO_POSITION) {
                if (mListener != null)
                    mListener.positionSelected(currentItem);
            }
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int currentItem = linearLayoutManager.findFirstVisibleItemPosition();
            Log.e("_position_find", currentItem + "");
            if (currentItem != RecyclerView.NO_POSITION) {
                if (mListener != null)
                    mListener.positionSelected(currentItem);
            }

            // A manager that scrolls horizontally is measured along x; any other is measured along
            // y.
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            // Non-linear managers keep PagerSnapHelper's center-based choice and do not notify the
            // listener here.
            return super.findSnapView(layoutManager);
        }
    }

    /**
     * A view starting at 130 px with 16 px of padding gives 114, while a view partly scrolled off
     * at -40 px with no padding gives -40, which scrolls it back into place.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChild = linearLayoutManager.findFirstVisibleItemPosition();

            boolean isLastItem = linearLayoutManager
                    .findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            // Returning null means no snap: either nothing is visible, or the last item is already
            // fully shown, so the list is not pulled back from its end.
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }

            View child = layoutManager.findViewByPosition(firstChild);
            // Snap to the first visible item if at least half of it is still shown, otherwise to the next one
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    // For a 300 px item whose end sits at 100 px, this branch runs and snaps to
                    // the next position; that view can be null when the item is not laid out.
                    return layoutManager.findViewByPosition(firstChild + 1);
                }
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

}
