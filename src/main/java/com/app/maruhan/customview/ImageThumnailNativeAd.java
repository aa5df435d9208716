/*
 * Image view for an ad thumbnail. Its measured width is the full screen width in pixels from the
 * system display metrics, and its height is the width measure spec value times 9 over 16, ignoring
 * the height spec.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageThumnailNativeAd extends AppCompatImageView {

    public ImageThumnailNativeAd(Context context) {
        super(context);
    }

    public ImageThumnailNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = widthMeasureSpec;
        int height = widthMeasureSpec * 9 / 16;
        width = Resources.getSystem().getDisplayMetrics().widthPixels;

        setMeasuredDimension(width, height);
    }

}
