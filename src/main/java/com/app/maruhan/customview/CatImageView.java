/*
 * Drops a randomly chosen cat image from above the top of the screen to its bottom. Building it
 * with a context alone reads the display size and picks a big, special or small cat drawable using
 * the rates in AppUser. That choice fixes the start column and the fall time. startAnimation then
 * runs the fall with those stored values and removes the view from the given FrameLayout when the
 * fall ends or is cancelled, so each instance falls once.
 */
package com.app.maruhan.customview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;

import java.util.Random;

import jp.co.cyberagent.adtech.WindowUtil;

public class CatImageView extends AppCompatImageView {
    private int widthOfDevice;
    private int heightOfDevice;
    private Random random;
    private float currentPositionOfView;
    private double randomValue;
    /**
     * Fall time in milliseconds; setRandomImageDrawable overwrites it with 4500 for the big cat,
     * 6500 for the special cat and 1000 for the small cat.
     */
    private int duration = 1000;

    public CatImageView(Context context) {
        super(context);
        intView();
    }

    public CatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Order matters: the Random and the display size must exist before setRandomImageDrawable,
     * which uses both to choose and place the drawable.
     */
    private void intView() {
        random = new Random();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowUtil.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        heightOfDevice = displayMetrics.heightPixels;
        widthOfDevice = displayMetrics.widthPixels;

        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setRandomImageDrawable();
    }

    /**
     * x stays at the chosen column so the cat falls straight down, and y ends at the screen
     * height, which puts the view's top at the bottom edge.
     */
    public void startAnimation(final FrameLayout rootView){
        animate().
                x(currentPositionOfView).
                y(heightOfDevice).setDuration(duration);
        animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rootView.removeView(CatImageView.this);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                rootView.removeView(CatImageView.this);

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }


    private float getRandomPositionView(){
        // Splits the width into tenths and centres the cat on one of five equally likely columns
        // at 1, 3, 5, 7 or 9 tenths; e.g. width 1080 and drawable width 100 give slotWidth 108 and
        // catWidth 50, so case 2 yields 324 - 50 = 274.
        int slotWidth = widthOfDevice / 10;
        int typePosition = random.nextInt(5) + 1;
        int catWidth = getDrawable().getIntrinsicWidth()/2;
        int slotCat = widthOfDevice/2 - catWidth;
        float randomPositionView;
        switch (typePosition){
            case 1:
                randomPositionView =slotWidth *1 - catWidth;
                break;
            case 2:
                randomPositionView = slotWidth *3 - catWidth;
                break;
            case 4:
                randomPositionView = slotWidth *7 - catWidth;
                break;
            case 3:
                randomPositionView = slotCat;
                break;
            default:
                randomPositionView = slotWidth *9- catWidth;
                break;
        }
        return randomPositionView;
    }
    private void setRandomImageDrawable(){
        // Each rate becomes a percentage (rate 20 gives 5), so the big cat comes with probability
        // 1/bigCatRate and, next, the special cat with 1/specialCatRate; a rate of zero makes the
        // percentage infinite in double arithmetic, so that cat is always picked.
        double specialCatPercent = 1.00 / AppUser.getInstance().getSpecialCatRate() * 100;
        double bigCatPercent = 1.00 / AppUser.getInstance().getBigCatRate() * 100;
        randomValue = Math.random() * 100 - bigCatPercent;

        if (randomValue < 0) {
            setImageResource(R.drawable.big_cat);
            currentPositionOfView = widthOfDevice / 2 - getDrawable().getIntrinsicWidth() / 2;
            setTranslationX(currentPositionOfView);
            // Starting one drawable height above the top keeps the cat off screen until it falls.
            setTranslationY(-getDrawable().getIntrinsicHeight());
            duration = 4500;
        } else {
            randomValue = randomValue - specialCatPercent;
            if (randomValue < 0) {
                setImageResource(R.drawable.special_cat);
                currentPositionOfView = widthOfDevice / 2 - getDrawable().getIntrinsicWidth() / 2;
                setTranslationX(currentPositionOfView);
                setTranslationY(-getDrawable().getIntrinsicHeight());
                duration = 6500;
            } else {
                setImageResource(R.drawable.small_cat);
                currentPositionOfView = getRandomPositionView();
                setTranslationX(currentPositionOfView);
                setTranslationY(-getDrawable().getIntrinsicHeight());
                duration =1000;
            }
        }
    }
}
