/*
 * Produces a typed binding for R.layout.view_home_native_ad_center, either by inflating the layout
 * or by wrapping a view already inflated from it. Each overload without a component argument fills
 * in DataBindingUtil's default component and forwards the call.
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
 * Binding for view_home_native_ad_center: an empty slot with no views or variables of its own.
 */
public abstract class ViewHomeNativeAdCenterBinding extends ViewDataBinding {
  /**
   * Forwards the observable-slot count to ViewDataBinding; the concrete subclass passes 0.
   */
  protected ViewHomeNativeAdCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the view is added to root; when false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ViewHomeNativeAdCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeNativeAdCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeNativeAdCenterBinding>inflateInternal(inflater, R.layout.view_home_native_ad_center, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ViewHomeNativeAdCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeNativeAdCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no parent layout parameters are applied and the view is returned
    // unattached.
    return ViewDataBinding.<ViewHomeNativeAdCenterBinding>inflateInternal(inflater, R.layout.view_home_native_ad_center, null, false, component);
  }

  /**
   * Attaches to an existing view from view_home_native_ad_center instead of inflating a new one.
   */
  public static ViewHomeNativeAdCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeNativeAdCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeNativeAdCenterBinding)bind(component, view, R.layout.view_home_native_ad_center);
  }
}
