/*
 * Declares the binding type for the view_bonus_old_data_pachinko layout: it exposes seven views of
 * that layout as public final fields and holds a BonusSlotPachikoViewModel as its bindable item.
 * The constructor, called by a subclass with the views already located, only stores them, and
 * setItem is left to that subclass. Static inflate and bind overloads create or attach the
 * binding, and those without a component argument use DataBindingUtil's default component.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.viewmodel.BonusSlotPachikoViewModel;

public abstract class ViewBonusOldDataPachinkoBinding extends ViewDataBinding {
  protected ViewBonusOldDataPachinkoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout caseProbability, RelativeLayout header,
      LinearLayout linearLayoutMain, MaruhanTextView maruhanTextView11,
      MaruhanTextView maruhanTextView11Probability, MaruhanTextView maruhanTextView14,
      MaruhanTextView maruhanTextView14Probability) {
    // _localFieldCount tells the base class how many observable slots the subclass will register;
    // the view arguments are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.caseProbability = caseProbability;
    this.header = header;
    this.linearLayoutMain = linearLayoutMain;
    this.maruhanTextView11 = maruhanTextView11;
    this.maruhanTextView11Probability = maruhanTextView11Probability;
    this.maruhanTextView14 = maruhanTextView14;
    this.maruhanTextView14Probability = maruhanTextView14Probability;
  }

  /**
   * Set through the subclass's setItem; getItem returns the last value, or null before any item is
   * set.
   */
  @Bindable
  protected BonusSlotPachikoViewModel mItem;

  /**
   * Each view field is final, so it refers to the same view for the binding's whole life and
   * callers can read it directly.
   */
  @NonNull
  public final LinearLayout caseProbability;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final MaruhanTextView maruhanTextView11;

  @NonNull
  public final MaruhanTextView maruhanTextView11Probability;

  @NonNull
  public final MaruhanTextView maruhanTextView14;

  @NonNull
  public final MaruhanTextView maruhanTextView14Probability;

  public abstract void setItem(@Nullable BonusSlotPachikoViewModel Item);

  @Nullable
  public BonusSlotPachikoViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewBonusOldDataPachinkoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusOldDataPachinkoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ViewBonusOldDataPachinkoBinding>inflateInternal(inflater, R.layout.view_bonus_old_data_pachinko, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewBonusOldDataPachinkoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonusOldDataPachinkoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<ViewBonusOldDataPachinkoBinding>inflateInternal(inflater, R.layout.view_bonus_old_data_pachinko, null, false, bindingComponent);
  }

  public static ViewBonusOldDataPachinkoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBonusOldDataPachinkoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // For a view already inflated from this layout; the cast assumes the binding found for it is
    // of this type.
    return (ViewBonusOldDataPachinkoBinding)bind(bindingComponent, view, R.layout.view_bonus_old_data_pachinko);
  }
}
