/*
 * Base binding for the fragment_machine_list_by_hall layout, exposing a tab strip and a pager,
 * with no bindable variables. A subclass fills both view fields from its mapped views. Every
 * static inflate and bind overload targets this one layout, and the shorter ones use the default
 * binding component.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanViewPagerDisableSwipe;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_machine_list_by_hall: machine-type tabs over a pager that can be kept
 * from swiping.
 */
public abstract class FragmentMachineListByHallBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it stays the same tab strip for the life of the
   * binding.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * Also final, and typed as MaruhanViewPagerDisableSwipe rather than a plain pager.
   */
  @NonNull
  public final MaruhanViewPagerDisableSwipe vpMachineType;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected FragmentMachineListByHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs,
      MaruhanViewPagerDisableSwipe vpMachineType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.vpMachineType = vpMachineType;
  }

  @NonNull
  public static FragmentMachineListByHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineListByHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMachineListByHallBinding>inflateInternal(inflater, R.layout.fragment_machine_list_by_hall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMachineListByHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineListByHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach give a detached root with no parent layout parameters.
    return ViewDataBinding.<FragmentMachineListByHallBinding>inflateInternal(inflater, R.layout.fragment_machine_list_by_hall, null, false, component);
  }

  public static FragmentMachineListByHallBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMachineListByHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of this layout.
    return (FragmentMachineListByHallBinding)bind(component, view, R.layout.fragment_machine_list_by_hall);
  }
}
