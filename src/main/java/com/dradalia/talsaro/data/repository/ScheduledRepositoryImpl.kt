/*
 * Maps each scheduled-archive operation onto one MyApp.mKApiService call inside BaseRepository's
 * apiHandler, so every result comes back as an ApiResult. Nothing is checked or kept here: ids,
 * models, query maps and type strings pass through as given. Send, move-to-draft and delete each
 * come as two overloads, which Kotlin tells apart by their parameters.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.network.model.draftbox.IdList
import repository.ScheduledArchiveApi

/**
 * Scheduled archive calls, each one delegated to MyApp.mKApiService inside apiHandler, as
 * DraftBoxRepositoryImpl does for drafts.
 */
class ScheduledRepositoryImpl : BaseRepository(), ScheduledArchiveApi {
    override suspend fun createScheduled(archiveModel: ArchiveModel): ApiResult {
        return apiHandler { MyApp.mKApiService.scheduled_create(archiveModel) }
    }

    override suspend fun createScheduledSend(archiveSend: ArchiveSend): ApiResult {
        return apiHandler { MyApp.mKApiService.scheduled_send(archiveSend) }
    }

    /**
     * Unlike the overload above, this one passes archiveId as well, so the two-argument
     * scheduled_send is the one called.
     */
    override suspend fun createScheduledSend(archiveId: Long, archiveSend: ArchiveSend): ApiResult {
        return apiHandler { MyApp.mKApiService.scheduled_send(archiveId, archiveSend) }
    }

    override suspend fun createScheduledToDraft(archiveId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.scheduled_to_draft_create(archiveId) }
    }

    /**
     * The IdList form covers several archives in one request; the archive-id form above covers
     * one.
     */
    override suspend fun createScheduledToDraft(idList: IdList): ApiResult {
        return apiHandler { MyApp.mKApiService.scheduled_to_draft_create(idList) }
    }

    /**
     * queryMap and type go to scheduled_list untouched, so any paging or filtering comes from the
     * caller's map.
     */
    override suspend fun getScheduledList(queryMap: HashMap<String, String>, type: String): ApiResult {
        return apiHandler { MyApp.mKApiService.scheduled_list(queryMap, type) }
    }

    override suspend fun getScheduledRead(archiveId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.scheduled_read(archiveId) }
    }

    /**
     * The first string goes out as the If-Match header of scheduled_update.
     */
    override suspend fun updateScheduled(type: String, archiveId: Long, archiveModel: ArchiveModel): ApiResult {
        return apiHandler { MyApp.mKApiService.scheduled_update(type, archiveId, archiveModel) }
    }

    override suspend fun deleteScheduled(archiveId: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.scheduled_delete(archiveId) }
    }

    override suspend fun deleteScheduled(idList: IdList): ApiResult {
        return apiHandler { MyApp.mKApiService.scheduled_delete(idList) }
    }
}
