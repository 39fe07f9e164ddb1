/*
 * Declares the Retrofit endpoints for advertising: one GET that loads the ad set for a user,
 * device and country, and POSTs that report show, play, click and never events for popups, banners
 * and notifications. Every method returns void and delivers its result through the Callback given
 * as its last argument. Most event calls take the item id in the path and the user and device ids
 * as query parameters; bannerShow instead sends its data as a body.
 */
package com.dradalia.talsaro.network;

import com.dradalia.talsaro.network.model.ad.AdsBanner;
import com.dradalia.talsaro.network.model.ad.AdsModel;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ApiAdService {
    /////////////////////////////////////////////////////
    // Advertisement Event
    /////////////////////////////////////////////////////

    @GET("/v1_2/ads/")
    void get_ads(@Query("user_type") String user_type,
                 @Query("user_id") String user_id,
                 @Query("device_id") String device_id,
                 @Query("country_code") String country_code,
                 Callback<AdsModel> cb);

    /**
     * Callback<Response> hands back the raw HTTP response, since these event calls have no body
     * model to convert into.
     */
    @POST("/v1_2/popups/{popup_id}/show/")
    void popupShow(@Path("popup_id") int popup_id,
                   @Query("user_id") String user_id,
                   @Query("device_id") String device_id,
                   Callback<Response> cb);

    @POST("/v1_2/popups/{popup_id}/play/")
    void popupPlay(@Path("popup_id") int popup_id,
                   @Query("user_id") String user_id,
                   @Query("device_id") String device_id,
                   Callback<Response> cb);

    @POST("/v1_2/popups/{popup_id}/click/")
    void popupClick(@Path("popup_id") int popup_id,
                    @Query("user_id") String user_id,
                    @Query("device_id") String device_id,
                    Callback<Response> cb);

    /**
     * Unlike the other popup events, this one posts to the v1 path rather than v1_2.
     */
    @POST("/v1/popups/{popup_id}/never/")
    void popupNever(@Path("popup_id") int popup_id,
                    @Query("user_id") String user_id,
                    @Query("device_id") String device_id,
                    Callback<Response> cb);

    /**
     * Reports many banners in one request by sending the whole list as a request body through the
     * adapter's converter, with no user or device query parameters.
     */
    @POST("/v1_2/banners/show/")
    void bannerShow(@Body ArrayList<AdsBanner> adsBanner_ids,
                    Callback<Response> cb);

    @POST("/v1_2/banners/{banner_id}/click/")
    void bannerClick(@Path("banner_id") int banner_id,
                     @Query("user_id") String user_id,
                     @Query("device_id") String device_id,
                     Callback<Response> cb);

    @POST("/v1_2/notifications/{notification_id}/show/")
    void notificationShow(@Path("notification_id") int notification_id,
                          @Query("user_id") String user_id,
                          @Query("device_id") String device_id,
                          Callback<Response> cb);

    @POST("/v1_2/notifications/{notification_id}/click/")
    void notificationClick(@Path("notification_id") int notification_id,
                           @Query("user_id") String user_id,
                           @Query("device_id") String device_id,
                           Callback<Response> cb);
}
