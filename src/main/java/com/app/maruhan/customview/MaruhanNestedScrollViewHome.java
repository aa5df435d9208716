/*
 * Hides the bottom-menu float button while this nested scroll view is moving and shows it again
 * once no scroll change has come for over 100 ms. On attach it finds the button in the root view
 * and builds a polling runnable. Each scroll change stamps the time in a field that the runnable
 * also reads. A value of -1 in that field means no scroll is in progress.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.app.maruhan.R;

public class MaruhanNestedScrollViewHome extends NestedScrollView {
    /**
     * -1 while idle; otherwise the time in ms of the latest scroll change, which the runnable
     * compares against.
     */
    private long mLastTimeScrollingUpdate = -1;
    private Runnable mRunnable;
    private MaruhanFloatButton mMaruhanFloatButton;
    private Context mContext;

    public MaruhanNestedScrollViewHome(Context context) {
        super(context);
        mContext = context;
    }

    public MaruhanNestedScrollViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MaruhanNestedScrollViewHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mMaruhanFloatButton = getRootView().findViewById(R.id.btn_bottom_menu);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Example: last change at 1000 ms and the run at 1050 gives 50, so it checks again
                // 100 ms later; a run at 1120 gives 120, which resets to idle and shows the
                // button.
                if( (System.currentTimeMillis() - mLastTimeScrollingUpdate) > 100 ) {
                    mLastTimeScrollingUpdate = -1;
                    mMaruhanFloatButton.showButton();
                }
                else{
                    postDelayed(this , 100);
                }
            }
        };
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Null if no view with that id is in the root view. The runnable is built in the same
        // attach step, so a non-null button means mRunnable exists too.
        if(mMaruhanFloatButton != null) {
            // Only the first change of a scroll hides the button and posts the runnable; later
            // changes just move the timestamp, so one runnable at a time polls.
            if (mLastTimeScrollingUpdate == -1) {
                mMaruhanFloatButton.hideButton();
                postDelayed(mRunnable, 100);
            }
            mLastTimeScrollingUpdate = System.currentTimeMillis();
        }
    }
}
