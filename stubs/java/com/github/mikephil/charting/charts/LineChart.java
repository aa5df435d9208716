// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by any registry:
// only the members the app calls, plus getData so a run can read the points back. It keeps the
// data it is handed and draws it plainly on a Canvas: lines, limit lines, axes, labels, border.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    private YAxisRenderer mLeftRenderer = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftTransformer);
    private final YAxisRenderer mRightRenderer = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightTransformer);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private boolean mDrawGridBackground = true;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mDrawBorders = false;
    private int mBorderColor = Color.BLACK;
    private float mBorderWidth = 1f;
    // Kept as given: the stand-in handles no touch gestures.
    private boolean mTouchEnabled = true, mDragEnabled = true, mScaleEnabled = true, mPinchZoom = false;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftTransformer : mRightTransformer;
    }
    public void setRendererLeftYAxis(YAxisRenderer renderer) { mLeftRenderer = renderer; }

    /**
     * This only stores the data and redraws. MPAndroidChart also recomputes the axis ranges from
     * the data, but this stub plots against whatever minimum and maximum the axes were given, 0 to
     * 0 by default.
     */
    public void setData(LineData data) { mData = data; invalidate(); }
    public LineData getData() { return mData; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundColor = color; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setBorderColor(int color) { mBorderColor = color; }
    public void setBorderWidth(float width) { mBorderWidth = width; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        float d = getResources().getDisplayMetrics().density;
        float gap = 5f * d;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float xLabelSpace = xLabels ? mXAxis.getTextSize() * d + 2 * gap : gap;
        mViewPortHandler.setContent(getWidth(), getHeight(),
                labelWidth(mAxisLeft, d) + gap, mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelSpace : gap,
                labelWidth(mAxisRight, d) + gap, mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelSpace : gap);
        float xMin = mXAxis.getAxisMinimum(), xMax = mXAxis.getAxisMaximum();
        mLeftTransformer.prepareMatrix(xMin, xMax, mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mRightTransformer.prepareMatrix(xMin, xMax, mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());

        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(mGridBackgroundColor);
            c.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }
        drawGrid(c, d);
        drawLimitLines(c, d, true);
        drawLines(c, d);
        drawLimitLines(c, d, false);
        drawAxisLines(c, d);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mBorderColor);
            mPaint.setStrokeWidth(mBorderWidth * d);
            c.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }
        mLeftRenderer.renderAxisLabels(c, d);
        mRightRenderer.renderAxisLabels(c, d);
        if (xLabels) drawXLabels(c, d);
    }

    /** Width of the widest label an outside y axis shows, 0 when it shows none there. */
    private float labelWidth(YAxis axis, float d) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0f;
        mPaint.setTextSize(axis.getTextSize() * d);
        float width = 0f;
        for (float value : axis.getLabelValues()) {
            width = Math.max(width, mPaint.measureText(axis.getValueFormatter().getFormattedValue(value, axis)));
        }
        return width + 5f * d;
    }

    private void drawGrid(Canvas c, float d) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(d);
        float top = mViewPortHandler.contentTop(), bottom = mViewPortHandler.contentBottom();
        float left = mViewPortHandler.contentLeft(), right = mViewPortHandler.contentRight();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            for (float x : pixels(mLeftTransformer, mXAxis.getLabelValues(), true)) c.drawLine(x, top, x, bottom, mPaint);
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            mPaint.setColor(axis.getGridColor());
            for (float y : pixels(getTransformer(axis.getAxisDependency()), axis.getLabelValues(), false)) c.drawLine(left, y, right, y, mPaint);
        }
    }

    private void drawLimitLines(Canvas c, float d, boolean behindData) {
        mPaint.setStyle(Paint.Style.STROKE);
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled() || axis.isDrawLimitLinesBehindDataEnabled() != behindData) continue;
            for (LimitLine line : axis.getLimitLines()) {
                if (!line.isEnabled()) continue;
                float y = pixels(getTransformer(axis.getAxisDependency()), new float[]{line.getLimit()}, false)[0];
                mPaint.setColor(line.getLineColor());
                mPaint.setStrokeWidth(line.getLineWidth() * d);
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mPaint);
            }
        }
    }

    private void drawLines(Canvas c, float d) {
        // With no data this stub still draws the background, grid, limit lines and axes, whereas
        // MPAndroidChart draws only its no-data text.
        if (mData == null) return;
        // No value labels are drawn at the points, though MPAndroidChart draws each entry's value
        // by default.
        for (ILineDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            float[] pts = new float[count * 2];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                pts[i * 2] = e.getX();
                pts[i * 2 + 1] = e.getY();
            }
            // Every data set is mapped with the left axis's transformer whatever its axis
            // dependency; MPAndroidChart uses the transformer of the set's own axis.
            mLeftTransformer.pointValuesToPixel(pts);
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                if (i == 0) path.moveTo(pts[0], pts[1]); else path.lineTo(pts[i * 2], pts[i * 2 + 1]);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * d);
            c.drawPath(path, mPaint);
            if (!set.isDrawCirclesEnabled()) continue;
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                mPaint.setColor(set.getCircleColor(i));
                c.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleRadius() * d, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    c.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleRadius() * d / 2f, mPaint);
                }
            }
        }
    }

    private void drawAxisLines(Canvas c, float d) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(d);
        float top = mViewPortHandler.contentTop(), bottom = mViewPortHandler.contentBottom();
        float left = mViewPortHandler.contentLeft(), right = mViewPortHandler.contentRight();
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            // Here both the x and y axis lines take the grid colour, whereas MPAndroidChart
            // colours them with each axis's own axis line colour.
            mPaint.setColor(mXAxis.getGridColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
            c.drawLine(left, y, right, y, mPaint);
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) continue;
            mPaint.setColor(axis.getGridColor());
            float x = axis == mAxisLeft ? left : right;
            c.drawLine(x, top, x, bottom, mPaint);
        }
    }

    private void drawXLabels(Canvas c, float d) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTextSize(mXAxis.getTextSize() * d);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float[] values = mXAxis.getLabelValues();
        float[] xs = pixels(mLeftTransformer, values, true);
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() + 5f * d + mPaint.getTextSize()
                : mViewPortHandler.contentTop() - 5f * d;
        for (int i = 0; i < values.length; i++) {
            c.drawText(mXAxis.getValueFormatter().getFormattedValue(values[i], mXAxis), xs[i], y, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Pixel x (or y) of each value on the axis a transformer maps. */
    private static float[] pixels(Transformer trans, float[] values, boolean isX) {
        float[] pts = new float[values.length * 2];
        for (int i = 0; i < values.length; i++) pts[i * 2 + (isX ? 0 : 1)] = values[i];
        trans.pointValuesToPixel(pts);
        float[] out = new float[values.length];
        for (int i = 0; i < values.length; i++) out[i] = pts[i * 2 + (isX ? 0 : 1)];
        return out;
    }
}
