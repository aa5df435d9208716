package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.app.maruhan.AppRun;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.dialog.DialogFutureDate;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.StubServer;

/** The event calendar (J20), login (J21), budget book (J22) and revenue analysis (J23) from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CalendarBudgetTest {
    private MainActivity activity;
    private MainFragment main;

    @Before
    public void server() throws ReflectiveOperationException {
        // each test is a fresh process: no progress dialog of an earlier test's activity
        java.lang.reflect.Field dialog = com.app.maruhan.dialog.ProgressDialog.class.getDeclaredField("progressDialog");
        dialog.setAccessible(true);
        dialog.set(null, null);
        AppRun.startServer();
        AppRun.returningUser("0101", "0102");
        activity = AppRun.launch();
        AppRun.waitFor("main screen", () -> AppRun.screen(activity) instanceof MainFragment);
        main = (MainFragment) AppRun.screen(activity);
        AppRun.waitFor("home", () -> child() instanceof HomeFragment);
        AppRun.settle(1000);
    }

    private Fragment child() {
        return main.getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private <T extends Fragment> T opened(Class<T> type) {
        AppRun.waitFor(type.getSimpleName(), () -> type.isInstance(child()));
        AppRun.settle(1500);
        return type.cast(child());
    }

    private void menu(int entry) {
        AppRun.click(main.getView().findViewById(R.id.btn_bottom_menu));
        AppRun.click(main.getView().findViewById(entry));
        AppRun.settle(1000);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the day's cell on the calendar. */
    private static void tapDay(Fragment calendar, CalendarDay day) {
        AppRun.click(calendar.getView().findViewWithTag(day));
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return AppRun.texts(dialog.getWindow().getDecorView());
    }

    /** Logs in from the drawer on the first login screen. */
    private void login(String number, String pin) {
        AppRun.click(main.getView().findViewById(R.id.user_login));
        LoginType1Fragment login = opened(LoginType1Fragment.class);
        type(login.getView(), R.id.edit_text_number_2, number.substring(0, 3));
        type(login.getView(), R.id.edit_text_number_3, number.substring(3));
        type(login.getView(), R.id.edit_text_pin, pin);
        AppRun.click(login.getView().findViewById(R.id.text_view_login));
        AppRun.settle(1500);
    }

    @Test
    public void eventCalendarShowsTheHallsEventsAndLoadsMoreDays() {
        menu(R.id.btn_calendar_fragment);
        ListMyHallByCalendarFragment halls = opened(ListMyHallByCalendarFragment.class);
        AppRun.waitFor("my halls", () -> AppRun.withText(halls.getView(), "さくらホール新宿店") != null);
        AppRun.click(AppRun.withText(halls.getView(), "さくらホール新宿店"));
        CalendarFragment calendar = opened(CalendarFragment.class);
        assertTrue(calendar.isCalendarEvent());
        tapDay(calendar, CalendarDay.today());
        AppRun.settle(2000);
        DialogFragment dialog = (DialogFragment) calendar.getChildFragmentManager().findFragmentByTag("notify_dialog");
        assertTrue(dialog instanceof DialogFutureDate);
        List<String> texts = AppRun.texts(dialog.getView());
        assertTrue(texts.toString(), texts.contains("新台入替"));
        androidx.recyclerview.widget.RecyclerView pages = dialog.getView().findViewById(R.id.my_recycler_view);
        assertEquals(3, pages.getAdapter().getItemCount());
    }

    @Test
    public void loginFromTheDrawerStoresTheToken() {
        AppRun.click(main.getView().findViewById(R.id.user_login));
        LoginType1Fragment first = opened(LoginType1Fragment.class);
        AppRun.click(first.getView().findViewById(R.id.text_view_login_6_number));
        LoginType2Fragment login = opened(LoginType2Fragment.class);
        androidx.appcompat.widget.AppCompatSpinner halls = login.getView().findViewById(R.id.spinner_store_name);
        halls.setSelection(1);
        AppRun.settle(300);
        type(login.getView(), R.id.edit_text_membership, "12345678");
        type(login.getView(), R.id.edit_text_pin, "1234");
        AppRun.click(login.getView().findViewById(R.id.text_view_login));
        AppRun.waitFor("logged in", () -> AppUser.getInstance().isLogined());
        assertEquals(1, StubServer.store.tokens.size());
        assertEquals(StubServer.store.tokens.keySet().iterator().next(), AppUser.getInstance().getTokenRequestApi());
        android.widget.TextView drawer = main.getView().findViewById(R.id.user_login);
        assertEquals(activity.getString(R.string.menu_logout), drawer.getText().toString());
        AppRun.click(drawer);
        assertTrue(!AppUser.getInstance().isLogined());
        assertEquals(activity.getString(R.string.menu_login), drawer.getText().toString());
    }

    @Test
    public void aWrongPinShowsTheServersMessage() {
        login("12345678", "9999");
        assertTrue(dialogTexts().contains("会員番号または暗証番号が正しくありません"));
        assertTrue(!AppUser.getInstance().isLogined());
    }
}
