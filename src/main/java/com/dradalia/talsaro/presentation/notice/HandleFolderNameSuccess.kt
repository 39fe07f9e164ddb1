/*
 * Applies a successful folder-name load: rebuilds the folder adapter's list and stops the refresh
 * spinner, then refreshes notices either by updating one row or by fetching a notice list again.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.folder.FolderModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import logging.AppLog

private fun NoticeListActivity.handleFolderNameSuccess(success: ApiResult.Success, itemIndex: Int, item: NoticeModel) {
    mFolderNameList.clear()
    @Suppress("UNCHECKED_CAST")
    (success.body as ArrayList<FolderModel>?)?.let {
        mFolderNameList = ArrayList(it)
        // An all-view entry is put first only when folders came back, so an empty body leaves the
        // list empty.
        if (mFolderNameList.isNotEmpty()) {
            mFolderNameList.add(0, FolderModel(getString(StringResourceIds.folder_all_view)))
        }
        mFolderAdapter?.swap(mFolderNameList)
        mFolderAdapter?.notifyDataSetChanged()
    }
    binding.SwipeRefresh.isRefreshing = false
    updatePinNoticeLayout()
    if (isNoticeItemModified) {
        isNoticeItemModified = false
        val isAllView = lastCheckedFolderId == -1L
        val isFoundFolder = (mFolderAdapter?.findItemIndex(lastCheckedFolderId) ?: -1) >= 0
        AppLog.v(TAG, "apiFolderNameList() isAllView:$isAllView, isFoundFolder:$isFoundFolder")
        // If the selected folder is all-view (-1) or still listed, only the modified row is
        // replaced in place; otherwise notices are fetched again for all-view.
        if (isAllView || isFoundFolder) {
            updateFolderLayout()
            restoreSelection()
            mNoticeAdapter?.changedItem(itemIndex, TypedItem(0, item))
            updateBannerVisibility()
        } else {
            updateFolderLayout()
            restoreSelection()
            apiNoticeList(-1)
        }
    } else {
        // When nothing was modified, notices for the last checked folder are fetched again.
        restoreSelection()
        apiNoticeList(lastCheckedFolderId)
    }
}
