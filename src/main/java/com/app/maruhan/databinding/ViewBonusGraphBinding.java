/*
 * Gives callers a typed binding for R.layout.view_bonus_graph, either by inflating the layout
 * fresh or by attaching to a view already inflated from it. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards the call. setItem is left to
 * the concrete subclass.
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
import com.app.maruhan.viewmodel.BonusGraphSlotPachikoViewModel;

/**
 * Binding for view_bonus_graph: the slump graph of one unit under its header image. The graph
 * is filled by the code that inflates it; the item names its unit above it.
 */
public abstract class ViewBonusGraphBinding extends ViewDataBinding {
  @Bindable
  protected BonusGraphSlotPachikoViewModel mItem;

  protected ViewBonusGraphBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BonusGraphSlotPachikoViewModel item);

  @Nullable
  public BonusGraphSlotPachikoViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewBonusGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBonusGraphBinding>inflateInternal(inflater, R.layout.view_bonus_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBonusGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<ViewBonusGraphBinding>inflateInternal(inflater, R.layout.view_bonus_graph, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_bonus_graph rather than creating a new one.
   */
  public static ViewBonusGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBonusGraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBonusGraphBinding)bind(component, view, R.layout.view_bonus_graph);
  }
}
