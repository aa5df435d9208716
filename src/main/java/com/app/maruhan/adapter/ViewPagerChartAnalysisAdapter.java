/*
 * Serves a list of ChartAnalysisFragment instances, supplied by the caller, as ViewPager pages,
 * one page per element in list order. The list holds the fragments themselves, so the caller owns
 * and reuses them.
 */
package com.app.maruhan.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.maruhan.view.ChartAnalysisFragment;

import java.util.List;

public class ViewPagerChartAnalysisAdapter extends FragmentPagerAdapter {

    private FragmentManager mFragmentManager;
    private List<ChartAnalysisFragment> mBonusEntityList;

    public ViewPagerChartAnalysisAdapter(FragmentManager fn, List<ChartAnalysisFragment> list) {
        super(fn);
        mFragmentManager = fn;
        mBonusEntityList = list;
    }

    @Override
    public Fragment getItem(int position) {
        Log.e(getClass()
                .getSimpleName(), "getItem :" + String.valueOf(position));
        // Returns the same instance every time for a position; no new fragment is created here.
        return mBonusEntityList.get(position);
    }

    @Override
    public int getCount() {
        return mBonusEntityList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE; // always update
    }

}
