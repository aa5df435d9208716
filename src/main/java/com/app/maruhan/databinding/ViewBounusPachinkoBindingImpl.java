/*
 * Binds a BonusSlotPachikoViewModel and the BonusInfoEntity it returns to the views of a bonus
 * panel layout, filling MaruhanTextView texts and tags and switching caseDefault and
 * caseProbability between visible and gone. setItem and the two observed objects raise bits in
 * mDirtyFlags under the object's lock; requestRebind then leads to executeBindings, which takes
 * and clears those bits and recomputes only the groups they cover. Bit 0x1 marks a new or wholly
 * changed item, 0x2 a change inside the entity or item field 4, and 0x4 a full refresh. The
 * visibility pair is recomputed only for 0x1 or 0x4, while every text and tag is rewritten for any
 * of the three.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

/**
 * Listener slot 0 holds the item and slot 1 its BonusInfoEntity; the three fields below keep the
 * views that the base class does not expose.
 */
public class ViewBounusPachinkoBindingImpl extends ViewBounusPachinkoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: each id is mapped to its slot in the
        // 20-entry bindings array, here slots 14 to 19, which the constructor casts to the label
        // parameters of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbl_number_of_bbs, 14);
        sViewsWithIds.put(R.id.lbl_maruhanTextView15_probability, 15);
        sViewsWithIds.put(R.id.lbl_number_of_starts, 16);
        sViewsWithIds.put(R.id.lbl_maruhan_text_view_p10_probability, 17);
        sViewsWithIds.put(R.id.lbl_maruhan_jackpot_probability_low, 18);
        sViewsWithIds.put(R.id.lbl_maruhan_jackpot_probability_high, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView2;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView5;

    public ViewBounusPachinkoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 20-slot array, indices 0 to 19, which the private
        // constructor then reads; slots without an entry in sViewsWithIds are filled from the
        // layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewBounusPachinkoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange.
        // Each bindings index must match the layout's numbering, or a cast fails or the wrong view
        // is stored.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[19]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[18]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[15]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[17]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[14]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[16]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[13]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[12]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[9]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[4]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[6]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[11]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[8]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[10]
            );
        // Clearing the tags left by inflation frees them for this class's own values, such as the
        // "p6|…" strings that executeBindings writes.
        this.caseDefault.setTag(null);
        this.caseProbability.setTag(null);
        this.maruhanJackpotProbabilityHigh.setTag(null);
        this.maruhanJackpotProbabilityLow.setTag(null);
        this.maruhanTextView15.setTag(null);
        this.maruhanTextView15Probability.setTag(null);
        this.maruhanTextView3.setTag(null);
        this.maruhanTextViewP10.setTag(null);
        this.maruhanTextViewP10Probability.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.app.maruhan.customview.MaruhanTextView) bindings[2];
        // mboundView2 keeps the fixed tag "p4" instead of null; executeBindings never rewrites it,
        // unlike the other tagged views.
        this.mboundView2.setTag("p4");
        this.mboundView5 = (com.app.maruhan.customview.MaruhanTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNumberOfBbs.setTag(null);
        this.tvNumberOfStarts.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings finds no
        // null view field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone lies inside both the 0x5 and 0x7 masks, so
                // the next pass rebuilds visibility, texts and tags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same id setItem passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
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
        // Registers Item in slot 0 so its property changes reach onFieldChange with localFieldId
        // 0; passing null drops the old listener. Bit 0x1 then makes the next pass reread
        // everything, visibility included.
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
        // The id is the updateRegistration slot: 0 for the item, 1 for the entity registered in
        // executeBindings. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.maruhan.viewmodel.BonusSlotPachikoViewModel) object, fieldId);
            case 1 :
                return onChangeItemBonusInfoEntity((com.app.maruhan.model.BonusInfoEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.maruhan.viewmodel.BonusSlotPachikoViewModel Item, int fieldId) {
        // fieldId 0, a notice that all properties changed, is treated like a new item with 0x1;
        // fieldId 4 sets only 0x2, which refreshes texts and tags but leaves caseDefault and
        // caseProbability as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemBonusInfoEntity(com.app.maruhan.model.BonusInfoEntity ItemBonusInfoEntity, int fieldId) {
        // Only an all-properties notice from the entity sets 0x2; other field ids return false and
        // cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change arriving while views are
        // being set raises new bits and a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTokuRateFlagViewVISIBLEViewGONE = 0;
        int itemTokuRateFlagViewGONEViewVISIBLE = 0;
        boolean itemTokuRateFlag = false;
        boolean itemBonusInfoEntityBonusProbIsNull = false;
        com.app.maruhan.viewmodel.BonusSlotPachikoViewModel Item = mItem;
        com.app.maruhan.model.BonusInfoEntity itemBonusInfoEntity = null;
        java.lang.String itemBonusInfoEntityProb = null;
        java.lang.String itemBonusInfoEntityDataFromTokuRateLow = null;
        java.lang.String itemBonusInfoEntityNumberOfBonuses = null;
        boolean itemBonusInfoEntityBonusProbEqualsXvalue0 = false;
        java.lang.String itemBonusInfoEntityDataFromTokuRateHigh = null;
        java.lang.String itemBonusInfoEntityBonusProb = null;
        java.lang.String itemBonusInfoEntityNumberOfAllStarts = null;
        java.lang.String stringValuePX12PlusItemBonusInfoEntityNumberOfAllStarts = null;
        java.lang.String itemBonusInfoEntityNumberOfStarts = null;
        java.lang.String stringValuePX8PlusItemBonusInfoEntityNumberOfAllStarts = null;
        java.lang.String stringValuePX6PlusItemBonusInfoEntityNumberOfAllStarts = null;
        java.lang.String stringValuePX10PlusItemBonusInfoEntityNumberOfAllStarts = null;
        java.lang.String itemBonusInfoEntityBonusProbText = null;
        java.lang.String maruhanTextView3AndroidText = null;

        // If Item or its entity is null, every string below stays null and reaches the views as
        // null text.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null Item leaves the flag false, which shows caseDefault.
            if((dirtyFlags & 0x5L) != 0) {
                if (Item != null) {
                    itemTokuRateFlag = Item.isTokuRateFlag();
                }
                if(itemTokuRateFlag) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                // caseProbability is shown only while the toku rate flag is set, caseDefault otherwise
                itemTokuRateFlagViewVISIBLEViewGONE = ((itemTokuRateFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemTokuRateFlagViewGONEViewVISIBLE = ((itemTokuRateFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                if (Item != null) {
                    itemBonusInfoEntity = Item.getBonusInfoEntity();
                }
            // Re-registering slot 1 on each pass makes the listener follow whatever entity the
            // item now returns; a null entity drops the old listener.
            updateRegistration(1, itemBonusInfoEntity);


                if (itemBonusInfoEntity != null) {
                    itemBonusInfoEntityProb = itemBonusInfoEntity.getProb();
                    itemBonusInfoEntityBonusProb = itemBonusInfoEntity.getBonusProb();
                    itemBonusInfoEntityNumberOfStarts = itemBonusInfoEntity.getNumberOfStarts();
                    itemBonusInfoEntityDataFromTokuRateHigh = itemBonusInfoEntity.getDataFromTokuRateHigh();
                    itemBonusInfoEntityNumberOfBonuses = itemBonusInfoEntity.getNumberOfBonuses();
                    itemBonusInfoEntityDataFromTokuRateLow = itemBonusInfoEntity.getDataFromTokuRateLow();
                    itemBonusInfoEntityNumberOfAllStarts = itemBonusInfoEntity.getNumberOfAllStarts();
                }


                // A null bonusProb leaves the equals test false, so it takes the 0x20 path and
                // ends as empty text.
                if (itemBonusInfoEntityBonusProb != null) {
                    itemBonusInfoEntityBonusProbEqualsXvalue0 = itemBonusInfoEntityBonusProb.equals("0");
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemBonusInfoEntityBonusProbEqualsXvalue0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // With a null entity these still build strings such as "p10|null", since Java
                // concatenation writes null as text.
                stringValuePX10PlusItemBonusInfoEntityNumberOfAllStarts = "p10" + "|" + itemBonusInfoEntityNumberOfAllStarts;
                stringValuePX6PlusItemBonusInfoEntityNumberOfAllStarts = "p6" + "|" + itemBonusInfoEntityNumberOfAllStarts;
                stringValuePX8PlusItemBonusInfoEntityNumberOfAllStarts = "p8" + "|" + itemBonusInfoEntityNumberOfAllStarts;
                stringValuePX12PlusItemBonusInfoEntityNumberOfAllStarts = "p12" + "|" + itemBonusInfoEntityNumberOfAllStarts;
        }

        // 0x20: bonus probability is not "0", so its "1/..." form is needed
        if ((dirtyFlags & 0x20L) != 0) {

                    if (Item != null) {
                        itemBonusInfoEntity = Item.getBonusInfoEntity();
                    }
            updateRegistration(1, itemBonusInfoEntity);


                    if (itemBonusInfoEntity != null) {
                        itemBonusInfoEntityBonusProb = itemBonusInfoEntity.getBonusProb();
                    }


                    itemBonusInfoEntityBonusProbIsNull = (itemBonusInfoEntityBonusProb) == (null);
                if((dirtyFlags & 0x20L) != 0) {
                    if(itemBonusInfoEntityBonusProbIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // A null bonusProb gives "" rather than "1/null".
                itemBonusInfoEntityBonusProbText = itemBonusInfoEntityBonusProbIsNull ? "" : "1/" + itemBonusInfoEntityBonusProb;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: bonusProb "0" shows "0" and skips the 1/ form; "300" shows "1/300".
                maruhanTextView3AndroidText = itemBonusInfoEntityBonusProbEqualsXvalue0 ? "0" : itemBonusInfoEntityBonusProbText;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only for 0x1 or 0x4, so a bare entity change keeps the current visibility.
            this.caseDefault.setVisibility(itemTokuRateFlagViewGONEViewVISIBLE);
            this.caseProbability.setVisibility(itemTokuRateFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Several values go to two views each: number of bonuses to mboundView2 and
            // tvNumberOfBbs, number of starts to mboundView5 and tvNumberOfStarts, and prob and
            // numberOfAllStarts each to a plain and a Probability view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanJackpotProbabilityHigh, itemBonusInfoEntityDataFromTokuRateHigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanJackpotProbabilityLow, itemBonusInfoEntityDataFromTokuRateLow);
                // Each tag pairs a fixed prefix with numberOfAllStarts, "p6|" here and "p12|",
                // "p10|" and "p8|" below, and is set before that view's text.
                this.maruhanTextView15.setTag(stringValuePX6PlusItemBonusInfoEntityNumberOfAllStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextView15, itemBonusInfoEntityProb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextView15Probability, itemBonusInfoEntityProb);
                this.maruhanTextView3.setTag(stringValuePX12PlusItemBonusInfoEntityNumberOfAllStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextView3, maruhanTextView3AndroidText);
                this.maruhanTextViewP10.setTag(stringValuePX10PlusItemBonusInfoEntityNumberOfAllStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextViewP10, itemBonusInfoEntityNumberOfAllStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextViewP10Probability, itemBonusInfoEntityNumberOfAllStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBonusInfoEntityNumberOfBonuses);
                this.mboundView5.setTag(stringValuePX8PlusItemBonusInfoEntityNumberOfAllStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBonusInfoEntityNumberOfStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfBbs, itemBonusInfoEntityNumberOfBonuses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfStarts, itemBonusInfoEntityNumberOfStarts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
