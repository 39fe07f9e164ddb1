/*
 * Loads folders into adapter rows, then picks the selected row: the last row when isLast is set,
 * otherwise the given position.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.folder.FolderModel

internal fun FolderSettingViewModel.onLoadSelectPositionSuccess(
    response: ApiResult,
    isLast: Boolean,
    position: Int,
) {
    ((response as ApiResult.Success).body as ArrayList<FolderModel>?)
        ?.let { body ->
            (body.takeIf { it.isNotEmpty() }
                ?.map { FolderAdapterItem(FolderAdapterItem.ViewType.FOLDER_LIST, it) }
                ?: listOf(FolderAdapterItem(FolderAdapterItem.ViewType.EMPTY_LIST)))
                .let { updateList(it) }
                .let { FolderSettingViewModel.DispatchUpdates(it) }
                .let { fireEvent(it) }
            itemCount.postValue(body.size)
            if (isLast) {
                // Selects the last index; five folders select 4, while an empty body selects -1.
                setSelectedPosition(body.size - 1)
                // Only the last-row case fires a FocusItem event; the other branch sets the
                // selection without one.
                fireEvent(FolderSettingViewModel.FocusItem(body.size - 1))
            } else {
                setSelectedPosition(position)
            }
        }
}
