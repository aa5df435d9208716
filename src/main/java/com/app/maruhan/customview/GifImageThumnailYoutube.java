/*
 * Animated GIF view whose measured size ignores the height spec: after the superclass measures,
 * the raw width measure spec value is set as both width and height.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

public class GifImageThumnailYoutube extends GifImageView {

    public GifImageThumnailYoutube(Context context) {
        super(context);
    }

    public GifImageThumnailYoutube(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = widthMeasureSpec;
        int height = widthMeasureSpec;

        setMeasuredDimension(width, height);
    }

}
