package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.MyHallAPI;
import com.app.maruhan.model.MyHallRegistrationResult;
import com.app.maruhan.util.Enum.SERVER;

public class MyHallRegistrationHandler extends APIClient<MyHallRegistrationResult> {
    public MyHallRegistrationHandler(APIClientDelegation<MyHallRegistrationResult> delegation) {
        super(delegation);
    }

    /**
     * Adds the halls in hallCodes (a JSON array of codes) to the my halls of userId.
     */
    public void registerMyHall(int userId, String hallCodes) {
        MyHallAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(MyHallAPI.class);
        callApi(api.registerMyHall(userId, hallCodes));
    }

    /**
     * Removes the halls in hallCodes (a JSON array of codes) from the my halls of userId.
     */
    public void removeMyHall(int userId, String hallCodes) {
        MyHallAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(MyHallAPI.class);
        callApi(api.removeMyHall(userId, hallCodes));
    }
}
