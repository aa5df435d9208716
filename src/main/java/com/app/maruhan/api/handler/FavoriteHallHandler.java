/*
 * Reads, removes and registers favorite halls through GameHistoryAPI on SERVER._MARUHAN, and every
 * outcome is delivered as a FavoriteHallListEntity. All three methods report to this instance's
 * single delegate. A caller running several at once therefore cannot tell from a callback which
 * request produced it.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.GameHistoryAPI;
import com.app.maruhan.model.ExternalHallEntity;
import com.app.maruhan.model.FavoriteHallListEntity;
import com.app.maruhan.model.FavoriteHallListRegister;
import com.app.maruhan.util.Enum.SERVER;

import java.util.List;

public class FavoriteHallHandler extends APIClient<FavoriteHallListEntity> {
    public FavoriteHallHandler(APIClientDelegation<FavoriteHallListEntity> delegation) {
        super(delegation);
    }

    public void getFavoriteHall(){
        GameHistoryAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(GameHistoryAPI.class);

        callApi(api.getFavoriteHallList());

    }

    /**
     * hallId is an int here, while FavoriteMachineHandler removes by a String machine id.
     */
    public void removeFavoriteHall(int hallId){
        GameHistoryAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(GameHistoryAPI.class);

        callApi(api.removeFavoriteHall(hallId));
    }

    public void registerFavoriteHall(List<ExternalHallEntity> list){
        // Wraps the caller's list in a FavoriteHallListRegister, which becomes the only argument
        // of registerFavoriteHall.
        FavoriteHallListRegister model = new FavoriteHallListRegister(list);
        GameHistoryAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(GameHistoryAPI.class);

        callApi(api.registerFavoriteHall(model));
    }
}
