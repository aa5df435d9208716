// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry:
// only the members the app calls, plus what the stand-in chart reads to draw.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** The points of one line and how it is drawn; the stand-in draws every mode as straight segments. */
public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR }

    private final List<Entry> mEntries;
    private int mColor = Color.rgb(140, 234, 255);
    private float mLineWidth = 2.5f;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private float mCircleRadius = 8f;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<Entry>();
    }

    public void setColor(int color) { mColor = color; }
    public void setLineWidth(float width) { mLineWidth = width; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    public void setCircleColor(int color) { mCircleColor = color; }
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    public void setMode(Mode mode) { }

    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public Entry getEntryForIndex(int index) { return mEntries.get(index); }
    @Override public int getColor() { return mColor; }
    @Override public float getLineWidth() { return mLineWidth; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    @Override public int getCircleColor(int index) { return mCircleColor; }
    @Override public float getCircleRadius() { return mCircleRadius; }
}
