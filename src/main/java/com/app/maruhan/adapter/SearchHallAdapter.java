/*
 * Shows a list of external halls, one row per entity, with the hall's name, address and a favorite
 * icon chosen from the entity's favorite flag. The adapter keeps the list reference it was given,
 * so the row count and contents follow whatever that list holds when rows are bound. Taps on the
 * text block and on the icon both go to the listener with the row position and the tapped view, so
 * the listener tells them apart by the view's id.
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
import com.app.maruhan.model.ExternalHallEntity;

import java.util.List;

public class SearchHallAdapter extends RecyclerView.Adapter<SearchHallAdapter.ViewHolder> {

    private final List<ExternalHallEntity> mExternalHalls;
    /**
     * Called from every row's onClick without a null check, so it has to be non-null before any
     * row can be tapped.
     */
    final RecyclerViewOnListener mListener;

    public SearchHallAdapter(List<ExternalHallEntity> items, final RecyclerViewOnListener listener) {
        mExternalHalls = items;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.item_search_hall, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final ExternalHallEntity externalHall = mExternalHalls.get(position);
        viewHolder.hallName.setText(externalHall.getHall_name());
        viewHolder.hallAddress.setText(externalHall.getHall_address());
        // チェック
        int imageChecked = R.drawable.icon_favo_off;
        if (externalHall.isFavorite()) {
            imageChecked = R.drawable.icon_favo_on;
        }
        viewHolder.imgCheck.setImageResource(imageChecked);
    }

    @Override
    public int getItemCount() {
        return mExternalHalls.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView hallName;
        final TextView hallAddress;
        final ImageView imgCheck;

        public ViewHolder(View view) {
            super(view);
            imgCheck = view.findViewById(R.id.img_check);
            hallName = view.findViewById(R.id.txt_hole_name);
            hallAddress = view.findViewById(R.id.txt_hole_address);
            // Only the text block and the check icon are clickable, not the whole row, and both
            // report through the same onClick below.
            view.findViewById(R.id.layout_text).setOnClickListener(this);
            imgCheck.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
            // removed or an update is pending, and that value is passed on unchanged.
            mListener.onItemClicked(getAdapterPosition(), v);
        }
    }
}
