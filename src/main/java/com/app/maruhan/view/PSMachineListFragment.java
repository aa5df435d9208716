/*
 * Hosts a three-page ViewPager, built by TabMachineViewPagerAdapter from the hall code, hall name
 * and P/S type read from the fragment arguments in onCreate. Each TabLayout tab gets a custom view
 * whose text depends on psType. Selecting a page records its index, and then either shows the
 * keyboard (page 2) or hides it and pushes a category label into the page fragment (pages 0 and
 * 1). A result with request code 111 switches to page 2 and is forwarded to that page's fragment
 * after a delay.
 */
package com.app.maruhan.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.app.maruhan.R;
import com.app.maruhan.adapter.TabMachineViewPagerAdapter;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.databinding.FragmentPsMachineListBinding;
import com.app.maruhan.util.Utils;

import java.util.Locale;

public class PSMachineListFragment extends BaseFragment<FragmentPsMachineListBinding> implements ViewPager.OnPageChangeListener {
    /**
     * Shared by onPageSelected, setCurrentPage and initBase; setCurrentPage only stores the index,
     * so it moves the pager only if called before initBase applies it.
     */
    private int mIndexTabFocusing;
    private TabMachineViewPagerAdapter adapter;

    private String hallCode;
    private String hallName;
    private String psType;

    /**
     * Stores the three values under the same keys that onCreate reads back, so they are restored
     * when the system recreates the fragment.
     */
    public static PSMachineListFragment newIntance(String hallCode, String hallName, String psType) {
        PSMachineListFragment psMachineListFragment = new PSMachineListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hall_code", hallCode);
        bundle.putString("hall_name", hallName);
        bundle.putString("ps_type", psType);
        psMachineListFragment.setArguments(bundle);
        return psMachineListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle;

        // Without arguments the three fields stay null, and the adapter receives nulls.
        if ((bundle = getArguments()) != null) {
            hallCode = bundle.getString("hall_code");
            hallName = bundle.getString("hall_name");
            psType = bundle.getString("ps_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_ps_machine_list, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View view) {
        adapter = new TabMachineViewPagerAdapter(getChildFragmentManager(), hallCode, hallName, psType);
        binding.viewPagerTabMachine.setAdapter(adapter);
        // Reapplies the stored tab index, which is zero unless setCurrentPage or an earlier page
        // selection changed it.
        binding.viewPagerTabMachine.setCurrentItem(mIndexTabFocusing);
        binding.viewPagerTabMachine.addOnPageChangeListener(this);

        // setupWithViewPager builds the tabs from the adapter, so the custom views below must be
        // set after this call.
        binding.tabLayoutMachine.setupWithViewPager(binding.viewPagerTabMachine);
        binding.tabLayoutMachine.getTabAt(0).setCustomView(getTabView(0));
        binding.tabLayoutMachine.getTabAt(1).setCustomView(getTabView(1));
        binding.tabLayoutMachine.getTabAt(2).setCustomView(getTabView(2));
        // A zero-height indicator hides the default underline, leaving the custom tab backgrounds
        // to mark the selected tab.
        binding.tabLayoutMachine.setSelectedTabIndicatorHeight(0);
    }

    public View getTabView(int position) {
        // Inflated with no parent, so no layout params are taken from a container.
        View tab = LayoutInflater.from(activity).inflate(R.layout.tab_layout_machine_left, null);
        MaruhanTextView tabText = tab.findViewById(R.id.txt_tab);
        switch (position) {
            case 0:
                tabText.setBackground(ContextCompat.getDrawable(activity, R.drawable.tab_layout_left_bg_border_checked_black_and_white));
                // For example, psType "P" gives "4円", and any other value gives "20円".
                tabText.setText(String.format(Locale.JAPAN, "%d円", psType.equals("P") ? 4 : 20));
                break;
            case 1:
                tabText.setBackground(ContextCompat.getDrawable(activity, R.drawable.tab_layout_center_bg_border_checked_black_and_white));
                tabText.setText(getResources().getString(R.string.fragment_install_pachinoko_btn_light));
                break;
            case 2:
                tabText.setBackground(ContextCompat.getDrawable(activity, R.drawable.tab_layout_right_bg_border_checked_black_and_white));
                tabText.setText(getResources().getString(R.string.tab_search_machine));
                break;
        }
        return tab;
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mIndexTabFocusing = position;
        // Page 2 is the search page, which the onActivityResult code below casts to
        // TabSearchMachineFragment.
        if (position == 2) {
            Log.d("devtag3", "PS machine : show keyboard" + psType + "postion " + position);
            Utils.showKeyboard(activity);
        } else {
            // The cast requires pages 0 and 1 to be TabFourOrTwentyMachineFragment instances;
            // instantiateItem supplies the page fragment the adapter provides for that position.
            TabFourOrTwentyMachineFragment fourOrTwentyMachineFragment = (TabFourOrTwentyMachineFragment) adapter.instantiateItem(binding.viewPagerTabMachine, position);

            if (position == 0) {
                String psTypeName = psType.equals("P") ? "パチンコ" : "スロット";
                // For example, psType "P" on page 0 gives "4円パチンコ", and "S" gives "20円スロット"; page
                // 1 gives "ライトパチンコ" or "ライトスロット".
                fourOrTwentyMachineFragment.setCategory(String.format(Locale.JAPAN, "%d円%s", psType.equals("P")
                        ? 4 : 20, psTypeName));
            } else
                fourOrTwentyMachineFragment.setCategory(String.format(Locale.JAPAN, "ライト%s", psType.equals("P") ? "パチンコ" : "スロット"));

            Utils.hideKeyBoard(activity);
            Log.d("devtag3", "PS machine : hide keyboard" + psType + "postion " + position);

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            // The pager is moved to the search page first; the delayed task then fetches that
            // page's fragment, and the final parameters let the task capture the result values.
            binding.viewPagerTabMachine.setCurrentItem(2);
            // Forward the result to the search tab after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TabSearchMachineFragment searchMachineFragment = (TabSearchMachineFragment) adapter.instantiateItem(binding.viewPagerTabMachine, 2);
                    searchMachineFragment.onActivityResult(requestCode, resultCode, data);
                }
            }, 500);
        }
    }

    /**
     * Returns the last index stored by onPageSelected or setCurrentPage.
     */
    public int getTabIndex() {
        return mIndexTabFocusing;
    }

    public void setCurrentPage(int index) {
        mIndexTabFocusing = index;
    }
}
