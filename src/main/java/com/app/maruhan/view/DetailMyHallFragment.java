/*
 * Shows one hall's detail as a tabbed pager, driven by the hall code and name passed in through
 * the argument bundle, plus an optional opening tab and machine setting. The arguments are read in
 * onCreate, initBase builds the pager on the opening tab, and executeBase asks DetailMyhallHandler
 * for the hall's page URLs. onReceiveData stores those URLs and loads the opening web tab, while
 * onPageSelected loads the others as the user swipes. onAddShop and onRemoveShop add or remove
 * this hall from the user's saved halls through MyHallRegistrationHandler, and onActivityResult
 * routes results back to the pachinko or slot list or opens a machine history screen.
 */
package com.app.maruhan.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.adapter.MyhallPagerAdapter;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.DetailMyhallHandler;
import com.app.maruhan.api.handler.MyHallRegistrationHandler;
import com.app.maruhan.databinding.FragmentDetailMyHallBinding;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.model.DetailMyhallEntity;
import com.app.maruhan.model.ItemModelEntity;
import com.app.maruhan.model.MyHallRegistrationResult;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.AppVisorUtil;
import com.app.maruhan.util.Enum;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.JsonUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.Utils;
import com.app.maruhan.viewmodel.MainFragmentViewModel;
import com.treasuredata.android.TreasureData;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for the detail request, as the hall add and remove handler for the main
 * fragment, and as the pager's page listener.
 */
public class DetailMyHallFragment extends BaseFragment<FragmentDetailMyHallBinding> implements APIClient.APIClientDelegation<DetailMyhallEntity>, MainFragmentViewModel.HoleHandler, ViewPager.OnPageChangeListener {
    private DetailMyhallHandler handler;
    private String hallCode;
    private String hallName;
    /**
     * Holds the URLs for the web tabs; it stays null until the detail response arrives, which is
     * why onPageSelected checks it before loading.
     */
    private DetailMyhallEntity mDataWebUrl;
    private MyhallPagerAdapter adapter;
    private UserEntity userEntity;
    /**
     * Index of the tab to open first; it stays 0 unless the arguments name another tab.
     */
    private int pageSelected;
    private ProgressDialog mProgressDialog;
    /**
     * -1 means no machine setting was given; any other value is passed to the pachinko or slot
     * list and changes how a 404 error is reported.
     */
    protected int mMachineSetting = -1;

    /**
     * Builds the fragment with only hall code and name, so it opens on tab 0 with no machine
     * setting.
     */
    public static DetailMyHallFragment getInstance(String hallCode, String hallName) {
        DetailMyHallFragment fragment = new DetailMyHallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hall_code", hallCode);
        bundle.putString("hall_name", hallName);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static DetailMyHallFragment getInstance(String hallCode, String hallName, String tabSelected) {
        DetailMyHallFragment fragment = new DetailMyHallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hall_code", hallCode);
        bundle.putString("hall_name", hallName);
        bundle.putString("tab_selected", tabSelected);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also stores a machine setting, which executeBase forwards only when the tab resolves to 1 or
     * 2.
     */
    public static DetailMyHallFragment getInstance(String hallCode, String hallName, String tabSelected, int machineSetting) {
        DetailMyHallFragment fragment = new DetailMyHallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hall_code", hallCode);
        bundle.putString("hall_name", hallName);
        bundle.putString("tab_selected", tabSelected);
        bundle.putInt("machine_setting", machineSetting);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve hall code
        Bundle bundle = getArguments();
        if (bundle != null) {
            hallCode = bundle.getString("hall_code");
            hallName = bundle.getString("hall_name");

            // Maps the tab argument to an index: "SNS" gives 4, "newest_info" gives 0, and any
            // other text is parsed as a number, so "2" gives 2. Text that is not a number leaves
            // pageSelected at 0.
            String tabSelected = bundle.getString("tab_selected", null);
            if (tabSelected != null) {
                if (tabSelected.equalsIgnoreCase("SNS")) {
                    pageSelected = 4;
                } else if (tabSelected.equalsIgnoreCase("newest_info")) {
                    pageSelected = 0;
                } else {
                    try {
                        pageSelected = Integer.parseInt(tabSelected);
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    }
                }
            }
            // Reads -1 when the key is missing, matching the field's "no setting" value.
            mMachineSetting = bundle.getInt("machine_setting", -1);
        }

        getMainFragment().showBottomMenu();
        // Registers this fragment as the HoleHandler, so the main fragment's add and remove
        // actions reach onAddShop and onRemoveShop below.
        getMainFragment().callBackAddOrRemoveHole(this);

        getMainFragment().changeDesignBonus(false, null, null);

        // The cached user is read here because updateButtonNavigation, onAddShop and onRemoveShop
        // all read and change its saved hall list.
        userEntity = AppUser.getInstance().getUserEntity(activity);

        FaUtils.pushActionEvent(getActivity(), getString(R.string.ga_category_detail_my_hall_infor_new), getString(R.string.ga_action), hallName);
        mProgressDialog = new ProgressDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindFragmentView(inflater, R.layout.fragment_detail_my_hall, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBase(View view) {
        // Setup view pager tab
        adapter = new MyhallPagerAdapter(getChildFragmentManager(), hallCode, hallName);
        binding.viewPagerMyHall.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPagerMyHall);

        // Default page need selected
        binding.viewPagerMyHall.setCurrentItem(pageSelected);
        binding.viewPagerMyHall.addOnPageChangeListener(this);
    }

    @Override
    protected void executeBase() {
        super.executeBase();
        getMainFragment().setViewHeaderDetailMyHall(hallName);
        // Sets the main fragment's add or remove button from whether hallCode is already among the
        // user's halls.
        updateButtonNavigation();
        // Call detail my hall
        binding.setIsLoading(true);
        handler = new DetailMyhallHandler(this);
        handler.detailMyhall(hallCode);

        // The setting goes only to the pachinko list (tab 1) or the slot list (tab 2); on other
        // tabs it is ignored here.
        if (mMachineSetting != -1) {
            if (pageSelected == 1) {
                getPachinkoFragment().setCurrentPage(mMachineSetting);
            } else if (pageSelected == 2) {
                getSlotFragment().setCurrentPage(mMachineSetting);
            }
        }
    }

    @Override
    public void onError(APIError error) {
        if (isAdded()) {
            binding.setIsLoading(false);
            // A 404 is shown as a deep link error only when a machine setting was passed in; every
            // other failure gets the generic data error.
            if (error.getError_code() == 404 && mMachineSetting != -1) {
                super.popupDeeplinkError();
            } else {
                popupDataError(getContext());
            }
        }
    }

    @Override
    public void onReceiveData(DetailMyhallEntity data) {
        // Each callback first checks isAdded so that a response arriving after the fragment is
        // detached does not touch the binding or context.
        if (isAdded()) {
            mDataWebUrl = data;
            binding.setIsLoading(false);

            // Pages 0, 3, 4 and 5 load here, because no page-change event fires for the opening
            // page. Page 0 also requires that the user has not already swiped away. The other tabs
            // load their URL in onPageSelected.
            if (pageSelected == 0 && binding.viewPagerMyHall.getCurrentItem() == 0) {
                LatestInformationFragment fragment = getFragmentAtPosition(pageSelected);
                FaUtils.pushScreen(getActivity(), getString(R.string.ga_screen_detail_my_hall_infor_new));
                // Update cookie
                String uuid = TreasureData.sharedInstance().getUUID();
                String bwid = AppUser.getInstance().getPPUUID(getContext());
                String adid = AppUser.getInstance().getAdvertisingID(getContext());

                String newsUrl = mDataWebUrl.getNewest_info_url();

                // An empty news URL stops here, so no cookies are set and the page is not loaded.
                if (TextUtils.isEmpty(newsUrl)) {
                    return;
                }

                // Cookies are set before updateView so that the first load of the news page
                // already carries the three identifiers.
                fragment.setCookie(newsUrl, "_uuid", uuid);
                fragment.setCookie(newsUrl, "_bwid", bwid);
                fragment.setCookie(newsUrl, "_adid", adid);

                fragment.updateView(newsUrl);

            } else if (pageSelected == 4) {
                LatestInformationFragment fragmentSNS = getFragmentAtPosition(pageSelected);
                FaUtils.pushScreen(getActivity(), getString(R.string.ga_screen_detail_my_hall_sns));
                fragmentSNS.updateView(mDataWebUrl.getSns_url());
            } else if (pageSelected == 3 || pageSelected == 5) {
                // Tab 3 gets the basic info URL and tab 5 gets the map URL.
                getFragmentAtPosition(pageSelected).updateView(pageSelected == 3 ? mDataWebUrl.getBasic_info_url() : mDataWebUrl.getMap_url());
            }
        }
    }

    @Override
    public void onConnectionError(String message) {
        if (isAdded()) {
            binding.setIsLoading(false);
            popupNoInternet(getContext());
        }
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.fragment_detail_my_hall_header);
    }

    @Override
    public void onPageSelected(int position) {
        // Check connection anytime change tab
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            popupNoInternet(activity);
        } else {
            switch (position) {
                // 新着情報
                case 0:
                    FaUtils.pushActionEvent(getActivity(), getString(R.string.ga_category_detail_my_hall_infor_new), getString(R.string.ga_action), hallName);
                    FaUtils.pushScreen(getActivity(), getString(R.string.ga_screen_detail_my_hall_infor_new));
                    Utils.hideKeyBoard(activity);
                    // Web tabs reload their URL on every visit, but only after the detail response
                    // has filled mDataWebUrl. Before that, only the analytics events and keyboard
                    // change run.
                    if (mDataWebUrl != null)
                        getFragmentAtPosition(position).updateView(mDataWebUrl.getNewest_info_url());
                    break;
                // パチンコ
                case 1:
                    FaUtils.pushActionEvent(getActivity(), getString(R.string.ga_category_detail_my_hall_pachinko), getString(R.string.ga_action), hallName);
                    FaUtils.pushScreen(activity, getString(R.string.ga_screen_detail_my_hall_pachinko));

                    // The keyboard is shown only when the pachinko list's inner tab index is 2;
                    // the slot case below follows the same rule.
                    if (getPachinkoFragment().getTabIndex() == 2) {
                        Utils.showKeyboard(activity);
                        Log.d("devuser7", "Detail My hall : show keyboard  " + position);
                    } else {
                        Utils.hideKeyBoard(activity);
                        Log.d("devuser7", "Detail My hall : hide keyboard  " + position);
                    }

                    break;
                // スロット
                case 2:
                    if (getSlotFragment().getTabIndex() == 2) {
                        Utils.showKeyboard(activity);
                        Log.d("devuser7", "Detail My hall : show keyboard   " + position);
                    } else {
                        Utils.hideKeyBoard(activity);
                        Log.d("devuser7", "Detail My hall : hide keyboard  " + position);
                    }
                    FaUtils.pushActionEvent(getActivity(), getString(R.string.ga_category_detail_my_hall_slot), getString(R.string.ga_action), hallName);
                    FaUtils.pushScreen(activity, getString(R.string.ga_screen_detail_my_hall_slot));
                    break;
                // 基本情報
                case 3:
                    FaUtils.pushActionEvent(getActivity(), getString(R.string.ga_category_detail_my_hall_infor_base), getString(R.string.ga_action), hallName);
                    FaUtils.pushScreen(activity, getString(R.string.ga_screen_detail_my_hall_infor_base));
                    Utils.hideKeyBoard(activity);
                    if (mDataWebUrl != null)
                        getFragmentAtPosition(position).updateView(mDataWebUrl.getBasic_info_url());
                    break;
                // SNS
                case 4:
                    FaUtils.pushActionEvent(getActivity(), getString(R.string.ga_category_detail_my_hall_sns), getString(R.string.ga_action), hallName);
                    FaUtils.pushScreen(activity, getString(R.string.ga_screen_detail_my_hall_sns));
                    Utils.hideKeyBoard(activity);
                    if (mDataWebUrl != null)
                        getFragmentAtPosition(position).updateView(mDataWebUrl.getSns_url());
                    break;
                // 地図
                case 5:
                    FaUtils.pushActionEvent(getActivity(), getString(R.string.ga_category_detail_my_hall_map), getString(R.string.ga_action), hallName);
                    FaUtils.pushScreen(activity, getString(R.string.ga_screen_detail_my_hall_map));
                    Utils.hideKeyBoard(activity);
                    if (mDataWebUrl != null)
                        getFragmentAtPosition(position).updateView(mDataWebUrl.getMap_url());
                default:
                    break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void updateButtonNavigation() {
        // The button state comes from the cached user, so it reflects the last saved list rather
        // than a fresh server call.
        if (userEntity.isMyHole(hallCode)) {
            getMainFragment().updateButtonNavigationHole(true);
        } else {
            getMainFragment().updateButtonNavigationHole(false);
        }
    }

    @Override
    public void onAddShop() {
        // When the user already holds exactly 15 halls, a notice dialog is shown and no request is
        // sent.
        if (userEntity.getSelectedHall().size() == 15) {
            new MaterialDialog
                    .Builder(activity)
                    .content(getString(R.string.full_stack_favorite_notice))
                    .positiveText(R.string.dialog_register_user_text_button)
                    .show();
        } else {
            mProgressDialog.showDialog();
            // The local hall lists are changed only in onReceiveData, so a failed request leaves
            // the saved user unchanged.
            MyHallRegistrationHandler handler = new MyHallRegistrationHandler(new APIClient.APIClientDelegation<MyHallRegistrationResult>() {
                @Override
                public void onError(APIError error) {
                    if (isAdded()) {
                        mProgressDialog.hideDialog();
                        popupDataError(getContext());
                    }
                }

                @Override
                public void onReceiveData(MyHallRegistrationResult data) {
                    if (isAdded()) {
                        mProgressDialog.hideDialog();
                        getMainFragment().updateButtonNavigationHole(true);

                        // Code and name are appended together, keeping the two lists in step; the
                        // user is then saved and pushed to AppVisor.
                        userEntity.getSelectedHall().add(hallCode);
                        userEntity.getHoleSelectedName().add(hallName);
                        AppUser.getInstance().saveUser(userEntity, activity);
                        AppVisorUtil.newIntance().saveInforInAppVisorPush(userEntity);
                    }
                }

                @Override
                public void onConnectionError(String message) {
                    if (isAdded()) {
                        mProgressDialog.hideDialog();
                        popupNoInternet(getContext());
                    }
                }
            });

            List<String> hallAdded = new ArrayList<>();
            hallAdded.add(hallCode);

            // The hall is sent as a JSON array with one code.
            handler.registerMyHall(userEntity.getUser_id(), JsonUtils.toJson(hallAdded));
            // Tracking fires when the request is sent, before its result is known.
            trackTD(hallName);

        }

    }

    @Override
    public void onRemoveShop() {
        // Removal is refused when only one hall remains, so the user always keeps at least one
        // saved hall through this path.
        if (userEntity.getSelectedHall().size() == 1) {
            new MaterialDialog
                    .Builder(activity)
                    .title(R.string.confirmation_2)
                    .content(R.string.must_exist_one_my_hall)
                    .positiveText(R.string.close_dialog)
                    .show();
        } else {
            mProgressDialog.showDialog();
            MyHallRegistrationHandler handler = new MyHallRegistrationHandler(new APIClient.APIClientDelegation<MyHallRegistrationResult>() {
                @Override
                public void onError(APIError error) {
                    if (isAdded()) {
                        mProgressDialog.hideDialog();
                        popupDataError(getContext());
                    }
                }

                @Override
                public void onReceiveData(MyHallRegistrationResult data) {
                    if (isAdded()) {
                        mProgressDialog.hideDialog();
                        getMainFragment().updateButtonNavigationHole(false);

                        // Code and name are removed by value from their own lists after the server
                        // confirms.
                        userEntity.getSelectedHall().remove(hallCode);
                        userEntity.getHoleSelectedName().remove(hallName);
                        AppUser.getInstance().saveUser(userEntity, activity);
                        AppVisorUtil.newIntance().saveInforInAppVisorPush(userEntity);
                    }
                }

                @Override
                public void onConnectionError(String message) {
                    if (isAdded()) {
                        mProgressDialog.hideDialog();
                        popupNoInternet(getContext());
                    }
                }
            });

            List<String> hall = new ArrayList<>();
            hall.add(hallCode);
            handler.removeMyHall(userEntity.getUser_id(), JsonUtils.toJson(hall));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 111 switches the pager away from the current list. From pachinko (1) it goes to
        // slot (2), and from anywhere else it goes to pachinko (1). The result is then passed to
        // that list.
        if (requestCode == 111) {
            if (binding.viewPagerMyHall.getCurrentItem() == 1) {
                binding.viewPagerMyHall.setCurrentItem(2);
                getSlotFragment().onActivityResult(requestCode, resultCode, data);
            } else {
                binding.viewPagerMyHall.setCurrentItem(1);
                getPachinkoFragment().onActivityResult(requestCode, resultCode, data);
            }

        } else if (requestCode == 666) {
            // Request 666 expects an Intent holding a bundle under "bundle", which holds the
            // selected item under the same key and a reverse_layout flag.
            Bundle bundle = data.getBundleExtra("bundle");
            ItemModelEntity itemModelEntity = bundle.getParcelable("bundle");
            boolean isRequestCode = bundle.getBoolean("reverse_layout");
            onMachineModelSelect(itemModelEntity, isRequestCode);
        }
    }

    /**
     * Asks the adapter for the fragment at a position through instantiateItem and casts it.
     * Callers pass only the web tab indexes 0, 3, 4 and 5.
     */
    private LatestInformationFragment getFragmentAtPosition(int position) {
        return (LatestInformationFragment) adapter.instantiateItem(binding.viewPagerMyHall, position);
    }

    /**
     * Tab 2 is the slot list and tab 1 is the pachinko list, matching the indexes used in
     * executeBase and onPageSelected.
     */
    private PSMachineListFragment getSlotFragment() {
        return (PSMachineListFragment) adapter.instantiateItem(binding.viewPagerMyHall, 2);
    }

    private PSMachineListFragment getPachinkoFragment() {
        return (PSMachineListFragment) adapter.instantiateItem(binding.viewPagerMyHall, 1);
    }

    public BaseFragment getCurrentFragment() {
        return (BaseFragment) adapter.instantiateItem(binding.viewPagerMyHall, binding.viewPagerMyHall.getCurrentItem());
    }

    // region Method Action When Select Model
    private void onMachineModelSelect(ItemModelEntity itemModelEntity, boolean reverseLayout) {
        // The tab type comes from the current pager page: page 1 means pachinko, and every other
        // page means slot.
        Enum.INDEX_TAB Tab = binding.viewPagerMyHall.getCurrentItem() == 1 ? Enum.INDEX_TAB.PACHINOKO : Enum.INDEX_TAB.SLOT;
        String parentHallName = itemModelEntity.getParentHallName();
        String parentHallCode = itemModelEntity.getParentHallCode();

        // An empty parent hall code or name falls back to this fragment's own hall. A parent code
        // of "" therefore links to hallCode, while a non-empty one links to the parent hall.
        String hallCodeLink = parentHallCode.isEmpty() ? hallCode : parentHallCode;
        String hallNameLink = parentHallName.isEmpty() ? hallName : parentHallName;

        MachineListHistoryFragment machineHistoryFragment =
                MachineListHistoryFragment.getInstance(hallCodeLink, hallNameLink, itemModelEntity.getModel_code(),
                        itemModelEntity.getModel_name(), Tab, reverseLayout, itemModelEntity.getOfficial_number(), false);
        getMainFragment().replaceFragment(machineHistoryFragment);
        // The tracking label is the Japanese word for slot or pachinko, chosen from the same tab
        // value passed to the history screen.
        String typeSlot = Tab == Enum.INDEX_TAB.SLOT ? "スロット" : "パチンコ";
        trackTDMachine(typeSlot, itemModelEntity.getModel_name(), hallNameLink, getString(R.string.td_screen_search_data_machine));
    }
    // endregion

    public void moveToTab(int i) {
        // Changing the page this way fires onPageSelected when the index differs from the current
        // one, so the same analytics and URL loading run as for a swipe.
        binding.viewPagerMyHall.setCurrentItem(i);
    }
}
