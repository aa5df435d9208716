/*
 * Drives the main screen's shell through data binding: the toolbar, a right-hand drawer menu, a
 * floating bottom menu button and the child fragment container, all reached through the
 * FragmentMainBinding passed in. Bindable flags are pushed to the layout with
 * notifyPropertyChanged, while the changeDesign methods set toolbar colours, icons, drawer lock
 * mode and the container's top margin directly on the bound views as child screens change. Click
 * handlers usually close the drawer, log an event through FaUtils, check connectivity and then
 * navigate through MainActivity or the owning MainFragment. Child screens register EventMenu,
 * EventDate and HoleHandler callbacks, which toolbar buttons forward to; the menu and date
 * callbacks are skipped while unset.
 */
package com.app.maruhan.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.GravityCompat;
import androidx.databinding.Bindable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.maruhan.AppUser;
import com.app.maruhan.BR;
import com.app.maruhan.R;
import com.app.maruhan.databinding.FragmentMainBinding;
import com.app.maruhan.util.FaUtils;
import com.app.maruhan.util.NetworkUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;
import com.app.maruhan.view.BaseFragment;
import com.app.maruhan.view.HomeFragment;
import com.app.maruhan.view.LoginType1Fragment;
import com.app.maruhan.view.MainActivity;
import com.app.maruhan.view.MainFragment;
import com.app.maruhan.view.RegisterPropertyFragment;
import com.app.maruhan.view.TermsOfSeviceFragment;

public class MainFragmentViewModel extends IViewModel {
    /**
     * Starts true, so the right menu counts as shown until a screen turns it off.
     */
    private boolean isShowRightMenu = true;
    private boolean isHideToolBar;
    private boolean isShowButtonAddHole;
    private boolean isShowSearchView;
    private boolean isShowHomeLogo;
    private boolean isShowPopupIcon;
    private boolean isShowLeftToolBar;
    private boolean isHomeHeader;
    private boolean isCalendarHeader;
    private boolean isRemoveHole;
    private String title;
    private String subTitle;
    private String textStatusLoginOrLogout;
    /**
     * Set by callBackAddOrRemoveHole and used by onClickRegisterRemove to add or remove the
     * current shop.
     */
    private HoleHandler handler;
    /**
     * Set by callbackMenuToolbar and used by onClickToggle only while the drawer is locked closed;
     * null until a screen registers one.
     */
    private EventMenu mEventMenu;
    /**
     * Set by callbackDateToolbar and used by the previous and next date buttons; null until a
     * screen registers one.
     */
    private EventDate mEventDate;
    /**
     * Toolbar background for every layout other than the home header; the chart analysis and
     * aggregation layouts can replace it.
     */
    private int mColorDefaultNotHome;
    /**
     * Toolbar background for the home header, used by changeDesignMyhall(true).
     */
    private int mColorDefaultHome;
    private FragmentMainBinding binding;
    /**
     * Owning fragment, used to look up the current child fragment, to navigate, and to read
     * dimension resources.
     */
    private MainFragment fragment;

    public MainFragmentViewModel(FragmentMainBinding binding, MainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        // Fully opaque colour (alpha 255).
        this.mColorDefaultNotHome = Color.argb(255, 230, 0, 18);
        // White with alpha 200 of 255, so the toolbar is partly see-through on the home header.
        this.mColorDefaultHome = Color.argb(200, 255, 255, 255);
    }

    @Bindable
    public boolean isHomeHeader() {
        return isHomeHeader;
    }

    public void setHomeHeader(boolean homeHeader) {
        isHomeHeader = homeHeader;
        notifyPropertyChanged(BR.homeHeader);
    }

    @Bindable
    public boolean isCalendarHeader() {
        return isCalendarHeader;
    }

    public void setCalendarHeader(boolean calendarHeader) {
        isCalendarHeader = calendarHeader;
    }

    @Bindable
    public boolean isHideToolBar() {
        return isHideToolBar;
    }

    public void setHideToolBar(boolean hideToolBar) {
        isHideToolBar = hideToolBar;
        notifyPropertyChanged(BR.hideToolBar);
    }

    @Bindable
    public boolean isShowRightMenu() {
        return isShowRightMenu;
    }

    public void setShowRightMenu(boolean showRightMenu) {
        isShowRightMenu = showRightMenu;
        notifyPropertyChanged(BR.showRightMenu);
    }

    /**
     * Also sets the drawer lock: a hidden menu locks the drawer closed so it can't be swiped open,
     * and onClickToggle reads that lock to decide whether to open the drawer or forward to
     * EventMenu.
     */
    public void setShowSettingRightMenu(boolean showRightMenu) {
        setShowRightMenu(showRightMenu);
        binding.drawerLayout.setDrawerLockMode(isShowRightMenu ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Bindable
    public boolean isShowButtonAddHole() {
        return isShowButtonAddHole;
    }

    public void setShowButtonAddHole(boolean showButtonAddHole) {
        isShowButtonAddHole = showButtonAddHole;
        notifyPropertyChanged(BR.showButtonAddHole);
    }

    @Bindable
    public boolean isShowSearchView() {
        return isShowSearchView;
    }

    public void setShowSearchView(boolean showSearchView) {
        isShowSearchView = showSearchView;
        notifyPropertyChanged(BR.showSearchView);
    }

    @Bindable
    public String getTextStatusLoginOrLogout() {
        return textStatusLoginOrLogout;
    }

    public void setTextStatusLoginOrLogout(String textStatusLoginOrLogout) {
        this.textStatusLoginOrLogout = textStatusLoginOrLogout;
        notifyPropertyChanged(BR.textStatusLoginOrLogout);
    }

    @Bindable
    public String getTitle() {
        // The field keeps the raw text from setTitle; formatting with StringUtil.formatString and
        // the argument 13 happens each time the binding reads the title.
        return StringUtil.formatString(title, 13);
    }

    @Bindable
    public String getSubTitle() {
        return subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        notifyPropertyChanged(BR.subTitle);
    }

    @Bindable
    public boolean isShowLeftToolBar() {
        return isShowLeftToolBar;
    }

    public void setShowLeftToolBar(boolean showLeftToolBar) {
        isShowLeftToolBar = showLeftToolBar;
        notifyPropertyChanged(BR.showLeftToolBar);
    }

    @Bindable
    public boolean isShowPopupIcon() {
        return isShowPopupIcon;
    }

    public void setShowPopupIcon(boolean showPopupIcon) {
        isShowPopupIcon = showPopupIcon;
        notifyPropertyChanged(BR.showPopupIcon);
    }

    @Bindable
    public boolean isShowHomeLogo() {
        return isShowHomeLogo;
    }

    public void setShowHomeLogo(boolean showHomeLogo) {
        isShowHomeLogo = showHomeLogo;
        notifyPropertyChanged(BR.showHomeLogo);
    }

    /**
     * Gives callers direct access to the toolbar view.
     */
    public View getTootbar() {
        return binding.toolbar;
    }

    /**
     * Update text button menu for status login/logout
     */
    public void updateStatusLogin(Context context) {
        // An empty API token counts as logged out, so the menu item offers login; any non-empty
        // token makes it offer logout.
        setTextStatusLoginOrLogout(context.getString(StringUtil.isEmpty(AppUser.getInstance().getTokenRequestApi()) ? R.string.menu_login : R.string.menu_logout));
    }

    /**
     * Event menu login or logout
     */
    public void onClickStatusLoginOrLogout(View view, MainActivity activity) {
        // The drawer closes first, whether or not the device is online.
        binding.drawerLayout.closeDrawers();
        if (NetworkUtil.isNetworkAvailable(view.getContext())) {
            // Check user login
            if (StringUtil.isEmpty(AppUser.getInstance().getTokenRequestApi())) {
                //Push fa
                FaUtils.pushActionEvent(activity, R.string.ga_category_menu_top, R.string.ga_action, R.string.ga_event_label_menu_login);
                // Reads the child fragment currently in fragment_container to choose how the login
                // screen is shown.
                BaseFragment fragment = (BaseFragment) this.fragment.getChildFragmentManager().findFragmentById(R.id.fragment_container);
                // Check current child fragment
                if (fragment instanceof HomeFragment) {
                    // When home is the current child, the child back stack is reset and login
                    // replaces it; from any other screen login is opened with replaceFragment
                    // instead.
                    this.fragment.resetStackAndReplaceChildFragment(LoginType1Fragment.newInstance());
                } else {
                    this.fragment.replaceFragment(LoginType1Fragment.newInstance());
                }
            } else {
                //Push fa
                FaUtils.pushActionEvent(activity, R.string.ga_category_menu_top, R.string.ga_action, R.string.ga_event_label_menu_logout);
                // User logged in
                AppUser.getInstance().userLogout(view.getContext());
                // Recomputes the label from the token after logout, so the menu offers login again
                // once userLogout has cleared it.
                updateStatusLogin(view.getContext());
            }
        } else {
            // Offline: only the no-internet popup appears, and the login state and label stay as
            // they were.
            BaseFragment.popupNoInternet(view.getContext());
        }
    }

    /**
     * Event menu contact us
     */
    public void onClickContactUs(View view, MainActivity activity) {
        binding.drawerLayout.closeDrawers();
        if (NetworkUtil.isNetworkAvailable(view.getContext())) {
            Context context = view.getContext();
            // Push fa
            FaUtils.pushActionEvent(activity, context.getString(R.string.ga_top_menu), context.getString(R.string.ga_action), context.getString(R.string.ga_top_menu_button_contact_us_label));
            // Opens the contact page in an external app through ACTION_VIEW; it runs only when the
            // device is online.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.anshingoraku.link/izon_nomerikomi.html")));
        } else {
            BaseFragment.popupNoInternet(view.getContext());
        }
    }

    public void onClickTeamService(View view, MainActivity activity) {
        binding.drawerLayout.closeDrawers();
        Context context = view.getContext();
        // Push fa
        FaUtils.pushActionEvent(activity, context.getString(R.string.ga_top_menu), context.getString(R.string.ga_action), context.getString(R.string.ga_top_menu_button_team_service_label));
        // Unlike the other menu items, this one has no connectivity check, because it opens an
        // in-app fragment.
        activity.addFragment(TermsOfSeviceFragment.newInstance());
    }

    public void onClickWebSite(View view, MainActivity activity) {
        Context context = view.getContext();
        // Push fa
        FaUtils.pushActionEvent(activity, context.getString(R.string.ga_top_menu), context.getString(R.string.ga_action), context.getString(R.string.ga_top_menu_button_web_site_label));
        // The event is logged before the connectivity check, so it is recorded even when the page
        // can't be opened.
        binding.drawerLayout.closeDrawers();
        if (NetworkUtil.isNetworkAvailable(view.getContext())) {
            String url = "https://www.company.example/";
            // One handler serves two menu views: the view with id privacy opens the privacy page,
            // and any other view opens the main site.
            if (view.getId() == R.id.privacy) {
                url = "http://www.company.example/privacy/";
            }
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            BaseFragment.popupNoInternet(view.getContext());
        }
    }

    public void onClickFloatButton(View view, MainActivity activity) {
        FaUtils.pushScreen(activity, view.getContext().getString(R.string.ga_bottom_menu));
        Utils.hideKeyBoard(activity);
        // Slides the action panel back to translationY 0 over 200 ms, and hides the keyboard first
        // so it doesn't cover the panel.
        binding.snackBarAction.animate().translationY(0).setDuration(200).start();
        binding.snackBarAction.setVisibility(View.VISIBLE);
    }

    /**
     * Event for back button
     */
    public void onClickBackButton(View view, MainActivity activity) {
        if (isShowSearchView) {
            // Clears any search text before going back, so the query doesn't remain in the search
            // box.
            binding.includeToolBar.searchViewLayout.etSearch.setText("");
        }
        activity.onBackPressed();
    }

    /**
     * Event for toggle button
     */
    public void onClickToggle(View view, MainActivity activity) {
        Utils.hideKeyBoard(activity);
        // If the current screen hasn't locked the drawer closed, the button toggles the right
        // drawer; if it has, the tap goes to the screen's EventMenu instead, when one is
        // registered.
        if (binding.drawerLayout.getDrawerLockMode(Gravity.RIGHT) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                binding.drawerLayout.closeDrawers();
            } else {
                binding.drawerLayout.openDrawer(Gravity.RIGHT);
                // The screen event is logged only when the drawer opens, not when it closes.
                FaUtils.pushScreen(activity, view.getContext().getString(R.string.ga_top_menu));
            }
        } else if (mEventMenu != null) {
            mEventMenu.openRightMenu();
        }
    }

    /**
     * Event for previous date button
     */
    public void onClickPreDate(View view, MainActivity activity) {
        if (mEventDate != null) {
            // Does nothing until a screen has registered an EventDate; onClickNextDate below
            // follows the same rule.
            mEventDate.preDate();
        }
    }

    public void onClickNextDate(View view, MainActivity activity) {
        if (mEventDate != null) {
            mEventDate.nextDate();
        }
    }

    /**
     * Move to register page
     */
    public void moveToRegister(View view, MainActivity activity) {
        Context context = view.getContext();
        // Push fa
        FaUtils.pushActionEvent(activity, context.getString(R.string.ga_top_menu), context.getString(R.string.ga_action), context.getString(R.string.ga_top_menu_button_register_label));
        activity.addFragment(RegisterPropertyFragment.getInstance(true));
        // The drawer closes after the register fragment has been added.
        binding.drawerLayout.closeDrawers();
    }

    /**
     * Send mail to support
     */
    public void onClickSendMail(View view, MainActivity activity) {
        Context context = view.getContext();
        Resources res = view.getContext().getResources();
        // Push fa
        FaUtils.pushActionEvent(activity, context.getString(R.string.ga_top_menu), context.getString(R.string.ga_action), context.getString(R.string.ga_top_menu_button_send_mail_label));

        binding.drawerLayout.closeDrawers();

        // ACTION_SENDTO with a bare mailto: URI restricts the chooser to mail apps, and the
        // recipient, BCC, subject and body come from string resources.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{res.getString(R.string.mail_support)});
        intent.putExtra(Intent.EXTRA_BCC, new String[]{res.getString(R.string.bcc_mail_support)});
        intent.putExtra(Intent.EXTRA_SUBJECT, res.getString(R.string.mail_subject));
        intent.putExtra(Intent.EXTRA_TEXT, res.getString(R.string.mail_body));
        // If no installed app can handle the intent, the tap does nothing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Change design in header in chart analysis screen
     */
    public void changeDesignChartAnalysis(boolean isChartAnalysis) {
        if (isChartAnalysis) {
            // Chart analysis uses a dark opaque background; false restores the default non-home
            // colour.
            binding.toolbar.setBackgroundColor(Color.argb(255, 34, 34, 34));
        } else {
            binding.toolbar.setBackgroundColor(mColorDefaultNotHome);
        }
    }

    /**
     * Change design in header in aggregation screen
     */
    public void changeDesignAggregetion(boolean isAggregation) {
        if (isAggregation) {
            // Aggregation puts a close icon on the right button and a colour resource behind the
            // toolbar; false only restores the background colour and leaves the right icon as it
            // is.
            binding.includeToolBar.imageViewRightMenu.setImageResource(R.drawable.icon_close);
            binding.toolbar.setBackgroundResource(R.color.black_three);
        } else {
            binding.toolbar.setBackgroundColor(mColorDefaultNotHome);
        }
    }

    /**
     * Change design in header in popup screen
     */
    public void changeDesignPopup(boolean isPopup) {
        if (isPopup) {
            // Popup mode applies the non-home look, locks the drawer, hides the bottom button and
            // shows the popup icon in place of the left toolbar button; false undoes each step
            // except the non-home look.
            changeDesignNotHome();
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            binding.btnBottomMenu.setVisibility(View.GONE);
            setShowPopupIcon(true);
            setShowLeftToolBar(false);
        } else {
            setShowPopupIcon(false);
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.btnBottomMenu.setVisibility(View.VISIBLE);
            setShowPopupIcon(false);
            setShowLeftToolBar(true);
        }
    }

    /**
     * Change design in bonus screen
     */
    public void changeDesignBonus(boolean isBonus) {
        if (isBonus) {
            // Bonus mode locks the drawer, hides the bottom button, and swaps the left and right
            // icons for close and info; false restores back, menu, the drawer and the bottom
            // button.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            binding.btnBottomMenu.setVisibility(View.GONE);
            binding.includeToolBar.imageViewLeftMenu.setImageResource(R.drawable.icon_close);
            binding.includeToolBar.imageViewRightMenu.setImageResource(R.drawable.btn_info);
        } else {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.btnBottomMenu.setVisibility(View.VISIBLE);
            binding.includeToolBar.imageViewLeftMenu.setImageResource(R.drawable.btn_back);
            binding.includeToolBar.imageViewRightMenu.setImageResource(R.drawable.icon_menu);
        }
    }

    /**
     * Switches to the non-home toolbar and pushes the container down so content starts below the
     * toolbar.
     */
    public void changeDesignNotHome() {
        setShowHomeLogo(false);
        setHomeHeader(false);
        binding.toolbar.setBackgroundColor(mColorDefaultNotHome);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.fragmentContainer.getLayoutParams();
        // The toolbar reports height 0 until it has been laid out, so the _31dp dimension is used
        // as a fallback; once it has been measured, the margin equals its real height.
        layoutParams.topMargin = (binding.toolbar.getHeight() == 0) ? (int) fragment.getResources().getDimension(R.dimen._31dp) : binding.toolbar.getHeight();
        binding.fragmentContainer.setLayoutParams(layoutParams);
        // On non-home screens the bottom button uses the normal menu icon, or its new-coupon
        // variant when AppUser flags a new coupon.
        if (AppUser.getInstance().isMenuCouponNew()) {
            binding.btnBottomMenu.setImageResource(R.drawable.menu_normal_new_coupon);
        } else {
            binding.btnBottomMenu.setImageResource(R.drawable.menu_normal);
        }
        binding.includeToolBar.imageViewLeftMenu.setImageResource(R.drawable.btn_back);
        // Outside the home header the toolbar is not clickable.
        binding.toolbar.setClickable(false);
    }

    public void changeDesignCalendar(boolean isCalendar, boolean isAISchedule) {
        if (isCalendar) {
            // Sets the calendar flag, then applies the non-home look before adding the calendar
            // strip, the back icon and the graph icon.
            setCalendarHeader(true);
            changeDesignNotHome();
            // Locking the drawer means the right button goes to EventMenu through onClickToggle;
            // an AI schedule also hides the right menu entirely.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            binding.btnBottomMenu.setVisibility(View.VISIBLE);
            binding.includeToolBar.linearLayoutCalendar.setVisibility(View.VISIBLE);
            binding.includeToolBar.imageViewLeftMenu.setImageResource(R.drawable.btn_back);
            binding.includeToolBar.imageViewRightMenu.setImageResource(R.drawable.ic_icon_graph);
            if (isAISchedule) {
                // Calls setShowRightMenu instead of setShowSettingRightMenu, so the drawer lock
                // set above is kept.
                setShowRightMenu(false);
            } else {
                setShowRightMenu(true);
            }
        } else {
            setCalendarHeader(false);
            // Leaving the calendar unlocks the drawer and hides the date strip, but it doesn't
            // restore the icons.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            binding.includeToolBar.linearLayoutCalendar.setVisibility(View.GONE);
        }
    }

    public void setToolbarDate(String date) {
        binding.includeToolBar.textViewDate.setText(date);
    }

    public void setToolbarPrice(String price, boolean prevVisible, boolean nextVisible) {
        // INVISIBLE rather than GONE keeps the arrows' space, so the price text stays in place
        // when an arrow is hidden.
        binding.includeToolBar.imageViewPre.setVisibility(prevVisible ? View.VISIBLE : View.INVISIBLE);
        binding.includeToolBar.imageViewNext.setVisibility(nextVisible ? View.VISIBLE : View.INVISIBLE);
        binding.includeToolBar.textViewPrice.setText(price);
    }

    public void setTextColorInTextViewPrice(int color) {
        binding.includeToolBar.textViewPrice.setTextColor(color);
    }

    /**
     * Design for myhall screen
     */
    public void changeDesignMyhall(boolean isMyHall) {
        Log.e(getClass().getSimpleName(), "changeDesignMyhall : " + String.valueOf(isMyHall));
        if (isMyHall) {
            setShowHomeLogo(true);
            setHomeHeader(true);
            // The home header uses the see-through colour, and a top margin of 0 lets the content
            // run under the toolbar.
            binding.toolbar.setBackgroundColor(mColorDefaultHome);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.fragmentContainer.getLayoutParams();
            layoutParams.topMargin = 0;
            // On the home header the bottom button uses the menu icon, or the badge variant when a
            // new coupon is flagged.
            if (AppUser.getInstance().isMenuCouponNew()) {
                binding.btnBottomMenu.setImageResource(R.drawable.menu_badge);
            } else {
                binding.btnBottomMenu.setImageResource(R.drawable.btn_menu);
            }
        } else {
            setShowHomeLogo(false);
            setHomeHeader(false);
            binding.toolbar.setBackgroundColor(mColorDefaultNotHome);
            // The non-home branch repeats the steps of changeDesignNotHome: colour, not clickable,
            // margin with the _31dp fallback, coupon icon and back icon.
            binding.toolbar.setClickable(false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.fragmentContainer.getLayoutParams();
            layoutParams.topMargin = (binding.toolbar.getHeight() == 0) ? (int) fragment.getResources().getDimension(R.dimen._31dp) : binding.toolbar.getHeight();
            binding.fragmentContainer.setLayoutParams(layoutParams);
            if (AppUser.getInstance().isMenuCouponNew()) {
                binding.btnBottomMenu.setImageResource(R.drawable.menu_normal_new_coupon);
            } else {
                binding.btnBottomMenu.setImageResource(R.drawable.menu_normal);
            }
            binding.includeToolBar.imageViewLeftMenu.setImageResource(R.drawable.btn_back);
        }
        // Both branches finish the same way: calendar and search off, toolbar shown, drawer
        // unlocked, bottom button visible, calendar strip hidden and the menu icon on the right.
        setCalendarHeader(false);
        setShowSearchView(false);
        setHideToolBar(false);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        binding.btnBottomMenu.setVisibility(View.VISIBLE);
        binding.includeToolBar.linearLayoutCalendar.setVisibility(View.GONE);
        binding.includeToolBar.imageViewRightMenu.setImageResource(R.drawable.icon_menu);
    }

    /**
     * Design for not myhall screen
     */
    public void changeDesignNotMyhall() {
        // Like changeDesignNotHome, but it hides the bottom button, and it leaves the button's
        // icon and the toolbar's clickable state as they were.
        Log.e(getClass().getSimpleName(), "changeDesignNotMyhall : ");
        setShowHomeLogo(false);
        setHomeHeader(false);
        binding.toolbar.setBackgroundColor(mColorDefaultNotHome);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.fragmentContainer.getLayoutParams();
        if (binding.toolbar.getHeight() == 0) {
            layoutParams.topMargin = (int) fragment.getResources().getDimension(R.dimen._31dp);
        } else {
            layoutParams.topMargin = binding.toolbar.getHeight();
        }
        binding.fragmentContainer.setLayoutParams(layoutParams);
        binding.btnBottomMenu.setVisibility(View.GONE);
        binding.includeToolBar.imageViewLeftMenu.setImageResource(R.drawable.btn_back);
    }

    /**
     * Show bottom menu
     */
    public void showBottomMenu() {
        // Picks the bottom button icon from the coupon flag before making the button visible.
        if (AppUser.getInstance().isMenuCouponNew()) {
            showNewCoupon();
        } else {
            hideNewCoupon();
        }
        binding.btnBottomMenu.setVisibility(View.VISIBLE);
    }

    public void hideBottomMenu() {
        binding.btnBottomMenu.setVisibility(View.GONE);
    }

    /**
     * Show new coupon
     */
    public void showNewCoupon() {
        // Chooses from four icons by header type and coupon state: the home logo with a new coupon
        // gives menu_badge, and a non-home screen with no new coupon gives menu_normal.
        if (isShowHomeLogo()) {
            binding.btnBottomMenu.setImageResource(R.drawable.menu_badge);
        } else {
            binding.btnBottomMenu.setImageResource(R.drawable.menu_normal_new_coupon);
        }
    }

    /**
     * Hide new coupon
     */
    public void hideNewCoupon() {
        if (isShowHomeLogo()) {
            binding.btnBottomMenu.setImageResource(R.drawable.btn_menu);
        } else {
            binding.btnBottomMenu.setImageResource(R.drawable.menu_normal);
        }
    }

    @Bindable
    public boolean isRemoveHole() {
        return isRemoveHole;
    }

    public void setRemoveHole(boolean removeHole) {
        isRemoveHole = removeHole;
        notifyPropertyChanged(BR.removeHole);
    }

    /****************************** Event ************************************/
    public void onClickRegisterRemove(View view) {
        Context context = view.getContext();
        // Offline, only the popup appears and neither callback runs.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            BaseFragment.popupNoInternet(context);
            return;
        }
        // isRemoveHole chooses the action: true calls onRemoveShop, false calls onAddShop.
        if (isRemoveHole) {
            handler.onRemoveShop();
        } else {
            handler.onAddShop();
        }
    }

    /**
     * Callback for method menu toolbar
     */
    public void callbackMenuToolbar(EventMenu eventMenu) {
        // Registering a new callback replaces the previous one; the date and hole callbacks below
        // work the same way, one listener each.
        this.mEventMenu = eventMenu;
    }

    /**
     * Callback for method date
     */
    public void callbackDateToolbar(EventDate eventDate) {
        this.mEventDate = eventDate;
    }

    /**
     * Callback for event register or remove hole
     */
    public void callBackAddOrRemoveHole(HoleHandler holeHandler) {
        this.handler = holeHandler;
    }

    /****************************** END ************************************/
    public interface HoleHandler {
        void onAddShop();

        void onRemoveShop();
    }

    /**
     * Only openRightMenu is called from this class, by onClickToggle while the drawer is locked.
     */
    public interface EventMenu {
        void openRightMenu();

        void openLeftMenu();
    }

    /**
     * Called by the toolbar's previous and next date buttons.
     */
    public interface EventDate {
        void nextDate();

        void preDate();
    }
}
