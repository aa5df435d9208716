/*
 * Applies the same hide-on-scroll logic as the float-button behavior to the LinearLayout snack bar
 * of MaruhanSnackBar. A vertical nested scroll with consumed movement hides the bar, and 500 ms
 * after the scroll stops the bar is shown again.
 */
package com.app.maruhan.listener;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.app.maruhan.customview.MaruhanSnackBar;

public class ScrollAwareSnackBarBehavior extends MaruhanSnackBar.Behavior {

    public ScrollAwareSnackBarBehavior(Context context, AttributeSet attrs) {

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, LinearLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepting vertical scrolls makes the CoordinatorLayout deliver the nested-scroll and
        // stop callbacks below.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
                        nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, LinearLayout child,
                               View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed);

        // Either direction hides the bar; a dyConsumed of 0, where only unconsumed movement
        // happened, leaves the bar as it is.
        if (dyConsumed < 0 || dyConsumed > 0) {
            if (child.getVisibility()== View.VISIBLE) child.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, LinearLayout child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);

        // Show the view again shortly after scrolling stops
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Handler() binds to the calling thread's looper, so this check runs 500 ms later
                // on the thread that delivered onStopNestedScroll.
                if (child.getVisibility() == View.GONE) child.setVisibility(View.VISIBLE);
            }
        }, 500);
    }
}
