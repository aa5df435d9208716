/*
 * Keeps the native-ad item's image and message in step with an observable NativeAdEntity using a
 * dirty-flag mask. setNativeAd and property callbacks set bits and request a rebind.
 * executeBindings snapshots and clears the mask under the instance lock, then rewrites the views
 * whose masks match. The image is refreshed on any set bit, while the message is refreshed only
 * for a new entity or a full rebind.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRecycleViewHomeScreenNativeAdBindingImpl extends ItemRecycleViewHomeScreenNativeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemRecycleViewHomeScreenNativeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root LinearLayout (itemNativeAd), 1 the image, and
        // 2 the text; with sViewsWithIds null, no extra id-only views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecycleViewHomeScreenNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.ImageThumnailNativeAd) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            );
        this.imgNativeAdCenter.setTag(null);
        this.itemNativeAd.setTag(null);
        this.txtNativeAdCenter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here and lies in both 0x7 and 0x5, so the next pass refreshes
                // the image and the message.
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
        // Only the nativeAd id is accepted; any other id returns false and leaves state untouched.
        boolean variableSet = true;
        // 35: nativeAd
        if (35 == variableId) {
            setNativeAd((com.app.maruhan.model.NativeAdEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNativeAd(@Nullable com.app.maruhan.model.NativeAdEntity NativeAd) {
        // Moves the slot-0 property listener from the old entity to the new one before storing it.
        updateRegistration(0, NativeAd);
        this.mNativeAd = NativeAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNativeAd((com.app.maruhan.model.NativeAdEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNativeAd(com.app.maruhan.model.NativeAdEntity NativeAd, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // An all-properties change is treated like a new entity, so 0x1 refreshes both
                    // views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 21: img_url
        else if (fieldId == 21) {
            // Worked case: an img_url change sets 0x2; 0x2 & 0x7 is nonzero, so the image reloads,
            // while 0x2 & 0x5 is 0, so the message is left as it is.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String NativeAdImgUrl = null;
        com.app.maruhan.model.NativeAdEntity NativeAd = mNativeAd;
        java.lang.String NativeAdMessage = null;

        // 0x7 covers every bit, including img_url's own 0x2. The message has no bit of its own, so
        // it is read on 0x5 only: a new entity or a rebind of all.
        if ((dirtyFlags & 0x7L) != 0) {


            // There is no inner mask check here: the URL is read whenever any bit is set, and it
            // stays null when the entity is null.
            if (NativeAd != null) {
                // read NativeAd.img_url
                NativeAdImgUrl = NativeAd.getImg_url();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (NativeAd != null) {
                    // read NativeAd.message
                    NativeAdMessage = NativeAd.getMessage();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.app.maruhan.util.Utils.loadImageUrl(this.imgNativeAdCenter, NativeAdImgUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNativeAdCenter, NativeAdMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nativeAd
        flag 1 (0x2L): nativeAd.message
        flag 2 (0x4L): null
    flag mapping end*/
}
