/*
 * Shows one bonus history row. Time, number of starts and status name come from the item's history
 * entity, while the row background color and the status drawable come from the item itself. Two
 * objects are observed: slot 1 follows the item set through setItem, and slot 0 follows its
 * history entity, registered again on each pass in executeBindings. Bits 0x1 (entity change or
 * item field 18), 0x2 (item replaced or changed as a whole) and 0x4 (invalidateAll) pick what
 * runs: text for any bit, colors only for 0x2 or 0x4.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.customview.MaruhanTextView;

public class ViewBonusHistoryListItemBindingImpl extends ViewBonusHistoryListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaruhanTextView mboundView1;
    @NonNull
    private final MaruhanTextView mboundView2;

    public ViewBonusHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: the root LinearLayout at 0, two text views at 1 and 2, and the status
        // text view at 3, which the parent keeps as textViewStatus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBonusHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the history entity and 1 for the item.
        super(bindingComponent, root, 2
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.maruhan.customview.MaruhanTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.app.maruhan.customview.MaruhanTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both the 0x7 and 0x6 masks, so invalidation rewrites texts and
                // colors.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the item variable; any other id returns false.
        if (28 == variableId) {
            setItem((com.app.maruhan.viewmodel.BonusHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.maruhan.viewmodel.BonusHistoryViewModel Item) {
        // The item uses slot 1; slot 0 is reserved for its history entity and is filled in
        // executeBindings.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the history entity and local id 1 is the item, matching the slots
            // passed to updateRegistration.
            case 0 :
                return onChangeItemHistoryEntity((com.app.maruhan.model.HistoryEntity) object, fieldId);
            case 1 :
                return onChangeItem((com.app.maruhan.viewmodel.BonusHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHistoryEntity(com.app.maruhan.model.HistoryEntity ItemHistoryEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.app.maruhan.viewmodel.BonusHistoryViewModel Item, int fieldId) {
        // A whole-item change sets 0x2 and refreshes everything; field 18 sets only 0x1, so the
        // texts are rewritten but the backgrounds are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are snapshotted and cleared under the lock so a change during this pass
            // schedules another.
            mDirtyFlags = 0;
        }
        com.app.maruhan.viewmodel.BonusHistoryViewModel Item = mItem;
        java.lang.String itemTime = null;
        java.lang.String itemNumberOfStarts = null;
        int itemGetColorBackground = 0;
        android.graphics.drawable.Drawable itemGetColor = null;
        com.app.maruhan.model.HistoryEntity itemHistoryEntity = null;
        java.lang.String itemHistoryEntityStatusName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Item != null) {
                    // read Item.historyEntity
                    itemHistoryEntity = Item.getHistoryEntity();
                }
                // Pointing slot 0 at the current entity on every text pass means that once the
                // item returns a different entity, changes on the new one trigger rebinds.
                updateRegistration(0, itemHistoryEntity);


                // With no entity, all three strings stay null and the text views are set to null.
                if (itemHistoryEntity != null) {
                    // read Item.historyEntity.time
                    itemTime = itemHistoryEntity.getTime();
                    // read Item.historyEntity.numberOfStarts
                    itemNumberOfStarts = itemHistoryEntity.getNumberOfStarts();
                    // read Item.historyEntity.statusName
                    itemHistoryEntityStatusName = itemHistoryEntity.getStatusName();
                }
            // Colors are read only for item replacement or invalidation; example: an entity change
            // sets just 0x1, and 0x1 & 0x6 is 0, so the colors are neither read nor applied.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (Item != null) {
                        // read Item.color
                        itemGetColor = Item.getColor();
                        // read Item.colorBackground
                        itemGetColorBackground = Item.getColorBackground();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item leaves colorBackground at 0, which converts to a ColorDrawable with zero
            // alpha, a transparent background; the status drawable becomes null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemGetColorBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textViewStatus, itemGetColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Texts use the 0x7 mask, so any of the three bits rewrites them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNumberOfStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStatus, itemHistoryEntityStatusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
