/*
 * Lists a hall's machines of one model on a given date; all three query values are sent without
 * URL encoding, so callers must pre-encode them.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.ChildHallsEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HallMachineAPI {
    @GET(SearchAPI.version + "hall/machines")
    Observable<ChildHallsEntity> getHallMachine(@Query(value = "hall_code", encoded = true) String hallCode,
                                                @Query(value = "model_code", encoded = true) String model,
                                                @Query(value = "date", encoded = true) String date);
}
