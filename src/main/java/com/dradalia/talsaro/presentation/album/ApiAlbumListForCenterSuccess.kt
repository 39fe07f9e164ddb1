/*
 * Hands a successful body to onAlbumListLoaded; a null body is ignored, and a non-null body of
 * another type throws.
 */
package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.album.AlbumListResponse

private fun AlbumListActivity.onAlbumListSuccess(result: ApiResult.Success) {
    (result.body as AlbumListResponse?)?.let { onAlbumListLoaded(it) }
}
