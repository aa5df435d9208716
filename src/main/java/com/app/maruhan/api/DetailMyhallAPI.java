/*
 * Retrofit endpoint that fetches one hall's detail by hall code, with the path built from
 * RankingAPI.version plus hall/detail.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.DetailMyhallEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DetailMyhallAPI {
    @GET(RankingAPI.version + "hall/detail")
    Observable<DetailMyhallEntity> detailMyhall(@Query(value = "hall_code", encoded = true) String code);
}
