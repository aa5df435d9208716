/*
 * Edit text whose constructors only delegate to AppCompatEditText. The private helper reads the
 * first TypeFonts attribute as a bold flag, picks the w6 font asset instead of w3 when it is set,
 * and recycles the TypedArray after applying the typeface.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.maruhan.R;

public class MaruhanEditext extends AppCompatEditText {
    public MaruhanEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaruhanEditext(Context context) {
        super(context);
    }

    private void handlerTypeFace(AttributeSet attrs, Context context) {
        Typeface myFont = Typeface.createFromAsset(context.getAssets(), "fonts/hirakakupro-w3.otf");
        TypedArray arr =
                context.obtainStyledAttributes(attrs, R.styleable.TypeFonts);
        boolean isBold = arr.getBoolean(0, false);
        if (isBold) {
            myFont = Typeface.createFromAsset(context.getAssets(), "fonts/hirakakupro-w6.otf");
        }
        this.setTypeface(myFont);
        arr.recycle();
    }
}
