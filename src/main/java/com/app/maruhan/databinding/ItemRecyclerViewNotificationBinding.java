/*
 * Declares the four typed views and the bindable NotificationEntity for the
 * item_recycler_view_notification layout, with setNotification left abstract for a subclass to
 * implement. All inflate and bind overloads pass that layout id to ViewDataBinding and cast what
 * comes back to this type.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * mNotification is protected for the subclass setter; getNotification just returns it, null until
 * set.
 */
public abstract class ItemRecyclerViewNotificationBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.app.maruhan.model.NotificationEntity mNotification;

        // views
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView contentNotification;
    @NonNull
    public final android.widget.ImageView imgLinkNotification;
    @NonNull
    public final android.widget.LinearLayout itemNotification;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView titleNotification;

    /**
     * Stores the view references handed in by the subclass after passing the component, root and
     * observable-slot count to ViewDataBinding.
     */
    protected ItemRecyclerViewNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.app.maruhan.customview.MaruhanTextView contentNotification
            , android.widget.ImageView imgLinkNotification
            , android.widget.LinearLayout itemNotification
            , com.app.maruhan.customview.MaruhanTextView titleNotification
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentNotification = contentNotification;
        this.imgLinkNotification = imgLinkNotification;
        this.itemNotification = itemNotification;
        this.titleNotification = titleNotification;
    }
    @Nullable
    public com.app.maruhan.model.NotificationEntity getNotification() {
        return this.mNotification;
    }
    /**
     * The implementing class stores the entity, observes it and schedules a rebind.
     */
    public abstract void setNotification(@Nullable com.app.maruhan.model.NotificationEntity Notification);
    /**
     * This overload and the other component-less ones substitute
     * DataBindingUtil.getDefaultComponent().
     */
    public static ItemRecyclerViewNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerViewNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the row is added to root or root only lends its layout
        // parameters.
        return (ItemRecyclerViewNotificationBinding)ViewDataBinding.inflateInternal(inflater, com.app.maruhan.R.layout.item_recycler_view_notification, root, attachToRoot, bindingComponent);
    }
    public static ItemRecyclerViewNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerViewNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is returned unattached.
        return (ItemRecyclerViewNotificationBinding)ViewDataBinding.inflateInternal(inflater, com.app.maruhan.R.layout.item_recycler_view_notification, null, false, bindingComponent);
    }
    public static ItemRecyclerViewNotificationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerViewNotificationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout, which the cast to this type relies on.
        return (ItemRecyclerViewNotificationBinding)bind(bindingComponent, view, com.app.maruhan.R.layout.item_recycler_view_notification);
    }
}
