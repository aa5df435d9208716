/*
 * Shows a revenue-analysis menu of six tappable rows and sends each tap to a chart screen.
 * newInstance stores the selected date-time in the arguments. initBase reads it back into
 * mDateTimeSelected while it wires the click listeners and sets the header. onClick logs an
 * analytics event, then replaces the current screen through the main fragment. The yearly, monthly
 * and lifelong rows pass the date-time on, while the branch, manufacturer and machine rows pass
 * only a fixed index.
 */
package com.app.maruhan.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.maruhan.R;
import com.app.maruhan.util.FaUtils;

public class AnalysisOfRevenueFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Stays empty unless initBase finds arguments. If arguments exist but lack the key,
     * Bundle.getString returns null, and onClick passes that null on.
     */
    private String mDateTimeSelected = "";

    public static AnalysisOfRevenueFragment newInstance(String mDateTimeSelected) {
        AnalysisOfRevenueFragment fragment = new AnalysisOfRevenueFragment();

        // pass input argument
        Bundle args = new Bundle();
        // The key must match the one read in initBase, or the date-time never reaches the chart
        // screens.
        args.putString("DATE_TIME_SELECTED", mDateTimeSelected);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analysis_of_revenue, container, false);
        return view;
    }

    @Override
    protected String getActionBarTitle() {
        // Returning null leaves the header to initBase, which sets it through the main fragment.
        return null;
    }

    @Override
    protected void initBase(View view) {
        super.initBase(view);

        FaUtils.pushScreen(activity, R.string.ga_screen_analysis);

        // Each of these six rows has a matching case in onClick. A row added here without a case
        // does nothing when tapped.
        view.findViewById(R.id.text_view_lifelong_balance).setOnClickListener(this);
        view.findViewById(R.id.text_view_yearly_balance).setOnClickListener(this);
        view.findViewById(R.id.text_view_monthly_balance).setOnClickListener(this);
        view.findViewById(R.id.text_view_balance_by_branch).setOnClickListener(this);
        view.findViewById(R.id.text_view_balance_by_manufacturer).setOnClickListener(this);
        view.findViewById(R.id.text_view_balance_by_machine).setOnClickListener(this);

        // setup for action bar
        getMainFragment().changeDesignMyhall(false);
        getMainFragment().setViewHeaderRightMenu(getString(R.string.fragment_analysis_of_revenue_title), false);

        // Arguments are absent when the fragment is created without newInstance, and the field
        // then keeps its empty default.
        if (getArguments() != null) {
            mDateTimeSelected = getArguments().getString("DATE_TIME_SELECTED");
        }
    }

    @Override
    protected void executeBase() {
        super.executeBase();
    }

    @Override
    public void updateOnBackpress() {
        super.updateOnBackpress();
        // Runs the base back-press handling first, then clears the main fragment's title.
        getMainFragment().setTitle("");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Each case sends its own event label, then opens its target.
        // ViewPagerChartAnalysisFragment receives 0 for yearly, 1 for monthly and 2 for lifelong,
        // along with mDateTimeSelected. AggregationAnalysisFragment receives 3, 4 or 5 with no
        // date-time. A view id with no case is ignored.
        switch (view.getId()) {
            case R.id.text_view_yearly_balance:
                FaUtils.pushActionEvent(activity, R.string.ga_analysis, R.string.ga_action, R.string.ga_event_label_analysis_year);
                // to yearly analysis
                getMainFragment().replaceFragment(ViewPagerChartAnalysisFragment.newInstance(0, mDateTimeSelected));
                break;
            case R.id.text_view_monthly_balance:
                FaUtils.pushActionEvent(activity, R.string.ga_analysis, R.string.ga_action, R.string.ga_event_label_analysis_month);
                // to monthly analysis
                getMainFragment().replaceFragment(ViewPagerChartAnalysisFragment.newInstance(1, mDateTimeSelected));
                break;
            case R.id.text_view_lifelong_balance:
                FaUtils.pushActionEvent(activity, R.string.ga_analysis, R.string.ga_action, R.string.ga_event_label_analysis_full_time);
                // to lifelong analysis
                getMainFragment().replaceFragment(ViewPagerChartAnalysisFragment.newInstance(2, mDateTimeSelected));
                break;
            case R.id.text_view_balance_by_branch:
                FaUtils.pushActionEvent(activity, R.string.ga_analysis, R.string.ga_action, R.string.ga_event_label_analysis_hall);
                // to analysis by branch
                getMainFragment().replaceFragment(AggregationAnalysisFragment.newInstance(3));
                break;
            case R.id.text_view_balance_by_manufacturer:
                FaUtils.pushActionEvent(activity, R.string.ga_analysis, R.string.ga_action, R.string.ga_event_label_analysis_maker);
                // to analysis by manufacturer
                getMainFragment().replaceFragment(AggregationAnalysisFragment.newInstance(4));
                break;
            case R.id.text_view_balance_by_machine:
                FaUtils.pushActionEvent(activity, R.string.ga_analysis, R.string.ga_action, R.string.ga_event_label_analysis_machine);
                // to analysis by machine
                getMainFragment().replaceFragment(AggregationAnalysisFragment.newInstance(5));
                break;
        }
    }
}
