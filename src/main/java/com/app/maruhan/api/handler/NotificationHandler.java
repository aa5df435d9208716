package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.HomeScreenAPI;
import com.app.maruhan.model.NotificationEntities;
import com.app.maruhan.util.Enum.SERVER;

public class NotificationHandler extends APIClient<NotificationEntities> {
    public NotificationHandler(APIClientDelegation<NotificationEntities> delegation) {
        super(delegation);
    }

    /**
     * Fetches the notifications of the halls in hallCodes (a JSON array of codes) from the
     * _MARUHAN server.
     */
    public void getListNotification(String hallCodes) {
        HomeScreenAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(HomeScreenAPI.class);
        callApi(api.getListNotification(hallCodes));
    }
}
