/*
 * Fills the header text with the item's index or with an empty string, and recomputes only when a
 * dirty bit is set. setItem and change callbacks from the observed item raise bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, decides
 * from the item's sTT flag and index whether the index is shown, and writes the text. The
 * constructor maps the two views and then calls invalidateAll, so the first pass always runs.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBonusHistoryGraphHeaderYItemBindingImpl extends ViewBonusHistoryGraphHeaderYItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    public ViewBonusHistoryGraphHeaderYItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: slot 0 is the root LinearLayout and slot 1 is the text view handed to
        // the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBonusHistoryGraphHeaderYItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which setItem uses to watch the item.
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.MaruhanTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask tested by every step of executeBindings, so a
                // full invalidate rebuilds the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from setItem, an item change or invalidateAll is still waiting
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the item variable, the same id setItem reports through notifyPropertyChanged;
        // any other id returns false so the caller learns the variable does not belong to this
        // layout.
        if (28 == variableId) {
            setItem((com.app.maruhan.viewmodel.HistoryBonusGraphItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.maruhan.viewmodel.HistoryBonusGraphItemViewModel Item) {
        // Moves change observation from the previous item to this one, so later changes on it
        // arrive in onFieldChange under local id 0.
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
        // Field id 0 is data binding's signal that all properties changed; field 22 marks bit 0x2;
        // any other field returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change arriving while this pass runs
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sTT = false;
        int itemIndex = 0;
        boolean itemIndexGreaterThan0 = false;
        boolean itemIndexAtLeast0 = false;
        boolean showIndex = false;
        com.app.maruhan.viewmodel.HistoryBonusGraphItemViewModel Item = mItem;
        java.lang.String stringValueOfItemIndex = null;
        java.lang.String itemIndexText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (Item != null) {
                // read Item.sTT
                sTT = Item.getSTT();
            }
            // Records the sTT outcome as bit 0x10 when true or 0x8 when false; these bits exist
            // only in the local copy and choose the comparison below.
            if ((dirtyFlags & 0x7L) != 0) {
                if(sTT) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {


            if (Item != null) {
                // read Item.index
                itemIndex = Item.getIndex();
            }

            // with sTT the index is shown only when positive, otherwise when not negative
            itemIndexGreaterThan0 = ((dirtyFlags & 0x10L) != 0) && itemIndex > 0;
            // Example: sTT true with index 0 gives false, so the text is empty; sTT false with
            // index 0 shows "0"; index -1 is hidden either way.
            itemIndexAtLeast0 = ((dirtyFlags & 0x8L) != 0) && itemIndex >= 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            showIndex = ((sTT) ? (itemIndexGreaterThan0) : (itemIndexAtLeast0));
            if ((dirtyFlags & 0x7L) != 0) {
                if(showIndex) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The index is formatted only when it will be shown; otherwise stringValueOfItemIndex
        // stays null and the empty string is used.
        if ((dirtyFlags & 0x40L) != 0) {

            if (Item != null) {
                // read Item.index
                itemIndex = Item.getIndex();
            }
            stringValueOfItemIndex = String.valueOf(itemIndex);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null item, sTT is false and the index reads as 0, so 0 >= 0 makes showIndex
            // true and the text becomes "0".
            itemIndexText = ((showIndex) ? (stringValueOfItemIndex) : (""));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemIndexText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
