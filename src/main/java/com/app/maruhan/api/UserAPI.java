/*
 * User registration and profile update, both POSTs that carry every value in the query string
 * rather than a body; version is also reused by LoginAPI and by MyHallAPI's removal.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.UserEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserAPI {
    String version = "v1.4/";

    /**
     * Registers a device by uuid and os and returns the resulting UserEntity.
     */
    @POST(version + "user/register")
    Observable<UserEntity> getAccessToken(@Query(value = "uuid", encoded = true) String uuid,
                                          @Query(value = "os", encoded = true) String os);

    /**
     * Every profile field is a String sent unencoded, so values such as the birth day and region
     * must be pre-encoded by the caller.
     */
    @POST(version + "user/update")
    Observable<UserEntity> updateUser(@Query(value = "user_id", encoded = true) String user_id,
                                      @Query(value = "sex", encoded = true) String sex,
                                      @Query(value = "birth_day", encoded = true) String birth_day,
                                      @Query(value = "game", encoded = true) String game,
                                      @Query(value = "post_number", encoded = true) String post_number,
                                      @Query(value = "region", encoded = true) String region,
                                      @Query(value = "city", encoded = true) String city,
                                      @Query(value = "os", encoded = true) String os);
}
