/*
 * Holds a MachineEntity for the ranking row using the same dirty-flag mask as the other rows, yet
 * executeBindings only resets the mask and writes nothing to the MaruhanTopRanking view.
 * setMachine only stores the reference, so getMachine returns it and invalidateAll's 0x2 is
 * cleared on the next pass.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.model.MachineEntity;

public class ItemRecycleViewHomeScreenRankingItemBindingImpl extends ItemRecycleViewHomeScreenRankingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecycleViewHomeScreenRankingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, which becomes maruhanTopRanking at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRecycleViewHomeScreenRankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.MaruhanTopRanking) bindings[0]
            );
        this.maruhanTopRanking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, so hasPendingBindings reports true until
                // the first executeBindings.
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
        // Only variable id 30 is stored; any other id returns false.
        if (30 == variableId) {
            setMachine((MachineEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMachine(@Nullable MachineEntity Machine) {
        this.mMachine = Machine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMachine((MachineEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMachine(MachineEntity Machine, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings return false until a flag is set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): machine
        flag 1 (0x2L): null
    flag mapping end*/
}
