package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.album.AlbumListResponse

/**
 * A success with a null body is ignored and leaves the list unchanged.
 */
private fun AlbumListActivity.onAlbumListSuccess(result: ApiResponse2.Success) {
    result.body?.let { onAlbumListLoaded(it) }
}
