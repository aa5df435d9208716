/*
 * Watches the bound InformationEntity and records what changed as bits in mDirtyFlags. When the
 * library runs executeBindings, only the views those bits affect are rewritten. setInformation and
 * onChangeInformation only set bits and request a rebind. executeBindings takes and clears the
 * bits under the same lock before it calls the entity's getters. Any dirty bit refreshes tvName,
 * but only 0x1 or 0x4 refreshes the image and tvContent.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRecyclerViewSmallImageMyhallBindingImpl extends ItemRecyclerViewSmallImageMyhallBinding {

    /**
     * There are no included layouts and no views found only by id, so mapBindings finds all four
     * views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root and fills a 4-slot array, with root at index 0 and the other views at
     * the tag indices cast below.
     */
    public ItemRecyclerViewSmallImageMyhallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerViewSmallImageMyhallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, index 0, which updateRegistration uses for the
        // entity; bindings[1] is the image, [2] the name and [3] the content.
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.ImageThumnailYoutube) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            );
        // Clears the binding tags now that the views are mapped.
        this.imgMyhall.setTag(null);
        this.itemRecycleViewInformation.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        // The all-ones field initializer has already run at this point; invalidateAll narrows the
        // flags to 0x4 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigning instead of OR-ing drops any finer bits, because 0x4 alone passes both masks in
     * executeBindings and refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 23: id of the "information" variable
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
        // Moves the listener in slot 0 from the previous entity to this one, so notifications from
        // the old entity stop reaching onFieldChange; with null, the listener is only removed.
        updateRegistration(0, Information);
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings.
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
    /**
     * Returning true makes the library schedule a rebind; any other fieldId returns false and
     * schedules nothing.
     */
    private boolean onChangeInformation(com.app.maruhan.model.InformationEntity Information, int fieldId) {
        // 0: whole object changed, 15: hall_name changed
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
        // Taking and clearing the bits under one lock means a notification that arrives during
        // binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String informationText = null;
        java.lang.String informationImg_url = null;
        com.app.maruhan.model.InformationEntity information = mInformation;
        java.lang.String informationHall_name = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0 && information != null) {
                    // read information.text
                    informationText = information.getText();
                    // read information.img_url
                    informationImg_url = information.getImg_url();
                }

                // hall_name is read on every dirty pass, including a 0x2-only pass; a null entity
                // leaves all three strings null, and the views are set with those nulls.
                if (information != null) {
                    // read information.hall_name
                    informationHall_name = information.getHall_name();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // informationImg_url is null when the entity is null; what happens then is up to
            // Utils.loadImageUrl.
            com.app.maruhan.util.Utils.loadImageUrl(this.imgMyhall, informationImg_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, informationText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, informationHall_name);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): information
        flag 1 (0x2L): information.hall_name
        flag 2 (0x4L): null
    flag mapping end*/
}
