/*
 * After a folder edit, announces success, clears the input, and refreshes at the current
 * selection.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun handleUpdateFolderSuccess(
    success: ApiResult,
    model: FolderSettingViewModel,
) {
    val successResult = success as ApiResult.Success
    model.fireEvent(FolderSettingViewModel.FolderSettingSuccessEvent("edit_folder"))
    model.resetFolderInput()
    // Passes the current selected position back in, where creation passes -1 instead.
    model.refreshSelectPosition(position = model.getSelectedPosition())
}
