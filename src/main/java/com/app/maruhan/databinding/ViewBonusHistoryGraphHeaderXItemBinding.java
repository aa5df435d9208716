/*
 * Inflates R.layout.view_bonus_history_graph_header_x_item, or attaches to a view already built
 * from it, and exposes the layout's label as textView alongside the HistoryBonusGraphItemViewModel
 * variable. The overloads without a component argument supply DataBindingUtil's default component.
 * The concrete subclass implements setItem and writes the label.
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
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.viewmodel.HistoryBonusGraphItemViewModel;

/**
 * Binding for view_bonus_history_graph_header_x_item: one x-axis label of the bonus history
 * graph, showing the item's start count.
 */
public abstract class ViewBonusHistoryGraphHeaderXItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, so callers can reach the label
   * directly.
   */
  @NonNull
  public final MaruhanTextView textView;

  /**
   * Holds whatever setItem last received; getItem returns it unchanged, and it is null before the
   * first call.
   */
  @Bindable
  protected HistoryBonusGraphItemViewModel mItem;

  protected ViewBonusHistoryGraphHeaderXItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable HistoryBonusGraphItemViewModel item);

  @Nullable
  public HistoryBonusGraphItemViewModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root only lends layout parameters.
   */
  @NonNull
  public static ViewBonusHistoryGraphHeaderXItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusHistoryGraphHeaderXItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBonusHistoryGraphHeaderXItemBinding>inflateInternal(inflater, R.layout.view_bonus_history_graph_header_x_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBonusHistoryGraphHeaderXItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusHistoryGraphHeaderXItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ViewBonusHistoryGraphHeaderXItemBinding>inflateInternal(inflater, R.layout.view_bonus_history_graph_header_x_item, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of creating one.
   */
  public static ViewBonusHistoryGraphHeaderXItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBonusHistoryGraphHeaderXItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBonusHistoryGraphHeaderXItemBinding)bind(component, view, R.layout.view_bonus_history_graph_header_x_item);
  }
}
