/*
 * Serves the open board feature's posts and their comments: create, read, list, update and delete,
 * each scoped by a center id. Every method passes a lambda to the inherited apiHandler, so the
 * service call runs only when apiHandler invokes it. Arguments reach the service unchanged. The
 * class holds no fields of its own, and every call shares MyApp.mKApiService.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.openboard.OpenBoardListResponse
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import repository.OpenBoardApi

/**
 * Implements OpenBoardApi by forwarding each call to MyApp.mKApiService inside apiHandler, so each
 * result comes back as an ApiResult and callers never call the service directly.
 */
class OpenBoardRepositoryImpl : BaseRepository(), OpenBoardApi {
    override suspend fun createOpenBoard(
        centerId: Long,
        oc: OpenBoardModel
    ): ApiResult {
        // Creation yields ApiResult, so a successful result has no post body to read
        // back.
        return apiHandler { MyApp.mKApiService.open_board_create(centerId, oc) }
    }

    override suspend fun createOpenBoardComment(
        centerId: Long,
        postId: Long,
        req: CommentRequest
    ): ApiResult {
        // Comments sit under a post, so centerId and postId together locate the parent before req
        // is sent.
        return apiHandler { MyApp.mKApiService.open_board_comment_create(centerId, postId, req) }
    }

    override suspend fun deleteOpenBoard(centerId: Long, postId: Long): ApiResult {
        // Deletion needs only centerId and postId, and no body is sent.
        return apiHandler { MyApp.mKApiService.open_board_delete(centerId, postId)}
    }

    override suspend fun deleteOpenBoardComment(
        centerId: Long,
        postId: Long,
        cid: Long
    ): ApiResult {
        // cid picks the comment within the post named by postId.
        return apiHandler {  MyApp.mKApiService.open_board_comment_delete(centerId, postId, cid)}
    }

    override suspend fun getOpenBoard(centerId: Long, postId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.open_board_read(centerId, postId)}
    }

    override suspend fun getOpenBoardCommentList(
        centerId: Long,
        postId: Long,
        queryMap: Map<String, Int>
    ): ApiResult {
        // queryMap goes to the service unchanged, with Int values, unlike the String map of
        // getOpenBoardList.
        return apiHandler { MyApp.mKApiService.open_board_comment_list(centerId, postId, queryMap)}
    }

    override suspend fun getOpenBoardList(centerId: Long, map: HashMap<String, String>): ApiResult {
        // map is passed as it is, and this method adds no keys of its own.
        return apiHandler { MyApp.mKApiService.open_board_list(centerId, map)}
    }

    override suspend fun updateOpenBoard(
        centerId: Long,
        postId: Long,
        oc: OpenBoardModel
    ): ApiResult {
        // An update needs postId as well as the full OpenBoardModel, while create takes the model
        // with centerId only.
        return apiHandler { MyApp.mKApiService.open_board_update(centerId, postId, oc)}
    }

    override suspend fun updateOpenBoardComment(
        centerId: Long,
        postId: Long,
        cid: Long,
        req: CommentRequest
    ): ApiResult {
        // Takes the same three ids as the comment delete, plus the new request body.
        return apiHandler { MyApp.mKApiService.open_board_comment_update(centerId, postId, cid, req)}
    }
}
