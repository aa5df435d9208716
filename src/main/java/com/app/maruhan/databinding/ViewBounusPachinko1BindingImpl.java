/*
 * Binds a BonusSlotPachikoViewModel item to a bonus-info panel by copying fields of its
 * BonusInfoEntity into text views, view tags and one container's visibility. setItem, and change
 * callbacks from the item (local field 0) and its entity (local field 1), set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, and
 * recomputes every bound value when any of the low three bits is set. Bits 0x8 to 0x100 are set
 * only in the local copy inside executeBindings, where they pick which branch of the
 * probability-text and visibility expressions applies.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

/**
 * Concrete binding whose constructor pulls the views out of the inflated hierarchy and whose
 * executeBindings writes them all in one pass.
 */
public class ViewBounusPachinko1BindingImpl extends ViewBounusPachinko1Binding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 14–22 of the bindings array, so views that carry an id but
        // no binding expression still get a slot; mapBindings is sized to 23 to hold them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.case_default, 14);
        sViewsWithIds.put(R.id.maruhanTextView7, 15);
        sViewsWithIds.put(R.id.case_probability, 16);
        sViewsWithIds.put(R.id.lbl_number_of_bbs, 17);
        sViewsWithIds.put(R.id.lbl_maruhanTextView15_probability, 18);
        sViewsWithIds.put(R.id.lbl_number_of_starts, 19);
        sViewsWithIds.put(R.id.lbl_maruhan_text_view_p10_probability, 20);
        sViewsWithIds.put(R.id.lbl_maruhan_jackpot_probability_low, 21);
        sViewsWithIds.put(R.id.lbl_maruhan_jackpot_probability_high, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views the binding writes to that have no field in the base type; each is taken from its slot
     * in the bindings array in the constructor.
     */
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView2;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView3;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView5;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView6;

    /**
     * Maps the root's hierarchy into a 23-slot array and hands it to the private constructor.
     */
    public ViewBounusPachinko1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewBounusPachinko1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one registration slot each for the item (0) and its
        // BonusInfoEntity (1), then passes the views from their slots in the order the base
        // constructor expects.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[22]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[21]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[18]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[20]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[17]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[19]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[12]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[11]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[8]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[4]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[15]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[10]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[7]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[9]
            );
        // Each bound view's tag is reset to null here; the tags on maruhanTextView3 and on
        // mboundView3, 5 and 6 are then rewritten on every full rebind.
        this.maruhanJackpotProbabilityHigh.setTag(null);
        this.maruhanJackpotProbabilityLow.setTag(null);
        this.maruhanTextView15Probability.setTag(null);
        this.maruhanTextView3.setTag(null);
        this.maruhanTextViewP10Probability.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.maruhan.customview.MaruhanTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.app.maruhan.customview.MaruhanTextView) bindings[2];
        // Unlike the other views, mboundView2 gets a fixed tag string that no later binding step
        // changes.
        this.mboundView2.setTag("!p4");
        this.mboundView3 = (com.app.maruhan.customview.MaruhanTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.app.maruhan.customview.MaruhanTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.app.maruhan.customview.MaruhanTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNumberOfBbs.setTag(null);
        this.tvNumberOfStarts.setTag(null);
        // Links the root view to this binding so that lookups of the root's binding find this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone, which lies inside the 0x7 mask that
                // executeBindings tests, so a full rebind follows; this also overwrites the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit, whether from setItem, a field change or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28, the same id that setItem notifies, is accepted; any other id leaves
        // the binding untouched and returns false.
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
        // Registering the item at local field 0 before storing it means later property changes on
        // this item arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding and schedules executeBindings instead of updating
        // views immediately.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the item and 1 for its
        // BonusInfoEntity; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.maruhan.viewmodel.BonusSlotPachikoViewModel) object, fieldId);
            case 1 :
                return onChangeItemBonusInfoEntity((com.app.maruhan.model.BonusInfoEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.maruhan.viewmodel.BonusSlotPachikoViewModel Item, int fieldId) {
        // fieldId 0 sets the item bit and fieldId 4 sets the entity bit; both bits lie in the 0x7
        // mask, so either one leads to the same full recompute in executeBindings.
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
        // Only fieldId 0 on the entity sets the entity bit; other field ids are ignored and return
        // false.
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
        // Because the flags are read and zeroed under the lock, changes that arrive while the
        // views are being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.maruhan.viewmodel.BonusSlotPachikoViewModel item = mItem;
        com.app.maruhan.model.BonusInfoEntity bonusInfoEntity = null;
        java.lang.String bonusInfoEntityProb = null;
        java.lang.String bonusInfoEntityNumberOfStarts = null;
        java.lang.String bonusInfoEntityNumberOfBonuses = null;
        java.lang.String bonusInfoEntityBonusProb = null;
        int bonusInfoEntityInvisibled = 0;
        java.lang.String bonusInfoEntityDataFromTokuRateLow = null;
        java.lang.String bonusInfoEntityMachineNumber = null;
        java.lang.String bonusInfoEntityNumberOfAllStarts = null;
        java.lang.String bonusInfoEntityDataFromTokuRateHigh = null;
        boolean bonusProbIsZero = false;
        boolean invisibledIsZero = false;
        boolean bonusProbIsNull = false;
        java.lang.String machineNumberText = null;
        java.lang.String mboundView3Tag = null;
        java.lang.String mboundView6Tag = null;
        java.lang.String mboundView5Tag = null;
        java.lang.String maruhanTextView3Tag = null;
        int mboundView13Visibility = 0;
        java.lang.String bonusProbText = null;
        java.lang.String maruhanTextView3Text = null;

        // Any of the item, entity or invalidate bits recomputes all values from the current item;
        // a null item or null entity leaves every string null and invisibled at 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.bonusInfoEntity
                    bonusInfoEntity = item.getBonusInfoEntity();
                }
                // Registering slot 1 on each pass makes the binding observe whichever
                // BonusInfoEntity the item holds now.
                updateRegistration(1, bonusInfoEntity);


                if (bonusInfoEntity != null) {
                    bonusInfoEntityProb = bonusInfoEntity.getProb();
                    bonusInfoEntityNumberOfStarts = bonusInfoEntity.getNumberOfStarts();
                    bonusInfoEntityNumberOfBonuses = bonusInfoEntity.getNumberOfBonuses();
                    bonusInfoEntityBonusProb = bonusInfoEntity.getBonusProb();
                    bonusInfoEntityInvisibled = bonusInfoEntity.getInvisibled();
                    bonusInfoEntityDataFromTokuRateLow = bonusInfoEntity.getDataFromTokuRateLow();
                    bonusInfoEntityMachineNumber = bonusInfoEntity.getMachineNumber();
                    bonusInfoEntityNumberOfAllStarts = bonusInfoEntity.getNumberOfAllStarts();
                    bonusInfoEntityDataFromTokuRateHigh = bonusInfoEntity.getDataFromTokuRateHigh();
                }

                // bonusProbIsZero stays false when bonusProb is null, so a null value takes the
                // non-zero path below.
                if (bonusInfoEntityBonusProb != null) {
                    // read item.bonusInfoEntity.bonusProb.equals("0")
                    bonusProbIsZero = bonusInfoEntityBonusProb.equals("0");
                }
            // Records the choice in local bits: 0x10 when bonusProb is "0" and 0x8 otherwise, and
            // 0x8 gates the "1/" text built below.
            if((dirtyFlags & 0x7L) != 0) {
                if(bonusProbIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                invisibledIsZero = (bonusInfoEntityInvisibled) == (0);
                // read (item.bonusInfoEntity.machineNumber) + (mboundView1.getResources().getString(R.string.fragment_bonus_machine_type))
                machineNumberText = (bonusInfoEntityMachineNumber) + (mboundView1.getResources().getString(R.string.fragment_bonus_machine_type));
                // Each tag is a fixed prefix joined with numberOfAllStarts; for example "300"
                // gives "!p6|300", and a null count is joined as the text "null".
                mboundView3Tag = ("!p6|") + (bonusInfoEntityNumberOfAllStarts);
                mboundView6Tag = ("!p10|") + (bonusInfoEntityNumberOfAllStarts);
                mboundView5Tag = ("!p8|") + (bonusInfoEntityNumberOfAllStarts);
                maruhanTextView3Tag = ("!p12|") + (bonusInfoEntityNumberOfAllStarts);
            // 0x100 and 0x80 record only which visibility branch was taken; nothing later in this
            // method reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(invisibledIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // the panel is hidden while invisibled is 0
                mboundView13Visibility = invisibledIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Runs only when bonusProb is not "0"; it reads bonusProb again from the same entity to
        // choose between the empty text and the "1/" text.
        if ((dirtyFlags & 0x8L) != 0) {


                if (item != null) {
                    // read item.bonusInfoEntity
                    bonusInfoEntity = item.getBonusInfoEntity();
                }
                updateRegistration(1, bonusInfoEntity);


                if (bonusInfoEntity != null) {
                    // read item.bonusInfoEntity.bonusProb
                    bonusInfoEntityBonusProb = bonusInfoEntity.getBonusProb();
                }


                // read (item.bonusInfoEntity.bonusProb) == (null)
                bonusProbIsNull = (bonusInfoEntityBonusProb) == (null);
            // Sets 0x40 for a null bonusProb and 0x20 otherwise.
            if((dirtyFlags & 0x8L) != 0) {
                if(bonusProbIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // For bonusProb "250" this gives "1/250".
        if ((dirtyFlags & 0x20L) != 0) {
                // read ("1/") + (item.bonusInfoEntity.bonusProb)
                bonusProbText = ("1/") + (bonusInfoEntityBonusProb);
        }

        // Without 0x8, meaning bonusProb was "0", bonusProbText is reset to null because the zero
        // branch below does not use it.
        if ((dirtyFlags & 0x8L) != 0) {
                // read (item.bonusInfoEntity.bonusProb) == (null) ? ("") : ("1/") + (item.bonusInfoEntity.bonusProb)
                bonusProbText = bonusProbIsNull ? ("") : (bonusProbText);
        }
        else {
                bonusProbText = null;
        }

        // Worked cases: "0" shows "0", "250" shows "1/250", and null shows the empty string,
        // because null is not "0" and the 0x8 path then picks "".
        if ((dirtyFlags & 0x7L) != 0) {
                // read item.bonusInfoEntity.bonusProb.equals("0") ? ("0") : (bonusProbText)
                maruhanTextView3Text = bonusProbIsZero ? ("0") : (bonusProbText);
        }

        // All view writes happen together after every value is computed; with a null item, the
        // container is set to GONE, the machine label shows "null" followed by the machine-type
        // string, and the other texts are set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanJackpotProbabilityHigh, bonusInfoEntityDataFromTokuRateHigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanJackpotProbabilityLow, bonusInfoEntityDataFromTokuRateLow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextView15Probability, bonusInfoEntityProb);
            this.maruhanTextView3.setTag(maruhanTextView3Tag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextView3, maruhanTextView3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextViewP10Probability, bonusInfoEntityNumberOfAllStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, machineNumberText);
            this.mboundView13.setVisibility(mboundView13Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bonusInfoEntityNumberOfBonuses);
            this.mboundView3.setTag(mboundView3Tag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bonusInfoEntityProb);
            this.mboundView5.setTag(mboundView5Tag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bonusInfoEntityNumberOfStarts);
            this.mboundView6.setTag(mboundView6Tag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bonusInfoEntityNumberOfAllStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfBbs, bonusInfoEntityNumberOfBonuses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfStarts, bonusInfoEntityNumberOfStarts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.bonusInfoEntity
        flag 2 (0x4L): null
        flag 3 (0x8L): bonusProbIsZero ? "0" : bonusProbText
        flag 4 (0x10L): bonusProbIsZero ? "0" : bonusProbText
        flag 5 (0x20L): bonusProbIsNull ? "" : "1/" + item.bonusInfoEntity.bonusProb
        flag 6 (0x40L): bonusProbIsNull ? "" : "1/" + item.bonusInfoEntity.bonusProb
        flag 7 (0x80L): invisibledIsZero ? View.GONE : View.VISIBLE
        flag 8 (0x100L): invisibledIsZero ? View.GONE : View.VISIBLE
    flag mapping end*/
}
