package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.MyHallAPI;
import com.app.maruhan.model.MyHallListEntity;
import com.app.maruhan.util.Enum.SERVER;

public class MyHallsHandler extends APIClient<MyHallListEntity> {
    public MyHallsHandler(APIClientDelegation<MyHallListEntity> delegation) {
        super(delegation);
    }

    /**
     * Fetches the my halls of userId from the _MARUHAN server, in the user's order.
     */
    public void getMyHallsByUserId(int userId) {
        MyHallAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(MyHallAPI.class);
        callApi(api.getMyHallByUserId(userId));
    }
}
