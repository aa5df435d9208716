/*
 * Fills the machine-model row by writing an ItemModelEntity's model name into its single
 * MaruhanTextView. setEntity or a whole-object change on the entity raises bit 0x1 of mDirtyFlags,
 * and invalidateAll sets bit 0x2. Each such call requests a rebind. executeBindings then takes and
 * clears the flags under a lock and rewrites the text once either bit is present. A null entity
 * clears the text.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTabSearchMachineModelItemBindingImpl extends ViewTabSearchMachineModelItemBinding  {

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

    public ViewTabSearchMachineModelItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count is 2: slot 0 is the root LinearLayout and slot 1 is the model-name text
        // view read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewTabSearchMachineModelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which holds the observed entity.
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.MaruhanTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewModelName.setTag(null);
        setRootTag(root);
        // Sets the initial flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any earlier bits; 0x2 alone is enough for a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a bind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; the caller gets false for any other id.
        if (10 == variableId) {
            setEntity((com.app.maruhan.model.ItemModelEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.app.maruhan.model.ItemModelEntity Entity) {
        // Registering under slot 0 routes the entity's change notifications to onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Dirtying before the rebind request ensures the next executeBindings sees 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other slot id returns false.
                return onChangeEntity((com.app.maruhan.model.ItemModelEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.app.maruhan.model.ItemModelEntity Entity, int fieldId) {
        // A whole-object change (fieldId 0) requests a rebind via the true return;
        // specific-property ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot lets other threads raise new bits while this pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityModelName = null;
        com.app.maruhan.model.ItemModelEntity entity = mEntity;

        // Either the entity bit or the invalidate bit causes a reread of the model name.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.model_name
                    entityModelName = entity.getModel_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // entityModelName stays null when there is no entity, which empties the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewModelName, entityModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
