package com.app.maruhan.api.handler;

import com.app.maruhan.model.MyHallRegistrationResult;

public class RegisterMyHallHandler extends MyHallRegistrationHandler {
    public RegisterMyHallHandler(APIClientDelegation<MyHallRegistrationResult> delegation) {
        super(delegation);
    }

    /**
     * Registers hallCodes, a JSON array of all the user's hall codes in order, as the my halls of
     * userId (the same call as registerMyHall).
     */
    public void registerHall(int userId, String hallCodes) {
        registerMyHall(userId, hallCodes);
    }
}
