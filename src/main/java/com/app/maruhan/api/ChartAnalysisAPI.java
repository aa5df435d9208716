/*
 * Defines aggregated game-history endpoints that return a raw ResponseBody, so callers must parse
 * the JSON themselves. The hall, maker and machine aggregations take more filters at each level
 * (none, hall_name, then hall_name and maker_name) and page with limit and offset. getAnalysisBody
 * aggregates over a date range.
 */
package com.app.maruhan.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChartAnalysisAPI {

    String version = "v1.7.3/";

    @GET(version + "game-history/aggregation/hall")
    Observable<ResponseBody> getAggregationHallBody(@Query("limit") Integer limit,
                                                    @Query("offset") Integer offset);

    @GET(version + "game-history/aggregation/maker")
    Observable<ResponseBody> getAggregationMakerBody(@Query("hall_name") String hall_name,
                                                    @Query("limit") Integer limit,
                                                    @Query("offset") Integer offset);

    /**
     * Filtered by both hall_name and maker_name, a null value is left out of the query by
     * Retrofit.
     */
    @GET(version + "game-history/aggregation/machine")
    Observable<ResponseBody> getAggregationMachineBody(@Query("hall_name") String hall_name,
                                                     @Query("maker_name") String maker_name,
                                                     @Query("limit") Integer limit,
                                                     @Query("offset") Integer offset);

    @GET(version + "game-history/aggregation")
    Observable<ResponseBody> getAnalysisBody(@Query("from_date") String from_date,
                                                        @Query("to_date") String to_date);



}
