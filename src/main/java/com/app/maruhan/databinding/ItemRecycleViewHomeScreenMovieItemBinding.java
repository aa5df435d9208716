/*
 * Declares the view handles and the single videoAd variable for the home-screen movie item layout,
 * with static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with the same layout id, so the
 * returned object comes from the data-binding runtime rather than from this constructor. A
 * subclass supplies setVideoAd and the rebinding work.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.ImageThumnailYoutube;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.AdVideoEntity;

public abstract class ItemRecycleViewHomeScreenMovieItemBinding extends ViewDataBinding {
  /**
   * Handles to views in the layout; they are final and set once in the constructor, so they stay
   * valid for the binding's lifetime.
   */
  @NonNull
  public final ImageView btnPlayVideo;

  @NonNull
  public final ImageThumnailYoutube imgVideoAd;

  @NonNull
  public final FrameLayout itemVideoAd;

  @NonNull
  public final MaruhanTextView titleVideAd;

  /**
   * Current videoAd value, null until setVideoAd is called; only the subclass setter writes it,
   * and getVideoAd just reads it back.
   */
  @Bindable
  protected AdVideoEntity mVideoAd;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views arrive already located in the inflated tree.
   */
  protected ItemRecycleViewHomeScreenMovieItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnPlayVideo, ImageThumnailYoutube imgVideoAd,
      FrameLayout itemVideoAd, MaruhanTextView titleVideAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayVideo = btnPlayVideo;
    this.imgVideoAd = imgVideoAd;
    this.itemVideoAd = itemVideoAd;
    this.titleVideAd = titleVideAd;
  }

  public abstract void setVideoAd(@Nullable AdVideoEntity videoAd);

  @Nullable
  public AdVideoEntity getVideoAd() {
    return mVideoAd;
  }

  @NonNull
  public static ItemRecycleViewHomeScreenMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; passing root with attachToRoot false lets
    // the layout take the parent's layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleViewHomeScreenMovieItemBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_movie_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleViewHomeScreenMovieItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleViewHomeScreenMovieItemBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_movie_item, null, false, component);
  }

  @NonNull
  public static ItemRecycleViewHomeScreenMovieItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenMovieItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecycleViewHomeScreenMovieItemBinding)bind(component, view, R.layout.item_recycle_view_home_screen_movie_item);
  }
}
