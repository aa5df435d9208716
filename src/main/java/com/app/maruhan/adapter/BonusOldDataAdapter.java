/*
 * Lists DateEntity items for an old-data dialog through data binding. Each row's layout is bound
 * once when the holder is created, and every bind wraps the entity in a new DialogOldDataViewModel
 * and sets it as the binding's item variable.
 */
package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.model.DateEntity;
import com.app.maruhan.viewmodel.DialogOldDataViewModel;

import java.util.List;

public class BonusOldDataAdapter extends RecyclerView.Adapter<BonusOldDataAdapter.HistoryBonusListHolder> {
    private List<DateEntity> mVariationList = null;

    public BonusOldDataAdapter(List<DateEntity> list) {
        mVariationList = list;
    }

    @Override
    public HistoryBonusListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bonus_old_data_item, parent, false);
        return new HistoryBonusListHolder(row);
    }

    @Override
    public void onBindViewHolder(HistoryBonusListHolder holder, int position) {
        // A fresh view model is made for each bind, so no state is carried between rows or
        // rebinds.
        DialogOldDataViewModel dialogOldDataViewModel = new DialogOldDataViewModel(mVariationList.get(position));
        holder.mBindingItem.setVariable(BR.item,dialogOldDataViewModel);
    }

    @Override
    public int getItemCount() {
        return mVariationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 gets its own type, which keeps its holder in a separate recycle pool from the
        // rest, even though both types inflate the same layout.
        return position == 0 ? 0 : 1;
    }

    class HistoryBonusListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ViewDataBinding mBindingItem;
        private TextView mTextViewName = null;
        private RadioButton mRadioButton = null;

        public HistoryBonusListHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the already inflated row, and
            // onBindViewHolder sets its item variable.
            mBindingItem = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
