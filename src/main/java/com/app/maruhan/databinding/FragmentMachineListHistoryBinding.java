/*
 * Holds typed references to the views of the fragment_machine_list_history layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The binding declares no variables, so callers drive the hall banner, date text, previous and
 * next arrows and the ViewPager directly through these fields. Each factory passes the layout
 * resource id to a ViewDataBinding helper, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.maruhan.R;

abstract public class FragmentMachineListHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView childHallNameTv;

  @NonNull
  public final TextView dateIndicator;

  @NonNull
  public final LinearLayout hallNameBanner;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final ImageView imageViewPrevious;

  @NonNull
  public final ViewPager machineListVp;

  /**
   * The concrete subclass calls this with views it has already pulled out of the inflated
   * hierarchy; the fields are final, so these references stay fixed for the life of the binding.
   */
  protected FragmentMachineListHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView childHallNameTv, TextView dateIndicator,
      LinearLayout hallNameBanner, ImageView imageViewNext, ImageView imageViewPrevious,
      ViewPager machineListVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childHallNameTv = childHallNameTv;
    this.dateIndicator = dateIndicator;
    this.hallNameBanner = hallNameBanner;
    this.imageViewNext = imageViewNext;
    this.imageViewPrevious = imageViewPrevious;
    this.machineListVp = machineListVp;
  }

  @NonNull
  public static FragmentMachineListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the inflated view gets no layout parameters from a parent; root is only
    // joined when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here must match the concrete class that the binding lookup produces for
    // fragment_machine_list_history.
    return ViewDataBinding.<FragmentMachineListHistoryBinding>inflateInternal(inflater, R.layout.fragment_machine_list_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMachineListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachineListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentMachineListHistoryBinding>inflateInternal(inflater, R.layout.fragment_machine_list_history, null, false, component);
  }

  public static FragmentMachineListHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMachineListHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_machine_list_history, because the lookup is keyed on that
    // layout id before the cast.
    return (FragmentMachineListHistoryBinding)bind(component, view, R.layout.fragment_machine_list_history);
  }
}
