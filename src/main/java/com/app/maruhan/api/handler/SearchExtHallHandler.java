/*
 * Searches halls on the _EXT_SEARCH_MACHINE server by position, by free word or by seq; every
 * result comes to the delegate given at construction as an ExternalListHallEntity. Unlike the
 * other handlers, each method builds SearchExtHallAPI with a user name and password passed to
 * createService.
 */
package com.app.maruhan.api.handler;

import com.app.maruhan.api.APIBuilder;
import com.app.maruhan.api.SearchExtHallAPI;
import com.app.maruhan.model.ExternalListHallEntity;
import com.app.maruhan.util.Enum.SERVER;

public class SearchExtHallHandler extends APIClient<ExternalListHallEntity> {
    public SearchExtHallHandler(APIClientDelegation<ExternalListHallEntity> delegation) {
        super(delegation);
    }

    /**
     * Halls around coord ("lat,lng") from the _EXT_SEARCH_MACHINE server.
     */
    public void getAroundHalls(String coord, int limit, int offset) {
        SearchExtHallAPI api = APIBuilder
                .getInstance(SERVER._EXT_SEARCH_MACHINE)
                .createService(SearchExtHallAPI.class, "API_USER_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER");
        // A new service is built for each request; nothing is kept between calls.
        callApi(api.getAroundHalls(coord, limit, offset));
    }

    /**
     * Halls matching keyword from the _EXT_SEARCH_MACHINE server, in the given sort order.
     */
    public void searchFreeWord(String keyword, int limit, int offset, int sort) {
        SearchExtHallAPI api = APIBuilder
                .getInstance(SERVER._EXT_SEARCH_MACHINE)
                .createService(SearchExtHallAPI.class, "API_USER_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER");
        callApi(api.searchHall(keyword, limit, offset, sort));
    }

    /**
     * The halls whose seqs are listed in hallSeqs (comma separated).
     */
    public void getHallBySeq(String hallSeqs) {
        SearchExtHallAPI api = APIBuilder
                .getInstance(SERVER._EXT_SEARCH_MACHINE)
                .createService(SearchExtHallAPI.class, "API_USER_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER");
        // hallSeqs goes as one string, so a caller joins several seqs with commas first.
        callApi(api.getHallBySeq(hallSeqs));
    }
}
