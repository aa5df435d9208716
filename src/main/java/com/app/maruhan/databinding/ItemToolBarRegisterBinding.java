/*
 * Abstract binding for the register tool bar layout. It exposes the skip button and its
 * FrameLayout container, and holds the RegisterPropertyViewModel and MainActivity variables that a
 * subclass fills through the abstract setters. Its static inflate and bind factories resolve to
 * item_tool_bar_register, using either the given component or DataBindingUtil's default.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.view.MainActivity;
import com.app.maruhan.viewmodel.RegisterPropertyViewModel;

public abstract class ItemToolBarRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanTextView btnSkip;

  @NonNull
  public final FrameLayout toolbarRegister;

  @Bindable
  protected RegisterPropertyViewModel mRegister;

  @Bindable
  protected MainActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observed objects the implementing subclass
   * tracks.
   */
  protected ItemToolBarRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanTextView btnSkip, FrameLayout toolbarRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.toolbarRegister = toolbarRegister;
  }

  public abstract void setRegister(@Nullable RegisterPropertyViewModel register);

  @Nullable
  public RegisterPropertyViewModel getRegister() {
    return mRegister;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent to the deprecated ones.
   */
  @NonNull
  public static ItemToolBarRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolBarRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToolBarRegisterBinding>inflateInternal(inflater, R.layout.item_tool_bar_register, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolBarRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolBarRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemToolBarRegisterBinding>inflateInternal(inflater, R.layout.item_tool_bar_register, null, false, component);
  }

  public static ItemToolBarRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolBarRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_tool_bar_register and casts the result to
    // this type.
    return (ItemToolBarRegisterBinding)bind(component, view, R.layout.item_tool_bar_register);
  }
}
