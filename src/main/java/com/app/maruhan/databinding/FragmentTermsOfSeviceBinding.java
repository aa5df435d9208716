/*
 * Abstract binding for the terms-of-service layout that keeps the two views as public final
 * fields. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_terms_of_sevice. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component as a plain
 * Object.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

/**
 * Binding for fragment_terms_of_sevice: a back button over the terms web page.
 */
public abstract class FragmentTermsOfSeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLeftMenu;

  @NonNull
  public final WebView webViewTermsOfService;

  /**
   * Subclasses find the views in the inflated tree and pass them in, and the fields are final, so
   * they are fixed for the life of the binding; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected FragmentTermsOfSeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLeftMenu,
      WebView webViewTermsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLeftMenu = imageViewLeftMenu;
    this.webViewTermsOfService = webViewTermsOfService;
  }

  @NonNull
  public static FragmentTermsOfSeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true the
    // inflated view is added to root, and otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfSeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the terms layout and returns its binding, typed through the
    // explicit type parameter.
    return ViewDataBinding.<FragmentTermsOfSeviceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_sevice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsOfSeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfSeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is not attached anywhere and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentTermsOfSeviceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_sevice, null, false, component);
  }

  public static FragmentTermsOfSeviceBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated, for example one found inside a larger layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsOfSeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id; the cast relies on the view having
    // been inflated from fragment_terms_of_sevice.
    return (FragmentTermsOfSeviceBinding)bind(component, view, R.layout.fragment_terms_of_sevice);
  }
}
