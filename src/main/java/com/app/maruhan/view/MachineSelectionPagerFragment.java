/*
 * Hosts machine selection as a two-tab pager, with favorites at position 0 and search at position
 * 1. Swiping is disabled, so pages change only through the TabLayout. A child tab calls
 * onItemClick with the chosen machine, which sends the name, maker and the creation index to the
 * target fragment's onActivityResult and then closes the screen via back. It also owns the
 * favorites list that the favorites tab refills and trims by index.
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
import com.app.maruhan.model.FavoriteMachineCodeEntity;
import com.app.maruhan.util.FaUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MachineSelectionPagerFragment extends BaseFragment implements View.OnClickListener {

    private TabLayout mTabLayout;
    private MaruhanViewPagerDisableSwipe mPager;
    private ModelSelectionPagerAdapter mAdapter;
    /**
     * Created on first use by getFavoriteMachines and mutated directly by the favorites tab.
     */
    private List<FavoriteMachineCodeEntity> mMachineModelList;

    /**
     * The index is stored under "BUNDLE_INDEX" and echoed back in the result intent, so the caller
     * can tell which slot the selection belongs to.
     */
    public static MachineSelectionPagerFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_INDEX", index);
        MachineSelectionPagerFragment fragment = new MachineSelectionPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pager_model_selection, container, false);
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        View iconBack = view.findViewById(R.id.image_view_left_menu);
        iconBack.setOnClickListener(this);
        TextView txtTitle = view.findViewById(R.id.header_title);
        txtTitle.setText(R.string.selection_model_machine);
        mTabLayout = view.findViewById(R.id.tab_layout);
        mPager = view.findViewById(R.id.view_pager);
        mAdapter = new ModelSelectionPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mAdapter);
        // Turns off swiping between pages; the tab listener below is the only way to change the
        // page.
        mPager.setPagingEnabled(false);
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mPager));
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        // Reports this screen name through FaUtils each time executeBase runs.
        FaUtils.pushScreen(activity, "収支管理_機種検索");
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    /**
     * Does nothing without a target fragment; the index falls back to -1 if the argument is
     * missing.
     */
    public void onItemClick(String modelName, String modelMaker) {
        if (getTargetFragment() != null) {
            int index = getArguments().getInt("BUNDLE_INDEX", -1);
            Intent intent = new Intent();
            intent.putExtra("model_name", modelName);
            intent.putExtra("model_maker", modelMaker);
            intent.putExtra("BUNDLE_INDEX", index);
            // Send result
            getTargetFragment().onActivityResult(
                    getTargetRequestCode(), Activity.RESULT_OK, intent);
            // Finish this fragment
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

    private class ModelSelectionPagerAdapter extends FragmentPagerAdapter {

        public ModelSelectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return MachineSelectionFavoriteFragment.newInstance();
                case 1:
                    return MachineSelectionSearchFragment.newInstance();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Never returns null and returns the same instance on every call, so the children's clear, add
     * and remove calls change this fragment's list.
     */
    public List<FavoriteMachineCodeEntity> getFavoriteMachines() {
        if (mMachineModelList == null) {
            mMachineModelList = new ArrayList<>();
        }
        return mMachineModelList;
    }

}
