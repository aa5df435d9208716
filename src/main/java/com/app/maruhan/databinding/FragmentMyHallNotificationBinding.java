/*
 * Gives a typed handle to the notification list of fragment_my_hall_notification and carries one
 * bindable flag, isLoading, which the subclass uses to drive an included progress bar. The flag is
 * read through getIsLoading and written through the abstract setIsLoading, which the subclass
 * implements to mark itself dirty and rebind. Static factories inflate the layout or attach to an
 * existing view from it, defaulting to DataBindingUtil's default component.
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
import com.app.maruhan.customview.MaruhanRecyclerViewHome;

abstract public class FragmentMyHallNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanRecyclerViewHome listNotification;

  /**
   * Defaults to false, so the progress bar starts hidden until setIsLoading(true) is called.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Called by the concrete subclass with the list view already taken from the mapped hierarchy.
   */
  protected FragmentMyHallNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaruhanRecyclerViewHome listNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listNotification = listNotification;
  }

  /**
   * Assigning mIsLoading without this setter would not schedule a rebind, so the progress bar
   * would not change.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentMyHallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins the given parent or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentMyHallNotificationBinding>inflateInternal(inflater, R.layout.fragment_my_hall_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyHallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHallNotificationBinding>inflateInternal(inflater, R.layout.fragment_my_hall_notification, null, false, component);
  }

  public static FragmentMyHallNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHallNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_my_hall_notification, since the lookup is
    // keyed on that layout id.
    return (FragmentMyHallNotificationBinding)bind(component, view, R.layout.fragment_my_hall_notification);
  }
}
