/*
 * Keeps the movie item's image and title in step with an observable AdVideoEntity through a
 * bitmask of dirty flags. setVideoAd and property-change callbacks only set bits and request a
 * rebind. executeBindings later snapshots the mask, clears it, and rewrites just the views whose
 * bits are set. The mask is shared between those callers and the binding pass, so each access to
 * it in these methods happens under the instance lock.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class ItemRecycleViewHomeScreenMovieItemBindingImpl extends ItemRecycleViewHomeScreenMovieItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their slots in the bindings
        // array: the FrameLayout at 3 and the play button at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_video_ad, 3);
        sViewsWithIds.put(R.id.btn_play_video, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecycleViewHomeScreenMovieItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 the root LinearLayout, 1 the thumbnail, 2 the title, and
        // 3 and 4 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecycleViewHomeScreenMovieItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.app.maruhan.customview.ImageThumnailYoutube) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            );
        this.imgVideoAd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleVideAd.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit no setter or callback sets, and it lies in both view masks (0xb and
                // 0xd), so the next pass refreshes both the image and the title.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the videoAd one, so a generic caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        // 67: videoAd
        if (67 == variableId) {
            setVideoAd((com.app.maruhan.model.AdVideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoAd(@Nullable com.app.maruhan.model.AdVideoEntity VideoAd) {
        // Moves the slot-0 listener from the previous entity to this one, so later property
        // changes on it come back through onFieldChange.
        updateRegistration(0, VideoAd);
        this.mVideoAd = VideoAd;
        synchronized(this) {
            // Bit 0x1 is in both view masks, so a new entity, including null, refreshes both
            // views.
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
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 62: thumbnail_url
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 63: title
        else if (fieldId == 63) {
            // Worked case: a title change (63) sets 0x4; in executeBindings 0x4 & 0xb is 0 and 0x4
            // & 0xd is 4, so only the title is rewritten.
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
            // Copying and zeroing the mask in one locked step means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VideoAdThumbnailUrl = null;
        com.app.maruhan.model.AdVideoEntity VideoAd = mVideoAd;
        java.lang.String VideoAdTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                // With a null entity both strings stay null, and the views are set with null.
                if (VideoAd != null) {
                    // read VideoAd.thumbnail_url
                    VideoAdThumbnailUrl = VideoAd.getThumbnail_url();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (VideoAd != null) {
                    // read VideoAd.title
                    VideoAdTitle = VideoAd.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.app.maruhan.util.Utils.loadImageUrl(this.imgVideoAd, VideoAdThumbnailUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleVideAd, VideoAdTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoAd
        flag 1 (0x2L): videoAd.thumbnail_url
        flag 2 (0x4L): videoAd.title
        flag 3 (0x8L): null
    flag mapping end*/
}
