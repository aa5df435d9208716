package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.model.GraphEntity;
import com.app.maruhan.viewmodel.HistoryBonusGraphItemViewModel;

/**
 * Cells of the bonus history graph, read row by row from a grid of 11 columns. Column 0 is the
 * y-axis scale, rows 0 to 9 the bars, row 10 the status labels and the rows after it the
 * numbers, shown like the scale.
 */
public class HistoryBonusGraphAdapter extends RecyclerView.Adapter<HistoryBonusGraphAdapter.GraphHolder> {
    private static final int COL = 11;
    private static final int ROW_STATUS = 10;
    private static final int TYPE_CELL = 0;
    private static final int TYPE_HEADER_Y = 1;
    private static final int TYPE_HEADER_X = 2;
    private GraphEntity[][] mGraphEntities;

    public HistoryBonusGraphAdapter(GraphEntity[][] graphEntities) {
        mGraphEntities = graphEntities;
    }

    @Override
    public int getItemViewType(int position) {
        int row = position / COL;
        if (position % COL == 0 || row > ROW_STATUS) {
            return TYPE_HEADER_Y;
        }
        return row == ROW_STATUS ? TYPE_HEADER_X : TYPE_CELL;
    }

    @Override
    public GraphHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER_Y ? R.layout.view_bonus_history_graph_header_y_item
                : viewType == TYPE_HEADER_X ? R.layout.view_bonus_history_graph_header_x_item
                : R.layout.view_bonus_history_graph_item;
        return new GraphHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(GraphHolder holder, int position) {
        GraphEntity graphEntity = mGraphEntities[position / COL][position % COL];
        // 28 is the data binding variable id of the item
        holder.mBinding.setVariable(BR.item, new HistoryBonusGraphItemViewModel(holder.itemView.getContext(), position, graphEntity));
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mGraphEntities.length * COL;
    }

    class GraphHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding mBinding;

        GraphHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
