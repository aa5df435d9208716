/*
 * Looks up the cities of one region, passed unencoded, under SearchAPI's version prefix.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.ResultEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProvinceAPI {
    @GET(SearchAPI.version + "common/cities")
    Observable<ResultEntity> searchCity(@Query(value = "region", encoded = true) String region);

}
