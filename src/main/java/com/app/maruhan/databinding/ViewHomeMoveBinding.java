/*
 * Typed handle for the view_home_move layout, exposing a play ImageView, an ImageThumnailYoutube
 * view and a LinearLayout named itemMovie as final fields. The inflate overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate R.layout.view_home_move through inflateInternal. bind wraps a view that was already
 * inflated from that layout, and a concrete subclass builds each instance and fills the three
 * fields.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;

public abstract class ViewHomeMoveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnPlayVideo;
    @NonNull
    public final com.app.maruhan.customview.ImageThumnailYoutube imgVideoAd;
    @NonNull
    public final android.widget.LinearLayout itemMovie;
    /**
     * Receives the three views already found in the layout; _localFieldCount sets how many
     * observable slots the subclass tracks.
     */
    protected ViewHomeMoveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnPlayVideo
        , com.app.maruhan.customview.ImageThumnailYoutube imgVideoAd
        , android.widget.LinearLayout itemMovie
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlayVideo = btnPlayVideo;
        this.imgVideoAd = imgVideoAd;
        this.itemMovie = itemMovie;
    }
    @NonNull
    public static ViewHomeMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHomeMoveBinding>inflateInternal(inflater, R.layout.view_home_move, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeMoveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewHomeMoveBinding>inflateInternal(inflater, R.layout.view_home_move, null, false, component);
    }
    public static ViewHomeMoveBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeMoveBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is cast to this type.
        return (ViewHomeMoveBinding)bind(component, view, R.layout.view_home_move);
    }
}
