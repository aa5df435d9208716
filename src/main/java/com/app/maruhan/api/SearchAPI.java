/*
 * Hall search endpoints by area, keyword or location, plus a machine search inside one hall, all
 * under version.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.ChildHallsEntity;
import com.app.maruhan.model.SearchEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchAPI {
    /**
     * Also the prefix of HallMachineAPI, MachineModelAPI and ProvinceAPI, so changing it moves
     * those paths too.
     */
    String version = "v1.7.3/";

    @GET(version + "hall/search/area")
    Observable<SearchEntity> searchByArea(@Query(value = "region", encoded = true) String region,
                                          @Query(value = "city", encoded = true) String city,
                                          @Query(value = "limit", encoded = true) int limit,
                                          @Query(value = "offset", encoded = true) int offset);

    @GET(version + "hall/search/keyword")
    Observable<SearchEntity> searchFreeWord(@Query(value = "keyword", encoded = true) String keyword,
                                            @Query(value = "limit", encoded = true) int limit,
                                            @Query(value = "offset", encoded = true) int offset);

    /**
     * The only search here without paging; the query names are long and lat, and longitude comes
     * first.
     */
    @GET(version + "hall/search/location")
    Observable<SearchEntity> searchByLocation(@Query(value = "long", encoded = true) double longitude,
                                              @Query(value = "lat", encoded = true) double latitude);

    /**
     * Unlike the other methods here, these three values are URL-encoded by Retrofit, and a null
     * one is left out of the query.
     */
    @GET(version + "hall/machine/search")
    Observable<ChildHallsEntity> searchHallMachine(@Query("hall_code") String hall_code,
                                                   @Query("key_word") String key_word,
                                                   @Query("ps_type") String ps_type);
}
