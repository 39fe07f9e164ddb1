/*
 * Declares a single parameterless GET that fetches the Android version list asynchronously into a
 * VersionsModel.
 */
package com.dradalia.talsaro.network;

import com.dradalia.talsaro.network.model.version.VersionsModel;

import retrofit.Callback;
import retrofit.http.GET;

public interface AppVersionService {
    @GET("/dn/talsaro/versions/talsaro/android")
    void version_android(Callback<VersionsModel> cb);
}
