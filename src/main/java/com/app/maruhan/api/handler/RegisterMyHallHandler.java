package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.MyHallAPI;
import com.app.maruhan.model.MyHallRegistrationResult;
import com.app.maruhan.util.Enum.SERVER;

public class RegisterMyHallHandler extends APIClient<MyHallRegistrationResult> {
    public RegisterMyHallHandler(APIClientDelegation<MyHallRegistrationResult> delegation) {
        super(delegation);
    }

    /**
     * Registers hallCodes, a JSON array of all the user's hall codes in order, as the my halls of
     * userId.
     */
    public void registerHall(int userId, String hallCodes) {
        MyHallAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(MyHallAPI.class);
        callApi(api.registerMyHall(userId, hallCodes));
    }
}
