/*
 * A LinearLayout with no behaviour of its own; each of its three constructors hands its arguments
 * to the matching LinearLayout constructor.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaruhanOldData extends LinearLayout {

    public MaruhanOldData(Context context) {
        super(context);
    }

    public MaruhanOldData(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaruhanOldData(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
