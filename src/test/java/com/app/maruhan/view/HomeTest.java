package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.maruhan.AppRun;
import com.app.maruhan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home screen with the server's notifications, my-hall news, ads and rankings. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void server() {
        AppRun.startServer();
    }

    @Test
    public void homeShowsTheServersContentsRefreshesAndOpensTaps() throws Exception {
        MainScreen screen = new MainScreen();
        String base = System.getProperty("api.base");
        // notifications (first two), my-hall news of 0101/0102, the ads, the three rankings and a ranked model, the ad video
        List<String> texts = AppRun.waitFor("the home's contents", screen::seen, seen -> seen.containsAll(List.of("アプリ更新のお知らせ",
                "新台入替", "4円パチンコ全台稼働中。", "スロットフロアを改装しました。", "カードを作ってお得に遊ぼう", "東京エリアのお知らせ",
                "パチンコ", "Aタイプ", "AT/ART", "スロット忍者伝", "動画", "桜吹雪ストーリー 実戦", "アプリ限定キャンペーン")));
        assertFalse(texts.contains("営業時間変更"));
        // loaded: the error image stays hidden
        assertEquals(View.GONE, AppRun.shown(screen.activity).getView().findViewById(R.id.image_top_back_ground_error).getVisibility());

        // pull to refresh loads again and stops the spinner
        SwipeRefreshLayout swipe = AppRun.shown(screen.activity).getView().findViewById(R.id.swipe_refresh_layout);
        screen.scrolledTo(R.id.notification_header);
        AppRun.drag(swipe, swipe.getWidth() / 2f, 50, 850, 0);
        assertTrue(swipe.isRefreshing());
        // Robolectric runs the spinner's slide but, drawing no frames, never tells the spinner it ended: told so, it asks for the refresh
        java.lang.reflect.Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        ended.invoke(swipe.getChildAt(1));
        AppRun.waitFor("refresh", () -> !swipe.isRefreshing());
        AppRun.waitFor("the notifications and rankings again", screen::seen, seen -> seen.containsAll(List.of("アプリ更新のお知らせ", "スロット忍者伝")));

        // a web notification, the centre ad and the ad video open the browser
        screen.tap("アプリ更新のお知らせ", 0);
        assertEquals(base + "web/page/update", shadowOf(screen.activity).getNextStartedActivity().getDataString());
        screen.tap("カードを作ってお得に遊ぼう", 0);
        assertEquals(base + "web/page/ad-center", shadowOf(screen.activity).getNextStartedActivity().getDataString());
        AppRun.click(screen.scrolledTo(R.id.item_video_ad));
        assertEquals(base + "web/video/v1", shadowOf(screen.activity).getNextStartedActivity().getDataString());

        // the home screen, scrolled down, shows every row of the shown ranking page, the fifth too
        androidx.viewpager.widget.ViewPager pager = screen.scrolledTo(R.id.maruhan_top_ranking).findViewById(R.id.view_pager);
        androidx.recyclerview.widget.RecyclerView rows = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) rows = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(i);
        }
        assertEquals(5, rows.getAdapter().getItemCount());
        assertTrue(AppRun.onScreen(AppRun.scrollTo(rows.getChildAt(4))));
        android.widget.TextView rank = rows.getChildAt(4).findViewById(R.id.ranking_order);
        assertTrue(AppRun.readable(rank.getCurrentTextColor(), rank));

        // a top-ranking machine opens its spec; the ranking's "more" opens the ranking screen
        screen.tap("スロット忍者伝", 0);
        screen.opened(ViewModelSpecFragment.class);
        screen.activity.onBackPressed();
        screen.opened(HomeFragment.class);
        screen.tap("もっと見る", 2);
        screen.opened(RankingFragment.class);
        screen.menu(R.id.btn_home_screen);
        screen.opened(HomeFragment.class);

        // a my-hall news item opens that hall
        screen.tap("スロットフロアを改装しました。", 0);
        DetailMyHallFragment detail = screen.opened(DetailMyHallFragment.class);
        assertEquals("0102", detail.getArguments().getString("hall_code"));
    }
}
