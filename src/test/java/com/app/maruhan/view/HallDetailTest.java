/*
 * Robolectric tests that launch MainActivity against the test server, which starts before each
 * test, and drive a hall's detail screen. One test opens the first my-hall row and steps through
 * the tabs, checking each web tab's loaded page, then toggles the toolbar star. Another checks
 * that neither the list's delete nor the star removes the only my hall. A third checks that a deep
 * link to a hall the server lacks shows the error dialog. The helper loaded fetches a tab's last
 * loaded URL again over HTTP, so the assertions read the text the server served for that page.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.app.maruhan.AppRun;
import com.app.maruhan.R;
import com.app.maruhan.model.UserEntity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** A hall's detail, its tabs and the toolbar star. */
@RunWith(RobolectricTestRunner.class)
public class HallDetailTest {

    @Before
    public void server() {
        AppRun.startServer();
    }

    @Test
    public void tabsAndToolbarStar() {
        UserEntity user = AppRun.returningUser("0101", "0102");
        MainActivity activity = AppRun.launch();
        // The first row of the list opens hall 0101, whose news page is the first tab awaited
        // below.
        AppRun.click(MyHallsTest.openList(activity).getChildAt(0).findViewById(R.id.layout_hall_item));
        AppRun.waitFor("the hall detail", () -> AppRun.shown(activity) instanceof DetailMyHallFragment);
        DetailMyHallFragment detail = (DetailMyHallFragment) AppRun.shown(activity);
        // Until a tab's web view has loaded a URL with that ending, loaded returns "" and waitFor
        // keeps polling.
        AppRun.waitFor("the news page", () -> loaded(detail, "web/hall/0101/news").contains("本日のおすすめ"));
        TabLayout tabs = detail.getView().findViewById(R.id.tab_layout);
        assertEquals(6, tabs.getTabCount());
        // Tabs 3, 4 and 5 are web pages matched by URL ending; tab 1 is checked below as a native
        // fragment.
        assertEquals("基本情報", tabs.getTabAt(3).getText().toString());
        tab(tabs, 3);
        AppRun.waitFor("the basic info page", () -> loaded(detail, "web/hall/0101/info").contains("本館 18台"));
        tab(tabs, 4);
        AppRun.waitFor("the SNS page", () -> loaded(detail, "web/hall/0101/sns").contains("スロット忍者伝を導入しました。"));
        tab(tabs, 5);
        AppRun.waitFor("the map page", () -> loaded(detail, "web/hall/0101/map").contains("35.6905,139.6995"));
        tab(tabs, 1);
        // Gives the pager time to switch before getCurrentFragment is read.
        AppRun.settle(500);
        assertTrue(detail.getCurrentFragment() instanceof PSMachineListFragment);

        // The first tap unstars the shown hall 0101, leaving only 0102 in the user's halls; the
        // second tap adds it back after 0102.
        AppRun.click(activity.findViewById(R.id.img_register_remove_hall));
        SearchHallTest.starred(user, "0102");
        AppRun.click(activity.findViewById(R.id.img_register_remove_hall));
        SearchHallTest.starred(user, "0102", "0101");
    }

    @Test
    public void theLastHallCannotGo() {
        UserEntity user = AppRun.returningUser("0101");
        MainActivity activity = AppRun.launch();
        android.view.View row = MyHallsTest.openList(activity).getChildAt(0);
        // The list's delete on the only hall brings up a dialog with the "at least one my hall"
        // message instead of removing it.
        AppRun.click(row.findViewById(R.id.tv_delete_hall));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("マイホールは1件以上必要です"));
        // Closes that dialog with back so the row underneath can take the next tap.
        ShadowDialog.getLatestDialog().onBackPressed();
        AppRun.click(row.findViewById(R.id.layout_hall_item));
        AppRun.waitFor("the hall detail", () -> AppRun.shown(activity) instanceof DetailMyHallFragment);
        AppRun.settle(500);
        // The star on the detail screen meets the same rule, and the assertion below checks the
        // user still has exactly 0101.
        AppRun.click(activity.findViewById(R.id.img_register_remove_hall));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("マイホールは1件以上必要です"));
        assertEquals(Collections.singletonList("0101"), SearchHallTest.myHalls(user));
    }

    @Test
    public void anUnknownHallFromADeepLinkShowsItsError() {
        AppRun.returningUser("0101");
        // The app reads the deep_link_id extra at launch; this id leads to the server's not-found
        // answer.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("deep_link_id", "1_1_3_0_2_9999_なし");
        MainActivity activity = AppRun.launch(link);
        // Scans every shown dialog, not only the latest, and needs one that is still showing with
        // the not-found text.
        AppRun.waitFor("the error", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && AppRun.texts(d.getWindow().getDecorView()).contains("ページが見つかりません")));
    }

    /** Taps the tab, its strip swiped to it first. */
    private static void tab(TabLayout tabs, int index) {
        // The tab strip scrolls sideways, so the tab is scrolled into view before the tap lands on
        // it.
        AppRun.click(AppRun.scrollTo(tabs.getTabAt(index).view));
    }

    /** The page a tab's web view loaded from the URL ending so, "" before one has. */
    static String loaded(DetailMyHallFragment detail, String end) {
        // Each tab page is its own child fragment with its own web view, so pages are matched by
        // the URL their web view last loaded.
        for (Fragment page : detail.getChildFragmentManager().getFragments()) {
            // Pages whose view is not created yet are skipped.
            WebView web = page.getView() == null ? null : page.getView().findViewById(R.id.wb_lasest_information);
            String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
            if (url != null && url.endsWith(end)) {
                // Reads the body again with a plain URL stream and decodes it as UTF-8; an
                // IOException fails the test as an AssertionError.
                try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                    return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Returning "" rather than null lets callers call contains on it while they wait.
        return "";
    }
}
