/*
 * Lists and removes favorite machines through GameHistoryAPI on SERVER._MARUHAN. Both calls report
 * a FavoriteMachineListEntity to the shared delegate via callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.GameHistoryAPI;
import com.app.maruhan.model.FavoriteMachineListEntity;
import com.app.maruhan.util.Enum.SERVER;

public class FavoriteMachineHandler extends APIClient<FavoriteMachineListEntity> {
    public FavoriteMachineHandler(APIClientDelegation<FavoriteMachineListEntity> delegation) {
        super(delegation);
    }

    public void getFavoriteMachine(){
        GameHistoryAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(GameHistoryAPI.class);

        callApi(api.getFavoriteMachines());
    }

    /**
     * The removal response is also typed as FavoriteMachineListEntity, so one onReceiveData
     * handles both calls.
     */
    public void removeFavoriteMachine(String machineId){
        GameHistoryAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(GameHistoryAPI.class);

        callApi(api.removeFavoriteMachine(machineId));
    }
}
