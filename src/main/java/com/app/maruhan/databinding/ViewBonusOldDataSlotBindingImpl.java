/*
 * Binds a BonusSlotPachikoViewModel, and the BonusInfoEntity it exposes, to a bonus-data layout
 * made of text cells and tappable rows. setItem and observed property changes set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then snapshots those bits, reads every entity
 * string, formats the four probability values and writes all texts. When the view model itself
 * changed, it also attaches one shared click listener to ten rows. Bits 0x1, 0x2 and 0x4 record
 * why a pass runs, while the higher bits are set only inside a pass to choose how each probability
 * is shown; every update to the stored flags happens under the instance lock.
 */
package com.app.maruhan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

/**
 * Keeps the views the base class does not expose as private fields and fills them from the mapped
 * view array.
 */
public class ViewBonusOldDataSlotBindingImpl extends ViewBonusOldDataSlotBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the three id-only views in slots 21 to 23, so together with indexes 0 to 20 read in
        // the constructor the array holds 24 views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 21);
        sViewsWithIds.put(R.id.linear_layout_main, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
    }
    /**
     * Row layouts and value cells reached only through bindings indexes; the rows with a string
     * tag get the click listener, the cells get text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Created on the first pass with a non-null item and then reused; later passes only replace
     * the view model it holds.
     */
    private ViewBonusOldDataSlotBindingImpl.OnClickListenerImpl mShowPopupListener;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x4;
     * 0x1 means the item was replaced or fully changed, 0x2 the bonus entity changed, 0x4 a full
     * invalidation.
     */
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects its views into a 24-slot array, with the three id-mapped
     * views at slots 21 to 23.
     */
    public ViewBonusOldDataSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local slots: slot 0 for the view model, slot
     * 1 for its BonusInfoEntity, matching updateRegistration and onFieldChange.
     */
    private ViewBonusOldDataSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[20]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[16]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[23]
            );
        // Each bound view's tag is reset once mapped, except the rows, which instead get a fixed
        // string tag.
        this.maruhanTextView10.setTag(null);
        this.maruhanTextView8.setTag(null);
        this.maruhanTextView9.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The string tag stays on the row, so the clicked view that onClick hands to showPopup
        // carries it.
        this.mboundView1.setTag("number_of_bbs");
        this.mboundView10 = (com.app.maruhan.customview.MaruhanTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag("art_prob");
        this.mboundView12 = (com.app.maruhan.customview.MaruhanTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag("total_prob");
        this.mboundView14 = (com.app.maruhan.customview.MaruhanTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag("number_of_starts");
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag("number_of_all_starts");
        this.mboundView18 = (com.app.maruhan.customview.MaruhanTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag("max_number_of_stocks");
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag("number_of_rbs");
        this.mboundView4 = (com.app.maruhan.customview.MaruhanTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag("number_of_arts");
        this.mboundView6 = (com.app.maruhan.customview.MaruhanTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag("bb_prob");
        this.mboundView8 = (com.app.maruhan.customview.MaruhanTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag("rb_prob");
        // Associates root with this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Marks a full pass (0x4) so the first executeBindings writes all texts and listeners even
        // before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing; 0x4 still satisfies both the 0x7 and 0x5 checks in
        // executeBindings, so no pending work is skipped.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction and between a change and the
     * next pass.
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

    /**
     * Only variable id 28, the same id setItem reports through notifyPropertyChanged, is accepted;
     * any other id returns false and changes nothing, and a value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setItem((com.app.maruhan.viewmodel.BonusSlotPachikoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item leads the next pass to write empty texts and remove the row listeners.
     */
    public void setItem(@Nullable com.app.maruhan.viewmodel.BonusSlotPachikoViewModel Item) {
        // Observes the view model as slot 0 and drops the previous one, so its later property
        // changes arrive in onFieldChange case 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of this binding's own item property before scheduling the pass.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; returning true makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.maruhan.viewmodel.BonusSlotPachikoViewModel) object, fieldId);
            case 1 :
                return onChangeItemBonusInfoEntity((com.app.maruhan.model.BonusInfoEntity) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is data binding's all-properties signal and marks a full item refresh (0x1, which
     * also rebinds listeners); fieldId 4 marks only the entity-derived texts (0x2); other ids are
     * ignored.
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
     * Only fieldId 0 on the entity triggers a refresh, and it touches texts only (0x2); changes
     * reported with any other fieldId are ignored.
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

    /**
     * Runs one pass in four stages: read values and pick zero or non-zero bits, pick null or
     * non-null bits, build strings, then write views. For artProb, "0" sets 0x10 and shows "0";
     * "350" sets 0x8 then 0x200 and shows "1/350"; null sets 0x8 then 0x400 and shows "".
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBonusInfoEntityNumberOfStarts = null;
        java.lang.String itemBonusInfoEntityTotalProb = null;
        boolean itemBonusInfoEntityArtProbIdx = false;
        boolean itemBonusInfoEntityBbProbIdx = false;
        java.lang.String itemBonusInfoEntityMaxNumberOfStocks = null;
        // Read once into a local so the whole pass works on one view model even if mItem is
        // replaced meanwhile.
        com.app.maruhan.viewmodel.BonusSlotPachikoViewModel item = mItem;
        java.lang.String itemBonusInfoEntityNumberOfArts = null;
        java.lang.String itemBonusInfoEntityBbProb = null;
        java.lang.String itemBonusInfoEntityArtProb = null;
        com.app.maruhan.model.BonusInfoEntity itemBonusInfoEntity = null;
        boolean itemBonusInfoEntityTotalProbIdx = false;
        java.lang.String itemBonusInfoEntityRbProb = null;
        java.lang.String itemBonusInfoEntityNumberOfAllStarts = null;
        java.lang.String itemBonusInfoEntityNumberOfBbs = null;
        java.lang.String itemBonusInfoEntityNumberOfRbs = null;
        boolean itemBonusInfoEntityRbProbIdx = false;
        android.view.View.OnClickListener mShowPopupListenerSetValueItem = null;

        // Any reason bit triggers reading all ten entity strings; a null item or entity leaves
        // them all null.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.bonusInfoEntity
                        itemBonusInfoEntity = item.getBonusInfoEntity();
                    }
                    // Moves slot 1 to the entity just read, so a replaced entity stops being
                    // observed; a null entity ends observation.
                    updateRegistration(1, itemBonusInfoEntity);


                    if (itemBonusInfoEntity != null) {
                        // read item.bonusInfoEntity.numberOfStarts
                        itemBonusInfoEntityNumberOfStarts = itemBonusInfoEntity.getNumberOfStarts();
                        // read item.bonusInfoEntity.artProb
                        itemBonusInfoEntityArtProb = itemBonusInfoEntity.getArtProb();
                        // read item.bonusInfoEntity.totalProb
                        itemBonusInfoEntityTotalProb = itemBonusInfoEntity.getTotalProb();
                        // read item.bonusInfoEntity.numberOfBbs
                        itemBonusInfoEntityNumberOfBbs = itemBonusInfoEntity.getNumberOfBbs();
                        // read item.bonusInfoEntity.rbProb
                        itemBonusInfoEntityRbProb = itemBonusInfoEntity.getRbProb();
                        // read item.bonusInfoEntity.numberOfRbs
                        itemBonusInfoEntityNumberOfRbs = itemBonusInfoEntity.getNumberOfRbs();
                        // read item.bonusInfoEntity.numberOfAllStarts
                        itemBonusInfoEntityNumberOfAllStarts = itemBonusInfoEntity.getNumberOfAllStarts();
                        // read item.bonusInfoEntity.numberOfArts
                        itemBonusInfoEntityNumberOfArts = itemBonusInfoEntity.getNumberOfArts();
                        // read item.bonusInfoEntity.maxNumberOfStocks
                        itemBonusInfoEntityMaxNumberOfStocks = itemBonusInfoEntity.getMaxNumberOfStocks();
                        // read item.bonusInfoEntity.bbProb
                        itemBonusInfoEntityBbProb = itemBonusInfoEntity.getBbProb();
                    }


                    // read item.bonusInfoEntity.artProb.equals("0")
                    itemBonusInfoEntityArtProbIdx = (itemBonusInfoEntityArtProb) != null && (itemBonusInfoEntityArtProb).equals("0");
                    // Each probability gets one of two bits, equals "0" (here 0x10) or otherwise
                    // (0x8); only the latter goes on to the null check and "1/" formatting, and a
                    // null string counts as not "0".
                    if((dirtyFlags & 0x7L) != 0) {
                        if(itemBonusInfoEntityArtProbIdx) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read item.bonusInfoEntity.totalProb.equals("0")
                    itemBonusInfoEntityTotalProbIdx = (itemBonusInfoEntityTotalProb) != null && (itemBonusInfoEntityTotalProb).equals("0");
                    // Total probability: 0x40 for "0", 0x20 otherwise.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(itemBonusInfoEntityTotalProbIdx) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read item.bonusInfoEntity.rbProb.equals("0")
                    itemBonusInfoEntityRbProbIdx = (itemBonusInfoEntityRbProb) != null && (itemBonusInfoEntityRbProb).equals("0");
                    // RB probability: 0x10000 for "0", 0x8000 otherwise.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(itemBonusInfoEntityRbProbIdx) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read item.bonusInfoEntity.bbProb.equals("0")
                    itemBonusInfoEntityBbProbIdx = (itemBonusInfoEntityBbProb) != null && (itemBonusInfoEntityBbProb).equals("0");
                    // BB probability: 0x100 for "0", 0x80 otherwise.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(itemBonusInfoEntityBbProbIdx) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            // Only 0x1 or 0x4 rebinds listeners, since an entity-only change (0x2) leaves the view
            // model the same; with a null item the value stays null and the rows lose their
            // listener.
            if ((dirtyFlags & 0x5L) != 0 && item != null) {

                // One listener instance serves all rows across passes; setValue only swaps the
                // view model it calls.
                if (this.mShowPopupListener == null) {
                    this.mShowPopupListener = new ViewBonusOldDataSlotBindingImpl.OnClickListenerImpl();
                }
                mShowPopupListenerSetValueItem = this.mShowPopupListener.setValue(item);
            }
        }

        // These copies are read again from the entity in the second stage, only for probabilities
        // that took the non-"0" branch.
        java.lang.String itemBonusInfoEntityArtProb1 = null;
        java.lang.String itemBonusInfoEntityTotalProb1 = null;
        java.lang.String itemBonusInfoEntityRbProb1 = null;
        java.lang.String itemBonusInfoEntityBbProb1 = null;
        boolean prob_art = false;
        boolean prob_all = false;
        boolean prob_rb = false;
        boolean prob_bb = false;
        java.lang.String PrefixItemBonusInfoEntityArtProbDoubleString01 = null;
        java.lang.String PrefixItemBonusInfoEntityTotalProbDoubleString01 = null;
        java.lang.String PrefixItemBonusInfoEntityRbProbDoubleString01 = null;
        java.lang.String PrefixItemBonusInfoEntityBbProbDoubleString01 = null;

        // 0x80a8 is the union of the four non-"0" bits (0x8, 0x20, 0x80, 0x8000), so this stage is
        // skipped when every probability equals "0".
        if ((dirtyFlags & 0x80a8L) != 0) {
            if (item != null) {
                // read item.bonusInfoEntity
                itemBonusInfoEntity = item.getBonusInfoEntity();
            }
            // Same registration as in the first stage, applied again to the entity just fetched.
            updateRegistration(1, itemBonusInfoEntity);

            // Art probability: null gives 0x400 (shown as ""), non-null gives 0x200 (shown as "1/"
            // plus the value).
            if((dirtyFlags & 0x8L) != 0) {
                if(itemBonusInfoEntity != null) {
                    // read item.bonusInfoEntity.artProb
                    itemBonusInfoEntityArtProb1 = itemBonusInfoEntity.getArtProb();
                }


                // read item.bonusInfoEntity.artProb == null
                prob_art = (itemBonusInfoEntityArtProb1) == null;
                if((dirtyFlags & 0x8L) != 0) {
                    if(prob_art) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // Total probability: null gives 0x1000, non-null 0x800.
            if((dirtyFlags & 0x20L) != 0) {
                if(itemBonusInfoEntity != null) {
                    // read item.bonusInfoEntity.totalProb
                    itemBonusInfoEntityTotalProb1 = itemBonusInfoEntity.getTotalProb();
                }


                // read item.bonusInfoEntity.totalProb == null
                prob_all = (itemBonusInfoEntityTotalProb1) == null;
                if((dirtyFlags & 0x20L) != 0) {
                    if(prob_all) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            // RB probability: null gives 0x4000, non-null 0x2000.
            if((dirtyFlags & 0x8000L) != 0) {
                if(itemBonusInfoEntity != null) {
                    // read item.bonusInfoEntity.rbProb
                    itemBonusInfoEntityRbProb1 = itemBonusInfoEntity.getRbProb();
                }


                // read item.bonusInfoEntity.rbProb == null
                prob_rb = (itemBonusInfoEntityRbProb1) == null;
                if((dirtyFlags & 0x8000L) != 0) {
                    if(prob_rb) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // BB probability: null gives 0x40000, non-null 0x20000.
            if((dirtyFlags & 0x80L) != 0) {
                if(itemBonusInfoEntity != null) {
                    // read item.bonusInfoEntity.bbProb
                    itemBonusInfoEntityBbProb1 = itemBonusInfoEntity.getBbProb();
                }


                // read item.bonusInfoEntity.bbProb == null
                prob_bb = (itemBonusInfoEntityBbProb1) == null;
                if((dirtyFlags & 0x80L) != 0) {
                    if(prob_bb) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // Prefix strings are built only under the non-null bits, so "1/" is never joined with null
        // into "1/null"; a bbProb of "99.5" gives "1/99.5".
        if ((dirtyFlags & 0x200L) != 0) {

                // read "1/" + item.bonusInfoEntity.artProb
                PrefixItemBonusInfoEntityArtProbDoubleString01 = ("1/" + itemBonusInfoEntityArtProb1);
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // read "1/" + item.bonusInfoEntity.bbProb
                PrefixItemBonusInfoEntityBbProbDoubleString01 = ("1/" + itemBonusInfoEntityBbProb1);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // read "1/" + item.bonusInfoEntity.rbProb
                PrefixItemBonusInfoEntityRbProbDoubleString01 = ("1/" + itemBonusInfoEntityRbProb1);
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read "1/" + item.bonusInfoEntity.totalProb
                PrefixItemBonusInfoEntityTotalProbDoubleString01 = ("1/" + itemBonusInfoEntityTotalProb1);
        }
        // Under a non-"0" bit, the null case replaces the prefix string with "" so the cell shows
        // empty text.
        if ((dirtyFlags & 0x8L) != 0) {

                // read item.bonusInfoEntity.artProb == null ? "" : "1/" + item.bonusInfoEntity.artProb
                PrefixItemBonusInfoEntityArtProbDoubleString01 = ((prob_art) ? "" : PrefixItemBonusInfoEntityArtProbDoubleString01);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read item.bonusInfoEntity.totalProb == null ? "" : "1/" + item.bonusInfoEntity.totalProb
                PrefixItemBonusInfoEntityTotalProbDoubleString01 = ((prob_all) ? "" : PrefixItemBonusInfoEntityTotalProbDoubleString01);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read item.bonusInfoEntity.rbProb == null ? "" : "1/" + item.bonusInfoEntity.rbProb
                PrefixItemBonusInfoEntityRbProbDoubleString01 = ((prob_rb) ? "" : PrefixItemBonusInfoEntityRbProbDoubleString01);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read item.bonusInfoEntity.bbProb == null ? "" : "1/" + item.bonusInfoEntity.bbProb
                PrefixItemBonusInfoEntityBbProbDoubleString01 = ((prob_bb) ? "" : PrefixItemBonusInfoEntityBbProbDoubleString01);
        }

        // Final text per probability: "0" when the value is exactly "0", otherwise the string
        // chosen in the steps above.
        java.lang.String itemBonusInfoEntityArtProbIdxR = null;
        java.lang.String itemBonusInfoEntityTotalProbIdxR = null;
        java.lang.String itemBonusInfoEntityRbProbIdxR = null;
        java.lang.String itemBonusInfoEntityBbProbIdxR = null;

        // For an item without an entity, each probability resolves to "" here, while the count
        // cells receive null.
        if ((dirtyFlags & 0x7L) != 0) {

                // read item.bonusInfoEntity.artProb.equals("0") ? "0" : "1/" + item.bonusInfoEntity.artProb
                itemBonusInfoEntityArtProbIdxR = (itemBonusInfoEntityArtProbIdx) ? "0" : PrefixItemBonusInfoEntityArtProbDoubleString01;

                // read item.bonusInfoEntity.totalProb.equals("0") ? "0" : "1/" + item.bonusInfoEntity.totalProb
                itemBonusInfoEntityTotalProbIdxR = (itemBonusInfoEntityTotalProbIdx) ? "0" : PrefixItemBonusInfoEntityTotalProbDoubleString01;

                // read item.bonusInfoEntity.rbProb.equals("0") ? "0" : "1/" + item.bonusInfoEntity.rbProb
                itemBonusInfoEntityRbProbIdxR = (itemBonusInfoEntityRbProbIdx) ? "0" : PrefixItemBonusInfoEntityRbProbDoubleString01;

                // read item.bonusInfoEntity.bbProb.equals("0") ? "0" : "1/" + item.bonusInfoEntity.bbProb
                itemBonusInfoEntityBbProbIdxR = (itemBonusInfoEntityBbProbIdx) ? "0" : PrefixItemBonusInfoEntityBbProbDoubleString01;
        }
        // Every reason bit rewrites all ten text cells: counts as read from the entity, the four
        // probability cells as formatted.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextView10, itemBonusInfoEntityMaxNumberOfStocks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextView8, itemBonusInfoEntityNumberOfBbs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maruhanTextView9, itemBonusInfoEntityNumberOfStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemBonusInfoEntityRbProbIdxR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemBonusInfoEntityArtProbIdxR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemBonusInfoEntityTotalProbIdxR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, itemBonusInfoEntityNumberOfAllStarts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBonusInfoEntityNumberOfRbs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemBonusInfoEntityNumberOfArts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemBonusInfoEntityBbProbIdxR);
        }
        // Follows the 0x5 rule above; all ten string-tagged rows share the same listener or all
        // lose it together.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(mShowPopupListenerSetValueItem);
            this.mboundView11.setOnClickListener(mShowPopupListenerSetValueItem);
            this.mboundView13.setOnClickListener(mShowPopupListenerSetValueItem);
            this.mboundView15.setOnClickListener(mShowPopupListenerSetValueItem);
            this.mboundView17.setOnClickListener(mShowPopupListenerSetValueItem);
            this.mboundView19.setOnClickListener(mShowPopupListenerSetValueItem);
            this.mboundView3.setOnClickListener(mShowPopupListenerSetValueItem);
            this.mboundView5.setOnClickListener(mShowPopupListenerSetValueItem);
            this.mboundView7.setOnClickListener(mShowPopupListenerSetValueItem);
            this.mboundView9.setOnClickListener(mShowPopupListenerSetValueItem);
        }
    }
    /**
     * Forwards a row click to the current view model's showPopup along with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.maruhan.viewmodel.BonusSlotPachikoViewModel value;
        /**
         * Returns null for a null view model, so the caller passes null to setOnClickListener and
         * removes the row listeners.
         */
        public OnClickListenerImpl setValue(com.app.maruhan.viewmodel.BonusSlotPachikoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPopup(arg0);
        }
    }
}
