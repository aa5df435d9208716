/*
 * Hosts the hall selection screen, a two-tab pager with favorites at position 0 and search at
 * position 1. Swiping is disabled, so only tab selection changes the page. It owns the
 * favorite-hall list that the favorites tab reads and writes through getFavoriteHalls. When a
 * child reports a chosen hall, onItemClick returns its name to the target fragment and leaves the
 * screen.
 */
package com.app.maruhan.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanViewPagerDisableSwipe;
import com.app.maruhan.model.FavoriteHallEntity;
import com.app.maruhan.util.FaUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HallSelectionPagerFragment extends BaseFragment implements View.OnClickListener {
    private List<FavoriteHallEntity> mFavoriteHalls;

    private TabLayout mTabLayout;
    private MaruhanViewPagerDisableSwipe mPager;
    private HallSelectionPagerAdapter mAdapter;

    public static HallSelectionPagerFragment newInstance() {
        Bundle args = new Bundle();
        HallSelectionPagerFragment fragment = new HallSelectionPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hall_selection_pager, container, false);
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        view.findViewById(R.id.image_view_left_menu).setOnClickListener(this);
        TextView title = view.findViewById(R.id.header_title);
        title.setText(R.string.selection_shop);
        mTabLayout = view.findViewById(R.id.tab_layout);
        mPager = view.findViewById(R.id.view_pager);

        mAdapter = new HallSelectionPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mAdapter);
        // With swiping off, the tab listener added next is the only way pages change.
        mPager.setPagingEnabled(false);
        // Selecting a tab moves the pager to the page at that tab's index.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mPager));
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        FaUtils.pushScreen(activity, "収支管理_店舗検索");
    }

    public void onItemClick(String hallName) {
        // Without a target fragment the choice is dropped and the screen stays open.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("hall_name", hallName);
            // Delivers the result by calling the target's onActivityResult directly, passing its
            // request code and the name under "hall_name", and then pops this screen.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            activity.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_left_menu:
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }

    public List<FavoriteHallEntity> getFavoriteHalls() {
        // Created on first request and then shared by reference, so the favorites tab's clear and
        // addAll calls change this same list.
        if (mFavoriteHalls == null) {
            mFavoriteHalls = new ArrayList<>();
        }
        return mFavoriteHalls;
    }

    static class HallSelectionPagerAdapter extends FragmentPagerAdapter {

        HallSelectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            switch (pos) {
                case 0:
                    return HallSelectionFavoriteFragment.newInstance();
                case 1:
                    return HallSelectionSearchFragment.newInstance();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
