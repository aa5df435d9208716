/*
 * Hall lookups by keyword, around a coordinate, or by a list of hall sequence numbers, all without
 * a version prefix.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.ExternalListHallEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchExtHallAPI {
    /**
     * keyword is sent unencoded; sort is an int code passed through as is.
     */
    @GET("hall/search")
    Observable<ExternalListHallEntity> searchHall(@Query(value = "keyword", encoded = true) String keyword,
                                                  @Query(value = "limit", encoded = true) int limit,
                                                  @Query(value = "offset", encoded = true) int offset,
                                                  @Query(value = "sort", encoded = true) int sort);

    /**
     * coord is one preformatted string sent unencoded, so the caller chooses its separator.
     */
    @GET("hall/aroundlist")
    Observable<ExternalListHallEntity> getAroundHalls(@Query(value = "coord", encoded = true) String coord,
                                                      @Query(value = "limit", encoded = true) int limit,
                                                      @Query(value = "offset", encoded = true) int offset);

    /**
     * hall_seq_list is the only value in this interface that Retrofit URL-encodes.
     */
    @GET("hall/updfavoritelist")
    Observable<ExternalListHallEntity> getHallBySeq(@Query("hall_seq_list") String hall_seq_list);
}
