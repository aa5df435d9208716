/*
 * Fetches information for a list of hall ids from the SERVER._MARUHAN notification API and returns
 * InformationEntities to the delegate via callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.NotificationAPI;
import com.app.maruhan.model.InformationEntities;
import com.app.maruhan.util.Enum.SERVER;

import java.util.List;

public class InformationHandler extends APIClient<InformationEntities> {
    public InformationHandler(APIClientDelegation<InformationEntities> delegation) {
        super(delegation);
    }

    /**
     * The whole list of hall ids goes into one request rather than one request per hall.
     */
    public void getDataInformation(List<String> hall_ids){
        NotificationAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(NotificationAPI.class);
        callApi(api.getNewMyHallInformation(hall_ids));
    }
}
