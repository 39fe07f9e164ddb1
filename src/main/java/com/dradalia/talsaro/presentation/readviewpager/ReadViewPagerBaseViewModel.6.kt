package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResponse
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.presentation.widget.TranslationState
import app.date.DateHelper
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

abstract class ReadViewPagerBaseViewModel() : BaseViewModel() {

    var wrId: Long = 0
        private set

    private var isWritingFlag: Boolean = false
    private var isFromSchedule: Boolean = false

    private var currentPage: Int = 0
    var commentNext: Int = 0
    var commentId: Long = 0

    var commentText: String? = null
    private var scheduledCommentCal: Calendar? = null
    private var archiveModel: ArchiveModel = ArchiveModel()

    private val contentIdList = ArrayList<Long>()

    var boardId: Long = -1
    private var boardType: String? = null

    var centerId: Long = -1
    var classId: Long = -1

    val pageScrollEnabled: Boolean by lazy { false }

    private val schedulePage: Lazy<Boolean> = lazy { false }
    fun isSchedulePage(): Boolean = schedulePage.value

    val isPageScrollEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val swipeRefreshEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun init() {
        AppLog.debug(tag, "[read_viewpager] init")
        isPageScrollEnabled.value = pageScrollEnabled
        swipeRefreshEnabled.value = !schedulePage.value

        // This appends to the existing list, so calling init more than once adds the same ids
        // again.
        contentIdList.addAll(savedStateHandle.get<LongArray>("contentIdList")?.toList() ?: emptyList<Long>())
        boardType = savedStateHandle["next"]
        if (InfoManager.amIParent()) {
            // Only a parent takes child_id as the board id. A missing or -1 value keeps the
            // current boardId.
            val newBoardId = savedStateHandle.get<Long>("child_id") ?: -1L
            if (newBoardId != -1L) {
                boardId = newBoardId
            }
        }

        // A class_id of -1 is treated as absent and leaves classId unchanged.
        savedStateHandle.get<Long>("class_id")?.takeIf { it != -1L }?.let { classId = it }
        // Only a positive center_id is accepted, so 0 or -1 keep the default of -1.
        savedStateHandle.get<Long>("center_id")?.takeIf { it > 0L }?.let { centerId = it }

        // A missing wr_id becomes -1 here, which replaces the initial 0.
        wrId = savedStateHandle.get<Long>("wr_id") ?: -1L
        // Regular pages start comment and page counters at 1, while schedule pages keep them at 0.
        if (!schedulePage.value) {
            commentNext = 1
            currentPage = 1
        }
        reloadPost()
        // The key is the tag plus "_comment", for example "Foo" becomes "Foo_comment".
        submitSavedComment(tag + "_comment")
    }

    fun loadContent(wrId: Long?) {

        AppLog.debug(tag, "[read_viewpager] loadContent : ${wrId}")
        // A null argument keeps the current wrId and reloads the same post with the counters reset
        // to 1.
        wrId?.let { this.wrId = it }
        commentNext = 1
        currentPage = 1

        apiCoroutineScope.launch {
            // Scrolling and swipe refresh stay off while the request runs.
            isPageScrollEnabled.value = false
            swipeRefreshEnabled.value = false
            loadingStart(1302)
            if (schedulePage.value) {
                apiScheduleRead(this@ReadViewPagerBaseViewModel.wrId)
                loadingCompleted(true)
                onRequestFailed()
            } else {
                apiReadPost(this@ReadViewPagerBaseViewModel.wrId)

                fireEvent(ApplyTranslation(TranslationState(InfoManager.isEnableTranslateMethod(), null, "")))
                loadingCompleted(true)
                onRequestFailed()
            }
        }
    }

    fun modifyComment(commentId: Long, comment: String, videoInfo: VideoInfo?, imageInfos: ArrayList<ImageInfo>, fileInfos: ArrayList<FileInfo>) {
        this.commentId = commentId
        commentText = comment
        val request = CommentRequest(comment, attachedImages = imageInfos, attachedVideo = videoInfo, attachedFiles = fileInfos)
        if (videoInfo == null) {
            // When no video is attached, attached_video is registered to be serialized as an
            // explicit null, presumably so the server clears it. This must happen before the
            // request is sent in the coroutine below.
            ApiManager.addSerializeNullMembers("attached_video")
        }
        apiCoroutineScope.launch {
            apiModifyBoardComment(request).let { response: ApiResponse ->
                if (response is ApiResponse.Success) {
                    // reloadPost is switched to the main thread after a successful edit.
                    withContext(Dispatchers.Main) {
                        reloadPost()
                    }
                }
                if (response is ApiResponse.Failure) {
                    withContext(Dispatchers.Main) {
                        onRequestFailed()
                    }
                }
            }
            // Loading ends after either outcome, including responses that are neither Success nor
            // Failure.
            loadingCompleted(true)
        }
    }

    open fun onBackPressed() {
        fireEvent(Idle)
    }

    fun onClickBtnScheduledComment(scheduledClicked: Boolean) {
        if (!scheduledClicked) {
            isWritingFlag = false
            scheduledCommentCal = null
            showToast(StringResourceIds.schedule_was_canceled)
            // Etiquette time is checked against the moment the schedule is turned off.
            fireEvent(DisableScheduleComment(InfoManager.amIParent(), InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())))
        } else {
            isWritingFlag = true
            fireEvent(ScheduleEnabled)
        }
    }

    fun onClickCancelSchedule(scheduledClicked: Boolean, cancelCallback: (() -> Unit)?) {
        if (scheduledClicked) {
            // With no scheduled date, the current time is compared with itself, which picks the
            // expired-schedule branch whenever isAfter is strict.
            if (DateHelper.isAfter(archiveModel.scheduled ?: Date(), Date())) {
                showConfirmDialog(
                    titleResId = StringResourceIds.ask_cancel_scheduled,
                    contentResId = StringResourceIds.ask_cancel_scheduled_desc,
                    positiveButton = ConfirmParams(buttonTextId = StringResourceIds.scheduled_cancel) { apiCancelSchedule() },
                    cancelButton = Cancel(StringResourceIds.close)
                )
                // The callback runs right after the dialog is shown, without waiting for the user
                // to confirm.
                if (isSchedulePage()) {
                    cancelCallback?.invoke()
                }
            } else {
                showConfirmDialog(
                    titleResId = 0,
                    contentResId = StringResourceIds.timed_out_scheduled_article_descriptions,
                    positiveButton = ConfirmParams(buttonTextId = StringResourceIds.confirm) { fireEvent(FinishResultCode(310)) },
                    cancelButton = null,
                    null,
                    cancelable = Cancelable(false, false)
                )
            }
        } else {
            showConfirmDialog(
                titleResId = StringResourceIds.ask_cancel_scheduled,
                contentResId = StringResourceIds.ask_cancel_scheduled_desc,
                positiveButton = ConfirmParams(buttonTextId = StringResourceIds.scheduled_cancel) { apiCancelSchedule() },
                cancelButton = Cancel(StringResourceIds.close)
            )
            if (isSchedulePage()) {
                cancelCallback?.invoke()
            }
        }
    }

    fun onClickDeleteComment(comment: CommentModel) {
        showConfirmDialog(
            titleResId = StringResourceIds.delete,
            contentResId = StringResourceIds.comment_delete_confirm_msg,
            positiveButton = ConfirmParams(buttonTextId = StringResourceIds.delete) {
                // A comment without an id is deleted with commentId -1.
                commentId = comment.id ?: -1L
                deleteComment()
            },
            cancelButton = Cancel(buttonTextId = StringResourceIds.cancel),
            null
        )
    }

    fun onClickEditComment(currentText: String, comment: CommentModel) {
        fireEvent(GoModifyComment(wrId, currentText, comment))
    }

    fun onClickMenuDelete(
        title: CharSequence, msg: CharSequence, modifiedMessage: CharSequence?, isModifiable: Boolean,
        onResult: ((Boolean) -> Unit)?,
    ): Boolean {
        if (schedulePage.value) {
            // On a schedule page, onResult is only called when modifiedMessage is non-null.
            // Without one, nothing is shown.
            modifiedMessage?.let {
                showConfirmDialog(
                    null,
                    contentMessage = it,
                    positiveButton = ConfirmParams(buttonTextId = StringResourceIds.delete) { apiDeleteSchedule() },
                    cancelButton = Cancel(StringResourceIds.close)
                )
                onResult?.invoke(schedulePage.value)
            }
        } else {
            // A non-parent on a modifiable post skips the dialog and receives a Cancelled event
            // instead.
            if (isModifiable && !InfoManager.amIParent()) {
                onResult?.invoke(schedulePage.value)
                fireEvent(Cancelled)
            } else {
                // onResult is called only from the delete dialog's callback.
                showDeleteDialog(title, msg) { onResult?.invoke(isSchedulePage()) }
            }
        }
        // Returns true on every path, whatever dialog was or wasn't shown.
        return true
    }

    fun onClickMenuEdit(onResult: ((Boolean) -> Unit)?): Boolean {
        if (schedulePage.value) {
            checkScheduledPost(onResult)
        } else {
            editContent(onResult)
        }
        return true
    }

    object Idle : BaseViewModel.ViewEvent()

    object Loading : BaseViewModel.ViewEvent()

    object Completed : BaseViewModel.ViewEvent()

    object ScheduleEnabled : BaseViewModel.ViewEvent()

    object ClosePage : BaseViewModel.ViewEvent()

    object Cancelled : BaseViewModel.ViewEvent()

    data class DeletePostSuccess(val id: Long) : BaseViewModel.ViewEvent()
}
