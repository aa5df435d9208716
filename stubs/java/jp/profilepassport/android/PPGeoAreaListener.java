// Stand-in for the Profile Passport SDK (jp.profilepassport.android), not served by any registry:
// only the members the app calls. It watches no location and sends no notification: it records
// what it is given where a run can read it and calls back the listeners it is handed.
package jp.profilepassport.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives geo-area events as broadcasts (registered in the manifest): extra "event" is "at",
 * "left" or "inside", extra "tags" the names of the area's tags.
 */
public abstract class PPGeoAreaListener extends BroadcastReceiver {
    public static final String ACTION = "jp.profilepassport.android.GEO_AREA";

    @Override
    public void onReceive(Context context, Intent intent) {
        List<PPGeoAreaTag> tags = new ArrayList<>();
        String[] names = intent.getStringArrayExtra("tags");
        if (names != null) for (String name : names) tags.add(new PPGeoAreaTag(name));
        PPGeoAreaResult result = new PPGeoAreaResult(new PPGeoArea(tags));
        String event = String.valueOf(intent.getStringExtra("event"));
        if (event.equals("at")) onGeoAreaAt(context, result);
        else if (event.equals("left")) onGeoAreaLeft(context, result);
        else if (event.equals("inside")) onGeoAreaInside(context, result);
    }

    public abstract void onGeoAreaAt(Context context, PPGeoAreaResult result);

    public abstract void onGeoAreaLeft(Context context, PPGeoAreaResult result);

    public abstract void onGeoAreaInside(Context context, PPGeoAreaResult result);
}
