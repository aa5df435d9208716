package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the home screen's top ranking, one page per ranking tab.
 */
public class HomeRankingViewPager extends ViewPager {

    public HomeRankingViewPager(Context context) {
        super(context);
    }

    public HomeRankingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
