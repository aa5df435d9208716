/*
 * Base binding for the fragment_list_my_hall_from_bottom_menu layout, exposing one list view and
 * no bindable variables. A subclass fills the view field from its mapped views. Every static
 * inflate and bind overload targets this same layout, and the shorter ones use the default binding
 * component.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;

/**
 * Binding for fragment_list_my_hall_from_bottom_menu: the list of the user's halls.
 */
public abstract class FragmentListMyHallFromBottomMenuBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it stays the same list view for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView rvListMyHall;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected FragmentListMyHallFromBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvListMyHall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListMyHall = rvListMyHall;
  }

  @NonNull
  public static FragmentListMyHallFromBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListMyHallFromBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListMyHallFromBottomMenuBinding>inflateInternal(inflater, R.layout.fragment_list_my_hall_from_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListMyHallFromBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListMyHallFromBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach give a detached root with no parent layout parameters.
    return ViewDataBinding.<FragmentListMyHallFromBottomMenuBinding>inflateInternal(inflater, R.layout.fragment_list_my_hall_from_bottom_menu, null, false, component);
  }

  public static FragmentListMyHallFromBottomMenuBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListMyHallFromBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of this layout.
    return (FragmentListMyHallFromBottomMenuBinding)bind(component, view, R.layout.fragment_list_my_hall_from_bottom_menu);
  }
}
