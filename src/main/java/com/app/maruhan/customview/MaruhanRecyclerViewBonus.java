/*
 * Slides a separate header view up out of sight as the list scrolls down, and back into place as
 * it scrolls up. onScrolled keeps the offset where the current direction began and the time of the
 * last up and down events, then compares the distance travelled against thresholds. setViewPalax
 * installs an animator listener whose flag blocks a new show or hide while a translation is
 * running.
 */
package com.app.maruhan.customview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

public class MaruhanRecyclerViewBonus extends RecyclerView {
    private long mTimeUpScroll = 0;
    private long mTimeDownScroll = 0;
    /**
     * -100 means no anchor for this direction; the anchor is cleared whenever the opposite
     * direction is seen.
     */
    private long mOldDown = -100;
    private long mOldUp = -100;
    private static final String UP = "UP";
    private static final String DOWN = "DOWN";
    private View mViewPalax;
    private boolean mAnimationViewPalaxStarted = false;

    public MaruhanRecyclerViewBonus(Context context) {
        super(context);
    }

    public MaruhanRecyclerViewBonus(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MaruhanRecyclerViewBonus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Total vertical offset in px, so distance is measured from the point where the current
        // direction began.
        int position = computeVerticalScrollOffset();
        if (dy >= 0) {
            mOldUp = -100;
            if (mOldDown == -100) mOldDown = position;
            // Example: anchor 200 and position 260 give 60 px, over 50. The time test uses the
            // previous down stamp, because mTimeDownScroll is set after this check. Up at 1000 ms
            // and the prior down at 1200 ms give 200, over 150.
            if ((Math.abs(position - mOldDown) > 50) && Math.abs(mTimeUpScroll - mTimeDownScroll) > 150) {
                hideViewPalax();
            }
            mTimeDownScroll = getTimeCurrent();
        } else {
            mOldDown = -100;
            if (mOldUp == -100) mOldUp = position;
            // Upward movement needs only over 30 px and has no time test, so the header returns
            // sooner than it leaves.
            if ((Math.abs(position - mOldUp) > 30)) {
                showViewPalax();
            }
            mTimeUpScroll = getTimeCurrent();
        }
    }

    private long getTimeCurrent(){
        Date objDate = new Date();
        return objDate.getTime();
    }
    public void setViewPalax(View viewPalax){
        mViewPalax = viewPalax;
        // animate() gives back the same animator for this view each time, so this listener also
        // covers the show and hide animations started below.
        mViewPalax.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
                mAnimationViewPalaxStarted = true;
            }
            @Override
            public void onAnimationRepeat(Animator arg0) {
            }
            @Override
            public void onAnimationEnd(Animator arg0) {
                mAnimationViewPalaxStarted = false;
            }
            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
    }
    public void showViewPalax(){
        // Shows only when the header is translated upward and no animation is running.
        if(mViewPalax != null && mViewPalax.getTranslationY() < 0 && !mAnimationViewPalaxStarted) {
            mViewPalax.clearAnimation();
            mViewPalax.animate().translationY(0).start();
        }
    }
    public void hideViewPalax(){
        // Hides only from exactly 0; shifting by its bottom coordinate puts its bottom edge at the
        // parent's top.
        if(mViewPalax != null && mViewPalax.getTranslationY() == 0 && !mAnimationViewPalaxStarted) {
            mViewPalax.clearAnimation();
            mViewPalax.animate().translationY(-mViewPalax.getBottom()).start();
        }
    }
}
