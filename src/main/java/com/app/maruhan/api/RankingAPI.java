/*
 * Endpoints for machine rankings, either overall or limited to given halls, plus a hidden-hall
 * list and machine thumbnail lookups. The ranking calls share the version prefix, while the
 * thumbnail calls have none and resolve straight under the base URL.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.DataThumbnailEntity;
import com.app.maruhan.model.RankingListEntity;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RankingAPI {
    String version = "v1.7.3/";

    /**
     * The reply is an untyped JsonObject that the caller reads by key.
     */
    @GET(version + "machine/ranking/invisible_halls")
    Observable<JsonObject> getInvisibleHall();

    /**
     * type is a boxed Integer, so passing null makes Retrofit leave it out of the URL; duration is
     * a primitive and is always sent.
     */
    @GET(version + "machine/ranking/all")
    Observable<RankingListEntity> getRankingAll(@Query(value = "type", encoded = true) Integer type,
                                                @Query(value = "rank_duration_type", encoded = true)  int duration,
                                                @Query(value = "official_numbers", encoded = true) String official_numbers,
                                                @Query(value = "hall_codes", encoded = true) String hall_codes

    );

    /**
     * Same parameters as getRankingAll but with the last two swapped, so arguments must be matched
     * by position to this signature.
     */
    @GET(version + "machine/ranking/myhall")
    Observable<RankingListEntity> getRankingByHall(@Query(value = "type", encoded = true) Integer type,
                                                   @Query(value = "rank_duration_type", encoded = true)  int duration,
                                                   @Query(value = "hall_codes", encoded = true) String hall_code,
                                                   @Query(value = "official_numbers", encoded = true) String officialNumbers
    );

    /**
     * Two methods hit this path: this one returns raw JSON and the next parses into
     * DataThumbnailEntity, so the choice depends on how the caller reads the result.
     */
    @GET("machine/thumburllist")
    Observable<JsonObject> getThumbnailMachine(@Query(value = "examinations", encoded = true) String examinations);

    @GET("machine/thumburllist")
    Observable<DataThumbnailEntity> getThumbnailMachineList(@Query(value = "examinations", encoded = true) String examinations);
}
