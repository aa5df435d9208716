/*
 * Fetches the app's Android version config JSON from the configured base URL.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.AppVersion;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface AppVersionAPI {

    @GET("config/android.json")
    Observable<AppVersion> checkUpdateVersion();

}
