/*
 * Declares form-encoded calls to a token server: getToken and refreshToken post to the same token
 * path with different fields, and revokeToken posts a token to be revoked. refreshToken is
 * synchronous and returns the OAuthModel directly, so it blocks its caller.
 */
package com.dradalia.talsaro.network;

import com.dradalia.talsaro.network.model.oauth.OAuthModel;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface OAuthService {
	@FormUrlEncoded
	@POST("/o/token/")
	void getToken(@Field("grant_type") String grant_type,
			@Field("username") String username,
			@Field("password") String password,
			Callback<OAuthModel> cb);

	@FormUrlEncoded
	@POST("/o/token/")
	OAuthModel refreshToken(@Field("grant_type") String grant_type,
			@Field("refresh_token") String refresh_token);

	@FormUrlEncoded
	@POST("/o/revoke_token/")
	void revokeToken(@Field("token") String token, Callback<Response> cb);
}
