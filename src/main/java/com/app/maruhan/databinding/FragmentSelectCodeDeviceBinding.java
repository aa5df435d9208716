/*
 * Holds typed references to the views of fragment_select_code_device and offers static factories
 * to inflate that layout or attach to an existing view. There are no bindable variables, so the
 * binding only locates views for the calling code. The subclass chosen by inflateInternal or bind
 * fills the final fields through the protected constructor.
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
import com.app.maruhan.customview.MaruhanSyncNestedScrollView;
import com.app.maruhan.customview.MaruhanTextView;

/**
 * Binding for fragment_select_code_device: the unit list in a scroll view that reports when it
 * stops, and the no-data notice.
 */
public abstract class FragmentSelectCodeDeviceBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final MaruhanTextView noData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaruhanSyncNestedScrollView scrollView;

  /**
   * The subclass passes a _localFieldCount of 0 because no observable object is watched.
   */
  protected FragmentSelectCodeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanTextView noData,
      RecyclerView rvList,
      MaruhanSyncNestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentSelectCodeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form takes an explicit component object, and the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() into it.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectCodeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCodeDeviceBinding>inflateInternal(inflater, R.layout.fragment_select_code_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCodeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectCodeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCodeDeviceBinding>inflateInternal(inflater, R.layout.fragment_select_code_device, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from fragment_select_code_device, using the
   * default component.
   */
  public static FragmentSelectCodeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCodeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectCodeDeviceBinding)bind(component, view, R.layout.fragment_select_code_device);
  }
}
