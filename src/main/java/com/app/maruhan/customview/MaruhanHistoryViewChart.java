/*
 * Draws the same history grid as MaruhanHistoryGraph straight onto a Canvas, without an adapter.
 * setData keeps a list of exactly ten entities and onSizeChanged records the width. onDraw then
 * paints each of ROW rows cell by cell through onDrawRow, or draws a placeholder label until both
 * a width and data exist. Column 0 labels rows 0-9 from 10 down to 1. The other columns draw a
 * green or dark bar cell in rows 0-9, a colored status in row 10, the value in row 11 and, outside
 * slot mode, the bonus count in row 12. onMeasure derives the height from ROW and the cell height
 * set in init.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.maruhan.R;
import com.app.maruhan.model.GraphEntity;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;
import com.app.maruhan.view.BonusFragment;

import java.util.ArrayList;
import java.util.List;

public class MaruhanHistoryViewChart extends View {

    private List<GraphEntity> mGraphEntityList;
    private int ROW = 13;
    private final int COL = 11;
    private int mMarginTop = 30;
    private int mMarginLeft = 15;
    private int mMarginRect = 5;
    private int mHeightRect = 5;
    private int mWidth = 0;
    private int mHeight = 0;
    private boolean mIsSlot;

    public MaruhanHistoryViewChart(Context context) {
        super(context);
        init(context);
    }

    public MaruhanHistoryViewChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaruhanHistoryViewChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Each row pitch, mHeightRect + 2 * mMarginRect, comes to Utils.dpToPx(context, 20) +
     * mMarginRect; mMarginLeft is 0, so cells start at the left edge.
     */
    private void init(Context context) {
        mMarginTop = Utils.dpToPx(context, 1);
        mMarginLeft = 0;
        mMarginRect = context.getResources().getDimensionPixelSize(R.dimen._1dp);
        mHeightRect = Utils.dpToPx(context, 20) - mMarginRect;
    }

    @Override
    public boolean isInEditMode() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isInEditMode()) {
            Paint p = new Paint();
            p.setColor(Color.RED);

            canvas.drawColor(Color.rgb(200, 200, 200));
            canvas.drawText("GraphView: No Preview available",
                    canvas.getWidth() / 2, canvas.getHeight() / 2, p);
        } else {
            if (mWidth <= 0 || mGraphEntityList == null || mGraphEntityList.size() <= 0) {
                onDrawLable(canvas, "GraphView: No Preview available", new Rect(0, 0, mWidth, mHeight));
            } else {
                onDrawChart(canvas);
            }
        }
    }

    /**
     * Only right - left matters for the cell width; the loop then reuses left and right for each
     * cell's own edges.
     */
    private void onDrawRow(Canvas canvas, int row, int left, int right) {

        // Worked example: a 1100 px wide view with a 2 px mMarginRect gives with 100 and widthRect
        // 96, so column 3 runs from 302 to 398.
        int with = ((right - left) - (mMarginLeft * 2)) / COL;
        int widthRect = with - (2 * mMarginRect);
        // Rows stack downward at a pitch of mHeightRect + 2 * mMarginRect, offset by mMarginTop.
        int top = mMarginTop + mMarginRect + (row * (mHeightRect + (2 * mMarginRect)));
        int bottom;

        for (int col = 0; col < COL; col++) {

            Paint myPaint = new Paint();
            left = mMarginLeft + mMarginRect + (col * (widthRect + (2 * mMarginRect)));
            right = left + widthRect;
            bottom = top + mHeightRect;

            RectF rect = new RectF(left, top, right, bottom);
            Rect titleRect = new Rect(left, top, right, bottom);

            if (col == 0) {
                if (row < 10) {
                    // Row 0 reads 10 and row 9 reads 1, matching a bar that grows upward from row
                    // 9.
                    onDrawLable(canvas, String.valueOf(10 - row), titleRect);
                }
            } else {
                GraphEntity entity = mGraphEntityList.get(col - 1);
                if (row >= 11) {
                    // if is slot -> not draw bonuses graph
                    if (!mIsSlot || row == 11) {
                        int number = row == 11 ? entity.getValue() : entity.getNumberOfBonuses();
                        // Values above 999 print as 999, and negatives, such as the -1 of an empty
                        // entry, print as nothing.
                        String str = number > 999 ? "999" : number < 0 ? "" : String.valueOf(number);
                        onDrawLable(canvas, str, titleRect);
                    }
                } else if (row == 10) {
                    // An empty status leaves row 10 of that column undrawn.
                    if (!StringUtil.isEmpty(entity.getStatus())) {
                        String status = entity.getStatus();
                        int resId = BonusFragment.getColorStatus(status);
                        int color = getContext().getResources().getColor(resId);
                        Resources res = getContext().getResources();
                        // Statuses longer than 3 characters use text_size_small_status_2, exactly
                        // 3 characters use text_size_small_status_1, and shorter ones use
                        // text_size_small.
                        float sizeText = status.length() > 3 ? res.getDimension(R.dimen.text_size_small_status_2) : status.length() == 3 ? res.getDimension(R.dimen.text_size_small_status_1)
                                : res.getDimension(R.dimen.text_size_small);
                        onDrawLable(canvas, status, titleRect, sizeText, color);
                    }
                } else {
                    myPaint.setStyle(Paint.Style.FILL);
                    myPaint.setColor(getColorChecked(entity.getValue(), row));
                    canvas.drawRect(titleRect, myPaint);
                }
            }
        }
    }

    /**
     * Cells from row 9 - (value - 1) / 100 down to row 9 turn green and the rest stay dark. Value
     * 363 gives 9 - 3 = 6, so rows 6 to 9; value 1200 gives 9 - 11 = -2, so all ten rows; a value
     * of 0 or below leaves every row dark.
     */
    private int getColorChecked(int value, int row) {
        int color = getContext().getResources().getColor(R.color.black_four);
        int countRed = (value - 1) / 100;
        int numberSuccess = 9 - countRed;
        if (value > 0 && (row >= numberSuccess)) {
            color = getContext().getResources().getColor(R.color.bonus_fresh_green);
        }
        return color;
    }

    /**
     * Draws white text with no background, at text_size_medium.
     */
    private void onDrawLable(Canvas canvas, String lable, Rect boundsLables) {
        onDrawLable(canvas, lable, boundsLables, getContext().getResources().getDimension(R.dimen.text_size_medium));
    }

    /**
     * Fills the bounds with the given color first, then draws the label on top of it.
     */
    private void onDrawLable(Canvas canvas, String lable, Rect boundsLables, Float textSize, int color) {
        Paint myPaint = new Paint();
        myPaint.setStyle(Paint.Style.FILL);
        myPaint.setColor(color);
        canvas.drawRect(boundsLables, myPaint);
        onDrawLable(canvas, lable, boundsLables, textSize);
    }

    private void onDrawLable(Canvas canvas, String lable, Rect boundsLables, Float textSize) {
        Paint myPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        myPaint.setColor(Color.BLACK);
        myPaint.setTextSize(textSize);
        RectF rectAux = new RectF(boundsLables);
        // rectAux.right and rectAux.bottom briefly hold the text width and line height, which the
        // next steps turn into a centered start point.
        rectAux.right = myPaint.measureText(lable, 0, lable.length());
        rectAux.bottom = myPaint.descent() - myPaint.ascent();

        // Centers the text inside the bounds.
        rectAux.left += (boundsLables.width() - rectAux.right) / 2.0f;
        rectAux.top += (boundsLables.height() - rectAux.bottom) / 2.0f;

        myPaint.setColor(Color.WHITE);
        // Subtracting ascent, which is negative, moves from the top of the text box down to the
        // baseline that drawText expects.
        canvas.drawText(String.valueOf(lable), rectAux.left, rectAux.top - myPaint.ascent(), myPaint);
    }

    /**
     * Every row gets the full recorded width, so all rows share the same column edges.
     */
    private void onDrawChart(Canvas canvas) {
        for (int row = 0; row < ROW; row++) {
            onDrawRow(canvas, row, 0, mWidth);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // onDraw relies on these values; a width of 0 draws the placeholder label instead of the
        // chart.
        mWidth = w;
        mHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Returns ten set entities: one value above 999, one zero value and three blank entries with
     * -1 and an empty status. Its size of ten passes the check in setData.
     */
    public List<GraphEntity> createGraphEntityEmpty() {
        List<GraphEntity> entityList = new ArrayList<>();

        GraphEntity graphEntity = new GraphEntity();
        graphEntity.setValue(363);
        graphEntity.setNumberOfBonuses(3);
        graphEntity.setStatus("BB");
        entityList.add(graphEntity);

        GraphEntity graphEntity1 = new GraphEntity();
        graphEntity1.setValue(1200);
        graphEntity1.setNumberOfBonuses(3);
        graphEntity1.setStatus("RB");
        entityList.add(graphEntity1);

        GraphEntity graphEntity2 = new GraphEntity();
        graphEntity2.setValue(324);
        graphEntity2.setNumberOfBonuses(2);
        graphEntity2.setStatus("BB");
        entityList.add(graphEntity2);

        GraphEntity graphEntity3 = new GraphEntity();
        graphEntity3.setValue(299);
        graphEntity3.setNumberOfBonuses(5);
        graphEntity3.setStatus("BB");
        entityList.add(graphEntity3);

        GraphEntity graphEntity4 = new GraphEntity();
        graphEntity4.setValue(497);
        graphEntity4.setNumberOfBonuses(4);
        graphEntity4.setStatus("BB");
        entityList.add(graphEntity4);

        GraphEntity graphEntity5 = new GraphEntity();
        graphEntity5.setValue(57);
        graphEntity5.setNumberOfBonuses(1);
        graphEntity5.setStatus("BB");
        entityList.add(graphEntity5);

        GraphEntity graphEntity6 = new GraphEntity();
        graphEntity6.setValue(0);
        graphEntity6.setNumberOfBonuses(0);
        graphEntity6.setStatus("BB");
        entityList.add(graphEntity6);

        GraphEntity graphEntity7 = new GraphEntity();
        graphEntity7.setValue(-1);
        graphEntity7.setNumberOfBonuses(-1);
        graphEntity7.setStatus("");
        entityList.add(graphEntity7);

        GraphEntity graphEntity8 = new GraphEntity();
        graphEntity8.setValue(-1);
        graphEntity8.setNumberOfBonuses(-1);
        graphEntity8.setStatus("");
        entityList.add(graphEntity8);

        GraphEntity graphEntity9 = new GraphEntity();
        graphEntity9.setValue(-1);
        graphEntity9.setNumberOfBonuses(-1);
        graphEntity9.setStatus("");
        entityList.add(graphEntity9);

        return entityList;
    }

    /**
     * Other sizes are ignored. The caller's list is kept by reference, requestLayout makes
     * onMeasure run again and invalidate redraws the view even when its size stays the same.
     */
    public void setData(List<GraphEntity> mGraphEntityList) {
        if (mGraphEntityList.size() == 10) {
            this.mGraphEntityList = mGraphEntityList;
            requestLayout();
            invalidate();
        }
    }

    /**
     * Changes only the row count, without requesting a new layout or redraw, so the height and
     * rows change at the next measure and draw.
     */
    public void designSlot(boolean isSlot) {
        mIsSlot = isSlot;
        ROW = isSlot ? 12 : 13;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int with = (width - (mMarginLeft * 2)) / COL;
        int widthRect = with - (2 * mMarginRect);
        // The height is 2 * mMarginTop plus ROW row pitches, so 13 rows give 2 * mMarginTop + 13 *
        // (mHeightRect + 2 * mMarginRect); the width stays as View measured it.
        setMeasuredDimension(width, (2 * mMarginTop) + (ROW * (mHeightRect + (2 * mMarginRect))));
    }
}
