/*
 * Typed handle for the view_home_header layout, exposing its notification RecyclerView and its
 * show-more MaruhanTextView as final fields. The inflate overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.view_home_header through inflateInternal. bind wraps a view that was already inflated
 * from that layout, and a concrete subclass builds each instance and fills both fields.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public abstract class ViewHomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView btnShowMoreNotification;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHomeNotification;
    /**
     * Receives the two views already found in the layout; _localFieldCount sets how many
     * observable slots the subclass tracks.
     */
    protected ViewHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.app.maruhan.customview.MaruhanTextView btnShowMoreNotification
        , androidx.recyclerview.widget.RecyclerView rvHomeNotification
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowMoreNotification = btnShowMoreNotification;
        this.rvHomeNotification = rvHomeNotification;
    }
    @NonNull
    public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHomeHeaderBinding>inflateInternal(inflater, R.layout.view_home_header, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHomeHeaderBinding>inflateInternal(inflater, R.layout.view_home_header, null, false, component);
    }
    public static ViewHomeHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is cast to this type.
        return (ViewHomeHeaderBinding)bind(component, view, R.layout.view_home_header);
    }
}
