/*
 * Restores the list after a failed archive list request. The adapter is reset to the items already
 * held and the pending-load flag is cleared. Unless the fragment is finishing, the refresh
 * spinner, menu and progress are settled and the failure UI is shown. A failure whose
 * isErrorHandle is false is rethrown.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import logging.AppLog

internal fun handleArchiveListFailure(fragment: ArchiveListFragment, failure: ApiResult.Failure) {
    fragment.adapter.swap(fragment.archiveItems)
    fragment.adapter.checkUploadingItems()

    fragment.loadPending = false

    if (!fragment.isFinishing()) {
        if (fragment.binding.swipeRefresh.isRefreshing) {
            fragment.binding.swipeRefresh.isRefreshing = false
        }

        fragment.listActivity.invalidateOptionsMenu()

        fragment.closeProgress()

        AppLog.info(fragment.TAG, "outbox list fail")
        // 알림센터에서 진입한 경우 403 응답이면 리스트 화면을 종료함
        if (fragment.listActivity.getIntent().getLongExtra("_itemIdOnAlarmCenter", 0) > 0) {
            if (failure.code == 403) {
                ErrorDialog.showDialogError403(fragment.listActivity, ArchiveListFinishAction(fragment))
                // Returning here skips the failure UI updates and the rethrow below, because the
                // dialog's action finishes the activity.
                return
            }
        }
        fragment.updateUiAfterApi()
        fragment.updateUIFailedList()
    }

    if (failure.isErrorHandle == false) throw KApiException(failure)
}
