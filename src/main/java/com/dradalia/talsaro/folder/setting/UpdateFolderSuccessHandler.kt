package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal fun handleUpdateFolderSuccess(
    success: ApiResponse2,
    model: FolderSettingViewModel,
) {
    // Throws ClassCastException unless given a Success response.
    val successResult = success as ApiResponse2.Success
    model.fireEvent(FolderSettingViewModel.FolderSettingSuccessEvent("edit_folder"))
    model.resetFolderInput()
    // Keeps the current selection rather than clearing it, unlike the create path.
    model.refreshSelectPosition(position = model.getSelectedPosition())
}
