/*
 * Shows one machine model's data at one hall across seven pager pages: page 0 is today and page n
 * is n days earlier. Each page is a SelectCodeDeviceFragment built from this fragment's arguments.
 * Two factories write different subsets of keys, and onCreate reads all of them with defaults.
 * Next and previous arrows step the pager. A Handler re-posts a runnable every 500 ms from
 * onResume until onStop to blink the arrows, and checkStatusPreviousNextOfAnimation removes (GONE)
 * whichever arrow cannot move at either end.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.os.Handler;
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
import com.app.maruhan.databinding.FragmentMachineListHistoryBinding;
import com.app.maruhan.util.Enum.INDEX_TAB;

import java.util.Locale;

public class MachineListHistoryFragment extends BaseFragment<FragmentMachineListHistoryBinding> implements ViewPager.OnPageChangeListener, View.OnClickListener {


    private String mHallCode, mHallName;
    private String mModelCode, mModelName;
    private INDEX_TAB mIndexTab;
    private MachineHistoryAdapter mAdapterPager;
    private boolean mReverseLayout;
    /**
     * Passed unchanged to every page fragment.
     */
    private boolean mCheckHideCompoment;
    private String mOfficialNumber;
    /**
     * Page to open first. Values from 0 to 6 select a page, and -1 means the pager keeps its
     * default page 0.
     */
    private int mDateIndex;
    /**
     * Set by onDeepLinkError so the error popup is shown at most once per fragment instance.
     */
    protected boolean reported;

    public MachineListHistoryFragment() {
    }

    /**
     * Used when a model is picked from a list. No day_index is stored, so mDateIndex becomes -1
     * and the pager opens on today.
     */
    public static MachineListHistoryFragment getInstance(String hallCode, String hallName,
                                                         String modelCode, String modelName,
                                                         INDEX_TAB index_tab,
                                                         boolean reverseLayout,
                                                         String officialNumber,
                                                         boolean checkHideComponent) {
        Bundle args = new Bundle();
        args.putString("hall_code", hallCode);
        args.putString("model_code", modelCode);
        args.putSerializable("ps_type", index_tab);
        args.putString("model_name", modelName);
        args.putString("hall_name", hallName);
        args.putBoolean("reverse_layout", reverseLayout);
        args.putString("official_number", officialNumber);
        args.putBoolean("check_hide_compoment", checkHideComponent);
        MachineListHistoryFragment fragment = new MachineListHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens on a given day. reverse_layout and check_hide_compoment default to false and
     * official_number to "" in onCreate.
     */
    public static MachineListHistoryFragment getInstance(String hallCode, String hallName,
                                                         String modelCode, String modelName,
                                                         INDEX_TAB index_tab,
                                                         int dayIndex) {
        Bundle args = new Bundle();
        args.putString("hall_code", hallCode);
        args.putString("hall_name", hallName);
        args.putString("model_code", modelCode);
        args.putString("model_name", modelName);
        args.putSerializable("ps_type", index_tab);
        args.putInt("day_index", dayIndex);
        MachineListHistoryFragment fragment = new MachineListHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments every field keeps its Java default. mDateIndex is then 0, which also
        // lands on today.
        if(bundle != null) {
            mHallCode = bundle.getString("hall_code", "");
            mModelCode = bundle.getString("model_code", "");
            mModelName = bundle.getString("model_name", "");
            mHallName = bundle.getString("hall_name", "");
            mIndexTab = (INDEX_TAB) bundle.getSerializable("ps_type");
            mReverseLayout = bundle.getBoolean("reverse_layout");
            mOfficialNumber = bundle.getString("official_number", "");
            mCheckHideCompoment = bundle.getBoolean("check_hide_compoment");
            mDateIndex = bundle.getInt("day_index", -1);
        }
    }

    @Override
    protected String getActionBarTitle() {
        return mModelName;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_machine_list_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapterPager = new MachineHistoryAdapter(getChildFragmentManager());
        binding.machineListVp.setAdapter(mAdapterPager);
        // A limit of 7 on each side covers all seven pages, so every page stays alive while the
        // user swipes.
        binding.machineListVp.setOffscreenPageLimit(7);
        binding.childHallNameTv.setText(mHallName);

        binding.imageViewNext.setOnClickListener(this);
        binding.imageViewPrevious.setOnClickListener(this);
        binding.machineListVp.addOnPageChangeListener(this);

        // The bounds match MAXPAGE in the adapter, so an out-of-range day index leaves the pager
        // on page 0.
        if (mDateIndex >= 0 && mDateIndex < 7) {
            binding.machineListVp.setCurrentItem(mDateIndex);
        }

        // Sets the day label for the page actually shown, because setCurrentItem above may not
        // run.
        setDayView(binding.machineListVp.getCurrentItem());
        getMainFragment().setviewHeaderOutDetailMyHall(mModelName);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The runnable re-posts itself, so removing its pending callback is what stops the
        // blinking while the fragment is not visible.
        if (mHandlerFlickerArrow != null) {
            mHandlerFlickerArrow.removeCallbacks(mRunnableFlickerArrow);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the blink loop and re-applies arrow visibility each time the fragment returns
        // to the foreground.
        runFlickerArrow();
        checkStatusPreviousNextOfAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When this screen was opened from a search screen, the header title is restored to the
        // search title as the screen goes away.
        if(getTargetFragment() instanceof SearchPachinkoFragment || getTargetFragment() instanceof SearchMachineByKeywordFragment){
            getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.search_machine_title));
        }
    }

    public void setChildHallName(String childHallName) {
        binding.childHallNameTv.setText(childHallName);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int index) {
        setDayView(index);
        checkStatusPreviousNextOfAnimation();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * The label is index-based. Index 0 gives "本日", and index 3 gives "3日前".
     */
    private void setDayView(int index) {
        if (index == 0) {
            binding.dateIndicator.setText("本日");
        } else {
            String text = String.format(Locale.getDefault(), "%d日前", index);
            binding.dateIndicator.setText(text);
        }
    }

    /**
     * At page 0 the previous arrow is GONE and next is INVISIBLE, so the blinker can toggle it. At
     * the last page (6) the reverse applies. In between, any arrow left GONE is set back to
     * INVISIBLE so blinking resumes for it.
     */
    private void checkStatusPreviousNextOfAnimation() {
        int currentIndex = binding.machineListVp.getCurrentItem();
        if (currentIndex == 0) {
            binding.imageViewPrevious.setVisibility(View.GONE);
            binding.imageViewNext.setVisibility(View.INVISIBLE);
        } else if (currentIndex == mAdapterPager.getCount() - 1) {
            binding.imageViewNext.setVisibility(View.GONE);
            binding.imageViewPrevious.setVisibility(View.INVISIBLE);
        } else {
            synchronized (binding.imageViewNext) {
                if (binding.imageViewNext.getVisibility() == View.GONE) {
                    binding.imageViewNext.setVisibility(View.INVISIBLE);
                }
            }

            synchronized (binding.imageViewPrevious) {
                if (binding.imageViewPrevious.getVisibility() == View.GONE) {
                    binding.imageViewPrevious.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Nullable
    protected Handler mHandlerFlickerArrow;
    /**
     * The Handler is created on the first call. Later calls cancel the pending post first, so
     * repeated onResume calls do not start a second loop.
     */
    private void runFlickerArrow(){
        if (mHandlerFlickerArrow == null) {
            mHandlerFlickerArrow = new Handler();
        } else {
            mHandlerFlickerArrow.removeCallbacks(mRunnableFlickerArrow);
        }
        mHandlerFlickerArrow.postDelayed(mRunnableFlickerArrow, 500);
    }

    private Runnable mRunnableFlickerArrow = new Runnable() {
        @Override
        public void run() {
            // When one arrow is GONE, only the other is toggled. Otherwise both take the opposite
            // of the next arrow's state, keeping them in step: if next is VISIBLE, both become
            // INVISIBLE.
            if (binding.imageViewNext.getVisibility() == View.GONE || binding.imageViewPrevious.getVisibility() == View.GONE) {
                if (binding.imageViewNext.getVisibility() != View.GONE) {
                    binding.imageViewNext.setVisibility(binding.imageViewNext.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                }
                if (binding.imageViewPrevious.getVisibility() != View.GONE) {
                    binding.imageViewPrevious.setVisibility(binding.imageViewPrevious.getVisibility() != View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
                }
            } else {
                int visible = binding.imageViewNext.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
                binding.imageViewNext.setVisibility(visible);
                binding.imageViewPrevious.setVisibility(visible);
            }
            // Re-posting here keeps the 500 ms cycle running until onStop removes it.
            mHandlerFlickerArrow.postDelayed(mRunnableFlickerArrow, 500);
        }
    };

    @Override
    public void onClick(View view) {
        // Each arrow moves one page with smooth scrolling. The page change then triggers
        // onPageSelected, which updates the label and arrows.
        switch (view.getId()) {
            case R.id.image_view_next:
                binding.machineListVp.setCurrentItem(binding.machineListVp.getCurrentItem() + 1, true);
                break;

            case R.id.image_view_previous:
                binding.machineListVp.setCurrentItem(binding.machineListVp.getCurrentItem() - 1, true);
                break;
        }
    }

    /**
     * Exposes the day pager to callers that need to move or observe it directly.
     */
    public ViewPager getPager() {
        return binding.machineListVp;
    }

    /**
     * Synchronized together with the reported flag, so concurrent or repeated calls open the
     * deep-link error popup only once.
     */
    public synchronized void onDeepLinkError() {
        if (!reported) {
            reported = true;
            super.popupDeeplinkError();
        }
    }

    class MachineHistoryAdapter extends FragmentStatePagerAdapter{

        private int MAXPAGE = 7;
        /**
         * A per-position cache of page fragments, sized by MAXPAGE, so getItem returns the same
         * instance for a position.
         */
        private SelectCodeDeviceFragment[] fragmentArray = new SelectCodeDeviceFragment[MAXPAGE];

        public MachineHistoryAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A page is created on first request only. For example, position 2 builds a fragment
            // for two days ago, and later calls return that same instance.
            if (fragmentArray[position] == null) {
                fragmentArray[position] = SelectCodeDeviceFragment.newInstance(mHallCode, mHallName, mModelCode,
                        mModelName, mIndexTab, mReverseLayout, mOfficialNumber, mCheckHideCompoment, position);
            }

            return fragmentArray[position];
        }

        @Override
        public int getCount() {
            return MAXPAGE;
        }
    }
}
