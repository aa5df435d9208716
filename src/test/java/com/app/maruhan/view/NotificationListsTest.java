/*
 * Opens the all-notifications list and the my-hall news list from home and checks which items each
 * shows and where a tap leads. The screen helper is set up with six hall codes, then taps texts
 * and waits for the fragment that should open. A tapped item either keeps the list open or opens
 * that hall's detail, whose arguments carry the hall code and tab.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.app.maruhan.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The list of all notifications and the list of my-hall information, opened from home. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListsTest {

    @Before
    public void server() {
        AppRun.startServer();
    }

    @Test
    public void listsShowMyHallsItemsAndOpenTheirHalls() {
        MainScreen screen = new MainScreen("0101", "0102", "0103", "0201", "0202", "0301");
        screen.tap("もっと見る", 0);
        // The first tap should open the notification list fragment.
        screen.opened(MyHallNotificationFragment.class);
        AppRun.waitFor("the notifications", screen::seen,
                texts -> texts.containsAll(List.of("アプリ更新のお知らせ", "新台入替", "営業時間変更", "SNS更新", "メンテナンス", "利用規約改定")));
        // an item with nowhere to go stays put
        screen.tap("メンテナンス", 0);
        // Still the same list fragment after the tap.
        screen.opened(MyHallNotificationFragment.class);
        screen.tap("営業時間変更", 0);
        DetailMyHallFragment detail = screen.opened(DetailMyHallFragment.class);
        // Both arguments are read as strings, so the tab is "0" and not the int 0.
        assertEquals("0102", detail.getArguments().getString("hall_code"));
        assertEquals("0", detail.getArguments().getString("tab_selected"));

        // Home is reached through the bottom menu before the second list is opened.
        screen.menu(com.app.maruhan.R.id.btn_home_screen);
        screen.opened(HomeFragment.class);
        screen.tap("一覧", 0);
        screen.opened(ListNotificationFromMyHallFragment.class);
        // all seven news of the six halls, past the five the home shows
        List<String> texts = AppRun.waitFor("the news", screen::seen, seen -> seen.containsAll(List.of("4円パチンコ全台稼働中。",
                "P月光ナイトを増台しました。", "カレーが新しくなりました。", "週末は全台点検済み。", "駐車場を50台分拡張しました。")));
        // This one news text must stay out of the list.
        assertFalse(texts.contains("全フロア禁煙になりました。"));
        screen.tap("カレーが新しくなりました。", 0);
        // A news item opens the detail of the hall it belongs to, here 0101.
        assertEquals("0101", screen.opened(DetailMyHallFragment.class).getArguments().getString("hall_code"));
    }
}
