/*
 * Drives the my-hall list in one run: it opens the list from the bottom menu, drags a row, deletes
 * one, opens a hall and comes back, then taps the row after the halls. Each change is checked on
 * the stub server's stored hall codes through SearchHallTest.myHalls and on the rows shown. The
 * openList helper does the opening and returns the list once its first row is bound.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.maruhan.AppRun;
import com.app.maruhan.R;
import com.app.maruhan.model.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The my-hall list from the bottom menu. */
@RunWith(RobolectricTestRunner.class)
public class MyHallsTest {

    @Before
    public void server() {
        AppRun.startServer();
    }

    @Test
    public void listReorderDeleteOpenAndAdd() {
        // The user starts with three my halls in this order, so the rows begin with 0101 and then
        // 0102.
        UserEntity user = AppRun.returningUser("0101", "0102", "0201");
        MainActivity activity = AppRun.launch();
        RecyclerView list = openList(activity);
        View first = list.getChildAt(0);
        // The second text of a row serves as the hall's name when rows are compared.
        String name1 = AppRun.texts(first).get(1), name2 = AppRun.texts(list.getChildAt(1)).get(1);

        // a long press on the row, a move below the next row, a lift
        AppRun.drag(list, first.getWidth() / 2f, first.getTop() + first.getHeight() / 2f, list.getChildAt(1).getBottom() + 5, 800);
        // Dropping row 0 below row 1 swaps the first two codes on the server; the third stays put.
        AppRun.waitFor("the new order", () -> SearchHallTest.myHalls(user).equals(Arrays.asList("0102", "0101", "0201")));
        assertEquals(name2, AppRun.texts(list.getChildAt(0)).get(1));

        // The top row is now 0102, so deleting it should leave 0101 and 0201.
        AppRun.click(list.getChildAt(0).findViewById(R.id.tv_delete_hall));
        AppRun.waitFor("the removal", () -> SearchHallTest.myHalls(user).equals(Arrays.asList("0101", "0201")));
        // With no row attached, the supplier gives an empty list, so the predicate can return
        // false instead of failing while the list rebuilds.
        AppRun.waitFor("the row gone", () -> list.getChildAt(0) == null ? List.<String>of() : AppRun.texts(list.getChildAt(0)),
                row -> row.size() > 1 && row.get(1).equals(name1));

        AppRun.click(list.getChildAt(0).findViewById(R.id.layout_hall_item));
        AppRun.waitFor("the hall detail", () -> AppRun.shown(activity) instanceof DetailMyHallFragment);
        activity.onBackPressed();
        // The list is looked up again after returning rather than reusing the earlier view, and
        // more than two rows means the two halls plus one more row.
        RecyclerView again = AppRun.waitFor("my halls again", () -> (RecyclerView) activity.findViewById(R.id.rv_list_my_hall),
                shown -> shown != null && shown.getChildCount() > 2);
        // Row 2 comes after the two remaining halls, and tapping it should lead to hall search.
        AppRun.click(again.getChildAt(2).findViewById(R.id.foreground_view));
        AppRun.waitFor("hall search", () -> AppRun.shown(activity) instanceof SearchHallFragment);
    }

    static RecyclerView openList(MainActivity activity) {
        // The bottom menu is only tapped once the main fragment is the screen.
        AppRun.waitFor("main screen", () -> AppRun.screen(activity) instanceof MainFragment);
        AppRun.click(activity.findViewById(R.id.btn_bottom_menu));
        AppRun.click(activity.findViewById(R.id.btn_my_hole_fragment));
        RecyclerView list = activity.findViewById(R.id.rv_list_my_hall);
        // Waiting for a bound name view, not just a child, ensures texts can be read from the
        // rows.
        AppRun.waitFor("my halls", () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_hall_name) != null);
        return list;
    }
}
