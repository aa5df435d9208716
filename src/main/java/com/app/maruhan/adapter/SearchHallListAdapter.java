/*
 * Lists hall view models through data binding: each row's layout variable hallModel is set to the
 * model at its position, so the layout's binding expressions decide what the row shows. A flag
 * fixed at construction hides the divider and distance block in every row when distances are not
 * shown. Clicks on the whole row and on the my-hall icon go to the same listener with the row
 * position and the tapped view, and are dropped when the listener is null.
 */
package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.databinding.HallItemSearchBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.viewmodel.HallViewModel;

import java.util.List;

public class SearchHallListAdapter extends RecyclerView.Adapter<SearchHallListAdapter.ViewHolder> {

    private List<HallViewModel> mListHalls;
    private RecyclerViewOnListener mListener;
    /**
     * Read only in the ViewHolder constructor, so it applies to a row once, when its holder is
     * created.
     */
    private boolean hasDistance;

    public SearchHallListAdapter(List<HallViewModel> list, RecyclerViewOnListener listener,
                                 boolean hasDistance) {
        mListHalls = list;
        mListener = listener;
        this.hasDistance = hasDistance;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.hall_item_search, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        HallItemSearchBinding binding = viewHolder.getViewDataBinding();
        binding.setVariable(BR.hallModel, mListHalls.get(position));
        // Applies the new model immediately instead of on the next frame, so a recycled row is
        // measured and drawn with the current hall rather than briefly showing the previous one.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mListHalls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        HallItemSearchBinding binding;

        ViewHolder(View view) {
            super(view);
            // bind attaches the generated binding class to the view that onCreateViewHolder
            // already inflated.
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClicked(getAdapterPosition(), view);
                    }
                }
            });
            // The icon gets its own listener because a click consumed by a child never reaches the
            // row's listener; the listener tells the two apart by the view passed in.
            binding.ivMyHall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClicked(getAdapterPosition(), view);
                    }
                }
            });
            // This only ever hides; when hasDistance is true the layout's default visibility is
            // left as is.
            if (!hasDistance) {
                binding.divider.setVisibility(View.GONE);
                binding.distanceLayout.setVisibility(View.GONE);
            }
        }

        HallItemSearchBinding getViewDataBinding() {
            return binding;
        }
    }
}
