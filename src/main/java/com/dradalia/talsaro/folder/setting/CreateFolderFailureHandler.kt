/*
 * Reports a failed folder creation as an event whose confirm action refreshes the view model.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun handleCreateFolderFailure(
    failure: ApiResult,
    model: FolderSettingViewModel,
) {
    // Throws ClassCastException unless given an ApiResult.Failure.
    val errorFailure = failure as ApiResult.Failure
    model.fireEvent(
        FolderSettingViewModel.FolderSettingFailedEvent(
            errorFailure.code.toString(),
            onConfirm = CreateFolderRefreshCallback(model)
        )
    )
}
