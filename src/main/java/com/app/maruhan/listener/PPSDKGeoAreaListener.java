package com.app.maruhan.listener;

import android.content.Context;
import android.util.Log;

import jp.profilepassport.android.PPGeoAreaListener;
import jp.profilepassport.android.PPGeoAreaResult;
import jp.profilepassport.android.PPGeoAreaTag;
import jp.profilepassport.android.PPSDKManager;

/**
 * Geofence callback for the ProfilePassport SDK. On entering an area, it sends a tag notification
 * for each tag attached to that area. Leaving and staying inside only log, or do nothing.
 */
public class PPSDKGeoAreaListener extends PPGeoAreaListener {

  public static final String TAG = "PPSDK";

  @Override
  public void onGeoAreaAt(Context context, PPGeoAreaResult result) {

    Log.d(TAG, "GeoArea At");

    // Each link in the chain is checked for null, and an empty tag list is skipped, so no
    // notification is sent without tags.
    if (result != null && result.getPpGeoArea() != null && result.getPpGeoArea().getTags() != null && result.getPpGeoArea().getTags().size() != 0) {
      for (PPGeoAreaTag tag : result.getPpGeoArea().getTags()) {
        viewGeoAreaPushNotification(context, tag);
      }
    }

  }

  @Override
  public void onGeoAreaLeft(Context context, PPGeoAreaResult result) {

    Log.d(TAG, "GeoArea Left");

    if (result != null && result.getPpGeoArea() != null && result.getPpGeoArea().getTags() != null && result.getPpGeoArea().getTags().size() == 0) {
    }

  }

  @Override
  public void onGeoAreaInside(Context context, PPGeoAreaResult result) {
  }

  private void viewGeoAreaPushNotification(Context context, PPGeoAreaTag tag) {
    if (tag != null && context != null) {
      Log.d(TAG, "Send Notification Tag: " + tag.getGeoAreaTagName());

      // Every tag notification goes through the same PPSDKNotificationListener instance.
      PPSDKManager.sendTagNotification(context, tag, PPSDKNotificationListener.getInstance());

    } else {
      // Reached when either the tag or the context is null, and nothing is sent.
      Log.d(TAG, "Parameters for notification is null");
    }
  }
}
