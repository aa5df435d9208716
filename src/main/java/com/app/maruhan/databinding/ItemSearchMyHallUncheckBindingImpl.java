/*
 * Binds a list-row layout that has no data variables. Its five views, the root plus four id-tagged
 * children, are looked up once and handed to the base binding. A single dirty-flag word, guarded
 * by the instance lock, tracks whether a rebind is pending. invalidateAll sets the word and
 * requests a rebind, and executeBindings only clears it, since no view is driven by data.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

public class ItemSearchMyHallUncheckBindingImpl extends ItemSearchMyHallUncheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is kept for the
        // root, so these ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_check, 1);
        sViewsWithIds.put(R.id.layout_text, 2);
        sViewsWithIds.put(R.id.txt_hole_name, 3);
        sViewsWithIds.put(R.id.txt_hole_address, 4);
    }

    public ItemSearchMyHallUncheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root in slot 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchMyHallUncheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is bound, and slot 0 (the root) goes
        // in the second argument position, not the first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[4]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            );
        this.itemCheck.setTag(null);
        setRootTag(root);
        // Called last so that a new binding starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so running the bindings only marks them
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
