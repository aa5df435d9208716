/*
 * Posts a NewEventManagerEntity as the request body to a v1.5 path, unlike the v1.7.3 prefix used
 * elsewhere, and emits the NewEventDataEntity reply.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.NewEventDataEntity;
import com.app.maruhan.model.NewEventManagerEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CheckNewEventAPI {

    @POST("v1.5/event/check")
    Observable<NewEventDataEntity> checkNewEvent(@Body NewEventManagerEntity input);
}
