/*
 * Exposes the single AppCompatTextView of the province list row and holds the ProvinceEntity a
 * subclass binds to it through setResult. The inflate overloads build the tree from
 * R.layout.item_recycle_view_province, with or without a parent and an explicit binding component,
 * and bind wraps a view already inflated from that layout; getResult returns the last entity
 * stored.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.model.ProvinceEntity;

public abstract class ItemRecycleViewProvinceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtProvince;

  /**
   * Province last given to setResult; null until one is set, and protected so the subclass can
   * assign it.
   */
  @Bindable
  protected ProvinceEntity mResult;

  /**
   * _localFieldCount is the number of observable variables the subclass tracks.
   */
  protected ItemRecycleViewProvinceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtProvince = txtProvince;
  }

  public abstract void setResult(@Nullable ProvinceEntity result);

  @Nullable
  public ProvinceEntity getResult() {
    return mResult;
  }

  @NonNull
  public static ItemRecycleViewProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the row is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleViewProvinceBinding>inflateInternal(inflater, R.layout.item_recycle_view_province, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleViewProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemRecycleViewProvinceBinding>inflateInternal(inflater, R.layout.item_recycle_view_province, null, false, component);
  }

  public static ItemRecycleViewProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleViewProvinceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout id.
    return (ItemRecycleViewProvinceBinding)bind(component, view, R.layout.item_recycle_view_province);
  }
}
