/*
 * Holds typed references to the views of the my-hall search screen and the isLoading value, and
 * offers static factories that either inflate the layout or attach to a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_search_my_hall, which yields the concrete subclass that fills the final fields
 * through the protected constructor. Callers change isLoading only through the abstract setter,
 * because the subclass uses it to schedule the view update.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanButton;
import com.app.maruhan.customview.MaruhanEditext;
import com.app.maruhan.customview.MaruhanTextView;

/**
 * Binding for fragment_search_my_hall: the search box, the found halls to tick, the ticked halls
 * with their count, and the buttons to search again or finish, with a loading flag.
 */
public abstract class FragmentSearchMyHallBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor from the subclass's mapped view array, so
   * it stays fixed for the life of the binding.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaruhanButton btnCompleteHole;

  @NonNull
  public final MaruhanButton btnFindOtherHole;

  @NonNull
  public final MaruhanEditext etSearch;

  @NonNull
  public final ImageView imgSeachIcon;

  @NonNull
  public final ImageView imgShowHideResult;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final RecyclerView recycleViewChecked;

  @NonNull
  public final RecyclerView recycleViewUncheck;

  @NonNull
  public final MaruhanTextView tvTitleScreen;

  @NonNull
  public final MaruhanTextView txtNotFound;

  @NonNull
  public final MaruhanTextView txtNumberMyHall;

  @Bindable
  protected boolean mIsLoading;

  /**
   * The subclass passes a _localFieldCount of 0 because isLoading is a plain boolean and no
   * observable object is watched.
   */
  protected FragmentSearchMyHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      MaruhanButton btnCompleteHole,
      MaruhanButton btnFindOtherHole,
      MaruhanEditext etSearch,
      ImageView imgSeachIcon,
      ImageView imgShowHideResult,
      LinearLayout layoutFirst,
      RecyclerView recycleViewChecked,
      RecyclerView recycleViewUncheck,
      MaruhanTextView tvTitleScreen,
      MaruhanTextView txtNotFound,
      MaruhanTextView txtNumberMyHall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCompleteHole = btnCompleteHole;
    this.btnFindOtherHole = btnFindOtherHole;
    this.etSearch = etSearch;
    this.imgSeachIcon = imgSeachIcon;
    this.imgShowHideResult = imgShowHideResult;
    this.layoutFirst = layoutFirst;
    this.recycleViewChecked = recycleViewChecked;
    this.recycleViewUncheck = recycleViewUncheck;
    this.tvTitleScreen = tvTitleScreen;
    this.txtNotFound = txtNotFound;
    this.txtNumberMyHall = txtNumberMyHall;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; writing mIsLoading
   * directly would leave the progress views unchanged.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the last value given to setIsLoading, or false if it was never called.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned view is not added to it.
   */
  @NonNull
  public static FragmentSearchMyHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form takes an explicit component object, and the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() into it.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchMyHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMyHallBinding>inflateInternal(inflater, R.layout.fragment_search_my_hall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMyHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchMyHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMyHallBinding>inflateInternal(inflater, R.layout.fragment_search_my_hall, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from fragment_search_my_hall, using the default
   * component.
   */
  public static FragmentSearchMyHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMyHallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchMyHallBinding)bind(component, view, R.layout.fragment_search_my_hall);
  }
}
