// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry:
// only the members the app calls, plus what the stand-in chart reads to draw.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency dependency) { mDependency = dependency; }

    public AxisDependency getAxisDependency() { return mDependency; }
    public void setPosition(YAxisLabelPosition position) { mPosition = position; }
    public YAxisLabelPosition getLabelPosition() { return mPosition; }
    /** For an automatic range; the stand-in draws only the range it is given. */
    public void setSpaceTop(float percent) { }
}
