package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal fun handleCreateFolderFailure(
    failure: ApiResponse2,
    model: FolderSettingViewModel,
) {
    // The cast throws ClassCastException unless the caller passes only a Failure response.
    val errorFailure = failure as ApiResponse2.Failure
    model.fireEvent(
        FolderSettingViewModel.FolderSettingFailedEvent(
            errorFailure.code.toString(),
            onConfirm = CreateFolderRefreshCallback(model)
        )
    )
}
