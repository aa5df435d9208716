/*
 * Defines event calendar endpoints (filtered by hall_codes) and revenue calendar endpoints
 * (game-history), each in three forms. One covers a range from from_date to to_date, one loads
 * forward from from_date, and one loads backward up to to_date. When limit is null, Retrofit
 * leaves it out of the query.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.DataEventEntity;
import com.app.maruhan.model.DataRevenueEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CalendarAPI {

    String version = "v1.7.3/";

    @GET(version + "event")
    Observable<DataEventEntity> getEventCalendar(@Query("hall_codes") String hall_codes,
                                                 @Query("from_date") String from_date,
                                                 @Query("to_date") String to_date,
                                                 @Query("limit") Integer limit);

    /**
     * Has no hall filter and no limit; only the date range is sent.
     */
    @GET(version + "game-history")
    Observable<DataRevenueEntity> getRevenueCalendar(@Query("from_date") String from_date,
                                                 @Query("to_date") String to_date);

    /**
     * Sends only a lower date bound, so the server decides how far forward results go, up to
     * limit.
     */
    @GET(version + "event")
    Observable<DataEventEntity> getEventCalendarLoadMoreFuture(@Query("hall_codes") String hall_codes,
                                                               @Query("from_date") String from_date,
                                                               @Query("limit") Integer limit);

    @GET(version + "game-history")
    Observable<DataRevenueEntity> getRevenueCalendarLoadMoreFuture(@Query("from_date") String from_date,
                                                               @Query("limit") Integer limit);

    /**
     * Sends only an upper date bound for loading earlier events.
     */
    @GET(version + "event")
    Observable<DataEventEntity> getEventCalendarLoadMorePast(@Query("hall_codes") String hall_codes,
                                                             @Query("to_date") String to_date,
                                                             @Query("limit") Integer limit);

    @GET(version + "game-history")
    Observable<DataRevenueEntity> getRevenueCalendarLoadMorePast(@Query("to_date") String to_date,
                                                             @Query("limit") Integer limit);
}
