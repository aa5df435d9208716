/*
 * Holds typed references to the toolbar layout's views, including a nested SearchViewBinding for
 * the search box. It also holds two bindable variables: a MainFragmentViewModel and the hosting
 * MainActivity. The static factories inflate or bind R.layout.item_tool_bar through the base
 * class, which supplies the concrete subclass. The plain overloads pass the default binding
 * component to the deprecated overloads that take it explicitly. Setting either variable is left
 * to the subclass, while the getters read the protected fields directly.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.view.MainActivity;
import com.app.maruhan.viewmodel.MainFragmentViewModel;

public abstract class ItemToolBarBinding extends ViewDataBinding {

    public final RelativeLayout header;
    public final ImageView imageViewLeftMenu;
    public final ImageView imageViewNext;
    public final ImageView imageViewPre;
    public final ImageView imageViewRightMenu;
    public final ImageView imgRegisterRemoveHall;
    public final LinearLayout linearLayoutCalendar;
    /**
     * A binding object rather than a view, giving access to the search box's own views.
     */
    public final SearchViewBinding searchViewLayout;
    public final MaruhanTextView textViewDate;
    public final MaruhanTextView textViewPrice;
    @Bindable
    protected MainFragmentViewModel mMain;
    @Bindable
    protected MainActivity mActivity;

    /**
     * The field arguments are supplied already cast, and _localFieldCount sizes the base class's
     * table of observable slots.
     */
    protected ItemToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout header, ImageView imageViewLeftMenu, ImageView imageViewNext,
        ImageView imageViewPre, ImageView imageViewRightMenu, ImageView imgRegisterRemoveHall,
        LinearLayout linearLayoutCalendar, SearchViewBinding searchViewLayout,
        MaruhanTextView textViewDate, MaruhanTextView textViewPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.imageViewLeftMenu = imageViewLeftMenu;
        this.imageViewNext = imageViewNext;
        this.imageViewPre = imageViewPre;
        this.imageViewRightMenu = imageViewRightMenu;
        this.imgRegisterRemoveHall = imgRegisterRemoveHall;
        this.linearLayoutCalendar = linearLayoutCalendar;
        this.searchViewLayout = searchViewLayout;
        this.textViewDate = textViewDate;
        this.textViewPrice = textViewPrice;
    }

    public abstract void setMain(@Nullable MainFragmentViewModel Main);

    @Nullable
    public MainFragmentViewModel getMain() {
        return mMain;
    }

    public abstract void setActivity(@Nullable MainActivity Activity);

    @Nullable
    public MainActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ItemToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemToolBarBinding>inflateInternal(inflater, R.layout.item_tool_bar, root, attachToRoot, component);
    }

    @NonNull
    public static ItemToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so no layout parameters come from one and the view is not attached.
        return ViewDataBinding.<ItemToolBarBinding>inflateInternal(inflater, R.layout.item_tool_bar, null, false, component);
    }

    public static ItemToolBarBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemToolBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemToolBarBinding)bind(component, view, R.layout.item_tool_bar);
    }
}
