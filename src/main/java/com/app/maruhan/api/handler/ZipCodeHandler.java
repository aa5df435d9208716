/*
 * Turns a postal code into address data: getZipCode builds ZipCodeAPI on the _ZIPCODE server and
 * passes the call to callApi, for the delegate given at construction.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.ZipCodeAPI;
import com.app.maruhan.model.ZipCodeResultEntity;
import com.app.maruhan.util.Enum.SERVER;

public class ZipCodeHandler extends APIClient<ZipCodeResultEntity> {
    public ZipCodeHandler(APIClientDelegation<ZipCodeResultEntity> delegation) {
        super(delegation);
    }

    /**
     * Looks up the prefecture and city of zipCode on the _ZIPCODE server.
     */
    public void getZipCode(String zipCode) {
        ZipCodeAPI api = APIBuilder
                .getInstance(SERVER._ZIPCODE)
                .createService(ZipCodeAPI.class);
        callApi(api.getZipCode(zipCode));
    }
}
