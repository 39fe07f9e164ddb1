/*
 * Marks a run as failed through the shared BooleanRef, then throws the failure as a KApiException
 * unless isErrorHandle reports it as handled.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import kotlin.jvm.internal.Ref

fun AdminBabyDetailActivity.checkOutAllFailure(onFailure: ApiResult.Failure, isSuccess: Ref.BooleanRef) {
    isSuccess.element = false
    if (!onFailure.isErrorHandle()) {
        throw KApiException(onFailure)
    }
}
