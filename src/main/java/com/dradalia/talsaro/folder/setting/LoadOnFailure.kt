/*
 * On a failed load, replaces the list with a single empty-list placeholder, fires the resulting
 * DispatchUpdates event, then posts an item count of zero.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun FolderSettingViewModel.onLoadFailure(
    response: ApiResult,
): Unit = (response as ApiResult.Failure).run {
    listOf(
        FolderAdapterItem(
            FolderAdapterItem.ViewType.EMPTY_LIST
        )
    )
}
    .let { updateList(it) }
    .let { FolderSettingViewModel.DispatchUpdates(it) }
    .let { fireEvent(it) }
    .let { itemCount.postValue(0) }
