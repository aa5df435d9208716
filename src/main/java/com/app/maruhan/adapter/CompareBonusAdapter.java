/*
 * Shows BonusInfoEntity records side by side, using slot or pachinko layouts, with position 0 as a
 * header layout and every later row a second layout. Each bind wraps the entity in a
 * BonusSlotPachikoViewModel carrying the mIsTokuRate flag and sets it as the binding's item
 * variable. Rows marked as invisibled are first swapped for a near-empty copy. For pachinko rows
 * of the second layout the flag also switches between two sections and resizes their texts, and
 * clicks on non-header rows go to the optional listener.
 */
package com.app.maruhan.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.databinding.ViewBounusPachinko1Binding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.model.BonusInfoEntity;
import com.app.maruhan.viewmodel.BonusSlotPachikoViewModel;

import java.util.List;

public class CompareBonusAdapter extends RecyclerView.Adapter<CompareBonusAdapter.HistoryBonusListHolder> {
    private List<BonusInfoEntity> mBonusInfoEntityList = null;
    private RecyclerViewOnListener mRecyclerViewOnListener;
    /**
     * Chooses slot or pachinko layouts for every row.
     */
    private boolean mIsSlot;
    /**
     * Passed to every row's view model, and in pachinko rows it decides which section is shown.
     */
    private boolean mIsTokuRate;

    public CompareBonusAdapter(List<BonusInfoEntity> list, boolean isSlot, boolean isTokuRate) {
        mBonusInfoEntityList = list;
        mIsSlot = isSlot;
        mIsTokuRate = isTokuRate;
    }

    /**
     * Only this constructor sets the listener; with the three-argument one, row clicks are not
     * reported.
     */
    public CompareBonusAdapter(List<BonusInfoEntity> list, boolean isSlot, boolean isTokuRate, RecyclerViewOnListener recyclerViewOnListener) {
        this(list, isSlot , isTokuRate);
        mRecyclerViewOnListener = recyclerViewOnListener;
    }

    @Override
    public HistoryBonusListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row;
        if (mIsSlot) {
            // Slot rows also get their tv_title text set here once, when the holder is created,
            // rather than at each bind.
            row = LayoutInflater.from(parent.getContext()).inflate(viewType == 0 ? R.layout.view_bounus_slot : R.layout.view_bounus_slot_1, parent, false);
            TextView textView = row.findViewById(R.id.tv_title);
            textView.setText(parent.getContext().getText(R.string.fragment_bonus_total_start_via_slot));
        } else {
            row = LayoutInflater.from(parent.getContext()).inflate(viewType == 0 ? R.layout.view_bounus_pachinko : R.layout.view_bounus_pachinko_1, parent, false);
        }
        return new HistoryBonusListHolder(row, viewType);
    }

    /**
     * Builds a new entity that keeps only the machine id, machine number, invisible_bonus, date
     * and the invisibled mark, so every other value is left at its default. The entity in the list
     * is not changed.
     */
    private BonusInfoEntity createBonusInfoEntityEmpty(BonusInfoEntity bonusInfoEntity) {
        BonusInfoEntity bonusInfoEntityNew = new BonusInfoEntity();
        bonusInfoEntityNew.setInvisibled(1);
        bonusInfoEntityNew.setMachineId(bonusInfoEntity.getMachineId());
        bonusInfoEntityNew.setMachineNumber(bonusInfoEntity.getMachineNumber());
        bonusInfoEntityNew.setInvisible_bonus(bonusInfoEntity.getInvisible_bonus());
        bonusInfoEntityNew.setDate(bonusInfoEntity.getDate());
        return bonusInfoEntityNew;
    }

    @Override
    public void onBindViewHolder(final HistoryBonusListHolder holder, int position) {
        BonusInfoEntity bonusInfoEntity = mBonusInfoEntityList.get(position);
        if (bonusInfoEntity.getInvisibled() == 1) {
            // A row marked invisibled is shown from the reduced copy, so none of its other values
            // reach the layout.
            bonusInfoEntity = createBonusInfoEntityEmpty(bonusInfoEntity);
        }
        BonusSlotPachikoViewModel bonusSlotPachikoViewModel = new BonusSlotPachikoViewModel(bonusInfoEntity);
        bonusSlotPachikoViewModel.setTokuRateFlag(mIsTokuRate);
        holder.mBindingItem.setVariable(BR.item, bonusSlotPachikoViewModel);
        // Applies the binding now so that tvNumberOfBbs already holds its new text when its length
        // is checked below.
        holder.mBindingItem.executePendingBindings();
        if (position == 0) {
            // Only position 0 has view type 0, and only type-0 holders look up mImageViewHeader,
            // so this reference is set when used.
            holder.mImageViewHeader.setImageResource(R.drawable.icon_bond);
        }
        if (!mIsSlot) {
            Resources resources = holder.mBindingItem.getRoot().getResources();
            float textSizeNormal = resources.getDimension(R.dimen.text_size_12);
            float textSizeLarge = resources.getDimension(R.dimen.text_size_14);
            float textSizeSmall = resources.getDimension(R.dimen.text_size_5);
            // Data binding names generated classes after their layouts, so this branch applies
            // only to rows inflated from view_bounus_pachinko_1, never to the header row.
            if(holder.mBindingItem instanceof ViewBounusPachinko1Binding){
                ViewBounusPachinko1Binding mBindingItem = (ViewBounusPachinko1Binding)holder.mBindingItem;
                if (mIsTokuRate) {
                    mBindingItem.caseDefault.setVisibility(View.GONE);
                    mBindingItem.caseProbability.setVisibility(View.VISIBLE);
                    // Longer counts use the smaller size, e.g. "123" gets text_size_12 and "45"
                    // gets text_size_14.
                    if (mBindingItem.tvNumberOfBbs.getText().toString().length() > 2) {
                        mBindingItem.tvNumberOfBbs.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal);
                    } else {
                        mBindingItem.tvNumberOfBbs.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLarge);
                    }
                    mBindingItem.maruhanTextView15Probability.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal);
                    mBindingItem.tvNumberOfStarts.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal);
                    mBindingItem.maruhanTextViewP10Probability.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal);
                    mBindingItem.maruhanJackpotProbabilityLow.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal);
                    mBindingItem.maruhanJackpotProbabilityHigh.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeNormal);
                    mBindingItem.lblNumberOfBbs.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
                    mBindingItem.lblMaruhanTextView15Probability.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
                    mBindingItem.lblNumberOfStarts.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
                    mBindingItem.lblMaruhanTextViewP10Probability.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
                    mBindingItem.lblMaruhanJackpotProbabilityLow.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
                    mBindingItem.lblMaruhanJackpotProbabilityHigh.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSmall);
                    // Keeps the existing top padding and sets the left, right and bottom padding
                    // to 0.
                    int padding = mBindingItem.caseProbability.getPaddingTop();
                    // only padding when tokuRate == true;
                    mBindingItem.caseProbability.setPadding(0, padding, 0, 0);
                } else {
                    // The sizes and padding above are not reset here, so a view that was resized
                    // earlier keeps those values when it is bound again.
                    mBindingItem.caseDefault.setVisibility(View.VISIBLE);
                    mBindingItem.caseProbability.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mBonusInfoEntityList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the only header type; every other position shares type 1 and its second
        // layout.
        return position == 0 ? 0 : 1;
    }

    class HistoryBonusListHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding mBindingItem;
        private ImageView mImageViewHeader;

        public HistoryBonusListHolder(View itemView, int viewType) {
            super(itemView);
            // Binds the generated binding to the inflated row so onBindViewHolder can set its item
            // variable.
            mBindingItem = DataBindingUtil.bind(itemView);
            if (viewType == 0) {
                mImageViewHeader = itemView.findViewById(R.id.image_view_header);
                mImageViewHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            } else {
                // Only non-header rows report clicks, with the adapter position read at click time
                // and only when a listener was given.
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
