/*
 * Rethrows an invite-list failure as KApiException unless isErrorHandle reports it as handled.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun apiInviteListOnFailure(failure: ApiResult.Failure){
        if(!failure.isErrorHandle()){
                throw KApiException(failure)
        }
}
