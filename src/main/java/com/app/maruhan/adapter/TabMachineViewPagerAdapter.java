/*
 * Supplies a three-page pager for one hall. Pages 0 and 1 are TabFourOrTwentyMachineFragment,
 * created with the flag false and true; page 2 is TabSearchMachineFragment. Every page gets the
 * same hall code, name and psType, and auto-hide of its progress dialog is turned off before the
 * page is returned.
 */
package com.app.maruhan.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.maruhan.view.BaseFragment;
import com.app.maruhan.view.TabFourOrTwentyMachineFragment;
import com.app.maruhan.view.TabSearchMachineFragment;

public class TabMachineViewPagerAdapter extends FragmentPagerAdapter {
    private String hallCode;
    private String hallName;
    private String psType;

    public TabMachineViewPagerAdapter(FragmentManager fm, String hallCode, String hallName, String psType) {
        super(fm);
        this.hallCode = hallCode;
        this.hallName = hallName;
        this.psType = psType;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment f = getFragment(position);
        f.setHasAutoHideProgressDialog(false);
        return f;
    }

    private BaseFragment getFragment(int P) {
        switch (P) {
            case 0:
                return TabFourOrTwentyMachineFragment.getInstance(hallCode, hallName, psType, false);

            case 1:
                return TabFourOrTwentyMachineFragment.getInstance(hallCode, hallName, psType, true);

            case 2:
                return TabSearchMachineFragment.newInstance(hallCode, hallName, psType);

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Fixed at 3 to match the three cases in getFragment.
        return 3;
    }
}
