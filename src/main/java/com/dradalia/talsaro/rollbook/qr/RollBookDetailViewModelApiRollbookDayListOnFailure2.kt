package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2 as ApiResponse
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun RollBookDetailViewModel.apiRollbookDayListOnFailure2(response: ApiResponse) {
                    val failure = response as ApiResponse.Failure
                    var isHandled = false
                    // The same order holds as in the other day list handler: loading cleanup
                    // first, then the shared error check.
                    if (finishDayListLoadingFailed()) isHandled = true
                    
                    if (!isHandled && failure.isErrorHandle()) isHandled = true
                    if (!isHandled) {
                        throw KApiException(failure)
                    }
}
