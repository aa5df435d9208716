/*
 * Declares the binding type for the view_bonus_old_data_item layout: it holds a bindable
 * DialogOldDataViewModel and offers static inflate and bind factories that all resolve to that
 * layout. Subclasses supply setItem and the actual view updates.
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
import com.app.maruhan.viewmodel.DialogOldDataViewModel;

public abstract class ViewBonusOldDataItemBinding extends ViewDataBinding {
  protected ViewBonusOldDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Written by the subclass's setItem; getItem returns it without change tracking, null before any
   * item is set.
   */
  @Bindable
  protected DialogOldDataViewModel mItem;

  public abstract void setItem(@Nullable DialogOldDataViewModel Item);

  @Nullable
  public DialogOldDataViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewBonusOldDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusOldDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewBonusOldDataItemBinding>inflateInternal(inflater, R.layout.view_bonus_old_data_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewBonusOldDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusOldDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ViewBonusOldDataItemBinding>inflateInternal(inflater, R.layout.view_bonus_old_data_item, null, false, bindingComponent);
  }

  public static ViewBonusOldDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBonusOldDataItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view; the cast assumes the view was created from this layout.
    return (ViewBonusOldDataItemBinding)bind(bindingComponent, view, R.layout.view_bonus_old_data_item);
  }
}
