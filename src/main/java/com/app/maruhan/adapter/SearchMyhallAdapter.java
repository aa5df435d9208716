/*
 * Shows my-hall entries with name, address and a favorite icon, and marks as selected every entry
 * whose code matches, ignoring case, an entity in a separate selected list. The selected flag is
 * written onto the listed entities themselves, so the caller's objects carry it too.
 * findItemSelected runs in the constructor, and removeItemSelected later clears one entry's flag
 * and redraws only that row. A tap on any row reports UN_SELECTED with the row position, leaving
 * the action to the listener.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.databinding.ItemSearchMyHallUncheckBinding;
import com.app.maruhan.listener.ItemSearchListener;
import com.app.maruhan.model.MyHallEntity;
import com.app.maruhan.util.Enum.ITEM_SEARCH;

import java.util.List;

public class SearchMyhallAdapter extends RecyclerView.Adapter<SearchMyhallAdapter.MyViewHolder> {
    private List<MyHallEntity> mList;
    private List<MyHallEntity> lstSelected;
    private ItemSearchListener mListener;

    public SearchMyhallAdapter(List<MyHallEntity> list, List<MyHallEntity> listSelected,
                               ItemSearchListener listener) {
        mList = list;
        this.mListener = listener;
        this.lstSelected = listSelected;
        findItemSelected();
    }

    /**
     * Only sets flags and never clears them. For each selected entity, the first list entry with
     * the same code, compared ignoring case, is flagged, so "ab1" marks "AB1"; later entries with
     * a repeated code stay unflagged. This makes selected-count × list-size comparisons and sends
     * no change notification, so a call after the list is shown needs its own refresh.
     */
    public void findItemSelected(){
        for(MyHallEntity entity : lstSelected){
            for(MyHallEntity m :mList){
                if(entity.getCode().equalsIgnoreCase(m.getCode())){
                    m.setSelected(true);
                    break;
                }
            }
        }
    }
    /**
     * Clears the flag on the first entry whose code matches, ignoring case, and redraws only that
     * row through notifyItemChanged(i); if no code matches, nothing changes.
     */
    public void removeItemSelected(MyHallEntity entity) {
        for (int i = 0; i < mList.size(); i++) {
            MyHallEntity m = mList.get(i);
            if (entity.getCode().equalsIgnoreCase(m.getCode())) {
                m.setSelected(false);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public SearchMyhallAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the inflater service from the parent's context and attachToParent false,
        // because RecyclerView attaches the row itself.
        ItemSearchMyHallUncheckBinding itemViewBinding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE),R.layout.item_search_my_hall_uncheck, parent, false);

        return new SearchMyhallAdapter.MyViewHolder(itemViewBinding);
    }

    @Override
    public void onBindViewHolder(SearchMyhallAdapter.MyViewHolder holder, int position) {
        final MyHallEntity entity = mList.get(position);
        // Starts from the off icon on every bind so that recycled rows are reset.
        int imageChecked = R.drawable.icon_favo_off;
        holder.binding.txtHoleName.setText(entity.getName());
        holder.binding.txtHoleAddress.setText(entity.getAdd());
        if(entity.isSelected()){
            imageChecked = R.drawable.icon_favo_on;
        }
        holder.binding.imgCheck.setImageResource(imageChecked);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemSearchMyHallUncheckBinding binding;

        public MyViewHolder(ItemSearchMyHallUncheckBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Always reports UN_SELECTED. getLayoutPosition is the position as currently laid out,
            // which can differ from the adapter position while updates are pending.
            mListener.onItemSelected(ITEM_SEARCH.UN_SELECTED, getLayoutPosition());
        }
    }

}
