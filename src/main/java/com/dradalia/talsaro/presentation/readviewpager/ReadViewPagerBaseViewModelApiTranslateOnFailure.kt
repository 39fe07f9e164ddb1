/*
 * Reports a failed translation call as a toast and never rethrows.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult

fun ReadViewPagerBaseViewModel.onApiTranslateFailure(apiResponse: ApiResult) {
    val failure = apiResponse as  ApiResult.Failure
    // A 413 gets a fixed too-many-characters message; every other code shows the failure's own
    // errorMessage.
    if (failure.code == 413) {
        showToast(
            StringResourceIds.fail_translate_char_too_large,
            3
        )
    } else {
        showToast(
            failure.errorMessage,
            3
        )
    }
}
