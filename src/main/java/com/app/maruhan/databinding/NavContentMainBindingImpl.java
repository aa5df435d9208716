/*
 * Drives the navigation menu from a MainFragmentViewModel. The constructor maps fourteen view
 * slots, creates seven click listeners with source ids 1 to 7 and marks everything dirty. setMain
 * observes the model; both setMain and observed model changes set bits in mDirtyFlags and request
 * a rebind. executeBindings attaches the listeners on a full invalidation and refreshes the
 * userLogin text from the model. Every click comes back to _internalCallbackOnClick, whose switch
 * on the source id calls one model method with the clicked view and the current MainActivity.
 */
package com.app.maruhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.maruhan.R;

public class NavContentMainBindingImpl extends NavContentMainBinding implements com.app.maruhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 13 hold the views found by id (imageView and the five lines); slots 0 to 7
        // are filled by mapBindings from the layout.
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.line_01, 9);
        sViewsWithIds.put(R.id.line_02, 10);
        sViewsWithIds.put(R.id.line_03, 11);
        sViewsWithIds.put(R.id.line_04, 12);
        sViewsWithIds.put(R.id.line_05, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    public NavContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, matching indices 0 to 13 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NavContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: the model registered as local field 0 in
        // setMain.
        super(bindingComponent, root, 1
            , (com.app.maruhan.customview.MaruhanButton) bindings[7]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.app.maruhan.customview.MaruhanButton) bindings[6]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[4]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[1]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[3]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[5]
            );
        // Clears each mapped view's tag; the views in slots 8 to 13 are left untouched.
        this.btnAbout.setTag(null);
        this.contactUs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.officialHomePage.setTag(null);
        this.privacy.setTag(null);
        this.registerSetting.setTag(null);
        this.termService.setTag(null);
        this.userLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.app.maruhan.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.app.maruhan.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.app.maruhan.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.app.maruhan.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.app.maruhan.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.app.maruhan.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.app.maruhan.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks that executeBindings tests (0xd and 0x8), so a full
                // invalidation attaches all listeners and rereads the login text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type makes the cast throw.
        if (32 == variableId) {
            setMain((com.app.maruhan.viewmodel.MainFragmentViewModel) variable);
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
    public void setMain(@Nullable com.app.maruhan.viewmodel.MainFragmentViewModel Main) {
        // Registering under local field 0 routes the model's property changes to onFieldChange; a
        // null model ends observation of the old one.
        updateRegistration(0, Main);
        this.mMain = Main;
        synchronized(this) {
            // Bit 0x1 is in mask 0xd, so a new or null model rereads the login text; it is not in
            // 0x8, so the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.app.maruhan.view.MainActivity Activity) {
        // Bit 0x2 is in no mask, so this value only takes effect through the click handler, which
        // reads mActivity on each click.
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
                return onChangeMain((com.app.maruhan.viewmodel.MainFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field ids 0 and 61 cause a rebind; any other model property change returns false and
     * leaves the views alone.
     */
    private boolean onChangeMain(com.app.maruhan.viewmodel.MainFragmentViewModel Main, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    // 0x4 & 0xd is nonzero, so this change rereads the login text without
                    // reattaching the listeners.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock lets a change that arrives during the
            // update schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainTextStatusLoginOrLogout = null;
        com.app.maruhan.viewmodel.MainFragmentViewModel Main = mMain;
        com.app.maruhan.view.MainActivity activity = mActivity;

        if ((dirtyFlags & 0xdL) != 0) {


            // With a null model, the text stays null and is still passed to setText for userLogin.
            if (Main != null) {
                // read main.textStatusLoginOrLogout
                mainTextStatusLoginOrLogout = Main.getTextStatusLoginOrLogout();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only when bit 0x8 is set; the same listener objects are
            // reused for the binding's lifetime, so switching the model needs no rewiring.
            this.btnAbout.setOnClickListener(mCallback12);
            this.contactUs.setOnClickListener(mCallback7);
            this.officialHomePage.setOnClickListener(mCallback11);
            this.privacy.setOnClickListener(mCallback9);
            this.registerSetting.setOnClickListener(mCallback6);
            this.termService.setOnClickListener(mCallback8);
            this.userLogin.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // userLogin gets both this text and the source id 5 click, so its label and its action
            // both come from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLogin, mainTextStatusLoginOrLogout);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // main != null
        boolean mainJavaLangObjectNull1 = false;
        // activity
        com.app.maruhan.view.MainActivity activity = mActivity;
        // main != null
        boolean mainJavaLangObjectNull3 = false;
        // main != null
        boolean mainJavaLangObjectNull5 = false;
        // main
        com.app.maruhan.viewmodel.MainFragmentViewModel Main = mMain;
        // main != null
        boolean mainJavaLangObjectNull4 = false;
        // main != null
        boolean mainJavaLangObjectNull6 = false;



        // Each case rechecks the model for null and skips the call if no model is set; the
        // activity is passed as read, possibly null. Cases 6 and 4, from officialHomePage and
        // privacy, both call onClickWebSite and differ only in the view passed.
        switch (sourceId) {
            case 6: {
                // main != null
                mainJavaLangObjectNull1 = (Main) != (null);
                // activity
                activity = mActivity;
                if (mainJavaLangObjectNull1) {




                    Main.onClickWebSite(callbackArg_0, activity);
                }
                break;
            }
            case 3: {
                // main != null
                mainJavaLangObjectNull5 = (Main) != (null);
                // activity
                activity = mActivity;
                if (mainJavaLangObjectNull5) {


                    // Source 3 comes from termService.
                    Main.onClickTeamService(callbackArg_0, activity);
                }
                break;
            }
            case 1: {
                // activity
                activity = mActivity;
                // main != null
                mainJavaLangObjectNull4 = (Main) != (null);
                if (mainJavaLangObjectNull4) {




                    // Source 1 comes from registerSetting.
                    Main.moveToRegister(callbackArg_0, activity);
                }
                break;
            }
            case 7: {
                // activity
                activity = mActivity;
                // main != null
                mainJavaLangObjectNull4 = (Main) != (null);
                if (mainJavaLangObjectNull4) {




                    // Source 7 comes from btnAbout, and the method called is onClickContactUs.
                    Main.onClickContactUs(callbackArg_0, activity);
                }
                break;
            }
            case 5: {
                // main != null
                mainJavaLangObjectNull5 = (Main) != (null);
                // activity
                activity = mActivity;
                if (mainJavaLangObjectNull5) {


                    // Source 5 comes from userLogin, the same view whose text comes from
                    // getTextStatusLoginOrLogout.
                    Main.onClickStatusLoginOrLogout(callbackArg_0, activity);
                }
                break;
            }
            case 4: {
                // activity
                activity = mActivity;
                // main != null
                mainJavaLangObjectNull3 = (Main) != (null);
                if (mainJavaLangObjectNull3) {



                    Main.onClickWebSite(callbackArg_0, activity);
                }
                break;
            }
            case 2: {
                // activity
                activity = mActivity;
                // main != null
                mainJavaLangObjectNull6 = (Main) != (null);
                if (mainJavaLangObjectNull6) {


                    // Source 2 comes from contactUs and calls onClickSendMail.
                    Main.onClickSendMail(callbackArg_0, activity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
