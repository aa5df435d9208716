/*
 * Detects when scrolling has come to rest by sampling getScrollY every checkInterval milliseconds
 * after startScrollerTask is called. It then reports the resting position to
 * OnScrollStoppedListener. The polling Runnable is built only in the two-argument constructor.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MaruhanSyncNestedScrollView extends NestedScrollView {
    private Runnable scrollerTask;
    private int initialPosition;
    private int checkInterval = 100;
    public interface OnScrollStoppedListener{ void onScrollStopped(int scrollY);}
    private OnScrollStoppedListener onScrollStoppedListener;

    public MaruhanSyncNestedScrollView(Context context) {
        super(context);
    }

    public MaruhanSyncNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

         scrollerTask = new Runnable() {
            public void run() {
                int newPosition = getScrollY();
                // Two samples 100 ms apart that are equal mean scrolling stopped: 300 then 300
                // reports 300, while 300 then 420 stores 420 and polls again.
                if (initialPosition - newPosition == 0) {//has stopped
                    if (onScrollStoppedListener!=null) {
                        onScrollStoppedListener.onScrollStopped(newPosition);
                    }
                } else {
                    initialPosition = getScrollY();
                    MaruhanSyncNestedScrollView.this.postDelayed(scrollerTask, checkInterval);
                }
            }
        };
    }

    public MaruhanSyncNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStoppedListener(MaruhanSyncNestedScrollView.OnScrollStoppedListener listener){
        onScrollStoppedListener = listener;
    }

    /**
     * Each call posts another check chain, so repeated calls can report the same stop more than
     * once.
     */
    public void startScrollerTask() {
        initialPosition = getScrollY();
        MaruhanSyncNestedScrollView.this.postDelayed(scrollerTask, checkInterval);
    }
}
