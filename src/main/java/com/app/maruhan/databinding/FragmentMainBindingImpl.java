/*
 * Connects the fragment_main views to the main view model and the activity. Setting either
 * variable raises a dirty bit and schedules a rebind. executeBindings then shows or hides the
 * included toolbar from main.isHideToolBar() and pushes the activity and view model into both
 * included bindings. On the first pass only, it also attaches a click listener to the floating
 * button that forwards to main.onClickFloatButton. The view model is observed as local field 0, so
 * its property changes also set dirty bits. The two included bindings are invalidated, rebound and
 * given the lifecycle owner together with this one.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.maruhan.BR;
import com.app.maruhan.R;

public class FragmentMainBindingImpl extends FragmentMainBinding implements com.app.maruhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // For each slot index, nine entries record which layouts are included under it. Slot 1,
        // the FrameLayout, holds item_tool_bar, whose binding lands in slot 4. Slot 3, the
        // NavigationView, holds nav_content_main in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_tool_bar"},
            new int[] {4},
            new int[] {R.layout.item_tool_bar});
        sIncludes.setIncludes(3, 
            new String[] {"nav_content_main"},
            new int[] {5},
            new int[] {R.layout.nav_content_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.snack_bar_action, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 3 are views tagged for binding, 4 and 5 are the included bindings, and
        // 6 to 8 are the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields line up with onFieldChange: 0 is main, 1 is the toolbar binding and 2
        // is the nav content binding.
        super(bindingComponent, root, 3
            , (com.app.maruhan.customview.MaruhanFloatButton) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (com.app.maruhan.databinding.ItemToolBarBinding) bindings[4]
            , (com.app.maruhan.databinding.NavContentMainBinding) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (com.app.maruhan.customview.MaruhanSnackBar) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.btnBottomMenu.setTag(null);
        this.drawerLayout.setTag(null);
        // Making this binding the container of the included one routes the child's rebind requests
        // through this binding's pass.
        setContainedBinding(this.includeToolBar);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.navContent);
        this.navView.setTag(null);
        setRootTag(root);
        // The listener is built once with source id 1, and every click reaches
        // _internalCallbackOnClick. It reads the current mMain and mActivity at click time, so it
        // never needs rebuilding.
        mCallback1 = new com.app.maruhan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any other bits with 0x20. 0x20 matches the 0x31,
                // 0x28 and 0x21 masks and is the only bit that attaches the click listener, so one
                // pass after this refreshes everything.
                mDirtyFlags = 0x20L;
        }
        includeToolBar.invalidateAll();
        navContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since this binding's pass runs
        // theirs.
        if (includeToolBar.hasPendingBindings()) {
            return true;
        }
        if (navContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 and 2 are the variable ids for main and activity, the same numbers the setters pass
        // to notifyPropertyChanged. Any other id returns false.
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
        // Moves the observer at local field 0 to the new view model. After this, its change
        // notifications arrive in onChangeMain.
        updateRegistration(0, Main);
        this.mMain = Main;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.app.maruhan.view.MainActivity Activity) {
        // The activity is not observed; only replacing the reference marks bit 0x8.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any lifecycle-aware values in their
        // expressions are observed with it.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolBar.setLifecycleOwner(lifecycleOwner);
        navContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMain((com.app.maruhan.viewmodel.MainFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeToolBar((com.app.maruhan.databinding.ItemToolBarBinding) object, fieldId);
            case 2 :
                return onChangeNavContent((com.app.maruhan.databinding.NavContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMain(com.app.maruhan.viewmodel.MainFragmentViewModel Main, int fieldId) {
        // BR._all reports a change to the whole object and sets the same bit as replacing main.
        // Field id 17 is the hideToolBar property and sets 0x10. Any other field returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolBar(com.app.maruhan.databinding.ItemToolBarBinding IncludeToolBar, int fieldId) {
        // A change from the included toolbar binding counts only when it is reported as the whole
        // object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavContent(com.app.maruhan.databinding.NavContentMainBinding NavContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.maruhan.viewmodel.MainFragmentViewModel main = mMain;
        com.app.maruhan.view.MainActivity activity = mActivity;
        int mainHideToolBarViewGoneViewVisible = 0;
        boolean mainHideToolBar = false;

        // The 0x31 mask means main was replaced, hideToolBar changed, or this is the initial pass.
        // With main null, mainHideToolBar stays false and the toolbar is VISIBLE. With a view
        // model whose isHideToolBar() is true, the value becomes GONE.
        if ((dirtyFlags & 0x31L) != 0) {



                if (main != null) {
                    // read main.hideToolBar
                    mainHideToolBar = main.isHideToolBar();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(mainHideToolBar) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read main.hideToolBar ? View.GONE : View.VISIBLE
                mainHideToolBarViewGoneViewVisible = ((mainHideToolBar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on the initial pass, because mCallback1 never changes after construction.
            this.btnBottomMenu.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Hides the whole included toolbar through its root view, not single children, so GONE
            // also frees its layout space.
            this.includeToolBar.getRoot().setVisibility(mainHideToolBarViewGoneViewVisible);
        }
        // The 0x28 mask means the activity was replaced or this is the initial pass. Both children
        // get the same reference, which may be null.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeToolBar.setActivity(activity);
            this.navContent.setActivity(activity);
        }
        // The 0x21 mask means main was replaced or this is the initial pass. A hideToolBar change
        // alone (0x10) does not push main into the children again.
        if ((dirtyFlags & 0x21L) != 0) {

            this.includeToolBar.setMain(main);
            this.navContent.setMain(main);
        }
        // Runs the children's pending bindings now, after the new values were pushed in, so
        // everything updates in the same pass.
        executeBindingsOn(includeToolBar);
        executeBindingsOn(navContent);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.maruhan.viewmodel.MainFragmentViewModel main = mMain;
        com.app.maruhan.view.MainActivity activity = mActivity;
        // main.onClickFloatButton(callbackArg_0, activity)
        boolean mainJavaLangObjectNull = false;



        // When no view model is set, a click on the floating button does nothing. The activity is
        // passed as it is, even if null.
        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {




            main.onClickFloatButton(callbackArg_0, activity);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): main
        flag 1 (0x2L): includeToolBar
        flag 2 (0x4L): navContent
        flag 3 (0x8L): activity
        flag 4 (0x10L): main.hideToolBar
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): main.hideToolBar is false
        flag 7 (0x80L): main.hideToolBar is true
    flag mapping end*/
}
