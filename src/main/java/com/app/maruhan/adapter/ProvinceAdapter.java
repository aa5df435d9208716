/*
 * Lists ProvinceEntity rows through data binding and reports row taps to a RecyclerViewOnListener
 * with the tapped position. findItemUserSelected marks a row as selected by name and refreshes
 * only that row. setData swaps the backing list without any notify call. The holder's update
 * pushes the entity into the binding, first turning on its arrow when the adapter was built with
 * isShowButtonArrow.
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
import com.app.maruhan.databinding.ItemRecycleViewProvinceBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.ProvinceEntity;
import com.app.maruhan.util.StringUtil;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceHolder> {
    private List<ProvinceEntity> mData;
    private RecyclerViewOnListener mListener;
    /**
     * When true, every entity that gets bound is changed to show its arrow; when false, each
     * entity keeps its own value.
     */
    private boolean isShowButtonArrow = false;

    public ProvinceAdapter(List<ProvinceEntity> mData, RecyclerViewOnListener mListener, boolean isShowButtonArrow) {
        this.mData = mData;
        this.mListener = mListener;
        this.isShowButtonArrow = isShowButtonArrow;
    }

    /**
     * Đánh dấu selected cho item đầu tiên có tên trùng (không phân biệt hoa thường)
     *
     * @param nameParticular name of province
     */
    public void findItemUserSelected(@NonNull String nameParticular) {
        // A null or empty list, or an empty name, leaves every row unchanged.
        if (mData == null || mData.isEmpty() || StringUtil.isEmpty(nameParticular)) {
            return;
        }

        for (int i = 0; i < mData.size(); i++) {
            ProvinceEntity model = mData.get(i);
            // Each entity's name must be non-null here. Only the first match is marked, and rows
            // selected earlier are not cleared, so several rows can end up selected.
            if (model.getName().equalsIgnoreCase(nameParticular)) {
                model.setSelected(true);
                // Rebinds just the changed row instead of the whole list.
                notifyItemChanged(i);
                break;
            }
        }
    }

    @NonNull
    @Override
    public ProvinceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemRecycleViewProvinceBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_recycle_view_province,parent,false);
        return new ProvinceHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProvinceHolder holder, int position) {
        holder.update(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * No notify call is made, so the caller must refresh the RecyclerView after replacing the
     * list.
     */
    public void setData(List<ProvinceEntity> mData) {
        this.mData = mData;
    }

    public class ProvinceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecycleViewProvinceBinding binding;

        public ProvinceHolder(@NonNull ItemRecycleViewProvinceBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // The whole row root is clickable, so a tap anywhere in the row reaches onClick.
            binding.getRoot().setOnClickListener(this);
        }

        public void update(ProvinceEntity data){
            if (isShowButtonArrow) {
                // This writes to the entity itself, so the change persists on the model after the
                // row is recycled.
                data.setShowButtonArrow(true);
            }
            binding.setResult(data);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, matching the row's current adapter position.
            mListener.onItemClicked(getAdapterPosition(),v);
        }
    }
}
