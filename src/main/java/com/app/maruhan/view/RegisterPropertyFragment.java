/*
 * Collects the user's zip code, region, city and date of birth, saves them to the server and then
 * moves to the next screen. A 7-character zip code enables a lookup through ZipCodeHandler that
 * fills in region and city. Region and city can also be picked in ProvinceFragment, whose answer
 * arrives in onActivityResult. The update button either runs that lookup first and then
 * updateUserInfo, or calls updateUserInfo directly when no zip code was entered. The view model
 * holds the form values, and provinceName mirrors the chosen region so the city picker can be
 * opened.
 */
package com.app.maruhan.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.UserInfoHandler;
import com.app.maruhan.api.handler.ZipCodeHandler;
import com.app.maruhan.databinding.FragmentRegisterPropertyBinding;
import com.app.maruhan.listener.RegisterTextWatcher;
import com.app.maruhan.model.ProvinceEntity;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.model.ZipCodeResultEntity;
import com.app.maruhan.util.AppVisorUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;
import com.app.maruhan.viewmodel.RegisterPropertyViewModel;

/*********************************************************************
 * <p>
 * DESCRIPTION:
 * <p>
 * Register information user.
 * Fragment handle some action like update ZipCode, region, city, date of birth.
 */
public class RegisterPropertyFragment extends BaseFragment<FragmentRegisterPropertyBinding> implements View.OnClickListener,
        RegisterTextWatcher.TextWatcher {

    /**
     * Starts as the stored user, is replaced by the view model's copy just before an update is
     * sent, and is read again by the skip button and after the server confirms the save.
     */
    private UserEntity userEntity;
    /**
     * Region name last picked or looked up; the city button does nothing while this is empty.
     */
    private String provinceName;
    private RegisterPropertyViewModel viewModel;
    /**
     * Read from the "bundle" argument in onCreate; true shows the back button and hides skip,
     * false does the reverse.
     */
    private boolean isFromDrawer;

    @Override
    protected String getActionBarTitle() {
        return getResources().getString(R.string.tool_bar_title_register_fragment);
    }

    /**
     * Sets the update button's starting state from the view model, then toggles back and skip by
     * isFromDrawer. It reads viewModel, which only exists once onCreateView has run.
     */
    @Override
    protected void initBase(View view) {
        if (viewModel.isVisbleButtonUpdate()) {
            visibleButtonUpdate();
        } else {
            invisibleButtonUpdate();
        }
        if (isFromDrawer) {
            viewModel.setShowBackButton(true);
            viewModel.setHideButtonSkip(true);
        } else {
            viewModel.setHideButtonSkip(false);
            viewModel.setShowBackButton(false);
        }
    }

    /**
     * Seeds provinceName from the stored region so the city picker opens for a user who already
     * has one. It then wires the click and text listeners, with search starting disabled until the
     * zip field changes.
     */
    @Override
    protected void executeBase() {
        provinceName = viewModel.getRegion();

        binding.btnSearchZipCode.setEnabled(false);
        binding.btnSelectedCity.setOnClickListener(this);
        binding.btnSelectedProvince.setOnClickListener(this);
        binding.btnSearchZipCode.setOnClickListener(this);
        binding.btnUpdateUserInfo.setOnClickListener(this);
        binding.toolbarRegister.btnSkip.setOnClickListener(this);
        binding.tvDay.addTextChangedListener(new RegisterTextWatcher(this));
        binding.tvMonth.addTextChangedListener(new RegisterTextWatcher(this));
        binding.tvYear.addTextChangedListener(new RegisterTextWatcher(this));
        binding.registerProvince.addTextChangedListener(new RegisterTextWatcher(this));
        binding.edtInputZipCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // search is only enabled for a complete 7-digit zip code
                if (s.length() == 7) {
                    binding.btnSearchZipCode.setTextColor(ContextCompat.getColor(RegisterPropertyFragment.this.getActivity(), R.color.white));
                    binding.btnSearchZipCode.setBackgroundResource(R.drawable.bg_button_black);
                    binding.btnSearchZipCode.setEnabled(true);
                    // A complete zip also enables update, because the lookup result can be saved.
                    visibleButtonUpdate();
                } else {
                    binding.btnSearchZipCode.setEnabled(false);
                    binding.btnSearchZipCode.setTextColor(ContextCompat.getColor(RegisterPropertyFragment.this.getActivity(), R.color.gray_white_two));
                    binding.btnSearchZipCode.setBackgroundResource(R.drawable.bg_button_disable);
                    // Dropping below 7 characters disables update only when the view model gives
                    // no other reason to keep it on.
                    if (!viewModel.isVisbleButtonUpdate()) {
                        invisibleButtonUpdate();
                    }
                }
                // Every keystroke is stored. An incomplete value such as "123" is still non-empty,
                // so pressing update sends it to lookup before any save.
                viewModel.setPostNumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Stores the flag under the key "bundle", which onCreate reads back.
     */
    public static RegisterPropertyFragment getInstance(boolean isFromDrawer) {
        RegisterPropertyFragment fragment = new RegisterPropertyFragment();
        Bundle bundleData = new Bundle();
        bundleData.putBoolean("bundle", isFromDrawer);
        fragment.setArguments(bundleData);
        return fragment;
    }

    /**
     * Builds the view model from the stored user and binds it with the activity. The click,
     * watcher and network callbacks all use viewModel afterwards.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_register_property, container, false);

        userEntity = AppUser.getInstance().getUserEntity(getActivity());
        viewModel = new RegisterPropertyViewModel(userEntity, this);
        binding.setRegister(viewModel);
        binding.setActivity(activity);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromDrawer = bundle.getBoolean("bundle");
        }
    }

    /**
     * Dispatches by view id. Both pickers open ProvinceFragment with request code 1 and report
     * back through onActivityResult. Update looks up a non-empty zip before saving so region and
     * city match it. Skip goes to the main screen when the user has selected halls, otherwise to
     * adding a hall.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search_zip_code:
                getProvinceFromZipCode(false);
                break;
            case R.id.btn_selected_city:
                // Without a region there is nothing to pass to the city picker, so the tap is
                // ignored.
                if (!StringUtil.isEmpty(provinceName)) {
                    ProvinceFragment fragment = ProvinceFragment.getInstance(provinceName, viewModel.getCity());
                    fragment.setTargetFragment(this, 1);
                    activity.addFragment(fragment);
                }
                break;
            case R.id.btn_selected_province:
                // The region picker gets null where the city picker gets provinceName, plus the
                // current region.
                ProvinceFragment fragment = ProvinceFragment.getInstance(null, viewModel.getRegion());
                fragment.setTargetFragment(this, 1);
                activity.addFragment(fragment);
                break;
            case R.id.btn_update_user_info:
                if (!StringUtil.isEmpty(viewModel.getPostNumber())) {
                    getProvinceFromZipCode(true);
                } else {
                    updateUserInfo();
                }
                break;
            case R.id.btn_skip:
                if (userEntity.getSelectedHall() != null && userEntity.getSelectedHall().size() > 0) {
                    activity.replaceFragmentWithoutAddBackStack(MainFragment.getInstance());
                } else {
                    activity.replaceFragmentWithoutAddBackStack(new AddMyHallFragment());
                }
                break;
        }
    }

    /**
     * The bundle's "province" flag tells a region choice from a city choice. A new region clears
     * the city and resets its hint, because the old city may not belong to it; a city choice only
     * sets the city.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getBundleExtra("bundle");
            if (bundle != null) {
                ProvinceEntity province = bundle.getParcelable("bundle");
                if (bundle.getBoolean("province")) {
                    viewModel.setCity("");
                    viewModel.setRegion(province.getName());
                    provinceName = province.getName();
                    binding.tvHintCity.setHint(getString(R.string.register_property_hint_province));
                } else {
                    viewModel.setCity(province.getName());
                }
            }
        }
    }


    /**
     * Shows loading, then looks up the view model's post number. Each callback returns early if
     * the fragment is no longer added, so the binding is not touched after it leaves. API errors
     * show the update error when isUpdateUser is true and the zip error otherwise, and connection
     * errors show the no-internet popup.
     */
    private void getProvinceFromZipCode(final boolean isUpdateUser) {
        binding.setIsLoading(true);
        ZipCodeHandler zipCodeHandler = new ZipCodeHandler(new APIClient.APIClientDelegation<ZipCodeResultEntity>() {
            @Override
            public void onError(APIError error) {
                if (!RegisterPropertyFragment.this.isAdded()) {
                    return;
                }
                binding.setIsLoading(false);
                if (isUpdateUser) {
                    showErrorUpdateUser();
                } else {
                    showErrorZipCode();
                }
            }

            @Override
            public void onReceiveData(ZipCodeResultEntity data) {
                if (!RegisterPropertyFragment.this.isAdded()) {
                    return;
                }
                binding.setIsLoading(false);
                int respondCode = data.getCode();
                // On code 200, region and city are copied in and, when saving, the save follows.
                // Any other code shows the zip-code error even when saving, so an unknown zip
                // stops the save.
                if (respondCode == 200) {
                    String region = data.getData().getPref();
                    String city = data.getData().getCity();
                    viewModel.setRegion(region);
                    provinceName = region;
                    viewModel.setCity(city);
                    if (isUpdateUser) {
                        updateUserInfo();
                    }
                } else {
                    showErrorZipCode();
                }
            }

            @Override
            public void onConnectionError(String error) {
                if (!RegisterPropertyFragment.this.isAdded()) {
                    return;
                }
                binding.setIsLoading(false);
                popupNoInternet(getContext());
            }
        });
        zipCodeHandler.getZipCode(viewModel.getPostNumber());
    }

    /**
     * Sends the view model's user to the server. On success the user is marked registered, saved
     * locally and passed to AppVisorUtil before any navigation.
     */
    private void updateUserInfo() {
        binding.setIsLoading(true);
        userEntity = viewModel.getUserEntity();
        UserInfoHandler userInfoHandler = new UserInfoHandler(new APIClient.APIClientDelegation<UserEntity>() {
            @Override
            public void onError(APIError error) {
                if (!RegisterPropertyFragment.this.isAdded()) {
                    return;
                }
                binding.setIsLoading(false);
                showErrorUpdateUser();
            }

            @Override
            public void onReceiveData(UserEntity data) {
                if (!RegisterPropertyFragment.this.isAdded()) {
                    return;
                }
                binding.setIsLoading(false);
                userEntity.setRegister(true);
                AppUser.getInstance().saveUser(userEntity, getContext());
                AppVisorUtil.newIntance().saveInforInAppVisorPush(userEntity);
                // Saving has already happened at this point; only navigation is skipped when the
                // activity is not active.
                if (!activity.isActitvityActive()) {
                    return;
                }
                if (userEntity.getSelectedHall() != null && userEntity.getSelectedHall().size() > 0) {
                    // With more than one fragment present, this screen is popped with back instead
                    // of being replaced by the main screen.
                    if (activity.getSupportFragmentManager().getFragments().size() > 1) {
                        activity.onBackPressed();
                    } else {
                        activity.replaceFragmentWithoutAddBackStack(MainFragment.getInstance());
                    }
                } else {
                    activity.replaceFragmentWithoutAddBackStack(new AddMyHallFragment());
                }
            }

            @Override
            public void onConnectionError(String error) {
                if (!RegisterPropertyFragment.this.isAdded()) {
                    return;
                }
                binding.setIsLoading(false);
                popupNoInternet(getContext());
            }
        });
        userInfoHandler.updateUser(userEntity);
    }

    /**
     * The isEnabled check makes repeated calls from the watchers do nothing once the button is
     * already on.
     */
    public void visibleButtonUpdate() {
        if (!binding.btnUpdateUserInfo.isEnabled()) {
            binding.btnUpdateUserInfo.setEnabled(true);
            binding.btnUpdateUserInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.brightRed));
            binding.btnUpdateUserInfo.setBackgroundResource(R.drawable.bg_button_bright_red);
        }
    }

    /**
     * Mirror of visibleButtonUpdate: it only restyles when the button is currently enabled.
     */
    public void invisibleButtonUpdate() {
        if (binding.btnUpdateUserInfo.isEnabled()) {
            binding.btnUpdateUserInfo.setEnabled(false);
            binding.btnUpdateUserInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.apha_bright_red));
            binding.btnUpdateUserInfo.setBackgroundResource(R.drawable.bg_button_apha_bright_red);
        }
    }

    @Override
    public void onVisibleButton() {
        visibleButtonUpdate();
    }

    /**
     * Called through RegisterTextWatcher; update is turned off only if the view model no longer
     * reports it active.
     */
    @Override
    public void onDisableButton() {
        if (!viewModel.isActiveButtonUpdate()) {
            invisibleButtonUpdate();
        }
    }

    /**
     * Both error dialogs return early when the activity is not active, because the dialog is built
     * on that activity.
     */
    private void showErrorUpdateUser() {
        if (!activity.isActitvityActive()) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .title(R.string.title_error_update_user)
                .content(R.string.message_error_update_user)
                .positiveText(R.string.button_error_update_user)
                .show();
    }

    private void showErrorZipCode() {
        if (!activity.isActitvityActive()) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .title(R.string.dialog_register_zip_code_title)
                .content(R.string.dialog_register_zip_code_content)
                .positiveText(R.string.dialog_register_zip_code_text_button)
                .show();
    }

    /**
     * Hides the keyboard so it does not stay open over the next screen.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Utils.hideKeyBoard(activity);
    }
}
