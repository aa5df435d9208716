/*
 * Declares the binding type for one graph bar layout. It exposes the layout's plain View as a
 * final field and keeps the bindable item view model in mItem. Static factories inflate
 * R.layout.view_bonus_history_graph_item or bind a view already inflated from it. The subclass
 * implements setItem and colors the view from the item, so callers first obtain an instance
 * through inflate or bind and then pass the item.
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
import com.app.maruhan.viewmodel.HistoryBonusGraphItemViewModel;

public abstract class ViewBonusHistoryGraphItemBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  /**
   * Holds the item last passed to setItem; getItem returns it, null until a non-null item has been
   * set.
   */
  @Bindable
  protected HistoryBonusGraphItemViewModel mItem;

  protected ViewBonusHistoryGraphItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public abstract void setItem(@Nullable HistoryBonusGraphItemViewModel item);

  @Nullable
  public HistoryBonusGraphItemViewModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewBonusHistoryGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusHistoryGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBonusHistoryGraphItemBinding>inflateInternal(inflater, R.layout.view_bonus_history_graph_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBonusHistoryGraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, using the given binding component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ViewBonusHistoryGraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBonusHistoryGraphItemBinding>inflateInternal(inflater, R.layout.view_bonus_history_graph_item, null, false, component);
  }

  /**
   * The view must be the root of this same layout; the result is cast to this type.
   */
  public static ViewBonusHistoryGraphItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBonusHistoryGraphItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewBonusHistoryGraphItemBinding)bind(component, view, R.layout.view_bonus_history_graph_item);
  }
}
