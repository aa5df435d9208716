/*
 * Abstract binding type for the machine list layout, exposing its tab layout and view pager as
 * non-null fields. Each static inflate and bind method passes the fragment_ps_machine_list layout
 * id to the library's inflateInternal or bind, so callers get the concrete binding the library
 * picks for that layout. Overloads without a component argument pass DataBindingUtil's default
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
import androidx.viewpager.widget.ViewPager;

import com.app.maruhan.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_ps_machine_list: pachinko/slot/light tabs over their pager.
 */
public abstract class FragmentPsMachineListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutMachine;

  @NonNull
  public final ViewPager viewPagerTabMachine;

  /**
   * The subclass finds the views and passes them in this order. _localFieldCount is the number of
   * observed fields the subclass tracks.
   */
  protected FragmentPsMachineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutMachine,
      ViewPager viewPagerTabMachine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutMachine = tabLayoutMachine;
    this.viewPagerTabMachine = viewPagerTabMachine;
  }

  @NonNull
  public static FragmentPsMachineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPsMachineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding typed for this layout. The result is cast to this type by the generic
    // parameter.
    return ViewDataBinding.<FragmentPsMachineListBinding>inflateInternal(inflater, R.layout.fragment_ps_machine_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPsMachineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPsMachineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentPsMachineListBinding>inflateInternal(inflater, R.layout.fragment_ps_machine_list, null, false, component);
  }

  public static FragmentPsMachineListBinding bind(@NonNull View view) {
    // The view should be the root inflated from fragment_ps_machine_list, since binding is looked
    // up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPsMachineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind call is cast to this type, relying on the layout id to select
    // a matching binding.
    return (FragmentPsMachineListBinding)bind(component, view, R.layout.fragment_ps_machine_list);
  }
}
