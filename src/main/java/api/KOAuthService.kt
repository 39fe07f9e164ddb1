package api

import com.dradalia.talsaro.network.model.oauth.OAuthModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * OAuth token endpoints of the service API; their fields are sent form-encoded. The client adds
 * the app's Basic authorization.
 */
interface KOAuthService {
    @FormUrlEncoded
    @POST("/o/token/")
    suspend fun getToken(
        @Field("grant_type") grantType: String,
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("expires_in") expiresIn: Int?
    ): Response<OAuthModel>

    @FormUrlEncoded
    @POST("/o/token/")
    suspend fun getToken(
        @Field("grant_type") grantType: String,
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("scope") scope: String
    ): Response<OAuthModel>

    /** Not suspending, so the authenticator can run it on OkHttp's thread. */
    @FormUrlEncoded
    @POST("/o/token/")
    fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("expires_in") expiresIn: Int?
    ): Call<OAuthModel>

    @FormUrlEncoded
    @POST("/o/revoke_token/")
    suspend fun revokeToken(@Field("token") token: String): Response<ResponseBody>
}
