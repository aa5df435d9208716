/*
 * Loads settings from the SERVER._READ_JSON_FILE server and passes the SettingEntity result to the
 * delegate through callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.SettingAPI;
import com.app.maruhan.model.SettingEntity;
import com.app.maruhan.util.Enum.SERVER;

public class GetSettingFromServerHandler extends APIClient<SettingEntity> {
    public GetSettingFromServerHandler(APIClientDelegation<SettingEntity> delegation) {
        super(delegation);
    }

    /**
     * Takes no arguments, so every call issues the same settings request.
     */
    public void getSetting(){
        SettingAPI api = APIBuilder
                .getInstance(SERVER._READ_JSON_FILE)
                .createService(SettingAPI.class);

        callApi(api.getSettingFromServer());
    }
}
