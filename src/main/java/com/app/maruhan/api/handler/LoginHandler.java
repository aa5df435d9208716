/*
 * Fetches the hall list from SERVER._MARUHAN and delivers a LoginHallListEntity to the delegate
 * through callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.LoginAPI;
import com.app.maruhan.model.LoginHallListEntity;
import com.app.maruhan.util.Enum.SERVER;

public class LoginHandler extends APIClient<LoginHallListEntity> {
    public LoginHandler(APIClientDelegation<LoginHallListEntity> delegation) {
        super(delegation);
    }

    /**
     * Takes no arguments, so every call sends the same hall list request.
     */
    public void getHalls(){
        LoginAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(LoginAPI.class);
        callApi(api.getHalls());
    }
}
