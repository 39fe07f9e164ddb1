package com.dradalia.talsaro.archive

import app.date.DateHelper
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.widget.ActivityTrackingUtil
import java.util.Calendar

/**
 * 임시저장보관함에서 예약저장보관함으로 업로드 API 성공 처리 로직.
 * @param fragment    ArchiveListFragment 인스턴스
 * @param cal         예약저장 일시
 */
internal fun handleDraftToScheduledCreateSuccess(fragment: ArchiveListFragment, cal: Calendar) {
    // The queue is cleared first so the reload does not carry the previous selection.
    fragment.selectedQueue.clear()
    val listActivity = fragment.listActivity
    // edit mode 해제
    if (fragment.listActivity.isEditMode) {
        listActivity.onOptionMenuSelected()
    }
    // 리스트 업데이트 및 첫페이지 복귀
    listActivity.reloadList()
    listActivity.movePageToAndReload(1)
    val pref_key =
        ActivityTrackingUtil.getCustomScheduledPrefKey(ActivityTrackingUtil.getCurrentActivityType(fragment.requireActivity()))
    // The chosen time is saved as HH:mm under a key per activity type, so the next scheduling can
    // start from it.
    val date = DateHelper.format(cal, "HH:mm")
    val sp = UserPreferences.getInstance()
    sp.putString(pref_key, date).apply()
}
