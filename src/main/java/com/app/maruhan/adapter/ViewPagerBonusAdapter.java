/*
 * Pages one BonusFragment per BonusEntity through a FragmentPagerAdapter. instantiateItem writes
 * the current entity into the fragment's arguments, even when the fragment manager hands back an
 * existing fragment. updateData pushes a new list into the fragments already attached, finding
 * them by tag. getItemPosition returns POSITION_NONE, so notifyDataSetChanged detaches and
 * re-instantiates every page.
 */
package com.app.maruhan.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.maruhan.model.BonusEntity;
import com.app.maruhan.view.BonusFragment;

import java.util.List;

public class ViewPagerBonusAdapter extends FragmentPagerAdapter {

    private FragmentManager mFragmentManager;
    private List<BonusEntity> mBonusEntityList;

    public ViewPagerBonusAdapter(FragmentManager fn, List<BonusEntity> list) {
        super(fn);
        mFragmentManager = fn;
        mBonusEntityList = list;
    }

    @Override
    public Fragment getItem(int position) {
        Log.e(getClass()
                .getSimpleName(), "getItem :" + String.valueOf(position));
        // Called only when the fragment manager has no fragment for this page yet; existing
        // fragments are reused and get fresh data in instantiateItem.
        return BonusFragment.newInstance(mBonusEntityList.get(position));
    }

    @Override
    public int getCount() {
        return mBonusEntityList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE; // always update
    }

    public void updateData(List<BonusEntity> bonusEntityList, int viewID) {
        mBonusEntityList = bonusEntityList;
        // strip the trailing page index from the fragment tag to get the common tag prefix
        String tag = mFragmentManager.findFragmentById(viewID).getTag();
        // Only one character is removed, so the fragment found by viewID must have a one-digit
        // page index: a tag ending in 0 to 9.
        tag = tag.substring(0, tag.length() - 1);
        // update view page
        for (int i = 0; i < getCount(); i++) {
            // Each page from 0 to getCount()-1 must already be in the fragment manager under the
            // prefix plus its index, because the result is used without a null check.
            BonusFragment fragment = (BonusFragment) mFragmentManager.findFragmentByTag(tag + String.valueOf(i));
            fragment.updateData(bonusEntityList.get(i));
            fragment.hideRefreshing();

        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Log.e(getClass()
                .getSimpleName(), "instantiateItem :" + String.valueOf(position));
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The fragment must already have an arguments Bundle; the entity is stored under
        // BonusEntity's simple class name, so a re-attached fragment reads the current data.
        fragment.getArguments()
                .putParcelable(BonusEntity.class.getSimpleName(), mBonusEntityList.get(position));
        return fragment;
    }
}
