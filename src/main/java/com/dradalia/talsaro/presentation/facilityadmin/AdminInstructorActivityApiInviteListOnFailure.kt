package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Rethrows as KApiException only when the failure was not already handled.
 */
fun apiInviteListOnFailure(failure: ApiResponse2.Failure){
        if(!failure.isErrorHandle()){
                throw KApiException(failure)
        }
}
