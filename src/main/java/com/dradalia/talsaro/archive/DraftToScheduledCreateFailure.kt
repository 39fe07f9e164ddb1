package com.dradalia.talsaro.archive

import app.date.DateHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.JsonBundleMapper
import com.dradalia.talsaro.widget.ActivityTrackingUtil
import logging.AppLog
import java.util.Calendar

/**
 * 임시저장보관함에서 예약저장보관함으로 업로드 API 실패 처리 로직.
 * @param fragment     ArchiveListFragment 인스턴스
 * @param failure      ApiResult.Failure
 * @param cal          예약저장 일시
 */
internal fun handleDraftToScheduledCreateFailure(fragment: ArchiveListFragment, failure: ApiResult.Failure, cal: Calendar) {
    // 404: 오류 알림표시
    if (failure.code == 404) {
        // edit mode 해제
        if (fragment.listActivity.isEditMode) {
            // Leaving edit mode before the reload keeps the reloaded list from being shown with
            // stale selection state.
            fragment.listActivity.onOptionMenuSelected()
        }
        // 전체 리스트 다시 불러오기 및 오류 알림표시.
        fragment.listActivity.reloadAllFragmentList()
        ConfirmDialog.show(fragment.listActivity, StringResourceIds.error_has_occured_plz_retry)
    }
    //  Queue 중 일부만 업로드 된 경우의 처리. edit mode 해제및 예약시간갱신
    else if (failure.code == 409) {
        AppLog.debug(fragment.TAG, failure.errorMessage.toString())
        // api 요청 실패한 항목 갯수
        val failCount = failure.errorMessage?.let {
            // When the body has no fail_count, the whole queue is counted as failed, so no
            // partial-success handling runs.
            JsonBundleMapper.getValue(it, "fail_count", fragment.selectedQueue.size.toString())
        } ?: fragment.selectedQueue.size.toString()
        // The size must be read before the queue is cleared below, or the comparison would always
        // see zero.
        val selectedCount = fragment.selectedQueue.size
        // 큐에 남아있는 아이템 모두 삭제.
        fragment.selectedQueue.clear()
        // edit mode 해제
        if (fragment.listActivity.isEditMode) {
            fragment.listActivity.onOptionMenuSelected()
        }
        // 일부만 업로드된 경우에만 리스트 업데이트 및 첫페이지 복귀
        if (selectedCount != failCount.toInt()) {
            fragment.reloadList()
            fragment.listActivity.movePageToAndReload(1)
            val pref_key = ActivityTrackingUtil.getCustomScheduledPrefKey(
                ActivityTrackingUtil.getCurrentActivityType(fragment.requireActivity())
            )
            // Only hour and minute are kept, for example 14:05, as the last scheduled time for
            // this activity type.
            val date = DateHelper.format(cal, "HH:mm")
            val sp = UserPreferences.getInstance()
            sp.putString(pref_key, date).apply()
        }
        // 전체 혹은 일부 업로드 요청 실패를 알림
        ConfirmDialog.show(fragment.listActivity, StringResourceIds.error_failed_poll_draft_to_scheduled)
    } else {
        // Codes other than 404 and 409 are rethrown unless already marked as handled.
        if (failure.isErrorHandle == false) throw KApiException(failure)
    }
}
