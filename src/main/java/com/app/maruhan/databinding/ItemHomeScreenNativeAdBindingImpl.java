/*
 * Keeps the native-ad item's image and message in step with an observable NativeAdEntity. Three
 * dirty bits drive executeBindings: 0x1 for a new or wholly changed entity, 0x2 for an img_url
 * change and 0x4 for invalidateAll. setNativeAd and onFieldChange only set bits and request a
 * rebind, and executeBindings copies and clears them under the lock, then decides per view which
 * to rewrite. The image is reloaded on any bit, while the message is rewritten only on 0x1 or 0x4.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeScreenNativeAdBindingImpl extends ItemHomeScreenNativeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeScreenNativeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views; the private constructor reads them by index, so the indexes must match
        // the order of its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeScreenNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, and slot 0 holds the ad registered in setNativeAd.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            );
        this.imgNativeAd.setTag(null);
        this.itemNativeAd.setTag(null);
        // Clears the tags the views carried while being mapped, so those tags are free for other
        // use.
        this.txtNativeAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which passes both the 0x7 and 0x5 tests, so the next bind rewrites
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 is the one this binding routes to setNativeAd; any other id returns false and
        // leaves state unchanged.
        if (35 == variableId) {
            setNativeAd((com.app.maruhan.model.NativeAdEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNativeAd(@Nullable com.app.maruhan.model.NativeAdEntity NativeAd) {
        // Moves the listener from the previous ad to the new one, so the old object's changes stop
        // marking this binding dirty; with null, only the old listener is removed.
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
        // Field id 0 is the whole-object change and marks everything tied to the ad dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 21 maps to bit 0x2, which the flag mapping below ties to img_url, so only the
        // image is redone; any other field id returns false.
        if (fieldId == 21) {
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
            // Copying and clearing inside the lock lets a change that arrives during the bind set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        com.app.maruhan.model.NativeAdEntity nativeAd = mNativeAd;
        java.lang.String nativeAdImgUrl = null;
        java.lang.String nativeAdMessage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The image URL is read for any dirty bit, because every bit leads to reloading
                // the image.
                if (nativeAd != null) {
                    // read nativeAd.img_url
                    nativeAdImgUrl = nativeAd.getImg_url();
                }
            // Example: dirty bits 0x2 alone give 0x2 & 0x5 = 0, so the message is not read or
            // rewritten, while 0x2 & 0x7 is not 0, so the image still reloads.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (nativeAd != null) {
                        // read nativeAd.message
                        nativeAdMessage = nativeAd.getMessage();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Reloads on every pass that has any bit set, including one where the URL is null
            // because no ad is set.
            com.app.maruhan.util.Utils.loadImageUrl(this.imgNativeAd, nativeAdImgUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNativeAd, nativeAdMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nativeAd
        flag 1 (0x2L): nativeAd.img_url
    flag mapping end*/
}
