/*
 * Abstract binding for the item_home_screen_video_ad layout that exposes its thumbnail image, root
 * and title text views and holds one bindable AdVideoEntity. The subclass passes the mapped views
 * to the constructor, implements setVideoAd and fills the thumbnail and title from the entity.
 * Static factories inflate the layout or bind a view that already exists. Those without a binding
 * component pass DataBindingUtil's default one to their deprecated overloads, which hand the
 * layout id to ViewDataBinding.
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
import com.app.maruhan.model.AdVideoEntity;

public abstract class ItemHomeScreenVideoAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVideoAd;

  @NonNull
  public final LinearLayout itemVideoAd;

  @NonNull
  public final MaruhanTextView txtVideoAd;

  @Bindable
  protected AdVideoEntity mVideoAd;

  protected ItemHomeScreenVideoAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgVideoAd, LinearLayout itemVideoAd,
      MaruhanTextView txtVideoAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoAd = imgVideoAd;
    this.itemVideoAd = itemVideoAd;
    this.txtVideoAd = txtVideoAd;
  }

  public abstract void setVideoAd(@Nullable AdVideoEntity videoAd);

  @Nullable
  public AdVideoEntity getVideoAd() {
    return mVideoAd;
  }

  @NonNull
  public static ItemHomeScreenVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeScreenVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.<ItemHomeScreenVideoAdBinding>inflateInternal(inflater, R.layout.item_home_screen_video_ad, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeScreenVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeScreenVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemHomeScreenVideoAdBinding>inflateInternal(inflater, R.layout.item_home_screen_video_ad, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemHomeScreenVideoAdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an item_home_screen_video_ad layout, because the cast assumes
    // the binding found for it has this type.
    return (ItemHomeScreenVideoAdBinding) bind(bindingComponent, view, R.layout.item_home_screen_video_ad);
  }

  public static ItemHomeScreenVideoAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
