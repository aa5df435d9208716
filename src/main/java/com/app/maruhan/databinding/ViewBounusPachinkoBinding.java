/*
 * Declares the abstract binding for the view_bounus_pachinko layout, holding public references to
 * its views, the bindable item field, and static factories that either inflate the layout or
 * attach to a view already inflated. A subclass supplies setItem and the view updates. The
 * factories return whatever binding ViewDataBinding produces for the layout id, cast to this type.
 * Callers reach views through the fields, set data through setItem and read it back with getItem.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

/**
 * Every view field is assigned once in the constructor from references the subclass extracts, and
 * none is ever reassigned.
 */
public abstract class ViewBounusPachinkoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout caseDefault;
    @NonNull
    public final android.widget.LinearLayout caseProbability;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView lblMaruhanJackpotProbabilityHigh;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView lblMaruhanJackpotProbabilityLow;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView lblMaruhanTextView15Probability;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView lblMaruhanTextViewP10Probability;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView lblNumberOfBbs;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView lblNumberOfStarts;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView maruhanJackpotProbabilityHigh;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView maruhanJackpotProbabilityLow;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView maruhanTextView15;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView maruhanTextView15Probability;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView maruhanTextView3;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView maruhanTextViewP10;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView maruhanTextViewP10Probability;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvNumberOfBbs;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvNumberOfStarts;
    @Bindable
    protected com.app.maruhan.viewmodel.BonusSlotPachikoViewModel mItem;

    /**
     * _localFieldCount sizes the observable-registration slots held by ViewDataBinding; the view
     * arguments arrive in the same order as the fields they fill.
     */
    protected ViewBounusPachinkoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout caseDefault
        , android.widget.LinearLayout caseProbability
        , com.app.maruhan.customview.MaruhanTextView lblMaruhanJackpotProbabilityHigh
        , com.app.maruhan.customview.MaruhanTextView lblMaruhanJackpotProbabilityLow
        , com.app.maruhan.customview.MaruhanTextView lblMaruhanTextView15Probability
        , com.app.maruhan.customview.MaruhanTextView lblMaruhanTextViewP10Probability
        , com.app.maruhan.customview.MaruhanTextView lblNumberOfBbs
        , com.app.maruhan.customview.MaruhanTextView lblNumberOfStarts
        , com.app.maruhan.customview.MaruhanTextView maruhanJackpotProbabilityHigh
        , com.app.maruhan.customview.MaruhanTextView maruhanJackpotProbabilityLow
        , com.app.maruhan.customview.MaruhanTextView maruhanTextView15
        , com.app.maruhan.customview.MaruhanTextView maruhanTextView15Probability
        , com.app.maruhan.customview.MaruhanTextView maruhanTextView3
        , com.app.maruhan.customview.MaruhanTextView maruhanTextViewP10
        , com.app.maruhan.customview.MaruhanTextView maruhanTextViewP10Probability
        , com.app.maruhan.customview.MaruhanTextView tvNumberOfBbs
        , com.app.maruhan.customview.MaruhanTextView tvNumberOfStarts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caseDefault = caseDefault;
        this.caseProbability = caseProbability;
        this.lblMaruhanJackpotProbabilityHigh = lblMaruhanJackpotProbabilityHigh;
        this.lblMaruhanJackpotProbabilityLow = lblMaruhanJackpotProbabilityLow;
        this.lblMaruhanTextView15Probability = lblMaruhanTextView15Probability;
        this.lblMaruhanTextViewP10Probability = lblMaruhanTextViewP10Probability;
        this.lblNumberOfBbs = lblNumberOfBbs;
        this.lblNumberOfStarts = lblNumberOfStarts;
        this.maruhanJackpotProbabilityHigh = maruhanJackpotProbabilityHigh;
        this.maruhanJackpotProbabilityLow = maruhanJackpotProbabilityLow;
        this.maruhanTextView15 = maruhanTextView15;
        this.maruhanTextView15Probability = maruhanTextView15Probability;
        this.maruhanTextView3 = maruhanTextView3;
        this.maruhanTextViewP10 = maruhanTextViewP10;
        this.maruhanTextViewP10Probability = maruhanTextViewP10Probability;
        this.tvNumberOfBbs = tvNumberOfBbs;
        this.tvNumberOfStarts = tvNumberOfStarts;
    }
    /**
     * Left to the subclass; the parameter is marked nullable, so implementations must accept null.
     */
    public abstract void setItem(@Nullable com.app.maruhan.viewmodel.BonusSlotPachikoViewModel Item);
    @Nullable
    public com.app.maruhan.viewmodel.BonusSlotPachikoViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ViewBounusPachinkoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBounusPachinkoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated layout is not added to root, and root supplies
        // only layout parameters.
        return ((ViewBounusPachinkoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_bounus_pachinko, root, attachToRoot, component));
    }
    @NonNull
    public static ViewBounusPachinkoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBounusPachinkoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ViewBounusPachinkoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_bounus_pachinko, null, false, component));
    }
    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static ViewBounusPachinkoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBounusPachinkoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind finds or builds the binding for this view and layout id; the cast
        // assumes the view was inflated from view_bounus_pachinko.
        return (ViewBounusPachinkoBinding)bind(component, view, R.layout.view_bounus_pachinko);
    }
}
