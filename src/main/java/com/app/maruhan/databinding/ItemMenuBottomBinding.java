/*
 * Inflates or binds the item_menu_bottom layout and returns a typed binding for it, which exposes
 * no views or variables of its own. The short inflate overloads and bind fill in DataBindingUtil's
 * default component and pass through to the component-taking overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public abstract class ItemMenuBottomBinding extends ViewDataBinding {
  protected ItemMenuBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps each public entry point on the same path as the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBottomBinding>inflateInternal(inflater, R.layout.item_menu_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it to a view tree.
    return ViewDataBinding.<ItemMenuBottomBinding>inflateInternal(inflater, R.layout.item_menu_bottom, null, false, component);
  }

  public static ItemMenuBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_menu_bottom inflation.
    return (ItemMenuBottomBinding)bind(component, view, R.layout.item_menu_bottom);
  }
}
