/*
 * Requests a RankingListEntity, either nationwide or for chosen halls. Each method builds
 * RankingAPI for the _MARUHAN server and hands its call to callApi for the delegate given at
 * construction.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.RankingAPI;
import com.app.maruhan.model.RankingListEntity;
import com.app.maruhan.util.Enum.SERVER;

public class RankingHandler extends APIClient<RankingListEntity> {
    public RankingHandler(APIClientDelegation<RankingListEntity> delegation) {
        super(delegation);
    }

    /**
     * The nationwide machine ranking of one type and duration.
     */
    public void getRankingNation(Integer type, int duration, String officialNumbers, String hallCodes) {
        RankingAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(RankingAPI.class);
        callApi(api.getRankingAll(type, duration, officialNumbers, hallCodes));
    }

    /**
     * The machine ranking of the halls in hallCodes.
     */
    public void getRankingByHalls(Integer type, int duration, String hallCodes, String officialNumbers) {
        RankingAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(RankingAPI.class);
        // The two methods take hallCodes and officialNumbers in opposite orders, each matching its
        // own API call, so a caller must follow the order of the method it uses.
        callApi(api.getRankingByHall(type, duration, hallCodes, officialNumbers));
    }
}
