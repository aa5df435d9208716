/*
 * Binds the machine ranking search screen: a root RelativeLayout, a FrameLayout holding the
 * included tool bar, tabs, a result label, a list and a bottom menu button. It observes an
 * optional SearchPachinkoModel in local field 0. Setting the model, or a notified change of its
 * field 44 or all fields, sets dirty bit 0x1 and schedules a rebind. A rebind updates only the
 * included tool bar's bindings. Invalidation, pending checks and the lifecycle owner are also
 * passed on to that tool bar binding.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class FragmentSearchMachineRankingBindingImpl extends FragmentSearchMachineRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the FrameLayout, 2 the tool bar, and 3 to 6 the tabs,
        // label, list and button. The include is declared under index 1, so the tool bar sits
        // inside the FrameLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_tool_bar"},
            new int[] {2},
            new int[] {R.layout.item_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.tv_result_label, 4);
        sViewsWithIds.put(R.id.rv_pachinko_list, 5);
        sViewsWithIds.put(R.id.btn_bottom_menu, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentSearchMachineRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array once. The count must cover slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMachineRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed SearchPachinkoModel.
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.MaruhanFloatButton) bindings[6]
            , (com.app.maruhan.databinding.ItemToolBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the tool bar binding so its pending work is part of this binding's passes.
        setContainedBinding(this.includeToolBar);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the FrameLayout's mapping tag once it has been captured.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the initial-binding bit and also invalidates the tool bar, so both refresh
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        includeToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the tool bar has work left.
        if (includeToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted. Other ids return false and change nothing.
        if (47 == variableId) {
            setSearchPachinkoModel((com.app.maruhan.viewmodel.SearchPachinkoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchPachinkoModel(@Nullable com.app.maruhan.viewmodel.SearchPachinkoModel SearchPachinkoModel) {
        // Moves the change listener to the new model before it is stored. Passing null just
        // removes the listener.
        updateRegistration(0, SearchPachinkoModel);
        this.mSearchPachinkoModel = SearchPachinkoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 47 are told, then a rebind is scheduled for a later frame.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The tool bar binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setSearchPachinkoModel. Any other slot returns
                // false.
                return onChangeSearchPachinkoModel((com.app.maruhan.viewmodel.SearchPachinkoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchPachinkoModel(com.app.maruhan.viewmodel.SearchPachinkoModel SearchPachinkoModel, int fieldId) {
        // A change to all fields or to field id 44 sets the dirty bit and returns true. Any other
        // field returns false, and no rebind follows.
        if (fieldId == com.app.maruhan.BR._all || fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.maruhan.viewmodel.SearchPachinkoModel searchPachinkoModel = mSearchPachinkoModel;
        // Runs the tool bar's pending bindings on every pass, whatever dirty bits were set.
        executeBindingsOn(includeToolBar);
    }
    /**
     * All bits set until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchPachinkoModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
