/*
 * Checks the coupon screens against StubServer: first that the new-coupon badge comes on and the
 * list of my halls marks new coupons, then that opening each hall's coupons stores the ids seen
 * for that hall, split into coupon and food ids. A second launch then sends those ids, and the
 * server's count of new items drops to zero with the badge left off. MainScreen supplies the
 * activity, the main fragment and the menu, opened and tap helpers used throughout.
 */
package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.app.maruhan.AppRun;
import com.app.maruhan.AppUser;
import com.app.maruhan.R;
import com.app.maruhan.model.NewEventEntity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The coupons of each my hall; the seen ids are stored so the new-coupon badge clears. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Before
    public void server() {
        AppRun.startServer();
    }

    @Test
    public void couponsPerHallAreShownAndSeenIdsClearTheBadge() {
        MainScreen screen = new MainScreen();
        // The badge flag is set from the server's answer after launch, so it is waited for rather
        // than read at once.
        AppRun.waitFor("the new-coupon badge", () -> AppUser.getInstance().isMenuCouponNew());
        screen.menu(R.id.btn_coupon_fragment);
        screen.opened(ListMyHallByCouponFragment.class);
        AppRun.waitFor("the halls", () -> AppRun.texts(screen.main.getView()),
                texts -> texts.containsAll(List.of("さくらホール新宿店", "ひかりホール渋谷店")));
        // The new marker on the list of my halls is visible before any hall's coupons are opened.
        assertEquals(View.VISIBLE, AppRun.shown(screen.activity).getView().findViewById(R.id.image_view_new).getVisibility());

        screen.tap("さくらホール新宿店", 0);
        screen.opened(ListCouponFragment.class);
        AppRun.waitFor("the coupons", () -> AppRun.texts(screen.main.getView()), texts -> texts.containsAll(List.of(
                screen.activity.getString(R.string.coupon_lbl), screen.activity.getString(R.string.food_lbl), "カレー100円引き")));
        // Seen ids are stored per hall id; "0101" is the first hall opened.
        NewEventEntity2 seen = AppUser.getInstance().getNewEvent2(screen.activity, "0101");
        assertEquals(List.of("c1"), seen.getCouponIds());
        // The hall's coupon and food ids are kept apart: "c1" as a coupon, "c2" as food.
        assertEquals(List.of("c2"), seen.getFoodIds());

        screen.activity.onBackPressed();
        screen.opened(ListMyHallByCouponFragment.class);
        screen.tap("ひかりホール渋谷店", 0);
        screen.opened(ListCouponFragment.class);
        // The second hall's ids are stored asynchronously, so the wait polls until "c3" appears.
        AppRun.waitFor("the seen coupon", () -> AppUser.getInstance().getNewEvent2(screen.activity, "0102"),
                stored -> stored != null && List.of("c3").equals(stored.getCouponIds()));

        // the next start sends the seen ids: the server reports nothing new and the badge stays off
        MainActivity again = AppRun.launch();
        AppRun.waitFor("main screen", () -> AppRun.screen(again) instanceof MainFragment);
        // The count becomes zero only once the new launch's answer has arrived, so the badge check
        // below follows this wait.
        AppRun.waitFor("nothing new", () -> AppUser.getInstance().getNeweventListEntity(), news -> news != null && news.getCount() == 0);
        assertFalse(AppUser.getInstance().isMenuCouponNew());
    }
}
