/*
 * Runs three activity loads in sequence: the class list fetch, the pinned notices, then the notice
 * list.
 */
package com.dradalia.talsaro.presentation.notice

class NoticeListLoader(
    private val activity: NoticeListActivity
) {
    suspend fun load() {
        activity.getClassRepository().fetchClassList()
        activity.apiPinNoticeList()
        activity.loadNoticeList()
    }
}
