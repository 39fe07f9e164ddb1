/*
 * Reloads the alarm list after a failed delete, then throws KApiException unless the failure is
 * marked as already handled.
 */
package com.dradalia.talsaro.alarmcenter

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun handleDeleteFailure(failure: ApiResult.Failure, fragment: AlarmCenterFragment) {
    fragment.reload()
    if (failure.isErrorHandle)
        return
    throw KApiException(failure)
}
