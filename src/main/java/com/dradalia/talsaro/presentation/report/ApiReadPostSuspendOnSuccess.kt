/*
 * Hands the body of a successful post read to the view model as a nullable BoardModel.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.BoardModel

suspend fun apiReadPostSuspendOnSuccess(suspendOnSuccess: ApiResult, viewModel: ReportReadViewModel) {
    val response = suspendOnSuccess as ApiResult.Success
    // A null body is passed on as null, and a body of another type throws ClassCastException.
    viewModel.loadBoardContent(response.body as BoardModel?)
}
