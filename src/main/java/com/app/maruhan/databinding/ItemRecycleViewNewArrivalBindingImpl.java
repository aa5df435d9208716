/*
 * Binds a MachineEntity to the new-arrival row: name, used date and maker go to three text views,
 * imgUrl to the image, and isSetBackground picks the container colour. Each observable field of
 * the machine has its own bit in mDirtyFlags, set by onChangeMachine, while setMachine sets 0x1
 * and invalidateAll sets 0x40. executeBindings snapshots and clears the mask under the lock, reads
 * every value from the machine once, and then updates only the views whose mask overlaps the
 * snapshot. Bits 0x1 and 0x40 are part of every view's mask, so replacing the machine or
 * invalidating refreshes the whole row.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.app.maruhan.R;
import com.app.maruhan.model.MachineEntity;

public class ItemRecycleViewNewArrivalBindingImpl extends ItemRecycleViewNewArrivalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecycleViewNewArrivalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views; the private constructor unpacks them by index, with 0 as
        // the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecycleViewNewArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from field order: the title is at 2, the date at 3 and the maker
        // text at 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[4]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            );
        this.imgNewArrival.setTag(null);
        this.itemAdapter.setTag(null);
        this.tvContentArrival.setTag(null);
        this.tvDateArrival.setTag(null);
        this.tvTitleArrival.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones mask with 0x40 so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set in each of the masks 0x43, 0x45, 0x49, 0x51 and 0x61, so every view
                // is rewritten.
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
        boolean variableSet = true;
        // Only variable id 30 is accepted; anything else returns false without touching the row.
        if (30 == variableId) {
            setMachine((MachineEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMachine(@Nullable MachineEntity Machine) {
        // Listens to the new machine at local field 0 and drops the previous registration, so
        // field changes reach onChangeMachine.
        updateRegistration(0, Machine);
        this.mMachine = Machine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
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
        // Each recognised field id sets one bit from 0x1 to 0x20 and returns true; an unknown id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usedDateString = null;
        java.lang.String maker = null;
        android.graphics.drawable.Drawable itemAdapterBackground = null;
        com.app.maruhan.model.MachineEntity machine = mMachine;
        boolean machineIsSetBackground = false;
        java.lang.String imgUrl = null;
        java.lang.String machineName = null;

        // 0x7f covers bits 0x1 through 0x40, so any tracked change makes all values be read from
        // the machine.
        if ((dirtyFlags & 0x7fL) != 0) {




                // With a null machine the strings stay null and isSetBackground stays false, so
                // the texts clear, the light beige colour is used and imgUrl null is passed to the
                // image loader.
                if (machine != null) {
                    // read machine.maker
                    maker = machine.getMaker();
                    // read machine.imgUrl
                    imgUrl = machine.getImgUrl();
                    // read machine.usedDate
                    usedDateString = machine.getUsedDate();
                    // read machine.machineName
                    machineName = machine.getMachineName();
                    // read machine.isSetBackground()
                    machineIsSetBackground = machine.isSetBackground();
                }


                if((dirtyFlags & 0x43L) != 0) {
                    // True selects eggShell, false lightBeige; the colour is resolved against the
                    // container's context and wrapped as a drawable.
                    if(machineIsSetBackground) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    // read Converters.convertColorToDrawable((machine.isSetBackground()) ? @color/eggShell : @color/lightBeige)
                    itemAdapterBackground = Converters.convertColorToDrawable(((machineIsSetBackground) ? (getColorFromResource(itemAdapter, R.color.eggShell)) : (getColorFromResource(itemAdapter, R.color.lightBeige))));
                }
        }
        // Example: a change setting only 0x4 passes 0x7f and 0x45 but not 0x43, 0x61, 0x51 or
        // 0x49, so only the image is reloaded.
        if ((dirtyFlags & 0x45L) != 0) {

            com.app.maruhan.util.Utils.loadImageUrl(this.imgNewArrival, imgUrl);
        }
        // Runs on 0x1, 0x2 or 0x40; when the mask does not match, itemAdapterBackground stays null
        // and is not applied.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemAdapter, itemAdapterBackground);
        }
        // Maker text refreshes on 0x20, 0x1 or 0x40.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentArrival, maker);
        }
        // Date text refreshes on 0x10, 0x1 or 0x40.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateArrival, usedDateString);
        }
        // Title text refreshes on 0x8, 0x1 or 0x40.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleArrival, machineName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): machine
        flag 1 (0x2L): machine.setBackground
        flag 2 (0x4L): machine.imgUrl
        flag 3 (0x8L): machine.machineName
        flag 4 (0x10L): machine.usedDate
        flag 5 (0x20L): machine.maker
        flag 6 (0x40L): null
        flag 7 (0x80L): machine.isSetBackground() ? @color/eggShell : @color/lightBeige
        flag 8 (0x100L): machine.isSetBackground() ? @color/eggShell : @color/lightBeige
    flag mapping end*/
}
