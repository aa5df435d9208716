/*
 * A text view whose constructors pass straight to AppCompatTextView, with a private helper that
 * loads a font file from the app assets and sets it as the typeface.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MaruhanNumberTextView extends AppCompatTextView {

    public MaruhanNumberTextView(Context context) {
        super(context);
    }

    public MaruhanNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void handlerTypeFace(Context context) {
        Typeface soMedium = Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeue-CondensedBold.otf");
        this.setTypeface(soMedium);
    }
}
