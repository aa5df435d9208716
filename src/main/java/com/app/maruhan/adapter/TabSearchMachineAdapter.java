/*
 * Shows a mixed list of search results in one RecyclerView and picks each row's layout from the
 * entity's class. Child halls are type 0, models 1, groups 2, and anything else is type 3, shown
 * as a slot or pachinko machine row. Every row is bound generically through the data-binding
 * entity variable. Pachinko machine rows also switch between their default and probability
 * sections by the machine's toku rate flag. Row taps go to an optional listener with the row's
 * adapter position.
 */
package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.databinding.ItemRecyclerViewPachinkoBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.BaseEntity;
import com.app.maruhan.model.ChildHallEntity;
import com.app.maruhan.model.GroupEntity;
import com.app.maruhan.model.InternalMachineEntity;
import com.app.maruhan.model.ItemModelEntity;

import java.util.List;

public class TabSearchMachineAdapter extends RecyclerView.Adapter<TabSearchMachineAdapter.HistoryBonusListHolder> {

    /**
     * Kept by reference, and getDatas returns this same list.
     */
    private List<BaseEntity> mBaseEntityLists = null;

    private RecyclerViewOnListener mRecyclerViewOnListener;

    public boolean toku_rate_flag = false;

    /**
     * Chooses between the slot and pachinko layouts for type 3 rows.
     */
    private boolean mIsSlot;

    public TabSearchMachineAdapter(List<BaseEntity> baseEntityLists, boolean isSlot) {
        mBaseEntityLists = baseEntityLists;
        mIsSlot = isSlot;
    }

    public TabSearchMachineAdapter(List<BaseEntity> baseEntityLists, boolean isSlot, RecyclerViewOnListener recyclerViewOnListener) {
        this(baseEntityLists, isSlot);
        mRecyclerViewOnListener = recyclerViewOnListener;
    }

    @NonNull
    @Override
    public HistoryBonusListHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Type 0, and any value not matched below, uses the child hall layout.
        int resource = R.layout.view_tab_search_machine_child_hall_item;
        if (viewType == 1) {
            resource = R.layout.view_tab_search_machine_model_item;
        } else if (viewType == 2) {
            resource = R.layout.view_tab_search_machine_group_item;
        } else if (viewType == 3) {
            resource = mIsSlot ?
                    R.layout.item_recycler_view_slot :
                    R.layout.item_recycler_view_pachinko;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        HistoryBonusListHolder holder = new HistoryBonusListHolder(view, viewType);
        // Slot machine rows have their tv_title text replaced with the slot string resource.
        if (viewType == 3 && mIsSlot) {
            TextView tvFooterTitle = view.findViewById(R.id.tv_title);
            tvFooterTitle.setText(parent.getContext().getText(R.string.fragment_bonus_total_start_via_slot));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryBonusListHolder holder, int position) {
        BaseEntity entity = mBaseEntityLists.get(position);
        // Set before setVariable, so a group already holds the row's context when it is bound.
        if (entity instanceof GroupEntity) {
            ((GroupEntity) entity).setContext(holder.itemView.getContext());
        }
        // A layout with no variable under this id makes setVariable return false, and nothing is
        // bound.
        holder.mBindingItem.setVariable(BR.entity, entity);
        // Only the pachinko machine layout has these two sections. A flag of true shows
        // caseProbability and hides caseDefault, and false does the reverse.
        if ((holder.mBindingItem instanceof ItemRecyclerViewPachinkoBinding) && (entity instanceof InternalMachineEntity)) {
            InternalMachineEntity internalMachineEntity = (InternalMachineEntity) entity;
            ((ItemRecyclerViewPachinkoBinding) holder.mBindingItem).caseDefault.setVisibility(internalMachineEntity.getTokuRateFlag() ? View.GONE : View.VISIBLE);
            ((ItemRecyclerViewPachinkoBinding) holder.mBindingItem).caseProbability.setVisibility(internalMachineEntity.getTokuRateFlag() ? View.VISIBLE : View.GONE);
        }

    }

    public List<BaseEntity> getDatas() {
        return mBaseEntityLists;
    }

    @Override
    public int getItemCount() {
        return mBaseEntityLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order, and InternalMachineEntity, like any other class, falls through
        // to 3.
        BaseEntity entity = mBaseEntityLists.get(position);
        if (entity instanceof ChildHallEntity) return 0;
        if (entity instanceof ItemModelEntity) return 1;
        if (entity instanceof GroupEntity) return 2;
        return 3;
    }

    class HistoryBonusListHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding mBindingItem;

        private ImageView mImageViewHeader;

        public HistoryBonusListHolder(@NonNull View itemView, final int viewType) {
            super(itemView);
            // The listener is attached once per holder. It reads getAdapterPosition at tap time,
            // so it reports the row's current position, or RecyclerView.NO_POSITION if that
            // position is pending.
            mBindingItem = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRecyclerViewOnListener != null) {
                        mRecyclerViewOnListener.onItemClicked(getAdapterPosition(), v);
                    }
                }
            });
        }
    }

}
