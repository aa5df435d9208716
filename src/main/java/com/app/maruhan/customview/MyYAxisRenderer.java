/*
 * Extends the chart library's Y-axis renderer to draw an extra "0" label after the normal labels.
 */
package com.app.maruhan.customview;

import android.graphics.Canvas;
import android.util.Log;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MyYAxisRenderer extends YAxisRenderer {

    public MyYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        Log.e("drawYLabels", "My custom drawYLabels");
        super.drawYLabels(c, fixedPosition, positions, offset);

        // Converts the value point (0, 0) to pixels through the transformer, so the label sits at
        // the height of the zero line, shifted by the same offset the regular labels use.
        final float[] pts = new float[2];
        pts[0] = 0f;
        pts[1] = 0f;
        mTrans.pointValuesToPixel(pts);
        c.drawText("0", fixedPosition, pts[1] + offset, mAxisLabelPaint);
    }
}
