/*
 * Watches the bound PachinkoViewModel, records changes as bits in mDirtyFlags and copies the model
 * into the row when the library runs executeBindings. A new model, a whole-object notification
 * (0x1) or invalidateAll (0x4) refreshes the image, the three texts, the check icon's visibility
 * and its favorite drawable. An isFavorite notification (0x2) refreshes only the drawable. Setters
 * and listeners only set bits under the object's lock and request a rebind. executeBindings takes
 * and clears those bits under the same lock before reading the model.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchMachineSelectionBindingImpl extends ItemSearchMachineSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The parent class has no public field for the root LinearLayout, so it is kept here only so
     * its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array has 6 slots: 0 is root, 1 imgCheck, 2 image, 3 description, 4 intro date and 5
     * manufacture, matching the casts below.
     */
    public ItemSearchMachineSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchMachineSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, observable slot 0, which holds the model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[4]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[5]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            );
        // Clears every view's binding tag once mapBindings has placed the views in the array.
        this.image.setTag(null);
        this.imgCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntroDate.setTag(null);
        this.tvManufacture.setTag(null);
        this.tvPachinkoDescription.setTag(null);
        // Stores this binding on root, so bind on the same view can find it again.
        setRootTag(root);
        // Overrides the all-ones initializer with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38: id of the "pachinkoModel" variable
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
        // Moves the slot-0 listener from the previous model to this one; with null, the listener
        // is only removed.
        updateRegistration(0, PachinkoModel);
        this.mPachinkoModel = PachinkoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
     * Any other fieldId returns false and schedules nothing, so only fieldId 0 refreshes the
     * texts, image and visibility.
     */
    private boolean onChangePachinkoModel(com.app.maruhan.viewmodel.PachinkoViewModel PachinkoModel, int fieldId) {
        // 0: whole object changed, 11: isFavorite changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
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
        // Taking and clearing the bits under the lock means notifications that arrive during
        // binding set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pachinkoModelMachineDescription = null;
        java.lang.String pachinkoModelIntroductionDate = null;
        int pachinkoModelExaminationNoIsEmptyViewINVISIBLEViewVISIBLE = 0;
        boolean javaLangStringPachinkoModelExaminationNoIsEmpty = false;
        boolean pachinkoModelIsFavoriteIntInt1 = false;
        com.app.maruhan.viewmodel.PachinkoViewModel pachinkoModel = mPachinkoModel;
        int pachinkoModelIsFavoriteInt = 0;
        java.lang.String pachinkoModelExaminationNo = null;
        android.graphics.drawable.Drawable pachinkoModelIsFavoriteImgCheckAndroidDrawableIconFavoOn = null;
        java.lang.String pachinkoModelManufacture = null;
        java.lang.String pachinkoModelImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model all five strings stay null, so the texts are set to null and
                // examinationNo counts as not empty.
                if (pachinkoModel != null) {
                    // read pachinkoModel.machineDescription
                    pachinkoModelMachineDescription = pachinkoModel.getMachineDescription();
                    // read pachinkoModel.examinationNo
                    pachinkoModelExaminationNo = pachinkoModel.getExaminationNo();
                    // read pachinkoModel.manufacture
                    pachinkoModelManufacture = pachinkoModel.getManufacture();
                    // read pachinkoModel.imageUrl
                    pachinkoModelImageUrl = pachinkoModel.getImageUrl();
                    // read pachinkoModel.introductionDate
                    pachinkoModelIntroductionDate = pachinkoModel.getIntroductionDate();
                }

                // A null examinationNo keeps the flag false, which leaves the check icon VISIBLE;
                // only an empty string hides it.
                if (pachinkoModelExaminationNo != null) {
                    // read pachinkoModel.examinationNo.isEmpty()
                    javaLangStringPachinkoModelExaminationNoIsEmpty = pachinkoModelExaminationNo.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangStringPachinkoModelExaminationNoIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read javaLangStringPachinkoModelExaminationNoIsEmpty ? View.INVISIBLE : View.VISIBLE
                pachinkoModelExaminationNoIsEmptyViewINVISIBLEViewVISIBLE = ((javaLangStringPachinkoModelExaminationNoIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
                // Runs on every dirty pass, so a 0x2-only change recomputes the drawable without
                // reading the other getters; with a null model the int stays 0 and icon_favo_off
                // is chosen.
                if (pachinkoModel != null) {
                    // read pachinkoModel.isFavorite
                    pachinkoModelIsFavoriteInt = ((pachinkoModel.isFavorite()) ? (1) : (0));
                }

                // read PachinkoModel.isFavorite == 1
                pachinkoModelIsFavoriteIntInt1 = pachinkoModelIsFavoriteInt == 1;
            if((dirtyFlags & 0x7L) != 0) {
                if(pachinkoModelIsFavoriteIntInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read PachinkoModel.isFavorite == 1 ? @drawable/icon_favo_on : @drawable/icon_favo_off
                pachinkoModelIsFavoriteImgCheckAndroidDrawableIconFavoOn = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgCheck.getContext(), ((pachinkoModelIsFavoriteIntInt1) ? (com.app.maruhan.R.drawable.icon_favo_on) : (com.app.maruhan.R.drawable.icon_favo_off)));
        }
        // Runs only for 0x1 or 0x4; on a 0x2-only pass the visibility local is left at its default
        // but this block is skipped, so the icon keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            com.app.maruhan.util.Utils.loadImageUrl(this.image, pachinkoModelImageUrl);
            this.imgCheck.setVisibility(pachinkoModelExaminationNoIsEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroDate, pachinkoModelIntroductionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManufacture, pachinkoModelManufacture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPachinkoDescription, pachinkoModelMachineDescription);
        }
        // The drawable was resolved with imgCheck's own context through AppCompatResources and is
        // applied on every dirty pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCheck, pachinkoModelIsFavoriteImgCheckAndroidDrawableIconFavoOn);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pachinkoModel
        flag 1 (0x2L): pachinkoModel.isFavorite
        flag 2 (0x4L): null
        flag 3 (0x8L): pachinkoModel.examinationNo.isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): pachinkoModel.examinationNo.isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): PachinkoModel.isFavorite == 1 ? @drawable/icon_favo_on : @drawable/icon_favo_off
        flag 6 (0x40L): PachinkoModel.isFavorite == 1 ? @drawable/icon_favo_on : @drawable/icon_favo_off
    flag mapping end*/
}
