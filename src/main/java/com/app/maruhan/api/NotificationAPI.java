/*
 * Notice and hall-news endpoints like HomeScreenAPI's, but taking hall codes as a list; Retrofit
 * turns each element into its own parameter, e.g. [A, B] gives hall_codes=A&hall_codes=B.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.InformationEntities;
import com.app.maruhan.model.NotificationEntities;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NotificationAPI {
    String version = "v1.7.3/";

    @GET(version + "common/info")
    Observable<NotificationEntities> getListNotification(@Query(value = "hall_codes", encoded = true) List<String> codes);

    @GET(version + "user/myhalls/news")
    Observable<InformationEntities> getNewMyHallInformation(@Query(value = "hall_codes", encoded = true) List<String> codes);
}
