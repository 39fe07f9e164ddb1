package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.BoardModel

suspend fun apiReadPostSuspendOnSuccess1(suspendOnSuccess: ApiResponse2, viewModel: ReportReadViewModel) {
    val response = suspendOnSuccess as ApiResponse2.Success
    // A null body is passed on as null; a body of another type throws.
    viewModel.loadBoardContent(response.body as BoardModel?)
}
