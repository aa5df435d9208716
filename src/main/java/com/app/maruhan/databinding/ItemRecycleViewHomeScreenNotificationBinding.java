/*
 * Exposes the four views of the home-screen notification row as final fields and holds the
 * NotificationEntity that a concrete subclass pushes onto them. Callers get an instance from an
 * inflate overload, which builds the view tree from
 * R.layout.item_recycle_view_home_screen_notification, or from bind, which wraps a tree already
 * inflated from that layout. The caller then passes a notification to setNotification, implemented
 * in the subclass, and getNotification returns whatever was last stored.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.NotificationEntity;

public abstract class ItemRecycleViewHomeScreenNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLinkNotification;

  @NonNull
  public final LinearLayout itemHomeNotification;

  @NonNull
  public final MaruhanTextView txtContentNotification;

  @NonNull
  public final MaruhanTextView txtTitleNotification;

  /**
   * Last notification handed to setNotification, null until one is set; protected so the subclass
   * can assign it before scheduling a rebind.
   */
  @Bindable
  protected NotificationEntity mNotification;

  /**
   * The views arrive already resolved from the inflated tree, and _localFieldCount tells the base
   * class how many observable variables the subclass registers.
   */
  protected ItemRecycleViewHomeScreenNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLinkNotification, LinearLayout itemHomeNotification,
      MaruhanTextView txtContentNotification, MaruhanTextView txtTitleNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLinkNotification = imgLinkNotification;
    this.itemHomeNotification = itemHomeNotification;
    this.txtContentNotification = txtContentNotification;
    this.txtTitleNotification = txtTitleNotification;
  }

  public abstract void setNotification(@Nullable NotificationEntity notification);

  @Nullable
  public NotificationEntity getNotification() {
    return mNotification;
  }

  @NonNull
  public static ItemRecycleViewHomeScreenNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the row gets root's layout
    // params but is not added to root, leaving the adding to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleViewHomeScreenNotificationBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleViewHomeScreenNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ItemRecycleViewHomeScreenNotificationBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_notification, null, false, component);
  }

  public static ItemRecycleViewHomeScreenNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleViewHomeScreenNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind looks up the binding by
    // that layout id.
    return (ItemRecycleViewHomeScreenNotificationBinding)bind(component, view, R.layout.item_recycle_view_home_screen_notification);
  }
}
