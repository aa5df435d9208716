package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.maruhan.AppRun;
import com.app.maruhan.R;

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

    @Test
    public void machineDataByHallShowsPachinkoAndSlotModels() {
        MachineListByHallFragment hall = openHall("さくらホール新宿店");
        View root = hall.getView();
        await("pachinko models", () -> AppRun.withText(root, "CR桜吹雪ストーリー") != null);
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.toString(), texts.contains("ぱちんこ海の大冒険"));
        assertTrue(texts.toString(), texts.contains("パチンコ") && texts.contains("スロット"));
        AppRun.click(AppRun.withText(root, "スロット"));
        await("slot models", () -> AppRun.withText(root, "ジャグラーズ光") != null);
        assertTrue(AppRun.texts(root).contains("スロット忍者伝"));
    }
}
