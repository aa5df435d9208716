/*
 * Backs an expandable list in which each GroupEntity is a group row and its machines are the child
 * rows. Group views show the group entity and an up or down arrow that follows the expanded state.
 * Child views use the slot or pachinko layout according to isSlot and, for pachinko, show either
 * the default or the probability section according to toku_rate_flag. Group and child views are
 * reused: each keeps its data binding in the view's tag, so a recycled convertView is filled again
 * without a new inflation. Group and child ids are their positions.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.databinding.ItemRecyclerViewPachinkoBinding;
import com.app.maruhan.databinding.ItemRecyclerViewRankDeviceBinding;
import com.app.maruhan.databinding.ItemRecyclerViewSlotBinding;
import com.app.maruhan.model.GroupEntity;
import com.app.maruhan.model.InternalMachineEntity;

import java.util.List;

public class RankDeviceAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<GroupEntity> mListGroup;
    private PachinkoAdapter.OnItemClick mListener;
    /**
     * Fixed for the adapter's life; isSlot decides the layout of every child row.
     */
    private boolean isFocusFourYen, isSlot, toku_rate_flag;

    public RankDeviceAdapter(Context mContext, List<GroupEntity> mListGroup, PachinkoAdapter.OnItemClick listener, boolean isFocusFourYen, boolean isSlot, boolean toku_rate_flag) {
        this.mContext = mContext;
        this.mListGroup = mListGroup;
        this.mListener = listener;
        this.isFocusFourYen = isFocusFourYen;
        this.isSlot = isSlot;
        this.toku_rate_flag = toku_rate_flag;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Used after getChildrenCount, which reports zero children for a group whose machine list
        // is null, so the list never asks for a child of such a group.
        return mListGroup.get(groupPosition).getMachines().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<InternalMachineEntity> machines = mListGroup.get(groupPosition).getMachines();
        // A group with a null machine list counts as having no children instead of failing.
        return machines == null ? 0 : machines.size();
    }

    /*Child*/
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The cast holds because children always come from getMachines, a list of
        // InternalMachineEntity.
        InternalMachineEntity entity = (InternalMachineEntity) getChild(groupPosition, childPosition);
        if (isSlot) {
            ItemRecyclerViewSlotBinding mSlotBinding;
            // A fresh row is inflated only when there is no view to reuse; otherwise the binding
            // stored in the recycled view's tag is taken back.
            if (convertView == null) {
                mSlotBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_recycler_view_slot, parent, false);
                convertView = mSlotBinding.getRoot();
            } else {
                mSlotBinding = (ItemRecyclerViewSlotBinding) convertView.getTag();
            }
            mSlotBinding.setEntity(entity);
            // The tag is written on every call, so a newly inflated view carries its binding the
            // next time it is recycled.
            convertView.setTag(mSlotBinding);
            TextView textView = convertView.findViewById(R.id.tv_title);
            // Set on every call, because a recycled view is filled again on each bind.
            textView.setText(parent.getContext().getText(R.string.fragment_bonus_total_start_via_slot));
        } else {
            ItemRecyclerViewPachinkoBinding binding;
            if (convertView == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_recycler_view_pachinko, parent, false);
                convertView = binding.getRoot();
            } else {
                binding = (ItemRecyclerViewPachinkoBinding) convertView.getTag();
            }
            binding.setEntity(entity);
            convertView.setTag(binding);

            // Exactly one of the two sections is visible: probability when toku_rate_flag is true,
            // default when it is false.
            binding.caseDefault.setVisibility(toku_rate_flag ? View.GONE : View.VISIBLE);
            binding.caseProbability.setVisibility(toku_rate_flag ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }

    private void initListPachinko(RecyclerView recyclerView, List<InternalMachineEntity> mListMachine) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, mLayoutManager.getOrientation()));
        recyclerView.setAdapter(new PachinkoAdapter(mListMachine, mListener, isFocusFourYen, isSlot, toku_rate_flag));
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListGroup.get(groupPosition);
    }


    @Override
    public int getGroupCount() {
        return mListGroup.size();
    }

    /*Group*/
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemRecyclerViewRankDeviceBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_recycler_view_rank_device, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (ItemRecyclerViewRankDeviceBinding) convertView.getTag();
        }

        // The group row gets its GroupEntity through the binding; the tag below keeps the binding
        // for reuse in the same way as the child rows.
        binding.setEntity((GroupEntity) getGroup(groupPosition));

        convertView.setTag(binding);

        // The arrow is set on every call, so a recycled group view always matches the expanded
        // state of the group it now shows.
        if (isExpanded) {
            binding.imgShowMore.setImageResource(R.drawable.btn_next_up);
        } else {
            binding.imgShowMore.setImageResource(R.drawable.btn_next_down);
        }

        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are their positions, in the same way as child ids.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself selectable, so child taps reach the list's child click
        // handling.
        return true;
    }
}
