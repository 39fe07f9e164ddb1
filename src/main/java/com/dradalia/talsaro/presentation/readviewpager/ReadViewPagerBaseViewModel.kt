/*
 * Drives a swipeable read screen that shows one post at a time from an ordered list of post ids.
 * Alongside the post it handles the post's comments and translation, and on the schedule page it
 * handles a scheduled post that can be edited, cancelled, deleted or sent now. The pref,
 * savedStateHandle and repository lateinit fields must be assigned before init(). init() copies
 * the screen arguments into fields, calls the subclass's reloadPost and restores an unsent comment
 * draft. Page swipes go through pageSelected to loadContent, which calls the subclass's
 * apiReadPost or apiScheduleRead; more ids arrive through apiContentList and updateContentList.
 * Each request runs on an API coroutine scope and passes Success or Failure to a handler on
 * Dispatchers.Main, and the screen learns outcomes through fireEvent and the MutableStateFlow
 * fields.
 */
package com.dradalia.talsaro.presentation.readviewpager

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.onSuccess
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import app.preferences.PreferenceStore
import repository.ScheduledArchiveApi
import repository.TranslateRepository
import repository.UserRepository
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import com.dradalia.talsaro.widget.comment.CommentInputData
import app.date.DateHelper
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.widget.CommentUiState
import logging.AppLog
import java.util.Date
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.network.model.translate.TranslateRequest
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.presentation.widget.TranslationState
import com.dradalia.talsaro.util.getString
import java.util.ArrayList

/**
 * Subclasses supply the board-specific reads, deletes and list paging through the abstract
 * members. Boards with comments also override the open comment requests, and the other open hooks
 * replace the default handlers.
 */
abstract class ReadViewPagerBaseViewModel : BaseViewModel() {

    /**
     * Fired by onBackPressed.
     */
    object Idle : BaseViewModel.ViewEvent()

    data class DeletePostSuccess(val id: Long) : BaseViewModel.ViewEvent()

    object Loading : BaseViewModel.ViewEvent()

    object Completed : BaseViewModel.ViewEvent()

    object ClosePopup: BaseViewModel.ViewEvent()

    /**
     * Fired by onClickMenuDelete when a modifiable post is opened by a user who is not a parent.
     */
    object Cancelled: BaseViewModel.ViewEvent()

    private var commentVideoFunction = false

    private var commentPhotoFunction = false

    private var commentDocumentFunction = false

    /**
     * The token passed to apiContentList to fetch more post ids. null means there is no further
     * page, so swiping past the last id shows the "none next" toast instead of loading.
     */
    private var boardType: String? = null

    /**
     * Guard for showWorkTimeAlert, which sets it on its first call so its check runs only once per
     * ViewModel.
     */
    var isSendingFlag: Boolean = false

    /**
     * Becomes true once pageSelected has moved to the previous or next page with the current id
     * found in contentIdList; isResultDataCreated reads it.
     */
    private var dataCreated = false

    /**
     * Written by setSchedulePage and read by isResultDataCreated; it is not the schedule-page flag
     * returned by isSchedulePage().
     */
    var isPlaying = false

    /**
     * Set by pageSelected while a further page of ids loads. updateContentList clears it and fires
     * Completed once the new ids arrive.
     */
    var isPaused = false

    /**
     * Lets the etiquette-time alert block only the first write attempt. After that it stays true
     * for the life of this ViewModel, so a second tap goes through.
     */
    private var etiquetteNotified = false

    /**
     * True while scheduled-comment mode is on. onClickWriteComment then needs scheduledCommentCal
     * before it schedules anything.
     */
    var isWritingFlag: Boolean = false

    /**
     * These lateinit fields are set from outside. Any member that touches them, including the lazy
     * page flags, throws if it runs before they are assigned.
     */
    lateinit var pref: PreferenceStore
    lateinit var savedStateHandle: SavedStateHandle

    lateinit var scheduledRepository: ScheduledArchiveApi

    lateinit var translateRepository: TranslateRepository

    lateinit var userRepository: UserRepository

    var commentEtiquetteTime: Boolean = false

    /**
     * Written through setPageLocked. When a swipe reaches either end of the list and this is true,
     * pageSelected fires PagerHideTip and resets it to false.
     */
    private var isDialogShown = false

    /**
     * getPagination reads its count, so it must hold the latest comment list result.
     */
    var commentListResponse: CommentListResponse = CommentListResponse()

    /**
     * The chosen send time of a scheduled comment; onClickBtnScheduledComment(false) resets it to
     * null.
     */
    var scheduledCommentCal: Calendar? = null

    /**
     * Reads the per-tag2 key and defaults to false, so a fresh install shows the tip.
     */
    private fun isTipsPageViewed() = pref.getBoolean(tipsPageViewEvent, false)

    /**
     * Called when the current post id lies beyond the known ids. The token is the current
     * boardType, and the subclass's apiContentList is expected to feed the result back through
     * updateContentList.
     */
    private fun loadContentList(next: String) {
        getApiCoroutineScope().launch {
            // The next page of content ids is requested between loadingStart and loadingCompleted,
            // so loading stays shown for the whole request.
            loadingStart(1308)
            apiContentList(next)
            loadingCompleted(true)
        }
    }

    /**
     * Restores a stored comment draft into the input, but only when it is non-blank after trimming
     * characters up to space. The stored draft is then cleared either way, so it is restored at
     * most once unless saveUnsentComment stores it again.
     */
    private fun submitSavedComment(key: String) {
        val savedComment = pref.getString(key, "")
        if (savedComment?.trim { it <= ' ' }?.isNotEmpty() == true) {
            fireEvent(UpdateCommentEditText(savedComment))
        }
        clearUnsentComment()
    }

    /**
     * Sends the scheduled post immediately, using archiveModel's id; reached only from the confirm
     * button of onClickScheduleSendNow.
     */
    private fun sendSchedule(archiveSend: ArchiveSend) {
        getApiCoroutineScope().launch {
            val res = scheduledRepository.createScheduledSend(archiveModel.id.toLong(), archiveSend)
            if (res is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    handleScheduleSuccess(res)
                }
            }
            if (res is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    handleScheduleFailure(res)
                }
            }
        }
    }

    /**
     * commit() follows put so the flag is written right away; isTipsPageViewed reads the same key.
     */
    internal fun setTipsPageViewed(viewed: Boolean) {
        pref.putBoolean(tipsPageViewEvent, viewed)
        pref.commit()
    }

    internal fun setTipsDismissed(isDismissed: Boolean) {
        pref.putBoolean(tipsDismissEvent, isDismissed)
        pref.commit()
    }

    // 예약 글 시간 마감
    internal fun showTimeoutScheduleDialog() {
        showConfirmDialog(
            0,
            StringResourceIds.timed_out_scheduled_article_descriptions,
            ConfirmParams(StringResourceIds.confirm) {
                fireEvent(FinishResultCode(310))
            },
            null,
            null,
            Cancelable(false, false)
        )
    }

    private var translateModel: TranslateModel? = null

    /**
     * The scheduled post being acted on. Cancel, delete, move-to-draft and send-now all use its
     * id, and its scheduled date decides whether editing or cancelling is still allowed.
     * apiScheduleRead sets the id, and setArchiveModel replaces the whole model.
     */
    private var archiveModel: ArchiveModel = ArchiveModel()

    /**
     * Ordered ids the pager walks through. init fills it from the saved state, and
     * updateContentList replaces it when action is null or appends to it otherwise.
     */
    private val contentIdList = arrayListOf<Long>()

    /**
     * A centerId of zero or below means no center was set here, so the globally stored center
     * number is read instead.
     */
    var centerId: Long = -1L
        get() = if (field <= 0L) InfoManager.getCenterNo() else field

    /**
     * -1 means no class filter; init overwrites it only with a saved class_id other than -1.
     */
    var classId: Long = -1L

    /**
     * Holds the saved child_id, but only for a parent user; -1 means none, and selectedChildId
     * then falls back to the selected child.
     */
    var boardId: Long = -1L

    private val enabledState = MutableStateFlow(true)

    protected val completedState = MutableStateFlow(false)

    /**
     * Set to true by swipeRefresh, and back to false by resetPageSwipe or onRequestFailed when the
     * request ends.
     */
    val refreshing = MutableStateFlow(false)

    /**
     * The key embeds tag2, so each subclass keeps its own tips-viewed flag in the shared
     * preference store; the dismiss key below adds a suffix to stay distinct from it.
     */
    private val tipsPageViewEvent = "tipsPageView${tag2}"

    private val tipsDismissEvent = "tipsPageView${tag2}_dismiss"

    /** 좌우 페이지 스크롤 활성화 여부 */
    private val _pageScrollEnabled by lazy { savedStateHandle.get<Boolean>("isEnablePageScroll") ?: true }

    /** 예약 페이지 여부 */
    private val _isSchedulePage by lazy { savedStateHandle.get<Boolean>("schedule") ?: false }

    /**
     * The comment page being shown. init and loadContent start it at 1, except that init leaves it
     * at 0 on the schedule page; getOldCommentList raises it one page at a time up to commentNext.
     */
    var currentPage: Int = 0

    val layoutScheduleEditVisible = MutableStateFlow(false)

    /**
     * The id of the post being shown; -1 when the saved state has no wr_id. pageSelected finds its
     * position in contentIdList.
     */
    var wrId: Long = 0L

    /**
     * Upper bound for currentPage when older comments are fetched; init and loadContent reset it
     * to 1.
     */
    var commentNext: Int = 0

    /**
     * The comment that the next modify or delete request targets. onClickDeleteComment stores -1
     * when the comment has no id.
     */
    var commentId: Long = 0L

    var commentText: String? = null

    /**
     * Loading starts before the request and always ends afterwards with loadingCompleted(false),
     * whichever handler ran.
     */
    private fun writeComment(
        contentText: String?,
        videoInfo: VideoInfo?,
        imageInfos: ArrayList<ImageInfo>?,
        fileInfo: FileInfo?,
    ) {
        getApiCoroutineScope().launch {
            loadingStart(-1)
            val res = apiWriteBoardComment(contentText, videoInfo, imageInfos, fileInfo)

            if (res is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    handleCommentSuccess()
                }
            }
            if (res is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    handleCommentFailure(res)
                }
            }

            loadingCompleted(false)
        }
    }

    private var currentText: String? = null

    private var isRequested: Boolean = false

    private val items = ArrayList<Any>()

    private var targetId: Long = -1L

    private var selectedId: Long = -1L

    /**
     * 예약을 취소하면 예약글을 보관함으로 되돌린다.
     */
    private fun apiCancelSchedule() {
        // Sends the same createScheduledToDraft request as apiMoveScheduledToDraft; only the
        // handlers differ, and here they are the cancel ones.
        apiCoroutineScope.launch {

            val responseData =
                scheduledRepository.createScheduledToDraft(archiveModel.id)

            // Success and Failure are tested separately, so any other ApiResult outcome reaches
            // no handler and the screen gets no callback.
            if (responseData is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    handleCancelScheduleSuccess(responseData)
                }
            }
            if (responseData is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    handleCancelScheduleFailure(responseData)
                }
            }
        }
    }

    /**
     * 예약 보관함에서 예약글을 영구 삭제한다.
     */
    private fun apiDeleteSchedule() {
        // Reached only from the delete dialog that onClickMenuDelete shows on the schedule page.
        apiCoroutineScope.launch {

            val responseData =
                scheduledRepository.deleteScheduled(archiveModel.id)

            if (responseData is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    handleDeleteScheduleSuccess(responseData)
                }
            }
            if (responseData is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    handleDeleteScheduleFailure(responseData)
                }
            }
        }
    }

    /**
     * 예약글을 보관함으로 이동한다.
     */
    private fun apiMoveScheduledToDraft() {
        // Reached from the confirm button of editSchedulePost, so the scheduled post returns to
        // drafts before it is edited.
        apiCoroutineScope.launch {

            val responseData =
                scheduledRepository.createScheduledToDraft(archiveModel.id)

            if (responseData is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    onApiMoveScheduledToDraftSuccess(responseData)
                }
            }
            if (responseData is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    handleMoveToDraftFailure(responseData)
                }
            }
        }
    }

    /**
     * 입력한 내용과 첨부로 예약글을 만든다.
     */
    internal suspend fun apiScheduleCreate(
        contentText: String,
        videoInfo: VideoInfo?,
        imageInfos: ArrayList<ImageInfo>?,
        fileInfo: FileInfo?
    ) {
        // Built by getCommentArchiveModel, which returns a plain ArchiveModel() unless a subclass
        // overrides it; the same model is passed to the success handler together with the
        // response.
        val commentArchive: ArchiveModel =
            getCommentArchiveModel(contentText, videoInfo, imageInfos, fileInfo)

        val responseData = scheduledRepository.createScheduled(commentArchive)

        if (responseData is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                onApiScheduleCreateSuccess(responseData, commentArchive)
            }
        }
        if (responseData is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                onApiScheduleCreateFailure(responseData)
            }
        }
    }

    private suspend fun apiScheduleRead(id: Long) {
        // The id is stored before the request, so later schedule actions target this post even
        // when the read fails.
        archiveModel.id = id
        val response = scheduledRepository.getScheduledRead(id)

        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                onApiScheduleReadSuccess(response)
            }
        }

        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                onApiScheduleReadFailure(response)
            }
        }
    }

    private fun hasAttachments(commentInput: CommentInputData): Boolean {
        // Text alone does not count. Elvis binds tighter than >, so a null image list gives 0 > 0,
        // which is false; for example, one image with no video or document gives true.
        return commentInput.videoInfo != null || commentInput.imageInfos?.size ?: 0 > 0 || commentInput.documentInfo != null
    }

    /**
     * Relies on commentId having been set first; onClickDeleteComment does this inside its confirm
     * callback.
     */
    private fun deleteComment() {
        apiCoroutineScope.launch {
            loadingStart(-1)
            val response = apiDeleteBoardComment()

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    deleteCommentSuccess(response)
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    deleteCommentFailure(response)
                }
            }

            loadingCompleted(false)
        }
    }

    /**
     * Fetches the user through userRepository and lets checkScheduledSendAvailable choose the
     * outcome from that response, cal and maxDate. Each nullable callback is wrapped so that a
     * missing one is skipped and a present one receives null. A failed user request goes to
     * doIfScheduledSendFailure and then onFailed.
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

        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                checkScheduledSendAvailable(
                    response,
                    cal,
                    { onPastFailed?.invoke(null) },
                    { until10MinFailed?.invoke(null) },
                    { onFutureFailed?.invoke(null) },
                    { onPassed?.invoke(null) },
                    maxDate
                )
            }
        }

        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                doIfScheduledSendFailure(response) { onFailed?.invoke(null) }
            }
        }
    }

    object DismissPopup: BaseViewModel.ViewEvent()

    object ShowReadPage: BaseViewModel.ViewEvent()

    object UpdateTipsLayout: BaseViewModel.ViewEvent()

    /**
     * Fired by showWorkTimeAlert.
     */
    object HideEmptyState: BaseViewModel.ViewEvent()
    var isLiked = false

    /** Whether the pages may be swiped left and right: the screen's isEnablePageScroll, true when not given. */
    val pageScrollEnabled: Boolean get() = _pageScrollEnabled

    /**
     * Mirrors the value last passed to enabledSwipeRefresh.
     */
    val loadingState = MutableStateFlow(false)

    /**
     * For use on scheduled Post
     */
    private fun editSchedulePost(callback: ((Boolean) -> Unit)?) {
        val scheduled = archiveModel.scheduled
        // Editing is allowed only while the scheduled time is still after now; otherwise the
        // timeout dialog finishes the screen. The callback runs right after the dialog is shown,
        // not after it is confirmed.
        if(DateHelper.isAfter(scheduled?: Date(), Date())) {
            showConfirmDialog(
                title = StringResourceIds.ask_modify_scheduled_article_title,
                content = StringResourceIds.ask_modify_scheduled_article_descriptions,
                confirm = ConfirmParams(StringResourceIds.modify) {
                    apiMoveScheduledToDraft()
                },
                cancel = Cancel(StringResourceIds.cancel)
            )
            callback?.invoke(isSchedulePage())
        } else showTimeoutScheduleDialog()
    }

    /**
     * Loading is ended with true once apiCommentList has dispatched the result.
     */
    private fun getCommentList(isScrollDown: Boolean) {
        getApiCoroutineScope().launch {
            loadingStart(-1)
            apiCommentList(isScrollDown)
            loadingCompleted(true)
        }
    }

    /**
     * Returns null when there are no comments. Otherwise the second value is the count minus ten
     * per page shown: for a count of 35 on page 2, 35 - 2 * 10 = 15.
     */
    fun getPagination(): CommentUiState? =
        commentListResponse.count.let {
            if (it == 0) null
            else CommentUiState(commentListResponse.count, it - currentPage * 10)
        }

    /**
     * 모두 로딩 완료되었을 때
     */
    suspend fun onLoadedContent() {
        // On the schedule page nothing below runs, so the later schedule checks only ever see a
        // non-schedule page.
        if(isSchedulePage()) {
            return
        }
        // With no ids yet, the first page is requested using the current boardType token.
        if (contentIdList.size <= 0 && !isSchedulePage()) {
            apiContentList(boardType)
        }
        if (!isSchedulePage() && !isTipsPageViewed()) fireEvent(ShowTipLayoutIfNeed(tipsLayoutClosedAction(this)))
        fireEvent(DelayOnMoveCurrentPage(false))
    }

    /**
     * Called with a newly fetched page of ids. A non-null boardType equal to the stored one means
     * this page was already applied, so it is ignored. If the current post still isn't among the
     * ids and another page token exists, the next page is fetched instead. Otherwise a swipe
     * paused by pageSelected is resumed with Completed.
     */
    fun updateContentList(action: String?, boardType: String?, contentList: ArrayList<Long>) {
        //이미 갱신 되었으면 하지 않음
        boardType?.let { if(this.boardType == it) return }
        if (action == null) {
            contentIdList.clear()
        }
        this.boardType = boardType
        contentIdList.addAll(contentList)

        if(!contentIdList.isEmpty()) {
            if (contentIdList.indexOf(wrId) < 0) {
                boardType?.let {
                    loadContentList(it)
                    return
                }
            }
            if (isPaused) {
                isPaused = false
                fireEvent(Completed)
            }
        }
    }

    /**
     * Returns true when the failure was handled by a dialog or by dismissing the popup. A 404
     * shows the non-existing-post dialog with result 301. A 403 dismisses the popup only when the
     * post was opened from an alarm item id above 0. Every other case falls back to
     * onLoadedContent and returns false.
     */
    suspend fun onReadFail(errorCode: Int): Boolean {
        val alarmItemId = savedStateHandle.get<Long>("_itemIdOnAlarmCenter") ?: -1L
        when(errorCode) {
            404 -> return  showNonExistingPostDialog(StringResourceIds.non_existing_post, 301)
            403 -> if(alarmItemId > 0) {
                fireEvent(DismissPopup)
                return true
            } else onLoadedContent()
            else -> onLoadedContent()
        }
        return false
    }

    /**
     * The default simply shows the post through onReadSuccess; subclasses may add work before it.
     */
    open suspend fun loadBoardContent(model: BoardModel?) {
        onReadSuccess(model)
    }

    /**
     * Shows a post that was read; the boards whose read screens show a post from loadBoardContent
     * override this.
     */
    open suspend fun onReadSuccess(model: BoardModel?) {
    }

    /**
     * Does the same restoring as onRequestFailed, and also logs.
     */
    open fun resetPageSwipe() {

        AppLog.debug(tag2, "[read_viewpager] resetPageSwipe")

        refreshing.value = false
        // Swipe refresh is enabled only outside the schedule page.
        swipeRefreshEnabled.value = !isSchedulePage()
        isPageScrollEnabled.value = pageScrollEnabled

    }

    internal fun setArchiveModel(model: ArchiveModel) {
        this.archiveModel = model
    }
    /**
     * Writes isDialogShown, which pageSelected uses to hide the tip at the list ends.
     */
    protected fun setPageLocked(value: Boolean) {
        isDialogShown = value
    }
    @kotlin.jvm.JvmName("setSchedulePage")
    fun setSchedulePage(value: Boolean) {
        isPlaying = value
    }
    /**
     * Writes isWritingFlag, the scheduled-comment mode flag.
     */
    protected fun setReadPageBlocked(value: Boolean) {
        isWritingFlag = value
    }

    /**
     * 삭제되었거나 뷰에 진입하였지만 초기 정보가 없는 경우 알려줌
     */
    fun showAlreadyDeletedArticleDialog(titleId: Int = StringResourceIds.confirm, resultCode: Int = 301): Boolean {
        showConfirmDialog(
            0,
            StringResourceIds.deleted_notice_item,
            ConfirmParams(titleId) {
                fireEvent(FinishResultCode(resultCode))
            },
            null,
            null,
            Cancelable(false, false)
        )
        return true
    }

    /**
     * Only the first call does anything. HideEmptyState is fired only for a parent during work
     * time, yet the flag is set even when those checks fail.
     */
    fun showWorkTimeAlert() {
        if (!isSendingFlag) {
            isSendingFlag = true
            if (InfoManager.amIParent()) {
                if (InfoManager.isWorkTime()) {
                    fireEvent(HideEmptyState)
                }
            }
        }
    }

    /**
     * Same non-cancellable finishing dialog as showAlreadyDeletedArticleDialog, with the caller's
     * message and result code; always returns true.
     */
    fun showNonExistingPostDialog(titleId: Int, resultCode: Int): Boolean {
        showConfirmDialog(
            0,
            titleId,
            ConfirmParams(StringResourceIds.confirm) {
                fireEvent(FinishResultCode(resultCode))
            },
            null,
            null,
            Cancelable(false, false)
        )
        return true
    }

    fun addCommentDocument(fileInfo: FileInfo) {
        fireEvent(UpdateCommentDocument(fileInfo))
    }
    fun addCommentPhotos(listPhoto: ArrayList<ImageInfo>) {
        fireEvent(UpdateCommentPhotos(listPhoto))
    }
    fun addCommentVideo(videoInfo: VideoInfo) {
        fireEvent(UpdateCommentVideo(videoInfo))
    }


    fun apiTranslate(text: String) {
        // A stored language that is blank after trimming becomes null, so the device language is
        // used instead. For example, a stored "   " falls back to InfoManager.getDeviceLanguage().
        val targetLanguage = pref.getString("translateLang", "")?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }

        val queryParams = hashMapOf(
            "target" to if (targetLanguage.isNullOrEmpty()) InfoManager.getDeviceLanguage() else targetLanguage
        )

        // Loading spans the whole request and ends with true even when the result is neither
        // Success nor Failure.
        apiCoroutineScope.launch {
            loadingStart(-1)

            when (val result = translateRepository.translateText(TranslateRequest(text), queryParams)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        onTranslateSuccess(result, this@ReadViewPagerBaseViewModel)
                    }
                }
                is ApiResult.Failure -> {

                    withContext(Dispatchers.Main) {
                        onTranslateFailure(result, this@ReadViewPagerBaseViewModel)
                    }
                }
                else -> {}
            }
            loadingCompleted(true)
        }
    }

    fun clearUnsentComment() {
        // The key is tag2 followed by "_comment", so each tag keeps its own unsent comment
        // draft.
        val tag = tag2 + "_comment"
        // Uses the same key that saveUnsentComment writes and submitSavedComment reads.
        pref.remove(tag).apply()
    }

    /**
     * A confirmation is asked only when the input carries a video, images or a document. Text-only
     * input leaves at once and its stored draft is discarded. If the dialog is cancelled, neither
     * the draft is cleared nor onAction runs.
     */
    fun commentWritingLeave(commentInput: CommentInputData?, onAction: () -> Unit) {

        if (commentInput != null && hasAttachments(commentInput)) {
            showConfirmDialog(
                StringRes.comment_write,
                StringRes.comment_writing_leave,
                ConfirmParams(
                    StringRes.confirm2
                ) {
                    clearUnsentComment()
                    onAction.invoke()
                },
                Cancel(
                    StringRes.cancel2
                ),
                null
            )
        } else {
            clearUnsentComment()
            onAction.invoke()
        }
    }

    /**
     * Open hooks whose defaults forward to the shared handlers; the self argument lets an override
     * reach this ViewModel, though the defaults ignore it.
     */
    protected open fun onDeletePostSuccess(
        result: ApiResult.Success,
        self: ReadViewPagerBaseViewModel
    ) = deletePostSuccess(result)

    protected open fun onCommentListSuccess(
        result: ApiResult.Success,
        self: ReadViewPagerBaseViewModel,
        isScrollDown: Boolean
    ) = handleCommentListSuccess(result, isScrollDown)

    protected open fun onTranslateSuccess(
        result: ApiResult.Success,
        self: ReadViewPagerBaseViewModel
    ) = applyTranslateSuccess(result)

    protected open fun onTranslateFailure(
        error: ApiResult.Failure,
        self: ReadViewPagerBaseViewModel
    ) = onApiTranslateFailure(error)

    /**
     * Only Success reaches the overridable onDeletePostSuccess. A Failure goes straight to
     * deletePostFailure, and any other result is dropped; loading ends with true in every case.
     */
    fun deletePost() {
        apiCoroutineScope.launch {
            loadingStart(1303)
            when (val result = apiDeletePost()) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        onDeletePostSuccess(result, this@ReadViewPagerBaseViewModel)
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        deletePostFailure(result)
                    }
                }
                else -> {}
            }

            loadingCompleted(true)
        }
    }

    /** 스위프 리프레시 레이아웃 이벤트 처리 */
    fun enabledSwipeRefresh(enabled: Boolean) {

        fireEvent(EnabledSwipeRefresh(enabled))

        loadingState.value = enabled
    }

    /** 댓글 목록 조회 후 결과를 메인 스레드에서 처리 */
    suspend fun apiCommentList(isScrollDown: Boolean) {
        when (val result = apiBoardCommentList(isScrollDown)) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    onCommentListSuccess(result, this@ReadViewPagerBaseViewModel, isScrollDown)
                }
            }
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    handleCommentListFailure(result)
                }
            }
            else -> {}
        }
    }

    fun getOldCommentList() {
        // Does nothing once currentPage reaches commentNext; for example, at page 1 with
        // commentNext 3, two more calls can fetch older pages.
        if (currentPage < commentNext) {
            currentPage++
            getCommentList(false)
        }
    }

    /**
     * After the base handling, any uncaught exception from a request also ends refreshing and
     * brings back page scroll.
     */
    override fun exceptionHandler(e: Throwable) {
        super.exceptionHandler(e)

        onRequestFailed()
    }

    /** Ends a read request, whatever its outcome: swipe refresh stops and the page scroll comes back. */
    open fun onRequestFailed() {
        refreshing.value = false
        swipeRefreshEnabled.value = !isSchedulePage()
        isPageScrollEnabled.value = pageScrollEnabled
    }

    /**
     * The default returns a bare ArchiveModel() and ignores its arguments, so a subclass that
     * schedules comments must build the real model here.
     */
    open fun getCommentArchiveModel(
        contentText: String,
        videoInfo: VideoInfo?,
        imageInfos: ArrayList<ImageInfo>?,
        fileInfo: FileInfo?
    ): ArchiveModel {

        return ArchiveModel()
    }
    private var isFromSchedule: Boolean = false
    /** Whether this pager shows a scheduled post: the screen's schedule flag. */
    fun isSchedulePage(): Boolean = _isSchedulePage

    /**
     * Both start false and get their real values in init.
     */
    val isPageScrollEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val swipeRefreshEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Must run once, after the lateinit fields are set. The saved ids are appended, not replaced.
     * child_id is taken only for a parent, and class_id or center_id only when set (not -1, above
     * 0). The subclass's reloadPost runs before the draft is restored.
     */
    fun init() {
        AppLog.debug(tag2, "[read_viewpager] init")
        isPageScrollEnabled.value = pageScrollEnabled
        swipeRefreshEnabled.value = !isSchedulePage()

        contentIdList.addAll(savedStateHandle.get<LongArray>("contentIdList")?.toList() ?: emptyList<Long>())
        boardType = savedStateHandle["next"]
        if (InfoManager.amIParent()) {
            val newBoardId = savedStateHandle.get<Long>("child_id") ?: -1L
            if (newBoardId != -1L) {
                boardId = newBoardId
            }
        }

        savedStateHandle.get<Long>("class_id")?.takeIf { it != -1L }?.let { classId = it }
        savedStateHandle.get<Long>("center_id")?.takeIf { it > 0L }?.let { centerId = it }

        wrId = savedStateHandle.get<Long>("wr_id") ?: -1L
        if (!isSchedulePage()) {
            commentNext = 1
            currentPage = 1
        }
        reloadPost()
        submitSavedComment(tag2 + "_comment")
    }

    /**
     * Without an argument this reloads the current wrId. Page scroll and swipe refresh are turned
     * off for the request and turned back on by onRequestFailed afterwards, whatever the outcome.
     * Only the non-schedule path applies the translation setting.
     */
    fun loadContent(wrId: Long? = null) {

        AppLog.debug(tag2, "[read_viewpager] loadContent : ${wrId}")
        wrId?.let { this.wrId = it }
        commentNext = 1
        currentPage = 1

        apiCoroutineScope.launch {
            isPageScrollEnabled.value = false
            swipeRefreshEnabled.value = false
            loadingStart(1302)
            if (isSchedulePage()) {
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

    /**
     * When videoInfo is null, attached_video is first registered with
     * ApiManager.addSerializeNullMembers. A successful edit reloads the post through reloadPost,
     * and a failure restores the swipe state.
     */
    fun modifyComment(commentId: Long, comment: String, videoInfo: VideoInfo?, imageInfos: ArrayList<ImageInfo>, fileInfos: ArrayList<FileInfo>) {
        this.commentId = commentId
        commentText = comment
        val request = CommentRequest(comment, attachedImages = imageInfos, attachedVideo = videoInfo, attachedFiles = fileInfos)
        if (videoInfo == null) {
            ApiManager.addSerializeNullMembers("attached_video")
        }
        apiCoroutineScope.launch {
            apiModifyBoardComment(request).let { response: ApiResult? ->
                if (response is ApiResult.Success) {
                    withContext(Dispatchers.Main) {
                        reloadPost()
                    }
                }
                if (response is ApiResult.Failure) {
                    withContext(Dispatchers.Main) {
                        onRequestFailed()
                    }
                }
            }
            loadingCompleted(true)
        }
    }

    open fun onBackPressed() {
        fireEvent(Idle)
    }

    /**
     * false leaves scheduled mode: the time is dropped, a toast confirms it, and the screen is
     * told whether the user is a parent and whether it is etiquette time now. true enters
     * scheduled mode.
     */
    fun onClickBtnScheduledComment(scheduledClicked: Boolean) {
        if (!scheduledClicked) {
            isWritingFlag = false
            scheduledCommentCal = null
            showToast(StringResourceIds.schedule_was_canceled)
            fireEvent(DisableScheduleComment(InfoManager.amIParent(), InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())))
        } else {
            isWritingFlag = true
            fireEvent(ScheduleEnabled)
        }
    }

    fun onClickCancelSchedule(scheduledClicked: Boolean, cancelCallback: (() -> Unit)?) {
        if (scheduledClicked) {
            // A missing scheduled date falls back to now. The callback runs right after the dialog
            // is shown, not after the cancel is confirmed.
            if (DateHelper.isAfter(archiveModel.scheduled ?: Date(), Date())) {
                showConfirmDialog(
                    title = StringResourceIds.ask_cancel_scheduled,
                    content = StringResourceIds.ask_cancel_scheduled_desc,
                    confirm = ConfirmParams(StringResourceIds.scheduled_cancel) { apiCancelSchedule() },
                    cancel = Cancel(StringResourceIds.close)
                )
                if (isSchedulePage()) {
                    cancelCallback?.invoke()
                }
            } else {
                showConfirmDialog(
                    title = 0,
                    content = StringResourceIds.timed_out_scheduled_article_descriptions,
                    confirm = ConfirmParams(StringResourceIds.confirm) { fireEvent(FinishResultCode(310)) },
                    cancel = null,
                    closed = null,
                    cancelable = Cancelable(false, false)
                )
            }
        } else {
            // Without a prior click, the cancel dialog is shown without checking the scheduled
            // time.
            showConfirmDialog(
                title = StringResourceIds.ask_cancel_scheduled,
                content = StringResourceIds.ask_cancel_scheduled_desc,
                confirm = ConfirmParams(StringResourceIds.scheduled_cancel) { apiCancelSchedule() },
                cancel = Cancel(StringResourceIds.close)
            )
            if (isSchedulePage()) {
                cancelCallback?.invoke()
            }
        }
    }

    /**
     * commentId is set only when deletion is confirmed, so closing the dialog leaves it unchanged.
     */
    fun onClickDeleteComment(comment: CommentModel) {
        showConfirmDialog(
            title = StringResourceIds.delete,
            content = StringResourceIds.comment_delete_confirm_msg,
            confirm = ConfirmParams(StringResourceIds.delete) {
                commentId = comment.id ?: -1L
                deleteComment()
            },
            cancel = Cancel(StringResourceIds.cancel),
            closed = null
        )
    }

    fun onClickEditComment(currentText: String, comment: CommentModel) {
        fireEvent(GoModifyComment(wrId, currentText, comment))
    }

    /**
     * Always returns true. On the schedule page a dialog appears only when modifiedMessage is
     * given, and onResult then gets true. A modifiable post opened by a non-parent skips deletion,
     * passes false and fires Cancelled. All other cases go to the delete dialog.
     */
    fun onClickMenuDelete(
        title: CharSequence, msg: CharSequence, modifiedMessage: CharSequence?, isModifiable: Boolean = false,
        onResult: ((Boolean) -> Unit)? = null,
    ): Boolean {
        if (isSchedulePage()) {
            modifiedMessage?.let {
                showConfirmDialog(
                    null,
                    content = it,
                    confirm = ConfirmParams(StringResourceIds.delete) { apiDeleteSchedule() },
                    cancel = Cancel(StringResourceIds.close)
                )
                onResult?.invoke(isSchedulePage())
            }
        } else {
            if (isModifiable && !InfoManager.amIParent()) {
                onResult?.invoke(isSchedulePage())
                fireEvent(Cancelled)
            } else {
                // onResult is called only from the delete dialog's callback, before the post is deleted.
                showDeleteDialog(title, msg, DeletePostAction(onResult, this))
            }
        }
        return true
    }

    /**
     * Scheduled posts go through the time-checked editSchedulePost; other posts go to the
     * subclass's editContent. Always returns true.
     */
    fun onClickMenuEdit(onResult: ((Boolean) -> Unit)? = null): Boolean {
        if (isSchedulePage()) {
            editSchedulePost(onResult)
        } else {
            editContent(onResult)
        }
        return true
    }

    object ScheduleEnabled : BaseViewModel.ViewEvent()

    object ClosePage : BaseViewModel.ViewEvent()
    protected fun getArchiveModel() = archiveModel
    object PagerHideTip : ViewEvent()
    object EtiquetteTimeAlert : ViewEvent()
    data class ScheduledEtiquetteTimeAlert(val scheduledTime: Calendar) : ViewEvent()

    /**
     * Only the medication board builds a message with the scheduled and current dates (date_Md2
     * format) and sends today's date string; every other board sends an empty ArchiveSend. The
     * callback runs right after the dialog appears on the schedule page.
     */
    fun onClickScheduleSendNow(boardType: String, callback: (() -> Unit)?) {
        val msg = if (boardType == "medication"){
            val toDate = DateHelper.format(archiveModel.scheduled, getString(StringRes.date_Md2))
            val today = DateHelper.format(Calendar.getInstance(), getString(StringRes.date_Md2))
            getString(StringRes.send_scheduled_medication_one, toDate, today)
        }else{
            getString(StringRes.ask_cancel_scheduled_and_send)
        }

        val sendData =
            if (boardType == "medication") //현재 투약에만 날짜 입력이 필요한 상태
                ArchiveSend(null, DateHelper.getCurrentDateString())
            else
                ArchiveSend()
        showConfirmDialog(null, msg, ConfirmParams(StringRes.send_now, {
                sendSchedule(sendData)
            }), Cancel(StringRes.close))
        if (isSchedulePage()) {
            callback?.invoke()
        }
    }

    fun onClickTranslateComment(text: String) {
        apiCoroutineScope.launch {
            val deviceLang = InfoManager.getDeviceLanguage()
            // The stored language is used only when it is non-blank after trimming; otherwise the
            // device language is used.
            val target = if (pref.getString("translateLang", "")?.trim { it <= ' ' }.isNullOrEmpty()) deviceLang
            else pref.getString("translateLang", "")

            val options = hashMapOf(
                "target" to (target ?: deviceLang),
            )
            val result = translateRepository.translateText(TranslateRequest(text), options)
            withContext(Dispatchers.Main) {
                result.onSuccess { onTranslateCommentSuccess(result) }
                result.onFailure { onTranslateCommentFailure(result) }
            }

            // Loading is ended here although this method never starts it.
            loadingCompleted(true)
        }
    }

    /**
     * The first attempt during etiquette time shows an alert and stops. In scheduled mode that
     * applies only to parents and is judged against the chosen time; otherwise it applies to
     * everyone and is judged against now. After that alert, a scheduled comment needs a chosen
     * time and a passing check, while an immediate comment is written at once after reporting
     * false to analytics.
     */
    fun onClickWriteComment(isScheduledSendViewEnabled: Boolean, commentText: String, videoInfo: VideoInfo?, imageInfos: ArrayList<ImageInfo>?, fileInfo: FileInfo?, analyticsReport: ((Boolean) -> Unit)?) {

        if (isScheduledSendViewEnabled) {
            if (!etiquetteNotified && InfoManager.amIParent() && InfoManager.mSettingModel.isEtiquetteTime(scheduledCommentCal)) {
                fireEvent(ScheduledEtiquetteTimeAlert(scheduledCommentCal!!))
                etiquetteNotified = true
                return
            }
        } else {
            if (!etiquetteNotified && InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                fireEvent(EtiquetteTimeAlert)
                etiquetteNotified = true
                return
            }
        }
        
        // A scheduled comment is created only after a server-time check that the time falls within
        // 14 days and 10 minutes from now; a time outside that ends loading with its alert.
        if (isWritingFlag && scheduledCommentCal != null) {
            // Loading starts before the check and is ended here only by onFailed; the other
            // outcomes are left to their own handlers.
            loadingStart(-1)
            apiCoroutineScope.launch {
                doIfScheduledSendAvailableWithServerTime(
                    cal = scheduledCommentCal!!,
                    maxDate = 14,
                    onPassed = {
                        apiCoroutineScope.launch { createCommentSchedule(analyticsReport, commentText, videoInfo, imageInfos, fileInfo) }
                    },
                    onPastFailed = { showCantBeSetBeforeCurrentError() },
                    until10MinFailed = { showCantBeSetBeforeTenError() },
                    onFutureFailed = { showCantBeScheduledAfter14DaysError() },
                    onFailed = { loadingCompleted(false) },
                )
            }
        } else if (isWritingFlag && scheduledCommentCal == null) {
            showAlertToast(StringRes.plz_set_scheduled_time)
        } else {
            analyticsReport?.invoke(false)
            writeComment(commentText, videoInfo, imageInfos, fileInfo)
        }
    }

    /**
     * Copy is always first, followed by modify and delete when the comment allows them; for
     * example, modify true and delete false gives copy, modify. Always returns true.
     */
    fun onEtcClickComment(comment: CommentModel): Boolean {
        val data = arrayListOf<String>().apply {
            add(getString(StringRes.comment_copy))
            if (comment.modify) {
                add(getString(StringRes.comment_modify))
            }
            if (comment.delete) {
                add(getString(StringRes.comment_delete))
            }
        }
        fireEvent(ShowCommentOptionPopup(data, comment))

        return true
    }

    fun onLongClickContent(content: String): Boolean {
        fireEvent(ShowContentOptionPopup(content))
        return true
    }

    /**
     * The pager keeps three pages, and position 1 is the current post, so only 0 (previous) and 2
     * (next) move. A swipe past the first id bounces back with a toast. A swipe to an id within
     * the list loads it and reports the direction. A swipe past the last id, or with the current
     * id not found, fetches more ids when boardType exists and otherwise bounces back.
     */
    fun pageSelected(position: Int, onPageScrolled: ((isNext: Boolean, whoAmI: String) -> Unit)?) {
        if (isSchedulePage()) return
        if (position == 1 || contentIdList.isEmpty()) return

        val index = contentIdList.indexOf(wrId)
        AppLog.v(tag2, "onPageSelected(), position:$position, index:$index, contentId:$wrId")

        if (index > -1) {
            var indexWillBe = 0
            // Any position other than 0 or 2 keeps the offset at 0, so the current id is loaded
            // again.
            when (position) {
                0 -> {
                    indexWillBe = -1
                    dataCreated = true
                }
                2 -> {
                    indexWillBe = 1
                    dataCreated = true
                }
            }

            val newIndex = indexWillBe + index
            if (newIndex < 0) {
                showToast(StringRes.pager_none_prev, 1, 0)
                fireEvent(DelayOnMoveCurrentPage(true))
                if (isDialogShown) {
                    fireEvent(PagerHideTip)
                    isDialogShown = false
                }
                return
            } else if (newIndex < contentIdList.size) {
                val newId = contentIdList[newIndex]
                loadContent(newId)
                if (indexWillBe > 0) {
                    onPageScrolled?.invoke(true, InfoManager.whoAmI())
                } else if (indexWillBe < 0) {
                    onPageScrolled?.invoke(false, InfoManager.whoAmI())
                }
                return
            } else {
                // With ids 10, 20, 30 and wrId 30, position 2 gives index 3, which equals the
                // size. A null boardType ends here; otherwise it falls through to fetch more.
                if (boardType == null) {
                    showToast(StringRes.pager_none_next, 1, 0)
                    fireEvent(DelayOnMoveCurrentPage(true))
                    if (isDialogShown) {
                        fireEvent(PagerHideTip)
                        isDialogShown = false
                    }
                    return
                }
            }
        }

        boardType?.let {
            // isPaused lets updateContentList fire Completed once the new ids include wrId.
            isPaused = true
            loadContentList(it)
        } ?: fireEvent(DelayOnMoveCurrentPage(false))
    }

    /**
     * Stored under the same tag2 key that submitSavedComment restores and clearUnsentComment
     * removes.
     */
    fun saveUnsentComment(data: String) {
        pref.putString("${tag2}_comment", data).apply()
    }

    fun swipeRefresh() {
        // Set first so the screen shows refreshing while loadContent reloads the current post.
        refreshing.value = true
        loadContent()
    }

    // -1 means no child was set, so the globally selected child is used
    protected fun selectedChildId(): Long =
        boardId.takeIf { it != -1L } ?: InfoManager.getSelectedChild().id

    // The class filter of the list the post was opened from; -1 means none.
    protected fun currentClassNo(): Long = classId

    /**
     * Called by init and after a successful comment edit.
     */
    protected abstract fun reloadPost()

    /**
     * Receives the boardType token; the result is expected back through updateContentList.
     */
    protected abstract suspend fun apiContentList(page: String?)
    abstract suspend fun apiDeletePost(): ApiResult?

    /**
     * The comment requests of the boards that have comments override these; a board without
     * comments answers them with a failure.
     */
    open suspend fun apiBoardCommentList(reload: Boolean): ApiResult? = noComments()

    open suspend fun apiWriteBoardComment(
        commentText: String?,
        videoInfo: VideoInfo?,
        imageInfos: ArrayList<ImageInfo>?,
        fileInfo: FileInfo?

    ): ApiResult? = noComments()

    open suspend fun apiModifyBoardComment(boardComment: CommentRequest?): ApiResult? = noComments()

    open suspend fun apiDeleteBoardComment(): ApiResult? = noComments()

    /**
     * Returned as an ExceptionFailure, so callers take their normal failure path instead of
     * getting null.
     */
    private fun noComments() = ApiResult.Failure.ExceptionFailure(UnsupportedOperationException("no comments on this board"))

    /**
     * Called by loadContent with the current wrId on non-schedule pages.
     */
    abstract suspend fun apiReadPost(postId: Long)

    abstract fun editContent(callback: ((Boolean) -> Unit)?)

    abstract fun isMyWritingPost(): Boolean

    var commentCurrent = 0


    fun isResultDataCreated(): Boolean {
        // Needs both setSchedulePage(true) and at least one page move by pageSelected.
        return isPlaying && dataCreated
    }

    // -1 means no class was set, so the user's own class is used
    val currentClassNo: Long get() {
        return classId.takeIf { it != -1L } ?: InfoManager.getMyClassNo()
    }




    open val isCommentVideoFunction: Boolean = false
    open val isCommentPhotoFunction: Boolean = false
    open val isCommentDocumentFunction: Boolean =
        false
    @set:JvmName("setIsCommentEtiquetteTime")
    var isCommentEtiquetteTime: Boolean = false
    var translateItem: TranslateModel? = null
    val swipeRefreshLoading = MutableStateFlow<Boolean>(false)

    data class EnabledSwipeRefresh(
        val enabled: Boolean
    ) : BaseViewModel.ViewEvent()

    data class GoModifyComment(
        val wrId: Long,
        val currentText: String,
        val comment: CommentModel,
    ) : BaseViewModel.ViewEvent()

    data class OptionMenuVisible(
        val isEditVisible: Boolean,
        val isDeleteVisible: Boolean,
    ) : BaseViewModel.ViewEvent()

    /**
     * menuList holds the labels in the order built by onEtcClickComment.
     */
    data class ShowCommentOptionPopup(
        val menuList: ArrayList<String>,
        val comment: CommentModel,
    ) : BaseViewModel.ViewEvent()

    object ShowDeleteDialog : BaseViewModel.ViewEvent()
    /**
     * This code fires it with 301 (post missing or deleted) or 310 (scheduled time passed).
     */
    data class FinishResultCode(
        val resultCode: Int? = null,
    ) : BaseViewModel.ViewEvent()

    data class ApplyTranslation(val item: TranslationState) : BaseViewModel.ViewEvent()

    /**
     * true when a swipe bounces back at either end of the list; false after content loads or when
     * no more ids can be fetched.
     */
    data class DelayOnMoveCurrentPage(val smoothScroll: Boolean)  : BaseViewModel.ViewEvent()
    data class DisableScheduleComment(val isParent: Boolean, val isEtiquetteTime: Boolean) : BaseViewModel.ViewEvent()
    data class ScheduledCommentWriteSuccess(
        val selectedChild: Long,
        val selectedClass: Long,
        val amIParent: Boolean,
        val amITeacher: Boolean,
    ) : BaseViewModel.ViewEvent()

    data class ShowContentOptionPopup(val content: String) : ViewEvent()

    /**
     * 예정된 일정 수정 popup 노출
     *
     *
     */
    data class ShowEtiquettePopupReselect(val scheduleCalendar: Calendar) : ViewEvent()

    object ShowRetry : ViewEvent()

    /**
     * 필요할 경우 도움말(tip) 레이아웃 show
     *
     *
     * @param onClosed tip layout 이 닫힐 때 호출되는 콜백
     */
    data class ShowTipLayoutIfNeed(val onClosed: () -> Unit) : ViewEvent()

    /** What closing the pager tip does: it is kept as seen, so it shows once. */
    private fun tipsLayoutClosedAction(viewModel: ReadViewPagerBaseViewModel): () -> Unit = {
        viewModel.setTipsPageViewed(true)
    }

    /**
     * Fired by submitSavedComment with a restored draft.
     */
    data class UpdateCommentEditText(val text: String) : ViewEvent()

    data class UpdateCommentPhotos(val imageInfos: ArrayList<ImageInfo>) : ViewEvent()

    data class UpdateCommentVideo(val videoInfo: VideoInfo) : ViewEvent()

    data class UpdateCommentDocument(val fileInfo: FileInfo) : ViewEvent()

    data class UpdateModifyComment(val commentId: Long) : ViewEvent()

    data class UpdateUIComment(
        val mCommentItem: List<CommentModel>,
        val isScrollDown: Boolean,
        val prevCommentItem: CommentUiState?
    ) : ViewEvent()
}
