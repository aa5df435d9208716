/*
 * Lists machine models in a RecyclerView that uses one layout for every row, with two looks. An
 * ItemModelEntity with a non-empty model code shows its name and count; unless it is flagged
 * invisible, it also shows an icon and gets a click handler that reports the row to the listener.
 * An entity without a code shows only its model name as a heading line. The list is held by
 * reference, so its owner must send a notify call after changing it.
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
import com.app.maruhan.model.ItemModelEntity;

import java.util.List;
import java.util.Locale;

public class MachineModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ItemModelEntity> itemModelList;
    private RecyclerViewOnListener listener;

    public MachineModelAdapter(List<ItemModelEntity> itemModelList, RecyclerViewOnListener listener) {
        this.itemModelList = itemModelList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolderMachineModel(inflater.inflate(R.layout.item_machine_model_2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemModelEntity currItem = itemModelList.get(position);
        ViewHolderMachineModel holderMachineModel = (ViewHolderMachineModel) holder;
        // A null code and an empty code are both treated as heading rows.
        if (currItem.getModel_code() != null && !currItem.getModel_code().isEmpty()) {
            holderMachineModel.tvParent.setVisibility(View.GONE);
            holderMachineModel.layoutNormal.setVisibility(View.VISIBLE);
            holderMachineModel.tvMachineModel.setText(currItem.getModel_name());
            // Formatted with Locale.JAPAN, so a count of 12 renders as （12台）.
            holderMachineModel.tvModelCount.setText(String.format(Locale.JAPAN, "（%1$d台）", currItem.getCount()));
            // The hidden icon keeps its layout space (INVISIBLE, not GONE), and this branch clears
            // any click listener.
            if (currItem.isMachineInvisible()) {
                ((ViewHolderMachineModel) holder).ivViewDataModel.setVisibility(View.INVISIBLE);
                ((ViewHolderMachineModel) holder).itemView.setOnClickListener(null);
            } else {
                ((ViewHolderMachineModel) holder).ivViewDataModel.setVisibility(View.VISIBLE);
                ((ViewHolderMachineModel) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    // The position is read when the click happens, not captured at bind time, so
                    // it stays correct after rows shift. If the listener is null, the click is
                    // ignored.
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemClicked(holderMachineModel.getAdapterPosition(), view);
                        }
                    }
                });
            }
        } else {
            // Heading rows reuse the same layout with the normal block hidden and the heading text
            // shown, so a recycled view needs both visibility calls on every bind.
            holderMachineModel.tvParent.setText(itemModelList.get(position).getModel_name());
            holderMachineModel.layoutNormal.setVisibility(View.GONE);
            holderMachineModel.tvParent.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return itemModelList.size();
    }

    private class ViewHolderMachineModel extends RecyclerView.ViewHolder {
        private TextView tvMachineModel;
        private TextView tvModelCount;
        private ImageView ivViewDataModel;
        private View layoutNormal;
        private TextView tvParent;

        /**
         * The views are looked up once per holder. The layout must contain each id, because the
         * bind code uses these fields without null checks.
         */
        ViewHolderMachineModel(View itemView) {
            super(itemView);
            tvMachineModel = itemView.findViewById(R.id.tv_machine_model);
            tvModelCount = itemView.findViewById(R.id.tv_model_count);
            ivViewDataModel = itemView.findViewById(R.id.iv_view_data_model);
            layoutNormal = itemView.findViewById(R.id.layout_normal);
            tvParent = itemView.findViewById(R.id.tv_parent_hall);
        }
    }
}
