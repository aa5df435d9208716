/*
 * Colors a single graph bar view green when the item is checked and black_four otherwise. setItem
 * and whole-object changes from the observed item set bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads isChecked and applies the chosen color resource as the view's background
 * drawable whenever either bit is present.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

public class ViewBonusHistoryGraphItemBindingImpl extends ViewBonusHistoryGraphItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    public ViewBonusHistoryGraphItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: the root LinearLayout at slot 0 and the bar view at slot 1, which the
        // parent keeps as view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBonusHistoryGraphItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, used by setItem to watch the item.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so invalidation repaints the background.
                mDirtyFlags = 0x2L;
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
        // Id 28 is the item variable; any other id returns false.
        if (28 == variableId) {
            setItem((com.app.maruhan.viewmodel.HistoryBonusGraphItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.maruhan.viewmodel.HistoryBonusGraphItemViewModel Item) {
        // Moves observation to the new item so its changes reach onFieldChange under local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.maruhan.viewmodel.HistoryBonusGraphItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.maruhan.viewmodel.HistoryBonusGraphItemViewModel Item, int fieldId) {
        // Only the whole-object change id 0 triggers a repaint; changes reported for single fields
        // return false and set no bit.
        if (fieldId == 0) {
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
            // Bits are snapshotted and cleared under the lock so a change during this pass
            // schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.maruhan.viewmodel.HistoryBonusGraphItemViewModel Item = mItem;
        int itemIsCheckedColor = 0;
        boolean itemIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves isChecked false, so the view gets the black_four color.
                if (Item != null) {
                    // read Item.isChecked
                    itemIsChecked = Item.isChecked();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read Item.isChecked ? @color/bonus_fresh_green : @color/black_four
                itemIsCheckedColor = ((itemIsChecked) ? (getColorFromResource(view, R.color.bonus_fresh_green)) : (getColorFromResource(view, R.color.black_four)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The resolved color int is turned into a drawable because the background adapter
            // takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view, androidx.databinding.adapters.Converters.convertColorToDrawable(itemIsCheckedColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
