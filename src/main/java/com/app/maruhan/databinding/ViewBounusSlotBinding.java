/*
 * Declares the binding for the view_bounus_slot layout: two text views handed in by a subclass
 * constructor, the observable item slot, and static factories. Each inflate and bind overload
 * without a component passes DataBindingUtil's default component to its counterpart. That
 * counterpart inflates the layout, or binds an existing view, through the data binding library and
 * returns the result typed as this class.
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
import com.app.maruhan.viewmodel.BonusSlotPachikoViewModel;

public abstract class ViewBounusSlotBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanTextView textView;

  @NonNull
  public final MaruhanTextView tvTitle;

  /**
   * Item shown by this binding. getItem returns it as stored, and setItem is left to the concrete
   * subclass.
   */
  @Bindable
  protected BonusSlotPachikoViewModel mItem;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The two views come
   * from the subclass's mapped views.
   */
  protected ViewBounusSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanTextView textView, MaruhanTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable BonusSlotPachikoViewModel item);

  @Nullable
  public BonusSlotPachikoViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewBounusSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewBounusSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBounusSlotBinding>inflateInternal(inflater, R.layout.view_bounus_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBounusSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewBounusSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBounusSlotBinding>inflateInternal(inflater, R.layout.view_bounus_slot, null, false, component);
  }

  @NonNull
  public static ViewBounusSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewBounusSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by the layout id; the cast assumes the view was inflated
    // from view_bounus_slot.
    return (ViewBounusSlotBinding)bind(component, view, R.layout.view_bounus_slot);
  }
}
