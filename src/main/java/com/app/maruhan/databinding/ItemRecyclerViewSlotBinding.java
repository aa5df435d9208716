/*
 * Declares the binding type for the slot row layout. It holds public final references to an image,
 * a container and seven text views, a bindable InternalMachineEntity in mEntity, and static
 * inflate and bind factories. The constructor only stores the views it is handed, and which view
 * shows which value is decided in the subclass's executeBindings. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_recycler_view_slot, using
 * DataBindingUtil's default component when none is passed.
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
import com.app.maruhan.model.InternalMachineEntity;

public abstract class ItemRecyclerViewSlotBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgNext;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvBonusNumber;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvBonusProb;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvCodeDevice;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvNumberOfBbs;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvNumberOfRbs;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvNumberStart;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvTitle;

    /**
     * Holds the entity last passed to setEntity, and is null until then.
     */
    @Bindable
    protected InternalMachineEntity mEntity;

    protected ItemRecyclerViewSlotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgNext
        , android.widget.RelativeLayout layout
        , com.app.maruhan.customview.MaruhanTextView tvBonusNumber
        , com.app.maruhan.customview.MaruhanTextView tvBonusProb
        , com.app.maruhan.customview.MaruhanTextView tvCodeDevice
        , com.app.maruhan.customview.MaruhanTextView tvNumberOfBbs
        , com.app.maruhan.customview.MaruhanTextView tvNumberOfRbs
        , com.app.maruhan.customview.MaruhanTextView tvNumberStart
        , com.app.maruhan.customview.MaruhanTextView tvTitle
    ) {
        // _localFieldCount tells the base class how many observable slots to track.
        // ItemRecyclerViewSlotBindingImpl passes 1, for the entity.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNext = imgNext;
        this.layout = layout;
        this.tvBonusNumber = tvBonusNumber;
        this.tvBonusProb = tvBonusProb;
        this.tvCodeDevice = tvCodeDevice;
        this.tvNumberOfBbs = tvNumberOfBbs;
        this.tvNumberOfRbs = tvNumberOfRbs;
        this.tvNumberStart = tvNumberStart;
        this.tvTitle = tvTitle;
    }

    /**
     * ItemRecyclerViewSlotBindingImpl registers the entity for change callbacks, stores it, and
     * schedules a rebind.
     */
    public abstract void setEntity(@Nullable InternalMachineEntity entity);

    @Nullable
    public InternalMachineEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemRecyclerViewSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecyclerViewSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecyclerViewSlotBinding>inflateInternal(inflater, R.layout.item_recycler_view_slot, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecyclerViewSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecyclerViewSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRecyclerViewSlotBinding>inflateInternal(inflater, R.layout.item_recycler_view_slot, null, false, component);
    }

    @NonNull
    public static ItemRecyclerViewSlotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecyclerViewSlotBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecyclerViewSlotBinding)bind(component, view, R.layout.item_recycler_view_slot);
    }
}
