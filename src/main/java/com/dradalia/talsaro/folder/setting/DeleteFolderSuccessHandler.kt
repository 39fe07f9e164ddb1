package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal fun handleDeleteFolderSuccess(
    success: ApiResponse2,
    model: FolderSettingViewModel,
) {
    // Throws ClassCastException unless given a Success response.
    val successResult = success as ApiResponse2.Success
    // Reloads the list without firing a success event.
    model.refresh()
}
