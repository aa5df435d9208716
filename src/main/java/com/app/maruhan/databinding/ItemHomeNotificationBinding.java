/*
 * Abstract binding for the item_home_notification layout that exposes its four views as fields and
 * holds one bindable NotificationEntity. Views reach the constructor in the order the subclass
 * maps them, and each static factory either inflates the layout or binds a view that already
 * exists. Factories without a binding component pass DataBindingUtil's default one to their
 * deprecated overloads, which hand the layout id to ViewDataBinding. The subclass implements
 * setNotification and fills the two text views and the link icon from the entity.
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

public abstract class ItemHomeNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLinkNotification;

  @NonNull
  public final LinearLayout itemHomeNotification;

  @NonNull
  public final MaruhanTextView txtContentNotification;

  @NonNull
  public final MaruhanTextView txtTitleNotification;

  @Bindable
  protected NotificationEntity mNotification;

  protected ItemHomeNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLinkNotification, LinearLayout itemHomeNotification,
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
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.<ItemHomeNotificationBinding>inflateInternal(inflater, R.layout.item_home_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemHomeNotificationBinding>inflateInternal(inflater, R.layout.item_home_notification, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemHomeNotificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an item_home_notification layout, because the cast assumes the
    // binding found for it has this type.
    return (ItemHomeNotificationBinding) bind(bindingComponent, view, R.layout.item_home_notification);
  }

  public static ItemHomeNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
