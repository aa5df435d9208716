/*
 * Robolectric tests of the machine-data screens, from a hall's model list down to unit lists,
 * bonus data pages, their dialogs and the compare screens. openHall launches from the main screen
 * through the bottom menu into a hall. The other helpers find the current pager page or dialog by
 * walking fragment managers: page, day and dialog walk child fragments, units reads the day's
 * list. Tests poll with await until asynchronous loads appear. They then compare the screen with
 * JSON fetched from the same server by server() with the query the app sends. activity is set by
 * openHall or the deep-link test, and the instance helpers that read it only work after one of
 * these has run.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.maruhan.AppRun;
import com.app.maruhan.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Machine data by hall, models, units per day, bonus data, compare. */
@RunWith(RobolectricTestRunner.class)
public class MachineDataTest {

    /**
     * Assigned in openHall and the deep-link test; await, units, unit101 and dialog(Class) read
     * it.
     */
    private MainActivity activity;

    @Before
    public void server() {
        AppRun.startServer();
    }

    /** Main screen, bottom menu, "machine data", the hall's row: its machine screen. */
    private MachineListByHallFragment openHall(String hallName) {
        // Both halls are my halls, so each can be picked below by its shown name.
        AppRun.returningUser("0101", "0102");
        activity = AppRun.launch();
        // The bottom menu is pressed only once the main fragment is up, since the button belongs
        // to that screen.
        AppRun.waitFor("main screen", () -> AppRun.screen(activity) instanceof MainFragment);
        View root = activity.findViewById(android.R.id.content);
        AppRun.click(activity.findViewById(R.id.btn_bottom_menu));
        // Finds the menu entry by its string resource text and taps its parent, the row that holds
        // the label.
        AppRun.click((View) AppRun.withText(activity.findViewById(R.id.snack_bar_action), activity.getString(R.string.search_data_title)).getParent());
        // The hall list loads asynchronously; the name is polled for before the tap.
        await("my halls", () -> AppRun.withText(root, hallName) != null);
        AppRun.click(AppRun.withText(root, hallName));
        await("hall machines", () -> AppRun.shown(activity) instanceof MachineListByHallFragment);
        return (MachineListByHallFragment) AppRun.shown(activity);
    }

    /** Waits, and on a time-out tells what the screen shows. */
    private void await(String what, java.util.function.BooleanSupplier condition) {
        // A time-out only says what was awaited, so the rethrow adds the shown fragment, its texts
        // and any open dialog, keeping the original as cause.
        try {
            AppRun.waitFor(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + AppRun.shown(activity) + " "
                    + AppRun.texts(activity.findViewById(android.R.id.content)) + " dialog: " + dialog(), e);
        }
    }

    private static String dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only the latest dialog is considered; "none" covers both no dialog and one already
        // dismissed.
        return d == null || !d.isShowing() ? "none" : AppRun.texts(d.getWindow().getDecorView()).toString();
    }

    /** The replacement server's answer to a hall API call. */
    private static JsonObject server(String path) {
        // The URL is the api.base system property plus the fixed API path; the body is parsed as
        // one JSON object, and an IOException fails the test.
        try (java.io.InputStream in = new java.net.URL(System.getProperty("api.base") + "api/v1.7.3/" + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The business day (from 07:00) so many days back, as the app and the server name it. */
    private static String daysBack(int days) {
        // BASIC_ISO_DATE gives the date without separators, the form used in the date parameters
        // of the server queries below.
        return stubs.server.StubServer.today().minusDays(days).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
    }

    @Test
    public void machineDataByHallShowsPachinkoAndSlotModels() {
        MachineListByHallFragment hall = openHall("さくらホール新宿店");
        View root = hall.getView();
        // The pachinko list shows first, so a pachinko model is awaited before the slot tab is
        // tried.
        await("pachinko models", () -> AppRun.withText(root, "CR桜吹雪ストーリー") != null);
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.toString(), texts.contains("ぱちんこ海の大冒険"));
        assertTrue(texts.toString(), texts.contains("パチンコ") && texts.contains("スロット"));
        // Tapping the parent hits the tab row holding the label, as with the other tabs in this
        // class.
        AppRun.click((View) AppRun.withText(root, "スロット").getParent());
        await("slot models", () -> AppRun.withText(root, "ジャグラーズ光") != null);
        assertTrue(AppRun.texts(root).contains("スロット忍者伝"));
    }

    /** The page fragment of the given type under the fragment, showing in its pager (or the only one). */
    private static <T extends Fragment> T page(Fragment parent, Class<T> type, String psType) {
        // A direct match needs the type, a resumed fragment, the ps_type argument when one is
        // asked for, and the user-visible hint, which singles out the pager's current page.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && (psType == null || psType.equals(f.getArguments().getString("ps_type")))
                    && f.getUserVisibleHint()) {
                return type.cast(f);
            }
            // Otherwise the search descends into any child that has a view, depth first.
            T inner = f.getView() == null ? null : page(f, type, psType);
            // An inner hit counts only if the enclosing fragment carries the same ps_type, so "P"
            // finds pages under the pachinko container and "S" under the slot one.
            if (inner != null && (psType == null || psType.equals(f.getArguments().getString("ps_type")))) return inner;
        }
        return null;
    }

    @Test
    public void hallModelsByTabAndSearchLeadToUnitsAndBonusData() {
        MachineListByHallFragment hall = openHall("さくらホール新宿店");
        // Both the page and its rows are awaited, because the page can be resumed before its list
        // has loaded.
        await("4-yen models", () -> page(hall, TabFourOrTwentyMachineFragment.class, "P") != null
                && AppRun.withText(page(hall, TabFourOrTwentyMachineFragment.class, "P").getView(), "CR桜吹雪ストーリー") != null);
        // Kept to tell the 4-yen page apart from the page that replaces it after the tab change.
        View four = page(hall, TabFourOrTwentyMachineFragment.class, "P").getView();
        assertTrue(AppRun.texts(four).toString(), AppRun.texts(four).containsAll(List.of("4円パチンコ", "（4台）", "ぱちんこ海の大冒険")));
        assertFalse(AppRun.texts(four).contains("P月光ナイト"));
        AppRun.click((View) AppRun.withText(hall.getView(), "ライト").getParent());
        // Requires a different view as well as the light model, so the old 4-yen page cannot
        // satisfy the wait.
        await("light models", () -> page(hall, TabFourOrTwentyMachineFragment.class, "P").getView() != four
                && AppRun.withText(page(hall, TabFourOrTwentyMachineFragment.class, "P").getView(), "P月光ナイト") != null);
        assertFalse(AppRun.texts(page(hall, TabFourOrTwentyMachineFragment.class, "P").getView()).contains("CR桜吹雪ストーリー"));
        // a light model's units and back: the light tab still says so
        AppRun.click(AppRun.row(AppRun.withText(page(hall, TabFourOrTwentyMachineFragment.class, "P").getView(), "P月光ナイト")));
        await("light units", () -> AppRun.shown(activity) instanceof MachineListHistoryFragment);
        activity.onBackPressed();
        // Back must land on the same hall fragment instance with the light tab still selected and
        // its models shown.
        await("light models again", () -> AppRun.shown(activity) == hall && page(hall, TabFourOrTwentyMachineFragment.class, "P") != null
                && AppRun.texts(page(hall, TabFourOrTwentyMachineFragment.class, "P").getView()).containsAll(List.of("ライトパチンコ", "P月光ナイト")));
        // a search in the pachinko tab for a slot model: the hits go to the slot tab's search
        AppRun.click((View) AppRun.withText(hall.getView(), "機種検索").getParent());
        // The search page lives under the pachinko container, so it is looked up with "P".
        await("search tab", () -> page(hall, TabSearchMachineFragment.class, "P") != null);
        View search = page(hall, TabSearchMachineFragment.class, "P").getView();
        AppRun.type(search.findViewById(R.id.edit_text_search), "忍者");
        AppRun.click(search.findViewById(R.id.btn_searh_machine));
        // The slot-model hits appear in the slot container's search page, while the pachinko
        // search page shows the no-result label checked next.
        await("slot hits", () -> page(hall, TabSearchMachineFragment.class, "S") != null
                && AppRun.withText(page(hall, TabSearchMachineFragment.class, "S").getView(), "スロット忍者伝") != null);
        assertTrue(AppRun.texts(search).contains(activity.getString(R.string.search_no_result_label)));
        View hits = page(hall, TabSearchMachineFragment.class, "S").getView();
        AppRun.click(AppRun.row(AppRun.withText(hits, "0114番台")));
        // Waiting for today's page, index 0, means the pager has built its first day.
        await("bonus data", () -> AppRun.shown(activity) instanceof ViewPagerBonusFragment && day((ViewPagerBonusFragment) AppRun.shown(activity), 0) != null);
        // the slot unit's ART count, beside its BB and RB counts, opens the ART counts of the past 30 days
        AppRun.click(AppRun.scrollTo(day((ViewPagerBonusFragment) AppRun.shown(activity), 0).getView().findViewWithTag("number_of_arts")));
        // The ART count is found by its tag; the old-data dialog must show "ART" before its list
        // is read.
        await("old ART counts", () -> dialog(com.app.maruhan.dialog.BonusOldDataDiaglogFragment.class) != null
                && dialogTexts(dialog(com.app.maruhan.dialog.BonusOldDataDiaglogFragment.class)).contains("ART"));
        View days = dialog(com.app.maruhan.dialog.BonusOldDataDiaglogFragment.class).getView().findViewById(R.id.recycle_view_old_data);
        // Polls until the adapter is set and holds 30 days.
        await("30 days", () -> ((androidx.recyclerview.widget.RecyclerView) days).getAdapter() != null
                && ((androidx.recyclerview.widget.RecyclerView) days).getAdapter().getItemCount() == 30);
        // each day's text light on its dark row
        android.view.ViewGroup today = (android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) days).getChildAt(0)).getChildAt(0);
        assertTrue(AppRun.readable(((android.widget.TextView) today.getChildAt(1)).getCurrentTextColor(), today));
    }

    @Test
    public void unitsPerDayPageByDayAndOpenBonusData() {
        // Starts on today's units of the first 4-yen model of hall 0101.
        openUnits("CR桜吹雪ストーリー");
        View units = AppRun.shown(activity).getView();
        assertTrue(AppRun.texts(units).toString(), AppRun.texts(units).containsAll(List.of("本館", "本日")));
        // The next arrow steps one day back, shown as "1日前".
        tapArrow(units.findViewById(R.id.image_view_next));
        // Also waits for the list to be filled again, since the day's units reload after the
        // arrow.
        await("a day back", () -> AppRun.withText(units, "1日前") != null && units() != null && units().getChildCount() > 0);
        // The day page is unique under the screen, so no ps_type is given.
        View day = page(AppRun.shown(activity), SelectCodeDeviceFragment.class, null).getView();
        android.widget.ExpandableListView group = units();
        // Row 0 is the group header; tapping it opens the group, and settle gives the expansion
        // time to lay out.
        AppRun.clickRow(group.getChildAt(0));
        AppRun.settle(500);
        // Asks the server for what the app shows: hall 0101-1, model P01, one day back. It takes
        // the first child hall, its four_yen block, the first group and that group's first
        // machine.
        JsonObject unit = server("hall/machines?hall_code=0101-1&model_code=P01&date=" + daysBack(1)).getAsJsonArray("child_halls")
                .get(0).getAsJsonObject().getAsJsonObject("four_yen").getAsJsonArray("groups").get(0).getAsJsonObject()
                .getAsJsonArray("machines").get(0).getAsJsonObject();
        // The probability is shown as "1/" plus bonus_prob; for example, a bonus_prob of 250
        // appears as "1/250".
        assertTrue(AppRun.texts(day).toString(), AppRun.texts(day).containsAll(List.of("0101番台", unit.get("bonus_number").getAsString(),
                "1/" + unit.get("bonus_prob").getAsString(), unit.get("number_of_all_starts").getAsString())));
        // the other units' rows below it, their numbers whole on the screen
        assertTrue(AppRun.onScreen(AppRun.withText(day, "0102番台")) && AppRun.onScreen(AppRun.withText(day, "0103番台")));
        // With the group open, row 1 is the first unit, and tapping it opens its bonus data.
        AppRun.clickRow(group.getChildAt(1));
        await("bonus data", () -> AppRun.shown(activity) instanceof ViewPagerBonusFragment);
    }

    /** Taps the day arrow once its blink shows it. */
    private static void tapArrow(View arrow) {
        // The arrow blinks, so the tap waits until it is shown.
        AppRun.waitFor("the arrow", arrow::isShown);
        AppRun.click(arrow);
    }

    /** Hall 0101, one of its 4-yen models: today's units. */
    private void openUnits(String model) {
        MachineListByHallFragment hall = openHall("さくらホール新宿店");
        // The wait needs the 4-yen page and the model's row, since the page is created before its
        // list is filled.
        await("models", () -> page(hall, TabFourOrTwentyMachineFragment.class, "P") != null
                && AppRun.withText(page(hall, TabFourOrTwentyMachineFragment.class, "P").getView(), model) != null);
        AppRun.click(AppRun.row(AppRun.withText(page(hall, TabFourOrTwentyMachineFragment.class, "P").getView(), model)));
        // The units screen counts as open only when its day list is shown and has rows.
        await("units", () -> AppRun.shown(activity) instanceof MachineListHistoryFragment
                && units() != null && units().isShown() && units().getChildCount() > 0);
    }

    /** A special-rate model's units show its mark: the special-rate block in place of the default one. */
    @Test
    public void aSpecialRateModelsUnitsShowItsMark() {
        // This model has the special rate; its first unit's row, under the opened group, shows the
        // special-rate block instead of the default one.
        openUnits("ぱちんこ海の大冒険");
        android.widget.ExpandableListView group = units();
        AppRun.clickRow(group.getChildAt(0));
        AppRun.settle(500);
        assertTrue(group.getChildAt(1).findViewById(R.id.case_probability).isShown());
        assertFalse(group.getChildAt(1).findViewById(R.id.case_default).isShown());
        // its low and high special-rate probabilities as the server computes them ("0" without a bonus)
        JsonObject unit = server("hall/machines?hall_code=0101-1&model_code=P02&date=" + daysBack(0)).getAsJsonArray("child_halls")
                .get(0).getAsJsonObject().getAsJsonObject("four_yen").getAsJsonArray("groups").get(0).getAsJsonObject()
                .getAsJsonArray("machines").get(0).getAsJsonObject();
        // Formats each rate as the app shows it: 0 stays "0", and 320 becomes "1/320". The list is
        // ordered low then high, to match the two texts.
        List<String> served = java.util.stream.Stream.of("toku_rate_l", "toku_rate_h").map(k -> unit.get(k).getAsInt())
                .map(v -> v == 0 ? "0" : "1/" + v).collect(java.util.stream.Collectors.toList());
        assertEquals(served, List.of(text(group.getChildAt(1), R.id.tv_bonus_jackpot_probability_low),
                text(group.getChildAt(1), R.id.tv_bonus_jackpot_probability_high)));
    }

    /** Hall 0101, its first 4-yen model, today's units, unit 101: its bonus data. */
    private ViewPagerBonusFragment openUnit101() {
        // Opens the group at row 0, then lets unit101 tap the first unit below it.
        openUnits("CR桜吹雪ストーリー");
        AppRun.clickRow(units().getChildAt(0));
        AppRun.settle(500);
        return unit101();
    }

    /** The shown day's list of units. */
    private android.widget.ExpandableListView units() {
        // Null while nothing is shown or the day page is missing, so waits can poll it safely.
        Fragment day = AppRun.shown(activity) == null ? null : page(AppRun.shown(activity), SelectCodeDeviceFragment.class, null);
        return day == null || day.getView() == null ? null : day.getView().findViewById(R.id.elv_rank);
    }

    /** Today's units, their first group open: unit 101's bonus data. */
    private ViewPagerBonusFragment unit101() {
        // Relies on the first group being open, so row 1 is unit 101; after back from compare the
        // group is still open and no header tap is needed.
        AppRun.clickRow(units().getChildAt(1));
        await("bonus data", () -> AppRun.shown(activity) instanceof ViewPagerBonusFragment && day((ViewPagerBonusFragment) AppRun.shown(activity), 0) != null);
        return (ViewPagerBonusFragment) AppRun.shown(activity);
    }

    /** Whether the page for the day so many days back is there with its chart's data. */
    private static boolean charted(ViewPagerBonusFragment pager, int index) {
        // LineChart.getData stays null until data is set, so a non-null value means the day's
        // slump has arrived.
        return day(pager, index) != null && ((com.github.mikephil.charting.charts.LineChart)
                day(pager, index).getView().findViewById(R.id.line_chart)).getData() != null;
    }

    /** The pager's page for the day so many days back. */
    private static BonusFragment day(ViewPagerBonusFragment pager, int index) {
        // Pages are told apart by the BonusEntity argument, stored under its class's simple name,
        // whose index counts days back; pages without a view are skipped.
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof BonusFragment && f.getView() != null && ((com.app.maruhan.model.BonusEntity) f.getArguments()
                    .getParcelable(com.app.maruhan.model.BonusEntity.class.getSimpleName())).getIndex() == index) {
                return (BonusFragment) f;
            }
        }
        return null;
    }

    /** The shown dialog fragment of this type anywhere in the activity. */
    private <T extends Fragment> T dialog(Class<T> type) {
        // Breadth-first over the activity's fragment manager and every child manager, returning
        // the first resumed instance of the type.
        java.util.ArrayDeque<androidx.fragment.app.FragmentManager> todo = new java.util.ArrayDeque<>();
        todo.add(activity.getSupportFragmentManager());
        while (!todo.isEmpty()) {
            for (Fragment f : todo.poll().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) return type.cast(f);
                todo.add(f.getChildFragmentManager());
            }
        }
        return null;
    }

    private static String query(String date) {
        // The date goes in as a one-element JSON array and is URL-encoded; hall and machine are
        // fixed to unit 101 of hall 0101-1.
        return "hall_code=0101-1&machine_id=0101-101&date=" + java.net.URLEncoder.encode("[\"" + date + "\"]", java.nio.charset.StandardCharsets.UTF_8);
    }

    private static List<String> dialogTexts(androidx.fragment.app.DialogFragment d) {
        // Reads the texts of the dialog's window, so the dialog must be showing.
        return AppRun.texts(d.getDialog().getWindow().getDecorView());
    }

    @Test
    public void bonusDataShowsTheServersNumbersDayByDay() {
        ViewPagerBonusFragment bonus = openUnit101();
        View top = bonus.getView();
        assertEquals("0101番台", ((android.widget.TextView) top.findViewById(R.id.text_view_type)).getText().toString());
        // Moves the pager to yesterday, whose numbers are fetched next with the same query.
        tapArrow(top.findViewById(R.id.image_view_next));
        String yesterday = daysBack(1);
        JsonArray points = server("machine/slump?" + query(yesterday)).getAsJsonArray("datas").get(0).getAsJsonObject().getAsJsonArray("items");
        JsonObject info = server("machine/info?" + query(yesterday)).getAsJsonArray("datas").get(0).getAsJsonObject();
        // History is asked for with limit 20 and offset 0.
        JsonArray history = server("machine/history?" + query(yesterday) + "&limit=20&offset=0").getAsJsonArray("datas").get(0)
                .getAsJsonObject().getAsJsonArray("histories");
        // the day's slump, numbers and history, each its own call
        List<String> numbers = List.of(info.get("number_of_bonuses").getAsString(), info.get("number_of_all_starts").getAsString(),
                history.get(0).getAsJsonObject().get("time").getAsString());
        // Waits for yesterday's chart data together with the number of bonuses, number of starts
        // and latest bonus time.
        await("yesterday's data", () -> charted(bonus, 1) && AppRun.texts(day(bonus, 1).getView()).containsAll(numbers));
        View day = day(bonus, 1).getView();
        com.github.mikephil.charting.interfaces.datasets.ILineDataSet line = ((com.github.mikephil.charting.charts.LineChart)
                day.findViewById(R.id.line_chart)).getData().getDataSets().get(0);
        // The chart must hold one entry per slump item, each with exactly the server's value
        // (delta 0).
        assertEquals(points.size(), line.getEntryCount());
        for (int i = 0; i < points.size(); i++) {
            assertEquals(points.get(i).getAsJsonObject().get("value").getAsFloat(), line.getEntryForIndex(i).getY(), 0);
        }
        // the history graph draws ten cells: the day's latest bonuses' games (up to 999), blank cells after them
        List<String> cells = new java.util.ArrayList<>();
        // Expected cells: one per history entry up to ten, each starts count capped at 999 (1200
        // shows "999"), then "" for missing entries.
        for (int i = 0; i < 10; i++) {
            cells.add(i < history.size() ? String.valueOf(Math.min(999, history.get(i).getAsJsonObject().get("number_of_starts").getAsInt())) : "");
        }
        // Draws the history view and collects its drawn texts in order.
        List<String> chart = drawn(day.findViewById(R.id.maruhan_history_view_chart));
        // drawn in white on the graph's dark ground
        assertTrue(AppRun.readable(0xFFFFFFFF, (View) day.findViewById(R.id.maruhan_history_view_chart).getParent()));
        // The ten cells must appear consecutively somewhere among all drawn texts, which can also
        // include other labels.
        assertTrue(chart.toString(), java.util.Collections.indexOfSubList(chart, cells) >= 0);
        // all history, the old-data dialog of an item, the bonus notice, the spec link
        AppRun.click(AppRun.scrollTo(day.findViewById(R.id.text_view_show_all_history_bonus)));
        await("all history", () -> dialog(com.app.maruhan.dialog.ShowAllHistoryBonusDiaglogFragment.class) != null
                && dialogTexts(dialog(com.app.maruhan.dialog.ShowAllHistoryBonusDiaglogFragment.class))
                .contains(history.get(0).getAsJsonObject().get("time").getAsString()));
        // Each dialog is closed with back before the next tap, so the next lookup finds the new
        // one.
        dialog(com.app.maruhan.dialog.ShowAllHistoryBonusDiaglogFragment.class).getDialog().onBackPressed();
        AppRun.click(AppRun.scrollTo(day.findViewWithTag("number_of_bonuses")));
        await("old data", () -> dialog(com.app.maruhan.dialog.BonusOldDataDiaglogFragment.class) != null
                && dialogTexts(dialog(com.app.maruhan.dialog.BonusOldDataDiaglogFragment.class)).contains(info.get("number_of_bonuses").getAsString()));
        dialog(com.app.maruhan.dialog.BonusOldDataDiaglogFragment.class).getDialog().onBackPressed();
        AppRun.click(AppRun.scrollTo(day.findViewById(R.id.tv_tips)));
        await("bonus notice", () -> dialog(com.app.maruhan.dialog.NotifyBonusDialog.class) != null
                && dialogTexts(dialog(com.app.maruhan.dialog.NotifyBonusDialog.class)).contains("ボーナス履歴は営業終了後に確定します。"));
        dialog(com.app.maruhan.dialog.NotifyBonusDialog.class).getDialog().onBackPressed();
        // The right menu icon leads to the model's spec.
        AppRun.click(activity.findViewById(R.id.image_view_right_menu));
        await("model spec", () -> AppRun.shown(activity) instanceof ViewModelSpecFragment);
    }

    @Test
    public void bonusDayPagesKeepTheShownDaysScroll() {
        ViewPagerBonusFragment bonus = openUnit101();
        // Day 1 must be built too, since its scroll is compared with day 0's.
        await("the days' data", () -> charted(bonus, 0) && charted(bonus, 1));
        View day = day(bonus, 0).getView();
        // a swipe from the day's bottom up to the screen's top ends at the day's bottom, and the day before keeps the same place
        int[] at = new int[2];
        day.getLocationInWindow(at);
        // Window coordinates: the drag runs from 10 px above the day's bottom up to y 10.
        AppRun.drag(activity.getWindow().getDecorView(), at[0] + day.getWidth() / 2f, at[1] + day.getHeight() - 10, 10, 0);
        android.widget.ScrollView scroll = day.findViewById(R.id.scroll_view);
        // The drag must leave the scroll at its end, content height minus viewport height.
        assertEquals(scroll.getChildAt(0).getHeight() - scroll.getHeight(), scroll.getScrollY());
        // The neighbouring day's page must sit at the same scroll position.
        assertEquals(scroll.getScrollY(), day(bonus, 1).getView().findViewById(R.id.scroll_view).getScrollY());
    }

    /** The texts the view draws. */
    private static List<String> drawn(View view) {
        // The view needs a non-zero laid-out size, since createBitmap rejects a zero width or
        // height.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // Robolectric's canvas shadow records each drawText call; their texts are read back in
        // drawing order.
        org.robolectric.shadows.ShadowCanvas drawn = org.robolectric.Shadows.shadowOf(canvas);
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) texts.add(drawn.getDrawnTextEvent(i).text);
        return texts;
    }

    @Test
    public void compareUnitsShowsTheOtherUnitsInfoAndSlump() {
        ViewPagerBonusFragment bonus = openUnit101();
        View today = day(bonus, 0).getView();
        // The info block's header opens the compare list for this unit.
        AppRun.click(today.findViewById(R.id.view_bonus_info).findViewById(R.id.image_view_header));
        // the unit itself, then the three other units of its model in the hall
        await("compare info", () -> AppRun.shown(activity) instanceof CompareBonusFragment && units(AppRun.shown(activity)) == 4);
        // a model without the special rate: each unit's numbers once, without the special-rate block
        View other = ((androidx.recyclerview.widget.RecyclerView) AppRun.shown(activity).getView().findViewById(R.id.recycle_view)).getChildAt(1);
        // This model has no special rate, so each row shows the plain count view and hides the BB
        // count view.
        assertTrue(other.findViewById(R.id.maruhan_text_view3).isShown() && !other.findViewById(R.id.tv_number_of_bbs).isShown());
        // the unit's own numbers and slump above the list fill the screen's width
        android.view.ViewGroup header = AppRun.shown(activity).getView().findViewById(R.id.relative_layout_header);
        // The unit's own block above the list must be as wide as its header.
        assertEquals(header.getWidth(), header.getChildAt(0).getWidth());
        // back from a compare leaves the unit's bonus data too: the units, then unit 101 again
        activity.onBackPressed();
        // Back leaves both compare and bonus data and lands on the units list.
        await("units", () -> AppRun.shown(activity) instanceof MachineListHistoryFragment);
        today = day(unit101(), 0).getView();
        AppRun.click(today.findViewById(R.id.view_bonus_graph).findViewById(R.id.image_view_header));
        // The graph header opens the slump comparison with the same four units.
        await("compare slump", () -> AppRun.shown(activity) instanceof CompareBonusGraphFragment && units(AppRun.shown(activity)) == 4);
        View chart = AppRun.shown(activity).getView().findViewById(R.id.relative_layout_header).findViewById(R.id.line_chart);
        assertEquals(AppRun.shown(activity).getView().getWidth(), chart.getWidth());
        androidx.recyclerview.widget.RecyclerView slumps = AppRun.shown(activity).getView().findViewById(R.id.recycle_view);
        // Scrolls to and lays out the second row before reading its texts.
        slumps.scrollToPosition(1);
        AppRun.settle(500);
        assertTrue(AppRun.texts(slumps).toString(), AppRun.texts(slumps).contains("0102番台"));
    }

    private static String text(View root, int id) {
        // The id must name a TextView, or the cast fails.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    private static int units(Fragment compare) {
        // Counts all adapter items, laid out or not: the unit itself plus the other units of its
        // model.
        return ((androidx.recyclerview.widget.RecyclerView) compare.getView().findViewById(R.id.recycle_view)).getAdapter().getItemCount();
    }

    @Test
    public void unitsOfAModelTheHallLacksShowTheNotFoundErrorOnce() {
        AppRun.returningUser("0102");
        android.content.Intent link = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
        // A deep link to a model's units in hall 0102, which the server answers with not-found.
        link.putExtra("deep_link_id", "m_l_2_0_P03_0102_1_P月光ナイト_ひかりホール渋谷店");
        activity = AppRun.launch(link);
        await("the error", () -> AppRun.shown(activity) instanceof MachineListHistoryFragment && dialog().contains("ページが見つかりません"));
        // Gives any later load two seconds to show a second error.
        AppRun.settle(2000);
        // Counts every dialog recorded as shown with the text, so a repeated error would make it
        // 2.
        long errors = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> AppRun.texts(d.getWindow().getDecorView()).contains("ページが見つかりません")).count();
        assertEquals(1, errors);
    }
}
