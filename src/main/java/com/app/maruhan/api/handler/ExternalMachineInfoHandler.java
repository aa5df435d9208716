/*
 * Requests a machine thumbnail from the SERVER._EXT_SEARCH_MACHINE service and hands the raw
 * JsonObject result to the delegate via callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.RankingAPI;
import com.app.maruhan.util.Enum.SERVER;
import com.google.gson.JsonObject;

public class ExternalMachineInfoHandler extends APIClient<JsonObject> {

    public ExternalMachineInfoHandler(APIClientDelegation<JsonObject> delegation) {
        super(delegation);
    }

    public void getThumbnail(String productId){
        // This service is created with two extra string arguments, unlike the one-argument
        // createService used by most handlers here.
        RankingAPI api = APIBuilder
                .getInstance(SERVER._EXT_SEARCH_MACHINE)
                .createService(RankingAPI.class, "API_USER_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER");

        callApi(api.getThumbnailMachine(productId));
    }
}
