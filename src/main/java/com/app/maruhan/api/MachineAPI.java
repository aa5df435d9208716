/*
 * Endpoints for machine rankings, new arrivals and keyword search, which share
 * ResultSearchMachineEntity and limit/offset paging, plus an official-number check. Only the check
 * carries a version prefix; the other paths resolve directly under the base URL. Every query value
 * is sent without URL encoding.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.ExaminationResultEntity;
import com.app.maruhan.model.ResultSearchMachineEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MachineAPI {

    @GET("contents/machine/ranking/pachinko")
    Observable<ResultSearchMachineEntity> getPachikoMachines(@Query(value = "limit", encoded = true) int limit
            , @Query(value = "offset", encoded = true) int offset);

    @GET("contents/machine/ranking/pachislot")
    Observable<ResultSearchMachineEntity> getSlotMachines(@Query(value = "limit", encoded = true) int limit
            , @Query(value = "offset", encoded = true) int offset);

    /**
     * machine_type is an int filter here and in searchFreeWord, while the two ranking methods pick
     * the type by path instead.
     */
    @GET("contents/machine/newarrivals")
    Observable<ResultSearchMachineEntity> getNewArrival(@Query(value = "machine_type", encoded = true) int machine_type
            , @Query(value = "limit", encoded = true) int limit
            , @Query(value = "offset", encoded = true) int offset);

    /**
     * keyword is sent unencoded, so spaces or non-ASCII text must be percent-encoded by the
     * caller.
     */
    @GET("contents/machine/search")
    Observable<ResultSearchMachineEntity> searchFreeWord(@Query(value = "keyword", encoded = true) String keyword, @Query(value = "machine_type", encoded = true) int machine_type
            , @Query(value = "limit", encoded = true) int limit
            , @Query(value = "offset", encoded = true) int offset);

    /**
     * official_numbers is a single string; joining several numbers into it is left to the caller.
     */
    @GET("v1.7.3/examination/check")
    Observable<ExaminationResultEntity> checkOfficialNumber(@Query(value = "official_numbers", encoded = true) String officialNumbers);
}
