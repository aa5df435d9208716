/*
 * Declares the typed view fields and the bindable InformationEntity for the
 * item_recycler_view_large_image_myhall layout, leaving setInformation to a subclass. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id
 * and casts the result to this type.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * mInformation is protected so a subclass setter can write it; getInformation returns it unchanged
 * and gives null until one is set.
 */
public abstract class ItemRecyclerViewLargeImageMyhallBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.app.maruhan.model.InformationEntity mInformation;

        // views
    @NonNull
    public final com.app.maruhan.customview.ImageThumnailYoutube imgMyhall;
    @NonNull
    public final android.widget.LinearLayout itemRecycleViewInformation;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvContent;
    @NonNull
    public final com.app.maruhan.customview.MaruhanTextView tvName;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots a subclass will register.
     */
    protected ItemRecyclerViewLargeImageMyhallBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.app.maruhan.customview.ImageThumnailYoutube imgMyhall
            , android.widget.LinearLayout itemRecycleViewInformation
            , com.app.maruhan.customview.MaruhanTextView tvContent
            , com.app.maruhan.customview.MaruhanTextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMyhall = imgMyhall;
        this.itemRecycleViewInformation = itemRecycleViewInformation;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }
    @Nullable
    public com.app.maruhan.model.InformationEntity getInformation() {
        return this.mInformation;
    }
    /**
     * The implementing class stores the entity, observes it and schedules the view updates.
     */
    public abstract void setInformation(@Nullable com.app.maruhan.model.InformationEntity Information);
    /**
     * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
     */
    public static ItemRecyclerViewLargeImageMyhallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerViewLargeImageMyhallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return (ItemRecyclerViewLargeImageMyhallBinding)ViewDataBinding.inflateInternal(inflater, com.app.maruhan.R.layout.item_recycler_view_large_image_myhall, root, attachToRoot, bindingComponent);
    }
    public static ItemRecyclerViewLargeImageMyhallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerViewLargeImageMyhallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and without parent layout
        // parameters.
        return (ItemRecyclerViewLargeImageMyhallBinding)ViewDataBinding.inflateInternal(inflater, com.app.maruhan.R.layout.item_recycler_view_large_image_myhall, null, false, bindingComponent);
    }
    public static ItemRecyclerViewLargeImageMyhallBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecyclerViewLargeImageMyhallBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view, which must come from this layout for the cast to hold.
        return (ItemRecyclerViewLargeImageMyhallBinding)bind(bindingComponent, view, com.app.maruhan.R.layout.item_recycler_view_large_image_myhall);
    }
}
