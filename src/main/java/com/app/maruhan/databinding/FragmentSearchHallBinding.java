/*
 * Declares the abstract binding for the fragment_search_hall layout: it holds the map, hall list,
 * included search view and two labels, plus an observable SearchHallModel. The static inflate and
 * bind methods create or attach a concrete binding for that layout. Methods without a component
 * argument use DataBindingUtil's default component, and the deprecated overloads pass a
 * caller-supplied one.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanRecyclerViewHome;
import com.app.maruhan.viewmodel.SearchHallModel;
import com.google.android.gms.maps.MapView;

public abstract class FragmentSearchHallBinding extends ViewDataBinding {

    /**
     * View references are set once in the constructor and stay fixed for the life of the binding.
     */
    @NonNull
    public final MapView map;
    @NonNull
    public final MaruhanRecyclerViewHome rvHallList;
    /**
     * Binding of the included search view layout, not a plain View.
     */
    @NonNull
    public final SearchViewBinding searchViewLayout;
    @NonNull
    public final TextView tvResultLabel;
    @NonNull
    public final TextView tvSearchHallByProvince;
    @Bindable
    protected SearchHallModel mSearchHallModel;

    protected FragmentSearchHallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView map
        , MaruhanRecyclerViewHome rvHallList
        , SearchViewBinding searchViewLayout
        , TextView tvResultLabel
        , TextView tvSearchHallByProvince
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.map = map;
        this.rvHallList = rvHallList;
        this.searchViewLayout = searchViewLayout;
        this.tvResultLabel = tvResultLabel;
        this.tvSearchHallByProvince = tvSearchHallByProvince;
    }

    /**
     * The concrete class stores the model and schedules a rebind.
     */
    public abstract void setSearchHallModel(@Nullable SearchHallModel SearchHallModel);

    @Nullable
    public SearchHallModel getSearchHallModel() {
        return mSearchHallModel;
    }

    @NonNull
    public static FragmentSearchHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root supplies layout parameters only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchHallBinding>inflateInternal(inflater, R.layout.fragment_search_hall, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSearchHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout parameters come from a container.
        return ViewDataBinding.<FragmentSearchHallBinding>inflateInternal(inflater, R.layout.fragment_search_hall, null, false, component);
    }
    @NonNull
    public static FragmentSearchHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchHallBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_search_hall layout for the cast to this binding
        // type to succeed.
        return (FragmentSearchHallBinding)bind(component, view, R.layout.fragment_search_hall);
    }
}
