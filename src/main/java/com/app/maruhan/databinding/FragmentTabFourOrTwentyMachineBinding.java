/*
 * Holds the machine list and category label of fragment_tab_four_or_twenty_machine together with
 * an isLoading value, and offers static factories to inflate that layout or attach to an existing
 * view. The concrete subclass fills the view fields through the protected constructor and
 * implements setIsLoading. Callers change loading state only through that setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;

/**
 * Binding for fragment_tab_four_or_twenty_machine: the category label and machine list of one
 * tab, with a loading flag.
 */
public abstract class FragmentTabFourOrTwentyMachineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMachineList;

  @NonNull
  public final MaruhanTextView tvCategory;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Both view fields are set once here and stay fixed for the life of the binding.
   */
  protected FragmentTabFourOrTwentyMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMachineList,
      MaruhanTextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMachineList = rvMachineList;
    this.tvCategory = tvCategory;
  }

  /**
   * The subclass implements this to store the value and schedule the views' update; writing
   * mIsLoading directly would skip that step.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last value given to setIsLoading, or false if it was never called.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentTabFourOrTwentyMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form takes an explicit component object, and the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() into it.
   */
  @NonNull
  @Deprecated
  public static FragmentTabFourOrTwentyMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabFourOrTwentyMachineBinding>inflateInternal(inflater, R.layout.fragment_tab_four_or_twenty_machine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabFourOrTwentyMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentTabFourOrTwentyMachineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabFourOrTwentyMachineBinding>inflateInternal(inflater, R.layout.fragment_tab_four_or_twenty_machine, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from fragment_tab_four_or_twenty_machine, using
   * the default component.
   */
  public static FragmentTabFourOrTwentyMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabFourOrTwentyMachineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabFourOrTwentyMachineBinding)bind(component, view, R.layout.fragment_tab_four_or_twenty_machine);
  }
}
