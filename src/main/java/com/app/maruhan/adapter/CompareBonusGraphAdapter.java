/*
 * Renders a list of slump entries as line charts in a RecyclerView, where position 0 uses a header
 * layout and every other row uses a clickable layout. onCreateViewHolder picks the layout from
 * getItemViewType. The holder sets up the chart and, for non-header rows, attaches a click handler
 * that forwards the position to the optional listener. onBindViewHolder swaps hidden entries for a
 * blank placeholder built by createSlumpEmpty, then binds a view model and feeds that same entity
 * to the chart. The mIsSlot flag, fixed at construction, styles every chart the same way.
 */
package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanLineChart;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.DateEntity;
import com.app.maruhan.model.SlumpEntity;
import com.app.maruhan.viewmodel.BonusGraphSlotPachikoViewModel;

import java.util.ArrayList;
import java.util.List;

public class CompareBonusGraphAdapter extends RecyclerView.Adapter<CompareBonusGraphAdapter.HistoryBonusListHolder> {
    private List<SlumpEntity> mSlumpEntityList = null;
    private RecyclerViewOnListener mRecyclerViewOnListener;
    private boolean mIsSlot;

    public CompareBonusGraphAdapter(List<SlumpEntity> slumpEntityList, boolean isSlot) {
        this.mSlumpEntityList = slumpEntityList;
        this.mIsSlot = isSlot;
    }

    /**
     * When the two-argument constructor is used, mRecyclerViewOnListener stays null, and the row
     * click handler checks for that before calling it.
     */
    public CompareBonusGraphAdapter(List<SlumpEntity> slumpEntityList, boolean isSlot, RecyclerViewOnListener listener) {
        this(slumpEntityList, isSlot);
        this.mRecyclerViewOnListener = listener;
    }


    @Override
    public HistoryBonusListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(viewType == 0 ? R.layout.view_bonus_graph: R.layout.view_bonus_graph_1, viewGroup, false);
        return new HistoryBonusListHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(HistoryBonusListHolder holder, int position) {
        SlumpEntity entity = mSlumpEntityList.get(position);
        // An entry with invisibled equal to 1 is replaced by a copy with blank values, so the
        // chart draws no data for it. Any other value is drawn as is.
        if (entity.getInvisibled() == 1) {
            entity = createSlumpEmpty(entity);
        }
        // The view model and the chart both receive the possibly replaced entity, so the bound
        // text and the chart always describe the same data.
        BonusGraphSlotPachikoViewModel viewModel = new BonusGraphSlotPachikoViewModel(entity);
        // 28 is the generated data-binding variable id for the item layout
        holder.mBindingItem.setVariable(BR.item, viewModel);
        holder.mMaruhanLineChart.designSlot(mIsSlot);
        holder.mMaruhanLineChart.setSlump(entity);
        holder.mMaruhanLineChart.getAxisLeft().setTextSize(7);

        // Only header holders found image_view_header, and only position 0 gets a header holder,
        // so this is the one place where mImageViewHeader is non-null.
        if (position == 0) {
            holder.mImageViewHeader.setImageResource(R.drawable.icon_bond);
        }
    }

    /**
     * Builds a new entity of 68 DateEntity items whose values are empty strings. It copies only
     * the identifying fields (machine id, invisibled flag, machine number, date), so the row keeps
     * its labels but has no plotted values.
     */
    private SlumpEntity createSlumpEmpty(SlumpEntity slumpEntity) {
        SlumpEntity slumpEntityNew = new SlumpEntity();
        List<DateEntity> dateEntityList = new ArrayList<>();
        for (int i = 0; i < 68; i++) {
            DateEntity dateEntity = new DateEntity();
            dateEntity.setValue("");
            dateEntityList.add(dateEntity);
        }
        slumpEntityNew.setItems(dateEntityList);
        slumpEntityNew.setMachineId(slumpEntity.getMachineId());
        slumpEntityNew.setInvisibled(slumpEntity.getInvisibled());
        slumpEntityNew.setMachine_number(slumpEntity.getMachine_number());
        slumpEntityNew.setDate(slumpEntity.getDate());
        return slumpEntityNew;
    }

    @Override
    public int getItemCount() {
        return mSlumpEntityList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 4 entries the types are 0, 1, 1, 1, which gives one header row followed by
        // three clickable rows.
        return position == 0 ? 0 : 1;
    }

    class HistoryBonusListHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding mBindingItem;
        private MaruhanLineChart mMaruhanLineChart;
        private ImageView mImageViewHeader;

        public HistoryBonusListHolder(View itemView, int viewType) {
            super(itemView);
            mBindingItem = DataBindingUtil.bind(itemView);
            mMaruhanLineChart = itemView.findViewById(R.id.line_chart);
            // Each chart is set up once when its holder is created. Per-item data such as slot
            // styling, slump values and axis text size is applied later, on every bind.
            mMaruhanLineChart.setupChart();

            // Header rows get no click listener. getAdapterPosition is read at click time, so the
            // listener receives the row's current position rather than the position it had when
            // bound.
            if (viewType == 0) {
                mImageViewHeader = itemView.findViewById(R.id.image_view_header);
            } else {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mRecyclerViewOnListener != null) {
                            mRecyclerViewOnListener.onItemClicked(getAdapterPosition(), v);
                        }
                    }
                });
            }
        }
    }
}
