/*
 * Shows machine rows in one of two layouts, slot or pachinko, chosen once by the isSlot flag given
 * at construction, since every row uses the same view type. onCreateViewHolder inflates the
 * matching binding and wraps it in a MyViewHolder whose other binding stays null. onBindViewHolder
 * fills whichever binding exists, fixes the row height and, for pachinko rows, switches between
 * the default and probability sections by toku_rate_flag. Only rows whose entity reports
 * isAvailable get a click handler; a tap passes the whole list, the bound position and
 * isFocusFourYen to OnItemClick. Binding a clickable row also copies toku_rate_flag into the
 * global MaruhanApplication.IS_ROKU_RATE.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.MaruhanApplication;
import com.app.maruhan.R;
import com.app.maruhan.databinding.ItemRecyclerViewPachinkoBinding;
import com.app.maruhan.databinding.ItemRecyclerViewSlotBinding;
import com.app.maruhan.model.InternalMachineEntity;

import java.util.List;

public class PachinkoAdapter extends RecyclerView.Adapter<PachinkoAdapter.MyViewHolder> {
    private List<InternalMachineEntity> mListMachine;
    private OnItemClick mListener;
    /**
     * Both flags are fixed for the adapter's life; isSlot decides the layout of every row and
     * isFocusFourYen is only passed through to the click callback.
     */
    private boolean isFocusFourYen, isSlot;

    /**
     * Captured in onCreateViewHolder and read in onBindViewHolder to resolve row heights, which
     * works because RecyclerView always creates a holder before binding it.
     */
    private Context co;
    private boolean toku_rate_flag;

    public PachinkoAdapter(List<InternalMachineEntity> listMachine, OnItemClick listener, boolean isFocusFourYen, boolean isSlot, boolean toku_rate_flag) {
        mListMachine = listMachine;
        mListener = listener;
        this.isFocusFourYen = isFocusFourYen;
        this.isSlot = isSlot;
        this.toku_rate_flag = toku_rate_flag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        co = parent.getContext();
        // No getItemViewType override exists, so this branch picks the same layout for every row
        // of the adapter.
        if (isSlot) {
            ItemRecyclerViewSlotBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_recycler_view_slot, parent, false);
            // The null first argument marks this holder as a slot holder; the rest of the class
            // tells the two kinds apart by which binding is non-null.
            MyViewHolder mViewHolder = new MyViewHolder(null, binding);
            // The title text is the same for every slot row, so it is set once when the holder is
            // created and survives recycling.
            TextView textView = mViewHolder.itemView.findViewById(R.id.tv_title);
            textView.setText(parent.getContext().getText(R.string.fragment_bonus_total_start_via_slot));
            return mViewHolder;
        } else {
            ItemRecyclerViewPachinkoBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_recycler_view_pachinko, parent, false);
            return new MyViewHolder(binding, null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (!isSlot) {
            holder.binding.setEntity(mListMachine.get(position));
            // Pachinko rows get a fixed height of the _35dp dimension and slot rows the _33dp one,
            // replacing whatever height the inflated layout declared.
            holder.binding.layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) co.getResources().getDimension(R.dimen._35dp)));
            // Shrinks everything after the prefix in both probability labels; the labels' text
            // must be longer than the prefix for the span offsets in resizeTextSize to hold.
            holder.resizeTextSize(holder.binding.labelBonusJackpotProbabilityLow, "大当り確率");
            holder.resizeTextSize(holder.binding.labelBonusJackpotProbabilityHigh, "大当り確率");

            if (holder.binding != null) {
                // When toku_rate_flag is true the probability section is shown and the default one
                // hidden, and the reverse when false, so exactly one of the two is visible.
                holder.binding.caseDefault.setVisibility(toku_rate_flag ? View.GONE : View.VISIBLE);
                holder.binding.caseProbability.setVisibility(toku_rate_flag ? View.VISIBLE : View.GONE);
            }
        } else {
            holder.slotBing.setEntity(mListMachine.get(position));
            holder.slotBing.layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) co.getResources().getDimension(R.dimen._33dp)));
        }

        // A recycled holder may still carry a listener from an available row, so unavailable rows
        // clear it explicitly to stay untappable.
        if (mListMachine.get(position).isAvailable()) {
            holder.setOnClick(mListMachine, position);
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mListMachine.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerViewPachinkoBinding binding;
        ItemRecyclerViewSlotBinding slotBing;

        MyViewHolder(ItemRecyclerViewPachinkoBinding binding, ItemRecyclerViewSlotBinding mSlotBinding) {
            // Whichever binding is non-null supplies the root view; at least one of the two must
            // be given.
            super(binding != null ? binding.getRoot() : mSlotBinding.getRoot());
            this.binding = binding;
            this.slotBing = mSlotBinding;

        }

        void setOnClick(final List<InternalMachineEntity> list, final int position) {
            // The global flag is written each time an available row is bound, not when it is
            // tapped.
            MaruhanApplication.IS_ROKU_RATE = toku_rate_flag;
            if (binding != null) {
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The callback receives the position captured at bind time, not the row's
                        // position at the moment of the tap.
                        mListener.onItemClick(list, position, isFocusFourYen);
                    }
                });
            } else {
                slotBing.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onItemClick(list, position, isFocusFourYen);
                    }
                });
            }
        }

        /**
         * Applies a 0.9 relative size from one character past the prefix length to the end of the
         * label's current text. For the prefix "大当り確率" (5 characters) and a 12-character label,
         * characters 6 through 11 are shrunk while the first six keep full size.
         */
        void resizeTextSize(TextView view, String text) {
            String info = view.getText().toString();
            Spannable spannable = new SpannableString(info);
            spannable.setSpan(new RelativeSizeSpan(0.9f), text.length() + 1, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannable);
        }
    }

    /**
     * Implemented by the screen that hosts the list; RankDeviceAdapter hands the same listener on
     * to this adapter.
     */
    public interface OnItemClick {
        void onItemClick(List<InternalMachineEntity> list, int pos, boolean isFocusFourYen);
    }
}
