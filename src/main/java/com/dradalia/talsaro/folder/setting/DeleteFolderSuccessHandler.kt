/*
 * On a successful deletion, refreshes the view model without firing a success event.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun handleDeleteFolderSuccess(
    success: ApiResult,
    model: FolderSettingViewModel,
) {
    val successResult = success as ApiResult.Success
    model.refresh()
}
