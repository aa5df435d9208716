/*
 * Binds one row of a slot bonus history list, keeping four text views and the root background in
 * step with a BonusHistoryViewModel and the HistoryEntity it exposes. setItem and the change
 * listeners only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and rewrites only the views whose sources changed. The
 * view model is observed in local slot 1 and its current entity in slot 0, so a change to either
 * reaches onFieldChange and then the matching dirty bit.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBonusHistoryListSlotItemBindingImpl extends ViewBonusHistoryListSlotItemBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id table, and the five
     * views it returns are all this binding holds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView1;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView2;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView3;

    /**
     * mapBindings walks root and returns five views, indexed 0 to 4, which the private constructor
     * unpacks; index 4 is the status text view kept in the base class.
     */
    public ViewBonusHistoryListSlotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBonusHistoryListSlotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local slots updateRegistration may use: 0 for the history
        // entity, 1 for the view model.
        super(bindingComponent, root, 2
            , (com.app.maruhan.customview.MaruhanTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.maruhan.customview.MaruhanTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.app.maruhan.customview.MaruhanTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.app.maruhan.customview.MaruhanTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x4 alone matches both masks in executeBindings (0x7 and 0x6),
        // so the next pass rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only variable id 28, the item, is accepted; other ids change nothing and return false. A
     * non-null value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setItem((com.app.maruhan.viewmodel.BonusHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.maruhan.viewmodel.BonusHistoryViewModel Item) {
        // Moves slot 1's listener to the new view model, or drops it on null, before storing it,
        // so later property changes of this object reach onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHistoryEntity((com.app.maruhan.model.HistoryEntity) object, fieldId);
            case 1 :
                return onChangeItem((com.app.maruhan.viewmodel.BonusHistoryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a general change of the entity and sets only bit 0x1, which refreshes the four
     * texts but not the backgrounds; other ids return false and schedule nothing.
     */
    private boolean onChangeItemHistoryEntity(com.app.maruhan.model.HistoryEntity ItemHistoryEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item dirty (0x2), refreshing texts and colors. Id 18 sets only
     * 0x1, so the entity and texts are re-read while both backgrounds stay as they are.
     */
    private boolean onChangeItem(com.app.maruhan.viewmodel.BonusHistoryViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: with flags 0x1 only the 0x7 blocks run and the texts update; with 0x2 or 0x4 the
     * 0x6 blocks run too. A null item leaves all texts null, the row background built from color 0
     * and the status background null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHistoryEntityNumberOfPayouts = null;
        java.lang.String itemHistoryEntityTime = null;
        int itemColorBackground = 0;
        android.graphics.drawable.Drawable itemColor = null;
        com.app.maruhan.model.HistoryEntity itemHistoryEntity = null;
        java.lang.String itemHistoryEntityNumberOfStarts = null;
        java.lang.String itemHistoryEntityStatusName = null;
        com.app.maruhan.viewmodel.BonusHistoryViewModel item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.historyEntity
                    itemHistoryEntity = item.getHistoryEntity();
                }
                // Re-registering on each pass moves slot 0's listener to whatever entity the item
                // holds now, or to null when the item or its entity is absent.
                updateRegistration(0, itemHistoryEntity);


                if (itemHistoryEntity != null) {
                    // read item.historyEntity.numberOfPayouts
                    itemHistoryEntityNumberOfPayouts = itemHistoryEntity.getNumberOfPayouts();
                    // read item.historyEntity.time
                    itemHistoryEntityTime = itemHistoryEntity.getTime();
                    // read item.historyEntity.numberOfStarts
                    itemHistoryEntityNumberOfStarts = itemHistoryEntity.getNumberOfStarts();
                    // read item.historyEntity.statusName
                    itemHistoryEntityStatusName = itemHistoryEntity.getStatusName();
                }
        }
        // Colors come only from the item itself, so a pass flagged just 0x1 skips this read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.colorBackground
                    itemColorBackground = item.getColorBackground();
                    // read item.color
                    itemColor = item.getColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // convertColorToDrawable wraps the int in a drawable; with a null item the int stays
            // 0, a fully transparent color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemColorBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textViewStatus, itemColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemHistoryEntityTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHistoryEntityNumberOfStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemHistoryEntityNumberOfPayouts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStatus, itemHistoryEntityStatusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.historyEntity
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
