/*
 * On album read failure, hides progress and renders the album UI with null.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun ScheduledCommentDetailActivity.handleAlbumReadFailure(
    failure: ApiResult.Failure
) {
    closeProgress()
    updateAlbumUI(null)
}
