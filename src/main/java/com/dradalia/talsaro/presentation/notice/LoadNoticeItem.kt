/*
 * Refreshes the pinned notices first, then the folder names, for the given notice position.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.notice.NoticeModel

private suspend fun NoticeListActivity.loadNoticeItem(itemIndex: Int, item: NoticeModel) {
    apiPinNoticeList()
    apiFolderNameList(itemIndex, item)
}
