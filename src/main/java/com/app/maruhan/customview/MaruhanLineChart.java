/*
 * Extends an MPAndroidChart LineChart to plot one slump series as red line segments inside a black
 * border. setupChart sets the left axis renderer, turns off touch, scaling and the legend, and
 * sets an x range of 0-68 and a left y range of ±40000. designSlot, called after it, can narrow
 * the y range to ±10000. Each setSlump call clears the previous data sets and applies the entity's
 * max and min when both exist. It then redraws three reference lines from the resulting range and
 * splits the items into segments at every non-numeric value.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.app.maruhan.R;
import com.app.maruhan.model.DateEntity;
import com.app.maruhan.model.SlumpEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class MaruhanLineChart extends LineChart {

    private List<ILineDataSet> mILineDataSets = new ArrayList<>();
    private float mValueY = 10000f;

    public MaruhanLineChart(Context context) {
        super(context);
    }

    public MaruhanLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaruhanLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSlump(SlumpEntity mSlumpEntity) {
        // Reads the last item for the log, so an empty item list throws here before anything is
        // cleared.
        Log.e(this.getClass().getSimpleName(), "Time Slump : "+mSlumpEntity.getItems().get(mSlumpEntity.getItems().size() -1).getTime());
        // Clearing first keeps segments from an earlier slump out of the new LineData.
        mILineDataSets.clear();
        updateMaxMin(mSlumpEntity.getMax(), mSlumpEntity.getMin());
        insertLineDataSet(mSlumpEntity.getItems());
    }

    public void setupChart() {
        setRendererLeftYAxis(new MyYAxisRenderer(getViewPortHandler(), getAxisLeft(), getTransformer(YAxis.AxisDependency.LEFT)));
        setDrawGridBackground(false);
        Description description = getDescription();
        description.setEnabled(false);

        // disable touch gestures
        setTouchEnabled(false);

        setBorderColor(Color.BLACK);
        setBorderWidth(2f);
        setDrawBorders(true);

        // disable scaling and dragging
        setDragEnabled(false);
        setScaleEnabled(false);

        setGridBackgroundColor(Color.BLACK);

        // disable pinch zoom
        setPinchZoom(false);

        XAxis xAxis = getXAxis();
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setDrawGridLines(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setLabelCount(16);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(68);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                int v = (int)value;
                if(v % 2 == 0) {
                    return String.valueOf(v);
                } else {
                    return "";
                }
            }
        });

        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(0, true);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.setGridColor(Color.BLACK);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(-40000);
        leftAxis.setAxisMaximum(40000);
        leftAxis.setTextColor(Color.WHITE);

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Adding 0.4 and flooring lets a tick slightly below a whole number count as that
                // number: value -0.3 gives floor(0.1) = 0, so the 0 label is shown. Only ticks
                // that match the axis maximum, zero or the minimum get text.
                int temp = (int)Math.floor(value + 0.4f);
                float max = axis.getAxisMaximum();
                float min = axis.getAxisMinimum();
                if(temp == max || temp == 0 || temp == min) {
                    return String.valueOf((int) value);
                }
                return "";
            }
        });

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setEnabled(false);

        invalidate();
    }

    /**
     * Reads the axis range after any update, so max 40000 and min -40000 give lines at 0, 20000
     * and -20000. Removing the old lines first stops them from piling up on repeated calls.
     */
    private void resetAndCreateLimitLine() {
        YAxis leftAxis = getAxisLeft();
        leftAxis.removeAllLimitLines();
        float max = leftAxis.getAxisMaximum();
        float min = leftAxis.getAxisMinimum();
        LimitLine limitMiddle = new LimitLine(0f);
        limitMiddle.setLineWidth(1f);
        limitMiddle.setLineColor(Color.BLACK);
        limitMiddle.setTextSize(10f);

        LimitLine limitMax = new LimitLine(max / 2);
        limitMax.setLineWidth(0.5f);
        limitMax.setLineColor(Color.BLACK);

        LimitLine limitMin = new LimitLine(min / 2);
        limitMin.setLineWidth(0.5f);
        limitMin.setLineColor(Color.BLACK);

        leftAxis.addLimitLine(limitMiddle);
        leftAxis.addLimitLine(limitMax);
        leftAxis.addLimitLine(limitMin);
    }

    public void designSlot(boolean isSlot) {
        // Overrides the ±40000 range set in setupChart; a later setSlump that has both max and min
        // replaces it.
        float valueY = isSlot ? 10000f : 40000f;
        getAxisLeft().setAxisMinimum(-valueY);
        getAxisLeft().setAxisMaximum(valueY);
    }

    /**
     * If either bound is null, the previous range stays, but the limit lines are still rebuilt for
     * it.
     */
    public void updateMaxMin(Integer maxValue, Integer minValue) {
        if(maxValue != null && minValue != null) {
            getAxisLeft().setAxisMinimum(minValue.intValue());
            getAxisLeft().setAxisMaximum(maxValue.intValue());
            Log.e("resetAndCreateLimitLine", maxValue +"  -----  "+minValue);
        }
        resetAndCreateLimitLine();
    }

    /**
     * Each entry's x is the item's index, so the gaps left by non-numeric items stay visible.
     * Values "10", "20", "-", "30" give one set at x 0 and 1, then a single-point set at x 3.
     */
    private void insertLineDataSet(List<DateEntity> items) {
        List<Entry> entries = null;
        for (int i = 0; i < items.size(); i++) {
            DateEntity dateEntity = items.get(i);
            if(entries == null) {
                entries = new ArrayList<>();
            }
            // Accepts an optional minus sign, digits and an optional fraction, so "12.5" and "-3"
            // are plotted, while an empty or non-numeric value ends the current segment.
            if(dateEntity.getValue().trim().matches("-?\\d+(\\.\\d+)?")) {
                entries.add(new Entry(i, Float.parseFloat(dateEntity.getValue())));
                continue;
            }
            insertDataSet(entries);
            entries = null;
        }
        // Adds the trailing run that no non-numeric item closed.
        if(entries != null) {
            if(!mILineDataSets.contains(entries)) {
                insertDataSet(entries);
            }
        }
        LineData data = new LineData(mILineDataSets);
        data.setDrawValues(false);
        setData(data);
        invalidate();
    }

    private void insertDataSet(List<Entry> entries) {
        // Empty runs, which come from consecutive non-numeric items, add no set.
        if(entries.size() > 0) {
            LineDataSet set1 = new LineDataSet(entries, "DataSet 1");
            // A single point draws no line, so it gets a small filled circle in the line color
            // instead.
            if(entries.size() == 1)  {
                set1.setDrawCircles(true);
                set1.setDrawCircleHole(false);
                set1.setCircleColor(getResources().getColor(R.color.bonus_lightish_red));
                set1.setCircleRadius(1f);
            } else {
                set1.setDrawCircles(false);
                set1.setDrawCircleHole(false);
            }
            set1.setColor(getResources().getColor(R.color.bonus_lightish_red));
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setLineWidth(1f);
            mILineDataSets.add(set1);
        }
    }
}
