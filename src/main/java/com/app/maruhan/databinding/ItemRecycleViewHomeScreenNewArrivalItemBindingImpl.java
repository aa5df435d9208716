/*
 * Binds a MachineEntity to the new-arrival row: name, date and maker text, an image loaded from a
 * URL, and a background colour picked from a flag. Property callbacks from the observed entity and
 * setMachine each set one bit in a shared mask and request a rebind. executeBindings later takes
 * and clears the mask under the instance lock and rewrites only the views whose masks intersect
 * it. Each view's mask combines the entity bit 0x1, its own property bit and the full-rebind bit
 * 0x40.
 */
package com.app.maruhan.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class ItemRecycleViewHomeScreenNewArrivalItemBindingImpl extends ItemRecycleViewHomeScreenNewArrivalItemBinding {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemRecycleViewHomeScreenNewArrivalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 the root LinearLayout, 1 the image view, 2 the title, 3
        // the date, and 4 the content; sViewsWithIds is null, so no id-only views are gathered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecycleViewHomeScreenNewArrivalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[4]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            );
        this.itemNewArrival.setTag(null);
        // The image view has no public handle, so this class keeps it privately for loadImageUrl.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContentArrival.setTag(null);
        this.tvDateArrival.setTag(null);
        this.tvTitleArrival.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set only here and is part of every view mask (0x43, 0x45, 0x49, 0x51,
                // 0x61), so the next pass rewrites all five bindings.
                mDirtyFlags = 0x40L;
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
        // Accepts only the machine id; anything else returns false.
        boolean variableSet = true;
        // 30: machine
        if (30 == variableId) {
            setMachine((com.app.maruhan.model.MachineEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMachine(@Nullable com.app.maruhan.model.MachineEntity Machine) {
        // Re-points the slot-0 property listener at the new entity, dropping the old one, before
        // storing it.
        updateRegistration(0, Machine);
        this.mMachine = Machine;
        synchronized(this) {
            // 0x1 lies in every view mask, so a new entity, or null, refreshes the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMachine((com.app.maruhan.model.MachineEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMachine(com.app.maruhan.model.MachineEntity Machine, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            // An all-properties change sets the same bit as a new entity.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 49: isSetBackground
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 20: imgUrl
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 31: machineName
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 65: usedDate
        else if (fieldId == 65) {
            synchronized(this) {
                    // Worked case: a usedDate change sets 0x10; only the date mask 0x51 shares
                    // that bit (0x43, 0x45, 0x49 and 0x61 do not), so only tvDateArrival is
                    // rewritten.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 33: maker
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unlisted property ids return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one locked step lets changes that arrive mid-pass set
            // fresh bits for a later pass rather than being cleared.
            mDirtyFlags = 0;
        }
        java.lang.String MachineImgUrl = null;
        ColorDrawable MachineSetBackgroundColorStateColorEggShellColorLightBeige = null;
        java.lang.String MachineUsedDate = null;
        com.app.maruhan.model.MachineEntity Machine = mMachine;
        boolean MachineIsSetBackground = false;
        java.lang.String MachineMaker = null;
        java.lang.String MachineMachineName = null;

        // 0x7f covers bits 0x1 through 0x40, so the block runs whenever any tracked change is
        // pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                if (Machine != null) {
                    // read Machine.maker
                    MachineMaker = Machine.getMaker();
                }
            }
            // The image URL is read for a new entity, an imgUrl change (0x4) or a full rebind.
            if ((dirtyFlags & 0x45L) != 0) {
                if (Machine != null) {
                    // read Machine.imgUrl
                    MachineImgUrl = Machine.getImgUrl();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (Machine != null) {
                    // read Machine.usedDate
                    MachineUsedDate = Machine.getUsedDate();
                }
            }
            // The flag is read under 0x43: a new entity, a change to isSetBackground, or a full
            // rebind.
            if((dirtyFlags & 0x43L) != 0) {
                if (Machine != null) {
                    // read Machine.isSetBackground
                    MachineIsSetBackground = Machine.isSetBackground();
                }
                // A null entity leaves the flag false, so the row falls back to the lightBeige
                // colour.
                if(MachineIsSetBackground) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The colour resource is resolved through itemNewArrival and wrapped as a
            // ColorDrawable: eggShell when the flag is true, lightBeige otherwise.
            if ((dirtyFlags & 0x43L) != 0) {
                // read Machine.isSetBackground ? @color/eggShell : @color/lightBeige
                MachineSetBackgroundColorStateColorEggShellColorLightBeige = androidx.databinding.adapters.Converters.convertColorToDrawable((MachineIsSetBackground) ? getColorFromResource(itemNewArrival, R.color.eggShell) : getColorFromResource(itemNewArrival, R.color.lightBeige));
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (Machine != null) {
                    // read Machine.machineName
                    MachineMachineName = Machine.getMachineName();
                }
            }
        }
        // The background is reassigned only when one of the 0x43 bits is set, so a name or date
        // change leaves it alone.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemNewArrival, MachineSetBackgroundColorStateColorEggShellColorLightBeige);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.app.maruhan.util.Utils.loadImageUrl(this.mboundView1, MachineImgUrl);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentArrival, MachineMaker);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateArrival, MachineUsedDate);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleArrival, MachineMachineName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): machine
        flag 1 (0x2L): machine.isSetBackground
        flag 2 (0x4L): machine.imgUrl
        flag 3 (0x8L): machine.machineName
        flag 4 (0x10L): machine.usedDate
        flag 5 (0x20L): machine.maker
        flag 6 (0x40L): null
        flag 7 (0x80L): machine.isSetBackground ? @color/eggShell : @color/lightBeige
        flag 8 (0x100L): machine.isSetBackground ? @color/eggShell : @color/lightBeige
    flag mapping end*/
}
