// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry:
// the rectangle of the chart that holds the data.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    /** Sets the content rectangle from the chart size and the space kept on each side. */
    public void setContent(float width, float height, float left, float top, float right, float bottom) {
        mContentRect.set(left, top, width - right, height - bottom);
    }

    public RectF getContentRect() { return mContentRect; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }
}
