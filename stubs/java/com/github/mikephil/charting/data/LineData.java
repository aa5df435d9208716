// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry:
// only the members the app calls, plus getDataSets for the chart and for a run reading it back.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> mDataSets;

    /** Keeps its own copy of the list. */
    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = new ArrayList<>(dataSets);
    }

    /** The stand-in chart draws no values. */
    public void setDrawValues(boolean enabled) { }
    public List<ILineDataSet> getDataSets() { return mDataSets; }
}
