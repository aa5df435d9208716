/*
 * Fetches the probability.json config file from config/, relative to the base URL.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.ProbabilityEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ProbabilityAPI {

    @GET("config" + "/" + "probability.json")
    Observable<ProbabilityEntity> getProbability();
}
