// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry:
// draws the labels of a y axis (the app overrides drawYLabels and uses mTrans, mAxisLabelPaint).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final YAxis mYAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
    }

    /** Labels right-aligned left of the content (left axis) or left-aligned right of it. */
    public void renderAxisLabels(Canvas c, float density) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        // Scales the size by the passed density; MPAndroidChart's renderAxisLabels takes only a
        // canvas, and its axis already keeps the text size in pixels.
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize() * density);
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        float[] values = mYAxis.getLabelValues();
        float[] positions = new float[values.length * 2];
        for (int i = 0; i < values.length; i++) positions[i * 2 + 1] = values[i];
        mTrans.pointValuesToPixel(positions);
        float gap = 5f * density;
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float fixedPosition = left ? mViewPortHandler.contentLeft() - gap : mViewPortHandler.contentRight() + gap;
        drawYLabels(c, fixedPosition, positions, mAxisLabelPaint.getTextSize() / 2.5f);
    }

    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        float[] values = mYAxis.getLabelValues();
        // Every label is drawn here, while the library can be set to skip the top or bottom one.
        for (int i = 0; i < values.length; i++) {
            String text = mYAxis.getValueFormatter().getFormattedValue(values[i], mYAxis);
            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }
}
