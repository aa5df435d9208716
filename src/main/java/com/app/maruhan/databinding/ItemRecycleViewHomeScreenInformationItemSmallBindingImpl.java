/*
 * Binds an InformationEntity into the small information item: hall name and text go into two
 * MaruhanTextView children, and the root's left and right padding alternate with position parity.
 * setInformation registers the entity in observable slot 0, sets 0x1 and requests a rebind. Entity
 * callbacks pass through onFieldChange to onChangeInformation. executeBindings copies and clears
 * the dirty bits under the lock. Mask 0x5 drives text and padding, and mask 0x7 drives the hall
 * name.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

public class ItemRecycleViewHomeScreenInformationItemSmallBindingImpl extends ItemRecycleViewHomeScreenInformationItemSmallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // image_view is never bound to data, so it is located by id into slot 3; slots 1 and 2
        // hold the text views.
        sViewsWithIds.put(R.id.image_view, 3);
    }
    // views
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView1;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView2;

    public ItemRecycleViewHomeScreenInformationItemSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecycleViewHomeScreenInformationItemSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the current InformationEntity.
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.GifImageThumnailYoutube) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemRecycleViewSmallInformation.setTag(null);
        this.mboundView1 = (com.app.maruhan.customview.MaruhanTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.app.maruhan.customview.MaruhanTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x7 masks, so the next pass refreshes padding and
                // both texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only id this binding routes to setInformation; any other id returns false.
        if (23 == variableId) {
            setInformation((com.app.maruhan.model.InformationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformation(@Nullable com.app.maruhan.model.InformationEntity Information) {
        // Registering first moves the change listener off the previous entity before the new one
        // is stored.
        updateRegistration(0, Information);
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInformation((com.app.maruhan.model.InformationEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInformation(com.app.maruhan.model.InformationEntity Information, int fieldId) {
        // Field 0 means the whole entity changed and sets 0x1. Field 15 sets only 0x2, which
        // passes 0x7 but not 0x5, so only the hall name is rebound while padding and text are left
        // as they are. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults are never applied: the padding setters run only in the same 0x5 case
        // that overwrites them.
        float informationPositionInt0mBindingValue1dpRDimenDpI = 0;
        int informationPosition = 0;
        java.lang.String informationHallName = null;
        float valueRDimenDp = 0;
        com.app.maruhan.model.InformationEntity Information = mInformation;
        java.lang.String informationText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Position and text are read only for 0x1 or 0x4; a bare 0x2 skips the padding work.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (Information != null) {
                        // read Information.position
                        informationPosition = Information.getPosition();
                        // read Information.text
                        informationText = Information.getText();
                    }


                // read (Information.position % 2) == 0
                boolean informationPositionInt03 = (informationPosition % 2) == 0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(informationPositionInt03) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (Information.position % 2) == 0 ? @dimen/dimen_4dp : @dimen/_1dp
                informationPositionInt0mBindingValue1dpRDimenDpI = ((informationPositionInt03) ? (((this.itemRecycleViewSmallInformation.getResources().getDimension(R.dimen.dimen_4dp))
)) : (((this.itemRecycleViewSmallInformation.getResources().getDimension(R.dimen._1dp))
)));
                // read (Information.position % 2) == 0 ? @dimen/_1dp : @dimen/dimen_4dp
                valueRDimenDp = ((informationPositionInt03) ? (((this.itemRecycleViewSmallInformation.getResources().getDimension(R.dimen._1dp))
)) : (((this.itemRecycleViewSmallInformation.getResources().getDimension(R.dimen.dimen_4dp))
)));
            }


                    if (Information != null) {
                        // read Information.hallName
                        informationHallName = Information.getHall_name();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Padding is applied only together with the text, so a change that sets only 0x2
            // leaves the padding as it was.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.itemRecycleViewSmallInformation, informationPositionInt0mBindingValue1dpRDimenDpI);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.itemRecycleViewSmallInformation, valueRDimenDp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, informationText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so a field-15 callback refreshes only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, informationHallName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): information
        flag 1 (0x2L): information.text
        flag 2 (0x4L): null
    flag mapping end*/
}
