// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry:
// only the members the app calls, plus what the stand-in chart reads to draw.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** Range, labels, grid and limit lines of one axis. */
public abstract class AxisBase extends ComponentBase {
    private float mMin = 0f;
    private float mMax = 0f;
    private int mLabelCount = 6;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private boolean mLimitLinesBehindData = false;
    private int mGridColor = 0xFF808080;
    private IAxisValueFormatter mFormatter;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setAxisMinimum(float min) { mMin = min; }
    public void setAxisMaximum(float max) { mMax = max; }
    public float getAxisMinimum() { return mMin; }
    public float getAxisMaximum() { return mMax; }

    /** As in the library, the count is kept between 2 and 25; the labels are always spread evenly. */
    public void setLabelCount(int count) { mLabelCount = Math.max(2, Math.min(25, count)); }
    public void setLabelCount(int count, boolean force) { setLabelCount(count); }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setGridColor(int color) { mGridColor = color; }
    public int getGridColor() { return mGridColor; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }

    public void setValueFormatter(IAxisValueFormatter formatter) { mFormatter = formatter; }

    /** Without a formatter a value is shown as a whole number. */
    public IAxisValueFormatter getValueFormatter() {
        return mFormatter != null ? mFormatter : (value, axis) -> String.valueOf(Math.round(value));
    }

    public void addLimitLine(LimitLine line) { mLimitLines.add(line); }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }
    public void setDrawLimitLinesBehindData(boolean enabled) { mLimitLinesBehindData = enabled; }
    public boolean isDrawLimitLinesBehindDataEnabled() { return mLimitLinesBehindData; }

    /** The label values: label-count steps from minimum to maximum. */
    public float[] getLabelValues() {
        float[] values = new float[mLabelCount];
        float step = (mMax - mMin) / (mLabelCount - 1);
        for (int i = 0; i < mLabelCount; i++) values[i] = mMin + step * i;
        return values;
    }
}
