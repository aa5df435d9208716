/*
 * Gives access to the single MaruhanTopRanking view of the home-screen ranking row and holds the
 * MachineEntity meant for it. The inflate overloads build the tree from
 * R.layout.item_recycle_view_home_screen_ranking_item, with or without a parent and an explicit
 * component, while bind wraps a tree already inflated from that layout. setMachine is left to the
 * subclass, and getMachine returns what it last stored.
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
import com.app.maruhan.customview.MaruhanTopRanking;
import com.app.maruhan.model.MachineEntity;

public abstract class ItemRecycleViewHomeScreenRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final MaruhanTopRanking maruhanTopRanking;

  /**
   * Machine last given to setMachine; null until then.
   */
  @Bindable
  protected MachineEntity mMachine;

  /**
   * _localFieldCount is the number of observable variables the subclass tracks.
   */
  protected ItemRecycleViewHomeScreenRankingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaruhanTopRanking maruhanTopRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maruhanTopRanking = maruhanTopRanking;
  }

  public abstract void setMachine(@Nullable MachineEntity machine);

  @Nullable
  public MachineEntity getMachine() {
    return mMachine;
  }

  @NonNull
  public static ItemRecycleViewHomeScreenRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the row is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenRankingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleViewHomeScreenRankingItemBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_ranking_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleViewHomeScreenRankingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewHomeScreenRankingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemRecycleViewHomeScreenRankingItemBinding>inflateInternal(inflater, R.layout.item_recycle_view_home_screen_ranking_item, null, false, component);
  }

  public static ItemRecycleViewHomeScreenRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleViewHomeScreenRankingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ItemRecycleViewHomeScreenRankingItemBinding)bind(component, view, R.layout.item_recycle_view_home_screen_ranking_item);
  }
}
