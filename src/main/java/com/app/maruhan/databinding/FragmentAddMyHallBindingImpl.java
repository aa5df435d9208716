/*
 * Concrete binding for fragment_add_my_hall, which also holds the binding of an included progress
 * bar. Setting either variable ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes the bits, and when the loading bit or the initial bit is set it shows or hides the
 * include and passes the flag on. The include is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class FragmentAddMyHallBindingImpl extends FragmentAddMyHallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the include at 1, and the five views with ids at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Places the include_progress_bar layout inside the root (index 0) and stores its binding
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_progress_bar"},
            new int[] {1},
            new int[] {R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_hole_added, 2);
        sViewsWithIds.put(R.id.btn_search_by_free_word, 3);
        sViewsWithIds.put(R.id.btn_search_by_local_information, 4);
        sViewsWithIds.put(R.id.btn_search_by_province, 5);
        sViewsWithIds.put(R.id.btn_search_by_register_area, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.app.maruhan.databinding.IncludeProgressBarBinding mboundView1;

    public FragmentAddMyHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddMyHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views to the fields in declared order: the four buttons from slots 3
        // to 6, then the count text from slot 2.
        super(bindingComponent, root, 0
            , (com.app.maruhan.customview.MaruhanButton) bindings[3]
            , (com.app.maruhan.customview.MaruhanButton) bindings[4]
            , (com.app.maruhan.customview.MaruhanButton) bindings[5]
            , (com.app.maruhan.customview.MaruhanButton) bindings[6]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.maruhan.databinding.IncludeProgressBarBinding) bindings[1];
        // Links the include's binding to this one as its container.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the initial binding. The include is invalidated too, so both bind
                // on the next pass.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the include also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 66 goes to setUserEntity and id 25 to setIsLoading, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (66 == variableId) {
            setUserEntity((com.app.maruhan.model.UserEntity) variable);
        }
        else if (25 == variableId) {
            // Unboxing means a null value for id 25 throws NullPointerException.
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserEntity(@Nullable com.app.maruhan.model.UserEntity UserEntity) {
        this.mUserEntity = UserEntity;
        synchronized(this) {
            // Bit 0x1 records that the user changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 records that the loading flag changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.maruhan.model.UserEntity userEntity = mUserEntity;
        boolean isLoading = mIsLoading;
        // The mask 0x6 covers the loading bit and the initial bit. Example: after
        // setIsLoading(true) the flags are 0x2, so the include turns VISIBLE. After only
        // setUserEntity they are 0x1, so the include is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.getRoot().setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView1.setIsLoading(isLoading);
        }
        // Runs the include's own pending bindings in the same pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userEntity
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
