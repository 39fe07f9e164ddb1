package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import repository.ScheduledArchiveApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base for read-pager screens that act on a scheduled post; each repository call runs on
 * apiCoroutineScope and its result handler is switched to the main thread.
 */
abstract class ReadViewPagerBaseViewModel : BaseViewModel() {

    private var currentText: String? = null

    private var isRequested: Boolean = false

    lateinit var scheduledRepository: ScheduledArchiveApi

    private val items = ArrayList<Any>()

    /**
     * -1L marks that no id has been set yet.
     */
    private var targetId: Long = -1L

    /**
     * -1L marks that nothing is selected yet.
     */
    private var selectedId: Long = -1L

    var commentListResponse: CommentListResponse = CommentListResponse()

    object Idle : BaseViewModel.ViewEvent()

    data class DeletePostSuccess(val id: Long) : BaseViewModel.ViewEvent()

    object Completed : BaseViewModel.ViewEvent()

    object ClosePopup : BaseViewModel.ViewEvent()

    /**
     * 예약을 취소하면 예약글을 보관함으로 되돌린다.
     */
    private fun apiCancelSchedule() {
        apiCoroutineScope.launch {

            // Cancelling a schedule uses the same repository call as moving to drafts; only the
            // result handlers differ.
            val responseData =
                scheduledRepository.createScheduledToDraft(mArchiveItem.id)

            // Success and Failure are tested separately, so any other ApiResponse2 outcome reaches
            // no handler and the screen gets no callback.
            if (responseData is ApiResponse2.Success) {
                withContext(Dispatchers.Main) {
                    apiCancelScheduleOnSuccess(responseData, this@ReadViewPagerBaseViewModel)
                }
            }
            if (responseData is ApiResponse2.Failure) {
                withContext(Dispatchers.Main) {
                    apiCancelScheduleOnFailure(responseData, this@ReadViewPagerBaseViewModel)
                }
            }
        }
    }

    /**
     * 예약 보관함에서 예약글을 영구 삭제한다.
     */
    private fun apiDeleteSchedule() {
        apiCoroutineScope.launch {

            val responseData =
                scheduledRepository.deleteScheduled(mArchiveItem.id)

            if (responseData is ApiResponse2.Success) {
                withContext(Dispatchers.Main) {
                    apiDeleteScheduleOnSuccess(responseData, this@ReadViewPagerBaseViewModel)
                }
            }
            if (responseData is ApiResponse2.Failure) {
                withContext(Dispatchers.Main) {
                    // This failure handler is not passed the view model, unlike the other failure
                    // handlers here.
                    apiDeleteScheduleOnFailure(responseData)
                }
            }
        }
    }

    /**
     * 예약글을 보관함으로 이동한다.
     */
    private fun apiMoveScheduledToDraft() {
        apiCoroutineScope.launch {

            val responseData =
                scheduledRepository.createScheduledToDraft(mArchiveItem.id)

            if (responseData is ApiResponse2.Success) {
                withContext(Dispatchers.Main) {
                    apiMoveScheduledToDraftOnSuccess(responseData, this@ReadViewPagerBaseViewModel)
                }
            }
            if (responseData is ApiResponse2.Failure) {
                withContext(Dispatchers.Main) {
                    apiMoveScheduledToDraftOnFailure(responseData, this@ReadViewPagerBaseViewModel)
                }
            }
        }
    }

    /**
     * 입력한 내용과 첨부로 예약글을 만든다.
     */
    internal suspend fun apiScheduleCreate(
        contentText: String,
        videoInfo: VideoInfo,
        imageInfos: ArrayList<ImageInfo>,
        fileInfo: FileInfo
    ) {
        // The archive model is built once and the same instance is passed to the success handler,
        // so it sees exactly what was sent.
        val commentArchive: ArchiveModel =
            getCommentArchiveModel(contentText, videoInfo, imageInfos, fileInfo)

        val responseData = scheduledRepository.createScheduled(commentArchive)

        if (responseData is ApiResponse2.Success) {
            withContext(Dispatchers.Main) {
                apiScheduleCreateOnSuccess(responseData, commentArchive, this@ReadViewPagerBaseViewModel)
            }
        }
        if (responseData is ApiResponse2.Failure) {
            withContext(Dispatchers.Main) {
                apiScheduleCreateOnFailure(responseData, this@ReadViewPagerBaseViewModel)
            }
        }
    }
}
