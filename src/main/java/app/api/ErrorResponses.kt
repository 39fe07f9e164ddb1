/*
 * Turns an exception into a synthetic OkHttp Response, so interceptors can return a result instead
 * of throwing. The exception type selects a status code from 994 to 997 and a reason text. The
 * reason is logged through AppLog. The response carries the original request, HTTP/1.1 and the
 * exception message as a plain-text body.
 */
package app.api

import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.UserCancellationException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.TimeoutCancellationException
import logging.AppLog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.StreamResetException

object ErrorResponses {
    @JvmStatic
    fun rebuild(
        request: Request,
        e: Exception,
        fromInterceptor: String
    ): Response {
        val exceptionMessage = e.message ?: ""
        var reason = ""
        // 996 remains for branches that set no code: socket and DNS errors, stream resets and SSL
        // handshake failures.
        var code = 996
        // The first matching branch wins, so the typed IOException subclasses are caught before
        // the generic "Canceled" check.
        when {
            e is SocketException || e is SocketTimeoutException || e is UnknownHostException -> {
                reason =
                    MyApp.get().getString(StringRes.msg_error_network) + " " + e::class.java.simpleName
            }
            // Only the code changes, so reason stays empty and the response message is an empty
            // string.
            e is TimeoutCancellationException -> code = 995 // kotlinx.coroutines timeout
            e is UserCancellationException -> {
                code = 994
                reason = "User Cancel"
            }
            e is StreamResetException -> reason =
                "Network error in OkHttp3 : " + e::class.java.simpleName
            // contentEquals with ignoreCase compares the whole message, so it must be exactly
            // "Chain validation failed" in any letter case.
            e is SSLHandshakeException -> reason = if (exceptionMessage.contentEquals("Chain validation failed", true)) {
                "Check device datetime"
            } else {
                "Network error in " + e::class.java.simpleName
            }
            // An IOException whose message is exactly "Canceled" is treated like a user
            // cancellation and also gets code 994.
            e is IOException && e.message == "Canceled" -> {
                code = 994
                reason = "User Cancel"
            }
            else -> {
                // Every exception that matched no earlier branch, including those that are not
                // IOExceptions, lands here.
                reason = MyApp.get().getString(StringRes.error_occurred) + " [997] " + e::class.java.simpleName
                code = 997
            }
        }
        AppLog.report(CrashlyticsKey.INTERCEPTOR, "$fromInterceptor:$reason", exceptionMessage)
        // A null exception message becomes an empty body.
        val responseBuilder = Response.Builder()
            .code(code)
            .body(exceptionMessage.toResponseBody("text/plain".toMediaType()))
            .protocol(Protocol.HTTP_1_1)
            .request(request)
        // For 997 the response message is the localized error_code string formatted with 997, so
        // the detailed reason reaches only the log.
        if (code == 997) {
            responseBuilder.message(MyApp.get().getString(StringRes.error_code, 997))
        } else {
            responseBuilder.message(reason)
        }
        return responseBuilder.build()
    }
}
