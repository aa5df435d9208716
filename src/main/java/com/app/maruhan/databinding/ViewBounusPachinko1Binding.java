/*
 * Declares the binding contract for the view_bounus_pachinko_1 layout: public references to its
 * text cells and two case layouts, plus an observable BonusSlotPachikoViewModel item. The static
 * inflate and bind methods all route through ViewDataBinding with that layout id, using the
 * default component when none is given. They return a subclass instance, which must also implement
 * setItem.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.viewmodel.BonusSlotPachikoViewModel;

public abstract class ViewBounusPachinko1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout caseDefault;

  @NonNull
  public final LinearLayout caseProbability;

  @NonNull
  public final MaruhanTextView lblMaruhanJackpotProbabilityHigh;

  @NonNull
  public final MaruhanTextView lblMaruhanJackpotProbabilityLow;

  @NonNull
  public final MaruhanTextView lblMaruhanTextView15Probability;

  @NonNull
  public final MaruhanTextView lblMaruhanTextViewP10Probability;

  @NonNull
  public final MaruhanTextView lblNumberOfBbs;

  @NonNull
  public final MaruhanTextView lblNumberOfStarts;

  @NonNull
  public final MaruhanTextView maruhanJackpotProbabilityHigh;

  @NonNull
  public final MaruhanTextView maruhanJackpotProbabilityLow;

  @NonNull
  public final MaruhanTextView maruhanTextView15Probability;

  @NonNull
  public final MaruhanTextView maruhanTextView3;

  @NonNull
  public final MaruhanTextView maruhanTextView7;

  @NonNull
  public final MaruhanTextView maruhanTextViewP10Probability;

  @NonNull
  public final MaruhanTextView tvNumberOfBbs;

  @NonNull
  public final MaruhanTextView tvNumberOfStarts;

  @Bindable
  protected BonusSlotPachikoViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * every view argument is stored as is in the matching public field.
   */
  protected ViewBounusPachinko1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout caseDefault, LinearLayout caseProbability,
      MaruhanTextView lblMaruhanJackpotProbabilityHigh,
      MaruhanTextView lblMaruhanJackpotProbabilityLow,
      MaruhanTextView lblMaruhanTextView15Probability,
      MaruhanTextView lblMaruhanTextViewP10Probability, MaruhanTextView lblNumberOfBbs,
      MaruhanTextView lblNumberOfStarts, MaruhanTextView maruhanJackpotProbabilityHigh,
      MaruhanTextView maruhanJackpotProbabilityLow, MaruhanTextView maruhanTextView15Probability,
      MaruhanTextView maruhanTextView3, MaruhanTextView maruhanTextView7,
      MaruhanTextView maruhanTextViewP10Probability, MaruhanTextView tvNumberOfBbs,
      MaruhanTextView tvNumberOfStarts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseDefault = caseDefault;
    this.caseProbability = caseProbability;
    this.lblMaruhanJackpotProbabilityHigh = lblMaruhanJackpotProbabilityHigh;
    this.lblMaruhanJackpotProbabilityLow = lblMaruhanJackpotProbabilityLow;
    this.lblMaruhanTextView15Probability = lblMaruhanTextView15Probability;
    this.lblMaruhanTextViewP10Probability = lblMaruhanTextViewP10Probability;
    this.lblNumberOfBbs = lblNumberOfBbs;
    this.lblNumberOfStarts = lblNumberOfStarts;
    this.maruhanJackpotProbabilityHigh = maruhanJackpotProbabilityHigh;
    this.maruhanJackpotProbabilityLow = maruhanJackpotProbabilityLow;
    this.maruhanTextView15Probability = maruhanTextView15Probability;
    this.maruhanTextView3 = maruhanTextView3;
    this.maruhanTextView7 = maruhanTextView7;
    this.maruhanTextViewP10Probability = maruhanTextViewP10Probability;
    this.tvNumberOfBbs = tvNumberOfBbs;
    this.tvNumberOfStarts = tvNumberOfStarts;
  }

  /**
   * Left to the subclass; the parameter may be null.
   */
  public abstract void setItem(@Nullable BonusSlotPachikoViewModel item);

  /**
   * Returns the last item stored, or null before any setItem.
   */
  @Nullable
  public BonusSlotPachikoViewModel getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static ViewBounusPachinko1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBounusPachinko1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_bounus_pachinko_1 and returns its binding typed as
    // this class.
    return ViewDataBinding.<ViewBounusPachinko1Binding>inflateInternal(inflater, R.layout.view_bounus_pachinko_1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBounusPachinko1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBounusPachinko1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBounusPachinko1Binding>inflateInternal(inflater, R.layout.view_bounus_pachinko_1, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewBounusPachinko1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBounusPachinko1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast expects the view to come from
    // view_bounus_pachinko_1.
    return (ViewBounusPachinko1Binding)bind(component, view, R.layout.view_bounus_pachinko_1);
  }
}
