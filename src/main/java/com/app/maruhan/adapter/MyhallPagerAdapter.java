/*
 * Supplies six tabs for a hall screen through a FragmentStatePagerAdapter. The hall code and name
 * given at construction are passed to the fragments that need them. Positions 1 and 2 build a
 * PSMachineListFragment with type "P" and type "S"; every other position returns
 * LatestInformationFragment.getInstance().
 */
package com.app.maruhan.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.maruhan.view.BaseFragment;
import com.app.maruhan.view.LatestInformationFragment;
import com.app.maruhan.view.PSMachineListFragment;

public class MyhallPagerAdapter extends FragmentStatePagerAdapter {
    private String mHallCode;
    private String mHallName;

    public MyhallPagerAdapter(FragmentManager fm, String hallCode, String hallName) {
        super(fm);
        this.mHallCode = hallCode;
        this.mHallName = hallName;
    }

    private BaseFragment getFragment(int position) {
        if (position == 1) {
            return PSMachineListFragment.newIntance(mHallCode, mHallName, "P");
        } else if (position == 2) {
            return PSMachineListFragment.newIntance(mHallCode, mHallName, "S");
        }
        return LatestInformationFragment.getInstance();
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment = getFragment(position);
        // Turns off automatic hiding of the progress dialog on each page fragment before the pager
        // attaches it.
        baseFragment.setHasAutoHideProgressDialog(false);

        return baseFragment;
    }

    @Override
    public int getCount() {
        return 6;
    }

    /**
     * Titles follow the same positions as getCount, and any position from 5 up gets the last
     * title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "最新情報";
        } else if (position == 1) {
            return "設置パチンコ";
        } else if (position == 2) {
            return "設置スロット";
        } else if (position == 3) {
            return "基本情報";
        } else if (position == 4) {
            return "SNS";
        } else {
            return "地図";
        }
    }
}
