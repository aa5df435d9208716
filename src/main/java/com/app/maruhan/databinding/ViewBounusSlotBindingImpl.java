/*
 * Binds a bonus-statistics view model to a LinearLayout of nine text views, turning the counts and
 * probabilities of its BonusInfoEntity into display text. setItem and the two change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the instance lock, reads the entity again and writes every text. Counts are shown as
 * read, while each probability follows one rule: "0" stays "0", null becomes empty text, and any
 * other value gets a "1/" prefix. The item is watched in observable slot 0 and its entity in slot
 * 1, so a change in either marks the bits that drive the next pass.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

/**
 * Holds the layout's views in final fields, taken once from the binding array, and tracks pending
 * work in one long of bits. 0x1 means the item was replaced or changed, 0x2 means the entity
 * changed, and 0x4 means a full invalidation. Higher bits are set only in executeBindings's local
 * copy, to record which branch each probability takes.
 */
public class ViewBounusSlotBindingImpl extends ViewBounusSlotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_title is looked up by id, and it goes into binding slot 10, which the
        // constructor passes to the superclass; mapBindings fills the remaining slots from the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView2;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView3;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView4;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView5;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView6;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView7;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView8;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView9;

    public ViewBounusSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 11 views into one array: 0 is the root LinearLayout, 1 to 9 are
        // the text views and 10 is tv_title. The array then goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewBounusSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable local fields, slot 0 for the item and slot 1 for its
        // BonusInfoEntity; the superclass receives bindings[1] and bindings[10] as its public
        // views.
        super(bindingComponent, root, 2
            , (com.app.maruhan.customview.MaruhanTextView) bindings[1]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are reset once each view has been mapped, so they no longer hold the values
        // mapBindings read; three text views and textView get fixed tag strings instead, kept
        // exactly as written.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.app.maruhan.customview.MaruhanTextView) bindings[2];
        this.mboundView2.setTag("|p6");
        this.mboundView3 = (com.app.maruhan.customview.MaruhanTextView) bindings[3];
        this.mboundView3.setTag("|p8");
        this.mboundView4 = (com.app.maruhan.customview.MaruhanTextView) bindings[4];
        this.mboundView4.setTag("|p10");
        this.mboundView5 = (com.app.maruhan.customview.MaruhanTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.app.maruhan.customview.MaruhanTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.app.maruhan.customview.MaruhanTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.app.maruhan.customview.MaruhanTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.app.maruhan.customview.MaruhanTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag("p4");
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full bind, so no text appears until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4 alone, which still passes every 0x7 test in
     * executeBindings and so rewrites all nine texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any bit left in mDirtyFlags counts as pending work, including the all-ones value the field
     * starts with.
     */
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
        // Only variable id 28 is accepted, and the value is cast to BonusSlotPachikoViewModel, so
        // another type throws ClassCastException; for any other id nothing changes and false is
        // returned.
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
        // Registering first makes slot 0 follow the new item and drop the old one before bit 0x1
        // is set; notifyPropertyChanged(28) then tells this binding's own observers, and
        // requestRebind schedules executeBindings.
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
        // Routes a change by observable slot, 0 for the item and 1 for its entity; true means the
        // change touches this binding, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.maruhan.viewmodel.BonusSlotPachikoViewModel) object, fieldId);
            case 1 :
                return onChangeItemBonusInfoEntity((com.app.maruhan.model.BonusInfoEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item as changed with bit 0x1, and field id 4 sets 0x2, the same
     * bit the entity's own changes use; other ids return false and trigger no rebind.
     */
    private boolean onChangeItem(com.app.maruhan.viewmodel.BonusSlotPachikoViewModel Item, int fieldId) {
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
    /**
     * Only a whole-entity notification (field id 0) sets 0x2; any property-specific id returns
     * false, so it leaves the views as they are.
     */
    private boolean onChangeItemBonusInfoEntity(com.app.maruhan.model.BonusInfoEntity ItemBonusInfoEntity, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a null item or a null entity leaves all nine
        // texts null.
        java.lang.String itemBonusInfoEntityRbProb = null;
        java.lang.String itemBonusInfoEntityTotalProb = null;
        boolean javaLangStringItemBonusInfoEntityArtProbEquals0 = false;
        boolean javaLangStringItemBonusInfoEntityBbProbEquals0 = false;
        java.lang.String itemBonusInfoEntityNumberOfBbs = null;
        java.lang.String javaLangStringItemBonusInfoEntityBbProbEquals0RbEnitityBbProb = null;
        java.lang.String javaLangStringItemBonusInfoEntityTotalProbEquals0TotalEnitityTotalProb = null;
        java.lang.String itemBonusInfoEntityNumberOfRbs = null;
        java.lang.String javaLangStringItemBonusInfoEntityArtProbEquals0ArtEnitityArtProb = null;
        java.lang.String itemBonusInfoEntityNumberOfStarts = null;
        java.lang.String itemBonusInfoEntityNumberOfAllStarts = null;
        java.lang.String javaLangStringItemBonusInfoEntityRbProbEquals0RbEnitityRbProb = null;
        java.lang.String itemBonusInfoEntityNumberOfArts = null;
        com.app.maruhan.model.BonusInfoEntity itemBonusInfoEntity = null;
        java.lang.String itemBonusInfoEntityArtProb = null;
        java.lang.String itemBonusInfoEntityBbProb = null;
        com.app.maruhan.viewmodel.BonusSlotPachikoViewModel Item = mItem;
        boolean javaLangStringItemBonusInfoEntityRbProbEquals0 = false;
        boolean javaLangStringItemBonusInfoEntityTotalProbEquals0 = false;
        boolean itemBonusInfoEntityArtProbIsNull = false;
        boolean itemBonusInfoEntityTotalProbIsNull = false;
        boolean itemBonusInfoEntityRbProbIsNull = false;
        boolean itemBonusInfoEntityBbProbIsNull = false;

        // Runs when any of 0x1, 0x2 or 0x4 is set: it reads all nine entity values, then records
        // for each probability whether it equals "0" by setting one of two branch bits.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Item != null) {
                    // read Item.bonusInfoEntity
                    itemBonusInfoEntity = Item.getBonusInfoEntity();
                }
                // Points slot 1 at the item's current entity, or clears it when null, so
                // onFieldChange follows whichever entity the item holds now.
                updateRegistration(1, itemBonusInfoEntity);


                if (itemBonusInfoEntity != null) {
                    // read Item.bonusInfoEntity.numberOfStarts
                    itemBonusInfoEntityNumberOfStarts = itemBonusInfoEntity.getNumberOfStarts();
                    // read Item.bonusInfoEntity.artProb
                    itemBonusInfoEntityArtProb = itemBonusInfoEntity.getArtProb();
                    // read Item.bonusInfoEntity.totalProb
                    itemBonusInfoEntityTotalProb = itemBonusInfoEntity.getTotalProb();
                    // read Item.bonusInfoEntity.numberOfBbs
                    itemBonusInfoEntityNumberOfBbs = itemBonusInfoEntity.getNumberOfBbs();
                    // read Item.bonusInfoEntity.rbProb
                    itemBonusInfoEntityRbProb = itemBonusInfoEntity.getRbProb();
                    // read Item.bonusInfoEntity.numberOfRbs
                    itemBonusInfoEntityNumberOfRbs = itemBonusInfoEntity.getNumberOfRbs();
                    // read Item.bonusInfoEntity.numberOfAllStarts
                    itemBonusInfoEntityNumberOfAllStarts = itemBonusInfoEntity.getNumberOfAllStarts();
                    // read Item.bonusInfoEntity.numberOfArts
                    itemBonusInfoEntityNumberOfArts = itemBonusInfoEntity.getNumberOfArts();
                    // read Item.bonusInfoEntity.bbProb
                    itemBonusInfoEntityBbProb = itemBonusInfoEntity.getBbProb();
                }


                // read Item.bonusInfoEntity.artProb.equals("0")
                javaLangStringItemBonusInfoEntityArtProbEquals0 = false;
                if (itemBonusInfoEntityArtProb != null) {
                    javaLangStringItemBonusInfoEntityArtProbEquals0 = itemBonusInfoEntityArtProb.equals("0");
                }
            // artProb sets 0x10 when it is "0" and 0x8 otherwise; a null artProb counts as not "0"
            // and therefore takes 0x8.
            if ((dirtyFlags & 0x7L) != 0) {
                if (javaLangStringItemBonusInfoEntityArtProbEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Item.bonusInfoEntity.totalProb.equals("0")
                javaLangStringItemBonusInfoEntityTotalProbEquals0 = false;
                if (itemBonusInfoEntityTotalProb != null) {
                    javaLangStringItemBonusInfoEntityTotalProbEquals0 = itemBonusInfoEntityTotalProb.equals("0");
                }
            // totalProb follows the same split: 0x40 for "0", 0x20 otherwise.
            if ((dirtyFlags & 0x7L) != 0) {
                if (javaLangStringItemBonusInfoEntityTotalProbEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read Item.bonusInfoEntity.rbProb.equals("0")
                javaLangStringItemBonusInfoEntityRbProbEquals0 = false;
                if (itemBonusInfoEntityRbProb != null) {
                    javaLangStringItemBonusInfoEntityRbProbEquals0 = itemBonusInfoEntityRbProb.equals("0");
                }
            // rbProb uses 0x10000 for "0" and 0x8000 otherwise.
            if ((dirtyFlags & 0x7L) != 0) {
                if (javaLangStringItemBonusInfoEntityRbProbEquals0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read Item.bonusInfoEntity.bbProb.equals("0")
                javaLangStringItemBonusInfoEntityBbProbEquals0 = false;
                if (itemBonusInfoEntityBbProb != null) {
                    javaLangStringItemBonusInfoEntityBbProbEquals0 = itemBonusInfoEntityBbProb.equals("0");
                }
            // bbProb uses 0x100 for "0" and 0x80 otherwise.
            if ((dirtyFlags & 0x7L) != 0) {
                if (javaLangStringItemBonusInfoEntityBbProbEquals0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x80a8 is 0x8 | 0x20 | 0x80 | 0x8000, the four not-"0" bits, because only those
        // probabilities need the null test below.
        if ((dirtyFlags & 0x80a8L) != 0) {



                // Fetching and registering the entity again gives the same result as in the first
                // block, since both run in the same pass.
                if (Item != null) {
                    // read Item.bonusInfoEntity
                    itemBonusInfoEntity = Item.getBonusInfoEntity();
                }
                updateRegistration(1, itemBonusInfoEntity);


            // A probability that is not "0" is split once more: null sets 0x400 and any other
            // value sets 0x200. For example, artProb "300" ends with 0x8 and 0x200, while a null
            // artProb ends with 0x8 and 0x400.
            if ((dirtyFlags & 0x8L) != 0) {
                if (itemBonusInfoEntity != null) {
                    // read Item.bonusInfoEntity.artProb
                    itemBonusInfoEntityArtProb = itemBonusInfoEntity.getArtProb();
                }
                itemBonusInfoEntityArtProbIsNull = itemBonusInfoEntityArtProb == null;
                if (itemBonusInfoEntityArtProbIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // totalProb sets 0x1000 for null and 0x800 for a value.
            if ((dirtyFlags & 0x20L) != 0) {
                if (itemBonusInfoEntity != null) {
                    // read Item.bonusInfoEntity.totalProb
                    itemBonusInfoEntityTotalProb = itemBonusInfoEntity.getTotalProb();
                }
                itemBonusInfoEntityTotalProbIsNull = itemBonusInfoEntityTotalProb == null;
                if (itemBonusInfoEntityTotalProbIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // rbProb sets 0x4000 for null and 0x2000 for a value.
            if ((dirtyFlags & 0x8000L) != 0) {
                if (itemBonusInfoEntity != null) {
                    // read Item.bonusInfoEntity.rbProb
                    itemBonusInfoEntityRbProb = itemBonusInfoEntity.getRbProb();
                }
                itemBonusInfoEntityRbProbIsNull = itemBonusInfoEntityRbProb == null;
                if (itemBonusInfoEntityRbProbIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // bbProb sets 0x40000 for null and 0x20000 for a value.
            if ((dirtyFlags & 0x80L) != 0) {
                if (itemBonusInfoEntity != null) {
                    // read Item.bonusInfoEntity.bbProb
                    itemBonusInfoEntityBbProb = itemBonusInfoEntity.getBbProb();
                }
                itemBonusInfoEntityBbProbIsNull = itemBonusInfoEntityBbProb == null;
                if (itemBonusInfoEntityBbProbIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        java.lang.String javaLangStringItemBonusInfoEntityArtProbEquals0ItemBonusInfoEntityArtProb = null;
        // Builds the "1/" form only for a value known to be present and not "0", so artProb "300"
        // becomes "1/300".
        if ((dirtyFlags & 0x200L) != 0) {
            // read ("1/")+(itemBonusInfoEntityArtProb)
            javaLangStringItemBonusInfoEntityArtProbEquals0ItemBonusInfoEntityArtProb = ("1/")+(itemBonusInfoEntityArtProb);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read ("1/")+(itemBonusInfoEntityBbProb)
            javaLangStringItemBonusInfoEntityBbProbEquals0RbEnitityBbProb = ("1/")+(itemBonusInfoEntityBbProb);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // read ("1/")+(itemBonusInfoEntityRbProb)
            javaLangStringItemBonusInfoEntityRbProbEquals0RbEnitityRbProb = ("1/")+(itemBonusInfoEntityRbProb);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read ("1/")+(itemBonusInfoEntityTotalProb)
            javaLangStringItemBonusInfoEntityTotalProbEquals0TotalEnitityTotalProb = ("1/")+(itemBonusInfoEntityTotalProb);
        }

        // a missing probability is shown as empty text
        if ((dirtyFlags & 0x8L) != 0) {
            javaLangStringItemBonusInfoEntityArtProbEquals0ItemBonusInfoEntityArtProb = ((itemBonusInfoEntityArtProbIsNull) ? ("") : (javaLangStringItemBonusInfoEntityArtProbEquals0ItemBonusInfoEntityArtProb));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            javaLangStringItemBonusInfoEntityTotalProbEquals0TotalEnitityTotalProb = ((itemBonusInfoEntityTotalProbIsNull) ? ("") : (javaLangStringItemBonusInfoEntityTotalProbEquals0TotalEnitityTotalProb));
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            javaLangStringItemBonusInfoEntityRbProbEquals0RbEnitityRbProb = ((itemBonusInfoEntityRbProbIsNull) ? ("") : (javaLangStringItemBonusInfoEntityRbProbEquals0RbEnitityRbProb));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            javaLangStringItemBonusInfoEntityBbProbEquals0RbEnitityBbProb = ((itemBonusInfoEntityBbProbIsNull) ? ("") : (javaLangStringItemBonusInfoEntityBbProbEquals0RbEnitityBbProb));
        }

        // The final step of the rule: a "0" match overrides both earlier results. So "0" shows
        // "0", null shows "" and "300" shows "1/300"; for totalProb, rbProb and bbProb the result
        // overwrites its own variable.
        if ((dirtyFlags & 0x7L) != 0) {
            // read Item.bonusInfoEntity.artProb.equals("0") ? "0" : ("1/"+Item.bonusInfoEntity.artProb)
            javaLangStringItemBonusInfoEntityArtProbEquals0ArtEnitityArtProb = ((javaLangStringItemBonusInfoEntityArtProbEquals0) ? ("0") : (javaLangStringItemBonusInfoEntityArtProbEquals0ItemBonusInfoEntityArtProb));
            // read Item.bonusInfoEntity.totalProb.equals("0") ? "0" : ("1/"+Item.bonusInfoEntity.totalProb)
            javaLangStringItemBonusInfoEntityTotalProbEquals0TotalEnitityTotalProb = ((javaLangStringItemBonusInfoEntityTotalProbEquals0) ? ("0") : (javaLangStringItemBonusInfoEntityTotalProbEquals0TotalEnitityTotalProb));
            // read Item.bonusInfoEntity.rbProb.equals("0") ? "0" : ("1/"+Item.bonusInfoEntity.rbProb)
            javaLangStringItemBonusInfoEntityRbProbEquals0RbEnitityRbProb = ((javaLangStringItemBonusInfoEntityRbProbEquals0) ? ("0") : (javaLangStringItemBonusInfoEntityRbProbEquals0RbEnitityRbProb));
            // read Item.bonusInfoEntity.bbProb.equals("0") ? "0" : ("1/"+Item.bonusInfoEntity.bbProb)
            javaLangStringItemBonusInfoEntityBbProbEquals0RbEnitityBbProb = ((javaLangStringItemBonusInfoEntityBbProbEquals0) ? ("0") : (javaLangStringItemBonusInfoEntityBbProbEquals0RbEnitityBbProb));
        }

        // Counts are written as read from the entity and probabilities in their formatted form;
        // textView shows numberOfBbs. All nine texts are rewritten whenever any of the three base
        // bits is set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBonusInfoEntityNumberOfRbs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBonusInfoEntityNumberOfArts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBonusInfoEntityNumberOfStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBonusInfoEntityNumberOfAllStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringItemBonusInfoEntityBbProbEquals0RbEnitityBbProb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringItemBonusInfoEntityRbProbEquals0RbEnitityRbProb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringItemBonusInfoEntityArtProbEquals0ArtEnitityArtProb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, javaLangStringItemBonusInfoEntityTotalProbEquals0TotalEnitityTotalProb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemBonusInfoEntityNumberOfBbs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
