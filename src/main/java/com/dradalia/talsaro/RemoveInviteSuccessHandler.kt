/*
 * Reports a successful invite deletion as code 200, then closes progress.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.presentation.livedata.emit

internal class RemoveInviteSuccessHandler(private val response: ApiResult, private val viewModel: MainViewModel) {
    operator fun invoke() {
        // This is only a type check, and it throws ClassCastException for a Failure.
        response as ApiResult.Success
        viewModel.deleteInviteCompletedSource.emit(200)
        viewModel.closeProgressSource.emit()
    }
}
