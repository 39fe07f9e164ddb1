/*
 * Stores a successfully read archive in mArchiveModel and redraws the comment UI, without touching
 * progress.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel

internal fun ScheduledCommentDetailActivity.handleScheduledReportReadSuccess(
    success: ApiResult.Success
) {
    // A null body keeps the previous model and UI; other types throw.
    val archiveModel = success.body as ArchiveModel?
    if (archiveModel != null) {
        mArchiveModel = archiveModel
        updateCommentUI()
    }
}
