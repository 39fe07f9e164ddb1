/*
 * Handles a successful album read by hiding progress, then rendering the album.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.album.AlbumModel

internal fun ScheduledCommentDetailActivity.handleAlbumReadSuccess(
    success: ApiResult.Success
) {
    closeProgress()

    // A null body skips the UI update, unlike failure, which passes null; other types throw.
    val albumModel = success.body as AlbumModel?
    if (albumModel != null) {
        updateAlbumUI(albumModel)
    }
}
