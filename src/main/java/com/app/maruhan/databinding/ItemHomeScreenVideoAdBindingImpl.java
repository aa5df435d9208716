/*
 * Keeps the video-ad item's thumbnail and title in step with an observable AdVideoEntity, using
 * four dirty bits. Bit 0x1 is a new or wholly changed entity, 0x2 a thumbnail_url change, 0x4 a
 * title change and 0x8 invalidateAll. Setters and onFieldChange only set bits and request a
 * rebind. executeBindings copies and clears the bits under the lock, then uses mask 0xb for the
 * thumbnail and 0xd for the title, so each property change redraws only its own view.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeScreenVideoAdBindingImpl extends ItemHomeScreenVideoAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeScreenVideoAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views; the private constructor reads them by index, so the indexes must match
        // the order of its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeScreenVideoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, and slot 0 holds the video ad registered in setVideoAd.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            );
        this.imgVideoAd.setTag(null);
        this.itemVideoAd.setTag(null);
        // Clears the tags the views carried while being mapped, so those tags are free for other
        // use.
        this.txtVideoAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which lies inside both 0xb and 0xd, so the next bind rewrites the
                // thumbnail and the title.
                mDirtyFlags = 0x8L;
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
        // Id 67 is the one this binding routes to setVideoAd; any other id returns false and
        // leaves state unchanged.
        if (67 == variableId) {
            setVideoAd((com.app.maruhan.model.AdVideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoAd(@Nullable com.app.maruhan.model.AdVideoEntity VideoAd) {
        // Moves the listener from the previous video ad to the new one, so the old object's
        // changes stop marking this binding dirty; with null, only the old listener is removed.
        updateRegistration(0, VideoAd);
        this.mVideoAd = VideoAd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoAd((com.app.maruhan.model.AdVideoEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoAd(com.app.maruhan.model.AdVideoEntity VideoAd, int fieldId) {
        // Field id 0 is the whole-object change and sets bit 0x1, which lies inside both masks, so
        // both views are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.app.maruhan.model.AdVideoEntity videoAd = mVideoAd;
        java.lang.String videoAdThumbnailUrl = null;
        java.lang.String videoAdTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8 | 0x2 | 0x1. Example: a title-only change (0x4) gives 0x4 & 0xb = 0, so
            // the thumbnail URL is not read and the image is not reloaded.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (videoAd != null) {
                        // read videoAd.thumbnail_url
                        videoAdThumbnailUrl = videoAd.getThumbnail_url();
                    }
            }
            // 0xd is 0x8 | 0x4 | 0x1. Example: a thumbnail-only change (0x2) gives 0x2 & 0xd = 0,
            // so the title is not rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (videoAd != null) {
                        // read videoAd.title
                        videoAdTitle = videoAd.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs with a null URL when no video ad is set, for example on the first bind after
            // construction.
            com.app.maruhan.util.Utils.loadImageUrl(this.imgVideoAd, videoAdThumbnailUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVideoAd, videoAdTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoAd
        flag 1 (0x2L): videoAd.thumbnail_url
        flag 2 (0x4L): videoAd.title
    flag mapping end*/
}
