package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Any failure swaps in a single EMPTY_LIST row and posts a count of zero. A non-failure response
 * throws ClassCastException.
 */
internal fun FolderSettingViewModel.onLoadFailure(
    response: ApiResponse2,
): Unit = (response as ApiResponse2.Failure).run {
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
