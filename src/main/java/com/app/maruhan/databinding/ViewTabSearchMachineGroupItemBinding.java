/*
 * Declares the typed view handles and the GroupEntity variable for one group row of the machine
 * search list, and an implementing subclass fills and binds them. Instances come from inflating
 * the group item layout through an inflate overload, or from bind on a view already inflated from
 * it. Overloads without a component use DataBindingUtil's default component.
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
import com.app.maruhan.model.GroupEntity;

/**
 * Binding for view_tab_search_machine_group_item: a group name with its divider line.
 */
public abstract class ViewTabSearchMachineGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanTextView textViewGroupName;

  @NonNull
  public final View viewLine;

  @Bindable
  protected GroupEntity mEntity;

  protected ViewTabSearchMachineGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanTextView textViewGroupName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewGroupName = textViewGroupName;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass; the new value reaches the views only when bindings next execute.
   */
  public abstract void setEntity(@Nullable GroupEntity entity);

  @Nullable
  public GroupEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ViewTabSearchMachineGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSearchMachineGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTabSearchMachineGroupItemBinding>inflateInternal(inflater, R.layout.view_tab_search_machine_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabSearchMachineGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabSearchMachineGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the row has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ViewTabSearchMachineGroupItemBinding>inflateInternal(inflater, R.layout.view_tab_search_machine_group_item, null, false, component);
  }

  public static ViewTabSearchMachineGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabSearchMachineGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from this same layout; the cast relies on the lookup returning this binding
    // type.
    return (ViewTabSearchMachineGroupItemBinding)bind(component, view, R.layout.view_tab_search_machine_group_item);
  }
}
