// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry:
// what the stand-in chart (and a run reading the points back) needs of a line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();
    Entry getEntryForIndex(int index);
    int getColor();
    float getLineWidth();
    boolean isDrawCirclesEnabled();
    boolean isDrawCircleHoleEnabled();
    int getCircleColor(int index);
    float getCircleRadius();
}
