/*
 * TextView that caches its size and last background colour. drawBackground fills a four-sided path
 * whose bottom edge ends at three fifths of the width, giving a slanted right side.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MaruhanTextViewTopRanking extends AppCompatTextView {
    private Integer mBackgroundColor;
    private int mWidth = 0;
    private int mHeight = 0;
    public MaruhanTextViewTopRanking(Context context) {
        super(context);
    }

    public MaruhanTextViewTopRanking(Context context,AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The cached size sizes the path in drawBackground.
        this.mWidth = w;
        this.mHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setBackgroundColor(int color) {
        // The colour is kept in an Integer that stays null until the first call.
        this.mBackgroundColor = color;
        super.setBackgroundColor(color);
        requestLayout();
    }

    private void drawBackground(Canvas canvas, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(mWidth, 0);
        // Integer math: width 103 gives 103/5*3 = 60, so with height 40 the bottom-right corner
        // sits at (60, 40).
        path.lineTo((mWidth / 5 * 3), mHeight);
        path.lineTo(0, mHeight);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

}
