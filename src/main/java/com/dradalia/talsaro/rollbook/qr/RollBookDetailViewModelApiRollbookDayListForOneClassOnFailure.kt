/*
 * Absorbs a failed one-class day list request when finishDayListLoadingFailed returns true, or
 * else when isErrorHandle returns true; otherwise rethrows it as KApiException.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun RollBookDetailViewModel.apiRollbookDayListForOneClassOnFailure(response: ApiResult) {
                    val failure = response as ApiResult.Failure
                    var isHandled = false
                    if (finishDayListLoadingFailed()) isHandled = true
                    
                    // Checked only after finishDayListLoadingFailed returns false.
                    if (!isHandled && failure.isErrorHandle()) isHandled = true
                    if (!isHandled) {
                        throw KApiException(failure)
                    }
}
