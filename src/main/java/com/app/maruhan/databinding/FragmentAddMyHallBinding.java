/*
 * Exposes the fragment_add_my_hall layout's count text and four search buttons as fields, plus a
 * user variable and a loading variable. The setters are abstract: the concrete binding stores each
 * value, marks it dirty and asks for a rebind. The getters here only return the last value set.
 * The inflate and bind overloads pass the default component when none is given and end in
 * ViewDataBinding with the fragment_add_my_hall layout id.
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
import com.app.maruhan.customview.MaruhanButton;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.UserEntity;

/**
 * Binding for fragment_add_my_hall: the count of halls left to pick and the four ways to search
 * for one, with the user and a loading flag.
 */
public abstract class FragmentAddMyHallBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanButton btnSearchByFreeWord;

  @NonNull
  public final MaruhanButton btnSearchByLocalInformation;

  @NonNull
  public final MaruhanButton btnSearchByProvince;

  @NonNull
  public final MaruhanButton btnSearchByRegisterArea;

  @NonNull
  public final MaruhanTextView numberHoleAdded;

  /**
   * Null until setUserEntity is called.
   */
  @Bindable
  protected UserEntity mUserEntity;

  /**
   * False until setIsLoading is called.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * The views arrive already found by id, so the fields are final and fixed for the binding's
   * life.
   */
  protected FragmentAddMyHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanButton btnSearchByFreeWord,
      MaruhanButton btnSearchByLocalInformation,
      MaruhanButton btnSearchByProvince,
      MaruhanButton btnSearchByRegisterArea,
      MaruhanTextView numberHoleAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchByFreeWord = btnSearchByFreeWord;
    this.btnSearchByLocalInformation = btnSearchByLocalInformation;
    this.btnSearchByProvince = btnSearchByProvince;
    this.btnSearchByRegisterArea = btnSearchByRegisterArea;
    this.numberHoleAdded = numberHoleAdded;
  }

  /**
   * Implementations store the user, null included, and schedule a rebind.
   */
  public abstract void setUserEntity(@Nullable UserEntity userEntity);

  @Nullable
  public UserEntity getUserEntity() {
    return mUserEntity;
  }

  /**
   * Implementations store the flag and schedule a rebind that shows or hides the progress include.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the stored flag without starting a rebind.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentAddMyHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMyHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAddMyHallBinding>inflateInternal(inflater, R.layout.fragment_add_my_hall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMyHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMyHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the root unattached for the caller to place.
    return ViewDataBinding.<FragmentAddMyHallBinding>inflateInternal(inflater, R.layout.fragment_add_my_hall, null, false, component);
  }

  public static FragmentAddMyHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMyHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_my_hall.
    return (FragmentAddMyHallBinding)bind(component, view, R.layout.fragment_add_my_hall);
  }
}
