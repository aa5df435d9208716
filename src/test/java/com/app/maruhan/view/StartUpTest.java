/*
 * Drives the app's start-up end to end under Robolectric, against the stub server that each test
 * starts in its @Before method. The four tests cover a first launch through the policy,
 * permissions and registration; a returning user reaching the main screen; a failing hall list;
 * and a required update. Each test launches MainActivity through AppRun and waits for a fragment
 * or dialog to appear. It then checks what the app stored in AppUser and, in the first test, what
 * StubServer.store holds. The first test launches twice, so its second start sees the policy flag
 * and the user saved by the first.
 */
package com.app.maruhan.view;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.DialogFragment;

import com.app.maruhan.AppRun;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.dialog.DialogUpdateVersion;
import com.app.maruhan.model.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Before
    public void server() {
        AppRun.startServer();
    }

    /**
     * The start-up and its routing: the policy the first time; accepting it saves the flag and asks for
     * location, then for background location once location is allowed; the token's user is stored and, unregistered, goes to registration; registered, to
     * hall registration, whose location search asks again; the next start shows no policy and takes
     * a registered user without halls to hall registration.
     */
    @Test
    public void policyOnceThenTokenAndRegistration() {
        MainActivity activity = AppRun.launch();
        assertTrue(AppRun.screen(activity) instanceof SplashScreenFragment);
        AppRun.waitFor("the policy screen", () -> AppRun.screen(activity) instanceof AppPolicyFragment);
        AppRun.click(AppRun.withText(activity.getWindow().getDecorView(), "次へ"));
        assertTrue(AppUser.getInstance().checkShownAppPolicy(activity));
        // There are two separate permission requests in turn: fine location alone first, then
        // background location once that is granted. Arrays.asList equality also fixes the order of
        // permissions within each request.
        assertEquals(Arrays.asList(ACCESS_FINE_LOCATION), Arrays.asList(AppRun.grantPermissions(activity)));
        assertEquals(Arrays.asList(ACCESS_BACKGROUND_LOCATION), Arrays.asList(AppRun.grantPermissions(activity)));
        AppRun.waitFor("registration", () -> AppRun.screen(activity) instanceof RegisterPropertyFragment);
        UserEntity user = AppUser.getInstance().getUserEntity(activity);
        // Exactly one user exists on the stub server after this start, and it is the one the app
        // stored; its access token must equal the token the app keeps.
        assertEquals(Collections.singleton(user.getUser_id()), StubServer.store.users.keySet());
        assertEquals(StubServer.store.users.get(user.getUser_id()).access_token, AppUser.getInstance().getAccessToken());

        AppRun.type(activity.findViewById(R.id.edt_input_zip_code), "1600023");
        AppRun.click(AppRun.scrollTo(activity.findViewById(R.id.btn_update_user_info)));
        AppRun.waitFor("hall registration", () -> AppRun.screen(activity) instanceof AddMyHallFragment);
        // A GPS fix is fed to Robolectric's shadow LocationManager before the search button is
        // pressed, so a last known location is already there when the search asks for one.
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(new Location(LocationManager.GPS_PROVIDER));
        AppRun.click(activity.findViewById(R.id.btn_search_by_local_information));
        // The hall search asks again, this time for coarse and fine location together, in that
        // order.
        assertEquals(Arrays.asList(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), Arrays.asList(AppRun.grantPermissions(activity)));
        AppRun.waitFor("location search", () -> AppRun.screen(activity) instanceof SearchLocationFragment);
        // This second launch runs in the same test, so AppUser's saved state and the stub store
        // carry over from the first.
        MainActivity again = AppRun.launch();
        AppRun.waitFor("hall registration", () -> AppRun.screen(again) instanceof AddMyHallFragment);
        // This check relies on the policy fragment being looked up under its simple class name as
        // its tag.
        assertNull(again.getSupportFragmentManager().findFragmentByTag(AppPolicyFragment.class.getSimpleName()));
    }

    /** Splash, version check, settings stored, token, then the main screen with the user's halls. */
    @Test
    public void returningUserReachesTheMainScreenWithTheirHalls() {
        // The hall ids given here must come back from getSelectedHall in the same order, and the
        // names asserted below are the stub server's names for these ids.
        AppRun.returningUser("0101", "0201");
        MainActivity activity = AppRun.launch();
        assertTrue(AppRun.screen(activity) instanceof SplashScreenFragment);
        AppRun.waitFor("the main screen", () -> AppRun.screen(activity) instanceof MainFragment);
        assertEquals("ボーナス履歴は営業終了後に確定します。",
                AppUser.getInstance().getSettingFromServer(activity).getBonusText());
        UserEntity user = AppUser.getInstance().getUserEntity(activity);
        assertEquals(Arrays.asList("0101", "0201"), user.getSelectedHall());
        assertEquals(Arrays.asList("さくらホール新宿店", "さくらホール梅田店"), user.getHoleSelectedName());
        // No required version was set in this test, so no update dialog may be present.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(DialogUpdateVersion.class.getSimpleName()));
    }

    /** The server fails the user's hall list (a hall it no longer knows): the splash says so. */
    @Test
    public void aFailedHallListShowsTheDataError() {
        AppRun.returningUser("0101");
        // Hall id 9999 is appended to the hall list of the first user in the store, which is the
        // case the test name calls a failed hall list.
        StubServer.store.users.values().iterator().next().halls.add("9999");
        MainActivity activity = AppRun.launch();
        // getLatestDialog is checked for null before use because the wait may poll before any
        // dialog exists.
        AppRun.waitFor("the data error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(activity.getString(R.string.dialog_data_error_title)));
        assertTrue(AppRun.screen(activity) instanceof SplashScreenFragment);
    }

    /** A required version newer than the app's 1.7.1: the update dialog over the splash; OK opens the update page. */
    @Test
    public void newerRequiredVersionShowsTheUpdateDialog() {
        // The required version is set before the launch so that the start-up version check already
        // sees it.
        StubServer.requireVersion("1.8.0");
        AppRun.returningUser("0101");
        MainActivity activity = AppRun.launch();
        String tag = DialogUpdateVersion.class.getSimpleName();
        AppRun.waitFor("the update dialog", () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // Letting the app run on after the dialog appears makes the next assertion show that the
        // splash stays underneath, not only that it was there when the dialog first showed.
        AppRun.settle(3000);
        assertTrue(AppRun.screen(activity) instanceof SplashScreenFragment);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        AppRun.click(AppRun.withText(dialog.getDialog().getWindow().getDecorView(), "OK"));
        // Robolectric records the started intent instead of opening anything; only the end of its
        // URL is checked.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().endsWith("/web/page/update"));
    }
}
