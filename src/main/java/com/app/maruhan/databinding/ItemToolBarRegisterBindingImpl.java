/*
 * Keeps a registration toolbar in step with a RegisterPropertyViewModel. The constructor maps the
 * inflated views, creates one click listener and marks everything dirty. After that, setters and
 * observed model changes OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose masks match,
 * setting the visibility of the skip button and of the back image from two boolean model
 * properties. A click on the back image goes to _internalCallbackOnClick, which hands it to the
 * model together with the current MainActivity.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

public class ItemToolBarRegisterBindingImpl extends ItemToolBarRegisterBinding implements com.app.maruhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the toolbar_register id to slot 3 of the array that mapBindings fills; the private
        // constructor then passes that slot on as the FrameLayout.
        sViewsWithIds.put(R.id.toolbar_register, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback21;

    public ItemToolBarRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 4 as the slot count, so bindings holds indices 0 to 3 and the private constructor
        // casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemToolBarRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // btnSkip is slot 2, cast to MaruhanTextView before super stores it; this clears the tag
        // that was read while mapping it.
        this.btnSkip.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later bind or getBinding calls on the same view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback21 = new com.app.maruhan.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask that executeBindings tests (0x1d, 0x15, 0x19,
                // 0x10), so a full invalidation rereads both model properties and reattaches the
                // click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the activity bit 0x2, which no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller can tell the variable is not part of this
        // layout; a value of the wrong type makes the cast throw ClassCastException.
        if (41 == variableId) {
            setRegister((com.app.maruhan.viewmodel.RegisterPropertyViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((com.app.maruhan.view.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegister(@Nullable com.app.maruhan.viewmodel.RegisterPropertyViewModel Register) {
        // Registers the model as observed local field 0, so its property changes come back through
        // onFieldChange; passing null stops observing the previous model.
        updateRegistration(0, Register);
        this.mRegister = Register;
        synchronized(this) {
            // Bit 0x1 is in both 0x15 and 0x19, so a new model, or null, recomputes both
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.app.maruhan.view.MainActivity Activity) {
        // The activity is not observed, and bit 0x2 appears in no mask of executeBindings, so this
        // setter changes no view; the click handler reads mActivity at the moment of the click.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered in setRegister; any other local id reports
                // no change.
                return onChangeRegister((com.app.maruhan.viewmodel.RegisterPropertyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field ids 0, 50 and 16, which is what lets the base class request a
     * rebind; any other property change of the model is ignored here.
     */
    private boolean onChangeRegister(com.app.maruhan.viewmodel.RegisterPropertyViewModel Register, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    // 0x4 falls only under mask 0x15, so this change reruns just the back image
                    // visibility. For example, flags 0x4 give 0x4 & 0x15 = 0x4 but 0x4 & 0x19 = 0.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    // 0x8 falls only under mask 0x19, so this change reruns just the skip button
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean registerHideButtonSkip = false;
        int RegisterHideButtonSkipViewGONEViewVISIBLE = 0;
        boolean registerShowBackButton = false;
        com.app.maruhan.viewmodel.RegisterPropertyViewModel Register = mRegister;
        com.app.maruhan.view.MainActivity activity = mActivity;
        int RegisterShowBackButtonViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                // With a null model, registerShowBackButton stays false, so the back image becomes
                // GONE.
                if (Register != null) {
                    // read register.showBackButton
                    registerShowBackButton = Register.isShowBackButton();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(registerShowBackButton) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read register.showBackButton ? View.VISIBLE : View.GONE
                        RegisterShowBackButtonViewVISIBLEViewGONE = ((registerShowBackButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // With a null model, registerHideButtonSkip stays false, so the skip button stays
                // VISIBLE; the mapping is inverted compared with the back image (true means GONE
                // here).
                if (Register != null) {
                    // read register.hideButtonSkip
                    registerHideButtonSkip = Register.isHideButtonSkip();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(registerHideButtonSkip) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read register.hideButtonSkip ? View.GONE : View.VISIBLE
                        RegisterHideButtonSkipViewGONEViewVISIBLE = ((registerHideButtonSkip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnSkip.setVisibility(RegisterHideButtonSkipViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView1.setVisibility(RegisterShowBackButtonViewVISIBLEViewGONE);
        }
        // Only a full invalidation, such as the one from the constructor, attaches the listener;
        // later model changes never reattach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.app.maruhan.view.MainActivity activity = mActivity;
        // register
        com.app.maruhan.viewmodel.RegisterPropertyViewModel Register = mRegister;
        // register != null
        boolean registerJavaLangObjectNull = false;



        // A click with no model set is dropped; the activity is passed on even if it is null.
        registerJavaLangObjectNull = (Register) != (null);
        if (registerJavaLangObjectNull) {




            Register.onClickBackButton(callbackArg_0, activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
