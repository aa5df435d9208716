/*
 * Declares the binding type for the slot variant of a bonus history list row. Like the plain list
 * row binding, it exposes the status MaruhanTextView as a final field and keeps a bindable
 * BonusHistoryViewModel in mItem, but its factories inflate or bind
 * R.layout.view_bonus_history_list_slot_item. The subclass implements setItem, so callers get an
 * instance through inflate or bind and then set the item.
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
import com.app.maruhan.viewmodel.BonusHistoryViewModel;

public abstract class ViewBonusHistoryListSlotItemBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanTextView textViewStatus;

  /**
   * Holds the item last passed to setItem; getItem returns it, null until a non-null item has been
   * set.
   */
  @Bindable
  protected BonusHistoryViewModel mItem;

  protected ViewBonusHistoryListSlotItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaruhanTextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewStatus = textViewStatus;
  }

  public abstract void setItem(@Nullable BonusHistoryViewModel item);

  @Nullable
  public BonusHistoryViewModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ViewBonusHistoryListSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusHistoryListSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBonusHistoryListSlotItemBinding>inflateInternal(inflater, R.layout.view_bonus_history_list_slot_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBonusHistoryListSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, using the given binding component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ViewBonusHistoryListSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBonusHistoryListSlotItemBinding>inflateInternal(inflater, R.layout.view_bonus_history_list_slot_item, null, false, component);
  }

  /**
   * The view must be the root of the slot item layout; the result is cast to this type.
   */
  public static ViewBonusHistoryListSlotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBonusHistoryListSlotItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewBonusHistoryListSlotItemBinding)bind(component, view, R.layout.view_bonus_history_list_slot_item);
  }
}
