/*
 * Handles a failed link request. HTTP 400 passes the server's message and error code to onFailure.
 * Any other code reports a fixed message with no code.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import java.net.HttpURLConnection

suspend fun linkChildCareChildFailure(failure: ApiResult.Failure, onFailure: suspend (error:String? , errCode: String?)-> Unit){
    when(failure.code){
        HttpURLConnection.HTTP_BAD_REQUEST -> {
            onFailure(failure.errorMessage, failure.errCode)
        }
        else -> {
            onFailure("Link request is failed by an unknown reason...", null)
            // onFailure has already run when this throws for failures not marked as handled.
            if (!failure.isErrorHandle)  throw KApiException(failure)
        }
    }
}
