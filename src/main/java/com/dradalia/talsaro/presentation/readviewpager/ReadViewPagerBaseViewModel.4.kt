package com.dradalia.talsaro.presentation.readviewpager

import app.date.DateHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.presentation.widget.CommentUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import java.util.Date

abstract class ReadViewPagerBaseViewModel: BaseViewModel() {
    data class DeletePostSuccess(val id: Long): BaseViewModel.ViewEvent()

    object Loading: BaseViewModel.ViewEvent()

    object Completed: BaseViewModel.ViewEvent()

    object DismissPopup: BaseViewModel.ViewEvent()

    object ShowReadPage: BaseViewModel.ViewEvent()

    object UpdateTipsLayout: BaseViewModel.ViewEvent()

    object HideEmptyState: BaseViewModel.ViewEvent()

    private var boardType: String? = null
    var isPlaying = false
    var isPaused = false

    //contentList
    private var wrId: Long = 0
    var currentPage: Int = 0
    private val contentIdList = arrayListOf<Long>()

    private var centerId: Long = -1
    private var boardId: Long = -1
    var isLiked = false
    private var translateModel: TranslateModel? = null
    private var archiveModel = ArchiveModel()

    var commentNext = 0
    var commentListResponse = CommentListResponse()

    val tipsPageViewEvent = "tipsPageView" + tag2
    val tipsDismissEvent = "tipsPageView" + tag2 + "_dismiss"

    private var isDialogShown: Boolean = false

    var isSendingFlag: Boolean = false
    var isWritingFlag: Boolean = false

    var commentEtiquetteTime : Boolean = false
    private var commentVideoFunction = false

    private lateinit var pageScrollEnabled: Lazy<Boolean>

    private lateinit var loadingState: MutableStateFlow<Boolean>
    private lateinit var completedState: MutableStateFlow<Boolean>
    private lateinit var refreshing: MutableStateFlow<Boolean>
    private lateinit var layoutScheduleEditVisible: MutableStateFlow<Boolean>

    /**
     * For use on scheduled Post
     */
    private fun editSchedulePost(callback: ((Boolean) -> Unit)?) {
        val scheduled = archiveModel.scheduled
        // A missing scheduled time falls back to now, which is not after now, so the timeout
        // dialog is shown instead of the confirm.
        if(DateHelper.isAfter(scheduled?: Date(), Date())) {
            showConfirmDialog(
                titleId = StringResourceIds.ask_modify_scheduled_article_title,
                descriptionId = StringResourceIds.ask_modify_scheduled_article_descriptions,
                confirmParams = ConfirmParams(StringResourceIds.modify) {
                    apiMoveScheduledToDraft()
                },
                cancel = Cancel(StringResourceIds.cancel)
            )
            // The callback runs as soon as the dialog is shown, before the user confirms or
            // cancels.
            callback?.invoke(isSchedulePage())
        } else showTimeoutScheduleDialog()
    }

    private fun getCommentList(isScrollDown: Boolean) {
        getApiCoroutineScope().launch {
            // loadingCompleted runs only if apiCommentList returns without throwing.
            loadingStart(-1)
            apiCommentList(isScrollDown)
            loadingCompleted(true)
        }
    }

    fun getPagination(): CommentUiState? =
        commentListResponse.count.let {
            if (it == 0) null
            else CommentUiState(commentListResponse.count, it - currentPage * 10)
        }

    /**
     * 모두 로딩 완료되었을 때
     */
    suspend fun onLoadedContent() {
        if(isSchedulePage()) {
            return
        }
        // The isSchedulePage check repeats the early return above, so only the emptiness of the
        // list decides here.
        if (contentIdList.size <= 0 && !isSchedulePage()) {
            requestTranslation(boardType)
        }
        // DelayOnMoveCurrentPage is fired even when the tips layout is skipped.
        if (!isSchedulePage() && !isTipsPageViewed()) fireEvent(ShowTipLayoutIfNeed(tipsLayoutClosedAction(this)))
        fireEvent(DelayOnMoveCurrentPage(false))
    }

    fun updateContentList(action: String?, boardType: String?, contentList: ArrayList<Long>) {
        //이미 갱신 되었으면 하지 않음
        boardType?.let { if(this.boardType == it) return }
        // A null action replaces the list; any other action appends to the ids already held, so
        // duplicates are kept.
        if (action == null) {
            contentIdList.clear()
        }
        this.boardType = boardType
        contentIdList.addAll(contentList)

        if(!contentIdList.isEmpty()) {
            // When the current wrId is not among the ids, the list is reloaded for this boardType
            // and the paused check below is skipped; with a null boardType it falls through to
            // that check.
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

    suspend fun onReadFail(errorCode: Int): Boolean {
        // Missing key reads as -1, so only a positive id counts as opened from the alarm center.
        val alarmItemId = savedStateHandle.get<Long>("_itemIdOnAlarmCenter") ?: -1L
        when(errorCode) {
            // 404 always returns true after the dialog; it finishes with result code 301 once
            // confirmed.
            404 -> return  showNonExistingPostDialog(StringResourceIds.non_existing_post, 301)
            // 403 from the alarm center only dismisses the popup; otherwise it is handled like any
            // other code and falls through to return false.
            403 -> if(alarmItemId > 0) {
                fireEvent(DismissPopup)
                return true
            } else onLoadedContent()
            else -> onLoadedContent()
        }
        return false
    }

    protected open suspend fun loadBoardContent(model: BoardModel?): Any? {
        return loadBoardContentInternal(this, model)
    }

    open fun resetPageSwipe() {

        AppLog.debug(tag2, "[read_viewpager] resetPageSwipe")

        refreshing.value = false
        // Swipe completion is marked only outside the schedule page.
        completedState.value = !isSchedulePage()
        loadingState.value = getPageScrollEnabled()

    }

    protected fun setArchiveModel(model: ArchiveModel) {
        this.archiveModel = model
    }
    protected fun setPageLocked(value: Boolean) {
        isDialogShown = value
    }
    @kotlin.jvm.JvmName("setSchedulePage")
    fun setSchedulePage(value: Boolean) {
        // The JVM name is pinned so Java callers see setSchedulePage; the value is stored in
        // isPlaying.
        isPlaying = value
    }
    protected fun setReadPageBlocked(value: Boolean) {
        isWritingFlag = value
    }

    /**
     * 삭제되었거나 뷰에 진입하였지만 초기 정보가 없는 경우 알려줌
     */
    fun showAlreadyDeletedArticleDialog(titleId: Int, resultCode: Int): Boolean {
        showConfirmDialog(
            0,
            StringResourceIds.deleted_notice_item,
            ConfirmParams(titleId) {
                fireEvent(FinishResultCode(resultCode))
            },
            null,
            null,
            Cancelable(back = false, outside = false)
        )
        return true
    }

    protected fun showWorkTimeAlert() {
        // isSendingFlag is set once and never cleared here, so later calls do nothing.
        if (!isSendingFlag) {
            isSendingFlag = true
            // HideEmptyState fires only for a parent during work time.
            if (InfoManager.amIParent()) {
                if (InfoManager.isWorkTime()) {
                    fireEvent(HideEmptyState)
                }
            }
        }
    }

    fun showNonExistingPostDialog(titleId: Int, resultCode: Int): Boolean {
        showConfirmDialog(
            0,
            titleId,
            ConfirmParams(StringResourceIds.confirm) {
                fireEvent(FinishResultCode(resultCode))
            },
            null,
            null,
            Cancelable(back = false, outside = false)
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

}
