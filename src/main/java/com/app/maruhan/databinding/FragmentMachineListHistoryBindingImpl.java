/*
 * Concrete binding for fragment_machine_list_history. The constructor walks the view tree into a
 * seven-slot array: the root RelativeLayout goes in slot 0 and the six id'd views in slots 1 to 6.
 * It casts each slot into the parent's fields and marks the initial-binding flag. The layout has
 * no variables or expressions, so a binding pass only clears that flag.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class FragmentMachineListHistoryBindingImpl extends FragmentMachineListHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number decides which array index the constructor casts into a field. For
        // example, slot 1 is read back as the LinearLayout banner, so these numbers and the casts
        // below must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hall_name_banner, 1);
        sViewsWithIds.put(R.id.child_hall_name_tv, 2);
        sViewsWithIds.put(R.id.date_indicator, 3);
        sViewsWithIds.put(R.id.machine_list_vp, 4);
        sViewsWithIds.put(R.id.image_view_previous, 5);
        sViewsWithIds.put(R.id.image_view_next, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMachineListHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array size: the root in slot 0 plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMachineListHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then stores this binding on the root
        // so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the initial-binding bit. requestRebind schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout has no bound expressions; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set. The constructor's invalidateAll then narrows the flags to 0x1 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
