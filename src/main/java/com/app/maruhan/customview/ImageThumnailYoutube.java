/*
 * Image view measured from the width alone: after the superclass pass, it sets the raw width
 * measure spec value as the width and three quarters of it as the height, ignoring the height
 * spec.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageThumnailYoutube extends AppCompatImageView {

    public ImageThumnailYoutube(Context context) {
        super(context);
    }

    public ImageThumnailYoutube(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = widthMeasureSpec;
        int height = widthMeasureSpec * 3 / 4;

        setMeasuredDimension(width, height);
    }

}
