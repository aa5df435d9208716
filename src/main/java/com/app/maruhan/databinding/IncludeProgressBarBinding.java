/*
 * Abstract binding for the include_progress_bar layout that holds one bindable boolean, isLoading,
 * and offers static factories that either inflate the layout or attach to a view that is already
 * inflated. Each factory without a binding component passes DataBindingUtil's default component to
 * its deprecated overload, which hands the layout id to ViewDataBinding. The concrete subclass
 * implements setIsLoading and turns the flag into the visibility of the layout's root.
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

public abstract class IncludeProgressBarBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setIsLoading and starts as false; getIsLoading only reads it
   * back and does not touch any view.
   */
  @Bindable
  protected boolean mIsLoading;

  protected IncludeProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static IncludeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeProgressBarBinding>inflateInternal(inflater, R.layout.include_progress_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the inflated root gets no layout parameters from a container until
    // someone adds it to one.
    return ViewDataBinding.<IncludeProgressBarBinding>inflateInternal(inflater, R.layout.include_progress_bar, null, false, bindingComponent);
  }

  @Deprecated
  public static IncludeProgressBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an include_progress_bar layout, because the cast assumes the
    // binding that is found or created for it has this type.
    return (IncludeProgressBarBinding) bind(bindingComponent, view, R.layout.include_progress_bar);
  }

  public static IncludeProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
