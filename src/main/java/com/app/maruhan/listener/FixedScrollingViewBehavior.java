/*
 * Coordinator layout behavior for a scrolling view placed under an AppBarLayout. It changes
 * measurement so that a match-parent child gets extra height equal to the app bar's scroll range.
 * The child can then fill the screen once the app bar has scrolled away.
 */
package com.app.maruhan.listener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class FixedScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public FixedScrollingViewBehavior() {
        super();
    }

    public FixedScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures a match-parent child to fill the space below the AppBarLayout plus its
     * scroll range, limited by the remaining parent height.
     */
    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight != CoordinatorLayout.LayoutParams.MATCH_PARENT) {
            // Only match-parent children are measured here
            return false;
        }

        // We depend on the AppBarLayout
        final List<View> dependencies = parent.getDependencies(child);
        final AppBarLayout ablDependency = findFirstAppBarLayout(dependencies);
        // The height below depends on the app bar's measured height and scroll range, so those
        // must be final first. Otherwise false lets CoordinatorLayout measure the child its
        // default way.
        if (ablDependency != null && ViewCompat.isLaidOut(ablDependency)) {
            // Make the child larger than necessary so it can be over-scrolled
            if (ViewCompat.getFitsSystemWindows(ablDependency)) {
                // Keeps the child's system-window insets in line with the app bar it sits under.
                ViewCompat.setFitsSystemWindows(child, true);
            }

            int availableScrollRange = ablDependency.getTotalScrollRange();
            // Example: parent 1000, app bar 200, scroll range 150, heightUsed 0 gives 1000 - 200 +
            // min(150, 1000) = 950, measured EXACTLY.
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                                  View.MeasureSpec.makeMeasureSpec(
                                          parent.getHeight() - ablDependency.getMeasuredHeight()
                                          + Math.min(availableScrollRange, parent.getHeight() - heightUsed),
                                          View.MeasureSpec.EXACTLY), heightUsed);
            return true;
        }
        return false;
    }

    /**
     * Returns the first AppBarLayout in dependency order, or null when there is none.
     */
    private static AppBarLayout findFirstAppBarLayout(List<View> views) {
        final int size = views.size();
        for (int i = 0; i < size; i++) {
            final View view = views.get(i);
            if (view instanceof AppBarLayout) {
                return (AppBarLayout) view;
            }
        }
        return null;
    }
}
