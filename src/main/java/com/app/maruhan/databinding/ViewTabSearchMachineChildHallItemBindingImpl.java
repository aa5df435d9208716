/*
 * Implements the child-hall row binding with a bit mask of pending work. setEntity and
 * invalidateAll set bits and request a rebind, and executeBindings later copies the hall name into
 * the text view. Bits are read and cleared under the object's lock, so a change made while binding
 * runs sets a bit for the next pass.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class ViewTabSearchMachineChildHallItemBindingImpl extends ViewTabSearchMachineChildHallItemBinding {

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

    public ViewTabSearchMachineChildHallItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the name text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewTabSearchMachineChildHallItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.maruhan.customview.MaruhanTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewChildHallName.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit, so the first pass writes the text even if no entity is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 10 is the same id setEntity passes to notifyPropertyChanged. Any other id is
        // refused and reported as false.
        if (10 == variableId) {
            setEntity((com.app.maruhan.model.ChildHallEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.app.maruhan.model.ChildHallEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so nothing triggers a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear: for example, flags 0x3 read here leave 0 behind, and a
            // setEntity during the pass sets 0x1 again for the next one.
            mDirtyFlags = 0;
        }
        com.app.maruhan.model.ChildHallEntity entity = mEntity;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String entityChildHallName = null;
            if (entity != null) {
                entityChildHallName = entity.getChild_hall_name();
            }
            // A null entity passes null text to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewChildHallName, entityChildHallName);
        }
    }
    /**
     * Starts with every bit set; the constructor narrows it to the initial-binding bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
