/*
 * Shows a swipeable series of revenue-analysis chart pages for one period type (year, month or
 * full time), with arrow buttons to step between pages. initBase reads the chart type and selected
 * date from the arguments, wires the arrows and sets the host's chart title. executeBase then
 * builds the pages, hands them to the adapter and picks the page to open on. While pages are
 * built, getCurrentPosition uses the fields mCount and mPositionSelected to find the page that
 * matches the selected date, so page generation must run before the current item is chosen. After
 * that, onPageSelected shows or hides the arrows from the page position.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.ViewPagerChartAnalysisAdapter;
import com.app.maruhan.util.DateTimeUtil;
import com.app.maruhan.util.FaUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ViewPagerChartAnalysisFragment extends BaseFragment implements  View.OnClickListener, ViewPager.OnPageChangeListener {
    private int mTypeChart;
    private ViewPager mViewPager;
    private ViewPagerChartAnalysisAdapter mViewPagerChartAnalysisAdapter;
    private ImageView mImageViewNext;
    private ImageView mImageViewPrevious;
    /**
     * Date string from the arguments; it is compared against each generated page date to choose
     * the page the pager opens on.
     */
    private String mDateTimeSeleted;
    /**
     * Earliest month the pages start from, read from a string resource and parsed with the same
     * parser as the page dates.
     */
    private String mLastMonthOfApp;
    private Date mDateCur;
    /**
     * Index of the page whose date matches mDateTimeSeleted, or -1 when no page matched; full-time
     * builds leave it at -1 because that path never calls getCurrentPosition.
     */
    private int mPositionSelected = -1;
    /**
     * Count of non-matching pages seen so far; when a page matches, mPositionSelected takes this
     * count, which equals that page's index because every earlier page incremented it.
     */
    private int mCount = 0;
    /**
     * Packs the chart type and date into the fragment arguments, which initBase reads back under
     * the same keys.
     */
    public static ViewPagerChartAnalysisFragment newInstance(int typeChart, String dateTimeSeleted) {
        ViewPagerChartAnalysisFragment viewPagerChartAnalysisFragment = new ViewPagerChartAnalysisFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TYPE_CHART", typeChart);
        bundle.putString("DATE_TIME_SELECTED", dateTimeSeleted);
        viewPagerChartAnalysisFragment.setArguments(bundle);
        return viewPagerChartAnalysisFragment;
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View view = layoutinflater.inflate(R.layout.fragment_view_pager_chart_analysis, viewgroup, false);
        return view;
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);
        // Without a logged-in user the screen redirects to login and skips all view setup;
        // executeBase repeats the check so it never touches the views left unset here.
        if (!AppUser.getInstance().isLogined()) {
            goToScreenLogin();
            return;
        }

        if (getArguments() != null) {
            mTypeChart = getArguments().getInt("BUNDLE_TYPE_CHART");
            mDateTimeSeleted = getArguments().getString("DATE_TIME_SELECTED");
        }

        mViewPager = view.findViewById(R.id.view_pager);
        mImageViewNext = view.findViewById(R.id.image_view_next);
        mImageViewPrevious = view.findViewById(R.id.image_view_previous);

        mImageViewNext.setOnClickListener(this);
        mImageViewPrevious.setOnClickListener(this);

        String title = getTitle(mTypeChart);
        // Switches the host fragment into its chart-analysis layout with this title and hides the
        // bottom menu; updateOnBackpress undoes the layout switch.
        getMainFragment().changeDesignChartAnalysis(true, title);
        getMainFragment().showBottomMenu(false);

        mLastMonthOfApp = getActivity().getString(R.string.last_month_of_app);
        mDateCur = DateTimeUtil.getFirstDayOfMonth(Calendar.getInstance().getTime());
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    // typeChart: 0 = by year, 1 = by month, 2 = full time
    private String getTitle(int typeChart) {
        // Besides choosing the title, each branch logs a screen view, so each call logs one; any
        // type other than 0 or 2 falls through to the monthly branch.
        if (typeChart == 2) {
            FaUtils.pushScreen(activity, R.string.ga_screen_analysis_full_time);
            return getString(R.string.fragment_analysis_of_revenue_lifelong_balance);
        } else if (typeChart == 0) {
            FaUtils.pushScreen(activity, R.string.ga_screen_analysis_year);
            return getString(R.string.fragment_analysis_of_revenue_yearly_balance);
        } else {
            FaUtils.pushScreen(activity, R.string.ga_screen_analysis_month);
            return getString(R.string.fragment_analysis_of_revenue_monthly_balance);
        }
    }

    /**
     * As in getTitle, any type other than 0 or 2 produces month pages.
     */
    private List<ChartAnalysisFragment> getData(int typeChart) {
        if (typeChart == 2) {
            return generateFulltimePage();
        }else if (typeChart == 0) {
            return generateYearPage();
        } else {
            return generateMonthPage();
        }
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        if (!AppUser.getInstance().isLogined()) {
            return;
        }
        // Generating the pages also fills mPositionSelected through getCurrentPosition, which is
        // why this call comes before the current item is chosen.
        List<ChartAnalysisFragment> pages = getData(mTypeChart);
        mViewPagerChartAnalysisAdapter = new ViewPagerChartAnalysisAdapter(getChildFragmentManager(), pages);
        mViewPager.setAdapter(mViewPagerChartAnalysisAdapter);
        // With no match, focus lands offset pages before the end: the year offset 1 skips next
        // year's page and the month offset 12 skips the twelve future months, so the present year
        // or month is shown.
        if (mPositionSelected == -1) {
            mViewPager.setCurrentItem(pages.size() - 1 - getOffetPageFocus(mTypeChart));
        } else {
            mViewPager.setCurrentItem(mPositionSelected);
        }
        // Registered after the initial setCurrentItem, so that first selection never reaches
        // onPageSelected; arrow visibility for it comes from the size check below instead.
        mViewPager.addOnPageChangeListener(this);
        if (pages.size() > 1) {
            mImageViewNext.setVisibility(View.VISIBLE);
            mImageViewPrevious.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one page per year, starting at the year of mLastMonthOfApp and adding a year per page
     * until the year of the moment twelve months from now has been added; a start three years back
     * therefore gives five pages, the last being next year.
     */
    private List<ChartAnalysisFragment> generateYearPage() {
        List<ChartAnalysisFragment> pages = new ArrayList();
        String month = mLastMonthOfApp;
        Date date = DateTimeUtil.parseStringToDate3(month);
        while (true) {
            getCurrentPosition(DateTimeUtil.parseStringToDateType3(date),true);
            pages.add(ChartAnalysisFragment.newInstance(
                    0,
                    DateTimeUtil.parseStringToDateType3(date)));
            if (isYearCur(date)) {
                break;
            } else {
                date = DateTimeUtil.yearByAddingUnit(date, 1);
            }
        }
        return pages;
    }

    /**
     * Same walk by month: it begins at the last day of the start month and adds a month per page
     * up to the month twelve months ahead, so the final twelve pages lie in the future and index
     * size-1-12 is the current month.
     */
    private List<ChartAnalysisFragment> generateMonthPage() {
        List<ChartAnalysisFragment> pages = new ArrayList();
        String month = mLastMonthOfApp;
        Date date = DateTimeUtil.getLastDayOfMonth(DateTimeUtil.parseStringToDate3(month));
        while (true) {
            getCurrentPosition(DateTimeUtil.parseStringToDateType3(date), false);
            pages.add(ChartAnalysisFragment.newInstance(
                    1,
                    DateTimeUtil.parseStringToDateType3(date)));
            if (isMonthCur(date)) {
                break;
            } else {
                date = DateTimeUtil.monthByAddingUnit(date, 1);
            }
        }
        return pages;
    }

    /**
     * Compares one page date with the selected date, both parsed with parseStringToDate3, at month
     * granularity or at year granularity when isYear is set. It runs once per page in generation
     * order, which is the order the adapter holds them.
     */
    private void getCurrentPosition(String dateCur, boolean isYear) {
        Date dateCurr = DateTimeUtil.parseStringToDate3(dateCur);
        Date dateSelected = DateTimeUtil.parseStringToDate3(mDateTimeSeleted);
        String dateCurrString = DateTimeUtil.parseStringToDateType2(dateCurr);
        String dateSelectedString = DateTimeUtil.parseStringToDateType2(dateSelected);
        if (isYear) {
            dateCurrString = DateTimeUtil.parseAnalysisYearFromDateType5(dateCurr);
            dateSelectedString = DateTimeUtil.parseAnalysisYearFromDateType5(dateSelected);
        }
        if (dateCurrString.equals(dateSelectedString)) {
            mPositionSelected = mCount;
        } else {
            mCount++;
        }
    }

    /**
     * Tells whether the date falls in the calendar year of the moment twelve months from now, the
     * point where year-page generation stops.
     */
    private Boolean isYearCur(Date date) {

        Calendar calendarCur = Calendar.getInstance();

        calendarCur.setTime( DateTimeUtil.monthByAddingUnit(calendarCur.getTime(), 12));

        Calendar calendar2 = Calendar.getInstance();

        calendar2.setTime(date);
        return calendar2.get(Calendar.YEAR) == calendarCur.get(Calendar.YEAR);
    }

    /**
     * Stop test for month pages: year and month must both equal those of the moment twelve months
     * ahead.
     */
    private Boolean isMonthCur(Date date) {

        Calendar calendarCur = Calendar.getInstance();

        calendarCur.setTime( DateTimeUtil.monthByAddingUnit(calendarCur.getTime(), 12));

        Calendar calendar2 = Calendar.getInstance();

        calendar2.setTime(date);
        return  calendar2.get(Calendar.YEAR) == calendarCur.get(Calendar.YEAR)
                && calendar2.get(Calendar.MONTH) == calendarCur.get(Calendar.MONTH);
    }

    /**
     * Full time has a single page, dated twelve months from now like the last year and month
     * pages; its offset is 0, so focus falls on index 0.
     */
    private List<ChartAnalysisFragment> generateFulltimePage() {
        Calendar calendarNewYear = Calendar.getInstance();
        calendarNewYear.setTime( DateTimeUtil.monthByAddingUnit(calendarNewYear.getTime(), 12));
        String date = DateTimeUtil.parseStringToDateType3(calendarNewYear.getTime());

        List<ChartAnalysisFragment> pages = new ArrayList();
        pages.add(ChartAnalysisFragment.newInstance(
                2,
                date
        ));
        return pages;
    }

    @Override
    public void updateOnBackpress() {
        super.updateOnBackpress();
        getMainFragment().changeDesignChartAnalysis(false, "");
    }

    /**
     * Steps one page forward and ignores the tap on the last page; the animated move triggers
     * onPageSelected, which updates the arrows.
     */
    private void onNextPage() {
        int position = mViewPager.getCurrentItem() + 1;
        if (position < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(position, true);
        }
    }

    /**
     * Steps one page back and ignores the tap on the first page.
     */
    private void onPrePage() {
        int position = mViewPager.getCurrentItem() - 1;
        if (position >= 0) {
            mViewPager.setCurrentItem(position, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.image_view_next) {
            onNextPage();
        }else if (i == R.id.image_view_previous) {
            onPrePage();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        if (mViewPager.getAdapter().getCount() == 1) {
            mImageViewNext.setVisibility(View.GONE);
            mImageViewPrevious.setVisibility(View.GONE);
            return;
        }
        if (i == mViewPager.getAdapter().getCount() -1) {
            mImageViewNext.setVisibility(View.GONE);
            mImageViewPrevious.setVisibility(View.VISIBLE);
        } else if (i == 0) {
            mImageViewNext.setVisibility(View.VISIBLE);
            mImageViewPrevious.setVisibility(View.GONE);
        } else {
            mImageViewNext.setVisibility(View.VISIBLE);
            mImageViewPrevious.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Number of pages from the end where the default focus sits: 0 for full time, 1 for year and
     * 12 for month, matching how far past the present each generator runs.
     */
    private int getOffetPageFocus(int typeChart) {
        if (typeChart == 2) {
            return 0;
        } else if (typeChart == 0) {
            return 1;
        }
        return 12;
    }
}
