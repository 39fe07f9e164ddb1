package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.widget.comment.CommentInputData
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ScheduledArchiveApi
import repository.UserRepository

abstract class ReadViewPagerBaseViewModel : BaseViewModel() {

    private var wrId: Long = 0L
    private var boardType: String? = null

    private val contentIdList: ArrayList<Long> = arrayListOf()
    private var isPlaying: Boolean = false

    /**
     * -1 means no center has been set yet; classId and boardId use the same convention.
     */
    var centerId: Long = -1

    var classId: Long = -1
    var boardId: Long = -1

    lateinit var userRepository: UserRepository
    lateinit var scheduledRepository: ScheduledArchiveApi
    internal var archiveModel = ArchiveModel()

    object Idle : BaseViewModel.ViewEvent()
    object Loading : BaseViewModel.ViewEvent()

    object Completed : BaseViewModel.ViewEvent()

    data class DeletePostSuccess(val id: Long) : BaseViewModel.ViewEvent()

    private suspend fun apiScheduleRead(id: Long) {
        // The id is stored before the request, so archiveModel keeps it even when the read fails.
        archiveModel.id = id
        val response = scheduledRepository.getScheduledRead(id)

        if (response is ApiResponse2.Success) {
            // Result handlers run on the main thread because they may update UI state.
            withContext(Dispatchers.Main) {
                onScheduleReadSuccess(response, this@ReadViewPagerBaseViewModel)
            }
        }

        if (response is ApiResponse2.Failure) {
            withContext(Dispatchers.Main) {
                onScheduleReadFailure(response, this@ReadViewPagerBaseViewModel)
            }
        }
    }

    private fun hasAttachments(commentInput: CommentInputData): Boolean {
        // An imageInfos that is null counts as zero images, so a null list, an empty list, no
        // video and no document all mean no attachments.
        return commentInput.videoInfo != null || commentInput.imageInfos?.size ?: 0 > 0 || commentInput.documentInfo != null
    }

    private fun deleteComment() {
        apiCoroutineScope.launch {
            // Loading starts before the request and completes after both branches, so a response
            // that is neither Success nor Failure still ends the loading state.
            loadingStart(-1)
            val response = apiDeleteBoardComment()

            if (response is ApiResponse2.Success) {
                withContext(Dispatchers.Main) {
                    onDeleteCommentSuccess(response, this@ReadViewPagerBaseViewModel)
                }
            }
            if (response is ApiResponse2.Failure) {
                withContext(Dispatchers.Main) {
                    onDeleteCommentFailure(response, this@ReadViewPagerBaseViewModel)
                }
            }

            loadingCompleted(false)
        }
    }

    /**
     * Checks the chosen time against the user's server-side record rather than the device clock;
     * exactly one of the past, too-soon, too-far or passed callbacks is expected from the success
     * path, and onFailed only when the user request fails.
     */
    private suspend fun doIfScheduledSendAvailableWithServerTime(
        cal: Calendar,
        maxDate: Int?,
        onPassed: ((Any?) -> Unit)?,
        onPastFailed: ((Any?) -> Unit)?,
        until10MinFailed: ((Any?) -> Unit)?,
        onFutureFailed: ((Any?) -> Unit)?,
        onFailed: ((Any?) -> Unit)?
    ) {
        val response = userRepository.getUser()

        if (response is ApiResponse2.Success) {
            withContext(Dispatchers.Main) {
                onDoIfScheduledSuccess(
                    response,
                    cal,
                    onPastFailed,
                    until10MinFailed,
                    onFutureFailed,
                    onPassed,
                    maxDate
                )
            }
        }

        if (response is ApiResponse2.Failure) {
            withContext(Dispatchers.Main) {
                onDoIfScheduledFailure(response, onFailed)
            }
        }
    }
}
