// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry:
// only the members the app calls, plus what the stand-in chart reads to draw.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A horizontal line at one value of the axis it is added to. */
public class LimitLine extends ComponentBase {
    private final float mLimit;
    private float mLineWidth = 2f;
    private int mLineColor = Color.RED;

    public LimitLine(float limit) { mLimit = limit; }

    public float getLimit() { return mLimit; }
    public void setLineWidth(float width) { mLineWidth = width; }
    public float getLineWidth() { return mLineWidth; }
    public void setLineColor(int color) { mLineColor = color; }
    public int getLineColor() { return mLineColor; }
}
