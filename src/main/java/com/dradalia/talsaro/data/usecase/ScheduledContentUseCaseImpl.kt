/*
 * Offers read calls for a scheduled item, a report, a notice and an album, each passed only the id
 * and sent to its own repository. It also offers a delete that goes to the scheduled archive.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import app.network.api.ReadDeleteService
import repository.AlbumApi
import repository.NoticeApi
import repository.ReportApi
import repository.ScheduledArchiveApi

class ScheduledContentUseCaseImpl(
    private val scheduledRepository: ScheduledArchiveApi,
    private val reportRepository: ReportApi,
    private val noticeRepository: NoticeApi,
    private val albumRepository: AlbumApi,
) : ReadDeleteService {
    override suspend fun readSchedule(scheduleId: Long): ApiResult =
        scheduledRepository.getScheduledRead(
            scheduleId,
        )

    override suspend fun readReport(reportId: Long): ApiResult =
        reportRepository.getReportRead(
            reportId,
        )

    override suspend fun readNotice(noticeId: Long): ApiResult =
        noticeRepository.getNotice(
            noticeId,
        )

    override suspend fun readAlbum(albumId: Long): ApiResult =
        albumRepository.getAlbum(
            albumId,
        )

    /**
     * Whatever kind of content the id came from, it is passed to the scheduled archive's delete.
     */
    override suspend fun delete(id: Long): ApiResult =
        scheduledRepository.deleteScheduled(
            id,
        )
}
