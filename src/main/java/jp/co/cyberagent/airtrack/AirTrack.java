package jp.co.cyberagent.airtrack;

import android.content.Context;

import jp.co.airtrack.c.Activate;
import jp.co.airtrack.j.BeaconJobService;
import jp.co.airtrack.j.LocationJobService;
import jp.co.airtrack.p.AirTrackParam;
import jp.co.airtrack.s.SignificantLocation;
import jp.co.cyberagent.adtech.ContextUtil;
import jp.co.cyberagent.adtech.Logger;
import jp.co.cyberagent.adtech.permission.PermissionUtil;

public class AirTrack extends AirTrackObjectSupport {
    /**
     * Order matters: version check, then context setup, then activation. Params are fetched only
     * after activation succeeds, and jobs start only once params arrive.
     */
    public static void start(final Context context) {
        // output trace log.
        Logger.trace(AirTrack.class, "start", "airtrack is started.");

        // check build version.
        if(Utility.isAirtrackSupportVersion() == false) {
            // output trace log.
            Logger.trace(AirTrack.class, "start", "android os is too old.");

            // return because the device does not support airtrack.
            return;
        }

        // set context.
        ContextUtil.initialize(context);

        // allocate AirTrackParamCallback.
        final AirTrackParam.AirTrackParamCallback cb = new AirTrackParam.AirTrackParamCallback() {
            // Significant location depends only on the location permission. Without job scheduler
            // support this returns early, so the beacon job is also skipped.
            @Override
            public void onAirTrackParam(boolean isJsonParam) {
                // output trace log.
                Logger.trace(AirTrack.class, "onAirTrackParam", "params status is '%s'.", isJsonParam ? "json" : "default");

                // check location permission.
                if(PermissionUtil.hasLocationPermission() == false) {
                    // output trace log.
                    Logger.trace(this, "onAirTrackParam", "location permission is denied.");
                } else {
                    // execute significant location.
                    SignificantLocation.execute();
                }

                // check build version.
                if(Utility.isJobSchedulerSupportVersion() == false) {
                    // output trace log.
                    Logger.trace(this, "onAirTrackParam", "job service is 'off'.");

                    // return because the device does not support job scheduler.
                    return;
                } else {
                    // start location job.
                    LocationJobService.start();
                }

                // check build version.
                if(Utility.isBeaconSupportVersion() == false) {
                    // output trace log.
                    Logger.trace(this, "onAirTrackParam", "build version is not after LOLLIPOP.");
                } else if(PermissionUtil.hasBluetoothPermission() == true) {
                    // execute ibeacon.
                    BeaconJobService.start();
                } else {
                    // output trace log.
                    Logger.trace(this, "onAirTrackParam", "bluetooth permission is denied.");
                }
            }
        };

        // execute activate api.
        Activate.execute(new Activate.ActivateCallback() {
            // The flag is stored before the check, so a false result is recorded too and then ends
            // the chain.
            @Override
            public void onActivate(boolean isActivate) {
                // set activate flag.
                AirTrackParam.setActivate(isActivate);

                // check activate.
                if(isActivate) {
                    // output trace log.
                    Logger.trace(this, "onActivate", "activate is 'true'.");
                } else {
                    // output trace log.
                    Logger.trace(this, "onActivate", "activate is 'false'.");

                    // return because activate is false.
                    return;
                }

                // execute airtrack param.
                new AirTrackParam().getAirTrackParam(cb);
            }
        });
    }
}
