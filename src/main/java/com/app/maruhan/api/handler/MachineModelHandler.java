package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.MachineModelAPI;
import com.app.maruhan.model.ListChildHallEntity;
import com.app.maruhan.util.Enum.SERVER;

public class MachineModelHandler extends APIClient<ListChildHallEntity> {
    public MachineModelHandler(APIClientDelegation<ListChildHallEntity> delegation) {
        super(delegation);
    }

    /**
     * Fetches the machine models of hallCode for psType ("P" or "S") and type (4/20 yen, light)
     * from the _MARUHAN server.
     */
    public void machineModel(String hallCode, String psType, int type) {
        MachineModelAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(MachineModelAPI.class);
        callApi(api.machineModel(hallCode, psType, type));
    }
}
