/*
 * Scroll view that tells a registered listener when scrolling reaches the very bottom of its
 * content.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ObservableNestedScrollView extends MaruhanNestedScrollViewHome {
    /**
     * Stays null until set; while it is null, reaching the bottom is ignored.
     */
    private ScrollViewListener scrollViewListener = null;

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ScrollViewListener {
        void onScrollEnded(ObservableNestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Gap between the last child's bottom and the visible bottom edge. For example, child
        // bottom 2000, height 800 and scrollY 1200 give 0, so the listener fires only on an exact
        // match, and again on every scroll event that lands there.
        View view = (View) getChildAt(getChildCount() - 1);
        int diff = (view.getBottom() - (getHeight() + getScrollY()));

        if (diff == 0) {
            if (scrollViewListener != null) {
                scrollViewListener.onScrollEnded(this, x, y, oldx, oldy);
            }
        }
        super.onScrollChanged(x, y, oldx, oldy);
    }
}
