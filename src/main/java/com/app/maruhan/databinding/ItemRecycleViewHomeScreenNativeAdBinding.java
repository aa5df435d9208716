/*
 * Declares the view handles and the single nativeAd variable for the home-screen native-ad item
 * layout, with static factories that inflate that layout or wrap a view already inflated from it.
 * Each factory hands the layout id to ViewDataBinding's inflateInternal or bind, and a subclass
 * supplies setNativeAd and the rebinding work.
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
import com.app.maruhan.customview.ImageThumnailNativeAd;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.NativeAdEntity;

public abstract class ItemRecycleViewHomeScreenNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageThumnailNativeAd imgNativeAdCenter;

  /**
   * Root container of the layout, passed in alongside the image and text views.
   */
  @NonNull
  public final LinearLayout itemNativeAd;

  @NonNull
  public final MaruhanTextView txtNativeAdCenter;

  /**
   * Null until setNativeAd runs; only the subclass setter writes it.
   */
  @Bindable
  protected NativeAdEntity mNativeAd;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected ItemRecycleViewHomeScreenNativeAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageThumnailNativeAd imgNativeAdCenter, LinearLayout itemNativeAd,
      MaruhanTextView txtNativeAdCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNativeAdCenter = imgNativeAdCenter;
    this.itemNativeAd = itemNativeAd;
    this.txtNativeAdCenter = txtNativeAdCenter;
  }

  public abstract void setNativeAd(@Nullable NativeAdEntity nativeAd);

  @Nullable
  public NativeAdEntity getNativeAd() {
    return mNativeAd;
  }

  @NonNull
  public static ItemRecycleViewHomeScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params and, when attachToRoot is true, as the parent the item is
    // added to.
    return ViewDataBinding.<ItemRecycleViewHomeScreenNativeAdBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_native_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleViewHomeScreenNativeAdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the result is a detached view.
    return ViewDataBinding.<ItemRecycleViewHomeScreenNativeAdBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_native_ad, null, false, component);
  }

  @NonNull
  public static ItemRecycleViewHomeScreenNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenNativeAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of the native-ad layout; the cast assumes the runtime maps
    // that layout id to this type.
    return (ItemRecycleViewHomeScreenNativeAdBinding)bind(component, view, R.layout.item_recycle_view_home_screen_native_ad);
  }
}
