/*
 * Endpoints for the user's registered halls: list, register, remove, and the machines of one model
 * across several halls. Reading and registering use this interface's version, while removal is a
 * POST under UserAPI.version.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.MyHallListEntity;
import com.app.maruhan.model.MyHallRegistrationResult;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyHallAPI {
    String version = "v1.7.3/";

    @GET(version + "user/myhalls")
    Observable<MyHallListEntity> getMyHallByUserId(@Query(value = "user_id", encoded = true) int userId);

    /**
     * Registration is a GET with both user id and hall code in the query string.
     */
    @GET(version + "user/myhalls/register")
    Observable<MyHallRegistrationResult> registerMyHall(@Query(value = "user_id", encoded = true) int userId,
                                                        @Query(value = "hall_code", encoded = true) String hallCode);

    @POST(UserAPI.version + "user/myhalls/remove")
    Observable<MyHallRegistrationResult> removeMyHall(@Query(value = "user_id", encoded = true) int userId,
                                                      @Query(value = "hall_code", encoded = true) String hallCode);

    /**
     * The reply is an untyped JsonObject read by key at the caller; codes is one string carrying
     * several hall codes.
     */
    @GET(version + "user/myhalls/machines")
    Observable<JsonObject> getHallMachine(@Query(value = "hall_codes", encoded = true) String codes,
                                          @Query(value = "model_code", encoded = true) String model_code);
}
