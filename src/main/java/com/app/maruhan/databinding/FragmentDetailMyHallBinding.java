/*
 * Exposes fragment_detail_my_hall's tab layout and pager as final fields, plus a loading flag
 * variable. setIsLoading is abstract, left to the concrete binding to store the value and rebind,
 * while getIsLoading only returns the stored value. The inflate and bind overloads end in
 * ViewDataBinding with the fragment_detail_my_hall layout id, using the default component when
 * none is given.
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
import androidx.viewpager.widget.ViewPager;

import com.app.maruhan.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_detail_my_hall: the hall tabs over their pager, with a loading flag.
 */
public abstract class FragmentDetailMyHallBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerMyHall;

  /**
   * False until setIsLoading is called.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Both views arrive already found by id and stay fixed for the binding's life.
   */
  protected FragmentDetailMyHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager viewPagerMyHall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPagerMyHall = viewPagerMyHall;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentDetailMyHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailMyHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDetailMyHallBinding>inflateInternal(inflater, R.layout.fragment_detail_my_hall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailMyHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailMyHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view.
    return ViewDataBinding.<FragmentDetailMyHallBinding>inflateInternal(inflater, R.layout.fragment_detail_my_hall, null, false, component);
  }

  public static FragmentDetailMyHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailMyHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_detail_my_hall.
    return (FragmentDetailMyHallBinding)bind(component, view, R.layout.fragment_detail_my_hall);
  }
}
