/*
 * Connects fragment_search_pachinko to SearchPachinkoModel: the machine-type radio group is hidden
 * while the model is in free-word search mode and shown otherwise. The constructor maps five
 * slots, hands the views to the base class and adopts the included search box binding as a child.
 * Setting the model, or a matching change event from it, sets dirty bit 0x1. executeBindings then
 * clears the bits under the lock, recomputes the radio group's visibility and flushes the search
 * box binding.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class FragmentSearchPachinkoBindingImpl extends FragmentSearchPachinkoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 is the radio group (which has no entry in
        // sViewsWithIds), slot 2 is the included search_view, and slots 3 and 4 are the label and
        // list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"search_view"},
            new int[] {2},
            new int[] {R.layout.search_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_result_label, 3);
        sViewsWithIds.put(R.id.rv_pachinko_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchPachinkoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPachinkoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single watched-object slot used by updateRegistration(0, ...); for example,
        // bindings[2] arrives here as a SearchViewBinding rather than as a view.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.app.maruhan.databinding.SearchViewBinding) bindings[2]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchViewLayout);
        // The radio group's tag is cleared like the root's, because it is the one view this class
        // updates.
        this.rdgMachineType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every dirty bit with the initial-binding flag 0x2 and invalidates the search box
     * binding, so both bindings redo their views on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        searchViewLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while this binding has any dirty bit or the search box binding has pending work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 47 is accepted, which is the id that setSearchPachinkoModel reports. A value of
     * another type throws ClassCastException, and any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setSearchPachinkoModel((com.app.maruhan.viewmodel.SearchPachinkoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) watches the new model in slot 0 in place of the previous one, so
     * its later change events reach onFieldChange with localFieldId 0.
     */
    @Override
    public void setSearchPachinkoModel(@Nullable com.app.maruhan.viewmodel.SearchPachinkoModel SearchPachinkoModel) {
        updateRegistration(0, SearchPachinkoModel);
        this.mSearchPachinkoModel = SearchPachinkoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only watched object; any other slot returns false, so no rebind is requested
     * for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchPachinkoModel((com.app.maruhan.viewmodel.SearchPachinkoModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change to all properties (BR._all) or to field id 44 marks the model dirty and returns
     * true; other property changes leave the views as they are.
     */
    private boolean onChangeSearchPachinkoModel(com.app.maruhan.viewmodel.SearchPachinkoModel SearchPachinkoModel, int fieldId) {
        if (fieldId == com.app.maruhan.BR._all || fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * With a null model the free-word test is false, so the radio group is VISIBLE. For example, a
     * model whose isSearchFreeword() returns true gives GONE. The search box binding is flushed on
     * every pass, whether or not bits were set here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.maruhan.viewmodel.SearchPachinkoModel searchPachinkoModel = mSearchPachinkoModel;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean searchPachinkoModelSearchFreeword = searchPachinkoModel != null && searchPachinkoModel.isSearchFreeword();
            this.rdgMachineType.setVisibility(searchPachinkoModelSearchFreeword ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        executeBindingsOn(searchViewLayout);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchPachinkoModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
