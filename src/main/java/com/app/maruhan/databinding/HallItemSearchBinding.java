/*
 * Abstract binding for one hall search row. It keeps three views as public final fields and holds
 * a bindable HallViewModel. setHallModel is abstract, so the subclass decides how a new model is
 * observed and marked dirty; getHallModel only returns the stored reference. Every inflate and
 * bind overload passes R.layout.hall_item_search to ViewDataBinding, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.viewmodel.HallViewModel;

/**
 * Binding for hall_item_search: one hall found by a search, with its name, description,
 * distance and my-hall star.
 */
public abstract class HallItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMyHall;

  /**
   * Written only by the subclass setter, and null until a model is set.
   */
  @Bindable
  protected HallViewModel mHallModel;

  /**
   * Subclasses pass the distance layout, the divider and the star image in this order; the fields
   * are final, so the views cannot change later.
   */
  protected HallItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout distanceLayout,
      View divider,
      ImageView ivMyHall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceLayout = distanceLayout;
    this.divider = divider;
    this.ivMyHall = ivMyHall;
  }

  /**
   * Implementations must store the model in mHallModel, since getHallModel reads that field.
   */
  public abstract void setHallModel(@Nullable HallViewModel hallModel);

  @Nullable
  public HallViewModel getHallModel() {
    // Returns whatever setHallModel last stored, which can be null.
    return mHallModel;
  }

  @NonNull
  public static HallItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; inside a list adapter it is normally
    // inflated with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HallItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates hall_item_search and returns the binding typed through the explicit
    // type parameter.
    return ViewDataBinding.<HallItemSearchBinding>inflateInternal(inflater, R.layout.hall_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static HallItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HallItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the row gets no layout parameters from a parent.
    return ViewDataBinding.<HallItemSearchBinding>inflateInternal(inflater, R.layout.hall_item_search, null, false, component);
  }

  public static HallItemSearchBinding bind(@NonNull View view) {
    // Attaches a binding to a row that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HallItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by layout id, so the cast holds only for views inflated from hall_item_search.
    return (HallItemSearchBinding)bind(component, view, R.layout.hall_item_search);
  }
}
