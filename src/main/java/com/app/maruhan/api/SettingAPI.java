/*
 * Fetches the setting.json config file from config/, relative to the base URL.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.SettingEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface SettingAPI {
    @GET("config" + "/" + "setting.json")
    Observable<SettingEntity> getSettingFromServer();
}
