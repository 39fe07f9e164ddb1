package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.center.CenterModel

/**
 * The callback always runs with null before any throw, so callers are told of the failure even
 * when an exception follows.
 */
suspend fun ApiResponse2.Failure.onCenterInfoFailure(
    completed: suspend (CenterModel?) -> Unit
) {
    completed(null)

    if (!isErrorHandle()) {
        throw KApiException(this)
    }
}
