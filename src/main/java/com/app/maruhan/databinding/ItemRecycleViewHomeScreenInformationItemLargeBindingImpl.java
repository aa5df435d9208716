/*
 * Shows an InformationEntity's hall name and text in two MaruhanTextView children. setInformation
 * registers the entity in observable slot 0, sets dirty bit 0x1 and asks for a rebind. Property
 * callbacks from that entity come back through onFieldChange to onChangeInformation, which sets
 * 0x1 or 0x2. executeBindings copies and clears the bits under the lock, then tests masks 0x5 and
 * 0x7 to choose which text views to refresh, so a partial change touches fewer views.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

public class ItemRecycleViewHomeScreenInformationItemLargeBindingImpl extends ItemRecycleViewHomeScreenInformationItemLargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // image_view is never bound to data, so it is located by id and stored in slot 3 of the
        // four-slot array; slots 1 and 2 hold the text views.
        sViewsWithIds.put(R.id.image_view, 3);
    }
    // views
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView1;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView2;

    public ItemRecycleViewHomeScreenInformationItemLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecycleViewHomeScreenInformationItemLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the current InformationEntity for change callbacks.
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.GifImageThumnailYoutube) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemRecycleViewInformation.setTag(null);
        this.mboundView1 = (com.app.maruhan.customview.MaruhanTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.app.maruhan.customview.MaruhanTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks (0x4 & 0x5 and 0x4 & 0x7 are nonzero), so the next pass
                // refreshes both text views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only id this binding accepts and routes to setInformation; any other id
        // returns false and changes nothing.
        if (23 == variableId) {
            setInformation((com.app.maruhan.model.InformationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformation(@Nullable com.app.maruhan.model.InformationEntity Information) {
        // Registering first moves the change listener from the previous entity to this one, so the
        // old entity's later changes stop marking this binding dirty.
        updateRegistration(0, Information);
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding with the same id 23, then schedules the rebind;
        // neither call writes to the views.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInformation((com.app.maruhan.model.InformationEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInformation(com.app.maruhan.model.InformationEntity Information, int fieldId) {
        // Field id 0 means the whole entity changed, so 0x1 refreshes both views. Field 15 sets
        // only 0x2, which passes 0x7 but not 0x5, so only the hall name view is rebound. Any other
        // field id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String informationHallName = null;
        com.app.maruhan.model.InformationEntity Information = mInformation;
        java.lang.String informationText = null;

        // Example: with dirty bits 0x2, the 0x7 test passes but 0x5 fails, so the hall name is
        // read and text stays null and is never applied; 0x1 or 0x4 pass both tests.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (Information != null) {
                        // read Information.text
                        informationText = Information.getText();
                    }
            }

                    // A null entity leaves both strings null, and the setters below then clear the
                    // views.
                    if (Information != null) {
                        // read Information.hallName
                        informationHallName = Information.getHall_name();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, informationHallName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, informationText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): information
        flag 1 (0x2L): information.hall_name
        flag 2 (0x4L): null
    flag mapping end*/
}
