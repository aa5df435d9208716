/*
 * Shows a profit-and-spend chart, an overall total and a stats table for one year, one month or a
 * longer span, chosen by a chart type and date passed as fragment arguments. initBase turns that
 * date into a from/to range with getPointFromDate and starts a single request through
 * RequestMultiAPI. The callback parses the body into mDataChartAnalysisEntity, retries the same
 * range after an authorization refresh, and otherwise hands the data to updateDataToLayout. That
 * method fills the total label, chart, date label and table, reading the views, strings and colors
 * that initBase assigns after the request has been started.
 */
package com.app.maruhan.view;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.maruhan.R;
import com.app.maruhan.adapter.ViewPagerBonusAdapter;
import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.ChartAnalysisAPI;
import com.app.maruhan.api.RequestMultiAPI;
import com.app.maruhan.custom.PointDate;
import com.app.maruhan.customview.ChartView;
import com.app.maruhan.model.ChartAnalysisEntity;
import com.app.maruhan.model.DataChartAnalysisEntity;
import com.app.maruhan.util.DateTimeUtil;
import com.app.maruhan.util.JsonUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.Utils;

import java.io.IOException;
import java.util.Date;

import okhttp3.ResponseBody;

public class ChartAnalysisFragment extends BaseFragment implements View.OnClickListener {

    private ChartView mChartView;
    private ViewPagerBonusAdapter mViewPagerBonusAdapter;
    private ViewPager mViewPager;
    private int mPositionSelected = 0;
    private ImageView mImageViewPrevious;
    private ImageView mImageViewNext;
    private DataChartAnalysisEntity mDataChartAnalysisEntity;
    private RelativeLayout mRelativeLayoutTable;
    private TextView mTextViewGameCount;
    private TextView mTextViewGameCountAverageMonth;
    private TextView mTextViewMaxPay;
    private TextView mTextViewMaxProfit;
    private TextView mTextViewWinningRate;
    private TextView mTextViewWinningCount;
    private TextView mTextViewLosingCount;
    private TextView mTextViewDrawCount;
    private TextView mTextViewDate;
    private TextView mTextViewTotalPrice;

    private String mStrChartTotal;
    private String mStrFulltime;
    private String mStrPriceEmpty;
    private int mColorTotal1;
    private int mColorTotal2;
    private int mColorTotal3;
    /**
     * Profit minus pay from the last response; stays 0 when neither total is usable, and decides
     * the colors and text of the total label.
     */
    private Integer mTotal;
    /**
     * 0 means year, 1 means month; any other value takes the span branches, which run from
     * mLastMonthOfApp up to mDate.
     */
    private int mTypeChart;
    private static final int TYPE_YEAR = 0;
    private static final int TYPE_MONTH = 1;

    private static final String BUNDLE_TYPE_CHART = "BUNDLE_TYPE_CHART";
    private static final String BUNDLE_VALUE = "BUNDLE_VALUE";
    private String mDate;
    private String mLastMonthOfApp;

    /**
     * Stores only the chart type, so BUNDLE_VALUE is absent and initBase reads a null mDate from
     * the arguments.
     */
    public static ChartAnalysisFragment newInstance(int type) {
        ChartAnalysisFragment chartAnalysisFragment = new ChartAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_TYPE_CHART, type);
        chartAnalysisFragment.setArguments(bundle);
        return chartAnalysisFragment;
    }

    /**
     * The date string is later parsed with DateTimeUtil.parseStringToDate3 both for the request
     * range and for the date label.
     */
    public static ChartAnalysisFragment newInstance(int type, String date) {
        ChartAnalysisFragment chartAnalysisFragment = new ChartAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_TYPE_CHART, type);
        bundle.putString(BUNDLE_VALUE, date);
        chartAnalysisFragment.setArguments(bundle);
        return chartAnalysisFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chart_analysis, container, false);
        return v;
    }

    /**
     * Year type gives the first and last dates of the year containing strDate, and month type
     * gives the first and last days of its month. Any other type starts at the app's start-month
     * resource and ends at strDate itself.
     */
    private PointDate getPointFromDate(String strDate) {
        PointDate pointDate;
        Date date = DateTimeUtil.parseStringToDate3(strDate);
        if (mTypeChart == TYPE_YEAR) {
            Date firstDate = DateTimeUtil.getFirtYear(date);
            Date lastDate = DateTimeUtil.getLastYear(date);
            pointDate = new PointDate(firstDate, lastDate);
        } else if (mTypeChart == TYPE_MONTH) {
            Date firstDate = DateTimeUtil.getFirstDayOfMonth(date);
            Date lastDate = DateTimeUtil.getLastDayOfMonth(date);
            pointDate = new PointDate(firstDate, lastDate);
        } else {
            // mLastMonthOfApp must already be loaded here, which is why initBase reads it before
            // computing the range.
            Date firstDate = DateTimeUtil.parseStringToDate3(mLastMonthOfApp);
            Date lastDate = date;
            pointDate = new PointDate(firstDate, lastDate);
        }
        return pointDate;
    }

    @Override
    protected void initBase(View v) {
        super.initBase(v);
        mRelativeLayoutTable = v.findViewById(R.id.relative_layout_table);
        mChartView = v.findViewById(R.id.chart_view);
        // Read before the arguments are handled because getPointFromDate's span branch parses it.
        mLastMonthOfApp = getActivity().getString(R.string.last_month_of_app);
        //get bundle
        if (getArguments() != null) {
            mTypeChart = getArguments().getInt(BUNDLE_TYPE_CHART);
            mDate = getArguments().getString(BUNDLE_VALUE);
            PointDate pointDate = getPointFromDate(mDate);
            // The request goes out before the text views below are looked up, so the result can
            // only be shown once initBase has finished assigning them.
            requestAPI(pointDate.getStringFirstDate(), pointDate.getStringLastDate());
        }
        v.findViewById(R.id.linear_layout_root).setOnClickListener(this);
        mTextViewTotalPrice = v.findViewById(R.id.text_view_total_price);
        mTextViewDate = v.findViewById(R.id.text_view_date);
        mTextViewGameCount = v.findViewById(R.id.text_view_game_count);
        mTextViewGameCountAverageMonth = v.findViewById(R.id.text_view_game_count_average_month);
        mTextViewMaxPay = v.findViewById(R.id.text_view_max_pay);
        mTextViewMaxProfit = v.findViewById(R.id.text_view_max_profit);
        mTextViewWinningRate = v.findViewById(R.id.text_view_winning_rate);
        mTextViewWinningCount = v.findViewById(R.id.text_view_winning_count);
        mTextViewLosingCount = v.findViewById(R.id.text_view_losing_count);
        mTextViewDrawCount = v.findViewById(R.id.text_view_draw_count);

        // Cached format strings and total colors that updateDataToLayout reuses on every result.
        mStrChartTotal = getActivity().getString(R.string.chart_total);
        mStrPriceEmpty = getActivity().getString(R.string.price_empty);
        mStrFulltime = getActivity().getString(R.string.chart_fulltime);
        mColorTotal1 = getActivity().getResources().getColor(R.color.warmGrey);
        mColorTotal2 = getActivity().getResources().getColor(R.color.chart_text);
        mColorTotal3 = getActivity().getResources().getColor(R.color.cerise);

    }

    /**
     * Non-zero totals keep the chart_grid_bg background and use -1 as the text color, which as an
     * ARGB int is opaque white. A zero total switches the rows to pinkishGrey text on a black_text
     * background.
     */
    private void updateTextColor(int total) {
        int color = getContext().getResources().getColor(R.color.chart_grid_bg);
        int colorBold = -1;
        if (total == 0) {
            colorBold = getContext().getResources().getColor(R.color.pinkishGrey);
            color = getContext().getResources().getColor(R.color.black_text);
        }
        //change color list item text
        changeTextColorGroup(mTextViewGameCount, colorBold, color);
        changeTextColorGroup(mTextViewGameCountAverageMonth, colorBold, color);
        changeTextColorGroup(mTextViewMaxPay, colorBold, color);
        changeTextColorGroup(mTextViewMaxProfit, colorBold, color);
        changeTextColorGroup(mTextViewWinningRate, colorBold, color);
        changeTextColorGroup(mTextViewWinningCount, colorBold, color);
        changeTextColorGroup(mTextViewLosingCount, colorBold, color);
        changeTextColorGroup(mTextViewDrawCount, colorBold, color);

    }

    /**
     * Expects the value view's parent to be a LinearLayout whose first child is the row's label.
     * The label and value get the same text color, and the row itself gets the background.
     */
    private void changeTextColorGroup(TextView textView, int colorTextBold, int colorBackground) {
        LinearLayout linearLayout = (LinearLayout) textView.getParent();
        linearLayout.setBackgroundColor(colorBackground);
        TextView boldTextView = (TextView) linearLayout.getChildAt(0);
        textView.setTextColor(colorTextBold);
        boldTextView.setTextColor(colorTextBold);
    }

    @Override
    protected void executeBase() {
        super.executeBase();
    }

    private DataChartAnalysisEntity parserObjectChartAnalysis(ResponseBody responseBody) {
        try {
            // The body is read once into a string because an OkHttp ResponseBody can be consumed
            // only once, and the same text is needed both for JSON mapping and for parserDataFlag.
            String bodyString = responseBody.string();
            DataChartAnalysisEntity mTmp = JsonUtils.fromJson(bodyString, DataChartAnalysisEntity.class);
            mTmp.parserDataFlag(bodyString);
            return mTmp;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returned only after an IOException, so the callback passes null on to
        // hasErrorAuthorization.
        return null;
    }

    private void requestAPI(final String fromDate, final String toDate) {
        // With no network a popup is shown and no progress dialog is opened, so nothing needs
        // hiding.
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            BaseFragment.popupNoInternet(getActivity());
            return;
        }
        mProgressDialog.showDialog();
        ChartAnalysisAPI chartAnalysisAPI = APIBuilder.getInstance(com.app.maruhan.util.Enum.SERVER._MARUHAN).createService(ChartAnalysisAPI.class);
        RequestMultiAPI requestMultiAPI = RequestMultiAPI.newInstance();
        requestMultiAPI.addBody(chartAnalysisAPI.getAnalysisBody(fromDate, toDate));
        requestMultiAPI.setCallbackBody(new RequestMultiAPI.ResultCallBackBody() {
            @Override
            public void onCallBack(ResponseBody response) {
                // Guards against a response that arrives after the fragment is detached, since the
                // code below touches activity resources and views.
                if (!isAdded()) {
                    return;
                }
                mDataChartAnalysisEntity = parserObjectChartAnalysis(response);
                if (hasErrorAuthorization(mDataChartAnalysisEntity, new RefreshTokenCallback() {
                    @Override
                    public void callback() {
                        // After a token refresh the same range is requested again, which shows the
                        // progress dialog again.
                        requestAPI(fromDate, toDate);
                    }

                    @Override
                    public void haveDeviceLogin() {
                    }
                }, (BaseFragment) ChartAnalysisFragment.this.getParentFragment())) {
                    // On an authorization error the method returns before hiding the dialog and
                    // before any layout update.
                    return;
                }

                mProgressDialog.hideDialog();
                updateDataToLayout(mDataChartAnalysisEntity.getData());
            }

            @Override
            public void onError(String error) {
                // The dialog is hidden before the isAdded check, so it is dismissed even when the
                // fragment is gone.
                mProgressDialog.hideDialog();
                if (!isAdded()) {
                    return;
                }
                BaseFragment.popupDataError(getActivity());
            }
        });
        requestMultiAPI.requestBody(mCompositeDisposable);
    }

    /**
     * Treats a missing amount as zero, so a profit of 5000 with a null pay still gives a total of
     * 5000.
     */
    private int getPrice(Integer price) {
        return price == null ? 0 : price;
    }

    private String getString(Context context, int id) {
        return context.getString(id);
    }

    private void updateDataToLayout(ChartAnalysisEntity chartAnalysisEntity) {
        //update data to screen
        boolean isFlagNone = true;
        mTotal = 0;
        if ((chartAnalysisEntity.isHas_key_total_pay() || chartAnalysisEntity.isHas_key_total_profit()) && (chartAnalysisEntity.getTotal_pay() != null || chartAnalysisEntity.getTotal_profit() != null)) {
            isFlagNone = false;
            // Example: a profit of 12000 and a pay of 15000 give -3000, which takes the cerise
            // branch below.
            mTotal = getPrice(chartAnalysisEntity.getTotal_profit()) - getPrice(chartAnalysisEntity.getTotal_pay());
        }
        updateTextColor(mTotal);
        int color = mTotal == 0 ? R.color.warmGrey : mTotal > 0 ? R.color.chart_text : R.color.cerise;
        mTextViewTotalPrice.setTextColor(getActivity().getResources().getColor(color));

        if (mTotal == 0) {
            mTextViewTotalPrice.setTextColor(mColorTotal1);
            // The two zero cases differ in text and in dimension, and only these branches set a
            // text size, so non-zero totals keep whatever size the view already has.
            if (isFlagNone) {
                mTextViewTotalPrice.setText(getString(R.string.none_total));
                float fontSize = getResources().getDimension(R.dimen.text_size_chart_total_text);
                mTextViewTotalPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            } else {
                mTextViewTotalPrice.setText(String.format(mStrChartTotal, mStrPriceEmpty));
                float fontSize = getResources().getDimension(R.dimen.text_size_chart_total);
                mTextViewTotalPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            }

        } else if (mTotal > 0) {
            mTextViewTotalPrice.setTextColor(mColorTotal2);
            // Only positive totals get an explicit "+" prefix. Negative ones rely on
            // Utils.formatPrice receiving the signed value.
            mTextViewTotalPrice.setText(String.format(mStrChartTotal, "+" + Utils.formatPrice(mTotal)));
        } else {
            mTextViewTotalPrice.setTextColor(mColorTotal3);
            mTextViewTotalPrice.setText(String.format(mStrChartTotal, Utils.formatPrice(mTotal)));
        }

        //update data chart
        mChartView.setTotalPay(chartAnalysisEntity.getTotal_pay(), chartAnalysisEntity.isHas_key_total_pay());
        mChartView.setTotalProfit(chartAnalysisEntity.getTotal_profit(), chartAnalysisEntity.isHas_key_total_profit());
        mChartView.requestLayout();
        mChartView.setVisibility(View.VISIBLE);

        // Starts the chart shifted down by the screen height plus its own height, then slides it
        // up to rest over 1000 ms. If detectScreen returns null there is no animation.
        Point size = Utils.detectScreen(getActivity());
        if (size != null) {
            mChartView.setTranslationY(size.y + mChartView.getHeight());
            mChartView.animate().translationY(0).setDuration(1000L);
        }

        // Year and month labels come from mDate. The span label instead uses begin_date and
        // end_date from the response, and it is blank when either one is missing.
        Date date = DateTimeUtil.parseStringToDate3(mDate);
        if (mTypeChart == TYPE_YEAR) {
            String stringYear = DateTimeUtil.parseAnalysisYearFromDateType5(date);
            mTextViewDate.setText(stringYear);
            float textSize = getContext().getResources().getDimension(R.dimen.text_size_chart_date);
            mTextViewDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else if (mTypeChart == TYPE_MONTH) {
            String stringMonth = DateTimeUtil.parseAnalysisMonthFromDateType4(date);
            mTextViewDate.setText(stringMonth);
            float textSize = getContext().getResources().getDimension(R.dimen.text_size_chart_date);
            mTextViewDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            if (chartAnalysisEntity.getBegin_date() != null && chartAnalysisEntity.getEnd_date() != null) {
                String start = DateTimeUtil.parseAnalysisMonthFromDateType4(DateTimeUtil.parseStringToDate3(chartAnalysisEntity.getBegin_date()));
                String end = DateTimeUtil.parseAnalysisMonthFromDateType4(DateTimeUtil.parseStringToDate3(chartAnalysisEntity.getEnd_date()));
                mTextViewDate.setText(String.format(mStrFulltime, start, end));
            } else {
                mTextViewDate.setText("");
            }
            // The span label uses a separate text-size dimension from the year and month labels.
            float textSize = getContext().getResources().getDimension(R.dimen.text_size_chart_date_1);
            mTextViewDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        updateDataTable(chartAnalysisEntity);
    }

    private void updateDataTable(ChartAnalysisEntity chartAnalysisEntity) {
        updateItemTable(mTextViewGameCount, chartAnalysisEntity.getGame_count(), chartAnalysisEntity.isHas_key_game_count());
        // average_profit is rounded so the row goes through the Integer overload and is formatted
        // as a price; for example, 1234.5 becomes 1235.
        Integer averageProfit = null;
        if (chartAnalysisEntity.getAverage_profit() != null) {
            averageProfit = Math.round(chartAnalysisEntity.getAverage_profit());
        }
        updateItemTable(mTextViewGameCountAverageMonth, averageProfit, chartAnalysisEntity.isHas_key_average_profit());
        updateItemTable(mTextViewMaxPay, chartAnalysisEntity.getMax_pay(), chartAnalysisEntity.isHas_key_max_pay());
        updateItemTable(mTextViewMaxProfit, chartAnalysisEntity.getMax_profit(), chartAnalysisEntity.isHas_key_max_profit());
        updateItemTable(mTextViewWinningRate, chartAnalysisEntity.getWinning_rate(), chartAnalysisEntity.isHas_key_winning_rate());
        updateItemTable(mTextViewWinningCount, chartAnalysisEntity.getWinning_count(), chartAnalysisEntity.isHas_key_winning_count());
        updateItemTable(mTextViewLosingCount, chartAnalysisEntity.getLosing_count(), chartAnalysisEntity.isHas_key_losing_count());
        updateItemTable(mTextViewDrawCount, chartAnalysisEntity.getDraw_count(), chartAnalysisEntity.isHas_key_draw_count());
    }

    /**
     * A present key shows the row label and the formatted value, or an empty value when it is
     * null. An absent key makes the label INVISIBLE, so the row keeps its space while showing
     * nothing.
     */
    private void updateItemTable(TextView textView, Integer priceValue, boolean hasKey) {
        if (hasKey) {
            LinearLayout linearLayout = (LinearLayout) textView.getParent();
            TextView boldTextView = (TextView) linearLayout.getChildAt(0);
            boldTextView.setVisibility(View.VISIBLE);
            textView.setText(priceValue != null ? Utils.formatPrice(priceValue) : "");
        } else {
            LinearLayout linearLayout = (LinearLayout) textView.getParent();
            TextView boldTextView = (TextView) linearLayout.getChildAt(0);
            boldTextView.setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }

    /**
     * Same visibility rules as the Integer overload, but the value is formatted with
     * Utils.toPercentageAnalysis.
     */
    private void updateItemTable(TextView textView, Float priceValue, boolean hasKey) {
        if (hasKey) {
            LinearLayout linearLayout = (LinearLayout) textView.getParent();
            TextView boldTextView = (TextView) linearLayout.getChildAt(0);
            boldTextView.setVisibility(View.VISIBLE);
            textView.setText(priceValue != null ? Utils.toPercentageAnalysis(priceValue) : "");
        } else {
            LinearLayout linearLayout = (LinearLayout) textView.getParent();
            TextView boldTextView = (TextView) linearLayout.getChildAt(0);
            boldTextView.setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }

    @Override
    protected String getActionBarTitle() {
        // Returns no action bar title for this fragment.
        return null;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Tapping anywhere on the root layout dismisses the screen through the activity's back
        // handling.
        if (view.getId() == R.id.linear_layout_root) {
            getActivity().onBackPressed();
        }
    }
}
