/*
 * Tests of the main screen's shell, run under Robolectric against a stub server that is started
 * before each test. Each test builds a MainScreen for a returning user with my halls 0101 and
 * 0102, drives taps through the bottom menu, the drawer or a hall's detail, and then checks views,
 * stored preferences and the stub server's records. The first test follows the new marks from the
 * bottom menu into screens and the drawer. The second cuts the network and checks that the
 * add/remove hall button only shows a popup.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppRun;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.StubServer;

/** The main shell's bottom menu, drawer and new-coupon badge. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Before
    public void server() {
        // Each test launches the app inside MainScreen's constructor, so the server has to be
        // running before that.
        AppRun.startServer();
    }

    @Test
    public void bottomMenuOpensScreensAndClearsNewMarksDrawerOpensRegisterAndLogin() {
        MainScreen screen = new MainScreen();
        // the server holds coupons the user has not seen in 0101 and 0102: the badge is on
        AppRun.waitFor("the new-coupon badge", () -> AppUser.getInstance().isMenuCouponNew());
        // Opening the bottom menu shows its action panel, which must span the snack bar's full
        // width, along with both the coupon and ranking new marks.
        AppRun.click(screen.view(R.id.btn_bottom_menu));
        assertEquals(View.VISIBLE, screen.view(R.id.snack_bar_action).getVisibility());
        assertEquals(screen.view(R.id.snack_bar_action).getWidth(), screen.view(R.id.snack_bar).getWidth());
        assertEquals(View.VISIBLE, screen.view(R.id.image_view_coupon).getVisibility());
        assertEquals(View.VISIBLE, screen.view(R.id.image_view_ranking).getVisibility());

        AppRun.click(screen.view(R.id.btn_ranking_fragment));
        screen.opened(RankingFragment.class);
        // Opening a screen from the menu closes the panel again, which is why each later step
        // calls menu() to reopen it first.
        assertEquals(View.GONE, screen.view(R.id.snack_bar_action).getVisibility());
        assertEquals(View.GONE, screen.view(R.id.image_view_ranking).getVisibility());
        // The default of true means the assertion passes only if the app actually wrote false
        // under this key, not merely if the key is absent.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(screen.activity).getBoolean("MENU_RANKING_NEW", true));

        screen.menu(R.id.btn_video_fragment);
        screen.opened(ListVideoFragment.class);
        screen.menu(R.id.btn_my_hole_fragment);
        screen.opened(ListMyHallFromBottomMenuFragment.class);
        screen.menu(R.id.btn_home_screen);
        screen.opened(HomeFragment.class);

        // drawer: register settings opens the profile screen over the main screen
        AppRun.openDrawer(screen.activity);
        AppRun.click(screen.view(R.id.register_setting));
        // AppRun.screen is the activity's top-level fragment, not the one shown inside
        // MainFragment, so this checks that register settings replaced the main screen.
        AppRun.waitFor("register settings", () -> AppRun.screen(screen.activity) instanceof RegisterPropertyFragment);
        screen.activity.onBackPressed();
        // Back must pop the profile screen and restore MainFragment.
        AppRun.waitFor("back to main", () -> AppRun.screen(screen.activity) instanceof MainFragment);

        // logged out: the drawer offers login and opens the login screen
        assertEquals(screen.activity.getString(R.string.menu_login), ((android.widget.TextView) screen.view(R.id.user_login)).getText().toString());
        // The drawer is reopened because the register-settings round trip left it closed.
        AppRun.openDrawer(screen.activity);
        AppRun.click(screen.view(R.id.user_login));
        screen.opened(LoginType1Fragment.class);
    }

    @Test
    public void offlineTheAddRemoveHallButtonOnlyTellsSo() {
        MainScreen screen = new MainScreen();
        screen.tap("新台入替", 0);
        DetailMyHallFragment detail = screen.opened(DetailMyHallFragment.class);
        // The detail's page must finish loading while still online, so that only the button's tap
        // runs offline.
        AppRun.waitFor("the hall's news page", () -> !HallDetailTest.loaded(detail, "web/hall/0101/news").isEmpty());
        // The Robolectric shadow clears the active network, so the app's connectivity check finds
        // no network.
        shadowOf((ConnectivityManager) screen.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppRun.click(screen.view(R.id.img_register_remove_hall));
        AppRun.settle(2000);
        MaterialDialog popup = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The latest dialog must be a showing MaterialDialog whose title is the no-internet text.
        assertEquals(screen.activity.getString(R.string.title_no_internet), popup.getTitleView().getText().toString());
        int user = AppUser.getInstance().getUserEntity(screen.activity).getUser_id();
        // The server still holds both halls in their order, so the tap sent no change.
        assertEquals(List.of("0101", "0102"), StubServer.store.users.get(user).halls);
    }
}
