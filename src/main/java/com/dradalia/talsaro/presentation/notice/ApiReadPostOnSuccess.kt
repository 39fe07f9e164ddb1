/*
 * Hands the body of a successful post read to the view model for display.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.BoardModel

internal class ApiReadPostOnSuccess(
    private val success: ApiResult.Success,
    private val model: NoticeReadViewModel
) {
    suspend operator fun invoke() {
        // The cast is nullable, so a null body is passed on, not rejected.
        model.loadBoardContent(success.body as BoardModel?)
    }
}
