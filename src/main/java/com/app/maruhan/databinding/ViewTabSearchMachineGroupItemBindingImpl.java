/*
 * Binds a GroupEntity to a list-row layout, putting its group name in a MaruhanTextView and
 * turning its colorLine int into the background of a line view. Changes are tracked in
 * mDirtyFlags: bit 0x1 is set when the entity is replaced or reports a change, and bit 0x2 is set
 * by invalidateAll. executeBindings takes and clears both bits under a lock, then rewrites both
 * views if either bit was set. A null entity binds null text and colour 0.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ViewTabSearchMachineGroupItemBindingImpl extends ViewTabSearchMachineGroupItemBinding  {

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

    public ViewTabSearchMachineGroupItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of bound views: the private constructor reads slots 0 to 2 of the
        // returned array as the root layout, the text view and the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTabSearchMachineGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setEntity fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.MaruhanTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the three bound views is done once their references are held;
        // setRootTag then marks the root as owned by this binding.
        this.mboundView0.setTag(null);
        this.textViewGroupName.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if setEntity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already passes the 0x3 mask in
                // executeBindings.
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
        // 10 is the entity variable id; setEntity reports the same id to notifyPropertyChanged.
        // Any other id returns false and leaves state unchanged.
        if (10 == variableId) {
            setEntity((com.app.maruhan.model.GroupEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.app.maruhan.model.GroupEntity Entity) {
        // Observes the new entity as local field 0, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.app.maruhan.model.GroupEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.app.maruhan.model.GroupEntity Entity, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the entity dirty. Other property ids
        // return false and trigger no rebind.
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
            // Taking and zeroing the flags under the lock means changes that arrive during binding
            // set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityGroupName = null;
        int entityColorLine = 0;
        com.app.maruhan.model.GroupEntity entity = mEntity;

        // 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 0x2, so the entity is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.group_name
                    entityGroupName = entity.getGroup_name();
                    // read entity.colorLine
                    entityColorLine = entity.getColorLine();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGroupName, entityGroupName);
            // For a null entity, entityColorLine stays 0, which as ARGB is a fully transparent
            // colour.
            ViewBindingAdapter.setBackground(this.viewLine, Converters.convertColorToDrawable(entityColorLine));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
