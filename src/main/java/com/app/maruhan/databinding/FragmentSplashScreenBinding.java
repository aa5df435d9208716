/*
 * Holds typed references to the splash screen's root background and its two images, and offers
 * static factories to inflate fragment_splash_screen or attach to an existing view. There are no
 * bindable variables. The subclass chosen by inflateInternal or bind fills the fields through the
 * protected constructor.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

/**
 * Binding for fragment_splash_screen: the background and the two animation images.
 */
public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0, the layout's root, so getRoot() and this field are
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout bgSplashScreen;

  @NonNull
  public final ImageView imgSplashScreen;

  @NonNull
  public final ImageView imgSplashScreen2;

  /**
   * The subclass passes a _localFieldCount of 0 because no observable object is watched.
   */
  protected FragmentSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgSplashScreen,
      ImageView imgSplashScreen,
      ImageView imgSplashScreen2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSplashScreen = bgSplashScreen;
    this.imgSplashScreen = imgSplashScreen;
    this.imgSplashScreen2 = imgSplashScreen2;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form takes an explicit component object, and the non-deprecated overloads pass
   * the default one into it.
   */
  @NonNull
  @Deprecated
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_splash_screen, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from fragment_splash_screen, using the default
   * component.
   */
  public static FragmentSplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplashScreenBinding)bind(component, view, R.layout.fragment_splash_screen);
  }
}
