/*
 * Checks an official number against the SERVER._MARUHAN machine API and returns an
 * ExaminationResultEntity to the delegate through callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.MachineAPI;
import com.app.maruhan.model.ExaminationResultEntity;
import com.app.maruhan.util.Enum.SERVER;

public class ExaminationHandler extends APIClient<ExaminationResultEntity> {
    public ExaminationHandler(APIClientDelegation<ExaminationResultEntity> delegation) {
        super(delegation);
    }

    /**
     * The number is a String passed unchanged, so leading zeros or other formatting are kept as
     * given.
     */
    public void checkOfficialNumber(String officialNumber){
        MachineAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(MachineAPI.class);
        callApi(api.checkOfficialNumber(officialNumber));
    }
}
