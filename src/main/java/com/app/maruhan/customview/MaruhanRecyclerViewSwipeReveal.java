/*
 * Lets a row be swiped left partway to uncover a delete label behind it, then reports the row for
 * removal when that label is tapped. Each row view must be a ViewGroup with the delete TextView as
 * child 0 and the sliding foreground as child 1. A touch listener records the start x and the move
 * direction and, on release, tests the touch point against the label's rectangle. An
 * ItemTouchHelper callback moves the foreground and, after a left swipe, stores that rectangle and
 * the row's adapter position. The swiped flag, rectangle and position are shared by both and are
 * cleared by a rightward move or a data change.
 */
package com.app.maruhan.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.util.Utils;

public class MaruhanRecyclerViewSwipeReveal extends RecyclerView {
    public static final String TAG = MaruhanRecyclerViewSwipeReveal.class.getSimpleName();
    private ItemTouchHelper itemTouchHelper;
    /**
     * True from a finished left swipe until a rightward drag, a swipe on another row, or an
     * adapter onChanged.
     */
    private boolean flag_swiped;
    /**
     * Filled by getGlobalVisibleRect in onSwiped; null means no label can be tapped.
     */
    private Rect tvDelRegion;
    /**
     * -1 until a row is swiped.
     */
    private int itemPosition = -1;
    private RemoveItemListener mRemoveItemListener;
    /**
     * X of the last ACTION_DOWN; ACTION_MOVE treats 0 as not yet set.
     */
    private float x;
    /**
     * ItemTouchHelper.LEFT or RIGHT from the latest move; onSwiped acts only on LEFT.
     */
    private int moveDirection;

    public MaruhanRecyclerViewSwipeReveal(Context context) {
        this(context, null);
    }

    public MaruhanRecyclerViewSwipeReveal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaruhanRecyclerViewSwipeReveal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                performClick();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Log.e("ACTION_DOWN", "ACTION_DOWN");
                        x = motionEvent.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A real touch at x 0 is also taken as unset and replaced by the current
                        // x.
                        if (x == 0) {
                            x = motionEvent.getX();
                        } else if (motionEvent.getX() > x) {
                            //moving right
                            moveDirection = ItemTouchHelper.RIGHT;
                            // Detaching and reattaching the helper drops the swipe it is tracking,
                            // and the null region stops the next release from calling remove.
                            if (flag_swiped) {
                                itemTouchHelper.attachToRecyclerView(null);
                                itemTouchHelper.attachToRecyclerView(MaruhanRecyclerViewSwipeReveal.this);
                                tvDelRegion = null;
                            }
                        } else if (motionEvent.getX() < x) {
                            //moving left
                            moveDirection = ItemTouchHelper.LEFT;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.e("ACTION_UP", "ACTION_UP");
                        // Raw coordinates are used because tvDelRegion holds global, not
                        // row-local, coordinates.
                        Point point = new Point((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
                        if (tvDelRegion != null && tvDelRegion.contains(point.x, point.y)) {
                            if (flag_swiped && mRemoveItemListener != null) {
                                mRemoveItemListener.remove(itemPosition);
                            }
                        }
                        break;
                }
                // Returning false leaves each event to the list's own touch handling, so scrolling
                // and the swipe helper still see it.
                return false;
            }
        });
        initSwipe();
    }

    private void initSwipe() {
        // No drag directions and only a left swipe, so rows can't be reordered or swiped right.
        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, ViewHolder viewHolder) {
                int lastSwipePosition = viewHolder.getAdapterPosition();
                // When another row starts a swipe while one is open, rebinding the open row closes
                // it and the new row becomes the current position.
                if (lastSwipePosition != itemPosition && itemPosition != -1 && flag_swiped) {
                    getAdapter().notifyItemChanged(itemPosition);
                    flag_swiped = false;
                    itemPosition = lastSwipePosition;
                }
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int i) {
                // A swipe that finished while the last move was rightward leaves all state
                // unchanged.
                if (moveDirection == ItemTouchHelper.LEFT) {
                    flag_swiped = true;
                    ViewGroup itemView = ((ViewGroup) viewHolder.itemView);
                    // Child 0 is taken to be the delete label; a row laid out differently breaks
                    // this cast.
                    TextView tvDelete = (TextView) itemView.getChildAt(0);
                    if (tvDelRegion == null) tvDelRegion = new Rect();
                    if (tvDelete != null) {
                        tvDelete.getGlobalVisibleRect(tvDelRegion);
                    }
                    itemPosition = viewHolder.getAdapterPosition();
                }
            }

            @Override
            public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (viewHolder != null) {
                    // Only the foreground child gets the selection handling, so the label behind
                    // it stays still.
                    final View foregroundView = ((ViewGroup) viewHolder.itemView).getChildAt(1);
                    getDefaultUIUtil().onSelected(foregroundView);
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                final View foregroundView = ((ViewGroup) viewHolder.itemView).getChildAt(1);
                // The default UI translates the foreground by dX; drawTranslation then replaces
                // that translation with a scaled one.
                getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState,
                        isCurrentlyActive);
                drawTranslation(viewHolder, dX, actionState);
            }

            private void drawTranslation(ViewHolder viewHolder, float dX, int actionState) {
                View itemView = viewHolder.itemView;
                final View foregroundView = ((ViewGroup) viewHolder.itemView).getChildAt(1);
                if (dX < 0 && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // m is row width over 56 dp. Example: width 1080 px with 56 dp at 168 px gives
                    // m of about 6, so a full swipe of -1080 moves the foreground only about -170
                    // px, about the label's width.
                    float m = itemView.getWidth() / Utils.dpToPx(getContext(), 56);
                    foregroundView.setTranslationX(dX / m);
                } else if (dX > 0 && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    Log.d(TAG, "drawTranslation: " + dX);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Resets the foreground's translation and elevation when the helper lets go of the
                // row.
                final View foregroundView = ((ViewGroup) viewHolder.itemView).getChildAt(1);
                getDefaultUIUtil().clearView(foregroundView);
            }
        };
        itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(this);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            // Removing or reloading rows moves them, so the open row and its label region are dropped.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    flag_swiped = false;
                    tvDelRegion = null;
                }
            });
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Receives the adapter position stored at swipe time; the row is only removed if the listener
     * does it.
     */
    public interface RemoveItemListener {
        void remove(int position);
    }

    public void setRemoveItemListener(RemoveItemListener removeItemListener) {
        mRemoveItemListener = removeItemListener;
    }
}
