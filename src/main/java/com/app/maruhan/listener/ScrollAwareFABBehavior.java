/*
 * CoordinatorLayout behavior for the MaruhanFloatButton image view. It hides the view while a
 * vertical nested scroll moves content and shows it again 500 ms after the scroll stops. Accepting
 * vertical scrolls in onStartNestedScroll is what makes the layout route the later scroll and stop
 * calls here.
 */
package com.app.maruhan.listener;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.app.maruhan.customview.MaruhanFloatButton;

public class ScrollAwareFABBehavior extends MaruhanFloatButton.Behavior {
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       AppCompatImageView child, View directTargetChild, View target,
                                       int nestedScrollAxes) {
        // Returning true for the vertical axis subscribes this behavior; other axes fall back to
        // the parent's decision.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
                        nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppCompatImageView child,
                               View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed);

        // Any nonzero consumed vertical distance, up or down, hides the view, and GONE also
        // removes it from layout.
        if (dyConsumed < 0 || dyConsumed > 0) {
            if (child.getVisibility()== View.VISIBLE) child.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppCompatImageView child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);

        // Show the view again shortly after scrolling stops
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable checks again for GONE when it fires, so it shows only a view still
                // hidden after the delay; nothing cancels runnables posted earlier.
                if (child.getVisibility() == View.GONE) child.setVisibility(View.VISIBLE);
            }
        }, 500);
    }
}
