/*
 * Concrete binding for fragment_my_hall_notification. The root FrameLayout sits in slot 0, the
 * included progress-bar binding in slot 1 and the notification list in slot 2. Each binding pass
 * turns isLoading into the include's visibility, VISIBLE when true and GONE when false, and also
 * passes the flag into the include's own isLoading. That binding is then rebound in the same pass.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class FragmentMyHallNotificationBindingImpl extends FragmentMyHallNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three entries, one per slot. The include_progress_bar layout hangs under slot 0, and its
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_progress_bar"},
            new int[] {1},
            new int[] {R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_notification, 2);
    }
    /**
     * mboundView0 holds the included progress-bar binding from slot 1, while mboundView01 is the
     * root FrameLayout from slot 0.
     */
    @NonNull
    private final com.app.maruhan.databinding.IncludeProgressBarBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public FragmentMyHallNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the included binding and the id'd list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyHallNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.maruhan.customview.MaruhanRecyclerViewHome) bindings[2]
            );
        this.mboundView0 = (com.app.maruhan.databinding.IncludeProgressBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-binding bit. Assigning it makes the next pass apply the
                // current isLoading even if it was never set.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            // The object must be a non-null Boolean. Unboxing a null throws a
            // NullPointerException, and any other type throws a ClassCastException.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // The plain boolean is not observed, so only this setter schedules a rebind.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setIsLoading call during the
            // pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        int isLoadingViewVISIBLEViewGONE = 0;

        // The 0x3 mask means isLoading changed or this is the initial pass. For example,
        // setIsLoading(true) sets 0x1, and this block yields VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


            if((dirtyFlags & 0x3L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set on the include's root, so GONE removes the whole progress bar from
            // layout, not only its contents.
            this.mboundView0.getRoot().setVisibility(isLoadingViewVISIBLEViewGONE);
            this.mboundView0.setIsLoading(isLoading);
        }
        // Runs the include's pending bindings now, so the isLoading value passed to it takes
        // effect in this same pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): initial binding
        flag 2 (0x4L): isLoading is false
        flag 3 (0x8L): isLoading is true
    flag mapping end*/
}
