/*
 * Binds each HistoryEntity to a new BonusHistoryViewModel set as the item variable of a
 * data-binding layout. The layout is chosen once from the slot flag, so every row of one adapter
 * uses the same one.
 */
package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.model.HistoryEntity;
import com.app.maruhan.viewmodel.BonusHistoryViewModel;

import java.util.List;

/**
 * Bonus history rows, in the slot or the pachinko row layout. The list is the caller's, so its
 * changes show after a notify call.
 */
public class HistoryBonusListAdapter extends RecyclerView.Adapter<HistoryBonusListAdapter.HistoryBonusListHolder> {
    private List<HistoryEntity> mHistoryEntities;
    /**
     * Fixed for the adapter's life; showing the other layout takes a new adapter.
     */
    private boolean mIsSlot;

    /**
     * isSlot is unboxed here, so it must not be null.
     */
    public HistoryBonusListAdapter(List<HistoryEntity> historyEntities, Boolean isSlot) {
        mHistoryEntities = historyEntities;
        mIsSlot = isSlot;
    }

    @Override
    public HistoryBonusListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                mIsSlot ? R.layout.view_bonus_history_list_slot_item : R.layout.view_bonus_history_list_item, parent, false);
        return new HistoryBonusListHolder(binding);
    }

    @Override
    public void onBindViewHolder(HistoryBonusListHolder holder, int position) {
        // 28 is the data binding variable id of the item
        holder.mBinding.setVariable(BR.item, new BonusHistoryViewModel(holder.itemView.getContext(), mHistoryEntities.get(position)));
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous entity.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The size is read directly, so the list must not be null.
        return mHistoryEntities.size();
    }

    class HistoryBonusListHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding mBinding;

        HistoryBonusListHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
