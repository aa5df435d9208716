/*
 * Extends ItemTouchHelper with a callback that lets hall rows be dragged up or down and swiped
 * left, moving only each row's foreground layout so the delete button behind it shows. The
 * callback keeps the one row left open in mSwipedPosition. Starting a gesture on another row
 * rebinds the open one, and clearAnima lets outside code close a row by position once the helper
 * is attached to a list. The adapter's onItemMove decides whether a drag reorders rows.
 */
package com.app.maruhan.custom;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.adapter.ListMyHallAdapter;
import com.app.maruhan.util.Utils;

/**
 * Touch helper of the my-hall list: a long press drags a hall to a new place (never onto an empty
 * slot), and a left swipe slides the hall row aside, at most 56 dp, to show its delete button.
 */
public class MyItemTouchHelper extends ItemTouchHelper {

    /**
     * Kept so clearAnima can reach and reset the callback's open-row position.
     */
    private final SwipeRevealCallback mCallback;
    /**
     * Set on attach. It is null before attaching or after attaching to null, and then clearAnima
     * does nothing.
     */
    private RecyclerView mRecyclerView;

    /**
     * Private, so every instance is built by newInstance and always has a SwipeRevealCallback.
     */
    private MyItemTouchHelper(SwipeRevealCallback callback) {
        super(callback);
        mCallback = callback;
    }

    public static MyItemTouchHelper newInstance(ListMyHallAdapter adapter) {
        return new MyItemTouchHelper(new SwipeRevealCallback(adapter));
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Slides the row at this position back over its delete button.
     */
    public void clearAnima(int position) {
        if (mRecyclerView == null) {
            return;
        }
        // This is null when the row is not laid out, and then only the stored open position is
        // reset.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof ListMyHallAdapter.HallViewHolder) {
            // Resets the foreground's translation so the row covers its delete button again.
            Callback.getDefaultUIUtil().clearView(((ListMyHallAdapter.HallViewHolder) holder).getLayoutItem());
        }
        // Clears the record only when it names this row, so closing a different row leaves the
        // open one tracked.
        if (mCallback.mSwipedPosition == position) {
            mCallback.mSwipedPosition = RecyclerView.NO_POSITION;
        }
    }

    private static class SwipeRevealCallback extends ItemTouchHelper.Callback {

        private final ListMyHallAdapter mAdapter;
        private int mSwipedPosition = RecyclerView.NO_POSITION;

        SwipeRevealCallback(ListMyHallAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Rows other than hall rows get no flags, so they can be neither dragged nor swiped.
            if (!(viewHolder instanceof ListMyHallAdapter.HallViewHolder)) {
                return 0;
            }
            // Starting on another row closes the one left open.
            int position = viewHolder.getAdapterPosition();
            if (mSwipedPosition != RecyclerView.NO_POSITION && mSwipedPosition != position) {
                mAdapter.notifyItemChanged(mSwipedPosition);
                mSwipedPosition = RecyclerView.NO_POSITION;
            }
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            if (!(target instanceof ListMyHallAdapter.HallViewHolder)) {
                return false;
            }
            // The adapter decides whether the move happens, and its result tells the helper
            // whether the rows swapped.
            return mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // Swiping does not remove the row; it only records which row now stands open.
            mSwipedPosition = viewHolder.getAdapterPosition();
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (viewHolder instanceof ListMyHallAdapter.HallViewHolder && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                // For swipes the default UI helper gets the foreground, not the whole row, to
                // match onChildDraw.
                getDefaultUIUtil().onSelected(((ListMyHallAdapter.HallViewHolder) viewHolder).getLayoutItem());
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
                // Drags use the default drawing, which moves the whole row.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                return;
            }
            View itemView = viewHolder.itemView;
            // The cast holds because getMovementFlags allows swipes only for hall holders.
            View foreground = ((ListMyHallAdapter.HallViewHolder) viewHolder).getLayoutItem();
            // A full-width swipe moves the row by 56 dp, the width of the delete button.
            float scale = itemView.getWidth() / (float) Utils.dpToPx(recyclerView.getContext(), 56);
            // Example: a 1080 px row where 56 dp is 168 px gives a scale of about 6.43, so a dX of
            // -1080 moves the foreground -168 px. A positive dX is clamped to 0. A scale under 1
            // is raised to 1, so a narrow row never moves further than the finger.
            foreground.setTranslationX(Math.min(dX, 0) / Math.max(scale, 1f));
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // The default reset restores the whole row. The foreground's translation is reset
            // separately because onChildDraw moved it directly.
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof ListMyHallAdapter.HallViewHolder) {
                ListMyHallAdapter.HallViewHolder holder = (ListMyHallAdapter.HallViewHolder) viewHolder;
                getDefaultUIUtil().clearView(holder.getLayoutItem());
                // Lets the holder react once the drag or swipe gesture ends.
                holder.onItemClear();
            }
        }
    }
}
