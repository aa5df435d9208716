/*
 * Adds or updates game history records through GameHistoryAPI on SERVER._MARUHAN, reporting a
 * GameHistoryUpdateResultSet to the delegate via callApi.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.GameHistoryAPI;
import com.app.maruhan.model.GameHistoryManagerEntity;
import com.app.maruhan.model.GameHistoryUpdateResultSet;
import com.app.maruhan.util.Enum.SERVER;

public class GameHistoryHandler extends APIClient<GameHistoryUpdateResultSet> {

    public GameHistoryHandler(APIClientDelegation<GameHistoryUpdateResultSet> delegation) {
        super(delegation);
    }

    /**
     * Sends the entity with no history id, unlike updateGameHistory.
     */
    public void addInOutRecord(GameHistoryManagerEntity gameHistoryManagerEntity){
        GameHistoryAPI api = APIBuilder.getInstance(SERVER._MARUHAN)
                .createService(GameHistoryAPI.class);

        callApi(api.addInOutRecord(gameHistoryManagerEntity));
    }

    /**
     * historyId picks the record to update, while the entity, of the same type addInOutRecord
     * sends, carries the values.
     */
    public void updateGameHistory(int historyId, GameHistoryManagerEntity gameHistoryManagerEntity){
        GameHistoryAPI api = APIBuilder.getInstance(SERVER._MARUHAN)
                .createService(GameHistoryAPI.class);

        callApi(api.updateGameHistory(historyId, gameHistoryManagerEntity));
    }
}
