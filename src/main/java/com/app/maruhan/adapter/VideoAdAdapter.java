/*
 * Shows video ad entries in a RecyclerView through data binding: each row inflates
 * item_home_screen_video_ad, the holder binds one AdVideoEntity, and a tap on the row's
 * itemVideoAd view goes to the shared listener with the row's layout position. getItemCount limits
 * how many rows appear.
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
import com.app.maruhan.databinding.ItemHomeScreenVideoAdBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.AdVideoEntity;

import java.util.List;

public class VideoAdAdapter extends RecyclerView.Adapter<VideoAdAdapter.VideoAdViewHolder> {

    private List<AdVideoEntity> data;
    private RecyclerViewOnListener mListener;

    public VideoAdAdapter(List<AdVideoEntity> data, RecyclerViewOnListener mListener) {
        this.data = data;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public VideoAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemHomeScreenVideoAdBinding adVideoBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_home_screen_video_ad, parent, false);
        return new VideoAdViewHolder(adVideoBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdViewHolder holder, int position) {
        holder.updateView(data.get(position));
    }

    @Override
    public int getItemCount() {
        // Lists of 0 to 3 entries show every entry, but a list of 4 or more shows only the first
        // 2: size 3 gives 3 rows, size 5 gives 2.
        return (data.size() > 3 ? 2 : data.size());
    }

    public class VideoAdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemHomeScreenVideoAdBinding binding;

        public VideoAdViewHolder(ItemHomeScreenVideoAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the itemVideoAd view takes clicks, not the whole row root.
            binding.itemVideoAd.setOnClickListener(this);
        }

        public void updateView(AdVideoEntity videoAd) {
            binding.setVideoAd(videoAd);
            // Applies the new binding at once so a recycled row does not show the previous ad
            // until the next frame.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // mListener is called without a null check, so the adapter must be built with a
            // non-null listener.
            mListener.onItemClicked(getLayoutPosition(), v);
        }
    }

}
