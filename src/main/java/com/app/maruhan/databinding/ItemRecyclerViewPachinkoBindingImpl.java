/*
 * Binds one InternalMachineEntity to a list row: machine code, start counts, bonus numbers,
 * jackpot rates and a bonus probability text, plus two arrow images whose visibility follows
 * availability. Several views come in pairs, and both views in a pair receive the same value. The
 * constructor maps the inflated views into a 16-slot array and calls invalidateAll. setEntity and
 * change callbacks from the entity set bits in mDirtyFlags under the instance lock and schedule a
 * rebind. executeBindings then takes and clears those bits, derives each text under extra local
 * bits that record which branch applies, and writes the bound views whenever bit 0x1 or 0x2 was
 * set.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

public class ItemRecyclerViewPachinkoBindingImpl extends ItemRecyclerViewPachinkoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached by id rather than by binding tag, and each value is their slot
        // in the bindings array. Slots 12 to 15 hold the two case layouts and the two jackpot
        // probability labels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.case_default, 12);
        sViewsWithIds.put(R.id.case_probability, 13);
        sViewsWithIds.put(R.id.label_bonus_jackpot_probability_low, 14);
        sViewsWithIds.put(R.id.label_bonus_jackpot_probability_high, 15);
    }

    public ItemRecyclerViewPachinkoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills 16 slots: tagged views go to their tag
        // index, and the views in sViewsWithIds go to the index given there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerViewPachinkoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and slot 0 is the entity. Each cast must
        // match the layout's view type at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[15]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[9]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[8]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[7]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[5]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[11]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[4]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[10]
            );
        // The tags that marked these views for indexing are cleared once the bindings array is
        // built. The four views found by id are left as they are.
        this.imgNext.setTag(null);
        this.imgNextProbability.setTag(null);
        this.layout.setTag(null);
        this.tvBonusJackpotProbabilityHigh.setTag(null);
        this.tvBonusJackpotProbabilityLow.setTag(null);
        this.tvBonusNumber.setTag(null);
        this.tvBonusNumberProbability.setTag(null);
        this.tvBonusProb.setTag(null);
        this.tvCodeDevice.setTag(null);
        this.tvCodeDeviceProbability.setTag(null);
        this.tvNumberStart.setTag(null);
        this.tvNumberStartProbability.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones initial flags with 0x2.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and drops any other pending bits. executeBindings treats 0x2 like 0x1,
     * because every top-level check uses the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10 is the id of the "entity" variable
        if (10 == variableId) {
            setEntity((com.app.maruhan.model.InternalMachineEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.app.maruhan.model.InternalMachineEntity Entity) {
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.app.maruhan.model.InternalMachineEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty. A notification for any other property id returns false,
     * so a change reported for one property alone does not refresh the row.
     */
    private boolean onChangeEntity(com.app.maruhan.model.InternalMachineEntity Entity, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityIsAvailable = false;
        int entityIsAvailableViewVISIBLEViewINVISIBLE = 0;
        java.lang.String entityMachineNumberJavaLangStringGetResourcesGetStringTvCodeDeviceGetResourcesGetStringR2RstringFragmentBonusMachineType = null;
        java.lang.String entityNumberStartForPachinko = null;
        com.app.maruhan.model.InternalMachineEntity entity = mEntity;
        java.lang.String entityDataFromTokuRateLow = null;
        boolean entityBonusProbCompareZeroEntityBonusProb = false;
        java.lang.String entityBonusProbText = null;
        java.lang.String entityBonusProb = null;
        boolean entityBonusProbJavaLangStringIsEmpty = false;
        java.lang.String entityMachineNumber = null;
        java.lang.String entityDataFromTokuRateHigh = null;
        java.lang.String entityMachineNumberJavaLangStringGetResourcesGetStringTvCodeDeviceProbabilityGetResourcesGetStringR2RstringFragmentBonusMachineType = null;
        java.lang.String entityBonusNumber = null;

        // With a null entity, availability stays false and the row is shown as unavailable.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.isAvailable
                    entityIsAvailable = entity.isAvailable();
                    // read entity.machineNumber
                    entityMachineNumber = entity.getMachine_number();
                }
            // mark which values are read for the current availability
            if((dirtyFlags & 0x3L) != 0) {
                // These bits, set in the local copy, gate the getter calls below: 0x8 high rate,
                // 0x800 low rate, 0x2000 bonus number, 0x8000 start count and 0x20000 bonus
                // probability. The visibility value chosen here is VISIBLE or INVISIBLE.
                if(entityIsAvailable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read entityIsAvailable ? View.VISIBLE : View.INVISIBLE
                entityIsAvailableViewVISIBLEViewINVISIBLE = ((entityIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read (entity.machineNumber) + (tvCodeDeviceProbability.getResources().getString(R.string.fragment_bonus_machine_type))
                    entityMachineNumberJavaLangStringGetResourcesGetStringTvCodeDeviceProbabilityGetResourcesGetStringR2RstringFragmentBonusMachineType = (entityMachineNumber) + (tvCodeDeviceProbability.getResources().getString(R.string.fragment_bonus_machine_type));
                    // read (entity.machineNumber) + (tvCodeDevice.getResources().getString(R.string.fragment_bonus_machine_type))
                    entityMachineNumberJavaLangStringGetResourcesGetStringTvCodeDeviceGetResourcesGetStringR2RstringFragmentBonusMachineType = (entityMachineNumber) + (tvCodeDevice.getResources().getString(R.string.fragment_bonus_machine_type));
        }
        // 0x2a808 is the union of the five read bits set for an available entity, so for an
        // unavailable one none of these getters is called.
        if ((dirtyFlags & 0x2a808L) != 0) {

            if ((dirtyFlags & 0x8000L) != 0) {
                if (entity != null) {
                    // read entity.getNumberStartForPachinko()
                    entityNumberStartForPachinko = entity.getNumberStartForPachinko();
                }
            }

            if ((dirtyFlags & 0x20000L) != 0) {
                if (entity != null) {
                    // read entity.getBonusProb()
                    entityBonusProb = entity.getBonus_prob();
                }

                // read entity.getBonusProb().isEmpty()
                entityBonusProbJavaLangStringIsEmpty = entityBonusProb != null ? entityBonusProb.isEmpty() : false;
                // An empty probability sets 0x80 and skips the compareZero path. Any other value,
                // null included because null is not counted as empty here, sets 0x40.
                if(entityBonusProbJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x800L) != 0) {
                if (entity != null) {
                    // read entity.getDataFromTokuRateLow()
                    entityDataFromTokuRateLow = entity.getDataFromTokuRateLow();
                }
            }

            if ((dirtyFlags & 0x8L) != 0) {
                if (entity != null) {
                    // read entity.getDataFromTokuRateHigh()
                    entityDataFromTokuRateHigh = entity.getDataFromTokuRateHigh();
                }
            }

            if ((dirtyFlags & 0x2000L) != 0) {
                if (entity != null) {
                    // read entity.getBonusNumber()
                    entityBonusNumber = entity.getBonus_number();
                }
            }
        }
        // For an unavailable entity, the four rate and count texts become a dash. The else branch
        // covers passes with neither 0x1 nor 0x2, where no view is written anyway.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!entityIsAvailable) {
                    entityDataFromTokuRateHigh = "-";
                    entityDataFromTokuRateLow = "-";
                    entityBonusNumber = "-";
                    entityNumberStartForPachinko = "-";
                }
        }
        else {
                entityNumberStartForPachinko = null;
                entityDataFromTokuRateLow = null;
                entityDataFromTokuRateHigh = null;
                entityBonusNumber = null;
        }
        if ((dirtyFlags & 0x40L) != 0) {



                // compareZero on the probability picks bit 0x20 when it returns true, and 0x10
                // otherwise.
                if (entity != null) {
                    // read entity.getBonusProb()
                    entityBonusProb = entity.getBonus_prob();
                    // read entity.compareZero(entity.getBonusProb())
                    entityBonusProbCompareZeroEntityBonusProb = entity.compareZero(entityBonusProb);
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(entityBonusProbCompareZeroEntityBonusProb) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: a probability of 250 that compareZero rejects becomes 1/250 here.
        if ((dirtyFlags & 0x10L) != 0) {



                // read ("1/") + (entity.getBonusProb())
                entityBonusProbText = "1/" + entityBonusProb;
        }

        // The text is built in stages, with each later stage able to override the earlier one.
        // Here a compareZero result of true replaces the fraction with 0.
        if ((dirtyFlags & 0x40L) != 0) {

                // read entity.compareZero(entity.getBonusProb()) ? "0" : entityBonusProbText
                entityBonusProbText = ((entityBonusProbCompareZeroEntityBonusProb) ? ("0") : (entityBonusProbText));
        }
        else {
                entityBonusProbText = null;
        }
        // An empty probability shows a single space. When the 0x20000 read was skipped, meaning
        // the entity is unavailable, the text is null here and becomes the dash below.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read entity.getBonusProb().isEmpty() ? " " : entityBonusProbText
                entityBonusProbText = ((entityBonusProbJavaLangStringIsEmpty) ? (" ") : (entityBonusProbText));
        }
        else {
                entityBonusProbText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read !(entity.isAvailable) ? "-" : entityBonusProbText
                entityBonusProbText = ((entityIsAvailable) ? (entityBonusProbText) : ("-"));
        }
        // Both arrow images share one visibility, and INVISIBLE keeps their space in the row. Each
        // machine code view appends the same string resource, fetched through its own view's
        // resources.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgNext.setVisibility(entityIsAvailableViewVISIBLEViewINVISIBLE);
            this.imgNextProbability.setVisibility(entityIsAvailableViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusJackpotProbabilityHigh, entityDataFromTokuRateHigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusJackpotProbabilityLow, entityDataFromTokuRateLow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusNumber, entityBonusNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusNumberProbability, entityBonusNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonusProb, entityBonusProbText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDevice, entityMachineNumberJavaLangStringGetResourcesGetStringTvCodeDeviceGetResourcesGetStringR2RstringFragmentBonusMachineType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDeviceProbability, entityMachineNumberJavaLangStringGetResourcesGetStringTvCodeDeviceProbabilityGetResourcesGetStringR2RstringFragmentBonusMachineType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberStart, entityNumberStartForPachinko);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberStartProbability, entityNumberStartForPachinko);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
