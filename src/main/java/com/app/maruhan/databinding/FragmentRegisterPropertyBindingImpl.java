/*
 * Binds the register-property form layout to a RegisterPropertyViewModel, a MainActivity and a
 * loading flag, and keeps an included toolbar and progress bar in step. Setters and view-model
 * change events set bits in mDirtyFlags and ask for a rebind. executeBindings then takes those
 * bits, reads only the view-model getters whose bits are set, and pushes the values into text
 * views, radio buttons and visibilities. Clicks on the year, month and day views and check changes
 * on the gender and game radios come back through numbered callbacks into the view model. All
 * state shared between threads (the flags) is read and written under the instance lock.
 */
package com.app.maruhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.maruhan.R;
import com.app.maruhan.customview.MaruhanButton;
import com.app.maruhan.customview.MaruhanEditext;
import com.app.maruhan.customview.MaruhanTextView;
import com.app.maruhan.generated.callback.OnCheckedChangeListener;
import com.app.maruhan.generated.callback.OnClickListener;
import com.app.maruhan.view.MainActivity;
import com.app.maruhan.viewmodel.RegisterPropertyViewModel;

/**
 * Also serves as the listener for its own callback objects, so each callback id arrives at one of
 * the two _internalCallback methods below.
 */
public class FragmentRegisterPropertyBindingImpl extends FragmentRegisterPropertyBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Describes the two included layouts: slot 0 (the root) holds the progress bar include in
     * binding slot 16, and slot 1 holds the toolbar include in slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to binding slots 17 to 24, so mapBindings can
     * still find and hand them to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array, covering slots 0 to 24 used by the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"include_progress_bar"},
            new int[] {16},
            new int[] {R.layout.include_progress_bar});
        sIncludes.setIncludes(1, 
            new String[] {"item_tool_bar_register"},
            new int[] {15},
            new int[] {R.layout.item_tool_bar_register});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maruhanTextView, 17);
        sViewsWithIds.put(R.id.maruhanTextView2, 18);
        sViewsWithIds.put(R.id.btn_search_zip_code, 19);
        sViewsWithIds.put(R.id.btn_selected_province, 20);
        sViewsWithIds.put(R.id.image_view_arrow_province, 21);
        sViewsWithIds.put(R.id.btn_selected_city, 22);
        sViewsWithIds.put(R.id.image_view_arrow, 23);
        sViewsWithIds.put(R.id.btn_update_user_info, 24);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Progress bar include from slot 16; its visibility and loading flag are driven from isLoading
     * in executeBindings.
     */
    @Nullable
    private final IncludeProgressBarBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Region hint text at slot 12, shown or made invisible by the view model's hideTextHintRegion.
     */
    @NonNull
    private final MaruhanTextView mboundView12;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Each final callback below carries a fixed id, and the _internalCallback switches route on
     * that id: 1 and 2 are the male and female radios, 3 to 5 the year, month and day views, 6 to
     * 8 the pachinko, slot and pachinko-slot radios.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback13;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback20;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback14;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback18;

    public FragmentRegisterPropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 25-element array indexed by the
        // slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the view model is registered at index 0
        // and the toolbar binding at index 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (MaruhanButton) bindings[19]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[20]
            , (MaruhanButton) bindings[24]
            , (MaruhanEditext) bindings[10]
            , (ImageView) bindings[23]
            , (ImageView) bindings[21]
            , (MaruhanTextView) bindings[17]
            , (MaruhanTextView) bindings[18]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[2]
            , (MaruhanTextView) bindings[11]
            , (MaruhanTextView) bindings[13]
            , (ItemToolBarRegisterBinding) bindings[15]
            , (MaruhanTextView) bindings[6]
            , (MaruhanTextView) bindings[14]
            , (MaruhanTextView) bindings[5]
            , (MaruhanTextView) bindings[4]
            );
        // Clearing the tags after mapping stops these views from being treated as still carrying
        // binding tags.
        this.edtInputZipCode.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (IncludeProgressBarBinding) bindings[16];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (MaruhanTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.radioButonFemale.setTag(null);
        this.radioRegisterPropertyGamePachinko.setTag(null);
        this.radioRegisterPropertyGamePachinkoSlot.setTag(null);
        this.radioRegisterPropertyGameSlot.setTag(null);
        this.raidoButtonMale.setTag(null);
        this.registerProvince.setTag(null);
        this.textViewArrow.setTag(null);
        setContainedBinding(this.toolbarRegister);
        this.tvDay.setTag(null);
        this.tvHintCity.setTag(null);
        this.tvMonth.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback19 = new OnCheckedChangeListener(this, 7);
        mCallback16 = new OnClickListener(this, 4);
        mCallback17 = new OnClickListener(this, 5);
        mCallback13 = new OnCheckedChangeListener(this, 1);
        mCallback20 = new OnCheckedChangeListener(this, 8);
        mCallback14 = new OnCheckedChangeListener(this, 2);
        mCallback18 = new OnCheckedChangeListener(this, 6);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask tested in executeBindings, so this one bit makes
                // the next pass refresh every view and reattach the listeners.
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        toolbarRegister.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either include counts; the includes are checked
            // only when this binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarRegister.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are the same ids each setter passes to notifyPropertyChanged: 25 for
        // isLoading, 41 for register, 2 for activity; any other id returns false so the caller
        // knows nothing was set.
        if (25 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (41 == variableId) {
            setRegister((RegisterPropertyViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x4 selects the progress bar block in executeBindings (mask 0x1004).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setRegister(@Nullable RegisterPropertyViewModel Register) {
        // Registering at local field 0 makes change events from the view model arrive at
        // onFieldChange with localFieldId 0; passing a new object moves the observation to it.
        updateRegistration(0, Register);
        this.mRegister = Register;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads the view model, so replacing it refreshes all
            // fields that depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 only feeds the toolbar's activity, through mask 0x1008.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes do not inherit the owner automatically, so it is forwarded to each.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarRegister.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which tells the caller that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRegister((RegisterPropertyViewModel) object, fieldId);
            case 1 :
                return onChangeToolbarRegister((ItemToolBarRegisterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegister(RegisterPropertyViewModel Register, int fieldId) {
        // A fieldId of 0 means the whole object changed, so it sets the same bit as setRegister;
        // each property id sets its own bit instead. For example, a gender change sets 0x10, and
        // only the gender block (mask 0x1011) reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // gender
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // year
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // month
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // day
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // game
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // postNumber
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // region
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // city
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarRegister(ItemToolBarRegisterBinding ToolbarRegister, int fieldId) {
        // Only an all-properties change of the toolbar binding is recorded, as bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so any change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        int isLoadingViewVISIBLEViewGONE = 0;
        RegisterPropertyViewModel register = mRegister;
        MainActivity activity = mActivity;
        int registerGame = 0;
        boolean registerGameInt0 = false;
        boolean registerGameInt1 = false;
        boolean registerGameInt2 = false;
        String registerRegion = null;
        String registerPostNumber = null;
        String registerMonth = null;
        boolean registerHideTextHintCity = false;
        int registerHideTextHintCityViewINVISIBLEViewVISIBLE = 0;
        boolean registerHideTextHintRegion = false;
        int registerHideTextHintRegionViewINVISIBLEViewVISIBLE = 0;
        String registerGender = null;
        String registerDay = null;
        String registerCity = null;
        String registerYear = null;
        boolean registerGenderMale = false;
        boolean registerGenderFemale = false;

        if ((dirtyFlags & 0x1004L) != 0) {
                // These extra bits are set only on the local copy and are dropped when the pass
                // ends.
                if(isLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                isLoadingViewVISIBLEViewGONE = isLoading ? View.VISIBLE : View.GONE;
        }

        // 0x1ff1 combines the full-rebind bit, the view-model bit and every view-model property
        // bit, so the view model is read only when one of them is set.
        if ((dirtyFlags & 0x1ff1L) != 0) {

                if ((dirtyFlags & 0x1401L) != 0) {
                        if (register != null) {
                            // read register.region
                            registerRegion = register.getRegion();
                        }
                }
                if ((dirtyFlags & 0x1101L) != 0) {

                        if (register != null) {
                            // read register.game
                            registerGame = register.getGame();
                        }

                        // Game values map to radios as 1 to pachinko, 0 to pachinko-slot and 2 to
                        // slot; with a null view model registerGame stays 0, so the pachinko-slot
                        // radio is checked.
                        registerGameInt2 = registerGame == 2;
                        registerGameInt0 = registerGame == 0;
                        registerGameInt1 = registerGame == 1;
                }
                if ((dirtyFlags & 0x1011L) != 0) {

                        if (register != null) {
                            // read register.gender
                            registerGender = register.getGender();
                        }

                        // Gender is matched against the localized male and female strings; a null
                        // gender or any other text leaves both radios unchecked.
                        if (registerGender != null) {
                            registerGenderMale = registerGender.equals(raidoButtonMale.getResources().getString(R.string.male));
                            registerGenderFemale = registerGender.equals(radioButonFemale.getResources().getString(R.string.female));
                        }
                }
                if ((dirtyFlags & 0x1201L) != 0) {

                        if (register != null) {
                            // read register.postNumber
                            registerPostNumber = register.getPostNumber();
                        }
                }
                if ((dirtyFlags & 0x1041L) != 0) {

                        if (register != null) {
                            // read register.month
                            registerMonth = register.getMonth();
                        }
                }
                if ((dirtyFlags & 0x1001L) != 0) {

                        if (register != null) {
                            // read register.hideTextHintRegion
                            registerHideTextHintRegion = register.hideTextHintRegion();
                            // read register.hideTextHintCity
                            registerHideTextHintCity = register.hideTextHintCity();
                        }
                        // These extra bits are set only on the local copy and are dropped when the
                        // pass ends.
                        if(registerHideTextHintRegion) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                        if(registerHideTextHintCity) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }

                        // A hidden hint uses INVISIBLE rather than GONE, so the hint keeps its
                        // space in the layout; a null view model leaves both hints VISIBLE.
                        registerHideTextHintRegionViewINVISIBLEViewVISIBLE = ((registerHideTextHintRegion) ? View.INVISIBLE : View.VISIBLE);
                        registerHideTextHintCityViewINVISIBLEViewVISIBLE = ((registerHideTextHintCity) ? View.INVISIBLE : View.VISIBLE);
                }
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (register != null) {
                            // read register.city
                            registerCity = register.getCity();
                        }
                }
                if ((dirtyFlags & 0x1021L) != 0) {

                        if (register != null) {
                            // read register.year
                            registerYear = register.getYear();
                        }
                }
                if ((dirtyFlags & 0x1081L) != 0) {

                        if (register != null) {
                            // read register.day
                            registerDay = register.getDay();
                        }
                }
        }

        if ((dirtyFlags & 0x1201L) != 0) {
            // From here on each view is written only when its own bit, the view-model bit or the
            // full-rebind bit is set, using values computed above.
            TextViewBindingAdapter.setText(this.edtInputZipCode, registerPostNumber);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // The include's root is shown when loading and removed from the layout (GONE)
            // otherwise, and the flag is also passed into the include.
            this.mboundView01.getRoot().setVisibility(isLoadingViewVISIBLEViewGONE);
            this.mboundView01.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.mboundView12.setVisibility(registerHideTextHintRegionViewINVISIBLEViewVISIBLE);
            // The toolbar gets the same view model whenever the view model is replaced or fully
            // rebound.
            this.toolbarRegister.setRegister(register);
            this.tvHintCity.setVisibility(registerHideTextHintCityViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButonFemale, registerGenderFemale);
            CompoundButtonBindingAdapter.setChecked(this.raidoButtonMale, registerGenderMale);
        }
        // Listeners never change after construction, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            // No inverse listener is passed, so check changes reach the view model only through
            // the onChecked callbacks, not by two-way binding.
            CompoundButtonBindingAdapter.setListeners(this.radioButonFemale, (CompoundButton.OnCheckedChangeListener)mCallback14, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.radioRegisterPropertyGamePachinko, (CompoundButton.OnCheckedChangeListener)mCallback18, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.radioRegisterPropertyGamePachinkoSlot, (CompoundButton.OnCheckedChangeListener)mCallback20, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.radioRegisterPropertyGameSlot, (CompoundButton.OnCheckedChangeListener)mCallback19, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.raidoButtonMale, (CompoundButton.OnCheckedChangeListener)mCallback13, (InverseBindingListener)null);
            this.tvDay.setOnClickListener(mCallback17);
            this.tvMonth.setOnClickListener(mCallback16);
            this.tvYear.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioRegisterPropertyGamePachinko, registerGameInt1);
            CompoundButtonBindingAdapter.setChecked(this.radioRegisterPropertyGamePachinkoSlot, registerGameInt0);
            CompoundButtonBindingAdapter.setChecked(this.radioRegisterPropertyGameSlot, registerGameInt2);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.registerProvince, registerRegion);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.textViewArrow, registerCity);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.toolbarRegister.setActivity(activity);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.tvDay, registerDay);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.tvMonth, registerMonth);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.tvYear, registerYear);
        }
        // Includes are bound last, after the values passed to them above are set.
        executeBindingsOn(toolbarRegister);
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RegisterPropertyViewModel register = mRegister;
        // Copying into locals means a concurrent setter cannot change the view model between the
        // null check and the call.
        MainActivity activity = mActivity;

        switch(sourceId) {
            // Year, month and day all call onClickDate with the clicked view, so the view model
            // tells the three apart by that view.
            case 5: {
                // register.onClickDate
                if (register != null) {
                    register.onClickDate(callbackArg_0, activity);
                }
                break;
            }
            case 3: {
                // register.onClickDate
                if (register != null) {
                    register.onClickDate(callbackArg_0, activity);
                }
                break;
            }
            case 4: {
                // register.onClickDate
                if (register != null) {
                    register.onClickDate(callbackArg_0, activity);
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        RegisterPropertyViewModel register = mRegister;

        // Both gender radios go to onCheckedGender and all three game radios to onCheckedGame,
        // each with the button and its new checked state; nothing is called while no view model is
        // set.
        switch(sourceId) {
            case 2: {
                // register.onCheckedGender
                if (register != null) {
                    register.onCheckedGender(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 1: {
                // register.onCheckedGender
                if (register != null) {
                    register.onCheckedGender(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 7: {
                // register.onCheckedGame
                if (register != null) {
                    register.onCheckedGame(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                // register.onCheckedGame
                if (register != null) {
                    register.onCheckedGame(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 8: {
                // register.onCheckedGame
                if (register != null) {
                    register.onCheckedGame(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
