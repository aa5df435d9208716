/*
 * Declares the binding for layout view_bounus_slot_1: it holds five MaruhanTextView references and
 * a bindable BonusSlotPachikoViewModel item, and leaves setItem and the rebind logic to a
 * subclass. Every static inflate and bind method delegates either to
 * ViewDataBinding.inflateInternal or to bind with that layout id, using DataBindingUtil's default
 * component when none is passed.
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

/**
 * The view fields are final and set once in the constructor, so only mItem changes over the
 * binding's life.
 */
public abstract class ViewBounusSlot1Binding extends ViewDataBinding {
  @NonNull
  public final MaruhanTextView maruhanTextView4;

  @NonNull
  public final MaruhanTextView maruhanTextView5;

  @NonNull
  public final MaruhanTextView maruhanTextView6;

  @NonNull
  public final MaruhanTextView textView;

  @NonNull
  public final MaruhanTextView tvTitle;

  /**
   * getItem returns this field; subclasses assign it in setItem.
   */
  @Bindable
  protected BonusSlotPachikoViewModel mItem;

  protected ViewBounusSlot1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanTextView maruhanTextView4, MaruhanTextView maruhanTextView5,
      MaruhanTextView maruhanTextView6, MaruhanTextView textView, MaruhanTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maruhanTextView4 = maruhanTextView4;
    this.maruhanTextView5 = maruhanTextView5;
    this.maruhanTextView6 = maruhanTextView6;
    this.textView = textView;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable BonusSlotPachikoViewModel Item);

  @Nullable
  public BonusSlotPachikoViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewBounusSlot1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBounusSlot1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_bounus_slot_1 and returns its binding; when given, root supplies layout
    // parameters and, with attachToRoot true, becomes the parent.
    return ViewDataBinding.<ViewBounusSlot1Binding>inflateInternal(inflater, R.layout.view_bounus_slot_1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBounusSlot1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBounusSlot1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ViewBounusSlot1Binding>inflateInternal(inflater, R.layout.view_bounus_slot_1, null, false, component);
  }

  @NonNull
  public static ViewBounusSlot1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBounusSlot1Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_bounus_slot_1 layout for the cast to this type to hold.
    return (ViewBounusSlot1Binding)bind(component, view, R.layout.view_bounus_slot_1);
  }
}
