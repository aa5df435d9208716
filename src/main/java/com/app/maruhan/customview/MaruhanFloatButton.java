/*
 * Image button that slides and spins off toward the bottom right and comes back, inside a
 * CoordinatorLayout. hideButton and showButton both drive the view's property animator. The
 * listener attached in the attribute constructor keeps mAnimationViewPalaxStarted true from
 * animation start to end. A view built with only a context gets no listener. The annotation gives
 * CoordinatorLayout a default Behavior that overrides nothing.
 */
package com.app.maruhan.customview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

@CoordinatorLayout.DefaultBehavior(MaruhanFloatButton.Behavior.class)
public class MaruhanFloatButton extends AppCompatImageView {
    private Boolean mAnimationViewPalaxStarted = false;
    public MaruhanFloatButton(Context context) {
        super(context);
    }

    public MaruhanFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener stays on the animator that animate() returns, so it also sees the show and
        // hide animations; a cancel leaves the flag as it was.
        animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mAnimationViewPalaxStarted = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.e(this.getClass().getSimpleName(), "onAnimationEnd");
                mAnimationViewPalaxStarted = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
    @Override
    public void setVisibility(int visibility) {
        Log.e(this.getClass().getSimpleName(), "visibility : " + String.valueOf(visibility));
        super.setVisibility(visibility);
    }

    public void showButton(){
        Log.e(this.getClass().getSimpleName(), "showButton");
        animate().translationX(0).translationY(0).rotation(0)
                .setDuration(500).start();
    }
    public void hideButton() {
        Log.e(this.getClass().getSimpleName(), "hideButton");

            animate().translationX(this.getWidth() * 2.0f).translationY(this.getHeight() * 2.0f).rotation(160)
                    .setDuration(300).start();


    }

    public static class Behavior extends CoordinatorLayout.Behavior<AppCompatImageView> {

    }
}
