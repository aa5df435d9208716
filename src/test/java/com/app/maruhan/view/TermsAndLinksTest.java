/*
 * Checks the main screen's navigation drawer. Three items start browser view intents with fixed
 * URLs, and the contact item starts a mail composer intent. The terms item switches to a fragment
 * whose WebView loads the terms page and whose left menu image leads back to the main fragment.
 * Each item is reached through AppRun.openDrawer first, and each started intent is taken from
 * Robolectric's queue in the order the clicks produced it.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import com.app.maruhan.AppRun;
import com.app.maruhan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The terms of service and the drawer's web and mail links. */
@RunWith(RobolectricTestRunner.class)
public class TermsAndLinksTest {

    @Before
    public void server() {
        AppRun.startServer();
    }

    @Test
    public void drawerOpensTermsWebPagesAndMail() {
        MainScreen screen = new MainScreen();
        // a mail app on the device, so the mail intent resolves
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addDataScheme("mailto");
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        // The component has to exist in the shadow package manager before an intent filter can be
        // attached to it.
        shadowOf(screen.activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("mail.app", "mail.app.Compose"));
        shadowOf(screen.activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("mail.app", "mail.app.Compose"), mail);

        // browsed removes each view intent from the queue, so these three results follow the click
        // order.
        assertEquals("https://www.company.example/", browsed(screen, R.id.official_home_page));
        assertEquals("http://www.company.example/privacy/", browsed(screen, R.id.privacy));
        assertEquals("http://www.anshingoraku.link/izon_nomerikomi.html", browsed(screen, R.id.btn_about));

        AppRun.openDrawer(screen.activity);
        AppRun.click(screen.view(R.id.contact_us));
        Intent sent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The data is a bare mailto: URI; the support address goes in EXTRA_EMAIL as a one-element
        // array, and the subject goes in EXTRA_SUBJECT.
        assertEquals("mailto:", sent.getDataString());
        assertArrayEquals(new String[]{screen.activity.getString(R.string.mail_support)}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(screen.activity.getString(R.string.mail_subject), sent.getStringExtra(Intent.EXTRA_SUBJECT));

        AppRun.openDrawer(screen.activity);
        AppRun.click(screen.view(R.id.term_service));
        AppRun.waitFor("terms", () -> AppRun.screen(screen.activity) instanceof TermsOfSeviceFragment);
        WebView web = AppRun.screen(screen.activity).getView().findViewById(R.id.web_view_terms_of_service);
        // Nothing is fetched in the test; the shadow WebView only records the last URL it was
        // asked to load.
        assertEquals("https://api.example/terms-of-service/index.html", shadowOf(web).getLastLoadedUrl());
        AppRun.click(AppRun.screen(screen.activity).getView().findViewById(R.id.image_view_left_menu));
        AppRun.waitFor("back to main", () -> AppRun.screen(screen.activity) instanceof MainFragment);
    }

    /**
     * Opens the drawer, clicks the item and asserts that the next started activity is a view
     * intent, then returns that intent's data string. getNextStartedActivity removes the intent it
     * returns, so a later call sees only intents started after this one.
     */
    private static String browsed(MainScreen screen, int item) {
        AppRun.openDrawer(screen.activity);
        AppRun.click(screen.view(item));
        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
