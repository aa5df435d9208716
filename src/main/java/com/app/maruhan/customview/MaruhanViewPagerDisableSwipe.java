/*
 * ViewPager that ignores touch gestures while paging is off, leaving page changes to code such as
 * tab selection.
 */
package com.app.maruhan.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager whose pages change by swiping only while paging is enabled; tabs still switch them.
 */
public class MaruhanViewPagerDisableSwipe extends ViewPager {

    /**
     * Swiping starts enabled.
     */
    private boolean mPagingEnabled = true;

    public MaruhanViewPagerDisableSwipe(Context context) {
        super(context);
    }

    public MaruhanViewPagerDisableSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        mPagingEnabled = pagingEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When paging is off, the event is not handed to ViewPager and false is returned, so no
        // drag starts.
        return mPagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is off this never intercepts, so the page's own children still get their
        // touches.
        return mPagingEnabled && super.onInterceptTouchEvent(event);
    }
}
