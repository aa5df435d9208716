/*
 * Lists machine models in one hall, filtered by ps_type and an int type, under SearchAPI.version;
 * hall code and ps_type are sent without URL encoding.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.ListChildHallEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MachineModelAPI {
    @GET(SearchAPI.version + "hall/machine/models")
    Observable<ListChildHallEntity> machineModel(@Query(value = "hall_code", encoded = true) String hallCode,
                                                 @Query(value = "ps_type", encoded = true) String ps_type,
                                                 @Query(value = "type", encoded = true) int type);
}
