package com.app.maruhan.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

    /** Taps the row or button showing the text (the nth such, from 0) in the shown screen's list, once loaded and scrolled down to it. */
    void tap(String text, int nth) {
        int[] left = new int[1];
        View[] found = new View[1];
        AppRun.waitFor(text, () -> {
            left[0] = nth;
            scroll(row -> {
                for (View v : shown(row, text, new java.util.ArrayList<>())) {
                    if (left[0]-- == 0) {
                        found[0] = AppRun.clickable(v);
                        return true;
                    }
                }
                return false;
            });
            return found[0] != null;
        });
        AppRun.click(AppRun.scrollTo(found[0]));
    }

    /** The view with the id in the shown screen's list, scrolled down to. */
    View scrolledTo(int id) {
        View[] found = new View[1];
        scroll(row -> (found[0] = row.findViewById(id)) != null);
        return AppRun.scrollTo(found[0]);
    }

    /** The texts of the shown screen's list as a user scrolls it from the top to the end. */
    java.util.List<String> seen() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        scroll(row -> {
            texts.addAll(AppRun.texts(row));
            return false;
        });
        return texts;
    }

    /** Scrolls the shown screen's list from its top, row by row as a user's swipes would, until the row passes. */
    private void scroll(java.util.function.Predicate<View> until) {
        Fragment shown = AppRun.shown(activity);
        RecyclerView list = shown == null ? null : list(shown.getView());
        if (list != null) {
            AppRun.scrollList(list, until);
        }
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = list(((android.view.ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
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
