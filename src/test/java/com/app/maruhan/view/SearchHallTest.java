/*
 * Covers hall search from the bottom menu: nearby halls in the list and on the faked map, keyword
 * search, area search, and the star that adds or removes a my hall. A simulated GPS fix reaches
 * the app through the PlayServicesFakes fused provider, and moving the faked camera fires the
 * map's listeners so new markers load. After each star, starred waits until both the stub server's
 * store and the app's stored user hold the expected codes in order. Separate tests check the
 * fifteen-hall limit and that pressing enter in the keyword field lists each hall once.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.AppRun;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.model.UserEntity;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubs.server.StubServer;

/** Hall search by location (list and map), keyword and area from the bottom menu; the star adding a my hall. */
@RunWith(RobolectricTestRunner.class)
public class SearchHallTest {

    @Before
    public void server() {
        AppRun.startServer();
    }

    @Test
    public void locationKeywordAndAreaStarAndOpen() throws Exception {
        // The user starts with one my hall, 0101.
        UserEntity user = AppRun.returningUser("0101");
        // Permission, an enabled location setting and a fix are all set before launch, so the
        // first search already has a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.6906);
        here.setLongitude(139.7000);
        // The fused provider fake answers with this fix, 35.6906,139.7000.
        shadowOf(locations).simulateLocation(here);
        MainActivity activity = AppRun.launch();
        openSearch(activity);
        RecyclerView near = AppRun.shown(activity).getView().findViewById(R.id.rv_hall_list);
        // Exactly four nearby halls are expected, and a bound row must exist before its texts are
        // read.
        AppRun.waitFor("the halls near", () -> near.getAdapter().getItemCount() == 4 && near.getChildCount() > 0);
        assertEquals("さくらホール新宿店", AppRun.texts(near.getChildAt(0)).get(0));
        // One marker per nearby hall.
        assertEquals(4, PlayServicesFakes.markers.size());
        // The new centre's visible square runs 34.20 to 35.20 and 135.00 to 136.00, which takes in
        // the hall at 34.7025,135.4959.
        PlayServicesFakes.moveCamera(new LatLng(34.70, 135.50));
        AppRun.waitFor("the halls around Umeda on the map", () -> PlayServicesFakes.markers.contains(new LatLng(34.7025, 135.4959)));

        RecyclerView found = searchKeyword(activity, "渋谷");
        assertTrue(AppRun.texts(found.getRootView()).contains("検索結果 1件"));
        assertEquals("ひかりホール渋谷店", AppRun.texts(found.getChildAt(0)).get(0));
        AppRun.click(found.getChildAt(0).findViewById(R.id.iv_my_hall));
        // A new star goes to the end of the list, so the found hall is 0102.
        starred(user, "0101", "0102");
        AppRun.click(found.getChildAt(0));
        AppRun.waitFor("the hall detail", () -> AppRun.shown(activity) instanceof DetailMyHallFragment);

        activity.onBackPressed();
        // Two back presses should bring back hall search.
        activity.onBackPressed();
        AppRun.waitFor("hall search", () -> AppRun.shown(activity) instanceof SearchHallFragment);
        AppRun.click(AppRun.shown(activity).getView().findViewById(R.id.tv_search_hall_by_province));
        AppRun.waitFor("the areas", () -> AppRun.shown(activity) instanceof AreaFragment);
        RecyclerView areas = AppRun.shown(activity).getView().findViewById(R.id.rv_area);
        AppRun.waitFor("the area rows", () -> areas.getChildCount() > 0);
        assertEquals("北海道", AppRun.texts(areas.getChildAt(0)).get(0));
        AppRun.click(areas.getChildAt(0));
        AppRun.waitFor("the area's halls", () -> AppRun.shown(activity) instanceof ListHallByAreaFragment);
        RecyclerView halls = AppRun.shown(activity).getView().findViewById(R.id.rv_hall_list);
        AppRun.waitFor("the halls", () -> halls.getChildCount() > 0);
        // The first area lists seven halls.
        assertTrue(AppRun.texts(halls.getRootView()).contains("検索結果 7件"));
        assertEquals("北斗会館札幌店", AppRun.texts(halls.getChildAt(0)).get(0));
        AppRun.click(halls.getChildAt(0).findViewById(R.id.iv_my_hall));
        // Starring 0401 appends it, and the second tap on the same star takes it off again.
        starred(user, "0101", "0102", "0401");
        AppRun.click(halls.getChildAt(0).findViewById(R.id.iv_my_hall));
        starred(user, "0101", "0102");
    }

    @Test
    public void aSixteenthHallIsRefused() {
        // Fifteen codes is the limit the refusal dialog names.
        List<String> fifteen = Arrays.asList("0101", "0102", "0103", "0104", "0201", "0202", "0203", "0301", "0302",
                "0401", "0402", "0403", "0404", "0405", "0406");
        UserEntity user = AppRun.returningUser(fifteen.toArray(new String[0]));
        MainActivity activity = AppRun.launch();
        openSearch(activity);
        RecyclerView found = searchKeyword(activity, "北見");
        // A sixteenth star is refused with a dialog instead of a server change.
        AppRun.click(found.getChildAt(0).findViewById(R.id.iv_my_hall));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("マイホールは15件まで登録できます"));
        // The dialog is dismissed before the row under it is tapped.
        ShadowDialog.getLatestDialog().onBackPressed();
        AppRun.click(found.getChildAt(0));
        AppRun.waitFor("the hall detail", () -> AppRun.shown(activity) instanceof DetailMyHallFragment);
        // The detail gets time to settle before its register button is tapped.
        AppRun.settle(500);
        AppRun.click(activity.findViewById(R.id.img_register_remove_hall));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("マイホールは15件まで登録できます"));
        // Neither refusal changed the server's list or its order.
        assertEquals(fifteen, myHalls(user));
    }

    @Test
    public void enterOnTheKeywordFieldShowsEachHallOnce() {
        AppRun.returningUser("0101");
        MainActivity activity = AppRun.launch();
        openSearch(activity);
        RecyclerView found = searchKeyword(activity, "渋谷");
        TextView field = AppRun.shown(activity).getView().findViewById(R.id.et_search);
        AppRun.type(field, "さくら");
        // Both the key down and the key up are sent, so a search run on each would list halls
        // twice.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        AppRun.waitFor("the halls found", () -> AppRun.texts(found.getRootView()).contains("検索結果 3件") && !AppRun.spinning());
        // Waiting a further second before counting lets any late duplicate rows arrive.
        AppRun.settle(1000);
        // Three results, matching the count text, means each hall appears once.
        assertEquals(3, found.getAdapter().getItemCount());
    }

    private static void openSearch(MainActivity activity) {
        AppRun.waitFor("main screen", () -> AppRun.screen(activity) instanceof MainFragment);
        AppRun.click(activity.findViewById(R.id.btn_bottom_menu));
        AppRun.click(activity.findViewById(R.id.btn_search_fragment));
        AppRun.waitFor("hall search", () -> AppRun.shown(activity) instanceof SearchHallFragment);
        // A short settle lets the search screen finish before the tests read it.
        AppRun.settle(300);
    }

    private static RecyclerView searchKeyword(MainActivity activity, String keyword) {
        TextView field = AppRun.shown(activity).getView().findViewById(R.id.et_search);
        // The field must be visible before typing into it.
        assertTrue(AppRun.onScreen(field));
        AppRun.type(field, keyword);
        // The search editor action opens the keyword results fragment.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor("the keyword search", () -> AppRun.shown(activity) instanceof SearchHallByKeywordFragment);
        RecyclerView found = AppRun.shown(activity).getView().findViewById(R.id.rv_hall_list);
        AppRun.waitFor("the halls found", () -> found.getChildCount() > 0);
        return found;
    }

    /** Waits for the my halls on the server and, their answer back, in the app's stored user. */
    static void starred(UserEntity user, String... halls) {
        // List.equals makes the order matter as well as the codes.
        AppRun.waitFor("the my halls " + Arrays.toString(halls), () -> myHalls(user).equals(Arrays.asList(halls))
                && AppUser.getInstance().getUserEntity(RuntimeEnvironment.getApplication()).getSelectedHall().equals(Arrays.asList(halls)));
    }

    static List<String> myHalls(UserEntity user) {
        // This is the store's own list for the user, read straight from the stub server.
        return StubServer.store.users.get(user.getUser_id()).halls;
    }
}
