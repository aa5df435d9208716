/*
 * Exposes fragment_app_policy's main layout, policy text, next button and close image as final
 * fields, set once at construction. The layout has no variables, so there are no setters. The
 * inflate and bind overloads pass the default component when none is given and end in
 * ViewDataBinding with the fragment_app_policy layout id.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanButton;
import com.app.maruhan.customview.MaruhanTextView;

/**
 * Binding for fragment_app_policy: the policy text with its next and close buttons.
 */
public abstract class FragmentAppPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MaruhanButton nextBtn;

  @NonNull
  public final MaruhanTextView policyText;

  /**
   * The views arrive already found by id, and the concrete binding supplies them in this order.
   */
  protected FragmentAppPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      LinearLayout mainLayout,
      MaruhanButton nextBtn,
      MaruhanTextView policyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.mainLayout = mainLayout;
    this.nextBtn = nextBtn;
    this.policyText = policyText;
  }

  @NonNull
  public static FragmentAppPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAppPolicyBinding>inflateInternal(inflater, R.layout.fragment_app_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view.
    return ViewDataBinding.<FragmentAppPolicyBinding>inflateInternal(inflater, R.layout.fragment_app_policy, null, false, component);
  }

  public static FragmentAppPolicyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_app_policy.
    return (FragmentAppPolicyBinding)bind(component, view, R.layout.fragment_app_policy);
  }
}
