package com.dradalia.talsaro.network;

import com.dradalia.talsaro.network.model.oauth.OAuthModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The token endpoints of api.KOAuthService as Retrofit Calls, for the older Java screens that
 * enqueue them (MyApp.mOAuthService). Their fields are sent form-encoded.
 */
public interface OAuthCallService {
    @FormUrlEncoded
    @POST("/o/token/")
    Call<OAuthModel> getToken(@Field("grant_type") String grantType,
                              @Field("username") String username,
                              @Field("password") String password);

    @FormUrlEncoded
    @POST("/o/revoke_token/")
    Call<ResponseBody> revokeToken(@Field("token") String token);
}
