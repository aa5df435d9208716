/*
 * Exposes the five views of the new-arrival row — image, container and three text views — and
 * holds the MachineEntity a subclass binds to them. Instances come from the inflate overloads,
 * which build the tree from R.layout.item_recycle_view_new_arrival with or without a parent and an
 * explicit binding component, or from bind for a tree already inflated from that layout.
 * setMachine is implemented by the subclass, and getMachine returns the last machine stored.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.MachineEntity;

public abstract class ItemRecycleViewNewArrivalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNewArrival;

  @NonNull
  public final LinearLayout itemAdapter;

  @NonNull
  public final MaruhanTextView tvContentArrival;

  @NonNull
  public final MaruhanTextView tvDateArrival;

  @NonNull
  public final MaruhanTextView tvTitleArrival;

  /**
   * Machine last passed to setMachine, null until one is set; the subclass assigns it.
   */
  @Bindable
  protected MachineEntity mMachine;

  /**
   * The views come already resolved from the inflated tree; _localFieldCount is the number of
   * observable variables the subclass registers.
   */
  protected ItemRecycleViewNewArrivalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgNewArrival, LinearLayout itemAdapter,
      MaruhanTextView tvContentArrival, MaruhanTextView tvDateArrival,
      MaruhanTextView tvTitleArrival) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNewArrival = imgNewArrival;
    this.itemAdapter = itemAdapter;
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
  public static ItemRecycleViewNewArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the row is measured against root
    // but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewNewArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleViewNewArrivalBinding>inflateInternal(inflater, R.layout.item_recycle_view_new_arrival, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleViewNewArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewNewArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given a parent's layout params.
    return ViewDataBinding.<ItemRecycleViewNewArrivalBinding>inflateInternal(inflater, R.layout.item_recycle_view_new_arrival, null, false, component);
  }

  public static ItemRecycleViewNewArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleViewNewArrivalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout id; any other layout makes the cast fail.
    return (ItemRecycleViewNewArrivalBinding)bind(component, view, R.layout.item_recycle_view_new_arrival);
  }
}
