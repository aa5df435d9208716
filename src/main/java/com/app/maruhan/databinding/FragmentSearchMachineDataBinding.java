/*
 * Abstract binding type for the machine data search layout, exposing its single RecyclerView as a
 * non-null field. Each static inflate and bind method passes the fragment_search_machine_data
 * layout id to the library's inflateInternal or bind, returning the concrete binding for that
 * layout. Overloads without a component argument use DataBindingUtil's default component.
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
 * Binding for fragment_search_machine_data: the list of machine data search results.
 */
public abstract class FragmentSearchMachineDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMachineDataSearch;

  /**
   * The subclass supplies the found RecyclerView and its count of observed fields.
   */
  protected FragmentSearchMachineDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMachineDataSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMachineDataSearch = rvMachineDataSearch;
  }

  @NonNull
  public static FragmentSearchMachineDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to the given root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMachineDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding typed by the generic parameter.
    return ViewDataBinding.<FragmentSearchMachineDataBinding>inflateInternal(inflater, R.layout.fragment_search_machine_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMachineDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMachineDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned view itself.
    return ViewDataBinding.<FragmentSearchMachineDataBinding>inflateInternal(inflater, R.layout.fragment_search_machine_data, null, false, component);
  }

  public static FragmentSearchMachineDataBinding bind(@NonNull View view) {
    // The view should be the root of fragment_search_machine_data, since binding is looked up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMachineDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type.
    return (FragmentSearchMachineDataBinding)bind(component, view, R.layout.fragment_search_machine_data);
  }
}
