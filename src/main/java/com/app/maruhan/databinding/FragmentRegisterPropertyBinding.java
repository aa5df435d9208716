/*
 * Abstract binding type for the register property screen, exposing its buttons, zip code field,
 * gender and game radio buttons, text views and the included register tool bar as non-null fields.
 * It also holds three bindable values: a loading flag, a RegisterPropertyViewModel and a
 * MainActivity. Their getters read the protected fields directly, while the setters are abstract,
 * so a subclass must store each value and trigger the rebind. The static inflate and bind methods
 * pass the fragment_register_property layout id to the library, and overloads without a component
 * use DataBindingUtil's default component.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanButton;
import com.app.maruhan.customview.MaruhanEditext;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.view.MainActivity;
import com.app.maruhan.viewmodel.RegisterPropertyViewModel;

/**
 * Binding for fragment_register_property: sex, birthday, play type, zip code, province and city
 * of the profile, with the register tool bar, a loading flag, the view model and the activity.
 */
public abstract class FragmentRegisterPropertyBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanButton btnSearchZipCode;

  @NonNull
  public final RelativeLayout btnSelectedCity;

  @NonNull
  public final RelativeLayout btnSelectedProvince;

  @NonNull
  public final MaruhanButton btnUpdateUserInfo;

  @NonNull
  public final MaruhanEditext edtInputZipCode;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewArrowProvince;

  @NonNull
  public final MaruhanTextView maruhanTextView;

  @NonNull
  public final MaruhanTextView maruhanTextView2;

  @NonNull
  public final RadioButton radioButonFemale;

  @NonNull
  public final RadioButton radioRegisterPropertyGamePachinko;

  @NonNull
  public final RadioButton radioRegisterPropertyGamePachinkoSlot;

  @NonNull
  public final RadioButton radioRegisterPropertyGameSlot;

  @NonNull
  public final RadioButton raidoButtonMale;

  @NonNull
  public final MaruhanTextView registerProvince;

  @NonNull
  public final MaruhanTextView textViewArrow;

  /**
   * A child binding for the included tool bar, not a plain view. Its bindings run through the
   * parent binding.
   */
  @NonNull
  public final ItemToolBarRegisterBinding toolbarRegister;

  @NonNull
  public final MaruhanTextView tvDay;

  @NonNull
  public final MaruhanTextView tvHintCity;

  @NonNull
  public final MaruhanTextView tvMonth;

  @NonNull
  public final MaruhanTextView tvYear;

  /**
   * Backing field for the loading flag. It is written only by the subclass's setIsLoading and is
   * false until then.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Null until setRegister is called, so expressions using it must tolerate null.
   */
  @Bindable
  protected RegisterPropertyViewModel mRegister;

  /**
   * Null until setActivity is called.
   */
  @Bindable
  protected MainActivity mActivity;

  /**
   * Arguments are positional and many share a type, such as several MaruhanTextView and
   * RadioButton views. Swapping two in the subclass call would compile but wire the wrong views.
   */
  protected FragmentRegisterPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaruhanButton btnSearchZipCode,
      RelativeLayout btnSelectedCity,
      RelativeLayout btnSelectedProvince,
      MaruhanButton btnUpdateUserInfo,
      MaruhanEditext edtInputZipCode,
      ImageView imageViewArrow,
      ImageView imageViewArrowProvince,
      MaruhanTextView maruhanTextView,
      MaruhanTextView maruhanTextView2,
      RadioButton radioButonFemale,
      RadioButton radioRegisterPropertyGamePachinko,
      RadioButton radioRegisterPropertyGamePachinkoSlot,
      RadioButton radioRegisterPropertyGameSlot,
      RadioButton raidoButtonMale,
      MaruhanTextView registerProvince,
      MaruhanTextView textViewArrow,
      ItemToolBarRegisterBinding toolbarRegister,
      MaruhanTextView tvDay,
      MaruhanTextView tvHintCity,
      MaruhanTextView tvMonth,
      MaruhanTextView tvYear) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchZipCode = btnSearchZipCode;
    this.btnSelectedCity = btnSelectedCity;
    this.btnSelectedProvince = btnSelectedProvince;
    this.btnUpdateUserInfo = btnUpdateUserInfo;
    this.edtInputZipCode = edtInputZipCode;
    this.imageViewArrow = imageViewArrow;
    this.imageViewArrowProvince = imageViewArrowProvince;
    this.maruhanTextView = maruhanTextView;
    this.maruhanTextView2 = maruhanTextView2;
    this.radioButonFemale = radioButonFemale;
    this.radioRegisterPropertyGamePachinko = radioRegisterPropertyGamePachinko;
    this.radioRegisterPropertyGamePachinkoSlot = radioRegisterPropertyGamePachinkoSlot;
    this.radioRegisterPropertyGameSlot = radioRegisterPropertyGameSlot;
    this.raidoButtonMale = raidoButtonMale;
    this.registerProvince = registerProvince;
    this.textViewArrow = textViewArrow;
    this.toolbarRegister = toolbarRegister;
    this.tvDay = tvDay;
    this.tvHintCity = tvHintCity;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  /**
   * The implementation is expected to store the value and mark the binding dirty, so the layout
   * reacts on the next pass.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the stored field and does not trigger a rebind.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Accepts null, which clears the view model used by the layout's expressions.
   */
  public abstract void setRegister(@Nullable RegisterPropertyViewModel register);

  @Nullable
  public RegisterPropertyViewModel getRegister() {
    return mRegister;
  }

  /**
   * Accepts null, which clears the activity reference held by the binding.
   */
  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentRegisterPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_register_property and creates the matching binding for it.
    return ViewDataBinding.<FragmentRegisterPropertyBinding>inflateInternal(inflater, R.layout.fragment_register_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentRegisterPropertyBinding>inflateInternal(inflater, R.layout.fragment_register_property, null, false, component);
  }

  public static FragmentRegisterPropertyBinding bind(@NonNull View view) {
    // The view should be the root of fragment_register_property, since binding is looked up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type.
    return (FragmentRegisterPropertyBinding)bind(component, view, R.layout.fragment_register_property);
  }
}
