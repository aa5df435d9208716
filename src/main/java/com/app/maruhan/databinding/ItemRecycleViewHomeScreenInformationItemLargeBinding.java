/*
 * Inflates or binds the large information item layout. The binding holds its
 * GifImageThumnailYoutube view and root LinearLayout as final fields, plus an InformationEntity in
 * mInformation. The concrete subclass fills mInformation through setInformation and reads it when
 * it rebinds text. The inflate and bind overloads use the layout id
 * item_recycle_view_home_screen_information_item_large through ViewDataBinding and supply the
 * default component when the caller gives none.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.GifImageThumnailYoutube;
import com.app.maruhan.model.InformationEntity;

public abstract class ItemRecycleViewHomeScreenInformationItemLargeBinding extends ViewDataBinding {
  @NonNull
  public final GifImageThumnailYoutube imageView;

  @NonNull
  public final LinearLayout itemRecycleViewInformation;

  @Bindable
  protected InformationEntity mInformation;

  protected ItemRecycleViewHomeScreenInformationItemLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageThumnailYoutube imageView, LinearLayout itemRecycleViewInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemRecycleViewInformation = itemRecycleViewInformation;
  }

  /**
   * Implementations store the value, register it for change callbacks and request a rebind; the
   * views change at the next executeBindings, not inside this call.
   */
  public abstract void setInformation(@Nullable InformationEntity information);

  @Nullable
  public InformationEntity getInformation() {
    // Returns the last value passed to setInformation, or null before any call.
    return mInformation;
  }

  @NonNull
  public static ItemRecycleViewHomeScreenInformationItemLargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenInformationItemLargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleViewHomeScreenInformationItemLargeBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_information_item_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleViewHomeScreenInformationItemLargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenInformationItemLargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemRecycleViewHomeScreenInformationItemLargeBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_information_item_large, null, false, component);
  }

  public static ItemRecycleViewHomeScreenInformationItemLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleViewHomeScreenInformationItemLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecycleViewHomeScreenInformationItemLargeBinding)bind(component, view, R.layout.item_recycle_view_home_screen_information_item_large);
  }
}
