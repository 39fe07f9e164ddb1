/*
 * Checks only that a failed child content-list request is a Failure, and does nothing more.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult

fun apiContentListForChildSuspendOnFailure(suspendOnFailure: ApiResult) {
    // This cast throws ClassCastException for any result that is not a Failure.
    suspendOnFailure as ApiResult.Failure
}
