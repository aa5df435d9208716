package com.app.maruhan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.maruhan.AppRun;
import com.app.maruhan.AppUser;
import com.app.maruhan.util.AESUtil;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.treasuredata.android.TreasureData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import jp.co.airtrack.c.Activate;
import jp.co.airtrack.j.LocationJobService;
import jp.co.airtrack.s.SignificantLocation;
import jp.co.airtrack.p.AirTrackParam;
import jp.profilepassport.android.PPGeoAreaListener;
import jp.profilepassport.android.PPSDKManager;

/** The SDKs the app starts and the events it records, on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SdkTest {

    @Before
    public void server() {
        AppRun.startServer();
    }

    @Test
    public void sdksStartAndRecordEvents() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppRun.returningUser("0101");
        PPSDKManager.STARTS.clear();
        int activated = Activate.executed, located = SignificantLocation.executed, jobs = LocationJobService.started;
        MainActivity activity = AppRun.launch();
        AppRun.waitFor("home", () -> AppRun.shown(activity) instanceof HomeFragment);
        AppRun.settle(1000);

        // Profile Passport starts after the token, and its id is kept for the events
        assertEquals("[YOUR_PROFILE_PASSPORT_APP_ID]", PPSDKManager.STARTS.toString());
        assertTrue(PPSDKManager.geofenceMonitoring);
        String ppUuid = PPSDKManager.getPPUUID(app);
        assertEquals(ppUuid, AppUser.getInstance().getPPUUID(app));
        // entering an area: the manifest's receiver asks for a notification per tag
        app.sendBroadcast(new Intent(PPGeoAreaListener.ACTION).putExtra("event", "at").putExtra("tags", new String[]{"shinjuku", "coupon"}));
        AppRun.settle(200);
        assertTrue(PPSDKManager.TAG_NOTIFICATIONS.toString(), PPSDKManager.TAG_NOTIFICATIONS.containsAll(java.util.Arrays.asList("shinjuku", "coupon")));

        // with Play services on the device, each resume starts AirTrack; location allowed, it tracks
        assertTrue(Activate.executed > activated);
        assertTrue(AirTrackParam.activate);
        assertTrue(SignificantLocation.executed > located);
        assertTrue(LocationJobService.started > jobs);

        // the phone's advertising id is kept, and encrypted
        String adId = AppUser.getInstance().getAdvertisingID(app);
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", adId);
        assertEquals(AESUtil.getInstance().encrypt(adId), AppUser.getInstance().getEncryptedAdvertisingID(app));

        // the home screen view reaches the GA tracker
        assertTrue(GoogleAnalytics.HITS.toString(), GoogleAnalytics.HITS.stream().anyMatch(hit -> "bottom_menu_home_label".equals(hit.get("screen"))));

        // a machine picked in a hall's list is a Treasure Data event with the user's ids
        activity.onNewIntent(DeepLinkTest.open("maruhan://open?id=m_0_3_0_1_0101&shop_name=さくらホール新宿店"));
        AppRun.waitFor("hall detail", () -> AppRun.shown(activity) instanceof DetailMyHallFragment);
        View machine = AppRun.waitFor("the hall's machines", () -> AppRun.withText(AppRun.shown(activity).getView(), "CR桜吹雪ストーリー"),
                found -> found != null);
        int events = TreasureData.EVENTS.size();
        AppRun.click(AppRun.clickable(machine));
        AppRun.waitFor("machine event", () -> TreasureData.EVENTS.size() > events);
        TreasureData.Event event = TreasureData.EVENTS.get(events);
        Map<String, Object> record = event.record;
        assertEquals("machine", event.table);
        assertEquals("CR桜吹雪ストーリー", record.get("app_machine"));
        assertEquals("本館", record.get("app_shop")); // the part of the hall the machine stands in
        assertEquals(ppUuid, record.get("app_blogwatcher_id"));
        assertEquals(adId, record.get("app_ads_id"));
        assertTrue(event.uploaded);
        assertFalse(TreasureData.sharedInstance().defaultDatabase.isEmpty());
    }
}
