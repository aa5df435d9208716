/*
 * Shows a flat list that mixes hall headers (ModelEntity) and machine rows (ItemModelEntity) in a
 * RecyclerView. getItemViewType picks the holder by the runtime class of each element.
 * onBindViewHolder fills header rows with the child hall name and machine rows with name and
 * count. Whether a machine row shows its icon and takes clicks comes from the nearest ModelEntity
 * above it, found by a backward scan on each bind. The list must hold only these two types, with
 * headers placed before their machines for the flags to apply.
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
import com.app.maruhan.model.ModelEntity;

import java.util.List;
import java.util.Locale;

public class MachineModelCategorizedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> fusionList;
    private RecyclerViewOnListener listener;
    /**
     * These view type ids are what onCreateViewHolder and onBindViewHolder switch on, and they
     * must match what getItemViewType returns.
     */
    private final int CHILD_HALL = 0;
    private final int MACHINE = 1;

    public MachineModelCategorizedAdapter(List<Object> fusionList, RecyclerViewOnListener listener) {
        this.fusionList = fusionList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case CHILD_HALL:
                return new ViewHolderChildHall(inflater.inflate(R.layout.item_child_hall, parent, false));
            case MACHINE:
                return new ViewHolderMachineModel(inflater.inflate(R.layout.item_machine_model_2, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's type, so the cast of the list element below follows the same
        // instanceof test that chose the holder.
        switch (holder.getItemViewType()) {
            case CHILD_HALL:
                String child_hall_name = ((ModelEntity) fusionList.get(position)).getChild_hall_name();
                ((ViewHolderChildHall) holder).tvHallName.setText(child_hall_name);
                break;
            case MACHINE:
                ItemModelEntity currentEntity = (ItemModelEntity) fusionList.get(position);
                ViewHolderMachineModel holderMachineModel = ((ViewHolderMachineModel) holder);
                holderMachineModel.tvMachineModel.setText(currentEntity.getModel_name());
                holderMachineModel.tvModelCount.setText(String.format(Locale.JAPAN, "（%1$d台）", currentEntity.getCount()));
                // The flag of the nearest header above this row, whatever order the rows bind in.
                if (isMachineDataInvisible(position)) {
                    ((ViewHolderMachineModel) holder).ivViewDataModel.setVisibility(View.INVISIBLE);
                    ((ViewHolderMachineModel) holder).itemView.setOnClickListener(null);
                    ((ViewHolderMachineModel) holder).itemView.setClickable(false);
                } else {
                    ((ViewHolderMachineModel) holder).ivViewDataModel.setVisibility(View.VISIBLE);
                    ((ViewHolderMachineModel) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                // The position is read at click time, so it reflects any shift of
                                // rows since the bind; a null listener makes the click do nothing.
                                listener.onItemClicked(holderMachineModel.getAdapterPosition(), view);
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checked by runtime class: ModelEntity elements are headers, ItemModelEntity elements are
        // machines, and any other element gets -1.
        if (fusionList.get(position) instanceof ModelEntity) {
            return CHILD_HALL;
        } else if (fusionList.get(position) instanceof ItemModelEntity) {
            return MACHINE;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return fusionList.size();
    }

    /**
     * Walks upward from the row above position and returns the flag of the first ModelEntity it
     * finds. Example: for [H1 visible, M, H2 invisible, M, M], position 4 skips the machine at 3
     * and stops at H2, so it returns true; position 1 stops at H1 and returns false. A machine
     * with no header above it returns false. Each call takes up to position steps.
     */
    private boolean isMachineDataInvisible(int position) {
        for (int i = position - 1; i >= 0; i--) {
            Object item = fusionList.get(i);
            if (item instanceof ModelEntity) {
                return ((ModelEntity) item).isMachine_invisibled();
            }
        }
        return false;
    }

    private class ViewHolderChildHall extends RecyclerView.ViewHolder {
        private TextView tvHallName;

        ViewHolderChildHall(View itemView) {
            super(itemView);
            // The root of the child hall layout must itself be a TextView, because it is cast
            // directly rather than looked up by id.
            tvHallName = (TextView) itemView;
        }
    }

    private class ViewHolderMachineModel extends RecyclerView.ViewHolder {
        private TextView tvMachineModel;
        private TextView tvModelCount;
        private ImageView ivViewDataModel;

        ViewHolderMachineModel(View itemView) {
            super(itemView);
            tvMachineModel = itemView.findViewById(R.id.tv_machine_model);
            tvModelCount = itemView.findViewById(R.id.tv_model_count);
            ivViewDataModel = itemView.findViewById(R.id.iv_view_data_model);
        }
    }
}
