/*
 * Binds the home layout, which has a frame root holding a linear error panel, an included progress
 * bar, a swipe-refresh container and the home list. setIsLoading and setIsShowHomeError each store
 * a value and set their own dirty bit. executeBindings reads and clears the bits under the lock,
 * then updates only the views whose bits are set. The include is a child binding, so invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to it.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root frame, 1 the error panel, 2 the progress include, 3 the
        // swipe-refresh container and 4 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_progress_bar"},
            new int[] {2},
            new int[] {R.layout.include_progress_bar});
        // Slots 3 and 4 are mapped by id and feed the casts in the parent constructor call, so
        // changing one side without the other causes a ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_home_screen, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.app.maruhan.databinding.IncludeProgressBarBinding mboundView2;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.maruhan.customview.MaruhanRecyclerViewHome) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The error panel has no id here; it is reached only through slot 1 and controlled by
        // isShowHomeError.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.app.maruhan.databinding.IncludeProgressBarBinding) bindings[2];
        // Registering the include as contained lets this binding rebind it.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Sets only bit 0x4, which forces the first pass to update both the progress bar and the
        // error panel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks that executeBindings uses (0x5 and 0x6), so every view
                // refreshes.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts as pending.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to the loading flag and id 27 to the error flag, and any other id returns
        // false. Both values are cast to boolean, so a null for either fails on unboxing.
        if (25 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (27 == variableId) {
            setIsShowHomeError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setIsShowHomeError(boolean IsShowHomeError) {
        this.mIsShowHomeError = IsShowHomeError;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass changes the error panel and leaves the
            // progress bar alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // pass marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both flags are read after the lock is released. A setter that runs in between has
        // already set a new bit, so the next pass corrects any mismatch.
        boolean isLoading = mIsLoading;
        boolean isShowHomeError = mIsShowHomeError;
        // For example, if only the error flag changed, the flags are 0x2: 0x2 & 0x5 is 0, so the
        // progress bar is skipped, while 0x2 & 0x6 is 2, so the panel is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.getRoot().setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView2.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE rather than INVISIBLE, so a hidden error panel takes no space in the linear
            // layout.
            this.mboundView1.setVisibility(isShowHomeError ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the include's own pending bindings after its variable was set above.
        executeBindingsOn(mboundView2);
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x4 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): isShowHomeError
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
