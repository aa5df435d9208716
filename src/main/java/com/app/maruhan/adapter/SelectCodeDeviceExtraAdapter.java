/*
 * Renders one row per child hall, and each row shows two machine sections for the active tab: the
 * four-yen or twenty-yen section and the light section. Each section is drawn either as a flat
 * RecyclerView or as an expandable group list, depending on its first group. Binding refills the
 * holder's group lists and flattened machine lists from the hall entity, builds both sections and
 * sets their pixel heights explicitly. A machine click is turned into the list of available
 * machines plus the clicked one's index, and is passed with the hall code and name to
 * CallBackOnClickItem. Group header clicks are reported with the row position, and the
 * adapter-level onGroupClick lets a caller toggle a group inside a given row.
 */
package com.app.maruhan.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.MaruhanApplication;
import com.app.maruhan.R;
import com.app.maruhan.databinding.ItemSelectCodeDeviceExtraBinding;
import com.app.maruhan.model.ChildHallEntity;
import com.app.maruhan.model.GroupEntity;
import com.app.maruhan.model.InternalMachineEntity;
import com.app.maruhan.util.Enum;

import java.util.ArrayList;
import java.util.List;

public class SelectCodeDeviceExtraAdapter extends RecyclerView.Adapter<SelectCodeDeviceExtraAdapter.MyViewHolder> {

    private List<ChildHallEntity> mList;

    private Context mCo;

    private Enum.INDEX_TAB mIndexTab;

    /**
     * Always overwritten by the constructor's isExtra. When true, each holder reorders its
     * sections once, when it is created.
     */
    private boolean mReverseLayout = true;

    private CallBackOnClickItem mCallBackOnClickItem;

    private String mHallCode;

    private String mHallName;

    /**
     * When false, updateViewByIndexTab leaves the visibility of titles and lines untouched,
     * whatever a recycled view last had.
     */
    private boolean mCheckHideCompoment;

    public SelectCodeDeviceExtraAdapter(String hallCode, String hallName, CallBackOnClickItem callBackOnClickItem, List<ChildHallEntity> lists, Context co, Enum.INDEX_TAB indexTab, boolean isExtra, boolean checkHideCompoment) {
        // The list is kept by reference, and binding may write hall code and name into its
        // entities.
        mList = lists;
        this.mCo = co;
        this.mIndexTab = indexTab;
        this.mReverseLayout = isExtra;
        this.mCallBackOnClickItem = callBackOnClickItem;
        this.mHallCode = hallCode;
        this.mHallName = hallName;
        mCheckHideCompoment = checkHideCompoment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectCodeDeviceExtraBinding bindingItem = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_select_code_device_extra,
                parent,
                false
        );
        return new MyViewHolder(bindingItem, mCallBackOnClickItem);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ChildHallEntity entity = mList.get(position);
        // Both getters must return non-null, or isEmpty throws. If either value is empty, both are
        // replaced with the adapter's hall values, and the change stays in the shared entity after
        // binding.
        if (entity.getChild_hall_code().isEmpty() || entity.getChild_hall_name().isEmpty()) {
            entity.setChild_hall_code(mHallCode);
            entity.setChild_hall_name(mHallName);
        }
        // The binding gets the entity before setData rebuilds the section lists.
        holder.binding.setEntity(entity);
        holder.setData(entity);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Handles group clicks and flat-list item clicks for one row. It keeps the group lists and
     * flattened machine lists for both sections, and these are refilled on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements ExpandableListView.OnGroupClickListener, PachinkoAdapter.OnItemClick {

        public ItemSelectCodeDeviceExtraBinding binding;

        /**
         * The four-yen or twenty-yen section's groups, copied from getFour_yen of the current tab.
         */
        private List<GroupEntity> mListGroupFourYen = new ArrayList<>();

        /**
         * Every group's machines in group order; a group with a null machine list adds nothing.
         */
        private List<InternalMachineEntity> mListFourYen = new ArrayList<>();

        private List<GroupEntity> mListGroupLight = new ArrayList<>();

        private List<InternalMachineEntity> mListLight = new ArrayList<>();

        private CallBackOnClickItem callBackOnClickItem;

        /**
         * The last bound entity, which supplies the hall code and name to the click callback.
         */
        private ChildHallEntity mmEntity;

        public MyViewHolder(@NonNull ItemSelectCodeDeviceExtraBinding bindingItem, CallBackOnClickItem callBackOnClickItem) {
            super(bindingItem.getRoot());
            this.binding = bindingItem;
            this.callBackOnClickItem = callBackOnClickItem;
            // Runs once per holder, because the reordered views are reused on every later bind.
            reverseLayout(bindingItem);
            binding.elvRank.setOnGroupClickListener(this);
            binding.elvPachinko.setOnGroupClickListener(this);
        }

        /**
         * Both section lists must be filled before updateViewByIndexTab, which decides visibility
         * from whether they are empty.
         */
        public void setData(ChildHallEntity entity) {
            mmEntity = entity;
            setupListFourYen(entity);
            setupListLight(entity);

            updateViewByIndexTab(binding);
        }

        private void updateViewByIndexTab(ItemSelectCodeDeviceExtraBinding binding) {
            // PACHINOKO gets pachinko titles and red or yellow bars; every other tab gets slot
            // titles and gray or blue bars.
            if (mIndexTab == Enum.INDEX_TAB.PACHINOKO) {
                binding.tvNameModel.setText("4円パチンコ");
                binding.tvTitleLight.setText("ライトパチンコ");
                binding.firstLine.setBackgroundColor(ContextCompat.getColor(mCo, R.color.cherryRed));
                binding.secondLine.setBackgroundColor(ContextCompat.getColor(mCo, R.color.sunnyYellow));
            } else {
                binding.tvNameModel.setText("20円スロット");
                binding.tvTitleLight.setText("ライトスロット");
                binding.firstLine.setBackgroundColor(ContextCompat.getColor(mCo, R.color.gray));
                binding.secondLine.setBackgroundColor(ContextCompat.getColor(mCo, R.color.blue));
            }

            // Shows these views, then hides some. When the four-yen list is empty, its title, first line and gray
            // line go. When it has machines but the light list is empty, the light title, second
            // line and gray line go.
            if (mCheckHideCompoment) {
                binding.tvNameModel.setVisibility(View.VISIBLE);
                binding.firstLine.setVisibility(View.VISIBLE);
                binding.tvTitleLight.setVisibility(View.VISIBLE);
                binding.secondLine.setVisibility(View.VISIBLE);
                binding.lineGray.setVisibility(View.VISIBLE);
                if (mListFourYen != null && !mListFourYen.isEmpty()) {
                    if (mListLight == null || mListLight.isEmpty()) {
                        binding.tvTitleLight.setVisibility(View.GONE);
                        binding.secondLine.setVisibility(View.GONE);
                        binding.lineGray.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvNameModel.setVisibility(View.GONE);
                    binding.firstLine.setVisibility(View.GONE);
                    binding.lineGray.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onItemClick(List<InternalMachineEntity> items, int position, boolean isFourYen) {
            List<InternalMachineEntity> temp = new ArrayList<>();
            List<InternalMachineEntity> tempTwo = new ArrayList<>();
            for (GroupEntity entity : isFourYen ? mListGroupFourYen : mListGroupLight) {
                if (entity.getMachines() == items) {
                    position += temp.size();
                }
                if (entity.getMachines() != null) {
                    temp.addAll(entity.getMachines());
                }
            }
            // When no group has machines, the list that was passed in is used as it is.
            if (temp.size() != 0) {
                items = temp;
            }
            final InternalMachineEntity currentEntity = items.get(position);
            for (InternalMachineEntity entity : items) {
                if (entity.isAvailable()) {
                    tempTwo.add(entity);
                }
            }
            // An unavailable clicked machine is not in tempTwo, so -1 is passed on.
            position = tempTwo.indexOf(currentEntity);
            callBackOnClickItem.callBackOnClickItem(tempTwo, position, mmEntity.getChild_hall_code(), mmEntity.getChild_hall_name());
        }

        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            // Reported first; the height below is then computed from the expansion state before
            // the toggle.
            callBackOnClickItem.callBackOnGroupClickItem(getAdapterPosition(), parent.getId(), groupPosition);
            switch (parent.getId()) {
                case R.id.elv_rank:
                    setListViewHeight(groupPosition, mListGroupFourYen, binding.elvRank);
                    break;

                case R.id.elv_pachinko:
                    setListViewHeight(groupPosition, mListGroupLight, binding.elvPachinko);
                    break;
                default:
                    break;
            }

            // Returning false lets ExpandableListView expand or collapse the group itself.
            return false;
        }

        /**
         * Does nothing for an unknown id, or for a section shown as a flat list, which has no
         * expandable adapter.
         */
        public void toggleGroup(int id, int groupPosition) {
            ExpandableListView elv = null;
            List<GroupEntity> list = null;
            switch (id) {
                case R.id.elv_rank:
                    elv = binding.elvRank;
                    list = mListGroupFourYen;
                    break;

                case R.id.elv_pachinko:
                    elv = binding.elvPachinko;
                    list = mListGroupLight;
                    break;

                default:
                    break;
            }
            if (elv == null || list == null || elv.getAdapter() == null) {
                return;
            }

            // Must run before the toggle, because setListViewHeight reads the state before the
            // click.
            setListViewHeight(groupPosition, list, elv);

            if (elv.isGroupExpanded(groupPosition)) {
                elv.collapseGroup(groupPosition);
            } else {
                elv.expandGroup(groupPosition);
            }
        }

        /**
         * The expandable view is used when the first group has a non-empty name or a null machine
         * list; otherwise a flat RecyclerView is used. An empty group list also takes the flat
         * path, with zero height.
         */
        private void setupListFourYen(ChildHallEntity entity) {
            addItemForListFourOrTwentyYen(entity);
            GroupEntity groupEntity = null;
            if (!entity.getFour_yen(mIndexTab).getGroups().isEmpty()) {
                groupEntity = entity.getFour_yen(mIndexTab).getGroups().get(0);
            }
            if (groupEntity != null && (!groupEntity.getGroup_name().isEmpty() || groupEntity.getMachines() == null)) {
                setupListExpand(mListGroupFourYen, binding.elvRank, true, entity.getTokuRateFlag());
            } else {
                PachinkoAdapter adapter;

                adapter = new PachinkoAdapter(mListFourYen, this, true, mIndexTab == Enum.INDEX_TAB.SLOT,
                        entity.getTokuRateFlag());
                setupListAlone(binding.rvRank, adapter);
                // Height is (row dimension + _0_6dp − _0_1dp) × machine count, truncated only
                // after multiplying. Row dimension is _35dp for PACHINOKO and _33dp otherwise. For
                // example, 35.5px per row and 4 machines give 142.
                int heightTotal = (int) (((mIndexTab == Enum.INDEX_TAB.PACHINOKO ? mCo.getResources().getDimension(R.dimen._35dp) :
                        mCo.getResources().getDimension(R.dimen._33dp))
                        + mCo.getResources().getDimension(R.dimen._0_6dp) - mCo.getResources().getDimension(R.dimen._0_1dp))
                        * mListFourYen.size());
                binding.rvRank.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightTotal));
                binding.rvRank.requestLayout();
            }

        }

        private void addItemForListFourOrTwentyYen(ChildHallEntity entity) {
            // The clears are needed because the holder is reused for other halls; without them,
            // lists would accumulate earlier rows.
            mListGroupFourYen.clear();
            mListGroupFourYen.addAll(entity.getFour_yen(mIndexTab).getGroups());

            mListFourYen.clear();
            for (int i = 0; i < mListGroupFourYen.size(); i++) {
                if (mListGroupFourYen.get(i).getMachines() != null) {
                    mListFourYen.addAll(mListGroupFourYen.get(i).getMachines());
                }
            }
        }

        /**
         * Same rules as the four-yen section, but its groups come from getLight(), whatever the
         * tab.
         */
        private void setupListLight(ChildHallEntity entity) {
            addItemForListLight(entity);
            GroupEntity groupEntity = null;
            if (!entity.getLight().getGroups().isEmpty()) {
                groupEntity = entity.getLight().getGroups().get(0);
            }
            if (groupEntity != null && (!groupEntity.getGroup_name().isEmpty() || groupEntity.getMachines() == null)) {
                setupListExpand(mListGroupLight, binding.elvPachinko, false, entity.getTokuRateFlag());
            } else {
                PachinkoAdapter adapter;
                adapter = new PachinkoAdapter(mListLight, this, false, mIndexTab == Enum.INDEX_TAB.SLOT,
                        entity.getTokuRateFlag());
                setupListAlone(binding.rvPachinko, adapter);
                int heightTotal = (int) (((mIndexTab == Enum.INDEX_TAB.PACHINOKO ? mCo.getResources().getDimension(R.dimen._35dp) : mCo.getResources().getDimension(R.dimen._33dp))
                        + mCo.getResources().getDimension(R.dimen._0_6dp) - mCo.getResources().getDimension(R.dimen._0_1dp))
                        * mListLight.size());
                binding.rvPachinko.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightTotal));
                binding.rvPachinko.requestLayout();
            }
        }

        private void addItemForListLight(ChildHallEntity entity) {
            mListGroupLight.clear();
            mListGroupLight.addAll(entity.getLight().getGroups());

            mListLight.clear();
            for (int i = 0; i < mListGroupLight.size(); i++) {
                if (mListGroupLight.get(i).getMachines() != null) {
                    mListLight.addAll(mListGroupLight.get(i).getMachines());
                }
            }
        }

        /**
         * A new adapter is made on every bind. The starting height is group count ×
         * (group_machine_height + divider_height) pixels, which fits all headers with every group
         * collapsed.
         */
        private void setupListExpand(List<GroupEntity> list, ExpandableListView expandableListView, boolean isFocusFourYen,
                                     boolean tokuRateFlag) {
            RankDeviceAdapter adapter = new RankDeviceAdapter(mCo, list, this, isFocusFourYen, mIndexTab == Enum.INDEX_TAB.SLOT,
                    tokuRateFlag);
            expandableListView.setAdapter(adapter);
            expandableListView.requestLayout();
            int heightTotal = list.size() * (mCo.getResources().getDimensionPixelSize(R.dimen.group_machine_height) + mCo.getResources().getDimensionPixelSize(R.dimen.divider_height));
            expandableListView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightTotal));

            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // Passes the group's own list, so onItemClick can find that group by identity
                    // and offset the position.
                    final List<InternalMachineEntity> items = list.get(groupPosition).getMachines();
                    // The global flag is set before delegating, and returning true consumes the
                    // click.
                    MaruhanApplication.IS_ROKU_RATE = tokuRateFlag;
                    onItemClick(items, childPosition, isFocusFourYen);
                    return true;
                }
            });
        }

        private void setupListAlone(RecyclerView recyclerView, PachinkoAdapter adapter) {
            LinearLayoutManager mListManager = new LinearLayoutManager(mCo);
            mListManager.setOrientation(LinearLayout.VERTICAL);
            recyclerView.setLayoutManager(mListManager);
            // The holder is rebound many times, and each addItemDecoration call would stack
            // another divider.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new DividerItemDecoration(
                        binding.rvPachinko.getContext(),
                        mListManager.getOrientation()
                ));
            }
            recyclerView.setAdapter(adapter);
        }

        /**
         * A group with no machine list counts no children. The total counts all headers and children,
         * then takes away the children of groups that will be collapsed after the click. Example:
         * groups of 3 and 5 at 50px, none expanded, clicking group 0 gives (2 + 8) × 50 − 5 × 50 =
         * 250, which is two headers plus three children.
         */
        private void setListViewHeight(int groupPosition, List<GroupEntity> list, ExpandableListView elv) {
            // Headers and children both use the same row size, item_pachinko_height plus
            // divider_height.
            int elem = mCo.getResources().getDimensionPixelSize(R.dimen.item_pachinko_height) + mCo.getResources().getDimensionPixelSize(R.dimen.divider_height);
            int totalSize = list.size() * elem;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMachines() != null) {
                    totalSize += list.get(i).getMachines().size() * elem;
                }
            }
            // Subtract the children of groups that will be collapsed after this click
            int currentSize = 0;
            for (int i = 0; i < list.size(); i++) {
                // Any other group counts if it is collapsed now. The clicked group counts if it is
                // expanded now, because the click will collapse it.
                if (list.get(i).getMachines() != null && (((i != groupPosition) && !elv.isGroupExpanded(i)) || ((i == groupPosition) && elv.isGroupExpanded(i)))) {
                    currentSize += list.get(i).getMachines().size() * elem;
                }
            }
            elv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalSize - currentSize));
            elv.requestLayout();
        }

        private void reverseLayout(ItemSelectCodeDeviceExtraBinding bindingItem) {
            // Rebuilds linearReverse in the order 5, 6, 7, 8, 4, 0, 1, 2, 3. The block of children
            // 5–8 moves ahead of child 4, and the block 0–3 moves after it. At least nine children
            // are needed. removeAllViews must come first, because a view that still has a parent
            // cannot be added again.
            if (mReverseLayout) {
                final ArrayList<View> list = new ArrayList<View>();
                list.add(bindingItem.linearReverse.getChildAt(5));
                list.add(bindingItem.linearReverse.getChildAt(6));
                list.add(bindingItem.linearReverse.getChildAt(7));
                list.add(bindingItem.linearReverse.getChildAt(8));
                list.add(bindingItem.linearReverse.getChildAt(4));
                list.add(bindingItem.linearReverse.getChildAt(0));
                list.add(bindingItem.linearReverse.getChildAt(1));
                list.add(bindingItem.linearReverse.getChildAt(2));
                list.add(bindingItem.linearReverse.getChildAt(3));
                bindingItem.linearReverse.removeAllViews();
                for (View e : list) bindingItem.linearReverse.addView(e);
            }
        }
    }

    /**
     * The holder must come from this adapter for the cast to succeed. id and groupPosition are the
     * values passed to callBackOnGroupClickItem.
     */
    public synchronized void onGroupClick(RecyclerView.ViewHolder holder, int id, int groupPosition) {
        ((MyViewHolder) holder).toggleGroup(id, groupPosition);
    }

    public interface CallBackOnClickItem {
        /**
         * array holds only available machines, and currentIndex may be -1 when the clicked machine
         * is unavailable.
         */
        void callBackOnClickItem(List<InternalMachineEntity> array, int currentIndex, String hall_code, String hall_name);

        void callBackOnGroupClickItem(int currentIndex, int parentId, int groupPosition);
    }
}
