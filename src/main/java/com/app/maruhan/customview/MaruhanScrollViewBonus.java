/*
 * A ScrollView that tracks scroll direction and, while its lock flag is set, broadcasts the scroll
 * offset as an UPDATE_SCROLL intent. It can also slide a header view up and back like the list
 * version. Here the animator listener replays the last requested action when an animation ends, so
 * a request blocked by a running animation is carried out afterwards.
 */
package com.app.maruhan.customview;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import java.util.Date;

public class MaruhanScrollViewBonus extends ScrollView {
    private long mTimeUpScroll = 0;
    private long mTimeDownScroll = 0;
    /**
     * -100 marks no anchor; each direction clears the other's anchor.
     */
    private long mOldDown = -100;
    private long mOldUp = -100;
    private static final String UP = "UP";
    private static final String DOWN = "DOWN";
    private View mViewPalax;
    /**
     * Last direction seen, starting as DOWN.
     */
    private String mStatusScrolled = DOWN;
    private Context mContext;
    /**
     * Defaults to false, so no scroll broadcast is sent until setLockAutoScrolling(true).
     */
    private boolean mLockAutoScrolling;
    private int SHOW = 1;
    private int HIDE = 0;
    /**
     * Last requested action, SHOW or HIDE; it starts as 0, the HIDE value.
     */
    private int mActionAnimation;
    private boolean mAnimationViewPalaxStarted = false;
    public static int mPosScroll;
    private boolean mIsFling;

    public MaruhanScrollViewBonus(Context context) {
        super(context);
        mContext = context;
    }

    public MaruhanScrollViewBonus(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MaruhanScrollViewBonus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Log.e(this.getClass().getSimpleName(), "onScrollChanged :"+t);

        // An unchanged offset counts as downward.
        if(t >= oldt){
            mOldUp = -100;
            if(mOldDown == -100) mOldDown = t;
            if(Math.abs(t - mOldDown) > 50 ){
                if(Math.abs(mTimeUpScroll - mTimeDownScroll) > 150){
                }
            }
            mStatusScrolled = DOWN;
            mTimeDownScroll = getTimeCurrent();
        } else {
            mOldDown = -100;
            if(mOldUp == -100) mOldUp = t;
            if(Math.abs(t - mOldUp ) > 30){
            }
            mStatusScrolled = UP;
            mTimeUpScroll = getTimeCurrent();
        }

        if(isLockAutoScrolling()){
            // Broadcasts only when the step is under 2 px, t is 0, or t is at the maximum scroll
            // (content height minus view height), e.g. oldt 400 and t 401.
            if (Math.abs(t - oldt) < 2 || t >= getChildAt(0).getMeasuredHeight() - getMeasuredHeight() || t == 0) {
                sendScrolled(t);
            }
        }
    }

    public boolean isLockAutoScrolling() {
        return mLockAutoScrolling;
    }

    public void setLockAutoScrolling(boolean lockAutoScrolling) {
        mLockAutoScrolling = lockAutoScrolling;
    }

    /**
     * Sends a broadcast with action UPDATE_STARTUS_BAR and a boolean STATUS_BAR extra to receivers
     * of that action.
     */
    private void sendStatusTabbar(Boolean status){
        Intent intent = new Intent("UPDATE_STARTUS_BAR");
        intent.putExtra("STATUS_BAR", status);
        mContext.sendBroadcast(intent);
    }
    /**
     * The action and the int extra key are both UPDATE_SCROLL, so receivers read the offset under
     * that same name.
     */
    private void sendScrolled(int position){
        Intent intent = new Intent("UPDATE_SCROLL");
        intent.putExtra("UPDATE_SCROLL", position);
        mContext.sendBroadcast(intent);
    }

    private long getTimeCurrent(){
        Date objDate = new Date();
        return objDate.getTime();
    }

    public void updatePositionY(){
    }

    public void setViewPalax(View viewPalax){
        mViewPalax = viewPalax;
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
                Log.e("MaruhanScrollViewBonus", "onAnimationEnd");
                mAnimationViewPalaxStarted = false;
                // Example: hide is asked while a show is running, so it is blocked but stores
                // HIDE; when the show ends the offset is 0, so this hides. After a show ends with
                // SHOW stored, the offset is 0, the check in showViewPalax fails, and nothing
                // loops.
                if(mActionAnimation == SHOW){
                    showViewPalax();
                }
                else hideViewPalax();
            }
            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
    }

    public void showViewPalax(){
        // Recorded before the guard so a blocked request is replayed in onAnimationEnd.
        mActionAnimation = SHOW;
        Log.e(this.getClass().getSimpleName(), "showViewPalax");
        if(mViewPalax != null && mViewPalax.getTranslationY() < 0 && !mAnimationViewPalaxStarted) {
            Log.e(this.getClass().getSimpleName(), "showViewPalax run animation");
            mViewPalax.clearAnimation();
            mViewPalax.animate().translationY(0).start();
        }
    }
    public void hideViewPalax(){
        Log.e(this.getClass().getSimpleName(), "hideViewPalax");
        mActionAnimation = HIDE;
        // Hides only from exactly 0, moving the header up by its bottom coordinate.
        if(mViewPalax != null && mViewPalax.getTranslationY() == 0 && !mAnimationViewPalaxStarted) {
            Log.e(this.getClass().getSimpleName(), "hideViewPalax run animation");
            mViewPalax.clearAnimation();
            mViewPalax.animate().translationY(-mViewPalax.getBottom()).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Log.e(this.getClass().getSimpleName(), "onDetachedFromWindow");
        super.onDetachedFromWindow();
    }
}
