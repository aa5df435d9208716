/*
 * Declares the binding for an unchecked my-hall search row, exposing a check image, the row
 * container, a text column, and hall name and address texts. There is no bindable variable, so the
 * class holds only view references and static factories. Every inflate overload resolves to
 * inflateInternal with item_search_my_hall_uncheck. Both bind overloads wrap an existing view of
 * that layout, and the factories use DataBindingUtil's default component when none is passed.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;

/**
 * Holds no data state; the views are exposed so that code outside the binding can fill and style
 * them.
 */
@SuppressWarnings("unchecked")
public abstract class ItemSearchMyHallUncheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final RelativeLayout itemCheck;
    @NonNull
    public final LinearLayout layoutText;
    @NonNull
    public final MaruhanTextView txtHoleAddress;
    @NonNull
    public final MaruhanTextView txtHoleName;

    /**
     * Receives views that a subclass has already located and cast; _localFieldCount tells the base
     * class how many observables it may watch.
     */
    protected ItemSearchMyHallUncheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView imgCheck, RelativeLayout itemCheck,
                                             LinearLayout layoutText, MaruhanTextView txtHoleAddress,
                                             MaruhanTextView txtHoleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.itemCheck = itemCheck;
        this.layoutText = layoutText;
        this.txtHoleAddress = txtHoleAddress;
        this.txtHoleName = txtHoleName;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the row is also
     * added to root.
     */
    @NonNull
    public static ItemSearchMyHallUncheckBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchMyHallUncheckBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_search_my_hall_uncheck, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the XML root's layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static ItemSearchMyHallUncheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchMyHallUncheckBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_search_my_hall_uncheck, null, false, component);
    }

    /**
     * view must be the root of an inflated item_search_my_hall_uncheck layout.
     */
    public static ItemSearchMyHallUncheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchMyHallUncheckBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchMyHallUncheckBinding)bind(component, view, R.layout.item_search_my_hall_uncheck);
    }
}
