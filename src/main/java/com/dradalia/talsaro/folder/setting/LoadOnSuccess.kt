/*
 * Turns a successful load into adapter rows, fires a DispatchUpdates event for the list and posts
 * the folder count.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.folder.FolderModel

/**
 * A null body does nothing; an empty body yields one EMPTY_LIST placeholder row.
 */
internal fun FolderSettingViewModel.onLoadSuccess(
    response: ApiResult,
) {
    ((response as ApiResult.Success).body as ArrayList<FolderModel>?)
        ?.let { body ->
            (body.takeIf { it.isNotEmpty() }
                ?.map { FolderAdapterItem(FolderAdapterItem.ViewType.FOLDER_LIST, it) }
                ?: listOf(FolderAdapterItem(FolderAdapterItem.ViewType.EMPTY_LIST)))
                .let { updateList(it) }
                .let { FolderSettingViewModel.DispatchUpdates(it) }
                .let { fireEvent(it) }
            // Posts the raw body size, so an empty body posts 0 even though one placeholder row is
            // shown.
            itemCount.postValue(body.size)
        }
}
