/*
 * Gives typed handles to the fragment_main views: the drawer, navigation view, fragment container,
 * floating button, snackbar view, a plain toolbar view, and two nested bindings for included
 * layouts. It carries two bindable variables, the main view model and the activity. Getters read
 * them, and they are written through abstract setters that the subclass implements to mark itself
 * dirty and request a rebind. Static factories inflate fragment_main or attach to it through
 * ViewDataBinding helpers. When no component is given they use DataBindingUtil's default.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanFloatButton;
import com.app.maruhan.customview.MaruhanSnackBar;
import com.app.maruhan.view.MainActivity;
import com.app.maruhan.viewmodel.MainFragmentViewModel;
import com.google.android.material.navigation.NavigationView;

abstract public class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanFloatButton btnBottomMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is a binding, not a view: callers reach its views through its fields or getRoot(), and
   * its variables are fed by the outer binding.
   */
  @NonNull
  public final ItemToolBarBinding includeToolBar;

  @NonNull
  public final NavContentMainBinding navContent;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final MaruhanSnackBar snackBarAction;

  /**
   * Typed only as View, so any toolbar-specific calls need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  /**
   * Null until setActivity is called. The subclass passes it down to both included bindings and
   * into the floating button's click handling.
   */
  @Bindable
  protected MainActivity mActivity;

  /**
   * Null until setMain is called. Its hideToolBar value decides whether the included toolbar is
   * shown.
   */
  @Bindable
  protected MainFragmentViewModel mMain;

  /**
   * Called by the concrete subclass with views and included bindings already taken from the mapped
   * hierarchy.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanFloatButton btnBottomMenu, DrawerLayout drawerLayout, FrameLayout fragmentContainer,
      ItemToolBarBinding includeToolBar, NavContentMainBinding navContent, NavigationView navView,
      MaruhanSnackBar snackBarAction, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomMenu = btnBottomMenu;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.includeToolBar = includeToolBar;
    this.navContent = navContent;
    this.navView = navView;
    this.snackBarAction = snackBarAction;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must record the value and schedule a rebind. Only assigning mActivity would
   * leave the included bindings unchanged.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  /**
   * Implementations also register the view model for change notifications, so the toolbar
   * visibility follows its hideToolBar property.
   */
  public abstract void setMain(@Nullable MainFragmentViewModel main);

  @Nullable
  public MainFragmentViewModel getMain() {
    return mMain;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated drawer layout is added to root or only takes
    // layout parameters from it.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_main, since the lookup is keyed on that
    // layout id.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
