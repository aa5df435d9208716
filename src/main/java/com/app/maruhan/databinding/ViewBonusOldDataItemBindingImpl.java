/*
 * Keeps a row in step with a DialogOldDataViewModel and its DateEntity: the entity's color fills
 * the inner layout's background, and its date and value fill two text views. The item is observed
 * in local slot 0 and its current entity in slot 1; a change to either sets a dirty bit and
 * requests a rebind. executeBindings takes the bits, re-reads item and entity, and rewrites all
 * three views together whenever any bit is set.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBonusOldDataItemBindingImpl extends ViewBonusOldDataItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView2;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView3;

    public ViewBonusOldDataItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views, indexes 0 to 3, all held privately here because the base
        // class declares no view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBonusOldDataItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model, 1 for its date entity.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.app.maruhan.customview.MaruhanTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.app.maruhan.customview.MaruhanTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4, which the 0x7 mask in executeBindings matches, so
                // the next pass rewrites every view.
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
        // Id 28 is the only variable accepted; any other returns false without side effects.
        if (28 == variableId) {
            setItem((com.app.maruhan.viewmodel.DialogOldDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.maruhan.viewmodel.DialogOldDataViewModel Item) {
        // Slot 0 now listens to the new item, so its property changes arrive in onChangeItem;
        // passing null drops the listener.
        updateRegistration(0, Item);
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
                return onChangeItem((com.app.maruhan.viewmodel.DialogOldDataViewModel) object, fieldId);
            case 1 :
                return onChangeItemDateEntity((com.app.maruhan.model.DateEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and id 8 sets 0x2; since executeBindings tests only the combined 0x7
     * mask, both lead to the same full refresh.
     */
    private boolean onChangeItem(com.app.maruhan.viewmodel.DialogOldDataViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A general change of the entity (field id 0) marks bit 0x2; other ids are ignored and return
     * false.
     */
    private boolean onChangeItemDateEntity(com.app.maruhan.model.DateEntity ItemDateEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes made while binding set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDateEntityValue = null;
        java.lang.String itemDateEntityDate = null;
        int itemDateEntityColor = 0;
        com.app.maruhan.model.DateEntity itemDateEntity = null;
        com.app.maruhan.viewmodel.DialogOldDataViewModel item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.dateEntity
                    itemDateEntity = item.getDateEntity();
                }
                // Moves slot 1's listener to the entity the item holds now, or drops it when
                // either is null, so a replaced entity no longer triggers rebinds.
                updateRegistration(1, itemDateEntity);


                if (itemDateEntity != null) {
                    // read item.dateEntity.value
                    itemDateEntityValue = itemDateEntity.getValue();
                    // read item.dateEntity.date
                    itemDateEntityDate = itemDateEntity.getDate();
                    // read item.dateEntity.color
                    itemDateEntityColor = itemDateEntity.getColor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null item or entity the color stays 0 and both strings null, giving a
            // transparent background and cleared texts.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemDateEntityColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDateEntityDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDateEntityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.dateEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
