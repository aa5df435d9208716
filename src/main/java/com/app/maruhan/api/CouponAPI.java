/*
 * Retrofit endpoint that fetches the coupon list for one hall code, under
 * GameHistoryAPI.versionGET's path prefix.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.CouponListEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CouponAPI {
    @GET(GameHistoryAPI.versionGET + "coupon")
    Observable<CouponListEntity> getCouponInfo(@Query(value = "hall_code", encoded = true) String code);
}
