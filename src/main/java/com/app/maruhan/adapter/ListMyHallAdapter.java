/*
 * Shows the user's halls in a RecyclerView that supports drag reordering and removal. Each
 * MyHallEntity with a non-empty code is drawn as a hall row with its name and address. An entity
 * with an empty code becomes a placeholder row, whose look follows its selected flag and whose
 * plus view reports clicks. onItemMove reorders the shared list during a drag and sets an
 * adapter-wide flag; when the drag ends, HallViewHolder.onItemClear sees the flag, asks the
 * fragment to save positions once and resets it. Clicks from both holder types go to the listener
 * with the row's current adapter position.
 */
package com.app.maruhan.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.view.ListMyHallFromBottomMenuFragment;

import java.util.Collections;
import java.util.List;

/**
 * custome recycleview adapter for list my myHall in ListMyHallFromBottomMenuFragment
 * if item in list is real data ==> show HallViewHolder
 * else show EmptyViewHolder
 */
public class ListMyHallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by onItemMove and reset by onItemClear, so a drag that moved at least one step leads to
     * one position update, and a drag that moved nothing leads to none.
     */
    private boolean hasItemMove = false;
    // data for show in list
    private List<MyHallEntity> myHallList;
    // listsner for push response to other
    private RecyclerViewOnListener listener;
    // reference into ListMyHallFromBottomMenuFragment, to update hall positions after a drag
    private ListMyHallFromBottomMenuFragment mListMyHallFromBottomMenuFragment;
    //identity for real data row and empty row
    private final static int DATA_ROW = -1;
    private static final int EMPTY_ROW = 1;

    /**
     * The list is kept by reference, so the fragment and the adapter see the same reorders and
     * removals. The listener must be a ListMyHallFromBottomMenuFragment, because it is cast to
     * that type below; any other listener type throws ClassCastException at construction.
     */
    public ListMyHallAdapter(List<MyHallEntity> myHallList, RecyclerViewOnListener listener) {
        this.myHallList = myHallList;
        this.listener = listener;
        mListMyHallFromBottomMenuFragment = (ListMyHallFromBottomMenuFragment) listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // If viewType is real data type, create HallViewHolder
        if (viewType == DATA_ROW) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.simple_item_with_2_lines, viewGroup, false);
            return new HallViewHolder(view);
        } else {
            // create empty item type with plus icon
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.simple_item_with_plus_icon, viewGroup, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // put data into ViewHodler
        if (viewHolder.getItemViewType() == DATA_ROW) {
            HallViewHolder hall = (HallViewHolder) viewHolder;
            hall.tvHallName.setText(myHallList.get(position).getName());
            hall.tvHallDescription.setText(myHallList.get(position).getAdd());

        } else {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) viewHolder;
            // A placeholder in the last position is hidden, so a trailing empty entry takes no
            // space. Because this depends on position, removeItem rebinds the rows after the
            // removed one.
            if (position == myHallList.size() - 1) {
                // make empty row invisible
                emptyViewHolder.itemView.setVisibility(View.GONE);
            } else {
                emptyViewHolder.itemView.setVisibility(View.VISIBLE);
                // change background
                if (!myHallList.get(position).isSelected()) {
                    emptyViewHolder.foreground.setVisibility(View.GONE);
                    emptyViewHolder.background.setVisibility(View.VISIBLE);
                } else {
                    emptyViewHolder.foreground.setVisibility(View.VISIBLE);
                    emptyViewHolder.background.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return myHallList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a placeholder when StringUtil.isEmpty reports its code as empty; any other code
        // makes it a data row.
        if (StringUtil.isEmpty(myHallList.get(position).getCode())) {
            return EMPTY_ROW;
        }
        return DATA_ROW;
    }

    /**
     * Moves the item by adjacent swaps, which shifts every item between the two positions by one.
     * Example: a move from 1 to 3 swaps (1,2) then (2,3), so old item 1 lands at 3 and old items 2
     * and 3 move up to 1 and 2. Returns true in every case, so the drag is accepted.
     */
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(myHallList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(myHallList, i, i - 1);
            }
        }
        Log.e("onItemMove", String.valueOf(fromPosition) + " -- " + String.valueOf(toPosition));
        hasItemMove = true;
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Removes from the shared list before notifying. The range change then rebinds rows from that
     * position onward, so the last-row rule in onBindViewHolder is applied to whichever row is now
     * last.
     */
    public void removeItem(int position) {
        myHallList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, myHallList.size());
    }

    /**
     * viewholder for real data
     */
    public class HallViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvHallName;
        private TextView tvHallDescription;
        private TextView tvDeleteHall;
        public LinearLayout layoutItem;

        HallViewHolder(View itemView) {
            super(itemView);
            tvHallName = itemView.findViewById(R.id.tv_hall_name);
            tvHallDescription = itemView.findViewById(R.id.tv_hall_description);
            tvDeleteHall = itemView.findViewById(R.id.tv_delete_hall);
            layoutItem = itemView.findViewById(R.id.layout_hall_item);
            tvDeleteHall.setOnClickListener(this);
            layoutItem.setOnClickListener(this);
        }

        public LinearLayout getLayoutItem() {
            return layoutItem;
        }

        public TextView getTvDeleteHall() {
            return tvDeleteHall;
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_delete_hall) {
                Log.e("onClick", "tv_delete_hall click");
            } else if (view.getId() == R.id.layout_hall_item) {
                Log.e("onClick", "hall click");
            }
            // The delete label and the whole row both report here; the receiver tells them apart
            // by the id of the view it is given.
            if (listener != null) {
                listener.onItemClicked(getAdapterPosition(), view);
            }
        }

        /**
         * Runs at the end of a drag. The flag belongs to the adapter, so whichever hall holder is
         * cleared triggers the fragment's update, and resetting the flag keeps later clears from
         * repeating it.
         */
        public void onItemClear() {
            if (hasItemMove) {
                // update position of all element when finish user drag
                Log.e("onItemClear: ", "update position");
                mListMyHallFromBottomMenuFragment.updatePositionMyHall();
                hasItemMove = false;
            }
        }
    }

    /**
     * viewholder for empty type of row
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        private View foreground;
        private View background;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.background_view);
            foreground = itemView.findViewById(R.id.foreground_view);
            // The foreground view is the only one given a click listener here, so a placeholder
            // forwards clicks only while it is selected and its foreground is shown.
            foreground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        Log.e("onClick", "add click");
                        listener.onItemClicked(getAdapterPosition(), view);
                    }
                }
            });
        }
    }
}
