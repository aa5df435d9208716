package com.app.maruhan.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.maruhan.AppRun;
import com.app.maruhan.R;

/** The main screen of a returning user (my halls 0101 and 0102 unless given), for the main-shell job tests. */
final class MainScreen {
    final MainActivity activity;
    final MainFragment main;

    MainScreen(String... myHalls) {
        AppRun.returningUser(myHalls.length > 0 ? myHalls : new String[]{"0101", "0102"});
        activity = AppRun.launch();
        AppRun.waitFor("main screen", () -> AppRun.screen(activity) instanceof MainFragment);
        main = (MainFragment) AppRun.screen(activity);
        AppRun.waitFor("home", () -> AppRun.shown(activity) instanceof HomeFragment);
        AppRun.settle(2000);
    }

    View view(int id) {
        return main.getView().findViewById(id);
    }

    /** Opens the bottom menu by its button and taps the entry. */
    void menu(int entry) {
        AppRun.click(view(R.id.btn_bottom_menu));
        AppRun.click(view(entry));
        AppRun.settle(2000);
    }

    /** Taps the row or button showing the text (the nth such, from 0) in the shown screen. */
    void tap(String text, int nth) {
        View found = null;
        for (View v : shown(main.getView(), text, new java.util.ArrayList<>())) {
            if (nth-- == 0) {
                found = v;
                break;
            }
        }
        AppRun.click(AppRun.clickable(found));
    }

    private static java.util.List<View> shown(View root, String text, java.util.List<View> out) {
        View hit = AppRun.withText(root, text);
        if (hit == null || root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                shown(group.getChildAt(i), text, out);
            }
        } else {
            out.add(root);
        }
        return out;
    }

    /** Shows the screen the user opened, waiting for it to load. */
    <T extends Fragment> T opened(Class<T> type) {
        AppRun.waitFor(type.getSimpleName(), () -> type.isInstance(AppRun.shown(activity)));
        AppRun.settle(2000);
        return type.cast(AppRun.shown(activity));
    }
}
