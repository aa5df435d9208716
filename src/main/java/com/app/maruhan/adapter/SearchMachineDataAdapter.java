/*
 * Shows a list of labelled rows with an arrow, in one of two modes fixed at construction. In name
 * mode the rows come from a list of machine names and only the last row shows a bottom divider. In
 * coupon mode the rows come from hall machine entities, show the hall name, and show a "new"
 * marker for flagged entries. setData replaces only the entity list, so it changes rows only in
 * coupon mode. Taps on a label go to the listener with the row position.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.HallMachineEntity;

import java.util.List;

public class SearchMachineDataAdapter extends RecyclerView.Adapter<SearchMachineDataAdapter.ViewHolder> {

    private RecyclerViewOnListener mRecyclerViewOnListener;
    private List<String> machineNameList;
    private List<HallMachineEntity> machineList;
    private boolean mIsCoupon;
    /**
     * Pixel sizes read once from the 5dp and 16dp dimension resources and used as label padding.
     */
    private int mSize5;
    private int mSize16;

    /**
     * コンストラクタ
     */
    public SearchMachineDataAdapter(Context context, List<String> nameList,
                                    List<HallMachineEntity> list,
                                    RecyclerViewOnListener listener, boolean isCoupon) {
        machineNameList = nameList;
        machineList = list;
        mRecyclerViewOnListener = listener;
        mIsCoupon = isCoupon;
        // getDimension returns pixels scaled for the screen density as a float, and the cast drops
        // the fraction: 5dp at density 1.5 is 7.5 px, stored as 7.
        mSize5 = (int) context.getResources().getDimension(R.dimen.size_5dp);
        mSize16 = (int) context.getResources().getDimension(R.dimen.size_16dp);
    }

    /**
     * Replaces the entity list reference and redraws every row; the name list is untouched, so
     * rows in name mode stay the same.
     */
    public void setData(List<HallMachineEntity> machineList) {
        this.machineList = machineList;
        notifyDataSetChanged();
    }

    @Override
    public SearchMachineDataAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.simple_item_with_arrow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchMachineDataAdapter.ViewHolder holder, int position) {
        // Reset first because holders are reused, so in name mode the marker stays hidden even if
        // the holder last showed a new coupon row.
        holder.mNewHall.setVisibility(View.GONE);
        if (!mIsCoupon) {
            holder.tvLabel.setText(machineNameList.get(position));
            // Only the last row shows the divider: with 4 names, position 3 shows it and positions
            // 0 to 2 hide it. Only this branch sets the divider.
            holder.divider.setVisibility(
                    position == machineNameList.size() - 1 ? View.VISIBLE : View.GONE);
            holder.tvLabel.setPadding(mSize16, mSize16, mSize16, mSize16);
        } else {
            holder.tvLabel.setText(machineList.get(position).getHallName());
            if (machineList.get(position).isNewFlag()) {
                holder.mNewHall.setVisibility(View.VISIBLE);
                // With the marker shown, the left padding shrinks to 5dp and the other sides stay
                // at 16dp. Unflagged rows get 16dp on all sides, which undoes the narrower padding
                // on a reused holder.
                holder.tvLabel.setPadding(mSize5, mSize16, mSize16, mSize16);
            } else {
                holder.mNewHall.setVisibility(View.GONE);
                holder.tvLabel.setPadding(mSize16, mSize16, mSize16, mSize16);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes only from the list that matches the mode, and binding reads only that
        // list, so the other list is never touched.
        if (mIsCoupon) {
            return machineList.size();
        } else {
            return machineNameList.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;
        View divider;
        View mNewHall;

        public ViewHolder(View view) {
            super(view);
            tvLabel = view.findViewById(R.id.tv_label);
            divider = view.findViewById(R.id.last_divider);
            mNewHall = view.findViewById(R.id.image_view_new);
            // Only the label takes taps, and the position reported is the adapter position at the
            // time of the tap.
            tvLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mRecyclerViewOnListener != null) {
                        mRecyclerViewOnListener.onItemClicked(getAdapterPosition(), view);
                    }
                }
            });
        }
    }
}
