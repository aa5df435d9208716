/*
 * Builds a list of fixed bonus layouts in which each position gets its own view type.
 * onCreateViewHolder maps types 0 to 3 to a specific layout and every higher type to the old-data
 * slot layout. The holder wires click listeners according to that type. Binding only logs, so what
 * each row shows comes from its inflated layout, and the list is read only for its size.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.model.BonusInfoEntity;

import java.util.List;

public class BonusAdapter extends RecyclerView.Adapter<BonusAdapter.HistoryBonusListHolder> {
    private List<BonusInfoEntity> mVariationList = null;
    private Context mContext;

    public BonusAdapter(Context context, List<BonusInfoEntity> list) {
        mVariationList = list;
        this.mContext = context;
    }

    @Override
    public BonusAdapter.HistoryBonusListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Logs each holder creation with its view type through Log.e.
        Log.e(getClass().getSimpleName(), "create onCreateViewHolder" + viewType);
        View row;
        // Type 0 pachinko header, 1 graph, 2 history list, 3 history graph, and any other type the
        // old-data slot layout.
        row = LayoutInflater.from(parent.getContext()).inflate(viewType == 0 ?
            R.layout.view_bounus_pachinko : viewType == 1 ? R.layout.view_bonus_graph :
            viewType == 2 ? R.layout.view_bonus_history_list :
                viewType == 3 ? R.layout.view_bonus_history_graph : R.layout.view_bonus_old_data_slot, parent, false);
        return new BonusAdapter.HistoryBonusListHolder(row, viewType);
    }

    @Override
    public void onBindViewHolder(BonusAdapter.HistoryBonusListHolder holder, int position) {
        // Nothing is bound here; each row's content is fixed by the layout chosen for its type.
        Log.e(getClass().getSimpleName(), "create onBindViewHolder" + position);
    }

    @Override
    public int getItemCount() {
        return mVariationList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position makes each row a distinct type, so row 4 and any later row use
        // the old-data slot layout.
        return position;
    }

    class HistoryBonusListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mImageViewRightHeader = null;
        private TextView mTextViewShowAllHistoryBonus = null;
        private LinearLayout mLinearLayoutMain = null;

        public HistoryBonusListHolder(View itemView, int viewType) {
            super(itemView);
            Log.e(getClass().getSimpleName(), "create HistoryBonusListHolder" + viewType);
            // Holders are never recycled, so each position keeps the views and listeners it was
            // created with.
            setIsRecyclable(false);
            // Types 0 and 1 get a listener on the header image, type 2 on the show-all text and
            // type 4 on the cells of its main layout; other types get none.
            if (viewType != 1 && viewType != 0) {
                if (viewType == 2) {
                    mTextViewShowAllHistoryBonus = itemView.findViewById(R.id.text_view_show_all_history_bonus);
                    mTextViewShowAllHistoryBonus.setOnClickListener(this);
                } else if (viewType == 4) {
                    mLinearLayoutMain = itemView.findViewById(R.id.linear_layout_main);
                    // Every child of linear_layout_main is cast to LinearLayout. In rows 0 to 2
                    // each inner child gets the click listener, while from row 3 onward the whole
                    // row gets it.
                    for (int i = 0; i < mLinearLayoutMain.getChildCount(); i++) {
                        int childCount;
                        LinearLayout linearLayout = (LinearLayout) mLinearLayoutMain.getChildAt(i);
                        if (i < 3) {
                            childCount = linearLayout.getChildCount();
                            for (int j = 0; j < childCount; j++) {
                                linearLayout.getChildAt(j).setOnClickListener(this);
                            }
                        } else {
                            linearLayout.setOnClickListener(this);
                        }
                    }
                }
            } else {
                mImageViewRightHeader = itemView.findViewById(R.id.image_view_header);
                mImageViewRightHeader.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {

        }
    }
}
