/*
 * Abstract binding for the model-spec layout that keeps three MaruhanTextView links and a WebView
 * as public final fields. Each inflate or bind overload passes R.layout.fragment_view_model_spec
 * to ViewDataBinding. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones, which take the component as an Object. It declares no
 * variables, so callers use only the view fields.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;

/**
 * Binding for fragment_view_model_spec: links to unit data, installation halls and videos above
 * the model spec web page.
 */
public abstract class FragmentViewModelSpecBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanTextView tvInstallationHall;

  @NonNull
  public final MaruhanTextView tvUnitData;

  @NonNull
  public final MaruhanTextView tvVideo;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses must pass the views in this order: installation hall, unit data, video, web view.
   * Each is assigned once to a final field.
   */
  protected FragmentViewModelSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanTextView tvInstallationHall,
      MaruhanTextView tvUnitData,
      MaruhanTextView tvVideo,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInstallationHall = tvInstallationHall;
    this.tvUnitData = tvUnitData;
    this.tvVideo = tvVideo;
    this.webView = webView;
  }

  @NonNull
  public static FragmentViewModelSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewModelSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_view_model_spec and returns the binding typed through the
    // explicit type parameter.
    return ViewDataBinding.<FragmentViewModelSpecBinding>inflateInternal(inflater, R.layout.fragment_view_model_spec, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewModelSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewModelSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is left unattached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentViewModelSpecBinding>inflateInternal(inflater, R.layout.fragment_view_model_spec, null, false, component);
  }

  public static FragmentViewModelSpecBinding bind(@NonNull View view) {
    // For a view tree that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewModelSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_view_model_spec, because the
    // lookup is by that layout id.
    return (FragmentViewModelSpecBinding)bind(component, view, R.layout.fragment_view_model_spec);
  }
}
