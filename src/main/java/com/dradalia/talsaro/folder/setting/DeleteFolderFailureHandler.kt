package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal fun handleDeleteFolderFailure(
    failure: ApiResponse2,
    model: FolderSettingViewModel,
) {
    // Throws ClassCastException for any response that is not a Failure.
    val errorFailure = failure as ApiResponse2.Failure
    // The numeric code becomes the event's message text, with refresh offered as recovery.
    model.fireEvent(
        FolderSettingViewModel.FolderSettingFailedEvent(
            errorFailure.code.toString(),
            onConfirm = DeleteFolderRefreshCallback(model)
        )
    )
}
