/*
 * Declares the binding for the pachinko_item_search layout. It holds five final view references,
 * one bindable PachinkoViewModel, and static factories that inflate the layout or bind an existing
 * view. The views are set once in the protected constructor. The model setter is left to the
 * subclass, which turns the model's data into text and an image.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.viewmodel.PachinkoViewModel;

public abstract class PachinkoItemSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ImageView ivHallSetting;
    @NonNull
    public final MaruhanTextView tvIntroDate;
    @NonNull
    public final MaruhanTextView tvManufacture;
    @NonNull
    public final MaruhanTextView tvPachinkoDescription;

    /**
     * Assigned by setPachinkoModel in the subclass; getPachinkoModel returns it as is, possibly
     * null.
     */
    @Bindable
    protected PachinkoViewModel mPachinkoModel;

    protected PachinkoItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image
        , ImageView ivHallSetting
        , MaruhanTextView tvIntroDate
        , MaruhanTextView tvManufacture
        , MaruhanTextView tvPachinkoDescription
    ) {
        // The subclass passes 1 for _localFieldCount: the single observed model.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivHallSetting = ivHallSetting;
        this.tvIntroDate = tvIntroDate;
        this.tvManufacture = tvManufacture;
        this.tvPachinkoDescription = tvPachinkoDescription;
    }
    public abstract void setPachinkoModel(@Nullable PachinkoViewModel PachinkoModel);
    @Nullable
    public PachinkoViewModel getPachinkoModel() {
        return mPachinkoModel;
    }
    @NonNull
    public static PachinkoItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PachinkoItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.pachinko_item_search under root; when attachToRoot is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<PachinkoItemSearchBinding>inflateInternal(inflater, R.layout.pachinko_item_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PachinkoItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PachinkoItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the root view gets no container layout parameters.
        return ViewDataBinding.<PachinkoItemSearchBinding>inflateInternal(inflater, R.layout.pachinko_item_search, null, false, bindingComponent);
    }
    @NonNull
    public static PachinkoItemSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PachinkoItemSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the binding made for pachinko_item_search is returned, then
        // casts it to this type.
        return (PachinkoItemSearchBinding)bind(bindingComponent, view, R.layout.pachinko_item_search);
    }
}
