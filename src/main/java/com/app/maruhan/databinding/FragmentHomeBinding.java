/*
 * Declares the home-screen binding's public view fields and its two bindable flags. A subclass
 * supplies the behaviour by implementing both setters. Every static inflate and bind method
 * resolves to the fragment_home layout, and the shorter overloads fill in the default binding
 * component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanRecyclerViewHome;

/**
 * Binding for fragment_home: the home list under pull-to-refresh, an error panel shown while
 * isShowHomeError is set, and a loading flag.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Filled from the mapped view array by the subclass constructor; it is final, so it stays the
   * same view for the life of the binding.
   */
  @NonNull
  public final MaruhanRecyclerViewHome rvHomeScreen;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected so the subclass setter can write it; getIsLoading just returns the field and
   * triggers no rebind.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The subclass writes this flag and uses it to show or hide the error panel.
   */
  @Bindable
  protected boolean mIsShowHomeError;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanRecyclerViewHome rvHomeScreen,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeScreen = rvHomeScreen;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind, because the views
   * change only when bindings next execute.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsShowHomeError(boolean isShowHomeError);

  public boolean getIsShowHomeError() {
    return mIsShowHomeError;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root has no parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view should be the root of a fragment_home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
