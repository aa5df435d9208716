/*
 * Fills one search result row from a PachinkoViewModel. The constructor maps six view slots and
 * marks the binding dirty, and setPachinkoModel observes the model and flags it. executeBindings
 * reads four strings from the model and writes them into the image and three text views. Bit 0x1
 * (model set, or field id 0 changed) and bit 0x2 (full invalidation) both fall under the single
 * mask 0x3, so any pass that runs updates every bound view together.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

public class PachinkoItemSearchBindingImpl extends PachinkoItemSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_hall_setting takes slot 5 by its id; it gets no value from the model, and its tag is
        // not cleared.
        sViewsWithIds.put(R.id.iv_hall_setting, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PachinkoItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: slot 0 is the root LinearLayout, slots 1 to 4 are the image
        // and text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PachinkoItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observation table for the one model registered in setPachinkoModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[4]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntroDate.setTag(null);
        this.tvManufacture.setTag(null);
        this.tvPachinkoDescription.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so the first pass runs.
        invalidateAll();
    }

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
        if (38 == variableId) {
            setPachinkoModel((com.app.maruhan.viewmodel.PachinkoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPachinkoModel(@Nullable com.app.maruhan.viewmodel.PachinkoViewModel PachinkoModel) {
        // Registering as local field 0 routes the model's property changes into onFieldChange; a
        // null model stops observing the previous one.
        updateRegistration(0, PachinkoModel);
        this.mPachinkoModel = PachinkoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // A rebind is requested right away, but the views change only when executeBindings runs.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePachinkoModel((com.app.maruhan.viewmodel.PachinkoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty; a change reported for any other field id returns false,
     * so the row is not refreshed until the model is set again or invalidateAll runs.
     */
    private boolean onChangePachinkoModel(com.app.maruhan.viewmodel.PachinkoViewModel PachinkoModel, int fieldId) {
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
            // Reading and clearing the flags under the lock makes a concurrent change start
            // another pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String machineDescription = null;
        com.app.maruhan.viewmodel.PachinkoViewModel pachinkoModel = mPachinkoModel;
        java.lang.String imageUrl = null;
        java.lang.String introductionDate = null;
        java.lang.String manufacture = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, all four strings stay null and are still passed to the views
            // below.
            if (pachinkoModel != null) {
                // read pachinkoModel.machineDescription
                machineDescription = pachinkoModel.getMachineDescription();
                // read pachinkoModel.introductionDate
                introductionDate = pachinkoModel.getIntroductionDate();
                // read pachinkoModel.manufacture
                manufacture = pachinkoModel.getManufacture();
                // read pachinkoModel.imageUrl
                imageUrl = pachinkoModel.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through Utils.loadImageUrl with the url string as read, null
            // included.
            com.app.maruhan.util.Utils.loadImageUrl(this.image, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroDate, introductionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManufacture, manufacture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPachinkoDescription, machineDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
