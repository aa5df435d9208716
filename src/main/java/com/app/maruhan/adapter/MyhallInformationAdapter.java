/*
 * Shows up to five InformationEntity items in a RecyclerView, using two data-bound layouts: a
 * large-image item and a small-image item. getItemViewType picks the layout from the parity of the
 * full data size, so an even size puts two large items on top and an odd size puts one. Both
 * holders bind the entity through their generated binding. They forward clicks on the item view to
 * the listener with the current adapter position.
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
import com.app.maruhan.databinding.ItemRecyclerViewLargeImageMyhallBinding;
import com.app.maruhan.databinding.ItemRecyclerViewSmallImageMyhallBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.InformationEntity;

import java.util.List;

public class MyhallInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_LARGE_IMAGE = 0;
    public static final int ITEM_SMALL_IMAGE = 1;

    private List<InformationEntity> data;
    private Context mContext;
    /**
     * Receives every click. It is called without a null check, so it must be set.
     */
    private RecyclerViewOnListener item;

    public MyhallInformationAdapter(List<InformationEntity> data, Context mContext, RecyclerViewOnListener item) {
        this.data = data;
        this.mContext = mContext;
        this.item = item;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (viewType == ITEM_LARGE_IMAGE) {
            ItemRecyclerViewLargeImageMyhallBinding binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_recycler_view_large_image_myhall, viewGroup, false);

            return new BigImageHolder(binding);
        }

        ItemRecyclerViewSmallImageMyhallBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_recycler_view_small_image_myhall, viewGroup, false);

        return new SmallImageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Recomputes the type from the position rather than reading it from the holder, so it
        // matches the holder only while the list is unchanged between creation and binding.
        int viewType = getItemViewType(position);
        InformationEntity informationEntity = data.get(position);

        if (viewType == ITEM_LARGE_IMAGE) {
            ((BigImageHolder) viewHolder).updateView(informationEntity);
        } else {
            ((SmallImageHolder) viewHolder).updateView(informationEntity);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at five rows; a shorter list shows every item, and an empty list shows
        // none.
        return data.size() <= 5 ? data.size() : 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Parity comes from data.size(), not from the capped count. Example: 6 items is even, so
        // positions 0 and 1 are large and 2 to 4 are small. With 7 items the size is odd, so only
        // position 0 is large and positions 1 to 4 are small.
        if (data.size() % 2 == 0) {
            if (position == 0 || position == 1) {
                return ITEM_LARGE_IMAGE;
            }
            return ITEM_SMALL_IMAGE;
        }

        if (position == 0) {
            return ITEM_LARGE_IMAGE;
        }
        return ITEM_SMALL_IMAGE;
    }

    class BigImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecyclerViewLargeImageMyhallBinding binding;

        public BigImageHolder(ItemRecyclerViewLargeImageMyhallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.itemRecycleViewInformation.setOnClickListener(this);
        }

        public void updateView(InformationEntity informationEntity) {
            binding.setInformation(informationEntity);
            // Applies the new entity now instead of on the next frame, so the row shows the right
            // data before RecyclerView measures it.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time and can be RecyclerView.NO_POSITION while the row
            // is being removed.
            item.onItemClicked(getAdapterPosition(), view);
        }
    }

    class SmallImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecyclerViewSmallImageMyhallBinding binding;

        public SmallImageHolder(ItemRecyclerViewSmallImageMyhallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.itemRecycleViewInformation.setOnClickListener(this);
        }

        public void updateView(InformationEntity informationEntity) {
            binding.setInformation(informationEntity);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            item.onItemClicked(getAdapterPosition(), view);
        }
    }
}
