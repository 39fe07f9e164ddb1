package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the notice, handles the outcome on the main thread, then ends the loading state.
internal suspend fun loadNoticeForPinNoticeSetting(model: NoticeReadViewModel) {
    val response = model.noticeRepository.getNotice(model.wrId)
    if (response is ApiResult.Success) {
        withContext(Dispatchers.Main) { onApiNoticeReadForPinNoticeSettingSuccess(response, model) }
    }
    if (response is ApiResult.Failure) {
        withContext(Dispatchers.Main) { onApiNoticeReadForPinNoticeSettingFailure(response) }
    }
    // Runs after either outcome, but a rethrown KApiException from the failure handler skips it.
    model.loadingCompleted(true)
}
