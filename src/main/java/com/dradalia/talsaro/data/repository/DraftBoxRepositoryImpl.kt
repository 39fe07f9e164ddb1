/*
 * Wraps the draft-box service calls for coroutine callers: creating, updating, reading, listing,
 * deleting, sending and scheduling drafts. The only shared state is the MyApp.mKApiService
 * instance each call uses, and no method here depends on another having run first. Overloads of
 * the same name differ only in arguments and in which service endpoint they reach.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.draftbox.ArchiveList
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.network.model.draftbox.IdList
import okhttp3.ResponseBody
import repository.DraftBoxApi

/**
 * Each method only delegates one call on MyApp.mKApiService to apiHandler, so results come back as
 * ApiResult rather than raw service responses.
 */
class DraftBoxRepositoryImpl : BaseRepository(), DraftBoxApi {
    /**
     * Despite its name, this overload calls draftbox_update, passing ifMatch through unchanged
     * alongside postId and the outbox body.
     */
    override suspend fun createDraftBoxSend(ifMatch: String, postId: Long, outbox: ArchiveModel): ApiResult {
        return apiHandler {
            MyApp.mKApiService.draftbox_update(ifMatch, postId, outbox) }
    }
    override suspend fun createDraftBox(outbox: ArchiveModel): ApiResult {
        return apiHandler { MyApp.mKApiService.draftbox_create(outbox) }
    }

    /**
     * Every other createDraftBoxSend overload reaches draftbox_send, with an ArchiveSend body, a
     * postId with an outbox, or a postId alone.
     */
    override suspend fun createDraftBoxSend(archiveSend: ArchiveSend): ApiResult {
        return apiHandler { MyApp.mKApiService.draftbox_send(archiveSend) }
    }

    /**
     * Takes an IdList, unlike the overload further down that takes a postId and a model.
     */
    override suspend fun createDraftBoxToScheduled(id: IdList): ApiResult {
        return apiHandler { MyApp.mKApiService.draftbox_to_scheduled_create(id) }
    }

    override suspend fun deleteDraftBox(postId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.draftbox_delete(postId) }
    }

    override suspend fun getDraftBox(postId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.draftbox_read(postId) }
    }

    /**
     * The map and type are passed to draftbox_list unchanged, with no defaults added here.
     */
    override suspend fun getDraftBoxList(
        map: HashMap<String, String>, type: String
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.draftbox_list(map, type) }
    }
    override suspend fun createDraftBoxSend(postId: Long, outbox: ArchiveModel): ApiResult {
        return apiHandler { MyApp.mKApiService.draftbox_send(postId, outbox) }
    }
    override suspend fun createDraftBoxToScheduled(postId: Long, scheduledModel: ArchiveModel): ApiResult {
        return apiHandler { MyApp.mKApiService.draftbox_to_scheduled_create(postId, scheduledModel) }
    }
    /**
     * Deletes by IdList rather than by the single postId used above.
     */
    override suspend fun deleteDraftBox(id: IdList): ApiResult {
        return apiHandler { MyApp.mKApiService.draftbox_delete(id) }
    }
    override suspend fun createDraftBoxSend(postId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.draftbox_send(postId) }
    }
}
