/*
 * Declares the binding for a machine selection row that shows a PachinkoViewModel, with an image,
 * a check icon and three text views. The current model is kept in mPachinkoModel. The inflate and
 * bind overloads end in inflateInternal or bind with item_search_machine_selection, and use
 * DataBindingUtil's default component when none is passed. setPachinkoModel is left to the
 * concrete subclass, which turns model values into view state when the library runs its bindings.
 */
package com.app.maruhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.viewmodel.PachinkoViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemSearchMachineSelectionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    /**
     * The subclass drives both the visibility and the favorite drawable of this one view.
     */
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final MaruhanTextView tvIntroDate;
    @NonNull
    public final MaruhanTextView tvManufacture;
    @NonNull
    public final MaruhanTextView tvPachinkoDescription;
    /**
     * May be null; getPachinkoModel returns it and the subclass reads it on every rebind.
     */
    @Bindable
    protected PachinkoViewModel mPachinkoModel;

    /**
     * Receives views that the subclass has already cast; _localFieldCount sets how many observable
     * objects the base class may watch.
     */
    protected ItemSearchMachineSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                AppCompatImageView image, ImageView imgCheck,
                                                MaruhanTextView tvIntroDate, MaruhanTextView tvManufacture,
                                                MaruhanTextView tvPachinkoDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imgCheck = imgCheck;
        this.tvIntroDate = tvIntroDate;
        this.tvManufacture = tvManufacture;
        this.tvPachinkoDescription = tvPachinkoDescription;
    }

    @Nullable
    public PachinkoViewModel getPachinkoModel() {
        return mPachinkoModel;
    }

    /**
     * The subclass registers for the model's change notifications and schedules a rebind instead
     * of writing to the views directly.
     */
    public abstract void setPachinkoModel(@Nullable PachinkoViewModel pachinkoModel);

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the row is also
     * added to root.
     */
    @NonNull
    public static ItemSearchMachineSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchMachineSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_search_machine_selection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the XML root's layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static ItemSearchMachineSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchMachineSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_search_machine_selection, null, false, component);
    }

    /**
     * view must be the root of an inflated item_search_machine_selection layout.
     */
    public static ItemSearchMachineSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchMachineSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchMachineSelectionBinding)bind(component, view, R.layout.item_search_machine_selection);
    }
}
