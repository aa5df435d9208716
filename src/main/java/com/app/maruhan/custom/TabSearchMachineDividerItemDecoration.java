/*
 * Reserves a strip the height of the divider above rows of a vertical list and paints the divider
 * into it. getItemOffsets and onDraw use the same position tests, so each divider lands in space
 * set aside for it. The two flags add the same strip above row 0 and below the last row.
 */
package com.app.maruhan.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;

/**
 * Divider between the rows of the machine search list. A null divider uses line_divider; the
 * flags add one more above the first row and below the last one.
 */
public class TabSearchMachineDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final boolean mShowFirstDivider;
    private final boolean mShowLastDivider;

    public TabSearchMachineDividerItemDecoration(Context context, Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        // Falls back to the line_divider drawable when no divider is given.
        mDivider = divider != null ? divider : ContextCompat.getDrawable(context, R.drawable.line_divider);
        mShowFirstDivider = showFirstDivider;
        mShowLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A row with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Example: with three rows and both flags false, rows 1 and 2 get a top gap and row 0 gets
        // none.
        if (position > 0 || mShowFirstDivider) {
            outRect.top = mDivider.getIntrinsicHeight();
        }
        // The item count of the current layout state is used to find the last row.
        if (mShowLastDivider && position == state.getItemCount() - 1) {
            outRect.bottom = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // Dividers span the list's width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = mDivider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // A child without a position returns -1, which fails both tests, so nothing is drawn
            // for it.
            if (position > 0 || (position == 0 && mShowFirstDivider)) {
                // Drawn just above the row, inside the top gap reserved by getItemOffsets.
                int top = child.getTop() - height;
                mDivider.setBounds(left, top, right, top + height);
                mDivider.draw(c);
            }
            if (mShowLastDivider && position == state.getItemCount() - 1) {
                mDivider.setBounds(left, child.getBottom(), right, child.getBottom() + height);
                mDivider.draw(c);
            }
        }
    }
}
