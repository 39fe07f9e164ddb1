/*
 * Sorts the outcome of a Retrofit call into one of three cases: Success for a usable response,
 * Failure.Error for an HTTP error response, and Failure.ExceptionFailure for a thrown exception.
 * Each case copies what it needs from the response or exception when it is constructed. Failure
 * fields have protected setters, so only the subclasses fill them, while callers may set
 * errorHandle, errCode and errMsg.
 */
package com.dradalia.talsaro.data.retrofit

import com.dradalia.talsaro.util.JsonBundleMapper
import java.io.IOException
import okhttp3.Headers
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Response

sealed class ApiResult {

    /**
     * Code, headers, raw response and body are read once at construction and kept as plain fields.
     */
    data class Success(val response: Response<*>) : ApiResult() {

        val code = response.code()
        val headers: Headers = response.headers()
        val raw: okhttp3.Response = response.raw()

        val body: Any? = response.body()

        /** The body under the name that the older callers read it by. */
        val data: Any?
            get() = body

        override fun toString(): String {
            return "[KApiResponse.Success](data=$body)"
        }
    }

    sealed class Failure : ApiResult() {
        /**
         * Callers set this after handling the failure, and nothing in this class resets it.
         */
        var errorHandle = false

        /** True once an error handler has dealt with this failure; callers read it in both forms. */
        val isErrorHandle: Boolean
            get() = errorHandle

        /**
         * The isErrorHandle getter and this function would share one JVM signature, so Java sees
         * this function as isErrorHandled.
         */
        @JvmName("isErrorHandled")
        fun isErrorHandle() = errorHandle

        var errorMessage: String = ""
            protected set

        var errorBodyString: String = ""
            protected set

        /**
         * Only Error's init replaces this value, so an ExceptionFailure always reports 997.
         */
        var code = 997
            protected set

        var errCode = ""
        var errMsg = ""

        data class Error(val response: Response<*>) : Failure() {

            val headers: Headers = response.headers()
            val raw: okhttp3.Response = response.raw()
            val errorBody: ResponseBody? = response.errorBody()
            val message: String = response.message()

            init {
                code = response.code()

                // An OkHttp error body can be read only once, so its text is kept here, and a read
                // failure leaves it empty.
                errorBodyString = if (errorBody == null) {
                    ""
                } else {
                    try {
                        errorBody.string() ?: ""
                    } catch (e: IOException) {
                        ""
                    }
                }

                // If the body is not JSON and the lookup throws JSONException, errCode becomes ""
                // and errorMessage falls back to the whole body text.
                errCode = try {
                    JsonBundleMapper.getValue(errorBodyString, "err_code")
                } catch (e: JSONException) {
                    ""
                }

                // Prefer the server's error code; fall back to the raw error body.
                errorMessage = if (errCode.isEmpty())
                    errorBodyString
                else
                    errCode

                errMsg = try {
                    JsonBundleMapper.getValue(errorBodyString, "err_msg")
                } catch (e: JSONException) {
                    ""
                }
            }

            override fun toString(): String {
                // For example, a 500 response with an empty body prints
                // "[KApiResponse.Failure.Error-500](errorResponse=...)".
                return if (errorMessage.isNullOrEmpty())
                    "[KApiResponse.Failure.Error-${code}](errorResponse=$response)"
                else
                    errorMessage
            }
        }

        data class ExceptionFailure(val exception: Throwable) : Failure() {
            init {
                // The message is tried first, then the localized message, then an empty string.
                errorMessage = exception.message ?: exception.localizedMessage ?: ""
            }

            override fun toString(): String {
                return "[KApiResponse.Failure.Exception]" +
                        "(message=$errorMessage)"
            }
        }
    }
}
