/*
 * Holds typed references to the pachinko search screen's views, where the included search box is
 * its own binding, and to the SearchPachinkoModel bound to them. Static factories inflate
 * fragment_search_pachinko or attach to an existing view, and the subclass that data binding
 * returns fills the final fields through the protected constructor. The model is supplied through
 * the abstract setter so the subclass can watch it and update the views.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.viewmodel.SearchPachinkoModel;

/**
 * Binding for fragment_search_pachinko: a search box for the keyword search or the machine-type
 * choice for the list search, then the result label and list.
 */
public abstract class FragmentSearchPachinkoBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rdgMachineType;

  @NonNull
  public final RecyclerView rvPachinkoList;

  /**
   * The included search box is exposed as its own binding rather than as a plain view, so its
   * inner views are reached through this field.
   */
  @NonNull
  public final SearchViewBinding searchViewLayout;

  @NonNull
  public final MaruhanTextView tvResultLabel;

  /**
   * Null until setSearchPachinkoModel is called, and only the subclass assigns it.
   */
  @Bindable
  protected SearchPachinkoModel mSearchPachinkoModel;

  /**
   * The subclass passes a _localFieldCount of 1, which is the one slot used to watch the model.
   */
  protected FragmentSearchPachinkoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rdgMachineType,
      RecyclerView rvPachinkoList,
      SearchViewBinding searchViewLayout,
      MaruhanTextView tvResultLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdgMachineType = rdgMachineType;
    this.rvPachinkoList = rvPachinkoList;
    this.searchViewLayout = searchViewLayout;
    this.tvResultLabel = tvResultLabel;
  }

  /**
   * The subclass registers the model for change events, stores it and schedules a rebind. Null is
   * accepted; the views then treat the model as absent.
   */
  public abstract void setSearchPachinkoModel(@Nullable SearchPachinkoModel searchPachinkoModel);

  /**
   * Returns the last model given to the setter, or null.
   */
  @Nullable
  public SearchPachinkoModel getSearchPachinkoModel() {
    return mSearchPachinkoModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSearchPachinkoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPachinkoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPachinkoBinding>inflateInternal(inflater, R.layout.fragment_search_pachinko, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPachinkoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchPachinkoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPachinkoBinding>inflateInternal(inflater, R.layout.fragment_search_pachinko, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from fragment_search_pachinko, using the default
   * component.
   */
  public static FragmentSearchPachinkoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPachinkoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchPachinkoBinding)bind(component, view, R.layout.fragment_search_pachinko);
  }
}
