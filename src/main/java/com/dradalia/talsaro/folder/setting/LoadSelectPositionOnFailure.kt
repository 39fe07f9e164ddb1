/*
 * Shows a single empty-list placeholder and posts zero, then throws a KApiException when
 * isErrorHandle returns false.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun FolderSettingViewModel.onLoadSelectPositionFailure(
    response: ApiResult,
): Unit = (response as ApiResult.Failure).run {
    listOf(
        FolderAdapterItem(
            FolderAdapterItem.ViewType.EMPTY_LIST
        )
    )
        .let { updateList(it) }
        .let { FolderSettingViewModel.DispatchUpdates(it) }
        .let { fireEvent(it) }
    itemCount.postValue(0)
    // Errors not handled elsewhere are passed on to the caller
    if (!isErrorHandle()) {
        // The list is reset before this throw, so the placeholder stays in place even when the
        // exception propagates.
        throw KApiException(this)
    }
}
