/*
 * Hosts the app's fragment screens. Each screen is a BaseFragment placed into R.id.main_container
 * through FragmentUtil, and MainFragment keeps its own child back stack. onCreate shows the splash
 * screen unless the launch intent carries a push flag or a deep link id, and onNewIntent routes
 * later intents the same way. The active flag is true from onResume to onPause and gates push
 * handling and the update dialog. onResume also starts the version check, the settings download
 * and tracking. onBackPressed tries a chain of screen-specific rules before it pops either the
 * child or the activity back stack.
 */
package com.app.maruhan.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.api.handler.APIClient;
import com.app.maruhan.api.handler.APIError;
import com.app.maruhan.api.handler.CheckAppVersionHandler;
import com.app.maruhan.api.handler.GetSettingFromServerHandler;
import com.app.maruhan.customview.MaruhanSnackBar;
import com.app.maruhan.dialog.DialogUpdateVersion;
import com.app.maruhan.dialog.ProgressDialog;
import com.app.maruhan.listener.PPSDKListener;
import com.app.maruhan.model.AppVersion;
import com.app.maruhan.model.SettingEntity;
import com.app.maruhan.model.UserEntity;
import com.app.maruhan.util.FragmentUtil;
import com.app.maruhan.util.StringUtil;
import com.app.maruhan.util.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import jp.co.cyberagent.adtech.Logger;
import jp.co.cyberagent.airtrack.AirTrack;
import jp.profilepassport.android.PPSDKManager;
import jp.profilepassport.android.PPSettingsManager;

public class MainActivity extends AppCompatActivity implements ProvinceFragment.ProvinceSelected {
    /**
     * Is true only between onResume and onPause. The update dialog is shown only while it is true,
     * and while it is false onNewIntent delays push handling by 300 ms.
     */
    private boolean active;

    public MainActivity() {
        super();
        active = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The stored API token is put into AppUser before any fragment is created, so the screens
        // added below can send authenticated requests. With no saved user the token stays unset.
        AppUser.getInstance().loadSettingsMenu(this);

        UserEntity userEntity = AppUser.getInstance().getUserEntity(this);
        if (userEntity != null){
            AppUser.getInstance().setTokenRequestApi(userEntity.getTokenRequestApi());
        }
        // On recreation the fragment manager restores the earlier fragments itself, so adding a
        // splash screen here would stack a second screen on top.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            // A push extra takes priority over a deep link: when both are present, only the push
            // is handled.
            boolean isPushNotification = intent.getBooleanExtra("appvisor_push", false);
            if (isPushNotification) {
                appVisorClickHandler(intent);
                return;
            } else if (checkDeepLink(intent)) {
                return;
            }
        }

        replaceFragmentWithoutAddBackStack(new SplashScreenFragment());

    }

    /**
     * Returns true when the intent carries a non-empty deep_link_id, after routing to it; false
     * leaves navigation to the caller. If MainFragment is showing, its child stack is cleared and
     * it navigates itself, falling back to a fresh MainFragment when it reports failure. Otherwise
     * the splash screen receives the id.
     */
    private boolean checkDeepLink(Intent intent) {
        String deepLinkId = intent.getStringExtra("deep_link_id");
        if (!TextUtils.isEmpty(deepLinkId)) {
            BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.main_container);
            if (baseFragment instanceof MainFragment) {
                // Open dialogs are dismissed first so none stays over the screen the link leads
                // to.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof DialogFragment) {
                        DialogFragment dialogFragment = (DialogFragment) fragment;
                        dialogFragment.dismiss();
                    }
                }

                MainFragment mainFragment = (MainFragment) baseFragment;
                mainFragment.clearAllBackStash();
                mainFragment.removeAllChildFragment();
                if (!mainFragment.navigationFromDeeplink(deepLinkId)) {
                    replaceFragmentWithoutAddBackStack(MainFragment.getInstance());
                }
            } else {
                replaceFragmentWithoutAddBackStack(SplashScreenFragment.newInstance(deepLinkId));
            }

            return true;
        }

        return false;
    }

    /**
     * These four helpers each begin a new transaction on the activity's own fragment manager and
     * pass it to FragmentUtil with R.id.main_container as the target, not MainFragment's child
     * container.
     */
    public void replaceFragment(BaseFragment baseFragment) {
        FragmentUtil.getInstance().replaceFragment(
                getSupportFragmentManager().beginTransaction(),
                baseFragment,
                R.id.main_container);
    }

    public void addFragment(BaseFragment baseFragment) {
        FragmentUtil.getInstance().addFragment(
                getSupportFragmentManager().beginTransaction(),
                baseFragment,
                R.id.main_container);
    }

    public void replaceFragmentWithoutAddBackStack(BaseFragment baseFragment) {
        FragmentUtil.getInstance().replaceFragmentWithoutAdToBackStack(
                getSupportFragmentManager().beginTransaction(),
                baseFragment,
                R.id.main_container);
    }

    public void addFragmentWithoutAddBackStack(BaseFragment baseFragment) {
        FragmentUtil.getInstance().addFragmentWithoutAddToBackStack(
                getSupportFragmentManager().beginTransaction(),
                baseFragment,
                R.id.main_container);
    }

    @Override
    public void sendProvince(String province) {
        AddMyHallFragment addMyHallFragment = (AddMyHallFragment) getSupportFragmentManager().findFragmentByTag(AddMyHallFragment.class.getSimpleName());
        if (addMyHallFragment != null) {
            addMyHallFragment.moveToSearchFragment(province);
        }
    }

    /**
     * The first rule that applies consumes back. Inside MainFragment, a visible snack bar is
     * hidden first, then an open end drawer is closed, then the child back stack is handled. On
     * AppPolicyFragment back does nothing. Otherwise the activity stack is popped, and the process
     * exits when that stack is empty.
     */
    @Override
    public void onBackPressed() {
        // The keyboard is hidden first so it does not stay over the screen that the pop reveals.
        Utils.hideKeyBoard(this);
        int count = getSupportFragmentManager().getBackStackEntryCount();
        BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main_container);
        if (baseFragment instanceof MainFragment) {
            MaruhanSnackBar snackBarAction = baseFragment.getView().findViewById(R.id.snack_bar_action);
            if (snackBarAction != null && snackBarAction.getVisibility() == View.VISIBLE) {
                snackBarAction.setVisibility(View.GONE);
                return;
            }
            DrawerLayout drawerLayout = baseFragment.getView().findViewById(R.id.drawer_layout);
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawers();
                return;
            }
            FragmentManager fragmentManager = baseFragment.getChildFragmentManager();
            int numberFragment = fragmentManager.getBackStackEntryCount();

            // With one child entry or none there is nothing to go back to inside MainFragment, so
            // the app exits.
            if (numberFragment > 1) {
                // The top fragment is found by the name of its back stack entry. This works only
                // if each entry is named with the same string that was used as the fragment tag.
                BaseFragment currentFragment = (BaseFragment) fragmentManager
                        .findFragmentByTag(fragmentManager.getBackStackEntryAt(
                                numberFragment - 1).getName());
                if (currentFragment instanceof HomeFragment) {
                    System.exit(0);
                    return;
                }if (currentFragment instanceof LoginType2Fragment && AppUser.getInstance().isLogined()){
                    fragmentManager.popBackStackImmediate();
                    fragmentManager.popBackStackImmediate();

                    return;
                } else if (currentFragment instanceof AggregationAnalysisFragment
                           && ((AggregationAnalysisFragment) currentFragment).isGotoScreenAnalysisOfRevenueFragment()) {
                    // When isGotoScreenAnalysisOfRevenueFragment is set, back jumps to the entry
                    // named after AnalysisOfRevenueFragment instead of popping one step.
                    FragmentUtil.getInstance().onBackPressJumpToFragmentWithName(
                            fragmentManager,
                            AnalysisOfRevenueFragment.class.getSimpleName());
                    return;
                } else if (currentFragment.mIsBackToHome) {
                    try {
                        // Pops until one entry is left, which shows the bottom screen of
                        // MainFragment. With three entries the loop runs twice.
                        while (fragmentManager.getBackStackEntryCount() > 1) {
                            fragmentManager.popBackStackImmediate();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return;
                } else if (currentFragment instanceof CompareBonusFragment
                           || currentFragment instanceof CompareBonusGraphFragment) {
                    // Pops inclusively down to the entry below the top. With five entries, entries
                    // four and five go at once and the third becomes visible.
                    fragmentManager.popBackStackImmediate(
                            fragmentManager.getBackStackEntryAt(numberFragment - 2).getId(),
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return;
                } else if (currentFragment.getTargetFragment() instanceof ViewModelSpecFragment) {
                    // Going back to the spec screen restores its header title and hides the bottom
                    // menu. This branch does not return, so the pop below still runs.
                    currentFragment.getMainFragment().setviewHeaderOutDetailMyHall(getString(R.string.view_spec_model_title));
                    currentFragment.getMainFragment().hideBottomMenu();
                } else if (hasCallbackUpdateLayout(currentFragment)) {
                    // Screens listed in hasCallbackUpdateLayout can update themselves before they
                    // are popped.
                    currentFragment.updateOnBackpress();
                }
                // With more than three entries, a previous entry whose name contains "Bonus" is
                // also told to update, since it is about to be shown again.
                if (numberFragment > 3) {
                    FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(numberFragment - 2);
                    if (backStackEntry.getName().contains("Bonus")) {
                        BaseFragment previousFragment = (BaseFragment) fragmentManager.findFragmentByTag(backStackEntry.getName());
                        previousFragment.updateOnBackpress();
                    }
                }

                // On the progress dialog path the pop happens later on that path, so returning
                // here avoids popping twice.
                if (checkAndShowProgressDialog(fragmentManager, numberFragment, currentFragment)) {
                    return;
                }

                // popBackStack is asynchronous, unlike the popBackStackImmediate calls above, so
                // the fragment manager performs this pop later.
                fragmentManager.popBackStack();
                return;
            } else {
                System.exit(0);
            }
        } else if (baseFragment instanceof AppPolicyFragment) {
            return;
        }

        // count was read before any of the rules above ran.
        if (count > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            System.exit(0);
        }
    }

    /**
     * Lists the screens that get updateOnBackpress when back leaves them.
     */
    private Boolean hasCallbackUpdateLayout(BaseFragment fragment) {
        return fragment instanceof CalendarFragment
            || fragment instanceof ViewPagerChartAnalysisFragment
            || fragment instanceof AnalysisOfRevenueFragment
            || fragment instanceof AggregationAnalysisFragment
            || fragment instanceof LoginType1Fragment;
    }

    /**
     * Returns true and schedules the pop itself when the entry below the top is
     * ViewModelSpecFragment and the one below that contains "Bonus". For example, with four
     * entries the third must be the spec screen and the second a Bonus screen. Otherwise it
     * returns false and the caller pops.
     */
    private boolean checkAndShowProgressDialog(final FragmentManager fragmentManager, final int numberFragment,
                                               final BaseFragment currentFragment) {
        if (numberFragment > 3 && fragmentManager.getBackStackEntryAt(numberFragment - 2).getName().equals(ViewModelSpecFragment.class.getSimpleName())
            && fragmentManager.getBackStackEntryAt(numberFragment - 3).getName().contains("Bonus")) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    new ProgressDialog(MainActivity.this).getDialog().setOnShowListener(null);
                    // The current fragment is told not to hide the progress dialog automatically,
                    // so the dialog stays up across the pop.
                    currentFragment.setHasAutoHideProgressDialog(false);
                    // The pop runs 300 ms after the dialog appears, so the dialog is visible
                    // before the screen changes.
                    MainActivity.this.getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fragmentManager.popBackStack();
                        }
                    }, 300);

                    MainActivity.this.getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new ProgressDialog(MainActivity.this).hideDialog();
                        }
                        //fail safe : hide progress dialog if to long request timeout
                    }, 4000);
                }
            });
            progressDialog.showDialog();
            return true;
        }

        return false;
    }

    /**
     * Jumps to the named entry of the activity-level back stack, not of MainFragment's child
     * stack.
     */
    public void onBackPressJumpToFragmentWithPosition(String name) {
        FragmentUtil.getInstance().onBackPressJumpToFragmentWithName(
                this.getSupportFragmentManager(),
                name);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        Log.d("pushdebug", "push notification");
        if (intent.getBooleanExtra("appvisor_push", false)) {
            // While the activity is paused, the push is handled after 300 ms. Unlike the active
            // path, this path does not return, so it also falls through to checkDeepLink.
            if (active) {
                appVisorClickHandler(intent);
                return;
            } else {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        appVisorClickHandler(intent);
                    }
                }, 300);
            }
        }
        // A deep link is checked for every intent except a push that was handled while the
        // activity was active.
        checkDeepLink(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Logger.setLevel(5);
        // The version check and the settings download run on every resume, not only at start-up.
        checkUpdateVersion();

        getSettingFromServer();

        active = true;

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        // Tracking starts only when Play services report SUCCESS. An error the user can resolve
        // shows both an error dialog and a notification, with request code 0.
        if (result == ConnectionResult.SUCCESS) {
            AirTrack.start(this);
        }
        if(googleAPI.isUserResolvableError(result)) {
            googleAPI.showErrorDialogFragment(this, result, 0);
            googleAPI.showErrorNotification(this, result);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void checkUpdateVersion(){
        CheckAppVersionHandler checkAppVersionHandler = new CheckAppVersionHandler(new APIClient.APIClientDelegation<AppVersion>() {
            @Override
            public void onReceiveData(final AppVersion data) {
                // Both the built-in version string and the server's required version go through
                // StringUtil.convertStringToInteger. An update is offered only when the required
                // version converts to the larger number.
                if(StringUtil.convertStringToInteger("1.7.1")
                        < StringUtil.convertStringToInteger(data.getRequired_version())) {
                    SplashScreenFragment splashScreenFragment = (SplashScreenFragment) getSupportFragmentManager().findFragmentByTag(SplashScreenFragment.class.getSimpleName());
                    // While the splash screen is up, it is told an update is needed and the dialog
                    // is shown after 3 seconds; otherwise the dialog is shown at once.
                    if (splashScreenFragment != null) {
                        splashScreenFragment.checkUpdateVersion(true);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showDialogUpdateVersion(data.getUpdate_url());
                            }
                        }, 3000);
                    } else {
                        showDialogUpdateVersion(data.getUpdate_url());
                    }
                }
            }

            @Override
            public void onConnectionError(String message) {
            }

            @Override
            public void onError(APIError error) {
            }
        });
        checkAppVersionHandler.checkVersion();
    }

    /**
     * On an API error, a SettingEntity flagged empty is saved in place of server data. A
     * connection error saves nothing, so AppUser keeps whatever it held before.
     */
    private void getSettingFromServer(){
        GetSettingFromServerHandler getSettingFromServerHandler = new GetSettingFromServerHandler(new APIClient.APIClientDelegation<SettingEntity>() {
            @Override
            public void onReceiveData(final SettingEntity settingEntity) {
                AppUser.getInstance().saveSettingFromServer(getBaseContext(), settingEntity);
            }

            @Override
            public void onConnectionError(String message) {
            }

            @Override
            public void onError(APIError error) {
                Log.e("Error", error.getMessage());
                SettingEntity settingEntity = new SettingEntity();
                settingEntity.setEmpty(true);
                AppUser.getInstance().saveSettingFromServer(getBaseContext(), settingEntity);
            }
        });
        getSettingFromServerHandler.getSetting();
    }

    /**
     * Shows at most one update dialog, found by its class-name tag, and only while the activity is
     * resumed.
     */
    private void showDialogUpdateVersion(String updateUrl) {
        DialogUpdateVersion dialogUpdateVersion = (DialogUpdateVersion) getSupportFragmentManager().findFragmentByTag(DialogUpdateVersion.class.getSimpleName());
        if (dialogUpdateVersion == null && active) {
            DialogUpdateVersion.newInstance(updateUrl).show(getSupportFragmentManager(), DialogUpdateVersion.class.getSimpleName());
        }
    }

    /**
     * Check whether the activity is currently resumed
     *
     * @return true between onResume and onPause
     */
    public boolean isActitvityActive() {
        return active;
    }

    /**
     * Click handler when user opens a push notification
     */
    private void appVisorClickHandler(Intent intent) {
        if (intent.getExtras() != null) {
            Log.d(getClass().getSimpleName(), "Info Push" + intent.getExtras().toString());
        }

        // w picks the hall tab, and x and y are passed on to the hall screens. When x is empty the
        // handler goes straight to rebuilding MainFragment.
        String w = intent.getStringExtra("w");
        String x = intent.getStringExtra("x");
        String y = intent.getStringExtra("y");

        if (!TextUtils.isEmpty(x)) {
            // fragment_container lives in MainFragment's child fragment manager.
            Fragment main = getSupportFragmentManager().findFragmentById(R.id.main_container);
            Fragment shown = main instanceof MainFragment ? main.getChildFragmentManager().findFragmentById(R.id.fragment_container) : null;
            // If a hall detail screen is already showing, "SNS" switches it to tab 4 and
            // "newest_info" to tab 0. Any other w opens a new detail screen.
            if (shown instanceof DetailMyHallFragment) {
                DetailMyHallFragment detailMyHallFragment = (DetailMyHallFragment) shown;
                if ("SNS".equalsIgnoreCase(w)) {
                    detailMyHallFragment.moveToTab(4);
                    return;
                } else if ("newest_info".equalsIgnoreCase(w)) {
                    detailMyHallFragment.moveToTab(0);
                    return;
                }
            }
            // Inside an existing MainFragment, the detail screen goes into its child stack.
            if (main instanceof MainFragment) {
                ((MainFragment) main).replaceFragment(DetailMyHallFragment.getInstance(x, y, w));
                return;
            }
        }

        // Used when x is empty or MainFragment is not showing: a new MainFragment takes all three
        // values and replaces the container without a back stack entry.
        replaceFragmentWithoutAddBackStack(MainFragment.getInstance(x, y, w));
    }

    public FrameLayout getMainContainer(){
       return (FrameLayout) findViewById(R.id.main_container);
    }

    /**
     * Starts the location SDK with the shared PPSDKListener and then applies the notification
     * settings. It runs again after a location permission is granted.
     */
    public void startPPSDK() {
        Log.d("PPSDK", "start PPSDK");
        PPSDKManager.serviceStartWithAppId(this,
                "YOUR_PROFILE_PASSPORT_APP_ID",
                PPSDKListener.getInstance());
        setupProfilePassportSDK();
    }

    private void setupProfilePassportSDK() {
        Log.d("PPSDK", "setup Push Notification");
        // Enable function of sending push notification
        PPSettingsManager.setIsActiveNotification(this, true);

        // Set images to display on notification.

        PPSettingsManager.setNotificationSmallIcon(this, R.drawable.icon_push);
        // The channel name and icons apply to notifications that the SDK posts.
        PPSettingsManager.setNotificationLargeIcon(this, R.mipmap.ic_launcher_1);
        // Set channel name to display on notification.
        PPSettingsManager.setNotificationChannelName(this, "Maruhan");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only these two request codes restart the SDK, and only the first grant result is
        // checked. An empty result counts as a denial.
        if(requestCode == 62302 || requestCode == 62301) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // OK
                Log.d("PPSDK", "permissions granted, restart PPSDK");
                // Register location sending function again
                startPPSDK();
            } else {
                // Cancel
                Log.w("PPSDK",  "Location permission is denied by user");
            }
        }
    }

}
