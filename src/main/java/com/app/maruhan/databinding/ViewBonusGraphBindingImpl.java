/*
 * Binds the text label of the view_bonus_graph layout to a BonusGraphSlotPachikoViewModel, writing
 * the machine number of the item's slump entity followed by a string resource. Changes arrive
 * through setItem or through whole-object notices from the registered item, and both only set
 * dirty bit 0 and request a rebind. The text itself is written later in executeBindings, which
 * also runs once for the initial-binding bit 1 that the constructor sets.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class ViewBonusGraphBindingImpl extends ViewBonusGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView1;

    public ViewBonusGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are used: the root LinearLayout at 0 and the MaruhanTextView at 1.
        // Both are found by their binding tags, since no ids or includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBonusGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.maruhan.customview.MaruhanTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the item bit is not needed, because executeBindings
                // treats either bit alike.
                mDirtyFlags = 0x2L;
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
        if (28 == variableId) {
            setItem((com.app.maruhan.viewmodel.BonusGraphSlotPachikoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.maruhan.viewmodel.BonusGraphSlotPachikoViewModel Item) {
        updateRegistration(0, Item);
        // mItem is written after the listener moves and before the dirty bit is set, so the pass
        // that follows reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.maruhan.viewmodel.BonusGraphSlotPachikoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.maruhan.viewmodel.BonusGraphSlotPachikoViewModel Item, int fieldId) {
        if (fieldId == com.app.maruhan.BR._all) {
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
            // The flags are taken and cleared under the lock, so a setItem that arrives mid-pass
            // sets a fresh bit and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.maruhan.viewmodel.BonusGraphSlotPachikoViewModel item = mItem;
        com.app.maruhan.model.SlumpEntity itemSlumpEntity = null;
        java.lang.String machineNumberText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemSlumpEntity = item.getSlumpEntity();
            }
            // For example, an item whose slump entity is null leaves machineNumberText null, so
            // the label is cleared rather than keeping its previous text.
            if (itemSlumpEntity != null) {
                // the unit whose slump this is, as the compared info rows name it
                machineNumberText = (itemSlumpEntity.getMachine_number()) + (mboundView1.getResources().getString(R.string.fragment_bonus_machine_type));
            }
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, machineNumberText);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
