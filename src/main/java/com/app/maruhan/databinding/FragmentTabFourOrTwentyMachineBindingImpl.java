/*
 * Connects a FrameLayout screen to one boolean, isLoading, which shows or hides an included
 * progress-bar layout; the same screen also holds a category text view and a RecyclerView. The
 * public constructor has mapBindings fill a 4-slot array from the view tree, using the include
 * table and the id table. The private constructor passes slots 3 and 2 to the superclass and keeps
 * slots 0 and 1. setIsLoading sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the lock, and when bit 0x1 or 0x2 is set it updates the
 * include.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class FragmentTabFourOrTwentyMachineBindingImpl extends FragmentTabFourOrTwentyMachineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is indexed by the slot of the parent view, so its size of 4 matches
        // the 4-entry bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0, the root FrameLayout, contains exactly one include,
        // include_progress_bar, and that include's binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_progress_bar"},
            new int[] {1},
            new int[] {R.layout.include_progress_bar});
        // Views found by these two ids land in slots 2 and 3, and the private constructor reads
        // them back from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_category, 2);
        sViewsWithIds.put(R.id.rv_machine_list, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.app.maruhan.databinding.IncludeProgressBarBinding mboundView1;

    public FragmentTabFourOrTwentyMachineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTabFourOrTwentyMachineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false; slot 3 (RecyclerView) comes before slot 2 to
        // match the order of the superclass parameters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.maruhan.databinding.IncludeProgressBarBinding) bindings[1];
        // Registers the included binding as a child of this one, so it is bound as part of this
        // binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Runs last, after every slot is assigned, so the first rebind finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which drops any earlier bits; 0x2 alone is
                // enough for the 0x3 mask in executeBindings to fire.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so its own bindings rerun as well as this one's.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id that setIsLoading passes to notifyPropertyChanged. Any other id
        // returns false, and a null value for id 25 fails when the cast unboxes it.
        if (25 == variableId) {
            setIsLoading((boolean) variable);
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
            // OR keeps any initial-binding bit that is still pending, so both bits can be handled
            // in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during the
            // pass marks them again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        // Mask 0x3 covers both isLoading and the initial binding. After construction the flags are
        // 0x2 and isLoading is false, so the include starts out GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE rather than INVISIBLE, so a hidden progress bar takes up no space in the
            // FrameLayout.
            this.mboundView1.getRoot().setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView1.setIsLoading(isLoading);
        }
        // Runs the include's pending bindings in this same pass, after it has been given the new
        // value.
        executeBindingsOn(mboundView1);
    }
    /**
     * The field starts as all ones, but the constructor's invalidateAll overwrites it with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
