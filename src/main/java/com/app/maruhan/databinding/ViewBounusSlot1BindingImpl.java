/*
 * Shows one view-model item's bonus figures on a layout: count texts, a machine label, four
 * probabilities written as "1/x" (or "0", or empty when missing), and a frame whose visibility
 * follows the invisibled value. setItem, also reached through setVariable, stores the item,
 * observes it and raises dirty bits. onFieldChange turns change callbacks from the item and its
 * BonusInfoEntity into more bits. executeBindings later takes and clears those bits, reads the
 * entity, records each value's branch as further bits and writes the views. mDirtyFlags is the
 * shared state, and every read or write of it holds the lock on this.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.maruhan.R;

/**
 * Owns the views that carry expressions and keeps them, together with the views passed to the
 * superclass constructor, in step with mItem.
 */
public class ViewBounusSlot1BindingImpl extends ViewBounusSlot1Binding {

    /**
     * No other layouts are included, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the ids of three views that carry no expression fixed slots 12 to 14 of the
        // bindings array, after the expression-bound slots 0 to 11, so mapBindings can place them
        // and the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maruhanTextView6, 12);
        sViewsWithIds.put(R.id.maruhanTextView5, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView1;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView10;
    /**
     * The only view whose visibility is bound; the other mboundView fields besides mboundView0
     * receive text.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView3;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView4;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView5;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView7;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView8;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView9;

    /**
     * mapBindings walks the root's view tree and fills an array of 15 slots, one per view that has
     * a binding expression or an id listed in sViewsWithIds; the private constructor then picks
     * views out by slot.
     */
    public ViewBounusSlot1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewBounusSlot1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the item and slot 1 for its
        // BonusInfoEntity. Slots 6, 13, 12, 2 and 14 go to the superclass in that order.
        super(bindingComponent, root, 2
            , (com.app.maruhan.customview.MaruhanTextView) bindings[6]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[13]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[12]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[14]
            );
        // Most mapped views get a null tag once assigned; mboundView3, mboundView4, mboundView5
        // and textView are given fixed tag strings instead.
        this.maruhanTextView4.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.maruhan.customview.MaruhanTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.app.maruhan.customview.MaruhanTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.app.maruhan.customview.MaruhanTextView) bindings[3];
        this.mboundView3.setTag("#p6");
        this.mboundView4 = (com.app.maruhan.customview.MaruhanTextView) bindings[4];
        this.mboundView4.setTag("#p8");
        this.mboundView5 = (com.app.maruhan.customview.MaruhanTextView) bindings[5];
        this.mboundView5.setTag("#p10");
        this.mboundView7 = (com.app.maruhan.customview.MaruhanTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.app.maruhan.customview.MaruhanTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.app.maruhan.customview.MaruhanTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag("!p4");
        // Ties the root view to this binding object; invalidateAll then schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone. Every view write in executeBindings is guarded
                // by mask 0x7, so this bit forces a full refresh even when neither the item nor
                // its entity changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is left alone and reported by returning false.
        boolean variableSet = true;
        // 28: id of the "item" variable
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
        // Moves observation to the new item as local field 0, so its property changes come back
        // through onFieldChange. A null item only drops the old observer. The field is then
        // written and bit 0x1 set, and notifyPropertyChanged(28) tells observers of this binding
        // that the item variable changed.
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
        // Routes a change callback by the local field id used in updateRegistration: 0 for the
        // item, and 1 for the entity registered in executeBindings. Returning true marks the
        // binding as needing a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.maruhan.viewmodel.BonusSlotPachikoViewModel) object, fieldId);
            case 1 :
                return onChangeItemBonusInfoEntity((com.app.maruhan.model.BonusInfoEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.maruhan.viewmodel.BonusSlotPachikoViewModel Item, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 4: bonusInfoEntity property changed
        else if (fieldId == 4) {
            // Setting 0x2 rather than 0x1 still hits the 0x7 mask, so a replaced entity refreshes
            // every view, and executeBindings re-registers observation on the new entity.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) dirties the binding; a notification for any
     * single property of the entity returns false and triggers no rebind.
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
        // Copies and clears the bits under the lock, so a change arriving while the views are
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBonusInfoEntityTotalProb = null;
        java.lang.String itemBonusInfoEntityArtProb = null;
        // Read once, so the whole pass works on one item even if setItem runs meanwhile; that call
        // raises its own bits and requests its own pass.
        com.app.maruhan.viewmodel.BonusSlotPachikoViewModel item = mItem;
        java.lang.String itemBonusInfoEntityRbProb = null;
        boolean itemBonusInfoEntityTotalProbEqual0 = false;
        boolean itemBonusInfoEntityArtProbEqual0 = false;
        java.lang.String itemBonusInfoEntityMachineNumber = null;
        java.lang.String itemBonusInfoEntityBbProb = null;
        java.lang.String itemBonusInfoEntityNumberOfAllStarts = null;
        java.lang.String itemBonusInfoEntityNumberOfBbs = null;
        boolean itemBonusInfoEntityBbProbEqual0 = false;
        java.lang.String itemBonusInfoEntityMachineNumberMachineType = null;
        java.lang.String itemBonusInfoEntityNumberOfRbs = null;
        boolean itemBonusInfoEntityRbProbEqual0 = false;
        int itemBonusInfoEntityInvisibled = 0;
        boolean itemBonusInfoEntityInvisibledInt0 = false;
        int itemBonusInfoEntityInvisibledViewGONEViewVISIBLE = 0;
        com.app.maruhan.model.BonusInfoEntity itemBonusInfoEntity = null;
        java.lang.String itemBonusInfoEntityNumberOfStarts = null;
        java.lang.String itemBonusInfoEntityNumberOfArts = null;
        boolean bonusInfoEntityArtProbNull = false;
        boolean bonusInfoEntityTotalProbNull = false;
        boolean bonusInfoEntityRbProbNull = false;
        boolean bonusInfoEntityBbProbNull = false;

        // Any of bits 0x1, 0x2 or 0x4 means the item, its entity or everything changed; with none
        // set, this pass writes nothing.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no item the entity stays null, every text stays null and invisibled stays
                // 0, so the frame ends up hidden.
                if (item != null) {
                    // read item.bonusInfoEntity
                    itemBonusInfoEntity = item.getBonusInfoEntity();
                }
                // Re-registers local field 1 on the current entity each pass, dropping the
                // previous one, so onChangeItemBonusInfoEntity follows whichever entity the item
                // now returns; a null entity just clears the observer.
                updateRegistration(1, itemBonusInfoEntity);


                if (itemBonusInfoEntity != null) {
                    // read item.bonusInfoEntity.numberOfStarts
                    itemBonusInfoEntityNumberOfStarts = itemBonusInfoEntity.getNumberOfStarts();
                    // read item.bonusInfoEntity.artProb
                    itemBonusInfoEntityArtProb = itemBonusInfoEntity.getArtProb();
                    // read item.bonusInfoEntity.totalProb
                    itemBonusInfoEntityTotalProb = itemBonusInfoEntity.getTotalProb();
                    // read item.bonusInfoEntity.rbProb
                    itemBonusInfoEntityRbProb = itemBonusInfoEntity.getRbProb();
                    // read item.bonusInfoEntity.invisibled
                    itemBonusInfoEntityInvisibled = itemBonusInfoEntity.getInvisibled();
                    // read item.bonusInfoEntity.bbProb
                    itemBonusInfoEntityBbProb = itemBonusInfoEntity.getBbProb();
                    // read item.bonusInfoEntity.numberOfBbs
                    itemBonusInfoEntityNumberOfBbs = itemBonusInfoEntity.getNumberOfBbs();
                    // read item.bonusInfoEntity.numberOfRbs
                    itemBonusInfoEntityNumberOfRbs = itemBonusInfoEntity.getNumberOfRbs();
                    // read item.bonusInfoEntity.machineNumber
                    itemBonusInfoEntityMachineNumber = itemBonusInfoEntity.getMachineNumber();
                    // read item.bonusInfoEntity.numberOfAllStarts
                    itemBonusInfoEntityNumberOfAllStarts = itemBonusInfoEntity.getNumberOfAllStarts();
                    // read item.bonusInfoEntity.numberOfArts
                    itemBonusInfoEntityNumberOfArts = itemBonusInfoEntity.getNumberOfArts();
                }


                // A null artProb skips equals and counts as not "0". The outcome is recorded as
                // bit 0x1000 for "0" or 0x800 otherwise. The same scheme uses 0x4000/0x2000 for
                // totalProb, 0x100/0x80 for rbProb, 0x10/0x8 for bbProb and 0x40/0x20 for
                // invisibled being 0 or not.
                if (itemBonusInfoEntityArtProb != null) {
                    // read item.bonusInfoEntity.artProb.equals("0")
                    itemBonusInfoEntityArtProbEqual0 = itemBonusInfoEntityArtProb.equals("0");
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemBonusInfoEntityArtProbEqual0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                if (itemBonusInfoEntityTotalProb != null) {
                    // read item.bonusInfoEntity.totalProb.equals("0")
                    itemBonusInfoEntityTotalProbEqual0 = itemBonusInfoEntityTotalProb.equals("0");
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemBonusInfoEntityTotalProbEqual0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                if (itemBonusInfoEntityRbProb != null) {
                    // read item.bonusInfoEntity.rbProb.equals("0")
                    itemBonusInfoEntityRbProbEqual0 = itemBonusInfoEntityRbProb.equals("0");
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemBonusInfoEntityRbProbEqual0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.bonusInfoEntity.invisibled == 0
                itemBonusInfoEntityInvisibledInt0 = (itemBonusInfoEntityInvisibled) == (0) ? true : false;
                // read (item.bonusInfoEntity.machineNumber) + (@string/fragment_bonus_machine_type)
                itemBonusInfoEntityMachineNumberMachineType = (itemBonusInfoEntityMachineNumber) + (mboundView1.getResources().getString(R.string.fragment_bonus_machine_type));
            // An invisibled of 0 selects View.GONE for mboundView11, and any other value selects
            // VISIBLE. The machine label is machineNumber followed by the
            // fragment_bonus_machine_type string; string concatenation turns a null machineNumber
            // into the text null before the suffix.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemBonusInfoEntityInvisibledInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                if (itemBonusInfoEntityBbProb != null) {
                    // read item.bonusInfoEntity.bbProb.equals("0")
                    itemBonusInfoEntityBbProbEqual0 = itemBonusInfoEntityBbProb.equals("0");
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemBonusInfoEntityBbProbEqual0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.bonusInfoEntity.invisibled == 0 ? View.GONE : View.VISIBLE
                itemBonusInfoEntityInvisibledViewGONEViewVISIBLE = (itemBonusInfoEntityInvisibledInt0) ? (View.GONE) : (View.VISIBLE);
        }
                // probabilities that are not "0" need a null check before being shown as "1/x"
                if ((dirtyFlags & 0x2888L) != 0) {

                        // Mask 0x2888 is the union of the four not-"0" bits (0x2000 total, 0x800
                        // art, 0x80 rb, 0x8 bb). Only those probabilities need the null test that
                        // decides between "1/x" and an empty text. The entity is read and
                        // registered again here.
                        if (item != null) {
                            // read item.bonusInfoEntity
                            itemBonusInfoEntity = item.getBonusInfoEntity();
                        }
                        updateRegistration(1, itemBonusInfoEntity);

                        // For an artProb that is not "0", null sets 0x10000 and anything else sets
                        // 0x8000. The matching bits for the others are 0x40000/0x20000 for
                        // totalProb, 0x100000/0x80000 for rbProb and 0x400/0x200 for bbProb.
                        if((dirtyFlags & 0x800L) != 0) {
                            if (itemBonusInfoEntity != null) {
                                // read item.bonusInfoEntity.artProb
                                itemBonusInfoEntityArtProb = itemBonusInfoEntity.getArtProb();
                            }
                            // read item.bonusInfoEntity.artProb == null
                            bonusInfoEntityArtProbNull = (itemBonusInfoEntityArtProb) == (null);
                            if((dirtyFlags & 0x800L) != 0) {
                                if(bonusInfoEntityArtProbNull) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                        }
                        if((dirtyFlags & 0x2000L) != 0) {
                            if (itemBonusInfoEntity != null) {
                                // read item.bonusInfoEntity.totalProb
                                itemBonusInfoEntityTotalProb = itemBonusInfoEntity.getTotalProb();
                            }
                            // read item.bonusInfoEntity.totalProb == null
                            bonusInfoEntityTotalProbNull = (itemBonusInfoEntityTotalProb) == (null);
                            if((dirtyFlags & 0x2000L) != 0) {
                                if(bonusInfoEntityTotalProbNull) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }
                        }
                        if((dirtyFlags & 0x80L) != 0) {
                            if (itemBonusInfoEntity != null) {
                                // read item.bonusInfoEntity.rbProb
                                itemBonusInfoEntityRbProb = itemBonusInfoEntity.getRbProb();
                            }
                            // read item.bonusInfoEntity.rbProb == null
                            bonusInfoEntityRbProbNull = (itemBonusInfoEntityRbProb) == (null);
                            if((dirtyFlags & 0x80L) != 0) {
                                if(bonusInfoEntityRbProbNull) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }
                        }
                        if((dirtyFlags & 0x8L) != 0) {
                            if (itemBonusInfoEntity != null) {
                                // read item.bonusInfoEntity.bbProb
                                itemBonusInfoEntityBbProb = itemBonusInfoEntity.getBbProb();
                            }
                            // read item.bonusInfoEntity.bbProb == null
                            bonusInfoEntityBbProbNull = (itemBonusInfoEntityBbProb) == (null);
                            if((dirtyFlags & 0x8L) != 0) {
                                if(bonusInfoEntityBbProbNull) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                            }
                        }
        }
        // read "1/" + item.bonusInfoEntity.xxxProb
        java.lang.String artProbRate = (dirtyFlags & 0x8000L) != 0 ? "1/" + itemBonusInfoEntityArtProb : null;
        // Each rate is "1/" plus the raw string only when its non-null bit is set. For example,
        // totalProb "350" sets 0x2000 and then 0x20000, giving "1/350", which the blocks below
        // leave unchanged.
        java.lang.String totalProbRate = (dirtyFlags & 0x20000L) != 0 ? "1/" + itemBonusInfoEntityTotalProb : null;
        java.lang.String bbProbRate = (dirtyFlags & 0x200L) != 0 ? "1/" + itemBonusInfoEntityBbProb : null;
        java.lang.String rbProbRate = (dirtyFlags & 0x80000L) != 0 ? "1/" + itemBonusInfoEntityRbProb : null;
        // a missing probability is shown as an empty text
        if((dirtyFlags & 0x8L) != 0) {
            // A null probability on the not-"0" path becomes an empty string. When the not-"0" bit
            // is absent, because the value was "0" or nothing was dirty, the rate is forced to
            // null, and the "0" case is filled in below.
            if(bonusInfoEntityBbProbNull) {
                bbProbRate = "";
            }
        }
        else {
            bbProbRate = null;
        }
        if((dirtyFlags & 0x800L) != 0) {
            if(bonusInfoEntityArtProbNull) {
                artProbRate = "";
            }
        }
        else {
            artProbRate = null;
        }
        if((dirtyFlags & 0x2000L) != 0) {
            if(bonusInfoEntityTotalProbNull) {
                totalProbRate = "";
            }
        }
        else {
            totalProbRate = null;
        }
        if((dirtyFlags & 0x80L) != 0) {
            if(bonusInfoEntityRbProbNull) {
                rbProbRate = "";
            }
        }
        else {
            rbProbRate = null;
        }
        java.lang.String itemBonusInfoEntityRbProbText = null;
        java.lang.String itemBonusInfoEntityTotalProbText = null;
        java.lang.String itemBonusInfoEntityArtProbText = null;
        java.lang.String itemBonusInfoEntityBbProbText = null;
        // Picks the final text: "0" when the value equalled "0", otherwise the rate from above.
        // For example, artProb "0" sets 0x1000, skips the not-"0" path and shows "0"; artProb null
        // fails equals, takes 0x800 then 0x10000, and shows an empty text.
        if ((dirtyFlags & 0x7L) != 0) {
                // read item.bonusInfoEntity.xxxProb.equals("0") ? "0" : rate
                itemBonusInfoEntityRbProbText = itemBonusInfoEntityRbProbEqual0 ? "0" : rbProbRate;
                itemBonusInfoEntityTotalProbText = itemBonusInfoEntityTotalProbEqual0 ? "0" : totalProbRate;
                itemBonusInfoEntityArtProbText = itemBonusInfoEntityArtProbEqual0 ? "0" : artProbRate;
                itemBonusInfoEntityBbProbText = itemBonusInfoEntityBbProbEqual0 ? "0" : bbProbRate;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All views are written together whenever any of the low three bits is set. There is
            // no per-view bit, so one changed property rewrites every text and the frame
            // visibility.
            TextViewBindingAdapter.setText(this.maruhanTextView4, itemBonusInfoEntityNumberOfAllStarts);
            TextViewBindingAdapter.setText(this.mboundView1, itemBonusInfoEntityMachineNumberMachineType);
            TextViewBindingAdapter.setText(this.mboundView10, itemBonusInfoEntityTotalProbText);
            this.mboundView11.setVisibility(itemBonusInfoEntityInvisibledViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, itemBonusInfoEntityNumberOfRbs);
            TextViewBindingAdapter.setText(this.mboundView4, itemBonusInfoEntityNumberOfArts);
            TextViewBindingAdapter.setText(this.mboundView5, itemBonusInfoEntityNumberOfStarts);
            TextViewBindingAdapter.setText(this.mboundView7, itemBonusInfoEntityBbProbText);
            TextViewBindingAdapter.setText(this.mboundView8, itemBonusInfoEntityRbProbText);
            TextViewBindingAdapter.setText(this.mboundView9, itemBonusInfoEntityArtProbText);
            TextViewBindingAdapter.setText(this.textView, itemBonusInfoEntityNumberOfBbs);
        }
    }
    // dirty flag: bit 0 item, bit 1 item.bonusInfoEntity, bit 2 invalidate all;
    // higher bits select branches inside executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
