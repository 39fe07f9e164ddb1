/*
 * Provides album and album-comment operations for AlbumApi by passing each call's arguments
 * unchanged to the shared MyApp.mKApiService inside BaseRepository's apiHandler. Album reads take
 * a centerId or childId scope, and comment calls are keyed by the album id.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.album.AlbumListResponse
import com.dradalia.talsaro.network.model.album.AlbumModel
import repository.AlbumApi

/**
 * Every method is a stateless one-line delegate to MyApp.mKApiService, wrapped in apiHandler so
 * all calls return ApiResult instead of exposing the raw service result.
 */
class AlbumRepositoryImpl : BaseRepository(), AlbumApi {

    /**
     * params reaches album_list untouched, so the caller must already have turned any paging or
     * filter values into strings.
     */
    override suspend fun getAlbumList(centerId: Long, params: Map<String, String>): ApiResult {
        return apiHandler { MyApp.mKApiService.album_list(centerId, params) }
    }

    /**
     * Same query handling as getAlbumList, but the list is scoped by childId instead of centerId.
     */
    override suspend fun getChildrenAlbumList(childId: Long, params: Map<String, String>): ApiResult {
        return apiHandler { MyApp.mKApiService.children_album_list(childId, params) }
    }

    override suspend fun getAlbum(id: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.album_read(id) }
    }

    /**
     * The result is typed ApiResult, so a successful create carries no album; callers
     * needing the new album must fetch it separately.
     */
    override suspend fun createAlbum(model: AlbumModel): ApiResult {
        return apiHandler { MyApp.mKApiService.album_create(model) }
    }

    override suspend fun updateAlbum(id: Long, model: AlbumModel): ApiResult {
        // The id argument is forwarded as its own value to album_update, separate from whatever
        // model contains.
        return apiHandler { MyApp.mKApiService.album_update(id, model) }
    }

    override suspend fun deleteAlbum(id: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.album_delete(id) }
    }

    /**
     * queryMap takes Int values, unlike the String maps of the album list calls, so numeric query
     * values pass through without conversion.
     */
    override suspend fun getAlbumCommentList(
        id: Long,
        queryMap: Map<String, Int>
    ): ApiResult {
        return apiHandler { MyApp.mKApiService.album_comment_list(id, queryMap) }
    }

    override suspend fun createAlbumComment(id: Long, request: CommentRequest): ApiResult {
        return apiHandler { MyApp.mKApiService.album_comment_create(id, request) }
    }

    /**
     * id and cid are both Long, so the compiler cannot catch them being swapped; keep the album id
     * first and cid second.
     */
    override suspend fun updateAlbumComment(id: Long, cid: Long, request: CommentRequest): ApiResult {
        return apiHandler { MyApp.mKApiService.album_comment_update(id, cid, request) }
    }

    override suspend fun deleteAlbumComment(id: Long, cid: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.album_comment_delete(id, cid) }
    }
}
