/*
 * Declares the typed view handle and the entity variable for one child-hall row, and an
 * implementing subclass fills and binds them. Callers get an instance by inflating the row layout
 * through an inflate overload, or by wrapping a view already inflated from that layout through
 * bind. The overloads without a component pass DataBindingUtil's default component. After
 * setEntity, the hall name is written to textViewChildHallName when bindings next run.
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
import com.app.maruhan.model.ChildHallEntity;

/**
 * Binding for view_tab_search_machine_child_hall_item: the name of one child hall in the machine
 * search list.
 */
public abstract class ViewTabSearchMachineChildHallItemBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanTextView textViewChildHallName;

  @Bindable
  protected ChildHallEntity mEntity;

  protected ViewTabSearchMachineChildHallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanTextView textViewChildHallName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewChildHallName = textViewChildHallName;
  }

  /**
   * Implemented by the subclass, which stores the entity, marks it dirty and asks for a rebind.
   * The text changes only when bindings execute, not when this returns.
   */
  public abstract void setEntity(@Nullable ChildHallEntity entity);

  @Nullable
  public ChildHallEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ViewTabSearchMachineChildHallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSearchMachineChildHallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ViewTabSearchMachineChildHallItemBinding>inflateInternal(inflater, R.layout.view_tab_search_machine_child_hall_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabSearchMachineChildHallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSearchMachineChildHallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTabSearchMachineChildHallItemBinding>inflateInternal(inflater, R.layout.view_tab_search_machine_child_hall_item, null, false, component);
  }

  public static ViewTabSearchMachineChildHallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabSearchMachineChildHallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on a view inflated from this same layout; the cast relies on the lookup returning
    // this binding type.
    return (ViewTabSearchMachineChildHallItemBinding)bind(component, view, R.layout.view_tab_search_machine_child_hall_item);
  }
}
