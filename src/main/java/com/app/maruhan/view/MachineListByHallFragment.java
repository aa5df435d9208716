/*
 * Shows one hall's machines in two pager tabs: pachinko at position 0 and slot at position 1. Each
 * tab is a PSMachineListFragment built from the hall code and name in this fragment's arguments.
 * The pager adapter stores the attached child fragments in two fields, so page changes and
 * activity results can be forwarded to them. A result with request code 666 carries a chosen model
 * and opens MachineListHistoryFragment for it, using this hall when the model has no parent hall
 * of its own.
 */
package com.app.maruhan.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.maruhan.R;
import com.app.maruhan.databinding.FragmentMachineListByHallBinding;
import com.app.maruhan.model.ItemModelEntity;
import com.app.maruhan.util.Enum;
import com.app.maruhan.util.Enum.INDEX_TAB;
import com.app.maruhan.util.Utils;

public class MachineListByHallFragment extends BaseFragment<FragmentMachineListByHallBinding> implements ViewPager.OnPageChangeListener {

    /**
     * hallCode falls back to an empty string when its argument is missing, but hallName has no
     * default and can be null.
     */
    private String hallCode, hallName;
    /**
     * The adapter fills these fields. Each stays null until the pager has created that page, and
     * onPageSelected and onActivityResult dereference them.
     */
    private PSMachineListFragment slotFragment, pachinkoFragment;
    private MachinePagerAdapter pagerAdapter;
    /**
     * Writes both values under the keys that onCreate reads back, so the fields are restored when
     * the fragment is recreated from its arguments.
     */
    public static MachineListByHallFragment newInstance(String hall_code, String hall_name) {

        Bundle args = new Bundle();
        args.putString("hall_code", hall_code);
        args.putString("hall_name", hall_name);
        MachineListByHallFragment fragment = new MachineListByHallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check. It is non-null only when the fragment was
        // built through newInstance.
        Bundle bundle = getArguments();
        hallCode = bundle.getString("hall_code", "");
        hallName = bundle.getString("hall_name");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_machine_list_by_hall, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        getMainFragment().setViewHeader(hallName);
        // The adapter must be set before setupWithViewPager, because the tabs take their labels
        // from getPageTitle.
        pagerAdapter = new MachinePagerAdapter(getChildFragmentManager());
        binding.vpMachineType.setAdapter(pagerAdapter);
        binding.vpMachineType.addOnPageChangeListener(this);
        binding.tabs.setupWithViewPager(binding.vpMachineType);
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        // Paging on the pager is switched off here, after initBase has attached the adapter and
        // tabs.
        binding.vpMachineType.setPagingEnabled(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * When the user lands on a tab, the keyboard is shown if that tab's list has its inner tab
     * index 2 selected, and hidden otherwise.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                if (pachinkoFragment.getTabIndex() == 2) {
                    Utils.showKeyboard(activity);
                } else {
                    Utils.hideKeyBoard(activity);
                }
                break;
            case 1:
                if (slotFragment.getTabIndex() == 2) {
                    Utils.showKeyboard(activity);
                } else {
                    Utils.hideKeyBoard(activity);
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The current pager position decides the machine type. Position 0 maps to PACHINOKO and any
     * other position to SLOT, and the same type is passed to the history screen and to tracking.
     */
    private void onMachineModelSelect(ItemModelEntity entityModel, boolean reverseLayout) {
        //trackTD
        INDEX_TAB indexTab = binding.vpMachineType.getCurrentItem() == 0 ? INDEX_TAB.PACHINOKO : INDEX_TAB.SLOT;
        String nameModel, hallCn, hallNm;
        nameModel = entityModel.getModel_name();
        hallCn = entityModel.getParentHallCode();
        hallNm = entityModel.getParentHallName();
        // An empty parent hall code or name falls back to this fragment's own hall. For example, a
        // model with parent code "" opens its history under hallCode.
        hallCn = hallCn.isEmpty() ? hallCode : hallCn;
        hallNm = hallNm.isEmpty() ? hallName : hallNm;

        MachineListHistoryFragment fragment = MachineListHistoryFragment.getInstance(hallCn, hallNm,
                entityModel.getModel_code(), entityModel.getModel_name(), indexTab, reverseLayout, entityModel.getOfficial_number(), false);

        // These labels match the tab titles from getPageTitle.
        String valueTrackedType = indexTab == Enum.INDEX_TAB.SLOT ? "スロット" : "パチンコ";

        getMainFragment().replaceFragment(fragment);

        // Tracking uses hallNm after the fallback, so it records the hall actually opened.
        trackTDMachine(valueTrackedType, nameModel, hallNm, getString(R.string.td_screen_search_data_machine));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 111 flips to the other tab and forwards the result to that tab's list. For
        // example, while on pachinko (0) the pager moves to slot (1) and slotFragment handles the
        // result.
        if (requestCode == 111) {
            if (binding.vpMachineType.getCurrentItem() == 0) {
                binding.vpMachineType.setCurrentItem(1);
                slotFragment.onActivityResult(requestCode, resultCode, data);
            } else {
                binding.vpMachineType.setCurrentItem(0);
                pachinkoFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 666){
            // The intent holds a nested bundle under "bundle". That bundle holds the
            // ItemModelEntity parcelable, also keyed "bundle", and the reverse_layout flag.
            Bundle bundle = data.getBundleExtra("bundle");
            onMachineModelSelect(bundle.getParcelable("bundle"), bundle.getBoolean("reverse_layout"));
        }
    }

    private class MachinePagerAdapter extends FragmentStatePagerAdapter {

        public MachinePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:
                    pachinkoFragment = PSMachineListFragment.newIntance(hallCode, hallName, "P");
                    return pachinkoFragment;
                case 1:
                    slotFragment = PSMachineListFragment.newIntance(hallCode, hallName, "S");
                    return slotFragment;
                default:
                    return null;
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // FragmentStatePagerAdapter can restore a saved fragment without calling getItem. The
            // fields are reassigned here so they point at the fragment that is actually attached.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                pachinkoFragment = (PSMachineListFragment) fragment;
            } else if (position == 1) {
                slotFragment = (PSMachineListFragment) fragment;
            }
            return fragment;
        }



        @Override
        public int getCount() {
            // Two fixed pages. Positions beyond 1 never occur, so the null default in getItem is
            // not reached.
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return  "パチンコ";
                case 1:
                    return  "スロット";
                default:
                    return  "";
            }
        }
    }
}
