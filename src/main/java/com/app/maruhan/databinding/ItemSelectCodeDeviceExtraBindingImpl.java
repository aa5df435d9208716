/*
 * Builds the concrete binding for the device-extra item. It looks up eleven views: the
 * LinearLayout root in slot 0 and ten id-tagged children. It fills the parent's view fields from
 * them and keeps the root in mboundView0. State lives in one dirty-flag word guarded by the
 * instance lock. Bit 0x1 marks an entity property change reported through onFieldChange, and bit
 * 0x2 marks a full invalidation. executeBindings clears the word without writing to any view.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

public class ItemSelectCodeDeviceExtraBindingImpl extends ItemSelectCodeDeviceExtraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 10, because slot 0 belongs to the root.
        sViewsWithIds.put(R.id.linear_reverse, 1);
        sViewsWithIds.put(R.id.tv_name_model, 2);
        sViewsWithIds.put(R.id.first_line, 3);
        sViewsWithIds.put(R.id.elv_rank, 4);
        sViewsWithIds.put(R.id.rv_rank, 5);
        sViewsWithIds.put(R.id.line_gray, 6);
        sViewsWithIds.put(R.id.tv_title_light, 7);
        sViewsWithIds.put(R.id.second_line, 8);
        sViewsWithIds.put(R.id.rv_pachinko, 9);
        sViewsWithIds.put(R.id.elv_pachinko, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectCodeDeviceExtraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSelectCodeDeviceExtraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which is the slot onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[10]
            , (android.widget.ExpandableListView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[8]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here and is then set again by setRootTag below.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only variable id 10 is accepted and routed to setEntity; any other id returns false, so
        // the caller knows the variable was not taken.
        if (10 == variableId) {
            setEntity((com.app.maruhan.model.ChildHallEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.app.maruhan.model.ChildHallEntity Entity) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mEntity = Entity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.app.maruhan.model.ChildHallEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.app.maruhan.model.ChildHallEntity Entity, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true, and other ids return false
        // with the flags unchanged.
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
            // Clears both bits, since there are no view updates to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
