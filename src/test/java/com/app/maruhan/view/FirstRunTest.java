/*
 * Walks a new user's first run under Robolectric against StubServer: the profile form with its
 * date, province, city and zip-code lookups, then the first my-hall picks through the free-word,
 * province, registered-area and location searches. Each test prepares state before the launch
 * (policy shown, a returning user with or without halls, location permissions and fixes) and then
 * checks both StubServer.store and the UserEntity that AppUser saved. tap scrolls a RecyclerView
 * to a row and waits for no loading spinner before clicking, dialog finds a DialogFragment's
 * dialog, and register completes the picks through the confirmation.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.app.maruhan.AppRun;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.dialog.DatePickedDialogFragment;
import com.app.maruhan.dialog.DialogConfirmAddHole;
import com.app.maruhan.model.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Arrays;
import java.util.List;

import stubs.server.Store;
import stubs.server.StubServer;

/** Profile registration and first my-hall registration, as a new user meets them. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void server() {
        AppRun.startServer();
    }

    @Test
    public void newUserRegistersTheProfile() {
        // Saved before the launch; with it a new user's launch reaches RegisterPropertyFragment,
        // as waited for below.
        AppUser.getInstance().saveShownAppPolicy(RuntimeEnvironment.getApplication());
        MainActivity activity = AppRun.launch();
        AppRun.waitFor("registration", () -> AppRun.screen(activity) instanceof RegisterPropertyFragment);
        View root = AppRun.screen(activity).requireView();
        // the empty form says what the zip code, province and city fields are; the two rows show their arrows
        TextView provinceHint = (TextView) ((android.view.ViewGroup) root.findViewById(R.id.register_province).getParent()).getChildAt(1);
        TextView cityHint = root.findViewById(R.id.tv_hint_city);
        assertEquals("郵便番号 都道府県 市区町村", ((EditText) root.findViewById(R.id.edt_input_zip_code)).getHint() + " "
                + provinceHint.getHint() + " " + cityHint.getHint());
        assertTrue(provinceHint.isShown() && cityHint.isShown()
                && ((android.widget.ImageView) root.findViewById(R.id.image_view_arrow_province)).getDrawable() != null
                && ((android.widget.ImageView) root.findViewById(R.id.image_view_arrow)).getDrawable() != null);
        AppRun.click(root.findViewById(R.id.radio_buton_female));
        // Female and then male are tapped; the last tap holds, and the user is saved as male.
        AppRun.click(root.findViewById(R.id.raido_button_male));
        AppRun.click(root.findViewById(R.id.radio_register_property_game_slot));
        // the form scrolls: up to the birthday, later down to its button
        android.widget.ScrollView form = (android.widget.ScrollView) ((android.view.ViewGroup) root).getChildAt(0);
        form.scrollTo(0, 0);
        AppRun.settle(300);
        assertTrue(AppRun.onScreen(root.findViewById(R.id.tv_year)));
        AppRun.click(root.findViewById(R.id.tv_year));
        Dialog picker = dialog(activity, DatePickedDialogFragment.class);
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(1990, 3, 7);
        AppRun.click(picker.findViewById(R.id.btn_ok));
        // a province, then one of its cities from the server
        AppRun.click(root.findViewById(R.id.btn_selected_province));
        // The cities come up in the same list view as the provinces, hence the same list id.
        tap(activity, R.id.list_province, "北海道");
        AppRun.click(root.findViewById(R.id.btn_selected_city));
        tap(activity, R.id.list_province, "旭川市");
        assertEquals("北海道 旭川市", text(root, R.id.register_province) + " " + text(root, R.id.text_view_arrow));
        // the zip code's address takes their place
        AppRun.type(root.findViewById(R.id.edt_input_zip_code), "1600023");
        AppRun.click(root.findViewById(R.id.btn_search_zip_code));
        // The zip code's address replaces the picked province and city: 1600023 gives 東京都 and 新宿区,
        // while the birthday stays.
        AppRun.waitFor("address", () -> "新宿区".equals(text(root, R.id.text_view_arrow)));
        assertEquals("1990 04 07 東京都", text(root, R.id.tv_year) + " " + text(root, R.id.tv_month) + " "
                + text(root, R.id.tv_day) + " " + text(root, R.id.register_province));
        View save = root.findViewById(R.id.btn_update_user_info);
        // The save button lies below the visible part of the form, so the form is scrolled to its
        // bottom first.
        form.scrollTo(0, save.getBottom());
        AppRun.settle(300);
        assertTrue(AppRun.onScreen(save));
        AppRun.click(save);
        AppRun.waitFor("hall registration", () -> AppRun.screen(activity) instanceof AddMyHallFragment);

        // The store holds this single user, so the first value is the one just saved.
        Store.User saved = StubServer.store.users.values().iterator().next();
        // The slot choice is saved as game "2".
        assertEquals(activity.getString(R.string.male) + " 19900407 2 1600023 東京都 新宿区",
                String.join(" ", saved.sex, saved.birth_day, saved.game, saved.post_number, saved.region, saved.city));
        UserEntity stored = AppUser.getInstance().getUserEntity(activity);
        assertTrue(stored.isRegister());
        // The stored area is the region followed directly by the city.
        assertEquals(saved.user_id + " 19900407 東京都新宿区", stored.getUser_id() + " " + stored.getBirth_day() + " " + stored.getArea());
    }

    @Test
    public void fromTheDrawerAnUnknownZipCodeIsToldThenTheSaveGoesBack() {
        AppRun.returningUser("0101");
        MainActivity activity = AppRun.launch();
        AppRun.waitFor("main screen", () -> AppRun.screen(activity) instanceof MainFragment);
        AppRun.openDrawer(activity);
        // Opened from the drawer, the same form edits an existing user and returns to the main
        // screen on save.
        AppRun.click(activity.findViewById(R.id.register_setting));
        AppRun.waitFor("registration", () -> AppRun.screen(activity) instanceof RegisterPropertyFragment);
        View root = AppRun.screen(activity).requireView();
        EditText zip = root.findViewById(R.id.edt_input_zip_code);
        AppRun.type(zip, "9999999");
        AppRun.click(root.findViewById(R.id.btn_search_zip_code));
        AppRun.waitFor("zip code message", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(activity.getString(R.string.dialog_register_zip_code_content)));
        // The zip-code message is dismissed with back; the form stays as it was.
        ShadowDialog.getLatestDialog().onBackPressed();
        AppRun.type(zip, "5300001");
        // Saved without another search, the stored user still carries 5300001's region and city.
        AppRun.click(AppRun.scrollTo(root.findViewById(R.id.btn_update_user_info)));
        AppRun.waitFor("back to main", () -> AppRun.screen(activity) instanceof MainFragment);
        Store.User saved = StubServer.store.users.values().iterator().next();
        assertEquals("5300001 大阪府 大阪市北区", String.join(" ", saved.post_number, saved.region, saved.city));
    }

    @Test
    public void registeredUserPicksTheFirstMyHalls() {
        // A returning user with no halls lands on hall registration.
        AppRun.returningUser();
        MainActivity activity = AppRun.launch();
        AppRun.waitFor("hall registration", () -> AppRun.screen(activity) instanceof AddMyHallFragment);
        // The count starts at 15 free slots.
        assertEquals(List.of("あと", "15", "件登録できます"), AppRun.texts((View) activity.findViewById(R.id.number_hole_added).getParent()));
        AppRun.click(activity.findViewById(R.id.btn_search_by_free_word));
        EditText search = activity.findViewById(R.id.et_search);
        // A search with no keyword finds no halls.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor("no halls for no keyword", () -> AppRun.withText(search.getRootView(), "該当するホールがありません") != null);
        AppRun.type(search, "ホール");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tap(activity, R.id.recycle_view_uncheck, "ひかりホール渋谷店");
        tap(activity, R.id.recycle_view_uncheck, "さくらホール新宿店");
        tap(activity, R.id.recycle_view_uncheck, "あおばホール池袋店");
        // The second tap on the same hall takes it off again, leaving two picks: 15 − 2 leaves 13
        // slots.
        tap(activity, R.id.recycle_view_uncheck, "あおばホール池袋店");
        AppRun.click(activity.findViewById(R.id.img_show_hide_result));
        List<String> shown = AppRun.texts(activity.findViewById(R.id.recycle_view_checked));
        assertEquals(List.of("ひかりホール渋谷店", "東京都渋谷区道玄坂2-2-2", "さくらホール新宿店", "東京都新宿区西新宿1-1-1"), shown);
        assertEquals("あと13件登録できます", text(activity.getWindow().getDecorView(), R.id.txt_number_my_hall));
        register(activity);

        // The halls keep the order in which they were picked: 渋谷 ("0102") before 新宿 ("0101").
        assertEquals(List.of("0102", "0101"), StubServer.store.users.values().iterator().next().halls);
        UserEntity stored = AppUser.getInstance().getUserEntity(activity);
        assertEquals(List.of("0102", "0101"), stored.getSelectedHall());
        assertEquals(List.of("ひかりホール渋谷店", "さくらホール新宿店"), stored.getHoleSelectedName());
    }

    /** Province, registered-area and location searches add to the same picks, up to 15. */
    @Test
    public void theOtherSearchesAddUpToFifteenHalls() {
        UserEntity user = AppRun.returningUser();
        user.setRegion("東京都");
        user.setCity("新宿区");
        // The region and city are what the registered-area search looks up, giving 新宿.
        AppUser.getInstance().saveUser(user, RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Permissions granted and a GPS fix in place before the launch, so the location search
        // finds hall "0301".
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(tenjin(LocationManager.GPS_PROVIDER));
        MainActivity activity = AppRun.launch();
        AppRun.waitFor("hall registration", () -> AppRun.screen(activity) instanceof AddMyHallFragment);

        AppRun.click(activity.findViewById(R.id.btn_search_by_province));
        tap(activity, R.id.list_province, "北海道");
        // Seven halls from the province search.
        for (String town : new String[]{"札幌", "小樽", "旭川", "函館", "釧路", "帯広", "北見"}) {
            tap(activity, R.id.recycle_view_uncheck, "北斗会館" + town + "店");
        }
        otherSearch(activity, R.id.btn_search_by_register_area);
        tap(activity, R.id.recycle_view_uncheck, "さくらホール新宿店");
        otherSearch(activity, R.id.btn_search_by_local_information);
        tap(activity, R.id.recycle_view_uncheck, "さくらホール天神店");
        otherSearch(activity, R.id.btn_search_by_free_word);
        EditText search = activity.findViewById(R.id.et_search);
        AppRun.type(search, "ホール");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (String hall : new String[]{"ひかりホール渋谷店", "あおばホール池袋店", "みどりホール八王子店", "さくらホール梅田店",
                "ひかりホール難波店", "あおばホール堺店"}) {
            tap(activity, R.id.recycle_view_uncheck, hall);
        }
        // 7 + 1 + 1 + 6 picks fill all 15 slots.
        assertEquals("あと0件登録できます", text(activity.getWindow().getDecorView(), R.id.txt_number_my_hall));
        tap(activity, R.id.recycle_view_uncheck, "ひかりホール小倉店");
        // A sixteenth pick is refused with the full-list notice.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(activity.getString(R.string.full_stack_favorite_notice)));
        ShadowDialog.getLatestDialog().onBackPressed();
        register(activity);

        // Stored in pick order: the seven province halls, the area hall, the location hall, then
        // the six free-word halls.
        assertEquals(List.of("0401", "0402", "0403", "0404", "0405", "0406", "0407", "0101", "0301",
                "0102", "0103", "0104", "0201", "0202", "0203"), StubServer.store.users.values().iterator().next().halls);
    }

    /**
     * The location search with location off at first: its alert's settings button, location turned on
     * there (the network provider alone, with no fix yet) and back; the search then waits for the
     * first fix and goes to the halls near it.
     */
    @Test
    public void locationTurnedOnInTheSettingsServesTheLocationSearch() {
        AppRun.returningUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        // Location is off at the launch, so the location search opens the alert first.
        locations.setLocationEnabled(false);
        MainActivity activity = AppRun.launch();
        AppRun.waitFor("hall registration", () -> AppRun.screen(activity) instanceof AddMyHallFragment);
        AppRun.click(activity.findViewById(R.id.btn_search_by_local_information));
        // The alert's negative button is the one that opens the location settings.
        AppRun.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The providers change while the app is away in the settings, as if the user switched them
        // there.
        AppRun.leaveAndComeBack(() -> {
            locations.setLocationEnabled(true);
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        });
        AppRun.click(activity.findViewById(R.id.btn_search_by_local_information));
        // The fix arrives only after the tap, so the search has to wait for it.
        locations.simulateLocation(tenjin(LocationManager.NETWORK_PROVIDER));
        AppRun.waitFor("location search", () -> AppRun.screen(activity) instanceof SearchLocationFragment);
        tap(activity, R.id.recycle_view_uncheck, "さくらホール天神店");
    }

    /** A user who allows the approximate location only (not the precise) gets the location search with it. */
    @Test
    public void approximateLocationServesTheLocationSearch() {
        AppRun.returningUser();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(tenjin(LocationManager.GPS_PROVIDER));
        MainActivity activity = AppRun.launch();
        AppRun.waitFor("hall registration", () -> AppRun.screen(activity) instanceof AddMyHallFragment);
        AppRun.click(activity.findViewById(R.id.btn_search_by_local_information));
        // The app asks for coarse and fine location together; AppRun.grantOnly grants coarse alone
        // and returns the permissions asked for.
        assertEquals(List.of(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(AppRun.grantOnly(activity, Manifest.permission.ACCESS_COARSE_LOCATION)));
        AppRun.waitFor("location search", () -> AppRun.screen(activity) instanceof SearchLocationFragment);
        tap(activity, R.id.recycle_view_uncheck, "さくらホール天神店");
    }

    /** A fix in Fukuoka's Tenjin, near the replacement server's hall 0301, from the given provider. */
    private static Location tenjin(String provider) {
        // Latitude 33.59 and longitude 130.40, put on a fix for the given provider.
        Location tenjin = new Location(provider);
        tenjin.setLatitude(33.59);
        tenjin.setLongitude(130.40);
        return tenjin;
    }

    /** Back to the search choice with the picks so far, then the given search. */
    private static void otherSearch(MainActivity activity, int button) {
        // The button for finding other halls goes back to the search choice and keeps the picks.
        AppRun.click(activity.findViewById(R.id.btn_find_other_hole));
        AppRun.waitFor("hall registration", () -> AppRun.screen(activity) instanceof AddMyHallFragment);
        AppRun.click(activity.findViewById(button));
    }

    /** Done, OK in the confirmation, then the main screen. */
    private static void register(MainActivity activity) {
        AppRun.click(activity.findViewById(R.id.btn_complete_hole));
        // The confirmation is the dialog of DialogConfirmAddHole, an AlertDialog, whose positive
        // button registers the halls.
        AlertDialog confirm = (AlertDialog) dialog(activity, DialogConfirmAddHole.class);
        AppRun.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitFor("main screen", () -> AppRun.screen(activity) instanceof MainFragment);
    }

    private static Dialog dialog(MainActivity activity, Class<? extends DialogFragment> type) {
        // The first DialogFragment of the type in the activity's manager; get() throws if none is
        // open.
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .map(f -> ((DialogFragment) f).getDialog()).findFirst().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the list to show the text, scrolling through it, and taps that row once no loading spinner covers the screen. */
    private static void tap(MainActivity activity, int listId, String text) {
        // A one-element array lets the lambda hand the found row out to the click after the wait.
        View[] row = new View[1];
        AppRun.waitFor(text, () -> {
            RecyclerView list = activity.findViewById(listId);
            // Scrolls the list until some row shows the text; the list may not exist yet while the
            // screen changes.
            View found = list == null ? null : AppRun.scrollList(list, r -> AppRun.withText(r, text) != null);
            // The clickable view around the text, scrolled into view, is the one to tap.
            row[0] = found == null ? null : AppRun.scrollTo(AppRun.clickable(AppRun.withText(found, text)));
            // Tapping is held off until the row is attached and no spinner shows, so the tap is
            // not lost behind a load.
            return row[0] != null && row[0].isAttachedToWindow() && !loading(activity.findViewById(android.R.id.content));
        });
        AppRun.click(row[0]);
    }

    /** Whether a loading spinner shows under the view. */
    private static boolean loading(View view) {
        // A ProgressBar counts only while it is shown, hidden ancestors included.
        if (view instanceof android.widget.ProgressBar) {
            return view.isShown();
        }
        // Searches depth first; for a view that is not a ViewGroup the loop runs zero times and
        // the answer is false.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (loading(((android.view.ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
