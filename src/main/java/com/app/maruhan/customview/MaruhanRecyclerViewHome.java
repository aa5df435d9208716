/*
 * Hides the bottom-menu float button while the list is dragging or settling, and shows it when the
 * scroll state returns to idle. The button is found in the root view on attach; until then, or if
 * no view has that id, state changes do nothing.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;

public class MaruhanRecyclerViewHome extends RecyclerView {
    private MaruhanFloatButton mMaruhanFloatButton;
    private MaruhanSnackBar snackBar;
    public MaruhanRecyclerViewHome(Context context) {
        super(context);
    }

    public MaruhanRecyclerViewHome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaruhanRecyclerViewHome(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mMaruhanFloatButton = getRootView().findViewById(R.id.btn_bottom_menu);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if(mMaruhanFloatButton != null) {
            // Both dragging and settling count as moving, so a fling keeps the button hidden until
            // the list comes to rest.
            if(state == SCROLL_STATE_IDLE){
                mMaruhanFloatButton.showButton();
            }else {
                mMaruhanFloatButton.hideButton();
            }
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
