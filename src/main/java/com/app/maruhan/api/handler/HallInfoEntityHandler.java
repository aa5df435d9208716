/*
 * Asks the SERVER._MARUHAN API to remove hall info for a hall id and reports the JsonObject result
 * to the delegate via callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.HallInfoEntityAPI;
import com.app.maruhan.util.Enum.SERVER;
import com.google.gson.JsonObject;

/**
 * APIClient is extended without a type argument, so the delegate's JsonObject type is not checked
 * against the observable at compile time.
 */
public class HallInfoEntityHandler extends APIClient{

    public HallInfoEntityHandler(APIClientDelegation<JsonObject> delegation) {
        super(delegation);
    }

    public void removeHallInfo(String hallID){
        HallInfoEntityAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(HallInfoEntityAPI.class);

        callApi(api.removeHallInfo(hallID));
    }
}
