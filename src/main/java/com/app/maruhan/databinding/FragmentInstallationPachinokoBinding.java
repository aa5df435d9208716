/*
 * Base binding for the fragment_installation_pachinoko layout, with no public view fields and no
 * bindable variables. Its static inflate and bind methods only supply the layout id and, in the
 * shorter overloads, the default binding component. Each path returns a binding cast to this type
 * for that single layout.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

/**
 * Binding for fragment_installation_pachinoko: an empty page with no views or variables of its
 * own.
 */
public abstract class FragmentInstallationPachinokoBinding extends ViewDataBinding {
  /**
   * Only a subclass can call this; the subclass passes 0 as the observed-field count, since it
   * watches nothing.
   */
  protected FragmentInstallationPachinokoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInstallationPachinokoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; with attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallationPachinokoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below, and both pass the same
    // layout id.
    return ViewDataBinding.<FragmentInstallationPachinokoBinding>inflateInternal(inflater, R.layout.fragment_installation_pachinoko, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallationPachinokoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallationPachinokoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false inflate the view detached, with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentInstallationPachinokoBinding>inflateInternal(inflater, R.layout.fragment_installation_pachinoko, null, false, component);
  }

  public static FragmentInstallationPachinokoBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallationPachinokoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of this layout.
    return (FragmentInstallationPachinokoBinding)bind(component, view, R.layout.fragment_installation_pachinoko);
  }
}
