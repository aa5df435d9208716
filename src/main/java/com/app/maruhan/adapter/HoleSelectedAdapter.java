/*
 * Shows the selected halls with name, address and a filled favourite icon, and reports taps to an
 * ItemSearchListener. The list belongs to the caller: removeItemUnSelected removes from it and
 * notifies by itself, while other changes need the caller's own notify. Each holder listens on its
 * own root view and reads its position at tap time.
 */
package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.databinding.ItemSearchMyHallResultCheckBinding;
import com.app.maruhan.listener.ItemSearchListener;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.util.Enum.ITEM_SEARCH;

import java.util.List;

/**
 * The halls picked so far. It shows the caller's list itself, so the caller's changes appear after
 * a notify. A tap reports SELECTED with the row's position, which the listener takes as a deselect.
 */
public class HoleSelectedAdapter extends RecyclerView.Adapter<HoleSelectedAdapter.MyViewHolder> {
    /**
     * Shared with the caller; getItemCount treats null as empty.
     */
    private List<MyHallEntity> mListSelected;
    private ItemSearchListener mListener;

    public HoleSelectedAdapter(List<MyHallEntity> listSelected, ItemSearchListener listener) {
        mListSelected = listSelected;
        mListener = listener;
    }

    /**
     * Removes the first selected hall with the same code, ignoring case, from the shared list.
     */
    public void removeItemUnSelected(MyHallEntity entity) {
        // Example: a hall with code ab12 removes a selected AB12. entity.getCode() must not be
        // null, and the loop stops at the first match.
        for (int i = 0; i < mListSelected.size(); i++) {
            if (entity.getCode().equalsIgnoreCase(mListSelected.get(i).getCode())) {
                mListSelected.remove(i);
                // Notifies by the removed index, so the rows below move up without a full rebind.
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchMyHallResultCheckBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_search_my_hall_result_check, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyHallEntity entity = mListSelected.get(position);
        holder.binding.nameStore.setText(entity.getName());
        holder.binding.tvAddress.setText(entity.getAdd());
        // Always the on icon, since every row here is a selected hall.
        holder.binding.imgChecked.setImageResource(R.drawable.icon_favo_on);
    }

    @Override
    public int getItemCount() {
        return mListSelected == null ? 0 : mListSelected.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemSearchMyHallResultCheckBinding binding;

        MyViewHolder(ItemSearchMyHallResultCheckBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder; because the position is read at tap time, recycling needs no
            // new listener.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mListener.onItemSelected(ITEM_SEARCH.SELECTED, getLayoutPosition());
        }
    }
}
