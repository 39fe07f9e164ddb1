/*
 * Closes progress after a failed write, then throws KApiException unless the failure's
 * isErrorHandle flag is set.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun ReturnHomeWriteActivity.onApiReturnWriteFailure(response: ApiResult) {
    (response as ApiResult.Failure)
    closeProgress()
    if (!response.isErrorHandle) {
        throw KApiException(response)
    }
}
