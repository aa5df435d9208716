/*
 * Keeps a pachinko bonus-data layout in step with a BonusSlotPachikoViewModel and its
 * BonusInfoEntity. setItem and the change callbacks from either observable set bits in mDirtyFlags
 * under the instance lock and ask for a rebind. executeBindings then takes and clears those bits,
 * reads the model, and writes text, visibility and click listeners only to views whose inputs
 * changed. The item's tokuRateFlag picks which of two panels is visible, and every string-tagged
 * row container sends clicks to the item's showPopup. The constructor's call to invalidateAll is
 * what makes the first pass fill every view.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the views declared by the parent binding, plus private row views that are taken by index
 * from the inflated tree.
 */
public class ViewBonusOldDataPachinkoBindingImpl extends ViewBonusOldDataPachinkoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header is looked up by id. Its view lands at index 29 of the 30-slot bindings
        // array, and the constructor casts that slot to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.maruhan.R.id.header, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view at index N of the bindings array. The LinearLayout rows
     * receive a click listener in executeBindings, and the MaruhanTextView ones receive text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView28;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView9;
    // listeners
    @Nullable
    private ViewBonusOldDataPachinkoBindingImpl.OnClickListenerImpl mItemShowPopupAndroidViewViewOnClickListener;

    /**
     * Collects the 30 views of the inflated layout into an array indexed by binding slot, then
     * hands that array to the private constructor.
     */
    public ViewBonusOldDataPachinkoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewBonusOldDataPachinkoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the parent is the count of observed local fields: slot 0 for the item
        // and slot 1 for its BonusInfoEntity, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[13]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[22]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[7]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[20]
            );
        // Views bound without a fixed tag get a null tag. The row containers below get a string
        // tag instead.
        this.caseProbability.setTag(null);
        this.linearLayoutMain.setTag(null);
        this.maruhanTextView11.setTag(null);
        this.maruhanTextView11Probability.setTag(null);
        this.maruhanTextView14.setTag(null);
        this.maruhanTextView14Probability.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        // The clicked View, string tag included, is what showPopup receives. Some tags repeat
        // across both panels; for example, number_of_bonuses is set on rows 2 and 15.
        this.mboundView10.setTag("max_number_of_stocks");
        this.mboundView11 = (com.app.maruhan.customview.MaruhanTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag("number_of_all_starts");
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag("number_of_bonuses");
        this.mboundView16 = (com.app.maruhan.customview.MaruhanTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag("prob");
        this.mboundView18 = (com.app.maruhan.customview.MaruhanTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag("number_of_starts");
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag("number_of_bonuses");
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag("number_of_all_starts");
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag("max_number_of_stocks");
        this.mboundView24 = (com.app.maruhan.customview.MaruhanTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag("toku_rate_l");
        this.mboundView26 = (com.app.maruhan.customview.MaruhanTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag("toku_rate_h");
        this.mboundView28 = (com.app.maruhan.customview.MaruhanTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (com.app.maruhan.customview.MaruhanTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag("prob");
        this.mboundView5 = (com.app.maruhan.customview.MaruhanTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag("number_of_starts");
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag("bonus_prob");
        this.mboundView9 = (com.app.maruhan.customview.MaruhanTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings passes every mask and fills every
        // view, even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, replacing the field's starting value of -1L. 0x4 on
                // its own satisfies both the 0x5 and 0x7 checks in executeBindings, so every view
                // is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so a concurrent setItem or field change
        // is seen.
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
        // 28 is the variable id for item. Any other id is refused, and the false return tells the
        // caller the variable is not handled here.
        if (28 == variableId) {
            setItem((com.app.maruhan.viewmodel.BonusSlotPachikoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.maruhan.viewmodel.BonusSlotPachikoViewModel Item) {
        // Re-points observed slot 0 at the new item before storing it. Later property changes on
        // the new item, not the old one, then reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the item itself changed. It drives both the flag-dependent views (mask
            // 0x5) and the text views (mask 0x7).
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 28 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the item and 1 is its current
        // BonusInfoEntity. A true return makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.maruhan.viewmodel.BonusSlotPachikoViewModel) object, fieldId);
            case 1 :
                return onChangeItemBonusInfoEntity((com.app.maruhan.model.BonusInfoEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.maruhan.viewmodel.BonusSlotPachikoViewModel Item, int fieldId) {
        // Field id 0 on the item is handled like a new item (0x1), refreshing visibility and
        // listeners as well as text. Field id 4 sets only 0x2, which reaches the text views but
        // fails the 0x5 check, so visibility and click listeners stay as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBonusInfoEntity(com.app.maruhan.model.BonusInfoEntity ItemBonusInfoEntity, int fieldId) {
        // Only field id 0 on the entity counts; it sets 0x2, so only the text views refresh.
        if (fieldId == 0) {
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
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBonusInfoEntityPrefix1JavaLangString = null;
        com.app.maruhan.viewmodel.BonusSlotPachikoViewModel item = mItem;
        com.app.maruhan.model.BonusInfoEntity itemBonusInfoEntity = null;
        java.lang.String itemBonusInfoEntityMaxNumberOfStocks = null;
        java.lang.String itemBonusInfoEntityProb = null;
        java.lang.String itemBonusInfoEntityNumberOfStarts = null;
        java.lang.String itemBonusInfoEntityProbJavaLangString = null;
        java.lang.String prefix1ItemBonusInfoEntityBonusProb = null;
        boolean itemTokuRateFlag = false;
        int notItemTokuRateFlagViewVISIBLEViewGONE = 0;
        boolean itemBonusInfoEntityBonusProbEq0 = false;
        java.lang.String itemBonusInfoEntityNumberOfBonuses = null;
        java.lang.String itemBonusInfoEntityDataFromTokuRateLow = null;
        int itemTokuRateFlagViewVISIBLEViewGONE = 0;
        java.lang.String itemBonusInfoEntityNumberOfAllStarts = null;
        android.view.View.OnClickListener itemShowPopupAndroidViewViewOnClickListener = null;
        java.lang.String itemBonusInfoEntityDataFromTokuRateHigh = null;
        boolean notItemTokuRateFlag = false;
        java.lang.String itemBonusInfoEntityBonusProb = null;
        boolean itemBonusInfoEntityBonusProbJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is set by a new item, by item field id 0, or by invalidateAll; only then are
            // tokuRateFlag and the click listener recomputed. With a null item the flag stays
            // false: the main panel is visible, the case panel is gone and the listener is null.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.tokuRateFlag
                    itemTokuRateFlag = item.isTokuRateFlag();
                    // read item::showPopup
                    if(mItemShowPopupAndroidViewViewOnClickListener == null) {
                        // The listener object is created once and reused. setValue swaps in the
                        // current item and returns null for a null item, so the views then get no
                        // listener.
                        mItemShowPopupAndroidViewViewOnClickListener = new ViewBonusOldDataPachinkoBindingImpl.OnClickListenerImpl();
                    }
                        itemShowPopupAndroidViewViewOnClickListener = mItemShowPopupAndroidViewViewOnClickListener.setValue(item);
                }

                if (itemTokuRateFlag) {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                }
                // read !itemTokuRateFlag
                notItemTokuRateFlag = !itemTokuRateFlag;
                // read itemTokuRateFlag ? View.VISIBLE : View.GONE
                itemTokuRateFlagViewVISIBLEViewGONE = ((itemTokuRateFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !itemTokuRateFlag ? View.VISIBLE : View.GONE
                notItemTokuRateFlagViewVISIBLEViewGONE = ((notItemTokuRateFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The entity is read whenever any bit is set, because both entity changes (0x2)
                // and item changes affect the text.
                if (item != null) {
                    // read item.bonusInfoEntity
                    itemBonusInfoEntity = item.getBonusInfoEntity();
                }

            // Moves observed slot 1 to the entity the item holds now. If the item's entity is
            // replaced, changes on the new entity are the ones that reach
            // onChangeItemBonusInfoEntity.
            updateRegistration(1, itemBonusInfoEntity);


                if (itemBonusInfoEntity != null) {
                    // read bonusInfoEntity.prob
                    itemBonusInfoEntityProb = itemBonusInfoEntity.getProb();
                    // read bonusInfoEntity.numberOfStarts
                    itemBonusInfoEntityNumberOfStarts = itemBonusInfoEntity.getNumberOfStarts();
                    // read bonusInfoEntity.numberOfBonuses
                    itemBonusInfoEntityNumberOfBonuses = itemBonusInfoEntity.getNumberOfBonuses();
                    // read bonusInfoEntity.bonusProb
                    itemBonusInfoEntityBonusProb = itemBonusInfoEntity.getBonusProb();
                    // read bonusInfoEntity.dataFromTokuRateLow
                    itemBonusInfoEntityDataFromTokuRateLow = itemBonusInfoEntity.getDataFromTokuRateLow();
                    // read bonusInfoEntity.numberOfAllStarts
                    itemBonusInfoEntityNumberOfAllStarts = itemBonusInfoEntity.getNumberOfAllStarts();
                    // read bonusInfoEntity.dataFromTokuRateHigh
                    itemBonusInfoEntityDataFromTokuRateHigh = itemBonusInfoEntity.getDataFromTokuRateHigh();
                    // read bonusInfoEntity.maxNumberOfStocks
                    itemBonusInfoEntityMaxNumberOfStocks = itemBonusInfoEntity.getMaxNumberOfStocks();
                }

                // Comparing against the literal "0" chooses the branch: "0" sets 0x40, and
                // anything else, null included, sets 0x20.
                if (itemBonusInfoEntityBonusProb != null) {
                    // read bonusInfoEntity.bonusProb.equals("0")
                    itemBonusInfoEntityBonusProbEq0 = itemBonusInfoEntityBonusProb.equals("0");
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(itemBonusInfoEntityBonusProbEq0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Under 0x20 the value is checked for null: a non-null value sets 0x80 and becomes "1/"
        // plus the value, while null gives an empty string. For example, "250" takes 0x20 then
        // 0x80, and mboundView9 shows "1/250"; null shows "".
        if ((dirtyFlags & 0x20L) != 0) {

                    if (item != null) {
                        // read item.bonusInfoEntity
                        itemBonusInfoEntity = item.getBonusInfoEntity();
                    }

            updateRegistration(1, itemBonusInfoEntity);


                    if (itemBonusInfoEntity != null) {
                        // read bonusInfoEntity.bonusProb
                        itemBonusInfoEntityBonusProb = itemBonusInfoEntity.getBonusProb();
                    }

                // read bonusInfoEntity.bonusProb == null
                itemBonusInfoEntityBonusProbJavaLangObjectNull = (itemBonusInfoEntityBonusProb) == (null);
            if((dirtyFlags & 0x20L) != 0) {
                if(itemBonusInfoEntityBonusProbJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                prefix1ItemBonusInfoEntityBonusProb = ("1/" + itemBonusInfoEntityBonusProb);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (itemBonusInfoEntityBonusProbJavaLangObjectNull) {
                    itemBonusInfoEntityPrefix1JavaLangString = ("");
                }
                else {
                    itemBonusInfoEntityPrefix1JavaLangString = (prefix1ItemBonusInfoEntityBonusProb);
                }
        }

        // Final text for mboundView9: the literal "0" when bonusProb equals "0", otherwise the
        // result of the 0x20 branch.
        if ((dirtyFlags & 0x7L) != 0) {

                if (itemBonusInfoEntityBonusProbEq0) {
                    itemBonusInfoEntityProbJavaLangString = ("0");
                }
                else {
                    itemBonusInfoEntityProbJavaLangString = (itemBonusInfoEntityPrefix1JavaLangString);
                }
        }
        // Written only under 0x5. caseProbability and linearLayoutMain always get opposite
        // visibility, so exactly one panel shows, and all thirteen tagged row containers share one
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.caseProbability.setVisibility(itemTokuRateFlagViewVISIBLEViewGONE);
            this.linearLayoutMain.setVisibility(notItemTokuRateFlagViewVISIBLEViewGONE);
            this.mboundView10.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
            this.mboundView25.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
            this.mboundView27.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(itemShowPopupAndroidViewViewOnClickListener);
        }
        // Text is written whenever any bit is set, and null strings from a null item or entity go
        // straight to the adapter. Several values fill one view in each panel; for example,
        // numberOfAllStarts goes to both maruhanTextView11 and maruhanTextView11Probability.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextView11, itemBonusInfoEntityNumberOfAllStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextView11Probability, itemBonusInfoEntityNumberOfAllStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextView14, itemBonusInfoEntityNumberOfStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextView14Probability, itemBonusInfoEntityNumberOfStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemBonusInfoEntityMaxNumberOfStocks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemBonusInfoEntityNumberOfBonuses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, itemBonusInfoEntityProb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, itemBonusInfoEntityMaxNumberOfStocks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, itemBonusInfoEntityDataFromTokuRateLow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, itemBonusInfoEntityDataFromTokuRateHigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBonusInfoEntityNumberOfBonuses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBonusInfoEntityProb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemBonusInfoEntityProbJavaLangString);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private com.app.maruhan.viewmodel.BonusSlotPachikoViewModel value;
            /**
             * Holds the item whose showPopup each click calls. Returning null for a null value
             * lets the caller clear listeners with the same expression it uses to set them.
             */
            public OnClickListenerImpl setValue(com.app.maruhan.viewmodel.BonusSlotPachikoViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // Hands the clicked row view, carrying its string tag, to the item.
                this.value.showPopup(arg0); 
            }
        }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
