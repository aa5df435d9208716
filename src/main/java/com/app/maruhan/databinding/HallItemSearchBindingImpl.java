/*
 * Fills a hall search row from a HallViewModel. Four text views show the name, description,
 * distance and distance unit, and the star image switches between two drawables according to
 * isFavorite. setHallModel registers the model as observed local field 0, sets bit 0x1 and
 * requests a rebind. Later, change events from that model reach onFieldChange, which sets the same
 * bit for property id 11 or BR._all. executeBindings then reads all five values and writes every
 * view, so any accepted change repaints the whole row.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public class HallItemSearchBindingImpl extends HallItemSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the row has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views that no expression writes to are found by id; the text views and the
        // star reach slots 1 to 5 through the layout's binding tags.
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.distance_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView1;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView2;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView3;
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView4;

    public HallItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root (0), four text views (1 to 4), the star (5), the divider (6)
        // and the distance layout (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HallItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, the hall model at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.maruhan.customview.MaruhanTextView) bindings[1];
        // Clears the tag that was used to find each written view once it has been mapped.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.app.maruhan.customview.MaruhanTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.app.maruhan.customview.MaruhanTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.app.maruhan.customview.MaruhanTextView) bindings[4];
        this.mboundView4.setTag(null);
        // The star is a public field, but executeBindings also writes to it, so its tag is cleared
        // like the text views'.
        this.ivMyHall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the initial-binding bit; that bit alone passes the 0x3 mask in
                // executeBindings.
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
        // 14 is the id that setHallModel reports. A null value is accepted and clears the row,
        // while a non-HallViewModel object fails the cast.
        if (14 == variableId) {
            setHallModel((com.app.maruhan.viewmodel.HallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHallModel(@Nullable com.app.maruhan.viewmodel.HallViewModel HallModel) {
        // Moves observation from the previous model to the new one; with null, the old
        // registration is dropped and nothing new is observed.
        updateRegistration(0, HallModel);
        this.mHallModel = HallModel;
        synchronized(this) {
            // OR keeps any pending initial-binding bit, so one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHallModel((com.app.maruhan.viewmodel.HallViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHallModel(com.app.maruhan.viewmodel.HallViewModel HallModel, int fieldId) {
        // Only property 11 or BR._all marks the row dirty; other property changes return false and
        // trigger no rebind.
        if (fieldId == com.app.maruhan.BR._all || fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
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
        // Read once, so the whole pass uses the same model even if it is replaced meanwhile.
        com.app.maruhan.viewmodel.HallViewModel hallModel = mHallModel;
        // Mask 0x3 runs the block for a model change (0x1) or the first pass (0x2); for example,
        // after setHallModel the flags are 0x1 or 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String hallModelHallName = null;
            java.lang.String hallModelHallDescription = null;
            java.lang.String hallModelHallDistance = null;
            java.lang.String hallModelHallDistanceUnit = null;
            boolean hallModelFavorite = false;
            // With a null model, all four texts stay null and the star falls back to
            // icon_favo_off.
            if (hallModel != null) {
                hallModelHallName = hallModel.getHallName();
                hallModelHallDescription = hallModel.getHallDescription();
                hallModelHallDistance = hallModel.getHallDistance();
                hallModelHallDistanceUnit = hallModel.getHallDistanceUnit();
                hallModelFavorite = hallModel.isFavorite();
            }
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayout on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hallModelHallName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hallModelHallDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hallModelHallDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hallModelHallDistanceUnit);
            // For example, isFavorite true shows icon_favo_on and false shows icon_favo_off.
            this.ivMyHall.setImageResource(hallModelFavorite ? com.app.maruhan.R.drawable.icon_favo_on : com.app.maruhan.R.drawable.icon_favo_off);
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hallModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
