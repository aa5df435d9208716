/*
 * Declares the binding type for the rank device row layout. It holds the show-more image, keeps
 * the bound GroupEntity in mEntity for the subclass to set, and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_recycler_view_rank_device, using DataBindingUtil's default component when none is
 * passed.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.model.GroupEntity;

public abstract class ItemRecyclerViewRankDeviceBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgShowMore;

    /**
     * Written only by the subclass's setEntity. getEntity returns it as is, and it is null until
     * set.
     */
    @Bindable
    protected GroupEntity mEntity;

    protected ItemRecyclerViewRankDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgShowMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShowMore = imgShowMore;
    }

    public abstract void setEntity(@Nullable GroupEntity entity);

    @Nullable
    public GroupEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemRecyclerViewRankDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecyclerViewRankDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecyclerViewRankDeviceBinding>inflateInternal(inflater, R.layout.item_recycler_view_rank_device, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecyclerViewRankDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecyclerViewRankDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRecyclerViewRankDeviceBinding>inflateInternal(inflater, R.layout.item_recycler_view_rank_device, null, false, component);
    }

    @NonNull
    public static ItemRecyclerViewRankDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecyclerViewRankDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecyclerViewRankDeviceBinding)bind(component, view, R.layout.item_recycler_view_rank_device);
    }
}
