/*
 * Retrofit endpoints for the home screen: ad video, forced popup, top image, notices, native ads
 * and news for the user's halls, all under defaultVersion.
 */
package com.app.maruhan.api;

import com.app.maruhan.model.AdVideoEntity;
import com.app.maruhan.model.DataImageTopEntity;
import com.app.maruhan.model.ForcePopupEntities;
import com.app.maruhan.model.InformationEntities;
import com.app.maruhan.model.NativeAdEntities;
import com.app.maruhan.model.NotificationEntities;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeScreenAPI {
    /**
     * Separate constant from the other v1.7.3 prefixes, so changing it moves only these six
     * endpoints.
     */
    String defaultVersion = "v1.7.3/";

    @GET(defaultVersion + "common/advideo")
    Observable<AdVideoEntity> getAdVideo();

    /**
     * hall_codes is one preformatted string, while NotificationAPI passes a list that Retrofit
     * expands into repeated parameters.
     */
    @GET(defaultVersion + "common/forcepopup")
    Observable<ForcePopupEntities> getForcePopup(@Query(value = "hall_codes", encoded = true) String code);

    /**
     * os is the only parameter in this interface that Retrofit URL-encodes.
     */
    @GET(defaultVersion + "common/top_image")
    Observable<DataImageTopEntity> getImageTop(@Query("os") String param);

    @GET(defaultVersion + "common/info")
    Observable<NotificationEntities> getListNotification(@Query(value = "hall_codes", encoded = true) String hallCode);

    @GET(defaultVersion + "common/native_ads")
    Observable<NativeAdEntities> getNativeAd(@Query(value = "hall_codes", encoded = true) String hallCode);

    @GET(defaultVersion + "user/myhalls/news")
    Observable<InformationEntities> getNewMyHallInformation(@Query(value = "hall_codes", encoded = true) String hallCodes);

}
