/*
 * Hosts the main screen: a toolbar, a drawer and a menu bar (snackBarAction) around one
 * child-fragment container, R.id.fragment_container. executeBase picks the first content: a hall
 * detail screen when a hall code came in the arguments, otherwise a fragment stack built from a
 * deep-link id, otherwise the home screen. Menu taps reach onClick, which records the current
 * child and calls setupView; setupView trims the child back stack and loads the chosen screen.
 * onStart sends the user's selected halls to a new-event check, and its callbacks set or clear the
 * new-coupon badge. Child screens call the public header methods to reshape the toolbar through
 * MainFragmentViewModel.
 */
package com.app.maruhan.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.CheckNewEventHandler;
import com.app.maruhan.customview.CatImageView;
import com.app.maruhan.customview.MaruhanSnackBar;
import com.app.maruhan.databinding.FragmentMainBinding;
import com.app.maruhan.model.NewEventDataEntity;
import com.app.maruhan.model.NewEventEntity;
import com.app.maruhan.model.NewEventEntity2;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.Enum;
import com.app.maruhan.util.Enum.INDEX_TAB;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;
import com.app.maruhan.viewmodel.MainFragmentViewModel;

import java.util.ArrayList;

/**
 * Serves as the menu bar's item listener and as the API delegate that receives NewEventDataEntity
 * results from CheckNewEventHandler.
 */
public class MainFragment extends BaseFragment<FragmentMainBinding> implements MaruhanSnackBar.onItemClick, APIClient.APIClientDelegation<NewEventDataEntity> {
    /**
     * Created in executeBase and used in onStart, so onStart relies on executeBase having set it.
     */
    private CheckNewEventHandler mCheckNewEventHandler;
    private MainFragmentViewModel viewModel;
    /**
     * Read from the "tab_selected" argument and passed on to DetailMyHallFragment when a hall code
     * is present.
     */
    private String moveTo;
    /**
     * A non-empty value makes executeBase open the hall detail screen instead of following a deep
     * link or showing home.
     */
    private String hallCode;
    private String hallName;
    /**
     * The child in the container at the last menu tap. setupView compares against it so that
     * tapping the screen already shown does not reload it. It is null until the first tap, so no
     * instanceof check matches then.
     */
    private BaseFragment currentFragment;

    /**
     * Has no arguments, so executeBase falls through to the default home screen.
     */
    public static MainFragment getInstance() {
        return new MainFragment();
    }

    /**
     * The keys written here are the ones onCreate reads back into hallCode, hallName and moveTo.
     */
    public static MainFragment getInstance(String hallCode, String hallName, String moveTo) {
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hall_code", hallCode);
        bundle.putString("hall_name", hallName);
        bundle.putString("tab_selected", moveTo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets only "deep_link_id". hallCode stays null, so executeBase skips the hall branch and
     * tries the deep link.
     */
    public static MainFragment getInstance(String deepLinkID) {
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deep_link_id", deepLinkID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, all three fields stay null and executeBase shows home.
        if (bundle != null) {
            hallCode = bundle.getString("hall_code");
            hallName = bundle.getString("hall_name");
            moveTo = bundle.getString("tab_selected");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before the view model is built, because the view model is given
        // this binding.
        bindFragmentView(inflater, R.layout.fragment_main, container, false);
        /* creat object view model*/
        viewModel = new MainFragmentViewModel(binding, (MainFragment) this);
        binding.setActivity(activity);
        binding.setMain(viewModel);
        return binding.getRoot();
    }


    @Override
    protected void executeBase() {
        // Passes this fragment as the delegate, so results arrive in onReceiveData, onError or
        // onConnectionError.
        mCheckNewEventHandler = new CheckNewEventHandler(this);

        updateStatusLogin();
        // Menu bar taps arrive in onClick(Enum.MOVE_TO).
        this.binding.snackBarAction.setOnItemClickListener(this);

        // load fragment not home , from another screen
        if (!StringUtil.isEmpty(hallCode)) {
            // Returns early, so neither the deep link nor the home screen is loaded when a hall
            // code was given.
            this.replaceFragment(DetailMyHallFragment.getInstance(hallCode, hallName, moveTo));
            return;
        }

        //goto screen by deep link
        if (getArguments() != null) {
            // A missing key yields "". navigationFromDeeplink returns false for an empty id, and
            // the code then falls through to home.
            if (navigationFromDeeplink(getArguments().getString("deep_link_id", ""))) {
                return;
            }
        }

        //default home
        this.setupView(Enum.MOVE_TO.HOME_FRAGMENT);
    }

    /**
     * Splits the id on "_" and reads the link type from the third part, which picks one of four
     * builders that return a fragment stack. For example, "a_b_4_H01_Tokyo" gives type "4", which
     * opens hall H01 named Tokyo. The method returns true only when a stack was built and shown.
     * It returns false for an empty id, fewer than three parts, an empty type or an unknown type.
     */
    public boolean navigationFromDeeplink(String deepLinkId) {
        if (!TextUtils.isEmpty(deepLinkId)) {
            String[] deeplink = deepLinkId.split("_");
            // For example, "a_b" has two parts, so there is no type to read.
            if (deeplink.length < 3) {
                return false;
            }
            // the link type is the third "_"-separated part
            String type = deeplink[2];
            Fragment[] fragments = null;
            if (TextUtils.isEmpty(type)) {
                return false;
            }

            // Each of the four builders returns a non-null array, so any matched type leads to
            // true. An unmatched type leaves fragments null.
            switch (type) {
                case "4":
                    fragments = deepLinkToDetailMyHallFragment(deeplink);
                    break;
                case "3":
                    fragments = deepLinkToDetailMyHallFragmentListMachine(deeplink);
                    break;
                case "2":
                    fragments = deepLinkToMachineListHistoryFragment(deeplink);
                    break;
                case "1":
                    fragments = deepLinkToModelSpecFragment(deeplink);
                    break;
            }
            if (fragments != null) {
                // The stack is passed in order from the home screen down to the linked screen.
                replaceChildrenFragment(MainFragment.this, fragments, R.id.fragment_container);
                return true;
            }
        }
        return false;
    }

    /**
     * Part 3 is the hall code and the last part is the hall name. With exactly four parts, both
     * come from part 3. If part 3 is missing, the exception is caught and both values stay null,
     * but the three-fragment stack is still returned.
     */
    private Fragment[] deepLinkToDetailMyHallFragment(@NonNull String[] deeplink) {
        String hallCode = null;
        String hallName = null;
        try {
            hallCode = deeplink[3];
            hallName = deeplink[deeplink.length - 1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Fragment[]{HomeFragment.getInstance(), ListMyHallFromBottomMenuFragment.newInstance(), DetailMyHallFragment.getInstance(hallCode, hallName)};
    }

    /**
     * Part 3 is the machine type, part 4 is a 1-based tab number, part 5 is the hall code and the
     * last part is the hall name. For example, "a_b_3_1_2_H01_Tokyo" gives moveTo "2", tab 2
     * passed as 1, hall code H01 and hall name Tokyo. If parsing fails at part 4, moveTo, hallCode
     * and hallName stay null and the tab stays 1, which is passed as 0.
     */
    private Fragment[] deepLinkToDetailMyHallFragmentListMachine(@NonNull String[] deeplink) {
        String hallCode = null;
        String hallName = null;
        String moveTo = null;
        int booleanTabSelect = 1;
        try {
            String type = deeplink[3];
            booleanTabSelect = Integer.parseInt(deeplink[4]);
            hallCode = deeplink[5];

            // Type "1" maps to "2". Every other value maps to "1".
            moveTo = ("1".equals(type)) ? "2" : "1";

            hallName = deeplink[deeplink.length - 1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds a three-level stack: home, the hall list, then the hall detail on the selected
        // tab.
        Fragment[] fragmentList = new Fragment[3];
        fragmentList[0] = HomeFragment.getInstance();
        fragmentList[1] = ListMyHallFromBottomMenuFragment.newInstance();
        fragmentList[2] = DetailMyHallFragment.getInstance(hallCode, hallName, moveTo, booleanTabSelect - 1);

        return fragmentList;
    }

    /**
     * Part 3 is the type, part 4 the model code, part 5 the hall code and part 6 a 1-based tab
     * number. The second-to-last part is the model name and the last part is the hall name. For
     * example, "a_b_2_1_M9_H01_3_Slot_Tokyo" gives SLOT, moveTo "2" and tab index 2. Values read
     * before a failing index keep their values, and the rest stay null.
     */
    private Fragment[] deepLinkToMachineListHistoryFragment(@NonNull String[] deeplink) {
        String hallCode = null;
        String hallName = null;
        String modelCode = null;
        String modelName = null;
        String nType = null;
        int booleanTabSelect = 1;
        try {
            nType = deeplink[3];
            modelCode = deeplink[4];
            hallCode = deeplink[5];
            booleanTabSelect = Integer.parseInt(deeplink[6]);
            hallName = deeplink[deeplink.length - 1];
            modelName = deeplink[deeplink.length - 2];
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null type or any value other than "1" selects PACHINOKO and moveTo "1".
        INDEX_TAB tab = "1".equals(nType) ? INDEX_TAB.SLOT : INDEX_TAB.PACHINOKO;

        String moveTo = ("1".equals(nType)) ? "2" : "1";

        Fragment[] fragmentList = new Fragment[4];
        fragmentList[0] = HomeFragment.getInstance();
        fragmentList[1] = ListMyHallFromBottomMenuFragment.newInstance();
        // The hall detail gets -1 as its tab index. The link's tab number goes only to the machine
        // history screen.
        fragmentList[2] = DetailMyHallFragment.getInstance(hallCode, hallName, moveTo, -1);
        fragmentList[3] = MachineListHistoryFragment.getInstance(hallCode, hallName, modelCode, modelName, tab, booleanTabSelect - 1);
        return fragmentList;
    }

    /**
     * Part 3 is the model code and part 4 the model name. Only an out-of-bounds index is caught,
     * so with fewer parts the missing values stay null.
     */
    private Fragment[] deepLinkToModelSpecFragment(@NonNull String[] deeplink) {
        String modelCode = null;
        String modelName = null;
        try {
            modelCode = deeplink[3];
            modelName = deeplink[4];
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        Fragment[] fragments = new Fragment[3];
        fragments[0] = HomeFragment.getInstance();
        fragments[1] = SearchPachinkoFragment.newInstance();
        fragments[2] = ViewModelSpecFragment.newInstance("", "", "", modelCode, modelName);
        // Sets the home instance at index 0 of this same stack as the spec screen's target
        // fragment.
        fragments[2].setTargetFragment(fragments[0], 0);
        return fragments;
    }


    @Override
    public void onClick(Enum.MOVE_TO movePosition) {
        currentFragment = (BaseFragment) this.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        setupView(movePosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set to true on every start. It is cleared 500 ms after onReceiveData handles the
        // response.
        AppUser.IS_CALLING_API = true;
        UserEntity user = AppUser.getInstance().getUserEntity(getContext());
        ArrayList<NewEventEntity> listEntityList = new ArrayList<NewEventEntity>();

        // Builds one entity per selected hall. A hall with no stored event data gets empty coupon
        // and food ID lists. An empty selection sends an empty list.
        for (int i = 0; i < user.getSelectedHall().size(); i++) {
            NewEventEntity entity = new NewEventEntity();
            entity.setHallCode(user.getSelectedHall().get(i));

            NewEventEntity2 entity2 = AppUser.getInstance().getNewEvent2(getContext(), entity.getHallCode());
            if (entity2 == null) {
                entity.setCouponIDs(new ArrayList<>());
                entity.setFoodIDs(new ArrayList<>());
            } else {
                entity.setCouponIDs(entity2.getCouponIds());
                entity.setFoodIDs(entity2.getFoodIds());
            }
            listEntityList.add(entity);
        }

        // The response comes back through this fragment's APIClientDelegation callbacks.
        mCheckNewEventHandler.callCheckNewEvent(user.getUser_id(), listEntityList);
    }

    /**
     * For each menu position, if the current child is not already that screen, trims the child
     * back stack, logs a Firebase Analytics bottom-menu event and loads a fresh instance marked
     * mIsBackToHome. Home clears the whole stack. The other positions keep entries named
     * HomeFragment. Ranking, calendar, budget and coupon also clear their "new" flag. The menu bar
     * is hidden for every position.
     */
    private void setupView(Enum.MOVE_TO movePosition) {
        switch (movePosition) {
            case HOME_FRAGMENT: {
                // On the first call currentFragment is null, so home is loaded.
                if (!(currentFragment instanceof HomeFragment)) {
                    clearAllBackStash();
                    FaUtils.pushActionEvent(activity, getString(R.string.ga_bottom_menu), getString(R.string.ga_action), getString(R.string.ga_bottom_menu_home_label));
                    resetStackAndReplaceChildFragment(HomeFragment.getInstance());
                }
            }
            break;
            case MY_HOLE_FRAGMENT: {
                if (!(currentFragment instanceof ListMyHallFromBottomMenuFragment)) {
                    // Pops every back-stack entry not named HomeFragment before the new screen
                    // replaces the container.
                    clearBackStashWithoutHomeFragment();
                    FaUtils.pushActionEvent(activity, getString(R.string.ga_bottom_menu), getString(R.string.ga_action), getString(R.string.ga_bottom_menu_list_my_hall_label));
                    resetStackAndReplaceChildFragment(new ListMyHallFromBottomMenuFragment());
                }
            }
            break;
            case VIDEO_FRAGMENT: {
                if (!(currentFragment instanceof ListVideoFragment)) {
                    clearBackStashWithoutHomeFragment();
                    FaUtils.pushActionEvent(activity, getString(R.string.ga_bottom_menu), getString(R.string.ga_action), getString(R.string.ga_bottom_menu_list_video_label));
                    resetStackAndReplaceChildFragment(new ListVideoFragment());
                }
            }
            break;
            case SEARCH_FRAGMENT: {
                if (!(currentFragment instanceof SearchHallFragment)) {
                    clearBackStashWithoutHomeFragment();
                    FaUtils.pushActionEvent(activity, getString(R.string.ga_bottom_menu), getString(R.string.ga_action), getString(R.string.ga_bottom_menu_search_hall_label));
                    resetStackAndReplaceChildFragment(new SearchHallFragment());
                }
            }
            break;
            case MODE_SEARCH_FRAGMENT: {
                if (!(currentFragment instanceof SearchPachinkoFragment)) {
                    clearBackStashWithoutHomeFragment();
                    FaUtils.pushActionEvent(activity, getString(R.string.ga_bottom_menu), getString(R.string.ga_action), getString(R.string.ga_bottom_menu_search_machine_label));
                    resetStackAndReplaceChildFragment(new SearchPachinkoFragment());
                }
            }
            break;
            case CHART_VIEW_FAGMENT: {
                if (!(currentFragment instanceof SearchMachineDataFragment)) {
                    clearBackStashWithoutHomeFragment();
                    FaUtils.pushActionEvent(activity, getString(R.string.ga_bottom_menu), getString(R.string.ga_action), getString(R.string.ga_bottom_menu_search_data_machine_label));
                    resetStackAndReplaceChildFragment(new SearchMachineDataFragment());
                }
            }
            break;
            case RANKING_FRAGMENT: {

                if (!(currentFragment instanceof RankingFragment)) {
                    clearBackStashWithoutHomeFragment();
                    FaUtils.pushActionEvent(activity, getString(R.string.ga_bottom_menu), getString(R.string.ga_action), getString(R.string.ga_event_label_menu_bottom_ranking));
                    resetStackAndReplaceChildFragment(RankingFragment.newInstance());
                }
                // Runs even when ranking is already shown: the flag is cleared, saved with
                // saveSettingsMenu and the menu redrawn.
                if (AppUser.getInstance().isMenuRankingNew()) {
                    AppUser.getInstance().setMenuRankingNew(false);
                    AppUser.getInstance().saveSettingsMenu(getContext());
                    binding.snackBarAction.updateLayoutNew();
                }
            }
            break;
            case CALENDAR_FRAGMENT: {
                if (!(currentFragment instanceof ListMyHallByCalendarFragment)) {
                    clearBackStashWithoutHomeFragment();
                    FaUtils.pushActionEvent(activity, getString(R.string.ga_bottom_menu), getString(R.string.ga_action), getString(R.string.ga_event_label_menu_bottom_calendar));
                    resetStackAndReplaceChildFragment(new ListMyHallByCalendarFragment());
                }
                if (AppUser.getInstance().isMenuCalendarNew()) {
                    AppUser.getInstance().setMenuCalendarNew(false);
                    AppUser.getInstance().saveSettingsMenu(getContext());
                    binding.snackBarAction.updateLayoutNew();
                }
            }
            break;
            case BUDGET_MANAGEMENT_FRAGMENT: {
                // When CalendarFragment is already shown, it is reloaded only if the static
                // CalendarFragment.ins reports isCalendarEvent().
                if (!(currentFragment instanceof CalendarFragment)) {
                    clearBackStashWithoutHomeFragment();
                    FaUtils.pushActionEvent(activity, getString(R.string.ga_bottom_menu), getString(R.string.ga_action), getString(R.string.ga_event_label_menu_bottom_budget_management));
                    resetStackAndReplaceChildFragment(new CalendarFragment());
                } else {
                    if (CalendarFragment.ins.isCalendarEvent()) {
                        FaUtils.pushActionEvent(activity, getString(R.string.ga_bottom_menu), getString(R.string.ga_action), getString(R.string.ga_event_label_menu_bottom_budget_management));
                        resetStackAndReplaceChildFragment(new CalendarFragment());
                    }
                }
                if (AppUser.getInstance().isMenuBudgetNew()) {
                    AppUser.getInstance().setMenuBudgetNew(false);
                    AppUser.getInstance().saveSettingsMenu(getContext());
                    binding.snackBarAction.updateLayoutNew();
                }
            }
            break;
            case COUPON_LIST_FRAGMENT: {
                if (!(currentFragment instanceof ListMyHallByCouponFragment)) {
                    clearBackStashWithoutHomeFragment();
                    FaUtils.pushActionEvent(activity, getString(R.string.ga_bottom_menu), getString(R.string.ga_action), getString(R.string.ga_event_label_menu_bottom_coupon));
                    resetStackAndReplaceChildFragment(new ListMyHallByCouponFragment());
                }
                // The coupon flag is stored through setMenuCouponNew with a context rather than
                // saveSettingsMenu. The badge image and the new-coupon indicator are both cleared.
                if (AppUser.getInstance().isMenuCouponNew()) {
                    AppUser.getInstance().setMenuCouponNew(getContext(), false);
                    binding.snackBarAction.updateImgCoupon();
                    hideNewCoupon();
                }
            }
            break;
        }

        // Hides the menu bar after any selection, including one that loaded nothing.
        binding.snackBarAction.setVisibility(View.GONE);
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    public void replaceFragment(BaseFragment baseFragment) {
        // Uses BaseFragment's replaceChildFragment on this fragment's container, the same
        // container setupView fills.
        this.replaceChildFragment(this, baseFragment, R.id.fragment_container);
    }

    public void replaceFragmentBonus(BaseFragment fragment) {
        this.replaceChildFragmentBonus(this, fragment, R.id.fragment_container);
    }

    public void resetStackAndReplaceChildFragment(BaseFragment baseFragment) {
        // Marks the fragment before the replace. setupView routes all of its menu screens through
        // here.
        baseFragment.mIsBackToHome = true;
        this.replaceChildFragment(this, baseFragment, R.id.fragment_container);
    }

    public void addFragment(BaseFragment baseFragment) {
        // Adds on top of the current child instead of replacing it, so the previous screen stays
        // in the container.
        this.addChildFragment(this, baseFragment, R.id.fragment_container);
    }

    public void setViewHeaderHomeScreen() {
        // Home header: no add-hall button, an empty title, the home variant of the my-hall design,
        // and cat images on toolbar taps.
        viewModel.setShowButtonAddHole(false);
        viewModel.setTitle("");
        changeDesignMyhall(true);
        genRandomCat();
    }

    /**
     * Each tap on the toolbar shows an animated cat image.
     **/
    public void genRandomCat() {
        // Replaces any earlier toolbar listener. Each tap adds a new CatImageView to the
        // activity's main container and starts its animation there.
        viewModel.getTootbar().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CatImageView catImageView = new CatImageView(activity);
                FrameLayout frameLayout = activity.getMainContainer();
                frameLayout.addView(catImageView);
                catImageView.startAnimation(frameLayout);
                FaUtils.pushActionEvent(activity, MainFragment.this.getResources().getString(R.string.ga_home_screen), MainFragment.this.getResources().getString(R.string.ga_action), MainFragment.this.getResources().getString(R.string.ga_cat));
            }
        });
    }

    public void setViewHeaderDetailMyHall(String title) {
        // The title goes through StringUtil.formatString with 12 before it is shown. The add-hall
        // button and both right menus are turned on, and the popup icon is turned off.
        viewModel.setTitle(StringUtil.formatString(title, 12));
        changeDesignMyhall(false);
        viewModel.setShowButtonAddHole(true);
        viewModel.setShowPopupIcon(false);
        viewModel.setShowSettingRightMenu(true);
        viewModel.setShowRightMenu(true);
    }

    public void setviewHeaderOutDetailMyHall(String title) {
        viewModel.setTitle(title);
        changeDesignMyhall(false);
        viewModel.setShowButtonAddHole(false);
    }

    public void setviewHeaderNoMenu(String title) {
        viewModel.setTitle(title);
        viewModel.changeDesignNotMyhall();
        viewModel.setShowButtonAddHole(false);
        // Disables toolbar taps. Calling genRandomCat later sets a click listener, which on
        // Android makes the view clickable again.
        viewModel.getTootbar().setClickable(false);
    }

    public void updateStatusLogin() {
        viewModel.updateStatusLogin(getContext());
    }

    public void setHeaderSearchView(boolean isShow) {
        // true locks the drawer closed, clears search focus and shows the magnifier. false unlocks
        // the drawer and hides the cancel button.
        if (isShow) {
            viewModel.changeDesignMyhall(false);
            binding.includeToolBar.searchViewLayout.etSearch.clearFocus();
            getMainFragment().binding.includeToolBar.searchViewLayout.icMagnifier.setVisibility(View.VISIBLE);
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.includeToolBar.searchViewLayout.btnCancel.setVisibility(View.INVISIBLE);
        }
        // The search view and the left toolbar follow isShow, and the right menu takes the
        // opposite value.
        viewModel.setShowSearchView(isShow);
        viewModel.setShowLeftToolBar(isShow);
        viewModel.setShowRightMenu(!isShow);
    }

    public void showBottomMenu() {
        viewModel.showBottomMenu();
    }

    public void hideBottomMenu() {
        viewModel.hideBottomMenu();
    }

    public void showNewCoupon() {
        viewModel.showNewCoupon();
    }

    public void hideNewCoupon() {
        viewModel.hideNewCoupon();
    }

    public void toggleToolbar(boolean isShow) {
        // true calls setHideToolBar(true), makes the toolbar transparent and hides the bottom-menu
        // button. false calls setHideToolBar(false) and shows the button.
        if (isShow) {
            viewModel.changeDesignMyhall(true);
            viewModel.setHideToolBar(true);
            binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
            binding.btnBottomMenu.hideButton();
        } else {
            viewModel.setHideToolBar(false);
            binding.btnBottomMenu.showButton();
        }
    }

    /**
     * init and set title
     */
    public void setViewHeader(String title) {
        changeDesignMyhall(false);
        viewModel.setTitle(title);
    }

    public void setViewHeaderRightMenu(String title, boolean shouldVisibleRightMenu) {
        viewModel.setTitle(title);
        viewModel.changeDesignNotHome();
        viewModel.setShowSettingRightMenu(shouldVisibleRightMenu);
        viewModel.setShowButtonAddHole(false);
    }

    public void showBottomMenu(boolean isShow) {
        // Sets the button's visibility directly, unlike the no-argument showBottomMenu, which goes
        // through the view model.
        binding.btnBottomMenu.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        // A null or empty title keeps the current one. The changeDesign methods below rely on this
        // when they are given no title.
        if (!TextUtils.isEmpty(title)) {
            viewModel.setTitle(title);
        }
    }

    public void changeDesignChartAnalysis(boolean isShown, String title) {
        // Logs at error level on every call.
        Log.e(getClass().getSimpleName(), "changeDesignChartAnalysis : " + String.valueOf(isShown));
        viewModel.changeDesignChartAnalysis(isShown);
        setTitle(title);
        viewModel.setShowButtonAddHole(false);
    }

    public void changeDesignAggregetion(boolean isShown, MainFragmentViewModel.EventMenu event, String title, String subtitle, Boolean showRightMenu) {
        Log.e(getClass().getSimpleName(), "changeDesignAggregetion : " + String.valueOf(isShown));
        // Applies the aggregation design, the right-menu visibility, the title, the subtitle and
        // the menu callback, then hides the add-hall button.
        viewModel.changeDesignAggregetion(isShown);
        viewModel.setShowRightMenu(showRightMenu);
        setTitle(title);
        viewModel.setSubTitle(subtitle);
        viewModel.callbackMenuToolbar(event);
        viewModel.setShowButtonAddHole(false);
    }

    public void changeDesignPopup(boolean isShown, MainFragmentViewModel.EventMenu event, String title, Boolean showRightMenu) {
        // Logs under the "changeDesignAggregetion" tag text, though it applies the popup design.
        Log.e(getClass().getSimpleName(), "changeDesignAggregetion : " + String.valueOf(isShown));
        viewModel.changeDesignPopup(isShown);
        viewModel.setShowRightMenu(showRightMenu);
        setTitle(title);
        viewModel.callbackMenuToolbar(event);
        viewModel.setShowButtonAddHole(false);
    }

    public void changeDesignSearchHall(String title) {
        viewModel.setTitle(title);
        viewModel.setShowPopupIcon(false);
        viewModel.setShowSettingRightMenu(false);
        viewModel.setShowLeftToolBar(true);
        // Shows the left toolbar and the right menu, hides the settings menu and the popup icon,
        // and applies the non-home my-hall design.
        viewModel.changeDesignMyhall(false);
        viewModel.setShowRightMenu(true);
        viewModel.setShowButtonAddHole(false);
    }

    public void changeDesignBonus(boolean isShown, MainFragmentViewModel.EventMenu event, String title) {
        Log.e(getClass().getSimpleName(), "changeDesignBonus : " + String.valueOf(isShown));
        viewModel.changeDesignBonus(isShown);
        setTitle(title);
        viewModel.callbackMenuToolbar(event);
        viewModel.setShowButtonAddHole(false);
    }

    public void changeDesignCalendarWithRevenue(boolean appIsShown, MainFragmentViewModel.EventMenu event, MainFragmentViewModel.EventDate eventDate, String calendar, Integer revenue) {
        Log.i(getClass().getSimpleName(), "changeDesignCalendarWithRevenue : " + String.valueOf(appIsShown));
        // Clears the title so the date and revenue take the header. For example, a revenue of 0
        // shows the price_empty string through setToolbarPrice.
        viewModel.setTitle("");
        setToolbarDate(calendar);
        setToolbarPrice(revenue, true, true);
        viewModel.callbackDateToolbar(eventDate);
        viewModel.callbackMenuToolbar(event);
        viewModel.setShowButtonAddHole(false);
        // The second argument is false here and true in changeDesignCalendarWithNotify, which
        // tells the view model which calendar mode it is in.
        viewModel.changeDesignCalendar(appIsShown, false);
    }

    public void changeDesignCalendarWithNotify(boolean appIsShown, MainFragmentViewModel.EventMenu event, MainFragmentViewModel.EventDate eventDate, String calendar, String notify) {
        Log.i(getClass().getSimpleName(), "changeDesignCalendarWithNotify : " + String.valueOf(appIsShown));
        viewModel.setTitle("");
        setToolbarDate(calendar);
        // Puts the notice text in the price slot. setToolbarWithNotify colors it white instead of
        // the calendar header color.
        setToolbarWithNotify(notify, true, true);
        viewModel.callbackDateToolbar(eventDate);
        viewModel.callbackMenuToolbar(event);
        viewModel.setShowButtonAddHole(false);
        viewModel.changeDesignCalendar(appIsShown, true);
    }

    public void setVisibilityImgRightMenu(boolean isShown) {
        viewModel.setShowRightMenu(isShown);
    }

    public void setShowSettingRightMenu(boolean isShown) {
        viewModel.setShowSettingRightMenu(isShown);
    }

    public void setToolbarDate(String dateText) {
        viewModel.setToolbarDate(dateText);
    }

    /**
     * if price == null => ""
     * if price > 0 => "+100"
     * if price == 0 => R.string.price_empty
     * if price < 0 => "-100"
     */
    public void setToolbarPrice(Integer price, boolean appIsShown, boolean animateAlpha) {
        // For 1500, the text is "+" followed by Utils.formatPrice(1500). For a negative price,
        // formatPrice's own output is used unchanged.
        String priceString = (price == null) ? "" : ((price > 0) ? "+" + Utils.formatPrice(price) :
                ((price < 0) ? Utils.formatPrice(price) : getActivity().getString(R.string.price_empty)));
        viewModel.setToolbarPrice(priceString, appIsShown, animateAlpha);
        // The color is set after the text on every call, so a previous white notify color is
        // always replaced.
        viewModel.setTextColorInTextViewPrice(ContextCompat.getColor(getContext(), R.color.calendar_header_color_text));
    }

    public void setToolbarWithNotify(String notify, boolean appIsShown, boolean animateAlpha) {
        viewModel.setToolbarPrice(notify, appIsShown, animateAlpha);
        viewModel.setTextColorInTextViewPrice(ContextCompat.getColor(getContext(), R.color.white));
    }

    public void callbackMenuToolbar(MainFragmentViewModel.EventMenu eventMenu) {
        viewModel.callbackMenuToolbar(eventMenu);
    }

    public void changeDesignMyhall(boolean appIsShown) {
        // The settings menu and the left toolbar are always shown before the design is applied.
        viewModel.setShowSettingRightMenu(true);
        viewModel.setShowLeftToolBar(true);
        viewModel.changeDesignMyhall(appIsShown);
    }

    public void callBackAddOrRemoveHole(MainFragmentViewModel.HoleHandler holeHandler) {
        viewModel.callBackAddOrRemoveHole(holeHandler);
    }

    public void updateButtonNavigationHole(boolean isRemoveHole) {
        viewModel.setRemoveHole(isRemoveHole);
    }

    /**
     * Walks the child back stack from the top and, at each entry not named HomeFragment, pops the
     * current top entry. For example, the stack [Home, A, B] pops B, then A, and leaves Home.
     */
    public void clearBackStashWithoutHomeFragment() {
        FragmentManager fm = this.getChildFragmentManager();
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (!fm.getBackStackEntryAt(i).getName().equalsIgnoreCase(HomeFragment.class.getSimpleName())) {
                try {
                    fm.popBackStackImmediate();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void clearAllBackStash() {
        FragmentManager fm = this.getChildFragmentManager();
        try {
            // Pops until the stack is empty. Any exception ends the loop and is only printed.
            while (fm.getBackStackEntryCount() != 0) {
                fm.popBackStackImmediate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes each child with its own commit, then closes the drawers and hides the menu bar.
     */
    public void removeAllChildFragment() {
        FragmentManager fm = this.getChildFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (f != null) {
                fm.beginTransaction()
                        .remove(f)
                        .commit();
            }
        }
        this.binding.drawerLayout.closeDrawers();
        this.binding.snackBarAction.setVisibility(View.GONE);
    }

    public void openAreaFragment(Bundle bundle, BaseFragment targetFragment) {
        // The area screen gets the given bundle and target, then replaces the container's content
        // through the main fragment.
        AreaFragment areaFragment = AreaFragment.newInstance(bundle);
        areaFragment.setTargetFragment(targetFragment, 0);
        getMainFragment().replaceFragment(areaFragment);
    }

    /**
     * true adds a hall detail screen for hall_code and hall_name. false adds a machine history
     * screen built from the model, layout and official-number keys in the bundle. Both are added
     * over the current screen with targetFragment as their target.
     */
    public void openDetailMyHallOrSelectCodeDevice(boolean isOpenDetailMyHall, Bundle bundle, BaseFragment targetFragment) {
        String hallcode = bundle.getString("hall_code");
        String halName = bundle.getString("hall_name");

        if (isOpenDetailMyHall) {
            BaseFragment baseFragment = DetailMyHallFragment.getInstance(hallcode, halName);
            baseFragment.setTargetFragment(targetFragment, 0);
            getMainFragment().addFragment(baseFragment);
        } else {
            String model_code = bundle.getString("model_code");
            String model_name = bundle.getString("model_name");
            String official_number = bundle.getString("official_number");
            boolean typeReverseLayout = bundle.getBoolean("reverse_layout");
            // Only a machine_type equal to the pachislot string gives SLOT. A missing key gives
            // "", which selects PACHINOKO.
            INDEX_TAB indexTab = bundle.getString("machine_type", "").equals(getString(R.string.pachislot)) ? INDEX_TAB.SLOT : INDEX_TAB.PACHINOKO;
            BaseFragment baseFragment = MachineListHistoryFragment.getInstance(hallcode, halName, model_code, model_name, indexTab, typeReverseLayout, official_number, true);
            baseFragment.setTargetFragment(targetFragment, 0);
            getMainFragment().addFragment(baseFragment);
        }
    }

    @Override
    public void onError(APIError error) {
        // The response can arrive after the fragment has detached, when there is no context to
        // show the popup.
        if (isAdded()) {
            popupDataError(getContext());
        }
    }

    @Override
    public void onConnectionError(String message) {
        if (isAdded()) {
            popupNoInternet(getContext());
        }
    }

    @Override
    public void onReceiveData(NewEventDataEntity data) {
        // Skips stale responses that arrive after detach, so no flag or badge changes happen then.
        if (!isAdded()) {
            return;
        }
        // Stores the payload even when it is null.
        AppUser.getInstance().setNeweventListEntity(data.getData());

        // A null payload or a count of 0 clears the new-coupon flag and hides the badge. Anything
        // else sets the flag and shows it.
        if (data.getData() == null || data.getData().getCount() == 0) {
            AppUser.getInstance().setMenuCouponNew(getContext(), false);
            binding.snackBarAction.updateImgCoupon();
            hideNewCoupon();
        } else {
            AppUser.getInstance().setMenuCouponNew(getContext(), true);
            binding.snackBarAction.updateImgCoupon();
            showNewCoupon();
        }

        // A Handler built with no arguments posts to the current thread's looper. The flag clears
        // after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUser.IS_CALLING_API = false;
            }
        }, 500);
    }
}
