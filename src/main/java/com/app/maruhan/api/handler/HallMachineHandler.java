/*
 * Loads hall machine data for a hall, date and type from SERVER._MARUHAN and reports a
 * ChildHallsEntity through callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.HallMachineAPI;
import com.app.maruhan.model.ChildHallsEntity;
import com.app.maruhan.util.Enum.SERVER;

public class HallMachineHandler extends APIClient<ChildHallsEntity> {
    public HallMachineHandler(APIClientDelegation<ChildHallsEntity> delegation) {
        super(delegation);
    }

    /**
     * id, date and type are Strings passed in that order without parsing, so their format must
     * already suit getHallMachine.
     */
    public void getHallMachine(String id, String date, String type){
        HallMachineAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(HallMachineAPI.class);

        callApi(api.getHallMachine(id, date, type));
    }
}
