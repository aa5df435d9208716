/*
 * Keeps a tool bar header in step with a MainFragmentViewModel and a MainActivity. Setters and
 * observed property changes OR bits into mDirtyFlags. executeBindings then takes and clears that
 * mask under the lock, recomputes only the values whose bits are set, and writes them to the
 * header views and to the included search view. The view model is observed in local field 1 and
 * the search view binding in local field 0, and onFieldChange turns their property ids into bits.
 * Clicks on four images go through numbered callbacks into _internalCallbackOnClick, while
 * imgRegisterRemoveHall uses a reused OnClickListenerImpl that holds the current view model.
 */
package com.app.maruhan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.maruhan.R;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.view.MainActivity;
import com.app.maruhan.viewmodel.MainFragmentViewModel;

/**
 * Implements the callback Listener interface, so the four final click callbacks created in the
 * constructor all report back to _internalCallbackOnClick with their source id.
 */
public class ItemToolBarBindingImpl extends ItemToolBarBinding  implements com.app.maruhan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 13 slots that mapBindings fills. The search_view layout included under the
        // root (index 0) is placed in slot 9, which the constructor passes to the base as
        // searchViewLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"search_view"},
            new int[] {9},
            new int[] {com.app.maruhan.R.layout.search_view});
        // Views that have ids but no bound expressions get slots 10 to 12, so the base class can
        // still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.maruhan.R.id.linear_layout_calendar, 10);
        sViewsWithIds.put(com.app.maruhan.R.id.text_view_date, 11);
        sViewsWithIds.put(com.app.maruhan.R.id.text_view_price, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Receives main.getTitle() whenever a bit in mask 0x2022 is set.
     */
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView3;
    /**
     * Receives main.getSubTitle() and is set to GONE when StringUtil.isEmpty reports that subtitle
     * empty.
     */
    @NonNull
    private final com.app.maruhan.customview.MaruhanTextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Right menu image callback with source id 4, which forwards to onClickToggle.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Next image callback with source id 3, which forwards to onClickNextDate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Previous image callback with source id 2, which forwards to onClickPreDate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Created lazily in executeBindings and then reused on every rebind, with setValue re-pointing
     * it at the current view model instead of allocating a new listener.
     */
    private OnClickListenerImpl mMainOnClickRegisterRemoveAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 13-slot array, using sIncludes for the
     * include and sViewsWithIds for the id-only views.
     */
    public ItemToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base is the local field count: slot 0 is the search view binding and
     * slot 1 is the view model, matching the cases in onFieldChange.
     */
    private ItemToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.app.maruhan.databinding.SearchViewBinding) bindings[9]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[11]
            , (com.app.maruhan.customview.MaruhanTextView) bindings[12]
            );
        // Each captured view has its tag cleared so the tag no longer holds layout data once the
        // view is bound.
        this.header.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.app.maruhan.customview.MaruhanTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.app.maruhan.customview.MaruhanTextView) bindings[4];
        this.mboundView4.setTag(null);
        imageViewLeftMenu.setTag(null);
        imageViewNext.setTag(null);
        imageViewPre.setTag(null);
        imageViewRightMenu.setTag(null);
        imgRegisterRemoveHall.setTag(null);
        // Links the included search view binding to this binding as its container.
        setContainedBinding(this.searchViewLayout);
        setRootTag(root);
        // listeners
        mCallback2 = new com.app.maruhan.generated.callback.OnClickListener(this, 1);
        // The number given to each callback picks its case in _internalCallbackOnClick: 1 back, 2
        // previous date, 3 next date, 4 toggle.
        mCallback5 = new com.app.maruhan.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.app.maruhan.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.app.maruhan.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings writes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x2000, so this one bit forces
                // every view update and the listener block at the end. It also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2000L;
        }
        // The include is invalidated too, so its own bindings run on the next pass.
        searchViewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any local bit is set; otherwise the included search view
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the view model and 2 is the activity. Any other id returns false, so
        // the caller knows this layout has no such variable.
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

    public void setMain(@Nullable com.app.maruhan.viewmodel.MainFragmentViewModel Main) {
        // Switches the object observed in local field 1, so later property changes of the new view
        // model reach onChangeMain; passing null stops observing.
        updateRegistration(1, Main);
        this.mMain = Main;
        synchronized(this) {
            // 0x2 is part of every view-model mask, so all values derived from main are recomputed
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.app.maruhan.view.MainActivity Activity) {
        // The activity is not observed. No mask tested in executeBindings contains 0x4, so this
        // rebind updates no view; the click callbacks read mActivity at the moment they fire.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the include, so lifecycle-aware data inside the search view
        // follows this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchViewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewLayout((com.app.maruhan.databinding.SearchViewBinding) object, fieldId);
            case 1 :
                return onChangeMain((com.app.maruhan.viewmodel.MainFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewLayout(com.app.maruhan.databinding.SearchViewBinding SearchViewLayout, int fieldId) {
        // Property id 0 stands for a change to the whole object. Bit 0x1 is tested by no branch of
        // executeBindings: it only makes hasPendingBindings true, and the include is executed at
        // the end of every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMain(com.app.maruhan.viewmodel.MainFragmentViewModel Main, int fieldId) {
        // Id 0 (the whole view model changed) sets 0x2, the same bit setMain sets. Each other
        // property id below sets one bit of its own, and the masks in executeBindings decide which
        // views that bit refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // 0x8 appears only in mask 0x201a, so this change refreshes just the left menu image's
            // visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // 0x10 appears in masks 0x2012, 0x201a and 0x2612, so one change updates the logo
            // visibility, the left menu visibility and the right menu icon.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // 0x200 and the 0x400 below only appear in mask 0x2612, so each of them recomputes
            // only the right menu icon.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // 0x800 is only in mask 0x2802, the right menu visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // 0x1000 is only in mask 0x3002, the visibility of the included search view's root.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives during the pass
        // then sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mainSubTitle = null;
        // Both variables are read once into locals, so a concurrent setter cannot switch objects
        // halfway through the pass.
        MainFragmentViewModel main = mMain;
        MainActivity activity = mActivity;
        boolean mainIsCalendarHeader = false;
        boolean mainIsShowHomeLogo = false;
        boolean mainIsRemoveHole = false;
        Drawable mainIsRemoveHoleBtnFavOnNavigationBtnFavOffNavigation = null;
        int mainIsShowHomeLogoViewVISIBLEViewGONE = 0;
        boolean mainIsShowRightMenu = false;
        int mainIsShowRightMenuViewVISIBLEViewGONE = 0;
        boolean mainIsShowLeftToolBar = false;
        int mainIsShowHomeLogoViewGONEViewVISIBLE = 0;
        int mainIsShowLeftToolBarMainIsShowHomeLogoViewGONEViewVISIBLEViewGONE = 0;
        boolean mainIsShowButtonAddHole = false;
        int mainIsShowButtonAddHoleViewVISIBLEViewGONE = 0;
        boolean mainIsShowSearchView = false;
        int mainIsShowSearchViewViewVISIBLEViewGONE = 0;
        boolean stringUtilIsEmptyMainSubTitle = false;
        int stringUtilIsEmptyMainSubTitleViewGONEViewVISIBLE = 0;
        boolean mainIsShowPopupIcon = false;
        Drawable mainIsShowPopupIconIconCloseIconMenu = null;
        Drawable mainIsShowHomeLogoIconSetSMainIsShowPopupIconIconCloseIconMenu = null;
        Drawable mainIsCalendarHeaderIcIconGraphRightMenuIcon = null;
        String mainTitle = null;
        OnClickListenerImpl mainOnClickRegisterRemoveAndroidViewViewOnClickListener = null;

        // 0x3ffa is 0x2, the property bits 0x8 to 0x1000, and 0x2000. A pass caused only by 0x1 or
        // 0x4 skips every view-model read.
        if ((dirtyFlags & 0x3ffaL) != 0) {

            // Besides the logo visibility, the branch below records which side of each ternary is
            // needed by setting extra bits above 0x2000 (0x4000/0x8000 and so on). Later blocks
            // test those bits.
            if ((dirtyFlags & 0x2012L) != 0) {

                    if (main != null) {
                        // read main.isShowHomeLogo
                        mainIsShowHomeLogo = main.isShowHomeLogo();
                    }
                if((dirtyFlags & 0x2012L) != 0) {
                    if(mainIsShowHomeLogo) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 0x100000 and 0x800000 are only set further down this pass, at the
                // calendar-header and left-toolbar blocks, so the block after the main section
                // reads isShowHomeLogo again when either asks for it.
                if((dirtyFlags & 0x100000L) != 0) {
                    if(mainIsShowHomeLogo) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x800000L) != 0) {
                    if(mainIsShowHomeLogo) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read main.isShowHomeLogo ? View.VISIBLE : View.GONE
                    mainIsShowHomeLogoViewVISIBLEViewGONE = ((mainIsShowHomeLogo) ? (View.VISIBLE) : (View.GONE));
            }
            // Picks btn_fav_on_navigation when isRemoveHole is true and btn_fav_off_navigation
            // otherwise, both loaded with the image's own context.
            if ((dirtyFlags & 0x2082L) != 0) {

                    if (main != null) {
                        // read main.isRemoveHole
                        mainIsRemoveHole = main.isRemoveHole();
                    }
                if((dirtyFlags & 0x2082L) != 0) {
                    if(mainIsRemoveHole) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read main.isRemoveHole ? @drawable/btn_fav_on_navigation : @drawable/btn_fav_off_navigation
                    mainIsRemoveHoleBtnFavOnNavigationBtnFavOffNavigation = ((mainIsRemoveHole) ? (AppCompatResources.getDrawable(imgRegisterRemoveHall.getContext(), R.drawable.btn_fav_on_navigation)) : (AppCompatResources.getDrawable(imgRegisterRemoveHall.getContext(), R.drawable.btn_fav_off_navigation)));
            }
            // Only records the branch here. True sets 0x800000, which makes the later blocks read
            // isShowHomeLogo and compute the left menu visibility.
            if ((dirtyFlags & 0x201aL) != 0) {

                    if (main != null) {
                        // read main.isShowLeftToolBar
                        mainIsShowLeftToolBar = main.isShowLeftToolBar();
                    }
                if((dirtyFlags & 0x201aL) != 0) {
                    if(mainIsShowLeftToolBar) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (main != null) {
                        // read main.isShowRightMenu
                        mainIsShowRightMenu = main.isShowRightMenu();
                    }
                if((dirtyFlags & 0x2802L) != 0) {
                    if(mainIsShowRightMenu) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read main.isShowRightMenu ? View.VISIBLE : View.GONE
                    mainIsShowRightMenuViewVISIBLEViewGONE = ((mainIsShowRightMenu) ? (View.VISIBLE) : (View.GONE));
            }
            // imgRegisterRemoveHall takes its visibility from isShowButtonAddHole and its drawable
            // from isRemoveHole, which are two separate properties.
            if ((dirtyFlags & 0x2102L) != 0) {

                    if (main != null) {
                        // read main.isShowButtonAddHole
                        mainIsShowButtonAddHole = main.isShowButtonAddHole();
                    }
                if((dirtyFlags & 0x2102L) != 0) {
                    if(mainIsShowButtonAddHole) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read main.isShowButtonAddHole ? View.VISIBLE : View.GONE
                    mainIsShowButtonAddHoleViewVISIBLEViewGONE = ((mainIsShowButtonAddHole) ? (View.VISIBLE) : (View.GONE));
            }
            // When main is null the listener stays null and the image's click listener is cleared.
            // setValue returns the shared instance only for a non-null model.
            if ((dirtyFlags & 0x2002L) != 0) {

                    if (main != null) {
                        // read main::onClickRegisterRemove
                        mainOnClickRegisterRemoveAndroidViewViewOnClickListener = (((mMainOnClickRegisterRemoveAndroidViewViewOnClickListener == null) ? (mMainOnClickRegisterRemoveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMainOnClickRegisterRemoveAndroidViewViewOnClickListener).setValue(main));
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (main != null) {
                        // read main.isShowSearchView
                        mainIsShowSearchView = main.isShowSearchView();
                    }
                if((dirtyFlags & 0x3002L) != 0) {
                    if(mainIsShowSearchView) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read main.isShowSearchView ? View.VISIBLE : View.GONE
                    mainIsShowSearchViewViewVISIBLEViewGONE = ((mainIsShowSearchView) ? (View.VISIBLE) : (View.GONE));
            }
            // With a null main the subtitle stays null, and StringUtil.isEmpty decides the
            // visibility from that null.
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (main != null) {
                        // read main.subTitle
                        mainSubTitle = main.getSubTitle();
                    }

                    // read StringUtil.isEmpty(main.subTitle)
                    stringUtilIsEmptyMainSubTitle = StringUtil.isEmpty(mainSubTitle);
                if((dirtyFlags & 0x2042L) != 0) {
                    if(stringUtilIsEmptyMainSubTitle) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read StringUtil.isEmpty(main.subTitle) ? View.GONE : View.VISIBLE
                    stringUtilIsEmptyMainSubTitleViewGONEViewVISIBLE = ((stringUtilIsEmptyMainSubTitle) ? (View.GONE) : (View.VISIBLE));
            }
            // A true calendar header sets 0x200000 and the graph icon wins. False sets 0x100000,
            // which pulls in the logo and popup-icon reads further down.
            if ((dirtyFlags & 0x2612L) != 0) {

                    if (main != null) {
                        // read main.isCalendarHeader
                        mainIsCalendarHeader = main.isCalendarHeader();
                    }
                if((dirtyFlags & 0x2612L) != 0) {
                    if(mainIsCalendarHeader) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2022L) != 0) {

                    if (main != null) {
                        // read main.title
                        mainTitle = main.getTitle();
                    }
            }
        }

        // flags set above can require main.isShowHomeLogo for the right and left menu icons
        if ((dirtyFlags & 0x900000L) != 0) {

                if (main != null) {
                    // read main.isShowHomeLogo
                    mainIsShowHomeLogo = main.isShowHomeLogo();
                }
            if((dirtyFlags & 0x2012L) != 0) {
                if(mainIsShowHomeLogo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(mainIsShowHomeLogo) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(mainIsShowHomeLogo) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // The left menu shows only when the logo is hidden, so a true isShowHomeLogo gives GONE
        // here.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read main.isShowHomeLogo ? View.GONE : View.VISIBLE
                mainIsShowHomeLogoViewGONEViewVISIBLE = ((mainIsShowHomeLogo) ? (View.GONE) : (View.VISIBLE));
        }

        // A hidden left toolbar forces GONE whatever the logo state is.
        if ((dirtyFlags & 0x201aL) != 0) {

                // read main.isShowLeftToolBar ? main.isShowHomeLogo ? View.GONE : View.VISIBLE : View.GONE
                mainIsShowLeftToolBarMainIsShowHomeLogoViewGONEViewVISIBLEViewGONE = ((mainIsShowLeftToolBar) ? (mainIsShowHomeLogoViewGONEViewVISIBLE) : (View.GONE));
        }

        // 0x10000 is set only when both 0x100000 (not a calendar header) and a false
        // isShowHomeLogo apply, so the popup flag is read only when its icon can actually be
        // shown.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (main != null) {
                    // read main.isShowPopupIcon
                    mainIsShowPopupIcon = main.isShowPopupIcon();
                }
            if((dirtyFlags & 0x10000L) != 0) {
                if(mainIsShowPopupIcon) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read main.isShowPopupIcon ? @drawable/icon_close : @drawable/icon_menu
                mainIsShowPopupIconIconCloseIconMenu = AppCompatResources.getDrawable(imageViewRightMenu.getContext(), ((mainIsShowPopupIcon) ? (R.drawable.icon_close) : (R.drawable.icon_menu)));
        }
        // Example: calendar header false, logo false, popup true gives icon_close; with the logo
        // true it gives icon_set_s and the popup flag is never read.
        if ((dirtyFlags & 0x100000L) != 0) {

                // read main.isShowHomeLogo ? @drawable/icon_set_s : main.isShowPopupIcon ? @drawable/icon_close : @drawable/icon_menu
                mainIsShowHomeLogoIconSetSMainIsShowPopupIconIconCloseIconMenu = ((mainIsShowHomeLogo) ? (AppCompatResources.getDrawable(imageViewRightMenu.getContext(), R.drawable.icon_set_s)) : (mainIsShowPopupIconIconCloseIconMenu));
        }
        // With a true calendar header the graph icon replaces anything chosen above; otherwise the
        // icon from the previous step, possibly null, is used.
        if ((dirtyFlags & 0x2612L) != 0) {

                // read main.isCalendarHeader ? @drawable/ic_icon_graph : the icon chosen above
                mainIsCalendarHeaderIcIconGraphRightMenuIcon = ((mainIsCalendarHeader) ? (AppCompatResources.getDrawable(imageViewRightMenu.getContext(), R.drawable.ic_icon_graph)) : (mainIsShowHomeLogoIconSetSMainIsShowPopupIconIconCloseIconMenu));
        }
        // The four callbacks are final and never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.imageViewLeftMenu.setOnClickListener(mCallback2);
            this.imageViewNext.setOnClickListener(mCallback4);
            this.imageViewPre.setOnClickListener(mCallback3);
            this.imageViewRightMenu.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x201aL) != 0) {

            this.imageViewLeftMenu.setVisibility(mainIsShowLeftToolBarMainIsShowHomeLogoViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2612L) != 0) {

            // ImageViewBindingAdapter.setImageDrawable applies the drawable, which can be null.
            ImageViewBindingAdapter.setImageDrawable(this.imageViewRightMenu, mainIsCalendarHeaderIcIconGraphRightMenuIcon);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            this.imageViewRightMenu.setVisibility(mainIsShowRightMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            // Receives null when main is null, which removes any earlier listener.
            this.imgRegisterRemoveHall.setOnClickListener(mainOnClickRegisterRemoveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgRegisterRemoveHall, mainIsRemoveHoleBtnFavOnNavigationBtnFavOffNavigation);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            this.imgRegisterRemoveHall.setVisibility(mainIsShowButtonAddHoleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            this.mboundView2.setVisibility(mainIsShowHomeLogoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mainTitle);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, mainSubTitle);
            this.mboundView4.setVisibility(stringUtilIsEmptyMainSubTitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Visibility is applied to the include's root view, because searchViewLayout is a
            // binding and not a view.
            this.searchViewLayout.getRoot().setVisibility(mainIsShowSearchViewViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings on every pass; its own dirty flags decide what it
        // updates.
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchViewLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor.
        switch(sourceId) {
            // Left menu image. Each case copies mActivity and mMain into locals and does nothing
            // when main is null; the activity is passed on even if it is null.
            case 1: {
                // localize variables for thread safety
                // activity
                com.app.maruhan.view.MainActivity activity = mActivity;
                // main != null
                boolean mainJavaLangObjectNull = false;
                // main
                com.app.maruhan.viewmodel.MainFragmentViewModel main = mMain;

                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {

                    main.onClickBackButton(callbackArg_0, activity);
                }
                break;
            }
            // Previous image, forwarded to onClickPreDate.
            case 2: {
                // localize variables for thread safety
                // activity
                com.app.maruhan.view.MainActivity activity = mActivity;
                // main != null
                boolean mainJavaLangObjectNull = false;
                // main
                com.app.maruhan.viewmodel.MainFragmentViewModel main = mMain;

                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {

                    main.onClickPreDate(callbackArg_0, activity);
                }
                break;
            }
            // Next image, forwarded to onClickNextDate.
            case 3: {
                // localize variables for thread safety
                // activity
                com.app.maruhan.view.MainActivity activity = mActivity;
                // main != null
                boolean mainJavaLangObjectNull = false;
                // main
                com.app.maruhan.viewmodel.MainFragmentViewModel main = mMain;

                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {

                    main.onClickNextDate(callbackArg_0, activity);
                }
                break;
            }
            // Right menu image, forwarded to onClickToggle.
            case 4: {
                // localize variables for thread safety
                // activity
                com.app.maruhan.view.MainActivity activity = mActivity;
                // main != null
                boolean mainJavaLangObjectNull = false;
                // main
                com.app.maruhan.viewmodel.MainFragmentViewModel main = mMain;

                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {

                    main.onClickToggle(callbackArg_0, activity);
                }
                break;
            }
        }
    }
    /**
     * Forwards a click to onClickRegisterRemove on whichever view model setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.maruhan.viewmodel.MainFragmentViewModel value;
        public OnClickListenerImpl setValue(com.app.maruhan.viewmodel.MainFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // attaching one that points at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In the code shown, this instance is attached only after setValue got a non-null
            // model, so value is set when a click arrives.
            this.value.onClickRegisterRemove(arg0); 
        }
}
}
