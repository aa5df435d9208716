/*
 * Abstract binding for the item_home_screen_native_ad layout that exposes its image, root and text
 * views and holds one bindable NativeAdEntity. The subclass passes the mapped views to the
 * constructor, implements setNativeAd and fills the image and message from the entity. Static
 * factories either inflate the layout or bind a view that is already inflated. Factories without a
 * binding component pass DataBindingUtil's default one to their deprecated overloads, which hand
 * the layout id to ViewDataBinding.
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
import com.app.maruhan.model.NativeAdEntity;

public abstract class ItemHomeScreenNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNativeAd;

  @NonNull
  public final LinearLayout itemNativeAd;

  @NonNull
  public final MaruhanTextView txtNativeAd;

  @Bindable
  protected NativeAdEntity mNativeAd;

  protected ItemHomeScreenNativeAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgNativeAd, LinearLayout itemNativeAd,
      MaruhanTextView txtNativeAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNativeAd = imgNativeAd;
    this.itemNativeAd = itemNativeAd;
    this.txtNativeAd = txtNativeAd;
  }

  public abstract void setNativeAd(@Nullable NativeAdEntity nativeAd);

  @Nullable
  public NativeAdEntity getNativeAd() {
    return mNativeAd;
  }

  @NonNull
  public static ItemHomeScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.<ItemHomeScreenNativeAdBinding>inflateInternal(inflater, R.layout.item_home_screen_native_ad, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemHomeScreenNativeAdBinding>inflateInternal(inflater, R.layout.item_home_screen_native_ad, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemHomeScreenNativeAdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an item_home_screen_native_ad layout, because the cast assumes
    // the binding found for it has this type.
    return (ItemHomeScreenNativeAdBinding) bind(bindingComponent, view, R.layout.item_home_screen_native_ad);
  }

  public static ItemHomeScreenNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
