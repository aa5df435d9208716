/*
 * Binds a small-image list row to an InformationEntity, exposing the row's four views as public
 * fields and keeping the bound entity in mInformation. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the item_recycler_view_small_image_myhall layout
 * id. When no component is passed, the overloads use DataBindingUtil's default component. The
 * concrete subclass implements setInformation and copies the entity's text, image URL and hall
 * name into the views.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.ImageThumnailYoutube;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.model.InformationEntity;

/**
 * Callers hold this abstract type, while setInformation and the rebinding logic live in the
 * subclass that implements it.
 */
@SuppressWarnings("unchecked")
public abstract class ItemRecyclerViewSmallImageMyhallBinding extends ViewDataBinding {
    @NonNull
    public final ImageThumnailYoutube imgMyhall;
    @NonNull
    public final LinearLayout itemRecycleViewInformation;
    @NonNull
    public final MaruhanTextView tvContent;
    @NonNull
    public final MaruhanTextView tvName;
    /**
     * Holds the entity bound most recently, which may be null; getInformation returns it and the
     * subclass reads it on each rebind.
     */
    @Bindable
    protected InformationEntity mInformation;

    /**
     * Receives views that the subclass has already located and cast; _localFieldCount tells the
     * base class how many observable objects it may watch.
     */
    protected ItemRecyclerViewSmallImageMyhallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      ImageThumnailYoutube imgMyhall, LinearLayout itemRecycleViewInformation,
                                                      MaruhanTextView tvContent, MaruhanTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMyhall = imgMyhall;
        this.itemRecycleViewInformation = itemRecycleViewInformation;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Nullable
    public InformationEntity getInformation() {
        return mInformation;
    }

    /**
     * The subclass stores the value, moves its change listener to the new entity and schedules a
     * rebind rather than writing to the views at once.
     */
    public abstract void setInformation(@Nullable InformationEntity information);

    /**
     * With attachToRoot false, root only supplies layout parameters for the row; with true, the
     * inflated row is also added to root.
     */
    @NonNull
    public static ItemRecyclerViewSmallImageMyhallBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecyclerViewSmallImageMyhallBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_recycler_view_small_image_myhall, root, attachToRoot,
                component);
    }

    /**
     * Inflates with no parent, so the layout parameters on the XML root are not resolved against
     * any container.
     */
    @NonNull
    public static ItemRecyclerViewSmallImageMyhallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecyclerViewSmallImageMyhallBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_recycler_view_small_image_myhall, null, false, component);
    }

    /**
     * view must be the root of an already inflated item_recycler_view_small_image_myhall layout.
     */
    public static ItemRecyclerViewSmallImageMyhallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecyclerViewSmallImageMyhallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecyclerViewSmallImageMyhallBinding)bind(component, view, R.layout.item_recycler_view_small_image_myhall);
    }
}
