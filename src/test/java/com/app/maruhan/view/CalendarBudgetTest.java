/*
 * Drives the main screen end to end through Robolectric against StubServer: the per-hall event
 * calendar, drawer login and logout, a rejected PIN, adding, editing and deleting budget records
 * through the hall and machine pickers, the revenue analysis sums, and token expiry and a ban.
 * Each test begins after the setup has started the server, seeded a returning user with my halls
 * "0101" and "0102", launched MainActivity and waited for home. The private helpers wrap AppRun:
 * opened waits for a fragment type to be the shown screen, menu taps bottom-menu entries, login
 * and signIn fill the first login screen, and dayDialog waits for a month's data before tapping a
 * day. Tests both seed and inspect StubServer.store directly, mostly the book of membership number
 * "12345678", so server state is the input as well as what is asserted.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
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

import stubs.server.Store;
import stubs.server.StubServer;

/** The event calendar, login, budget book and revenue analysis from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CalendarBudgetTest {
    /**
     * Launched in the setup; every lookup of the shown or current screen goes through it.
     */
    private MainActivity activity;
    /**
     * The main screen whose view holds the bottom menu, the drawer's login entry and the toolbar's
     * buttons and price that the tests tap and read.
     */
    private MainFragment main;

    /**
     * The order matters: the server starts before the user is seeded and the app launched, and the
     * cast to MainFragment happens only after the wait has proved its type.
     */
    @Before
    public void server() {
        AppRun.startServer();
        AppRun.returningUser("0101", "0102");
        activity = AppRun.launch();
        AppRun.waitFor("main screen", () -> AppRun.screen(activity) instanceof MainFragment);
        main = (MainFragment) AppRun.screen(activity);
        AppRun.waitFor("home", () -> AppRun.shown(activity) instanceof HomeFragment);
        // A further second of settling, so each test begins once the home screen has shown.
        AppRun.settle(1000);
    }

    /**
     * Waits for the shown fragment to be of the type, settles 1.5 seconds and returns it cast; on
     * a timeout it rethrows with the API token, the shown fragment, the main screen's texts and
     * any showing dialog's texts, so a failure says where the app stood.
     */
    private <T extends Fragment> T opened(Class<T> type) {
        try {
            AppRun.waitFor(type.getSimpleName(), () -> type.isInstance(AppRun.shown(activity)));
        } catch (AssertionError e) {
            // The latest dialog may be null or already dismissed; only a showing one adds its
            // texts to the message.
            Dialog d = ShadowDialog.getLatestDialog();
            throw new AssertionError(e.getMessage() + " token " + AppUser.getInstance().getTokenRequestApi() + " shown: " + AppRun.shown(activity) + " " + AppRun.texts(main.getView())
                    + (d != null && d.isShowing() ? " dialog " + AppRun.texts(d.getWindow().getDecorView()) : ""), e);
        }
        AppRun.settle(1500);
        return type.cast(AppRun.shown(activity));
    }

    /**
     * Opens the bottom menu, then taps the entry by id; both are looked up in the main screen's
     * view, so the entry must lie inside it.
     */
    private void menu(int entry) {
        AppRun.click(main.getView().findViewById(R.id.btn_bottom_menu));
        AppRun.click(main.getView().findViewById(entry));
        AppRun.settle(1000);
    }

    private static void type(View root, int id, String text) {
        AppRun.type(root.findViewById(id), text);
    }

    /** Taps the day's cell on the calendar. */
    private static void tapDay(Fragment calendar, CalendarDay day) {
        // Day cells are tagged with their CalendarDay, so findViewWithTag finds a cell only once
        // the month is laid out.
        AppRun.click(calendar.getView().findViewWithTag(day));
    }

    /** Waits for the latest dialog to show the text. */
    private static void dialogShows(String text) {
        // While no dialog exists the supplier yields an empty list, so the wait keeps polling
        // instead of failing on null; only the latest dialog is read.
        AppRun.waitFor(text, () -> ShadowDialog.getLatestDialog() == null ? List.<String>of()
                : AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), texts -> texts.contains(text));
    }

    /** The text of the day's cell on the shown calendar, "" while there is none. */
    private String dayText(CalendarDay day) {
        Fragment calendar = AppRun.shown(activity);
        // Gives null while no fragment, view or tagged cell exists yet, so dayText can be polled
        // before the calendar has loaded.
        View cell = calendar == null || calendar.getView() == null ? null : calendar.getView().findViewWithTag(day);
        // A loaded cell reads as its day number, a newline and its data, e.g. "15\n-6,000";
        // anything that is not a TextView counts as "".
        return cell instanceof android.widget.TextView ? ((android.widget.TextView) cell).getText().toString() : "";
    }

    /** Waits for the shown calendar's month to load: the day's cell shows its notes or total under its number. */
    private void dayLoaded(CalendarDay day) {
        // The newline appears only when the month's data has filled the cell, which is why it
        // marks the load.
        AppRun.waitFor("the data of " + day, () -> dayText(day).contains("\n"));
    }

    /** Logs in from the drawer on the first login screen. */
    private void login(String number, String pin) {
        AppRun.openDrawer(activity);
        AppRun.click(main.getView().findViewById(R.id.user_login));
        // Goes through opened, so a timeout here reports the token and the texts on screen.
        signIn(number, pin);
    }

    /** Fills in and sends the first login screen. */
    private void signIn(String number, String pin) {
        LoginType1Fragment login = opened(LoginType1Fragment.class);
        // The number is split after its third digit: "12345678" becomes "123" and "45678"; a
        // number under three characters would throw here.
        type(login.getView(), R.id.edit_text_number_2, number.substring(0, 3));
        type(login.getView(), R.id.edit_text_number_3, number.substring(3));
        type(login.getView(), R.id.edit_text_pin, pin);
        AppRun.click(login.getView().findViewById(R.id.text_view_login));
        // The login is sent to the server; callers wait for isLogined when they need it.
        AppRun.settle(1500);
    }

    @Test
    public void eventCalendarShowsTheHallsEventsAndLoadsMoreDays() {
        // Tapping a hall in the list of my halls opens the event calendar for that hall.
        menu(R.id.btn_calendar_fragment);
        ListMyHallByCalendarFragment halls = opened(ListMyHallByCalendarFragment.class);
        AppRun.waitFor("my halls", () -> AppRun.withText(halls.getView(), "さくらホール新宿店") != null);
        AppRun.click(AppRun.withText(halls.getView(), "さくらホール新宿店"));
        CalendarFragment calendar = opened(CalendarFragment.class);
        // The same CalendarFragment also serves the budget book, where isCalendarEvent is false.
        assertTrue(calendar.isCalendarEvent());
        // the server dates events by its business day (from 07:00), not by the calendar day
        java.time.LocalDate today = StubServer.today();
        // CalendarDay takes a zero-based month, hence the minus one: April, LocalDate month 4,
        // becomes 3.
        CalendarDay day = CalendarDay.from(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        dayLoaded(day);
        tapDay(calendar, day);
        // The day's events dialog is found by its tag in the calendar's child manager, and the
        // wait lasts until its view exists.
        DialogFragment dialog = AppRun.waitFor("the day's events", () -> (DialogFragment) calendar.getChildFragmentManager()
                .findFragmentByTag("notify_dialog"), shown -> shown != null && shown.getView() != null);
        assertTrue(dialog instanceof DialogFutureDate);
        List<String> texts = AppRun.texts(dialog.getView());
        assertTrue(texts.toString(), texts.contains("新台入替"));
        androidx.recyclerview.widget.RecyclerView pages = dialog.getView().findViewById(R.id.my_recycler_view);
        // The adapter can still be null while the dialog fills, so it counts as zero items until
        // the three day pages arrive.
        AppRun.waitFor("three days", () -> pages.getAdapter() == null ? 0 : pages.getAdapter().getItemCount(), count -> count == 3);
    }

    @Test
    public void loginFromTheDrawerStoresTheToken() {
        AppRun.openDrawer(activity);
        AppRun.click(main.getView().findViewById(R.id.user_login));
        LoginType1Fragment first = opened(LoginType1Fragment.class);
        // This link on the first login screen leads to the second, where a hall is picked from a
        // spinner.
        AppRun.click(first.getView().findViewById(R.id.text_view_login_6_number));
        LoginType2Fragment login = opened(LoginType2Fragment.class);
        androidx.appcompat.widget.AppCompatSpinner halls = login.getView().findViewById(R.id.spinner_store_name);
        // Waits for more than one entry, so that row index 1 exists in the popup clicked below.
        AppRun.waitFor("the halls", () -> halls.getAdapter() != null && halls.getAdapter().getCount() > 1);
        AppRun.click(halls);
        // The spinner's rows live in Robolectric's latest popup window, not in the fragment's
        // view.
        AppRun.clickRow(((android.widget.ListView) org.robolectric.Shadows.shadowOf(activity.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(1));
        type(login.getView(), R.id.edit_text_membership, "12345678");
        type(login.getView(), R.id.edit_text_pin, "1234");
        AppRun.click(login.getView().findViewById(R.id.text_view_login));
        AppRun.waitFor("logged in", () -> AppUser.getInstance().isLogined());
        // Exactly one token is stored, and the app holds that same token.
        assertEquals(1, StubServer.store.tokens.size());
        assertEquals(StubServer.store.tokens.keySet().iterator().next(), AppUser.getInstance().getTokenRequestApi());
        // after the second login screen the toolbar's menu button opens the drawer
        AppRun.settle(500);
        AppRun.openDrawer(activity);
        // The drawer opens from the end edge.
        assertTrue(((androidx.drawerlayout.widget.DrawerLayout) main.getView().findViewById(R.id.drawer_layout)).isDrawerVisible(android.view.Gravity.END));
        android.widget.TextView drawer = main.getView().findViewById(R.id.user_login);
        assertEquals(activity.getString(R.string.menu_logout), drawer.getText().toString());
        AppRun.click(drawer);
        // No wait is needed here: logging out takes effect and relabels the entry within the
        // click.
        assertTrue(!AppUser.getInstance().isLogined());
        assertEquals(activity.getString(R.string.menu_login), drawer.getText().toString());
    }

    @Test
    public void aWrongPinShowsTheServersMessage() {
        login("12345678", "9999");
        dialogShows("会員番号または暗証番号が正しくありません");
        assertTrue(!AppUser.getInstance().isLogined());
    }

    /** Logs in and opens the budget book from the bottom menu. */
    private CalendarFragment budget() {
        login("12345678", "1234");
        AppRun.waitFor("logged in", () -> AppUser.getInstance().isLogined());
        menu(R.id.btn_budget_management_fragment);
        return opened(CalendarFragment.class);
    }

    /**
     * The book is keyed by membership number and created empty on first access, so tests can seed
     * it before any login.
     */
    private static Store.Book book() {
        return StubServer.store.books.computeIfAbsent("12345678", k -> new Store.Book());
    }

    /**
     * Builds a stored record holding a single play; a day's total is profit minus pay, e.g. 4000 −
     * 10000 gives -6,000.
     */
    private static Store.Record record(int id, String date, String hall, String machine, String maker, int pay, int profit) {
        Store.Record rec = new Store.Record();
        rec.id = id;
        rec.date = date;
        rec.hall_name = hall;
        Store.Play play = new Store.Play();
        play.machine_model_name = machine;
        play.machine_model_maker = maker;
        play.pay = pay;
        play.profit = profit;
        rec.game_histories.add(play);
        return rec;
    }

    /**
     * Waits for the pager to hold a child fragment of the type; the get() that follows can only
     * fail if that page goes away in between.
     */
    private static <T extends Fragment> T page(Fragment pager, Class<T> type) {
        AppRun.waitFor(type.getSimpleName(), () -> pager.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(pager.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void budgetBookAddsAPlayRecordThroughTheHallAndMachinePickers() {
        CalendarFragment calendar = budget();
        assertTrue(!calendar.isCalendarEvent());
        // Yesterday as a CalendarDay, its month again made zero-based.
        CalendarDay yesterday = CalendarDay.from(java.time.LocalDate.now().minusDays(1).getYear(),
                java.time.LocalDate.now().minusDays(1).getMonthValue() - 1, java.time.LocalDate.now().minusDays(1).getDayOfMonth());
        tapDay(calendar, yesterday);
        InputBalanceFragment input = opened(InputBalanceFragment.class);
        // The hall row of the input form opens the hall picker pager.
        AppRun.click(input.getView().findViewById(R.id.shop_name_row));
        HallSelectionPagerFragment halls = opened(HallSelectionPagerFragment.class);
        View favourites = page(halls, HallSelectionFavoriteFragment.class).getView();
        AppRun.waitFor("favourite halls", () -> AppRun.withText(favourites, "さくらホール新宿店") != null);
        // The book's halls start at two, before the search below adds a third.
        assertEquals(2, book().halls.size());
        tab(halls.getView(), "店舗検索");
        View hallSearch = page(halls, HallSelectionSearchFragment.class).getView();
        EditText hallWord = hallSearch.findViewById(R.id.et_search);
        assertTrue(AppRun.onScreen(hallWord));
        AppRun.type(hallWord, "梅田");
        // The search runs on the keyboard's search action, so the editor action is fired directly
        // after typing.
        hallWord.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor("hall search", () -> AppRun.withText(hallSearch, "さくらホール梅田店") != null);
        View found = AppRun.row(AppRun.withText(hallSearch, "さくらホール梅田店"));
        // The check icon keeps the hall in the book as a third entry without choosing it for the
        // record.
        AppRun.click(found.findViewById(R.id.img_check));
        AppRun.waitFor("the hall kept", () -> book().halls.size() == 3);
        assertEquals("5201", book().halls.get(2).hall_seq);
        // The row is looked up again, since the list may have redrawn after the check; tapping its
        // text chooses the hall and returns to the input form.
        AppRun.click(AppRun.row(AppRun.withText(hallSearch, "さくらホール梅田店")).findViewById(R.id.layout_text));
        opened(InputBalanceFragment.class);
        AppRun.click(input.getView().findViewById(R.id.txt_model_name));
        MachineSelectionPagerFragment machines = opened(MachineSelectionPagerFragment.class);
        tab(machines.getView(), "機種検索");
        MachineSelectionSearchFragment search = page(machines, MachineSelectionSearchFragment.class);
        // The pachinko tab inside the machine search narrows what the keyword finds.
        tab(search.getView(), "パチンコ");
        EditText keyword = search.getView().findViewById(R.id.et_search);
        assertTrue(AppRun.onScreen(keyword));
        AppRun.type(keyword, "桜");
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor("models", () -> AppRun.withText(search.getView(), "CR桜吹雪ストーリー") != null);
        View model = AppRun.row(AppRun.withText(search.getView(), "CR桜吹雪ストーリー"));
        // As with halls, the check keeps the machine in the book; tapping the row afterwards
        // chooses it for the record.
        AppRun.click(model.findViewById(R.id.img_check));
        AppRun.waitFor("the machine kept", () -> !book().machines.isEmpty());
        assertEquals("10011", book().machines.get(0).official_number);
        AppRun.click(model);
        opened(InputBalanceFragment.class);
        // an amount beyond what the app can send saves nothing and keeps the input
        type(input.getView(), R.id.edt_invest, "30000000000");
        AppRun.click(input.getView().findViewById(R.id.btn_save));
        AppRun.settle(1000);
        // The book stays empty and the same input fragment is still shown.
        assertTrue(book().records.isEmpty() && AppRun.shown(activity) == input);
        type(input.getView(), R.id.edt_invest, "3000");
        type(input.getView(), R.id.edt_revenue, "5000");
        AppRun.click(input.getView().findViewById(R.id.btn_save));
        opened(CalendarFragment.class);
        // A valid pay and revenue save one record and return to the calendar.
        assertEquals(1, book().records.size());
        Store.Record saved = book().records.get(0);
        assertEquals("さくらホール梅田店", saved.hall_name);
        assertEquals("CR桜吹雪ストーリー", saved.game_histories.get(0).machine_model_name);
        assertEquals(Integer.valueOf(3000), saved.game_histories.get(0).pay);
        // dayDialog waits for the month to load before tapping, so the records shown include the
        // new one.
        View day = dayDialog(yesterday);
        assertTrue(AppRun.texts(day).toString(), AppRun.texts(day).contains("さくらホール梅田店"));
        AppRun.click(day.findViewById(R.id.btn_edit));
        InputBalanceUpdateFragment edit = opened(InputBalanceUpdateFragment.class);
        type(edit.getView(), R.id.edt_invest, "4000");
        AppRun.click(edit.getView().findViewById(R.id.btn_save));
        opened(CalendarFragment.class);
        // The edit changes the stored play in place: still one record, its pay now 4000.
        assertEquals(Integer.valueOf(4000), book().records.get(0).game_histories.get(0).pay);
        // A second record for yesterday, put straight into the store with id 900, so the delete
        // below has one record to leave behind.
        book().records.add(record(900, java.time.LocalDate.now().minusDays(1).toString(), "ひかりホール渋谷店", "ぱちんこ海の大冒険", "うみ工業", 10000, 4000));
        View shown = dayDialog(yesterday);
        AppRun.click(shown.findViewById(R.id.btn_delete));
        AppRun.waitFor("the deletion", () -> book().records.size() == 1 && AppRun.withText(shown, "さくらホール梅田店") == null);
        // The record left is the one seeded with id 900.
        assertEquals(900, book().records.get(0).id);
        AppRun.click(shown.findViewById(R.id.close_btn));
        // the calendar loads the month again: the record left on the server, and its total
        AppRun.waitFor("the month again", () -> dayText(yesterday), (yesterday.getDay() + "\n-6,000")::equals);
        // With that record the only one in the book, the month total in the main screen matches
        // the day's.
        assertEquals("-6,000", ((android.widget.TextView) main.getView().findViewById(R.id.text_view_price)).getText().toString());
        // the day's event button, shown once its events arrive, opens them
        View events = dayDialog(yesterday).findViewById(R.id.show_notify_dialog_btn);
        AppRun.waitFor("the event button", events::isShown);
        AppRun.click(events);
        AppRun.waitFor("the day's events", () -> AppRun.shown(activity).getChildFragmentManager().findFragmentByTag("notify_dialog") instanceof DialogFutureDate);
    }

    /** Taps the picker's tab showing the text. */
    private static void tab(View picker, String text) {
        // The label sits inside the tab view, so the label's parent is the view that takes the
        // click.
        AppRun.click((View) AppRun.withText(picker.findViewById(R.id.tab_layout), text).getParent());
        AppRun.settle(500);
    }

    /** Taps the day on the budget calendar, its month loaded: the dialog of its records. */
    private View dayDialog(CalendarDay day) {
        // The calendar is captured before the wait, so the tap and the dialog lookup refer to the
        // same fragment.
        Fragment calendar = AppRun.shown(activity);
        dayLoaded(day);
        tapDay(calendar, day);
        // The first child DialogFragment that has a view is the day's records.
        return AppRun.waitFor("the day's records", () -> calendar.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).map(Fragment::getView).filter(v -> v != null).findFirst().orElse(null), v -> v != null);
    }

    @Test
    public void revenueAnalysisSumsTheStoredRecords() {
        // All three records fall on today: +2,000 (5000 − 3000), -6,000 (4000 − 10000) and +1,000
        // (2000 − 1000), which make a total of -3,000.
        String today = java.time.LocalDate.now().toString();
        book().records.add(record(1, today, "さくらホール新宿店", "CR桜吹雪ストーリー", "さくら電機", 3000, 5000));
        book().records.add(record(2, today, "ひかりホール渋谷店", "ぱちんこ海の大冒険", "うみ工業", 10000, 4000));
        book().records.add(record(3, today, "さくらホール新宿店", "ぱちんこ海の大冒険", "うみ工業", 1000, 2000));
        // logged out, a past day on the budget book asks for the login; back on the book its graph button opens the analysis
        menu(R.id.btn_budget_management_fragment);
        java.time.LocalDate past = java.time.LocalDate.now().minusDays(1);
        // While logged out, tapping yesterday leads to the first login screen, which signIn then
        // fills.
        tapDay(opened(CalendarFragment.class), CalendarDay.from(past.getYear(), past.getMonthValue() - 1, past.getDayOfMonth()));
        signIn("12345678", "1234");
        opened(CalendarFragment.class);
        AppRun.click(main.getView().findViewById(R.id.image_view_right_menu));
        AnalysisOfRevenueFragment analysis = opened(AnalysisOfRevenueFragment.class);
        // The toolbar colour on the analysis screen is kept to compare after the round trip below.
        int header = ((android.graphics.drawable.ColorDrawable) main.binding.toolbar.getBackground()).getColor();
        AppRun.click(analysis.getView().findViewById(R.id.text_view_lifelong_balance));
        ViewPagerChartAnalysisFragment chart = opened(ViewPagerChartAnalysisFragment.class);
        View shown = page(chart, ChartAnalysisFragment.class).getView();
        AppRun.waitFor("the total", () -> ((android.widget.TextView) shown.findViewById(R.id.text_view_total_price)).getText().toString(),
                total -> total.contains("3,000") && total.contains("-"));
        assertTrue(AppRun.readable(0xFFFFFFFF, (View) shown.findViewById(R.id.text_view_game_count).getParent()));
        activity.onBackPressed();
        AnalysisOfRevenueFragment back = opened(AnalysisOfRevenueFragment.class);
        AppRun.click(back.getView().findViewById(R.id.text_view_balance_by_branch));
        AggregationAnalysisFragment byHall = opened(AggregationAnalysisFragment.class);
        AppRun.waitFor("halls", () -> AppRun.withText(byHall.getView(), "さくらホール新宿店") != null);
        // Tapping a hall opens another AggregationAnalysisFragment, now of that hall's makers.
        AppRun.click(AppRun.row(AppRun.withText(byHall.getView(), "さくらホール新宿店")));
        AggregationAnalysisFragment byMaker = opened(AggregationAnalysisFragment.class);
        AppRun.waitFor("makers", () -> AppRun.withText(byMaker.getView(), "さくら電機") != null);
        // In the hall's own records that maker has record 1 only: 5000 − 3000 = 2,000.
        assertTrue(AppRun.texts(byMaker.getView()).contains("2,000"));
        // a maker's machines and back: the hall's makers keep their close button, which leads to the analysis in its own header
        AppRun.click(AppRun.row(AppRun.withText(byMaker.getView(), "さくら電機")));
        AppRun.waitFor("machines", () -> AppRun.withText(AppRun.shown(activity).getView(), "CR桜吹雪ストーリー") != null);
        activity.onBackPressed();
        AppRun.waitFor("makers again", () -> AppRun.withText(AppRun.shown(activity).getView(), "さくら電機") != null);
        assertTrue(main.getView().findViewById(R.id.image_view_right_menu).isShown());
        AppRun.click(main.getView().findViewById(R.id.image_view_right_menu));
        opened(AnalysisOfRevenueFragment.class);
        assertEquals(header, ((android.graphics.drawable.ColorDrawable) main.binding.toolbar.getBackground()).getColor());
        // from the menu, no hall or maker chosen: the records of both halls
        AppRun.click(AppRun.shown(activity).getView().findViewById(R.id.text_view_balance_by_manufacturer));
        AggregationAnalysisFragment makers = opened(AggregationAnalysisFragment.class);
        AppRun.waitFor("all makers", () -> AppRun.withText(makers.getView(), "うみ工業") != null);
        // its title light on the dark toolbar
        int title = ((android.widget.TextView) AppRun.withText(main.binding.includeToolBar.getRoot(), "メーカー別収支")).getCurrentTextColor();
        assertTrue(AppRun.readable(title, main.binding.toolbar));
        // Over both halls that maker has records 2 and 3: -6,000 + 1,000 = -5,000 in two plays,
        // the first entry listed.
        assertEquals(List.of("うみ工業", "-5,000", "遊技回数", "2"), AppRun.texts(makers.getView()).subList(0, 4));
        activity.onBackPressed();
        AppRun.click(opened(AnalysisOfRevenueFragment.class).getView().findViewById(R.id.text_view_balance_by_machine));
        AggregationAnalysisFragment models = opened(AggregationAnalysisFragment.class);
        AppRun.waitFor("all machines", () -> AppRun.withText(models.getView(), "ぱちんこ海の大冒険") != null);
        // The machine in records 2 and 3 sums to the same -5,000 over two plays.
        assertEquals(List.of("ぱちんこ海の大冒険", "-5,000", "遊技回数", "2"), AppRun.texts(models.getView()).subList(0, 4));
    }

    @Test
    public void anExpiredTokenLogsInAgainAndABannedLoginLogsOut() {
        // One record for today with profit 5000 and pay 3000, so today's cell shows 2,000 until it
        // is deleted.
        book().records.add(record(1, java.time.LocalDate.now().toString(), "さくらホール新宿店", "CR桜吹雪ストーリー", "さくら電機", 3000, 5000));
        login("12345678", "1234");
        AppRun.waitFor("logged in", () -> AppUser.getInstance().isLogined());
        // Setting issued to 0 on every stored token is what expires them on the server side.
        StubServer.store.tokens.values().forEach(t -> t.issued = 0);
        menu(R.id.btn_budget_management_fragment);
        opened(CalendarFragment.class);
        // the app goes on with a token issued after the old ones expired, which the server accepts
        AppRun.waitFor("a new token", () -> {
            Store.Token token = StubServer.store.tokens.get(AppUser.getInstance().getTokenRequestApi());
            // The current token must be newly issued and not yet replaced, proving the app logged
            // in again instead of keeping the expired one.
            return token != null && token.issued > 0 && !token.replaced;
        });
        // Both the expired token and the new one remain stored.
        assertTrue(StubServer.store.tokens.size() > 1);
        View day = dayDialog(CalendarDay.today());
        // the delete too logs in again when its token has expired, then deletes
        StubServer.store.tokens.values().forEach(t -> t.issued = 0);
        AppRun.click(day.findViewById(R.id.btn_delete));
        AppRun.waitFor("the deletion", () -> book().records.isEmpty() && AppRun.withText(day, "さくらホール新宿店") == null);
        AppRun.click(day.findViewById(R.id.close_btn));
        // The reloaded month leaves today's cell non-empty but without the deleted record's 2,000.
        AppRun.waitFor("the month again", () -> dayText(CalendarDay.today()), text -> !text.isEmpty() && !text.contains("2,000"));
        // With the account banned until a far date, the next request after the button tap meets
        // the ban.
        StubServer.store.accounts.get("12345678").ban_expire = "2099-12-31";
        AppRun.click(main.getView().findViewById(R.id.image_view_pre));
        AppRun.waitFor("logged out", () -> !AppUser.getInstance().isLogined());
        // The app logs out and shows its logout message in a dialog.
        dialogShows(activity.getString(R.string.message_logout));
    }
}
