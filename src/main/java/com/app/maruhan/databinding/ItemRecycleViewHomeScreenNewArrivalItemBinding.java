/*
 * Declares the view handles and the single machine variable for the home-screen new-arrival item
 * layout, with static factories that inflate that layout or wrap a view already inflated from it.
 * All factories route the layout id into ViewDataBinding's inflateInternal or bind, so callers
 * receive an instance created by the data-binding runtime. A subclass supplies setMachine and
 * decides which views to refresh.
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
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.MachineEntity;

public abstract class ItemRecycleViewHomeScreenNewArrivalItemBinding extends ViewDataBinding {
  /**
   * The row container, whose background the subclass recolours, followed by three text views; all
   * are final and set once by the constructor.
   */
  @NonNull
  public final LinearLayout itemNewArrival;

  @NonNull
  public final MaruhanTextView tvContentArrival;

  @NonNull
  public final MaruhanTextView tvDateArrival;

  @NonNull
  public final MaruhanTextView tvTitleArrival;

  /**
   * Null until setMachine runs; only the subclass setter assigns it.
   */
  @Bindable
  protected MachineEntity mMachine;

  /**
   * The views arrive already located; _localFieldCount is the number of observable slots the
   * subclass will use.
   */
  protected ItemRecycleViewHomeScreenNewArrivalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemNewArrival, MaruhanTextView tvContentArrival,
      MaruhanTextView tvDateArrival, MaruhanTextView tvTitleArrival) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNewArrival = itemNewArrival;
    this.tvContentArrival = tvContentArrival;
    this.tvDateArrival = tvDateArrival;
    this.tvTitleArrival = tvTitleArrival;
  }

  public abstract void setMachine(@Nullable MachineEntity machine);

  @Nullable
  public MachineEntity getMachine() {
    return mMachine;
  }

  @NonNull
  public static ItemRecycleViewHomeScreenNewArrivalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenNewArrivalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleViewHomeScreenNewArrivalItemBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_new_arrival_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleViewHomeScreenNewArrivalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated item is detached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenNewArrivalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleViewHomeScreenNewArrivalItemBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_new_arrival_item, null, false, component);
  }

  @NonNull
  public static ItemRecycleViewHomeScreenNewArrivalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenNewArrivalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of the new-arrival layout.
    return (ItemRecycleViewHomeScreenNewArrivalItemBinding)bind(component, view, R.layout.item_recycle_view_home_screen_new_arrival_item);
  }
}
