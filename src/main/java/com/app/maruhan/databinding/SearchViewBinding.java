/*
 * Abstract binding for the search box layout that keeps the cancel ImageView, the MaruhanEditext
 * field and the magnifier ImageView as public final fields. Every inflate and bind overload passes
 * R.layout.search_view to ViewDataBinding. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which accept the component as an
 * Object. It declares no variables, so callers work only through the view fields.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanEditext;

/**
 * Binding for search_view: a search box with a magnifier icon and a cancel button.
 */
public abstract class SearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final MaruhanEditext etSearch;

  @NonNull
  public final ImageView icMagnifier;

  /**
   * The order is cancel button, edit text, magnifier, and subclasses must pass the views in that
   * order.
   */
  protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel,
      MaruhanEditext etSearch,
      ImageView icMagnifier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.icMagnifier = icMagnifier;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; otherwise root, which may be null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_view and returns the binding typed through the explicit type
    // parameter.
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the search box is left unattached and without
    // parent layout parameters.
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, null, false, component);
  }

  public static SearchViewBinding bind(@NonNull View view) {
    // For a search box that has already been inflated, for example inside a larger screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so the cast holds only for views inflated from search_view.
    return (SearchViewBinding)bind(component, view, R.layout.search_view);
  }
}
