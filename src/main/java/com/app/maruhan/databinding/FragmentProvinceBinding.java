/*
 * Gives typed handles to the back button, province list and city-name text of fragment_province,
 * and carries one bindable flag, isLoading. The flag is read through getIsLoading and written only
 * through the abstract setIsLoading that a subclass supplies. Static factories inflate the layout
 * or attach to a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;

abstract public class FragmentProvinceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView listProvince;

  @NonNull
  public final MaruhanTextView tvNameCity;

  /**
   * Defaults to false until setIsLoading is called.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Called by the concrete subclass with the three views already taken from the mapped hierarchy;
   * the fields stay fixed afterwards.
   */
  protected FragmentProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView listProvince, MaruhanTextView tvNameCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.listProvince = listProvince;
    this.tvNameCity = tvNameCity;
  }

  /**
   * The subclass provides the behaviour. Assigning the field directly would not notify observers
   * or schedule a rebind.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins the given parent or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentProvinceBinding>inflateInternal(inflater, R.layout.fragment_province, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentProvinceBinding>inflateInternal(inflater, R.layout.fragment_province, null, false, component);
  }

  public static FragmentProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_province, since the lookup is keyed on that
    // layout id.
    return (FragmentProvinceBinding)bind(component, view, R.layout.fragment_province);
  }
}
