/*
 * Declares the typed access for the item_recycler_view_pachinko layout: sixteen views as public
 * final fields and a bindable InternalMachineEntity in mEntity. A subclass passes the views to the
 * protected constructor and implements setEntity, which decides how the entity reaches the views.
 * The static inflate and bind overloads all resolve that layout id through ViewDataBinding and
 * cast the result, falling back to DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * mEntity is protected so the implementing setter can assign it; getEntity returns the stored
 * reference, null until set.
 */
public abstract class ItemRecyclerViewPachinkoBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.app.maruhan.model.InternalMachineEntity mEntity;

        // views
    @NonNull
    public final android.widget.RelativeLayout caseDefault;
    /**
     * Names pair up: imgNext, tvBonusNumber, tvCodeDevice and tvNumberStart each have a
     * counterpart with a Probability suffix, alongside the caseDefault and caseProbability
     * layouts.
     */
    @NonNull
    public final android.widget.RelativeLayout caseProbability;
    @NonNull
    public final android.widget.ImageView imgNext;
    @NonNull
    public final android.widget.ImageView imgNextProbability;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView labelBonusJackpotProbabilityHigh;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView labelBonusJackpotProbabilityLow;
    @NonNull
    public final android.widget.FrameLayout layout;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvBonusJackpotProbabilityHigh;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvBonusJackpotProbabilityLow;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvBonusNumber;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvBonusNumberProbability;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvBonusProb;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvCodeDevice;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvCodeDeviceProbability;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvNumberStart;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvNumberStartProbability;

    /**
     * The sixteen view arguments are taken in alphabetical order of field name, and each is stored
     * unchanged in the matching final field after ViewDataBinding receives the component, root and
     * observable-slot count.
     */
    protected ItemRecyclerViewPachinkoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout caseDefault
            , android.widget.RelativeLayout caseProbability
            , android.widget.ImageView imgNext
            , android.widget.ImageView imgNextProbability
            , com.app.maruhan.customview.MaruhanTextView labelBonusJackpotProbabilityHigh
            , com.app.maruhan.customview.MaruhanTextView labelBonusJackpotProbabilityLow
            , android.widget.FrameLayout layout
            , com.app.maruhan.customview.MaruhanTextView tvBonusJackpotProbabilityHigh
            , com.app.maruhan.customview.MaruhanTextView tvBonusJackpotProbabilityLow
            , com.app.maruhan.customview.MaruhanTextView tvBonusNumber
            , com.app.maruhan.customview.MaruhanTextView tvBonusNumberProbability
            , com.app.maruhan.customview.MaruhanTextView tvBonusProb
            , com.app.maruhan.customview.MaruhanTextView tvCodeDevice
            , com.app.maruhan.customview.MaruhanTextView tvCodeDeviceProbability
            , com.app.maruhan.customview.MaruhanTextView tvNumberStart
            , com.app.maruhan.customview.MaruhanTextView tvNumberStartProbability
        ) {
        // Called first, as Java requires, so the base class is set up before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.caseDefault = caseDefault;
        this.caseProbability = caseProbability;
        this.imgNext = imgNext;
        this.imgNextProbability = imgNextProbability;
        this.labelBonusJackpotProbabilityHigh = labelBonusJackpotProbabilityHigh;
        this.labelBonusJackpotProbabilityLow = labelBonusJackpotProbabilityLow;
        this.layout = layout;
        this.tvBonusJackpotProbabilityHigh = tvBonusJackpotProbabilityHigh;
        this.tvBonusJackpotProbabilityLow = tvBonusJackpotProbabilityLow;
        this.tvBonusNumber = tvBonusNumber;
        this.tvBonusNumberProbability = tvBonusNumberProbability;
        this.tvBonusProb = tvBonusProb;
        this.tvCodeDevice = tvCodeDevice;
        this.tvCodeDeviceProbability = tvCodeDeviceProbability;
        this.tvNumberStart = tvNumberStart;
        this.tvNumberStartProbability = tvNumberStartProbability;
    }
    @Nullable
    public com.app.maruhan.model.InternalMachineEntity getEntity() {
        return this.mEntity;
    }
    /**
     * Assigning the entity and pushing it into the views is left to the implementing class.
     */
    public abstract void setEntity(@Nullable com.app.maruhan.model.InternalMachineEntity Entity);
    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component, as do the other overloads
     * without one.
     */
    public static ItemRecyclerViewPachinkoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerViewPachinkoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_recycler_view_pachinko through ViewDataBinding.inflateInternal;
        // attachToRoot true adds the row to root, false uses root only for layout parameters.
        return (ItemRecyclerViewPachinkoBinding)ViewDataBinding.inflateInternal(inflater, com.app.maruhan.R.layout.item_recycler_view_pachinko, root, attachToRoot, bindingComponent);
    }
    public static ItemRecyclerViewPachinkoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and returns the row
        // unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerViewPachinkoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRecyclerViewPachinkoBinding)ViewDataBinding.inflateInternal(inflater, com.app.maruhan.R.layout.item_recycler_view_pachinko, null, false, bindingComponent);
    }
    public static ItemRecyclerViewPachinkoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerViewPachinkoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view already inflated from item_recycler_view_pachinko and
        // casts it to this type.
        return (ItemRecyclerViewPachinkoBinding)bind(bindingComponent, view, com.app.maruhan.R.layout.item_recycler_view_pachinko);
    }
}
