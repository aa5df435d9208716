/*
 * Looks up an address by zip code at the root path of the base URL used for this client.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.ZipCodeResultEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ZipCodeAPI {
    /**
     * The leading slash makes Retrofit resolve against the host root, dropping any path in the
     * base URL.
     */
    @GET("/")
    Observable<ZipCodeResultEntity> getZipCode(@Query(value = "zipcode", encoded = true) String zip_code);
}
