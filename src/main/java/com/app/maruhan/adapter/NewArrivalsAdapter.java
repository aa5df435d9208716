/*
 * Shows up to five new-arrival machines in a RecyclerView with one data-bound layout. Binding
 * passes the position along, so odd rows can mark their MachineEntity for an alternate background
 * before the binding reads it. Clicks on the item view go to the listener with the row's layout
 * position.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.databinding.ItemRecycleViewNewArrivalBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.MachineEntity;

import java.util.List;

public class NewArrivalsAdapter extends RecyclerView.Adapter<NewArrivalsAdapter.NewArrivalHolder> {
    private List<MachineEntity> data;
    private RecyclerViewOnListener item;

    public NewArrivalsAdapter(List<MachineEntity> data, RecyclerViewOnListener item) {
        this.item = item;
        this.data = data;
    }

    @NonNull
    @Override
    public NewArrivalHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemRecycleViewNewArrivalBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_recycle_view_new_arrival, viewGroup, false);

        return new NewArrivalHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NewArrivalHolder viewHolder, int i) {
        viewHolder.updateView(data.get(i), i);
    }

    @Override
    public int getItemCount() {
        // Caps the list at five rows, and a shorter list shows every item.
        return data.size() <= 5 ? data.size() : 5;
    }

    public class NewArrivalHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecycleViewNewArrivalBinding binding;

        public NewArrivalHolder(ItemRecycleViewNewArrivalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.itemAdapter.setOnClickListener(this);
        }

        public void updateView(MachineEntity machineEntity, int position) {
            // Odd rows such as 1 and 3 set the flag on the entity itself, and nothing here clears
            // it. Once an entity has been bound at an odd position, its flag stays true even if it
            // later binds at an even position.
            if (position % 2 != 0) {
                machineEntity.setSetBackground(true);
            }
            binding.setMachine(machineEntity);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, so one must be supplied to the
            // constructor.
            item.onItemClicked(getLayoutPosition(), v);
        }
    }
}
