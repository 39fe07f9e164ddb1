/*
 * Requests image versions of attached files for activity reports, notices, reports and comments on
 * notices or reports. Each method hands its ids straight to the matching MyApp.mKApiService call
 * inside the shared apiHandler and returns that ApiResult without further handling.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import repository.FileToImagesApi

class FileConvertRepositoryImpl : BaseRepository(), FileToImagesApi {

    override suspend fun getActivityReportFileToImages(fileId: Long): ApiResult {
        return apiHandler {
            MyApp.mKApiService.activityReportFileToImages(fileId)
        }
    }

    /**
     * The comment variants take the parent notice or report id alongside the file id, while the
     * other variants take the file id alone.
     */
    override suspend fun getCommentNoticeFileToImages(
        noticeId: Long,
        fileId: Long
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.commentNoticeFileToImages(noticeId, fileId)
        }
    }

    override suspend fun getCommentReportFileToImages(
        reportId: Long,
        fileId: Long
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.commentReportFileToImages(reportId, fileId)
        }
    }

    override suspend fun getNoticeFileToImages(fileId: Long): ApiResult {
        return apiHandler {
            MyApp.mKApiService.noticeFileToImages(fileId)
        }
    }

    override suspend fun getReportFileToImages(fileId: Long): ApiResult {
        return apiHandler {
            MyApp.mKApiService.reportFileToImages(fileId)
        }
    }
}
