/*
 * Inflates or binds the item_recycle_view_home_screen_food_ad layout and returns a binding that
 * holds direct references to two views: the ImageThumnailNativeAd and the root LinearLayout. The
 * short inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * component-taking overloads. Those overloads use ViewDataBinding.inflateInternal or bind with
 * this layout id. The subclass constructor fills both final fields from the mapped view array.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.ImageThumnailNativeAd;

public abstract class ItemRecycleViewHomeScreenFoodAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageThumnailNativeAd imgFoodAdCenter;

  @NonNull
  public final LinearLayout itemFoodAd;

  protected ItemRecycleViewHomeScreenFoodAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageThumnailNativeAd imgFoodAdCenter, LinearLayout itemFoodAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFoodAdCenter = imgFoodAdCenter;
    this.itemFoodAd = itemFoodAd;
  }

  @NonNull
  public static ItemRecycleViewHomeScreenFoodAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenFoodAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root to build the new view's layout params even when attachToRoot is
    // false, but it adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRecycleViewHomeScreenFoodAdBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_food_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleViewHomeScreenFoodAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenFoodAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not resolved until it is added to a
    // container.
    return ViewDataBinding.<ItemRecycleViewHomeScreenFoodAdBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_food_ad, null, false, component);
  }

  public static ItemRecycleViewHomeScreenFoodAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleViewHomeScreenFoodAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's generic binding to this type; the view should be the root of this
    // layout.
    return (ItemRecycleViewHomeScreenFoodAdBinding)bind(component, view, R.layout.item_recycle_view_home_screen_food_ad);
  }
}
