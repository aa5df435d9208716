package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.maruhan.AppRun;
import com.app.maruhan.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J11-J15: machine data by hall, models, units per day, bonus data, compare. */
@RunWith(RobolectricTestRunner.class)
public class MachineDataTest {

    private MainActivity activity;

    @Before
    public void server() {
        AppRun.startServer();
    }

    /** Main screen, bottom menu, "machine data", the hall's row: its machine screen. */
    private MachineListByHallFragment openHall(String hallName) {
        AppRun.returningUser("0101", "0102");
        activity = AppRun.launch();
        AppRun.waitFor("main screen", () -> AppRun.screen(activity) instanceof MainFragment);
        View root = activity.findViewById(android.R.id.content);
        AppRun.click(activity.findViewById(R.id.btn_bottom_menu));
        AppRun.click(activity.findViewById(R.id.btn_chart_view_fragment));
        await("my halls", () -> AppRun.withText(root, hallName) != null);
        AppRun.click(AppRun.withText(root, hallName));
        await("hall machines", () -> shown() instanceof MachineListByHallFragment);
        return (MachineListByHallFragment) shown();
    }

    /** Waits, and on a time-out tells what the screen shows. */
    private void await(String what, java.util.function.BooleanSupplier condition) {
        try {
            AppRun.waitFor(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + shown() + " "
                    + AppRun.texts(activity.findViewById(android.R.id.content)) + " dialog: " + dialog(), e);
        }
    }

    private static String dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "none" : AppRun.texts(d.getWindow().getDecorView()).toString();
    }

    private Fragment shown() {
        return AppRun.screen(activity).getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The replacement server's answer to a hall API call. */
    private static JsonObject server(String path) {
        try (java.io.InputStream in = new java.net.URL(System.getProperty("api.base") + "api/v1.7.3/" + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The business day (from 07:00) so many days back, as the app and the server name it. */
    private static String daysBack(int days) {
        return java.time.LocalDateTime.now().minusHours(7).minusDays(days).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
    }

    @Test
    public void machineDataByHallShowsPachinkoAndSlotModels() {
        MachineListByHallFragment hall = openHall("さくらホール新宿店");
        View root = hall.getView();
        await("pachinko models", () -> AppRun.withText(root, "CR桜吹雪ストーリー") != null);
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.toString(), texts.contains("ぱちんこ海の大冒険"));
        assertTrue(texts.toString(), texts.contains("パチンコ") && texts.contains("スロット"));
        AppRun.click((View) AppRun.withText(root, "スロット").getParent());
        await("slot models", () -> AppRun.withText(root, "ジャグラーズ光") != null);
        assertTrue(AppRun.texts(root).contains("スロット忍者伝"));
    }

    /** The page fragment of the given type under the fragment, showing in its pager (or the only one). */
    private static <T extends Fragment> T page(Fragment parent, Class<T> type, String psType) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && (psType == null || psType.equals(f.getArguments().getString("ps_type")))
                    && f.getUserVisibleHint()) {
                return type.cast(f);
            }
            T inner = f.getView() == null ? null : page(f, type, psType);
            if (inner != null && (psType == null || psType.equals(f.getArguments().getString("ps_type")))) return inner;
        }
        return null;
    }

    /** The list row holding the view with this text, to tap as a user would. */
    private static View row(View root, String text) {
        View v = AppRun.withText(root, text);
        if (v == null) throw new AssertionError(text + " not in " + AppRun.texts(root));
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void hallModelsByTabAndSearchLeadToUnitsAndBonusData() {
        MachineListByHallFragment hall = openHall("さくらホール新宿店");
        await("4-yen models", () -> page(hall, TabFourOrTwentyMachineFragment.class, "P") != null
                && AppRun.withText(page(hall, TabFourOrTwentyMachineFragment.class, "P").getView(), "CR桜吹雪ストーリー") != null);
        View four = page(hall, TabFourOrTwentyMachineFragment.class, "P").getView();
        assertTrue(AppRun.texts(four).toString(), AppRun.texts(four).containsAll(List.of("4円パチンコ", "（4台）", "ぱちんこ海の大冒険")));
        assertFalse(AppRun.texts(four).contains("P月光ナイト"));
        AppRun.click((View) AppRun.withText(hall.getView(), "ライト").getParent());
        await("light models", () -> page(hall, TabFourOrTwentyMachineFragment.class, "P").getView() != four
                && AppRun.withText(page(hall, TabFourOrTwentyMachineFragment.class, "P").getView(), "P月光ナイト") != null);
        assertFalse(AppRun.texts(page(hall, TabFourOrTwentyMachineFragment.class, "P").getView()).contains("CR桜吹雪ストーリー"));
        // a search in the pachinko tab for a slot model: the hits go to the slot tab's search
        AppRun.click((View) AppRun.withText(hall.getView(), "機種検索").getParent());
        await("search tab", () -> page(hall, TabSearchMachineFragment.class, "P") != null);
        View search = page(hall, TabSearchMachineFragment.class, "P").getView();
        ((android.widget.EditText) search.findViewById(R.id.edit_text_search)).setText("忍者");
        AppRun.click(search.findViewById(R.id.btn_searh_machine));
        await("slot hits", () -> page(hall, TabSearchMachineFragment.class, "S") != null
                && AppRun.withText(page(hall, TabSearchMachineFragment.class, "S").getView(), "スロット忍者伝") != null);
        View hits = page(hall, TabSearchMachineFragment.class, "S").getView();
        AppRun.click(row(hits, "0114番台"));
        await("bonus data", () -> shown() instanceof ViewPagerBonusFragment);
    }

    @Test
    public void unitsPerDayPageByDayAndOpenBonusData() {
        MachineListByHallFragment hall = openHall("さくらホール新宿店");
        await("models", () -> page(hall, TabFourOrTwentyMachineFragment.class, "P") != null
                && AppRun.withText(page(hall, TabFourOrTwentyMachineFragment.class, "P").getView(), "CR桜吹雪ストーリー") != null);
        AppRun.click(row(page(hall, TabFourOrTwentyMachineFragment.class, "P").getView(), "CR桜吹雪ストーリー"));
        await("units", () -> shown() instanceof MachineListHistoryFragment && page(shown(), SelectCodeDeviceFragment.class, null) != null
                && page(shown(), SelectCodeDeviceFragment.class, null).getView().findViewById(R.id.elv_rank).isShown());
        View units = shown().getView();
        assertTrue(AppRun.texts(units).toString(), AppRun.texts(units).containsAll(List.of("本館", "本日")));
        AppRun.click(units.findViewById(R.id.image_view_next));
        await("a day back", () -> AppRun.withText(units, "1日前") != null);
        View day = page(shown(), SelectCodeDeviceFragment.class, null).getView();
        android.widget.ExpandableListView group = day.findViewById(R.id.elv_rank);
        group.performItemClick(group.getChildAt(0), 0, 0);
        AppRun.settle(500);
        JsonObject unit = server("hall/machines?hall_code=0101-1&model_code=P01&date=" + daysBack(1)).getAsJsonArray("child_halls")
                .get(0).getAsJsonObject().getAsJsonObject("four_yen").getAsJsonArray("groups").get(0).getAsJsonObject()
                .getAsJsonArray("machines").get(0).getAsJsonObject();
        assertTrue(AppRun.texts(day).toString(), AppRun.texts(day).containsAll(List.of("0101番台", unit.get("bonus_number").getAsString(),
                "1/" + unit.get("bonus_prob").getAsString(), unit.get("number_of_all_starts").getAsString())));
        group.performItemClick(group.getChildAt(1), 1, 0);
        await("bonus data", () -> shown() instanceof ViewPagerBonusFragment);
    }
}
