package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Hides the progress indicator first, then passes null so the album area is drawn in its empty
 * state.
 */
internal fun ScheduledCommentDetailActivity.handleAlbumReadFailure(
    failure: ApiResponse2.Failure
) {
    closeProgress()
    updateAlbumUI(null)
}
