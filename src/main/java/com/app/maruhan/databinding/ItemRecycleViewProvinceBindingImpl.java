/*
 * Binds a ProvinceEntity to one list row. Its name goes to txtProvince, isShowButtonArrow makes
 * the image view VISIBLE or GONE, and isSelected picks the background color of the FrameLayout.
 * Setters and property callbacks only OR bits into mDirtyFlags under a lock and ask for a rebind;
 * executeBindings later takes and clears those bits and touches only the views they cover. Bit 0x1
 * stands for the whole entity, 0x2 for selected, 0x4 for showButtonArrow and 0x8 for a full
 * invalidation, so the masks 0x9, 0xd and 0xb select text, arrow and background.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

public class ItemRecycleViewProvinceBindingImpl extends ItemRecycleViewProvinceBinding  {

    @Nullable
            private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
            private static final android.util.SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
        sViewsWithIds = null;
    }
    // views
        @NonNull
        private final android.widget.LinearLayout mboundView0;
    @NonNull
        private final android.widget.FrameLayout mboundView1;
    @NonNull
        private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Starts with every bit set so nothing is skipped before the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemRecycleViewProvinceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array; the private constructor hands slot 2 to the
        // superclass as txtProvince and keeps slots 0, 1 and 3 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecycleViewProvinceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtProvince.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll runs last so every view
        // field is assigned before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the initial -1; 0x8 lies in the 0x9, 0xd and
                // 0xb masks, so all three views refresh.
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
        boolean variableSet = true;
        // variable id of "result"
        if (43 == variableId) {
            // Id 43 is the only variable accepted; any other id leaves state unchanged and returns
            // false.
            setResult((com.app.maruhan.model.ProvinceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.app.maruhan.model.ProvinceEntity Result) {
        // Re-points observable slot 0 to the new entity so its property changes arrive through
        // onFieldChange; bit 0x1 then marks all three views dirty.
        updateRegistration(0, Result);
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResult((com.app.maruhan.model.ProvinceEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResult(com.app.maruhan.model.ProvinceEntity Result, int fieldId) {
        // fieldId 0 means every property may have changed, so it sets 0x1, which every mask
        // contains; id 48 sets 0x2 (background only) and id 52 sets 0x4 (arrow only); unknown ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selected
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // showButtonArrow
        else if (fieldId == 52) {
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
            // Copying then zeroing under the lock means a change that lands during binding sets
            // fresh bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultName = null;
        boolean resultShowButtonArrow = false;
        boolean resultSelected = false;
        com.app.maruhan.model.ProvinceEntity Result = mResult;
        int resultShowButtonArrowViewVisibleViewGone = 0;
        int resultSelectedColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                    if (Result != null) {
                        // read result.name
                        resultName = Result.getName();
                    }
                }

                if ((dirtyFlags & 0xdL) != 0) {
                    if (Result != null) {
                        // read result.showButtonArrow
                        resultShowButtonArrow = Result.isShowButtonArrow();
                    }
                        if(resultShowButtonArrow) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }

                    // the arrow is only visible when requested
                    resultShowButtonArrowViewVisibleViewGone = resultShowButtonArrow ? View.VISIBLE : View.GONE;
                }

                // Example: after only a selected change, dirtyFlags is 0x2, so only this block and
                // the background update run; if Result is null, resultSelected stays false and the
                // color comes from R.color.white.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (Result != null) {
                        // read result.selected
                        resultSelected = Result.isSelected();
                    }
                        if(resultSelected) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }

                    // selected rows get a highlighted background
                    resultSelectedColor = getColorFromResource(mboundView1, resultSelected ? R.color.whiteSmoke_1 : R.color.white);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(resultSelectedColor));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(resultShowButtonArrowViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProvince, resultName);
        }
    }
}
