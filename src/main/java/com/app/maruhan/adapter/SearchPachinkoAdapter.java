/*
 * Lists pachinko view models through data binding, setting the layout variable pachinkoModel for
 * each row so that the layout's expressions decide what is shown. Taps on the whole row and on the
 * hall-setting icon both reach the same onClick. That handler passes the row position and the
 * tapped view to the listener when one is set, so the listener tells row taps from icon taps by
 * the view.
 */
package com.app.maruhan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.databinding.PachinkoItemSearchBinding;
import com.app.maruhan.listener.RecyclerViewOnListener;
import com.app.maruhan.viewmodel.PachinkoViewModel;

import java.util.List;

public class SearchPachinkoAdapter extends RecyclerView.Adapter<SearchPachinkoAdapter.ViewHolder> {

    private List<PachinkoViewModel> pachinkoList;
    private RecyclerViewOnListener listener;

    public SearchPachinkoAdapter(List<PachinkoViewModel> pachinkoList, RecyclerViewOnListener listener) {
        this.pachinkoList = pachinkoList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent's LayoutInflater and attachToParent false, leaving attachment
        // to RecyclerView.
        PachinkoItemSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.pachinko_item_search, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Typed as the base binding because only the generic setVariable is used; it returns false
        // and leaves the row unchanged if the layout declares no pachinkoModel variable.
        ViewDataBinding binding = viewHolder.getBinding();
        binding.setVariable(BR.pachinkoModel, pachinkoList.get(i));
        // Applies the binding now, so a recycled row is measured and drawn with the new model at
        // once.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return pachinkoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        PachinkoItemSearchBinding binding;

        public ViewHolder(PachinkoItemSearchBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
            // The icon needs its own listener because a click it consumes never reaches the row's
            // listener.
            binding.ivHallSetting.setOnClickListener(this);
        }

        public PachinkoItemSearchBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed, and that value is passed on unchanged.
                listener.onItemClicked(getAdapterPosition(), view);
            }
        }
    }
}
