/*
 * Inflates or binds the small information item layout. The binding holds its
 * GifImageThumnailYoutube view, the root LinearLayout itemRecycleViewSmallInformation and an
 * InformationEntity in mInformation. The concrete subclass sets mInformation through
 * setInformation and uses it for text and for the root's horizontal padding. The inflate and bind
 * overloads use item_recycle_view_home_screen_information_item_small through ViewDataBinding and
 * supply the default component when the caller gives none.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.GifImageThumnailYoutube;
import com.app.maruhan.model.InformationEntity;

public abstract class ItemRecycleViewHomeScreenInformationItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final GifImageThumnailYoutube imageView;

  @NonNull
  public final LinearLayout itemRecycleViewSmallInformation;

  @Bindable
  protected InformationEntity mInformation;

  protected ItemRecycleViewHomeScreenInformationItemSmallBinding(Object _bindingComponent,
      View _root, int _localFieldCount, GifImageThumnailYoutube imageView,
      LinearLayout itemRecycleViewSmallInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemRecycleViewSmallInformation = itemRecycleViewSmallInformation;
  }

  /**
   * Implementations store the value, register it for callbacks and request a rebind; text and
   * padding change only at the next executeBindings.
   */
  public abstract void setInformation(@Nullable InformationEntity information);

  @Nullable
  public InformationEntity getInformation() {
    // Returns the last value passed to setInformation, or null before any call.
    return mInformation;
  }

  @NonNull
  public static ItemRecycleViewHomeScreenInformationItemSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenInformationItemSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleViewHomeScreenInformationItemSmallBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_information_item_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleViewHomeScreenInformationItemSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenInformationItemSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params stay unresolved until the caller
    // attaches it.
    return ViewDataBinding.<ItemRecycleViewHomeScreenInformationItemSmallBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_information_item_small, null, false, component);
  }

  public static ItemRecycleViewHomeScreenInformationItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleViewHomeScreenInformationItemSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's generic binding to this type; the view should be the root of this
    // layout.
    return (ItemRecycleViewHomeScreenInformationItemSmallBinding)bind(component, view, R.layout.item_recycle_view_home_screen_information_item_small);
  }
}
