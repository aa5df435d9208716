/*
 * Hides the bottom-menu float button while this scroll view is moving and shows it again once no
 * scroll change has come for over 100 ms. On attach it finds the button in the root view and
 * builds a polling runnable. Each scroll change stamps the time in a field the runnable also
 * reads. A value of -1 in that field means no scroll is in progress.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.app.maruhan.R;

public class MaruhanScrollViewHome extends ScrollView {

    /**
     * -1 while idle; otherwise the time in ms of the latest scroll change.
     */
    private long mLastTimeScrollingUpdate = -1;
    private Runnable mRunnable;
    private MaruhanFloatButton mMaruhanFloatButton;
    private MaruhanSnackBar snackBar;
    private Context mContext;

    public MaruhanScrollViewHome(Context context) {
        super(context);
        mContext = context;
    }

    public MaruhanScrollViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

    }

    public MaruhanScrollViewHome(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mMaruhanFloatButton = getRootView().findViewById(R.id.btn_bottom_menu);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Example: last change at 2000 ms and a run at 2080 gives 80, so it checks again
                // 100 ms later; a run at 2180 gives 180, which resets to idle and shows the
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
        // Null if no view with that id is in the root view; mRunnable is set in the same attach
        // step as the button.
        if(mMaruhanFloatButton != null) {
            // Only the first change of a scroll hides the button and posts the runnable, so one
            // runnable at a time polls the timestamp.
            if (mLastTimeScrollingUpdate == -1) {
                mMaruhanFloatButton.hideButton();
                postDelayed(mRunnable, 100);
            }
            mLastTimeScrollingUpdate = System.currentTimeMillis();
        }
    }
}
