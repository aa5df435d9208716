/*
 * Declares the binding for the slot bonus-data layout: six public views fixed at construction, an
 * observable item, and static factories that inflate or attach the layout. Subclasses supply
 * setItem. The factories without a component argument delegate to the deprecated overloads,
 * passing DataBindingUtil's default component.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.viewmodel.BonusSlotPachikoViewModel;

public abstract class ViewBonusOldDataSlotBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final LinearLayout linearLayoutMain;
    @NonNull
    public final MaruhanTextView maruhanTextView10;
    @NonNull
    public final MaruhanTextView maruhanTextView8;
    @NonNull
    public final MaruhanTextView maruhanTextView9;
    @NonNull
    public final MaruhanTextView tvTitle;
    @Bindable
    protected BonusSlotPachikoViewModel mItem;
    protected ViewBonusOldDataSlotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout header
        , LinearLayout linearLayoutMain
        , MaruhanTextView maruhanTextView10
        , MaruhanTextView maruhanTextView8
        , MaruhanTextView maruhanTextView9
        , MaruhanTextView tvTitle
    ) {
        // _localFieldCount tells the parent how many observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.linearLayoutMain = linearLayoutMain;
        this.maruhanTextView10 = maruhanTextView10;
        this.maruhanTextView8 = maruhanTextView8;
        this.maruhanTextView9 = maruhanTextView9;
        this.tvTitle = tvTitle;
    }
    /**
     * Left to subclasses, which decide how a new item is stored and observed.
     */
    public abstract void setItem(@Nullable BonusSlotPachikoViewModel item);
    @Nullable
    public BonusSlotPachikoViewModel getItem() {
        return mItem;
    }
    @NonNull
    public static ViewBonusOldDataSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBonusOldDataSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_bonus_old_data_slot through ViewDataBinding and returns it typed as this
        // binding. The root and attachToRoot arguments are passed through unchanged.
        return ViewDataBinding.<ViewBonusOldDataSlotBinding>inflateInternal(inflater, com.app.maruhan.R.layout.view_bonus_old_data_slot, root, attachToRoot, component);
    }
    @NonNull
    public static ViewBonusOldDataSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBonusOldDataSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new layout is not added to any
        // view group.
        return ViewDataBinding.<ViewBonusOldDataSlotBinding>inflateInternal(inflater, com.app.maruhan.R.layout.view_bonus_old_data_slot, null, false, component);
    }
    @NonNull
    public static ViewBonusOldDataSlotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBonusOldDataSlotBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, using the view_bonus_old_data_slot layout id, and
        // casts the result to this type.
        return (ViewBonusOldDataSlotBinding)bind(component, view, com.app.maruhan.R.layout.view_bonus_old_data_slot);
    }
}
