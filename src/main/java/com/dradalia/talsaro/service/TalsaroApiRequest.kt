package com.dradalia.talsaro.service

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.repository.BaseRepository
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.ApiCodes
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.network.model.report.ReportModel
import logging.AppLog
import retrofit2.Response
import javax.inject.Inject

/**
 * Commits a post once its files are uploaded (KApiUploadTask.childUpload): the UploadFile names
 * the board request by its ApiCodes id and holds the post as JSON; the uploaded images, video and
 * files are attached to the post, which then goes to the board's create or update endpoint (a
 * draft or scheduled post to the archive's). A file that the server can't take, or an id that
 * names no post request, ends the upload with an error.
 */
class TalsaroApiRequest @Inject constructor() : BaseRepository() {

    /** What the upload task gives the request: its uploaded files, and how it reports a bad one. */
    interface ApiRequestCallback {
        fun onUploadedFile(): ArrayList<FileInfo>
        fun onUploadedImage(): ArrayList<ImageInfo>
        fun onUploadedVideo(): VideoInfo?
        fun sendImageError()
        fun sendVideoError()
    }

    /** A built request; with no call (a bad file was reported) it sends nothing. */
    class Request internal constructor(private val call: (suspend () -> ApiResult)?) {
        /** onFailure returns whether it handled the failure; an unhandled one is thrown as KApiException. */
        suspend fun apiRequest(
            onSuccess: suspend (ApiResult.Success) -> Unit,
            onFailure: suspend (ApiResult.Failure) -> Boolean,
        ) {
            when (val response = call?.invoke() ?: return) {
                is ApiResult.Success -> onSuccess(response)
                is ApiResult.Failure -> if (!onFailure(response) && !response.isErrorHandle()) {
                    throw KApiException(response)
                }
            }
        }
    }

    fun commit(postId: Long?, file: UploadFile, callback: ApiRequestCallback): Request {
        val id = postId ?: file.post_id.toLong()
        val api = MyApp.mKApiService
        AppLog.d(TAG, "commit apiId:${file.apiId}, postId:$id")
        return when (file.apiId) {
            ApiCodes.API_REPORT_WRITE -> post(file, ReportModel::class.java, callback) { api.report_create(it) }
            ApiCodes.API_REPORT_MODIFY -> post(file, ReportModel::class.java, callback) { api.report_update(id, it) }
            ApiCodes.API_NOTICE_WRITE -> post(file, NoticeModel::class.java, callback) { api.notice_create(it) }
            ApiCodes.API_NOTICE_MODIFY -> post(file, NoticeModel::class.java, callback) { api.notice_update(id, it) }
            ApiCodes.API_ALBUM_WRITE -> post(file, AlbumModel::class.java, callback) { api.album_create(it) }
            ApiCodes.API_ALBUM_MODIFY -> post(file, AlbumModel::class.java, callback) { api.album_update(id, it) }
            ApiCodes.API_MEDICATION_WRITE -> post(file, MedicationModel::class.java, callback) { api.medication_create(it) }
            ApiCodes.API_ACTIVITY_REPORT_WRITE -> post(file, ActivityReportModel::class.java, callback) { api.activity_report_create(it) }
            ApiCodes.API_ACTIVITY_REPORT_MODIFY -> post(file, ActivityReportModel::class.java, callback) { api.activity_report_update(id, it) }
            ApiCodes.API_OPEN_BOARD_WRITE -> post(file, OpenBoardModel::class.java, callback) { api.open_board_create(centerOf(it), it) }
            ApiCodes.API_OPEN_BOARD_MODIFY -> post(file, OpenBoardModel::class.java, callback) { api.open_board_update(centerOf(it), id, it) }
            ApiCodes.API_DRAFTBOX_CREATE -> post(file, ArchiveModel::class.java, callback) { api.draftbox_create(it) }
            ApiCodes.API_DRAFTBOX_MODIFY -> post(file, ArchiveModel::class.java, callback) { api.draftbox_update(it.getModifiedString(), id, it) }
            ApiCodes.API_DRAFTBOX_SEND -> post(file, ArchiveModel::class.java, callback) { api.draftbox_send(id, it) }
            ApiCodes.API_DRAFTBOX_TO_SCHEDULED -> post(file, ArchiveModel::class.java, callback) { api.draftbox_to_scheduled_create(id, it) }
            ApiCodes.API_SCHEDULED_CREATE -> post(file, ArchiveModel::class.java, callback) { api.scheduled_create(it) }
            else -> Request {
                ApiResult.Failure.ExceptionFailure(IllegalArgumentException("no post request for api id ${file.apiId}"))
            }
        }
    }

    private fun centerOf(model: OpenBoardModel): Long =
        model.center?.takeIf { it > 0 } ?: InfoManager.getCenterNo()

    /**
     * Reads the post from the upload file, attaches the uploaded files and builds the request; a
     * file that the server can't take is reported instead and nothing is sent.
     */
    private fun <M : BoardModel> post(
        file: UploadFile,
        type: Class<M>,
        callback: ApiRequestCallback,
        send: suspend (M) -> Response<*>,
    ): Request {
        val model = CommonClass.fromJSon(type, file.`object`)
            ?: return Request { ApiResult.Failure.ExceptionFailure(IllegalStateException("no post in the upload")) }
        val images = callback.onUploadedImage()
        if (images.any { !it.isUploadableToServer }) {
            callback.sendImageError()
            return Request(null)
        }
        val video = callback.onUploadedVideo()
        if (video != null && !video.isUploadableToServer) {
            callback.sendVideoError()
            return Request(null)
        }
        model.setAttachedImages(images)
        model.setAttachedVideo(video)
        model.setAttachedFiles(callback.onUploadedFile())
        @Suppress("UNCHECKED_CAST")
        return Request { apiHandler { send(model) as Response<Any?> } }
    }

    companion object {
        private const val TAG = "TalsaroApiRequest"
    }
}
