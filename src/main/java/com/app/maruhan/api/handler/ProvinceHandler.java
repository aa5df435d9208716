/*
 * Looks up the cities of a prefecture name: each call builds ProvinceAPI for the _MARUHAN server
 * anew and passes searchCity to callApi, for the delegate given at construction.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.ProvinceAPI;
import com.app.maruhan.model.ResultEntity;
import com.app.maruhan.util.Enum.SERVER;

public class ProvinceHandler extends APIClient<ResultEntity> {
    public ProvinceHandler(APIClientDelegation<ResultEntity> delegation) {
        super(delegation);
    }

    /**
     * Fetches the cities of the prefecture province from the _MARUHAN server.
     */
    public void seachCityFromProvince(String province) {
        ProvinceAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(ProvinceAPI.class);
        callApi(api.searchCity(province));
    }
}
