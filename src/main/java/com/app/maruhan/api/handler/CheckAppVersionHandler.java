/*
 * Requests app version data from the SERVER._READ_JSON_FILE server and hands the AppVersion result
 * to the delegate through callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.AppVersionAPI;
import com.app.maruhan.model.AppVersion;
import com.app.maruhan.util.Enum.SERVER;

public class CheckAppVersionHandler extends APIClient<AppVersion> {
    public CheckAppVersionHandler(APIClientDelegation<AppVersion> delegation) {
        super(delegation);
    }

    /**
     * Creates the service on every call, and the request starts at once.
     */
    public void checkVersion(){
        AppVersionAPI api = APIBuilder
                .getInstance(SERVER._READ_JSON_FILE)
                .createService(AppVersionAPI.class);
        callApi(api.checkUpdateVersion());
    }
}
