/*
 * Treats a folder reorder response as a success: it casts the response, calls refresh, then fires
 * a reorder_folder success event.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun FolderSettingViewModel.onApiOrderFolderSuccess(
    response: ApiResult,
): Unit = (response as ApiResult.Success)
    .let { refresh() }
    .let { fireEvent(FolderSettingViewModel.FolderSettingSuccessEvent("reorder_folder")) }
    .let { return@let }
