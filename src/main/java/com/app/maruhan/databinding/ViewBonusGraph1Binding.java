/*
 * Abstract binding for view_bonus_graph_1. It exposes no view fields, only a bindable
 * BonusGraphSlotPachikoViewModel item. setItem is abstract, so the subclass decides how the item
 * is observed and applied, while getItem returns the stored reference. Every inflate and bind
 * overload passes R.layout.view_bonus_graph_1 to ViewDataBinding, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding for view_bonus_graph_1: the compare screen's second slump graph, laid out like
 * view_bonus_graph.
 */
public abstract class ViewBonusGraph1Binding extends ViewDataBinding {
  /**
   * Written only by the subclass's setItem, and null until an item is set.
   */
  @Bindable
  protected BonusGraphSlotPachikoViewModel mItem;

  /**
   * No views are passed in, so any views the layout uses are reached only through the subclass or
   * the root.
   */
  protected ViewBonusGraph1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mItem, since getItem reads that field.
   */
  public abstract void setItem(@Nullable BonusGraphSlotPachikoViewModel item);

  @Nullable
  public BonusGraphSlotPachikoViewModel getItem() {
    // Returns the last item set, which may be null.
    return mItem;
  }

  @NonNull
  public static ViewBonusGraph1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the graph view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusGraph1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_bonus_graph_1 and returns the binding typed through the
    // explicit type parameter.
    return ViewDataBinding.<ViewBonusGraph1Binding>inflateInternal(inflater, R.layout.view_bonus_graph_1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBonusGraph1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusGraph1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the graph is left unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ViewBonusGraph1Binding>inflateInternal(inflater, R.layout.view_bonus_graph_1, null, false, component);
  }

  public static ViewBonusGraph1Binding bind(@NonNull View view) {
    // For a graph view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBonusGraph1Binding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by layout id, so the cast holds only for views inflated from view_bonus_graph_1.
    return (ViewBonusGraph1Binding)bind(component, view, R.layout.view_bonus_graph_1);
  }
}
