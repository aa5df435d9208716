/*
 * Slides a tab bar vertically by changing its translationY. It can animate the bar fully in or
 * out, or move it step by step with scroll deltas, clamping between 0 and minus its bottom edge.
 * The scroll view reference and the timing and state fields are stored for scroll handling.
 */
package com.app.maruhan.listener;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public class HidingViewOnScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    private View mTabBar;
    private ScrollView mScrollView;
    private long timeHidingTabar = 0;

    private boolean hasShowingTabbar = true;
    private int oldScrollY = 0;

    public HidingViewOnScrollListener(View tabBar, ScrollView scrollView) {
        this.mTabBar = tabBar;
        this.mScrollView = scrollView;
    }

    private void showTabbar() {
        mTabBar.clearAnimation();
        mTabBar.animate().translationY(0).start();
    }

    private void hideTabbar() {
        mTabBar.clearAnimation();
        // Translating by minus the bottom edge moves the bar fully above its parent's top.
        mTabBar.animate().translationY(-mTabBar.getBottom()).start();
    }

    private void hideTabbarBy(int deltaY) {
        if (cannotHideMore(deltaY)) {
            mTabBar.setTranslationY(-mTabBar.getBottom());
        } else {
            mTabBar.setTranslationY(mTabBar.getTranslationY() - deltaY);
        }

    }

    private boolean cannotHideMore(int deltaY) {
        // Example: translation -80, delta 30, bottom 100 gives |-110| > 100, so hideTabbarBy
        // clamps to -100.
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
        // Example: translation -20, delta -30 gives 10 > 0, so showTabbarBy clamps to 0 instead of
        // pushing the bar down.
        return mTabBar.getTranslationY() - deltaY > 0;
    }

    @Override
    public void onScrollChanged() {
    }
}
