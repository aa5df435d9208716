/*
 * Sends a machine id and a list of NewEventEntity items to the SERVER._MARUHAN API and reports the
 * resulting NewEventDataEntity to the delegate through callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.CheckNewEventAPI;
import com.app.maruhan.model.NewEventDataEntity;
import com.app.maruhan.model.NewEventEntity;
import com.app.maruhan.model.NewEventManagerEntity;
import com.app.maruhan.util.Enum.SERVER;

import java.util.ArrayList;

public class CheckNewEventHandler extends APIClient<NewEventDataEntity> {
    public CheckNewEventHandler(APIClientDelegation<NewEventDataEntity> delegation) {
        super(delegation);
    }

    public void callCheckNewEvent(int machineId, ArrayList<NewEventEntity> newEventEntityArrayList){
        // machineId + "" turns the int into its decimal string, so 42 becomes "42". That string is
        // then wrapped with the list in a single NewEventManagerEntity, which is the only argument
        // of checkNewEvent.
        NewEventManagerEntity newEventManagerEntity = new NewEventManagerEntity(newEventEntityArrayList, machineId + "");
        CheckNewEventAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(CheckNewEventAPI.class);
        callApi(api.checkNewEvent(newEventManagerEntity));
    }
}
