/*
 * Gives callers a typed binding for R.layout.view_home_native_ad_bottom, either by inflating it or
 * by attaching to a view already inflated from it. The overloads without a component argument
 * forward with DataBindingUtil's default component.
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

/**
 * Binding for view_home_native_ad_bottom: an empty slot with no views or variables of its own.
 */
public abstract class ViewHomeNativeAdBottomBinding extends ViewDataBinding {
  /**
   * Passes the observable-slot count through to ViewDataBinding; the subclass uses 0.
   */
  protected ViewHomeNativeAdBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ViewHomeNativeAdBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeNativeAdBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeNativeAdBottomBinding>inflateInternal(inflater, R.layout.view_home_native_ad_bottom, root, attachToRoot, component);
  }

  /**
   * Same as inflating with no parent and attachToRoot false.
   */
  @NonNull
  public static ViewHomeNativeAdBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeNativeAdBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view comes back detached with no parent layout parameters.
    return ViewDataBinding.<ViewHomeNativeAdBottomBinding>inflateInternal(inflater, R.layout.view_home_native_ad_bottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_home_native_ad_bottom instead of creating a new one.
   */
  public static ViewHomeNativeAdBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeNativeAdBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeNativeAdBottomBinding)bind(component, view, R.layout.view_home_native_ad_bottom);
  }
}
