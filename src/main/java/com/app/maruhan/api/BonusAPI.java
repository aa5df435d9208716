/*
 * Defines Retrofit GET endpoints for per-machine data under the v1.7.3 path prefix: machine info,
 * slump, past data, play history list and history graph. The info and slump calls each have a
 * compare variant that adds a model_code. Each call identifies the machine by hall_code and
 * machine_id query parameters and returns an RxJava Observable of the parsed entity. Retrofit
 * leaves out null String query values.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.DataBonusEntity;
import com.app.maruhan.model.DataHistoryGraphEntity;
import com.app.maruhan.model.DataHistoryListEntity;
import com.app.maruhan.model.DataOldDataEntity;
import com.app.maruhan.model.DataSlumpEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BonusAPI {
    /**
     * Joined onto every path in this interface, so "machine/info" is requested as
     * "v1.7.3/machine/info" relative to the base URL; CalendarAPI and ChartAnalysisAPI declare
     * their own copies.
     */
    String version = "v1.7.3/";

    @GET(version + "machine/info")
    Observable<DataBonusEntity> getMachineInfo(@Query("hall_code") String hall_code,
                                               @Query("machine_id") String machine_id,
                                               @Query("date") String date );
    /**
     * Same endpoint family as getMachineInfo with an extra model_code for comparison.
     */
    @GET(version + "machine/info/compare")
    Observable<DataBonusEntity> getMachineInfoCompare(@Query("hall_code") String hall_code,
                                               @Query("machine_id") String machine_id,
                                               @Query("model_code") String model_code,
                                               @Query("date") String date);

    @GET(version + "machine/slump")
    Observable<DataSlumpEntity> getMachineSlump(@Query("hall_code") String hall_code,
                                      @Query("machine_id") String machine_id,
                                      @Query("date") String date );

    @GET(version + "machine/slump/compare")
    Observable<DataSlumpEntity> getMachineSlumpCompare(@Query("hall_code") String hall_code,
                                      @Query("machine_id") String machine_id,
                                      @Query("model_code") String model_code,
                                      @Query("date") String date);

    /**
     * Takes an item selector instead of a date.
     */
    @GET(version + "machine/pastdata")
    Observable<DataOldDataEntity> getMachinePastData(@Query("hall_code") String hall_code,
                                                     @Query("machine_id") String machine_id,
                                                     @Query("item") String item);

    /**
     * Pages with limit and offset as primitive ints, so both are always sent; limit 20 with offset
     * 40 asks for the third page of 20.
     */
    @GET(version + "machine/history")
    Observable<DataHistoryListEntity> getMachineHistoryList(@Query("hall_code") String hall_code,
                                                            @Query("machine_id") String machine_id,
                                                            @Query("date") String date,
                                                            @Query("limit") int limit,
                                                            @Query("offset") int offset);

    /**
     * Uses the same machine and date keys as the history list but without paging.
     */
    @GET(version + "machine/history/graph")
    Observable<DataHistoryGraphEntity> getMachineHistoryGraph(@Query("hall_code") String hall_code,
                                                              @Query("machine_id") String machine_id,
                                                              @Query("date") String date);

}
