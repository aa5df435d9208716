/*
 * Declares the binding for the machine-model list row: it holds the row's model-name text view and
 * the ItemModelEntity last bound to it. A concrete subclass supplies setEntity and the view
 * updates. The static inflate and bind factories create a binding for
 * R.layout.view_tab_search_machine_model_item or attach one to an existing view. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.ItemModelEntity;

public abstract class ViewTabSearchMachineModelItemBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanTextView textViewModelName;

  @Bindable
  protected ItemModelEntity mEntity;

  protected ViewTabSearchMachineModelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaruhanTextView textViewModelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewModelName = textViewModelName;
  }

  /**
   * Implementations store the entity and schedule a rebind of textViewModelName.
   */
  public abstract void setEntity(@Nullable ItemModelEntity Entity);

  @Nullable
  public ItemModelEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ViewTabSearchMachineModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSearchMachineModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding; attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<ViewTabSearchMachineModelItemBinding>inflateInternal(inflater, R.layout.view_tab_search_machine_model_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabSearchMachineModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSearchMachineModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewTabSearchMachineModelItemBinding>inflateInternal(inflater, R.layout.view_tab_search_machine_model_item, null, false, component);
  }

  @NonNull
  public static ViewTabSearchMachineModelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSearchMachineModelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast relies on that view coming from the
    // model-item row layout.
    return (ViewTabSearchMachineModelItemBinding)bind(component, view, R.layout.view_tab_search_machine_model_item);
  }
}
