/*
 * Finds the views of fragment_search_my_hall, including an included progress bar layout, and keeps
 * that progress bar in step with isLoading. The constructor maps the view tree into a 14-slot
 * array, hands the named views to the base class and registers the progress bar binding as a
 * child. setIsLoading and invalidateAll set bits in mDirtyFlags and request a rebind. Later,
 * executeBindings reads and clears those bits under the lock, applies the value to the progress
 * bar and flushes the child binding.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class FragmentSearchMyHallBindingImpl extends FragmentSearchMyHallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, which includes include_progress_bar as slot 1, and slots 2 to
        // 13 below are views found by id, which makes the 14 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_progress_bar"},
            new int[] {1},
            new int[] {R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title_screen, 3);
        sViewsWithIds.put(R.id.layout_first, 4);
        sViewsWithIds.put(R.id.img_seach_icon, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.txt_not_found, 7);
        sViewsWithIds.put(R.id.recycle_view_uncheck, 8);
        sViewsWithIds.put(R.id.txt_number_my_hall, 9);
        sViewsWithIds.put(R.id.img_show_hide_result, 10);
        sViewsWithIds.put(R.id.recycle_view_checked, 11);
        sViewsWithIds.put(R.id.btn_find_other_hole, 12);
        sViewsWithIds.put(R.id.btn_complete_hole, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included progress bar; its root visibility and its own isLoading both follow
     * this binding's isLoading.
     */
    @NonNull
    private final com.app.maruhan.databinding.IncludeProgressBarBinding mboundView1;

    public FragmentSearchMyHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The array indices match sViewsWithIds; for example, bindings[13] is btn_complete_hole and
     * bindings[6] is et_search. The root's tag is cleared and setRootTag ties the tree to this
     * binding, and invalidateAll schedules the first pass.
     */
    private FragmentSearchMyHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.app.maruhan.customview.MaruhanButton) bindings[13]
            , (com.app.maruhan.customview.MaruhanButton) bindings[12]
            , (com.app.maruhan.customview.MaruhanEditext) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[7]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.maruhan.databinding.IncludeProgressBarBinding) bindings[1];
        // Registering the include as a contained binding links it to this binding before the first
        // pass runs.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every dirty bit with 0x2, the initial-binding flag, so the next executeBindings
     * reapplies isLoading; the child is also invalidated so that its own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending while this binding has any dirty bit or the progress bar binding still has
     * its own; the lock is held only for the read of the local flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 25 is accepted, which is the same id that setIsLoading reports through
     * notifyPropertyChanged. The value is unboxed to boolean, so a null with that id throws
     * NullPointerException; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set, so the pass that sees the bit also reads the new
     * value. notifyPropertyChanged informs observers of this binding, and requestRebind schedules
     * the update.
     */
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Forwarded so the included progress bar follows the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable object is registered, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and zeroed in one locked step, so a setIsLoading that arrives during the
     * pass sets a fresh bit for a later pass. For example, after construction the flags are 0x2,
     * and 0x2 & 0x3 is nonzero, so the progress bar becomes VISIBLE when isLoading is true and
     * GONE otherwise. executeBindingsOn then runs the child's pending work even when no bit was
     * set here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.getRoot().setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView1.setIsLoading(isLoading);
        }
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces this with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
