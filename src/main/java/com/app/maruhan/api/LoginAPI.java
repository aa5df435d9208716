/*
 * Posts login credentials and fetches the hall list offered at login.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.LoginEntity;
import com.app.maruhan.model.LoginHallListEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginAPI {
    /**
     * Credentials go as form fields in the body, while hall_code and user_id ride in the URL;
     * Retrofit drops a null query value, so either can be left out.
     */
    @FormUrlEncoded
    @POST(UserAPI.version + "login")
    Observable<LoginEntity> login(@Field("id") String email,
                                  @Field("password") String password,
                                  @Query("hall_code") String hallCode,
                                  @Query("user_id") String userId
    );

    /**
     * The card_type=2 filter is part of the path literal, which is why getHalls takes no
     * arguments.
     */
    @GET("v1.7.3/common/card_halls" + "?card_type=2")
    Observable<LoginHallListEntity> getHalls();

}
