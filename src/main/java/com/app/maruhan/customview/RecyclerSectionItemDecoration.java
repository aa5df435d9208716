/*
 * Item decoration that reserves space above section-start rows, draws a divider under every
 * visible row and paints a section title above rows. One header view is inflated and measured on
 * the first draw, then reused for every header by changing its text before each draw.
 * SectionCallback decides which positions start a section and what title each has; in sticky mode
 * the topmost group's header stays pinned at the top.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.util.Utils;

public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerOffset;
    private final boolean sticky;
    private final SectionCallback sectionCallback;

    /**
     * Created on the first onDrawOver call; the layout's root must be a TextView for the cast
     * there.
     */
    private View headerView;
    private TextView header;
    private Drawable mDivider;

    public RecyclerSectionItemDecoration(Context context, int headerHeight, boolean sticky, SectionCallback sectionCallback) {
        headerOffset = headerHeight;
        this.sticky = sticky;
        this.sectionCallback = sectionCallback;
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Only section starts get the header height as top space, so headers draw into that gap.
        if (sectionCallback.isSection(pos)) {
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        final int dividerLeft = parent.getPaddingLeft() + Utils.dpToPx(parent.getContext(), 8);
        final int dividerRight = parent.getWidth() - parent.getPaddingRight();
        if (headerView == null) {
            headerView = inflateHeaderView(parent);
            header = (TextView) headerView;
            fixLayoutSize(headerView, parent);
        }

        // Starting from an empty value, the first visible row draws a header whenever its title is
        // non-empty, even in mid-section, which keeps a header for the topmost group.
        CharSequence previousHeader = "";
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            // May be RecyclerView.NO_POSITION for a row being removed; the callback receives it
            // unchanged.
            final int position = parent.getChildAdapterPosition(child);
            drawDivider(c, dividerLeft, dividerRight, child);

            CharSequence title = sectionCallback.getSectionHeader(position);
            header.setText(title);
            if (!previousHeader.equals(title) || sectionCallback.isSection(position)) {
                drawHeader(c, child, headerView);
                previousHeader = title;
            }
        }
    }

    private void drawDivider(Canvas c, final int dividerLeft, final int dividerRight, View child) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        final int top = child.getBottom() + params.bottomMargin;
        final int bottom = top + mDivider.getIntrinsicHeight();
        mDivider.setBounds(dividerLeft, top, dividerRight, bottom);
        mDivider.draw(c);
    }

    private void drawHeader(Canvas c, View child, View headerView) {
        // save and restore keep the translation from affecting later drawing.
        c.save();
        if (sticky) {
            // Clamped at 0: a row at top 30 with a 50-tall header gives max(0, -20) = 0, pinning
            // the header; the non-sticky branch uses -20 and lets the header slide off.
            c.translate(0, Math.max(0, child.getTop() - headerView.getHeight()));
        } else {
            c.translate(0, child.getTop() - headerView.getHeight());
        }
        headerView.draw(c);
        c.restore();
    }

    private View inflateHeaderView(RecyclerView parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_child_hall, parent, false);
    }

    private void fixLayoutSize(View view, ViewGroup parent) {
        // The header is never attached to the RecyclerView, so it is measured by hand: the
        // parent's exact width minus padding per its layout width, and an unconstrained height so
        // it wraps its content. It is then laid out at the origin so draw has a size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height);

        view.measure(childWidth, childHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public interface SectionCallback {
        boolean isSection(int position);

        CharSequence getSectionHeader(int position);
    }
}
