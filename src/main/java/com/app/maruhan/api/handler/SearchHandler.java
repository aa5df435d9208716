package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.SearchAPI;
import com.app.maruhan.model.SearchEntity;
import com.app.maruhan.util.Enum.SERVER;

public class SearchHandler extends APIClient<SearchEntity> {
    public SearchHandler(APIClientDelegation<SearchEntity> delegation) {
        super(delegation);
    }

    /**
     * Halls in a prefecture (region) and, when given, a city; limit per page from offset.
     */
    public void searchByByArea(String region, String city, int limit, int offset) {
        SearchAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(SearchAPI.class);
        callApi(api.searchByArea(region, city, limit, offset));
    }

    /**
     * Halls matching keyword; limit per page from offset.
     */
    public void searchFreeWord(String keyword, int limit, int offset) {
        SearchAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(SearchAPI.class);
        callApi(api.searchFreeWord(keyword, limit, offset));
    }

    /**
     * Halls around a place, longitude first.
     */
    public void searByLocation(double longitude, double latitude) {
        SearchAPI api = APIBuilder
                .getInstance(SERVER._MARUHAN)
                .createService(SearchAPI.class);
        callApi(api.searchByLocation(longitude, latitude));
    }
}
