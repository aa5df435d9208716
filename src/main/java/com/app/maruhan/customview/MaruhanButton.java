/*
 * Button that adds nothing at construction: both constructors only delegate to AppCompatButton, so
 * text, typeface and styling come from attributes and theme as for a plain AppCompatButton.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class MaruhanButton extends AppCompatButton {
    public MaruhanButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaruhanButton(Context context) {
        super(context);
    }

    private void handlerTypeFace(Context context) {
        Typeface myFont = Typeface.createFromAsset(context.getAssets(), "fonts/hirakakupro-w3.otf");
        this.setTypeface(myFont);
    }
}
