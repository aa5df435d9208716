/*
 * Declares the binding for the nav_content_main layout. It holds final references to the layout's
 * buttons, text rows and divider views, the two bindable variables the subclass reads, and static
 * factories that inflate the layout or bind an existing view. The fields are filled once through
 * the protected constructor. The abstract setters are left to the implementing subclass, which
 * also reacts to model changes.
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
import com.app.maruhan.customview.MaruhanButton;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.view.MainActivity;
import com.app.maruhan.viewmodel.MainFragmentViewModel;

public abstract class NavContentMainBinding extends ViewDataBinding {
    @NonNull
    public final MaruhanButton btnAbout;
    @NonNull
    public final MaruhanTextView contactUs;
    @NonNull
    public final FrameLayout imageView;
    @NonNull
    public final View line01;
    @NonNull
    public final View line02;
    @NonNull
    public final View line03;
    @NonNull
    public final View line04;
    @NonNull
    public final View line05;
    @NonNull
    public final MaruhanButton officialHomePage;
    @NonNull
    public final MaruhanTextView privacy;
    @NonNull
    public final MaruhanTextView registerSetting;
    @NonNull
    public final MaruhanTextView termService;
    @NonNull
    public final MaruhanTextView userLogin;

    /**
     * Set only through setMain in the subclass, which also observes the model; getMain just
     * returns this value, possibly null.
     */
    @Bindable
    protected MainFragmentViewModel mMain;
    /**
     * Not observed; the subclass reads it each time a click arrives.
     */
    @Bindable
    protected MainActivity mActivity;

    protected NavContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaruhanButton btnAbout
        , MaruhanTextView contactUs
        , FrameLayout imageView
        , View line01
        , View line02
        , View line03
        , View line04
        , View line05
        , MaruhanButton officialHomePage
        , MaruhanTextView privacy
        , MaruhanTextView registerSetting
        , MaruhanTextView termService
        , MaruhanTextView userLogin
    ) {
        // _localFieldCount tells the base class how many observable objects this binding can
        // register; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAbout = btnAbout;
        this.contactUs = contactUs;
        this.imageView = imageView;
        this.line01 = line01;
        this.line02 = line02;
        this.line03 = line03;
        this.line04 = line04;
        this.line05 = line05;
        this.officialHomePage = officialHomePage;
        this.privacy = privacy;
        this.registerSetting = registerSetting;
        this.termService = termService;
        this.userLogin = userLogin;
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
    public static NavContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.nav_content_main and returns the binding created for
        // it; when attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<NavContentMainBinding>inflateInternal(inflater, R.layout.nav_content_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root view gets no layout parameters from a
        // container.
        return ViewDataBinding.<NavContentMainBinding>inflateInternal(inflater, R.layout.nav_content_main, null, false, bindingComponent);
    }
    @NonNull
    public static NavContentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavContentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from nav_content_main, passing the layout id so
        // the matching binding is returned, then casts it to this type.
        return (NavContentMainBinding)bind(bindingComponent, view, R.layout.nav_content_main);
    }
}
