/*
 * Shows favorite halls by name. Tapping a name forwards the current adapter position and the
 * tapped view to the listener. removeItem deletes from the same list object passed to the
 * constructor, so the caller's list also loses the entry, and then every row is redrawn.
 */
package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.FavoriteHallEntity;

import java.util.List;

public class FavoriteHallAdapter extends RecyclerView.Adapter<FavoriteHallAdapter.ViewHolder> {
    private List<FavoriteHallEntity> mEntities;
    private RecyclerViewOnListener mListener;

    public FavoriteHallAdapter(List<FavoriteHallEntity> entities, RecyclerViewOnListener listener) {
        mEntities = entities;
        mListener= listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.simple_item_with_delete_button, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        FavoriteHallEntity data = mEntities.get(pos);
        viewHolder.tvHallName.setText(data.getHallName());
    }

    @Override
    public int getItemCount() {
        return mEntities.size();
    }

    /**
     * position must be within 0 to size minus 1, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        mEntities.remove(position);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView tvHallName;
        public ViewHolder(View itemView) {
            super(itemView);
            tvHallName = itemView.findViewById(R.id.tv_hall_name);
            // Only the name text responds to taps, not the whole row.
            tvHallName.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, and getAdapterPosition can be
            // NO_POSITION (-1) while the list is being updated.
            mListener.onItemClicked(getAdapterPosition(), v);
        }
    }
}
