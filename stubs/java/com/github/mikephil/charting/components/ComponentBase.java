// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry:
// only the members the app calls, plus what the stand-in chart reads to draw.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Enabled flag, text size (dp) and text colour shared by axes, legend, description and limit lines. */
public abstract class ComponentBase {
    private boolean mEnabled = true;
    private float mTextSize = 10f;
    private int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public boolean isEnabled() { return mEnabled; }
    public void setTextSize(float size) { mTextSize = size; }
    public float getTextSize() { return mTextSize; }
    public void setTextColor(int color) { mTextColor = color; }
    public int getTextColor() { return mTextColor; }
}
