/*
 * Handles a successful schedule read by storing the returned archive model and loading its board
 * content.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel

suspend fun ReadViewPagerBaseViewModel.onApiScheduleReadSuccess(apiResponse: ApiResult) {
    val success = apiResponse as  ApiResult.Success
    val body = success.body as ArchiveModel?
    body?.let {
        setArchiveModel(it)
    }
    // This still runs when the body is null, passing null onward.
    loadBoardContent(success.body?.archiveObject)
}
