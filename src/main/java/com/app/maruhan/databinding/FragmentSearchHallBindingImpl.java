/*
 * Binds the hall search screen: a root LinearLayout with an included search view, a map, a result
 * label, a province search text and a hall list. It observes an optional SearchHallModel
 * registered as local field 0. Setting the model, or a notified change of the model's field 46 or
 * all fields, sets dirty bit 0x1 and schedules a rebind. executeBindings reads isSearchKeyword and
 * swaps visibility between the result label and the map with the province text. The included
 * search view binding is invalidated, checked, given the lifecycle owner and executed along with
 * this binding.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class FragmentSearchHallBindingImpl extends FragmentSearchHallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. Slot 0 is the root, slot 4 the included search view declared under the root,
        // and slot 5 the hall list found by id. Slots 1 to 3 hold the views with expressions,
        // which are found by their layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"search_view"},
            new int[] {4},
            new int[] {R.layout.search_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_hall_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchHallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array once. The array length must cover the highest slot,
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchHallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed SearchHallModel.
        super(bindingComponent, root, 1
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (com.app.maruhan.customview.MaruhanRecyclerViewHome) bindings[5]
            , (com.app.maruhan.databinding.SearchViewBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included search view so its pending work is part of this binding's passes.
        setContainedBinding(this.searchViewLayout);
        // These three views carry expressions, so their mapping tags are cleared once they are
        // captured.
        this.tvSearchHallByProvince.setTag(null);
        this.map.setTag(null);
        this.tvResultLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit. The 0x3 mask in executeBindings then
                // reapplies all visibility even with no model set.
                mDirtyFlags = 0x2L;
        }
        searchViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included search view has work left.
        if (searchViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted. Any other id leaves the binding unchanged and returns false.
        if (45 == variableId) {
            setSearchHallModel((com.app.maruhan.viewmodel.SearchHallModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchHallModel(@Nullable com.app.maruhan.viewmodel.SearchHallModel SearchHallModel) {
        // Moves the change listener from the previous model to the new one, or simply removes it
        // when null is passed. This is done before the field is stored.
        updateRegistration(0, SearchHallModel);
        this.mSearchHallModel = SearchHallModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 45 are told, then a rebind is scheduled for a later frame.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included search view gets the same lifecycle owner, so any lifecycle-aware data in
        // it stays in step.
        super.setLifecycleOwner(lifecycleOwner);
        searchViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered in setSearchHallModel. Changes from any
                // other slot are ignored.
                return onChangeSearchHallModel((com.app.maruhan.viewmodel.SearchHallModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchHallModel(com.app.maruhan.viewmodel.SearchHallModel SearchHallModel, int fieldId) {
        // Only a change to all fields or to field id 46 sets the dirty bit and returns true. Other
        // property changes return false and cause no rebind.
        if (fieldId == com.app.maruhan.BR._all || fieldId == 46) {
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
            // The flags are copied and reset under the lock, so changes arriving during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.maruhan.viewmodel.SearchHallModel searchHallModel = mSearchHallModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model counts as false. With keyword true: the label is VISIBLE and the map
            // and province text are GONE. With keyword false, or no model: the label is GONE and
            // both others are VISIBLE.
            boolean searchHallModelSearchKeyword = searchHallModel != null && searchHallModel.isSearchKeyword();
            this.tvResultLabel.setVisibility(searchHallModelSearchKeyword ? android.view.View.VISIBLE : android.view.View.GONE);
            this.map.setVisibility(searchHallModelSearchKeyword ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvSearchHallByProvince.setVisibility(searchHallModelSearchKeyword ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Runs the included search view's pending bindings after this binding's own views are
        // updated.
        executeBindingsOn(searchViewLayout);
    }
    /**
     * All bits set until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchHallModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
