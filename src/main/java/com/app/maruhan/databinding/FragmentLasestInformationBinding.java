/*
 * Base binding for the fragment_lasest_information layout, exposing the web view field and a
 * bindable loading flag. A subclass fills the view field from its mapped views and implements
 * setIsLoading. Every static inflate and bind overload targets the same layout, and the shorter
 * ones use the default binding component.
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
import com.app.maruhan.customview.MaruhanWebView;

/**
 * Binding for fragment_lasest_information: the information web page, with a loading flag.
 */
public abstract class FragmentLasestInformationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped views, and final from then on.
   */
  @NonNull
  public final MaruhanWebView wbLasestInformation;

  /**
   * Protected so the subclass setter can write it; getIsLoading reads it without causing a rebind.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected FragmentLasestInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanWebView wbLasestInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbLasestInformation = wbLasestInformation;
  }

  /**
   * An implementation must store the value and request a rebind; the progress bar changes only
   * when bindings next execute.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentLasestInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLasestInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLasestInformationBinding>inflateInternal(inflater, R.layout.fragment_lasest_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLasestInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLasestInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach give a detached root with no parent layout parameters.
    return ViewDataBinding.<FragmentLasestInformationBinding>inflateInternal(inflater, R.layout.fragment_lasest_information, null, false, component);
  }

  public static FragmentLasestInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLasestInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of this layout.
    return (FragmentLasestInformationBinding)bind(component, view, R.layout.fragment_lasest_information);
  }
}
