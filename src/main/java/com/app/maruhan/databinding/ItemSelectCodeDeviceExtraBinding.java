/*
 * Holds typed references to the ten views of the device-extra item layout, together with a
 * bindable ChildHallEntity. Its static factories inflate or bind that layout. Every factory ends
 * in a base-class call keyed by R.layout.item_select_code_device_extra, and that call builds the
 * concrete subclass. The non-deprecated overloads only fill in the default binding component and
 * then delegate.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.ChildHallEntity;

public abstract class ItemSelectCodeDeviceExtraBinding extends ViewDataBinding {

    public final ExpandableListView elvPachinko;
    public final ExpandableListView elvRank;
    public final View firstLine;
    public final View lineGray;
    public final LinearLayout linearReverse;
    public final RecyclerView rvPachinko;
    public final RecyclerView rvRank;
    public final View secondLine;
    public final MaruhanTextView tvNameModel;
    public final MaruhanTextView tvTitleLight;
    /**
     * Read by getEntity and written only through the subclass's setEntity.
     */
    @Bindable
    protected ChildHallEntity mEntity;

    /**
     * The view arguments arrive already cast by the subclass, and _localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected ItemSelectCodeDeviceExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExpandableListView elvPachinko, ExpandableListView elvRank, View firstLine, View lineGray,
        LinearLayout linearReverse, RecyclerView rvPachinko, RecyclerView rvRank, View secondLine,
        MaruhanTextView tvNameModel, MaruhanTextView tvTitleLight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elvPachinko = elvPachinko;
        this.elvRank = elvRank;
        this.firstLine = firstLine;
        this.lineGray = lineGray;
        this.linearReverse = linearReverse;
        this.rvPachinko = rvPachinko;
        this.rvRank = rvRank;
        this.secondLine = secondLine;
        this.tvNameModel = tvNameModel;
        this.tvTitleLight = tvTitleLight;
    }

    public abstract void setEntity(@Nullable ChildHallEntity entity);

    @Nullable
    public ChildHallEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemSelectCodeDeviceExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCodeDeviceExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCodeDeviceExtraBinding>inflateInternal(inflater, R.layout.item_select_code_device_extra, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectCodeDeviceExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCodeDeviceExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view gets no layout parameters from a
        // parent and stays unattached.
        return ViewDataBinding.<ItemSelectCodeDeviceExtraBinding>inflateInternal(inflater, R.layout.item_select_code_device_extra, null, false, component);
    }

    public static ItemSelectCodeDeviceExtraBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectCodeDeviceExtraBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectCodeDeviceExtraBinding)bind(component, view, R.layout.item_select_code_device_extra);
    }
}
