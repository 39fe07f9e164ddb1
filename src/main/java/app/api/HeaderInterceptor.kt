/*
 * Adds authorization, device, content and language headers to each request, plus at most one role
 * assignment header. It then passes the builder to getRequestHeader, which subclasses can override
 * before the request proceeds. Any exception becomes a synthetic response through
 * ErrorResponses.rebuild.
 */
package app.api

import com.dradalia.talsaro.data.OAuthToken
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.util.DeviceUtil
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            // Copies the token currently held in OAuthToken into the shared ApiManager.token, so
            // the Authorization header below uses the latest token on every request.
            ApiManager.token = OAuthToken.oAuthToken
            val requestBuilder = request.newBuilder()
                .header("User-Agent", DeviceUtil.getUserAgent() + " " + DeviceUtil.getCustomAgentTalsaro())
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + ApiManager.token)
                .header("x-device-id", DeviceUtil.mDeviceId)
                .header("Accept-Language", Locale.getDefault().language)
            // Role-specific assignment header, chosen by role type
            InfoManager.myRole?.let { role ->
                if (role.assignNo > 0) {
                    // The header is added only when assignNo is positive and roleType is 1, 2 or
                    // 3. Any other role type adds nothing.
                    when (role.roleType) {
                        1 -> requestBuilder.header("x-employment", role.assignNo.toString())
                        2 -> requestBuilder.header("x-enrollment", role.assignNo.toString())
                        3 -> requestBuilder.header("x-contract", role.assignNo.toString())
                    }
                }
            }
            chain.proceed(getRequestHeader(requestBuilder).build())
        } catch (ex: Exception) {
            ErrorResponses.rebuild(request, ex, "HeaderInterceptor")
        }
    }

    /**
     * Runs after the common headers are set, so an override can add headers or replace them, since
     * header() overwrites a header of the same name. The default leaves the builder unchanged.
     */
    open fun getRequestHeader(reqBuilder: Request.Builder): Request.Builder {
        return reqBuilder
    }
}
