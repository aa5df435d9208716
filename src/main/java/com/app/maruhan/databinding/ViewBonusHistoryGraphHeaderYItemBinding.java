/*
 * Declares the binding type for the graph header Y item layout. It exposes the layout's
 * MaruhanTextView as a final field and keeps the bindable item view model in mItem. Its static
 * factories either inflate R.layout.view_bonus_history_graph_header_y_item or attach to a view
 * already inflated from it. The subclass implements setItem and writes the text. Callers get an
 * instance only through inflate or bind, then hand over the item with setItem.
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

public abstract class ViewBonusHistoryGraphHeaderYItemBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanTextView textView;

  /**
   * Holds the item last passed to setItem; getItem returns it and gives null until setItem has
   * been called with a non-null value.
   */
  @Bindable
  protected HistoryBonusGraphItemViewModel mItem;

  protected ViewBonusHistoryGraphHeaderYItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaruhanTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable HistoryBonusGraphItemViewModel item);

  @Nullable
  public HistoryBonusGraphItemViewModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; per LayoutInflater, with attachToRoot false the root only
   * supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ViewBonusHistoryGraphHeaderYItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusHistoryGraphHeaderYItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBonusHistoryGraphHeaderYItemBinding>inflateInternal(inflater, R.layout.view_bonus_history_graph_header_y_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBonusHistoryGraphHeaderYItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and no attaching, but with an explicit
   * binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ViewBonusHistoryGraphHeaderYItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBonusHistoryGraphHeaderYItemBinding>inflateInternal(inflater, R.layout.view_bonus_history_graph_header_y_item, null, false, component);
  }

  /**
   * Expects the root of a view inflated from this same layout; the returned binding is cast to
   * this type.
   */
  public static ViewBonusHistoryGraphHeaderYItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBonusHistoryGraphHeaderYItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewBonusHistoryGraphHeaderYItemBinding)bind(component, view, R.layout.view_bonus_history_graph_header_y_item);
  }
}
