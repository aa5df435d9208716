/*
 * Binds a GroupEntity's group name into the row's single text view. setEntity and change callbacks
 * from the entity set bits in mDirtyFlags under the instance lock and schedule a rebind.
 * executeBindings takes and clears those bits, then writes the name when bit 0x1 (entity set or
 * changed) or 0x2 (full invalidate) was set. The show-more image is found by id and is never
 * written here.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

public class ItemRecyclerViewRankDeviceBindingImpl extends ItemRecyclerViewRankDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is found by id into slot 2. Slots 0 and 1, the root and the text view, come
        // from binding tags.
        sViewsWithIds.put(R.id.img_show_more, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView1;

    public ItemRecyclerViewRankDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerViewRankDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        // The root and the text view are kept private because only this class writes to them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.maruhan.customview.MaruhanTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds everything.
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
        // 10 is the id of the "entity" variable
        if (10 == variableId) {
            setEntity((com.app.maruhan.model.GroupEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.app.maruhan.model.GroupEntity Entity) {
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
        // Only field id 0 marks the row dirty, and other property ids return false.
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
        // Snapshot and clear under the lock, so changes arriving during the write are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityGroupName = null;
        com.app.maruhan.model.GroupEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the name stays null and is passed to setText as null.
                if (entity != null) {
                    // read entity.getGroupName()
                    entityGroupName = entity.getGroup_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
