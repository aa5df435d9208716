/*
 * Checks how a tapped push reaches the hall detail, both when it launches the app and when it
 * arrives by onNewIntent during the splash or while a hall is open. The push helper builds the
 * intent with the kind, hall code and hall text as the w, x and y extras. The kind picks the tab:
 * newest_info gives tab 0 with the hall's news page and SNS gives tab 4 with its sns page. A last
 * test checks the push service's record after a first start.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.maruhan.AppRun;
import com.app.maruhan.AppUser;
import com.app.maruhan.BuildConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appvisor.push.AppVisorPush;

/** A tapped push opens or switches the hall detail tab; the push service gets the user's profile. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Before
    public void server() {
        AppRun.startServer();
    }

    /**
     * The appvisor_push flag marks the intent as a push; w, x and y may be null, as in the push
     * without a hall.
     */
    private static Intent push(String w, String x, String y) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("appvisor_push", true).putExtra("w", w).putExtra("x", x).putExtra("y", y);
    }

    @Test
    public void pushOpensTheHallDetailTab() {
        AppRun.returningUser("0101");
        MainActivity activity = AppRun.launch(push("newest_info", "0102", DeepLinkTest.HALL));
        AppRun.waitFor("hall detail", () -> AppRun.shown(activity) instanceof DetailMyHallFragment);
        DetailMyHallFragment detail = (DetailMyHallFragment) AppRun.shown(activity);
        // The tab is only checked once its web page has loaded in the detail.
        AppRun.waitFor("the hall's news page", () -> !HallDetailTest.loaded(detail, "web/hall/0102/news").isEmpty());
        assertTrue(AppRun.texts(AppRun.screen(activity).getView()).contains(DeepLinkTest.HALL));
        assertEquals(0, DeepLinkTest.tab(detail));

        // a second push for the open hall switches its tab
        activity.onNewIntent(push("SNS", "0102", DeepLinkTest.HALL));
        AppRun.waitFor("the SNS page", () -> !HallDetailTest.loaded(detail, "web/hall/0102/sns").isEmpty());
        // The open detail is kept and switched, not replaced by a new fragment.
        assertEquals(detail, AppRun.shown(activity));
        assertEquals(4, DeepLinkTest.tab(detail));

        // a push without a hall opens the home screen
        activity.onNewIntent(push("SNS", null, null));
        AppRun.waitFor("home", () -> AppRun.shown(activity) instanceof HomeFragment);
    }

    @Test
    public void pushDuringTheSplashOpensTheHall() {
        AppRun.returningUser("0101");
        MainActivity activity = AppRun.launch();
        // The push comes right after launch, before the main screen has been waited for.
        activity.onNewIntent(push("SNS", "0102", DeepLinkTest.HALL));
        AppRun.waitFor("hall detail", () -> AppRun.shown(activity) instanceof DetailMyHallFragment);
        AppRun.waitFor("the SNS page", () -> !HallDetailTest.loaded((DetailMyHallFragment) AppRun.shown(activity), "web/hall/0102/sns").isEmpty());
        assertEquals(4, DeepLinkTest.tab(AppRun.shown(activity)));
    }

    @Test
    public void firstStartRegistersForPushWithTheUser() {
        // With the policy marked as shown, the first start goes on to the profile screen.
        AppUser.getInstance().saveShownAppPolicy(RuntimeEnvironment.getApplication());
        // The record is shared across launches, so only entries added after this count are
        // checked.
        int before = AppVisorPush.sharedInstance().getRecord().size();
        MainActivity activity = AppRun.launch();
        AppRun.waitFor("profile screen", () -> AppRun.screen(activity) instanceof RegisterPropertyFragment);
        String userId = String.valueOf(AppUser.getInstance().getUserEntity(activity).getUser_id());
        java.util.List<String> record = AppVisorPush.sharedInstance().getRecord();
        record = record.subList(before, record.size());
        assertTrue(record.toString(), record.contains("start com.app.maruhan appId=" + BuildConfig.APP_ID + " senderId=" + BuildConfig.GCM_SENDER_ID));
        // The user's profile is the last thing sent, with the user id first among its properties.
        assertTrue(record.toString(), record.get(record.size() - 1).startsWith("properties {user_id=" + userId + ","));
    }
}
