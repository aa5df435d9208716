/*
 * Declares the binding for a my-hall search result row, exposing a check image, the row container,
 * a text column, and name and address text views. There is no bindable variable, so the class
 * holds only view references and the usual inflate and bind entry points. Each entry point ends in
 * inflateInternal or bind with item_search_my_hall_result_check, and uses DataBindingUtil's
 * default component when none is given.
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
 * Holds no data state, only view references; the subclass's executeBindings writes nothing into
 * these views.
 */
@SuppressWarnings("unchecked")
public abstract class ItemSearchMyHallResultCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgChecked;
    @NonNull
    public final RelativeLayout itemCheck;
    @NonNull
    public final LinearLayout layoutText;
    @NonNull
    public final MaruhanTextView nameStore;
    @NonNull
    public final MaruhanTextView tvAddress;

    /**
     * Receives views that the subclass has cast from its mapped array; _localFieldCount is 0 there
     * because nothing is observed.
     */
    protected ItemSearchMyHallResultCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView imgChecked, RelativeLayout itemCheck,
                                                 LinearLayout layoutText, MaruhanTextView nameStore,
                                                 MaruhanTextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChecked = imgChecked;
        this.itemCheck = itemCheck;
        this.layoutText = layoutText;
        this.nameStore = nameStore;
        this.tvAddress = tvAddress;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the row is also
     * added to root.
     */
    @NonNull
    public static ItemSearchMyHallResultCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchMyHallResultCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_search_my_hall_result_check, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the XML root's layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static ItemSearchMyHallResultCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchMyHallResultCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_search_my_hall_result_check, null, false, component);
    }

    /**
     * view must be the root of an inflated item_search_my_hall_result_check layout.
     */
    public static ItemSearchMyHallResultCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchMyHallResultCheckBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchMyHallResultCheckBinding)bind(component, view, R.layout.item_search_my_hall_result_check);
    }
}
