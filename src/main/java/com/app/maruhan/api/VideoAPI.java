/*
 * Paged video lists, selected either by ps_type or by model code, under version.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.ListVideoEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VideoAPI {
    String version = "v1.7.3/";
    /**
     * Every parameter here is URL-encoded by Retrofit, unlike most interfaces in this package;
     * ps_type is an int here, while MachineModelAPI sends it as a string.
     */
    @GET(version + "common/videos")
    Observable<ListVideoEntity> getListVideo(@Query("ps_type") int type,
                                             @Query("limit") int limit,
                                             @Query("offset") int offset);

    @GET(version + "common/model/videos")
    Observable<ListVideoEntity> getModelListVideos(@Query("model_code") String code,
                                                   @Query("limit") int limit,
                                                   @Query("offset") int offset);
}
