/*
 * Shows exactly three ranking pages (pachinko, slot A and slot AT). Each page is a
 * RankingTopItemFragment built from its own RankingEntity list on the first getItem call for that
 * position, then kept in a field for later calls. As a FragmentStatePagerAdapter it may destroy
 * off-screen pages and save their state. POSITION_NONE makes notifyDataSetChanged rebuild all
 * pages.
 */
package com.app.maruhan.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.maruhan.model.RankingEntity;
import com.app.maruhan.view.RankingTopItemFragment;

import java.util.List;

public class ViewPagerRankingTopAdapter extends FragmentStatePagerAdapter {

    private FragmentManager mFragmentManager;
    private RankingTopItemFragment mPachinkoPage;
    private RankingTopItemFragment mPageSlotA;
    private RankingTopItemFragment mPageSlotAT;
    private List<RankingTopItemFragment> mRankingTopItemFragmentList;
    private List<RankingEntity> mListPachinko;
    private List<RankingEntity> mListSlotA;
    private List<RankingEntity> mListSlotAT;

    public ViewPagerRankingTopAdapter(FragmentManager fn, List<RankingEntity> listPachinko, List<RankingEntity> listSlotA, List<RankingEntity> listSlotAT) {
        super(fn);
        mFragmentManager = fn;
        mListPachinko = listPachinko;
        mListSlotA = listSlotA;
        mListSlotAT = listSlotAT;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is pachinko, 1 is slot A and 2 is slot AT; any other position returns null,
        // which getCount never asks for.
        switch (position) {
            case 0:
                if (mPachinkoPage == null) {
                    mPachinkoPage = RankingTopItemFragment.newInstance(mListPachinko);
                }
                return mPachinkoPage;
            case 1:
                if (mPageSlotA == null) {
                    mPageSlotA = RankingTopItemFragment.newInstance(mListSlotA);
                }
                return mPageSlotA;
            case 2:
                if (mPageSlotAT == null) {
                    mPageSlotAT = RankingTopItemFragment.newInstance(mListSlotAT);
                }
                return mPageSlotAT;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem.
        return 3;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE; // always update
    }


}
