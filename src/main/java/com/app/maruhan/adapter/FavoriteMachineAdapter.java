/*
 * Shows favorite machines with name, introduction date, maker and a picture loaded by Picasso.
 * Tapping a row's foreground view forwards the current adapter position to the listener.
 * removeItem deletes from the list object given to the constructor and then redraws every row.
 */
package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.ExternalMachineInfoEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavoriteMachineAdapter extends RecyclerView.Adapter<FavoriteMachineAdapter.ViewHolder> {
    private List<ExternalMachineInfoEntity> mEntities;
    private RecyclerViewOnListener mListener;

    public FavoriteMachineAdapter(List<ExternalMachineInfoEntity> entities, RecyclerViewOnListener listener) {
        mEntities = entities;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.machine_item_with_delete_button, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        ExternalMachineInfoEntity data = mEntities.get(pos);
        viewHolder.tvMachineName.setText(data.getMachineName());
        viewHolder.tvDate.setText(data.getUsedStDate());
        viewHolder.tvMaker.setText(data.getMaker());
        // The placeholder is shown while loading, and a recycled row's image view receives the new
        // request for this row.
        Picasso.get().load(data.getImgUrl())
                .placeholder(R.drawable.noimage_nyan2)
                .into(viewHolder.imgMachinePic);
    }

    @Override
    public int getItemCount() {
        return mEntities.size();
    }

    /**
     * The entry is removed from the shared list, and notifyDataSetChanged rebinds every row rather
     * than animating one removal.
     */
    public void removeItem(int position) {
        mEntities.remove(position);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView tvMachineName;
        private TextView tvDate;
        private TextView tvMaker;
        private ImageView imgMachinePic;
        public ViewHolder(View itemView) {
            super(itemView);
            tvMachineName = itemView.findViewById(R.id.tv_machine_name);
            tvDate = itemView.findViewById(R.id.tv_intro_date);
            tvMaker = itemView.findViewById(R.id.tv_manufacture);
            imgMachinePic = itemView.findViewById(R.id.img_machine_pic);
            // Clicks are taken on foreground_view, so the listener receives that view as its v
            // argument rather than the whole row.
            View foreground = itemView.findViewById(R.id.foreground_view);
            foreground.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is called without a null check, and the position can be NO_POSITION
            // (-1) during list updates.
            mListener.onItemClicked(getAdapterPosition(), v);
        }
    }
}
