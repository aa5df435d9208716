/*
 * Checks that app links go through DeepLinkActivity to MainActivity and land on the right screen.
 * open resolves a link through the package manager, runs DeepLinkActivity, checks it finishes and
 * returns the MainActivity intent it started. follow feeds that intent to a running MainActivity
 * and waits for the target screen and for its loading spinner to go away. One test walks each link
 * form in turn on a single activity; the other starts with a link that names no screen.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.maruhan.AppRun;
import com.app.maruhan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A link opens DeepLinkActivity, which hands its id on to MainActivity and MainFragment. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Passed as shop_name in the links and expected in the texts of the screen they open.
     */
    static final String HALL = "ひかりホール渋谷店";

    @Before
    public void server() {
        AppRun.startServer();
    }

    /** The link as the system hands it on: resolved through the manifest, then MainActivity's intent. */
    static Intent open(String link) {
        // Built as a browser would send it, with the BROWSABLE category, so the manifest's filter
        // has to match.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(DeepLinkActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, 0).activityInfo.name);
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
        // DeepLinkActivity only forwards: it has already finished after setup.
        assertTrue(deepLink.isFinishing());
        Intent main = shadowOf(deepLink).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /**
     * The current page index of the hall detail's pager.
     */
    static int tab(Fragment detail) {
        return ((ViewPager) detail.getView().findViewById(R.id.view_pager_my_hall)).getCurrentItem();
    }

    private static Fragment follow(MainActivity activity, String link, Class<?> screen) {
        // The intent from open is delivered to the already running activity, as a link arriving
        // while the app is open would be.
        activity.onNewIntent(open(link));
        AppRun.waitFor(screen.getSimpleName(), () -> screen.isInstance(AppRun.shown(activity)) && AppRun.shown(activity).getView() != null);
        AppRun.settle(1000);
        // After the screen shows it may still load; the wait lasts until AppRun reports no
        // spinner.
        AppRun.waitFor("its data", () -> !AppRun.spinning());
        return AppRun.shown(activity);
    }

    @Test
    public void eachLinkTypeOpensItsScreen() {
        AppRun.returningUser("0101");
        MainActivity activity = AppRun.launch();
        AppRun.waitFor("home", () -> AppRun.shown(activity) instanceof HomeFragment);

        // This id opens the hall's detail on its first tab.
        Fragment detail = follow(activity, "maruhan://open?id=m_0_4_0102&shop_name=" + HALL, DetailMyHallFragment.class);
        assertTrue(AppRun.texts(AppRun.screen(activity).getView()).contains(HALL));
        assertEquals(0, tab(detail));

        // This id opens the same detail on tab 2.
        detail = follow(activity, "maruhan://open?id=m_0_3_1_2_0102&shop_name=" + HALL, DetailMyHallFragment.class);
        assertEquals(2, tab(detail));

        follow(activity, "maruhan://open?id=m_0_2_1_S02_0102_1&model_name=ハナハナ南国&shop_name=" + HALL,
                MachineListHistoryFragment.class);
        assertTrue(AppRun.texts(AppRun.screen(activity).getView()).toString(),
                AppRun.texts(AppRun.screen(activity).getView()).contains("ハナハナ南国"));

        // This id opens a model's spec page with no hall.
        follow(activity, "maruhan://open?id=m_0_1_S_S-20013", ViewModelSpecFragment.class);
        assertTrue(AppRun.texts(AppRun.screen(activity).getView()).contains("機種詳細"));
        // no spinner left up from the model search stacked under the spec: back leads there
        AppRun.waitFor("no spinner", () -> ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing)
                .map(d -> AppRun.texts(d.getWindow().getDecorView())).collect(java.util.stream.Collectors.toList()), List::isEmpty);
        activity.onBackPressed();
        AppRun.waitFor("model search", () -> AppRun.shown(activity) instanceof SearchPachinkoFragment);
    }

    @Test
    public void aLinkWithAPlainIdOpensHome() {
        AppRun.returningUser("0101");
        // The app is launched from the link's intent rather than receiving it later.
        MainActivity activity = AppRun.launch(open("maruhan://open?id=abc"));
        AppRun.waitFor("home", () -> AppRun.shown(activity) instanceof HomeFragment);

        // The same link as a new intent also leaves home in place.
        activity.onNewIntent(open("maruhan://open?id=abc"));
        AppRun.settle(1000);
        assertTrue(AppRun.shown(activity) instanceof HomeFragment);
    }
}
