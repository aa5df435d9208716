/*
 * Lists HallMachineEntity rows in item_machine_model_2 and reports a tap with the row's position
 * to a RecyclerViewOnListener. The holder is its own click listener, and onBindViewHolder decides
 * per row whether it is attached, so only rows whose machine data is shown take taps.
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
import com.app.maruhan.model.HallMachineEntity;

import java.util.List;
import java.util.Locale;

/**
 * My halls that have a machine installed, with the number of units. A hall whose machine data is
 * hidden shows no data icon and takes no tap.
 */
public class HallMachineAdapter extends RecyclerView.Adapter<HallMachineAdapter.ViewHolder> {
    /**
     * Must not be null: getItemCount reads its size directly.
     */
    private List<HallMachineEntity> hallMachineList;
    private RecyclerViewOnListener listener;

    public HallMachineAdapter(List<HallMachineEntity> hallMachineList, RecyclerViewOnListener listener) {
        this.hallMachineList = hallMachineList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machine_model_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HallMachineEntity hallMachine = hallMachineList.get(position);
        holder.tvHallName.setText(hallMachine.getHallName());
        // Example: a count of 3 shows as （3台）, with full-width brackets.
        holder.tvCount.setText(String.format(Locale.JAPAN, "（%1$d台）", hallMachine.getCount()));
        // INVISIBLE rather than GONE, so the icon keeps its space and the rows line up.
        holder.ivViewData.setVisibility(hallMachine.isMachineInvisibled() ? View.INVISIBLE : View.VISIBLE);
        // Set on every bind, null included, because a recycled holder may still carry the listener
        // from a hall whose data is shown.
        holder.itemView.setOnClickListener(hallMachine.isMachineInvisibled() ? null : holder);
    }

    @Override
    public int getItemCount() {
        return hallMachineList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvHallName;
        private TextView tvCount;
        private ImageView ivViewData;

        ViewHolder(View itemView) {
            super(itemView);
            tvHallName = itemView.findViewById(R.id.tv_machine_model);
            tvCount = itemView.findViewById(R.id.tv_model_count);
            ivViewData = itemView.findViewById(R.id.iv_view_data_model);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed; it is passed on as is.
            if (listener != null) {
                listener.onItemClicked(getAdapterPosition(), view);
            }
        }
    }
}
