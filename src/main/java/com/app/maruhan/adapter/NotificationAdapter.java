/*
 * Renders a list of NotificationEntity rows through data binding and reports taps on them to a
 * RecyclerViewOnListener. onCreateViewHolder inflates the item layout into a NotificationHolder,
 * which registers itself as the click handler for its notification view. onBindViewHolder hands
 * the entity at each position to that holder. A tap forwards the holder's current adapter position
 * and the tapped view to the listener.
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
import com.app.maruhan.databinding.ItemRecyclerViewNotificationBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.NotificationEntity;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {
    private List<NotificationEntity> data;
    private RecyclerViewOnListener listener;

    /**
     * The list is kept as the caller's own reference, so it must be non-null (getItemCount reads
     * its size), and any later change to it needs a notify call from the caller before it shows.
     */
    public NotificationAdapter(List<NotificationEntity> data,RecyclerViewOnListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemRecyclerViewNotificationBinding binding = DataBindingUtil.inflate(layoutInflater,R.layout.item_recycler_view_notification,parent,false);
        return new NotificationHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder holder, int position) {
        holder.setResultItems(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class NotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecyclerViewNotificationBinding binding;

        public NotificationHolder(@NonNull ItemRecyclerViewNotificationBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Only the itemNotification view inside the row takes taps, not the whole root, so
            // touches elsewhere in the row reach no listener.
            binding.itemNotification.setOnClickListener(this);
        }

        public void setResultItems(NotificationEntity result){
            binding.setNotification(result);
            // Applies the new variable at once instead of on the next frame, so a recycled row
            // never draws with the previous notification's values.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, so it reflects the row's current place in
            // the adapter rather than the place it had when bound.
            listener.onItemClicked(getAdapterPosition(),v);
        }
    }
}
