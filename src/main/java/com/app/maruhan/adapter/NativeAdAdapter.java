/*
 * Shows native ad entries on the home screen in a RecyclerView, with one data-bound layout per ad.
 * Each holder binds its NativeAdEntity through the generated binding. Clicks on the ad view go to
 * the listener with the row's layout position.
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
import com.app.maruhan.databinding.ItemHomeScreenNativeAdBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.NativeAdEntity;

import java.util.List;

public class NativeAdAdapter extends RecyclerView.Adapter<NativeAdAdapter.NativeAdViewHolder> {
    private List<NativeAdEntity> data;
    private RecyclerViewOnListener mListener;

    public NativeAdAdapter(List<NativeAdEntity> data, RecyclerViewOnListener mListener) {
        this.data = data;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public NativeAdViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemHomeScreenNativeAdBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_home_screen_native_ad, viewGroup, false);

        return new NativeAdViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NativeAdViewHolder viewHolder, int i) {
        viewHolder.updateView(data.get(i));
    }

    @Override
    public int getItemCount() {
        // Lists of zero to three items show all of them; lists of four or more show only the first
        // two. Example: 3 items give 3 rows, and 4 items give 2.
        return data.size() > 3 ? 2 : data.size();
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemHomeScreenNativeAdBinding binding;

        public NativeAdViewHolder(ItemHomeScreenNativeAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.itemNativeAd.setOnClickListener(this);
        }

        public void updateView(NativeAdEntity object) {
            binding.setNativeAd(object);
            // Applies the bound ad at once, so the row shows the new entity before it is measured.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // The listener is called without a null check, so it must be set. The position passed
            // is the layout position at the moment of the click.
            mListener.onItemClicked(getLayoutPosition(), view);
        }
    }
}
