/*
 * Typed handle for the view_home_information_myhall layout, exposing its hall-information
 * RecyclerView and its show-more MaruhanButton as final fields. The inflate overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate R.layout.view_home_information_myhall through inflateInternal. bind wraps a view that
 * was already inflated from that layout, and a concrete subclass builds each instance and fills
 * both fields.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public abstract class ViewHomeInformationMyhallBinding extends ViewDataBinding {
    @NonNull
    public final com.app.maruhan.customview.MaruhanButton btnShowMoreInformation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyHallInformation;
    /**
     * Takes the button and list view found by the subclass; _localFieldCount sets how many
     * observable slots it tracks.
     */
    protected ViewHomeInformationMyhallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.app.maruhan.customview.MaruhanButton btnShowMoreInformation
        , androidx.recyclerview.widget.RecyclerView rvMyHallInformation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowMoreInformation = btnShowMoreInformation;
        this.rvMyHallInformation = rvMyHallInformation;
    }
    @NonNull
    public static ViewHomeInformationMyhallBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeInformationMyhallBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHomeInformationMyhallBinding>inflateInternal(inflater, R.layout.view_home_information_myhall, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeInformationMyhallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeInformationMyhallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHomeInformationMyhallBinding>inflateInternal(inflater, R.layout.view_home_information_myhall, null, false, component);
    }
    public static ViewHomeInformationMyhallBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeInformationMyhallBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is cast to this type.
        return (ViewHomeInformationMyhallBinding)bind(component, view, R.layout.view_home_information_myhall);
    }
}
