/*
 * Abstract binding type for the machine ranking search layout, exposing the bottom menu button,
 * the included tool bar binding, the ranking list, the tabs and the result label. It also holds
 * one bindable SearchPachinkoModel: the getter reads the field directly, while the setter is
 * abstract so a subclass stores the model and schedules the rebind. The static inflate and bind
 * methods pass the fragment_search_machine_ranking layout id to the library, with the no-component
 * overloads using DataBindingUtil's default component.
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
import com.app.maruhan.customview.MaruhanFloatButton;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.viewmodel.SearchPachinkoModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_search_machine_ranking: its own tool bar with a search box, ranking tabs,
 * the result label and list, and the bottom menu button.
 */
public abstract class FragmentSearchMachineRankingBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanFloatButton btnBottomMenu;

  /**
   * A child binding for the included tool bar rather than a plain view. The subclass runs its
   * bindings from its own pass.
   */
  @NonNull
  public final ItemToolBarBinding includeToolBar;

  @NonNull
  public final RecyclerView rvPachinkoList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaruhanTextView tvResultLabel;

  /**
   * Null until setSearchPachinkoModel is called.
   */
  @Bindable
  protected SearchPachinkoModel mSearchPachinkoModel;

  /**
   * Arguments are positional. The subclass must pass the views in this exact order.
   */
  protected FragmentSearchMachineRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanFloatButton btnBottomMenu,
      ItemToolBarBinding includeToolBar,
      RecyclerView rvPachinkoList,
      TabLayout tabLayout,
      MaruhanTextView tvResultLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomMenu = btnBottomMenu;
    this.includeToolBar = includeToolBar;
    this.rvPachinkoList = rvPachinkoList;
    this.tabLayout = tabLayout;
    this.tvResultLabel = tvResultLabel;
  }

  /**
   * Accepts null, which clears the model the binding observes.
   */
  public abstract void setSearchPachinkoModel(@Nullable SearchPachinkoModel searchPachinkoModel);

  @Nullable
  public SearchPachinkoModel getSearchPachinkoModel() {
    // Returns the last model set, or null.
    return mSearchPachinkoModel;
  }

  @NonNull
  public static FragmentSearchMachineRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMachineRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_search_machine_ranking and returns the matching binding.
    return ViewDataBinding.<FragmentSearchMachineRankingBinding>inflateInternal(inflater, R.layout.fragment_search_machine_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMachineRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMachineRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the caller attaches the returned view itself.
    return ViewDataBinding.<FragmentSearchMachineRankingBinding>inflateInternal(inflater, R.layout.fragment_search_machine_ranking, null, false, component);
  }

  public static FragmentSearchMachineRankingBinding bind(@NonNull View view) {
    // The view should be the root of fragment_search_machine_ranking, since binding is looked up
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMachineRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type.
    return (FragmentSearchMachineRankingBinding)bind(component, view, R.layout.fragment_search_machine_ranking);
  }
}
