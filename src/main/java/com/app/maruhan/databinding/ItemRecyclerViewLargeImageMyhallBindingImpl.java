/*
 * Fills a row from an InformationEntity: the image URL goes to imgMyhall through
 * Utils.loadImageUrl, the text to tvContent and the hall name to tvName. Changes are recorded as
 * bits in mDirtyFlags under a lock and applied in executeBindings, which takes and clears them.
 * Bit 0x1 means a new entity or a full property change, 0x2 a hall-name change, and 0x4
 * invalidateAll. Image and text use mask 0x5 and the name uses 0x7, so a hall-name change alone
 * rewrites only tvName.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecyclerViewLargeImageMyhallBindingImpl extends ItemRecyclerViewLargeImageMyhallBinding  {

    @Nullable
            private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
            private static final android.util.SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ItemRecyclerViewLargeImageMyhallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerViewLargeImageMyhallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the array order: slot 0 is the root
        // LinearLayout, 1 the image, 2 tvName and 3 tvContent.
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.ImageThumnailYoutube) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            );
        this.imgMyhall.setTag(null);
        this.itemRecycleViewInformation.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so a full invalidation refreshes
                // all three views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "information"
        if (23 == variableId) {
            // Only id 23 is taken; any other id returns false.
            setInformation((com.app.maruhan.model.InformationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformation(@Nullable com.app.maruhan.model.InformationEntity Information) {
        // Moves the observable slot 0 listener to the new entity before storing it and marking
        // 0x1.
        updateRegistration(0, Information);
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // fieldId 0 sets 0x1 and refreshes everything; id 15 sets 0x2 and refreshes only the name;
        // other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hall name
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
            // Taking and clearing together under the lock keeps changes that arrive mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String informationImgUrl = null;
        java.lang.String informationHallName = null;
        java.lang.String informationText = null;
        com.app.maruhan.model.InformationEntity Information = mInformation;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if (Information != null) {
                        // read information.imgUrl
                        informationImgUrl = Information.getImg_url();
                        // read information.text
                        informationText = Information.getText();
                    }
                }
                    // Read outside the 0x5 check because tvName also updates on 0x2; for example,
                    // with dirtyFlags 0x2 the image and text blocks are skipped but the name is
                    // read again.
                    if (Information != null) {
                        // read information.hallName
                        informationHallName = Information.getHall_name();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Guarded by 0x5, so a hall-name change never reloads the image.
            com.app.maruhan.util.Utils.loadImageUrl(this.imgMyhall, informationImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, informationText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, informationHallName);
        }
    }
}
