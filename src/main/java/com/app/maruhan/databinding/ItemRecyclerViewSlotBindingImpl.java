/*
 * Binds an InternalMachineEntity to the slot row: machine code text, counts, total probability and
 * start count, plus an arrow image shown only for an available entity. setEntity and change
 * callbacks set bits in mDirtyFlags under the instance lock and schedule a rebind. executeBindings
 * copies and clears those bits and calls the count getters only on the available branch. It then
 * puts a dash in each count when the entity is unavailable, and writes the bound views when bit
 * 0x1 or 0x2 was set. The title view is found by id but never written.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

public class ItemRecyclerViewSlotBindingImpl extends ItemRecyclerViewSlotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, into slot 8. Slots 0 to 7 come from binding tags in the
        // layout.
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    public ItemRecyclerViewSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the container, the image and the seven text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerViewSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order; for example, the container is slot 0 and the image
        // is slot 1. Each cast must match the layout's view at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[4]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[5]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[7]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[6]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[8]
            );
        // Tags used for indexing are cleared, and the title, found by id, is left alone.
        this.imgNext.setTag(null);
        this.layout.setTag(null);
        this.tvBonusNumber.setTag(null);
        this.tvBonusProb.setTag(null);
        this.tvCodeDevice.setTag(null);
        this.tvNumberOfBbs.setTag(null);
        this.tvNumberOfRbs.setTag(null);
        this.tvNumberStart.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds every view.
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
            setEntity((com.app.maruhan.model.InternalMachineEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.app.maruhan.model.InternalMachineEntity Entity) {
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
                return onChangeEntity((com.app.maruhan.model.InternalMachineEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.app.maruhan.model.InternalMachineEntity Entity, int fieldId) {
        // Only field id 0 marks the row dirty. Other property ids return false, so they trigger no
        // refresh on their own.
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
        // Snapshot and clear under the lock, so a change during the write sets fresh bits and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTotalProb = null;
        boolean entityIsAvailable = false;
        java.lang.String entityNumberOfArts = null;
        int entityIsAvailableViewVISIBLEViewINVISIBLE = 0;
        java.lang.String entityNumberStartForSlot = null;
        java.lang.String entityNumberOfRbs = null;
        com.app.maruhan.model.InternalMachineEntity entity = mEntity;
        java.lang.String entityMachineNumberJavaLangStringGetResourcesGetStringTvCodeDeviceGetResourcesGetStringR2RstringFragmentBonusMachineType = null;
        java.lang.String entityNumberOfBbs = null;
        java.lang.String entityMachineNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves availability false, so every count shows a dash and the
                // image is invisible.
                if (entity != null) {
                    // read entity.isAvailable
                    entityIsAvailable = entity.isAvailable();
                    // read entity.machineNumber
                    entityMachineNumber = entity.getMachine_number();
                }
            // mark which values are read for the current availability
            if((dirtyFlags & 0x3L) != 0) {
                // These bits gate the getter calls below: 0x8 number_of_rbs, 0x20 number_of_arts,
                // 0x80 total_prob, 0x800 number_of_bbs and 0x2000 the start count. They are set
                // only for an available entity.
                if(entityIsAvailable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read entityIsAvailable ? View.VISIBLE : View.INVISIBLE
                entityIsAvailableViewVISIBLEViewINVISIBLE = ((entityIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read (entity.machineNumber) + (tvCodeDevice.getResources().getString(R.string.fragment_bonus_machine_type))
                    entityMachineNumberJavaLangStringGetResourcesGetStringTvCodeDeviceGetResourcesGetStringR2RstringFragmentBonusMachineType = (entityMachineNumber) + (tvCodeDevice.getResources().getString(R.string.fragment_bonus_machine_type));
        }

            // These reads sit outside the 0x3 check, but their bits can only be set inside it. A
            // pass without 0x1 or 0x2 therefore reads nothing.
            if((dirtyFlags & 0x800L) != 0) {

                    if (entity != null) {
                        // read entity.getNumberOfBbs()
                        entityNumberOfBbs = entity.getNumber_of_bbs();
                    }
            }
            if((dirtyFlags & 0x8L) != 0) {

                    if (entity != null) {
                        // read entity.getNumberOfRbs()
                        entityNumberOfRbs = entity.getNumber_of_rbs();
                    }
            }
            if((dirtyFlags & 0x2000L) != 0) {

                    if (entity != null) {
                        // read entity.getNumberStartForSlot()
                        entityNumberStartForSlot = entity.getNumberStartForSlot();
                    }
            }
            if((dirtyFlags & 0x80L) != 0) {

                    if (entity != null) {
                        // read entity.getTotalProb()
                        entityTotalProb = entity.getTotal_prob();
                    }
            }
            if((dirtyFlags & 0x20L) != 0) {

                    if (entity != null) {
                        // read entity.getNumberOfArts()
                        entityNumberOfArts = entity.getNumber_of_arts();
                    }
            }

        // Each value keeps what was read when the entity is available and becomes a dash
        // otherwise. For example, an unavailable entity shows a dash in all five count views while
        // its machine code text is still built.
        if ((dirtyFlags & 0x3L) != 0) {

                // read entity.isAvailable ? entity.getNumberOfRbs() : "-"
                entityNumberOfRbs = ((entityIsAvailable) ? (entityNumberOfRbs) : ("-"));
                // read entity.isAvailable ? entity.getNumberOfArts() : "-"
                entityNumberOfArts = ((entityIsAvailable) ? (entityNumberOfArts) : ("-"));
                // read entity.isAvailable ? entity.getTotalProb() : "-"
                entityTotalProb = ((entityIsAvailable) ? (entityTotalProb) : ("-"));
                // read entity.isAvailable ? entity.getNumberOfBbs() : "-"
                entityNumberOfBbs = ((entityIsAvailable) ? (entityNumberOfBbs) : ("-"));
                // read entity.isAvailable ? entity.getNumberStartForSlot() : "-"
                entityNumberStartForSlot = ((entityIsAvailable) ? (entityNumberStartForSlot) : ("-"));
        }
        // tvBonusNumber shows number_of_arts and tvBonusProb shows total_prob. INVISIBLE keeps the
        // image's space in the row.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgNext.setVisibility(entityIsAvailableViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusNumber, entityNumberOfArts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusProb, entityTotalProb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDevice, entityMachineNumberJavaLangStringGetResourcesGetStringTvCodeDeviceGetResourcesGetStringR2RstringFragmentBonusMachineType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfBbs, entityNumberOfBbs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfRbs, entityNumberOfRbs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberStart, entityNumberStartForSlot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
