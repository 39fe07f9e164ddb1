/*
 * Turns an API failure that its error handler did not deal with into a thrown KApiException.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun checkMemberAddFailure(onFailure: ApiResult) {
    // The argument must be a Failure, because any other ApiResult makes this cast throw
    // ClassCastException.
    val failure = onFailure as ApiResult.Failure
    val handled = failure.isErrorHandle()
    if (!handled) {
        throw KApiException(failure)
    }
}
