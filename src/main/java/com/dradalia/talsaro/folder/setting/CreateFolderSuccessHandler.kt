/*
 * After a folder is created, announces success, clears the input, then resets the selection
 * position.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun handleCreateFolderSuccess(
    success: ApiResult,
    model: FolderSettingViewModel,
) {
    // Throws ClassCastException unless given an ApiResult.Success.
    val successResult = success as ApiResult.Success
    model.fireEvent(FolderSettingViewModel.FolderSettingSuccessEvent("add_folder"))

    model.resetFolderInput()

    model.refreshSelectPosition(-1, true)
}
