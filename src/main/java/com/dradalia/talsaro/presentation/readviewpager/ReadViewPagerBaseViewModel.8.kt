package com.dradalia.talsaro.presentation.readviewpager

import androidx.lifecycle.SavedStateHandle
import binding.BindingInflater
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.widget.TranslationState
import kotlinx.coroutines.flow.MutableStateFlow
import app.core.types.UnitObject
import java.util.ArrayList
import java.util.Calendar

abstract class ReadViewPagerBaseViewModel : BaseViewModel() {

    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var savedStateHandle: SavedStateHandle

    /**
     * Null means the comment is not scheduled for a later time.
     */
    var scheduledCommentCal: Calendar? = null

    // -1 means no child was set, so the globally selected child is used
    protected fun selectedChildId(): Long =
        boardId.takeIf { it != -1L } ?: InfoManager.getSelectedChild().id

    protected abstract fun reloadPost()

    protected abstract suspend fun requestTranslation(text: String): Any?
    abstract suspend fun apiDeletePost(): ApiResponse2

    /**
     * Subclasses may override; the default reloads or continues the list through loadCommentList,
     * depending on reload.
     */
    open suspend fun apiBoardCommentList(reload: Boolean): ApiResponse2 {
        return loadCommentList(reload)
    }

    /**
     * By default a new comment goes through apiScheduleCreate, so posting and scheduling share one
     * path unless overridden.
     */
    open suspend fun apiWriteBoardComment(
        commentText: String?,
        videoInfo: VideoInfo?,
        imageInfos: ArrayList<ImageInfo>?,
        fileInfo: FileInfo?

    ): ApiResponse2 {
        return apiScheduleCreate(commentText, videoInfo, imageInfos, fileInfo)
    }

    open suspend fun apiModifyBoardComment(boardComment: CommentRequest?): ApiResponse2 {
        return modifyComment(boardComment)
    }

    open suspend fun apiDeleteBoardComment(): ApiResponse2 {
        return deleteComment()
    }

    abstract suspend fun apiReadPost(postId: Long) : UnitObject

    abstract fun editContent(inflater: BindingInflater)

    abstract fun isMyWritingPost(): Boolean

    var commentCurrent = 0
    var commentNext = 0
    var commentId: Long = 0
    var wrId: Long = 0
    /**
     * Stays -1 unless changed inside this class, so selectedChildId() falls back to the selected
     * child until then.
     */
    private var boardId: Long = -1
    /**
     * Same sentinel as boardId; -1 keeps currentClassNo on the user's own class.
     */
    private var classId: Long = -1
    private var dataCreated = false
    private var isPlaying = false


    fun isResultDataCreated(): Boolean {
        // Both flags must be set; neither is ever changed in this class, so subclasses cannot turn
        // this result true through these private fields.
        return isPlaying && dataCreated
    }

    // -1 means no class was set, so the user's own class is used
    val currentClassNo: Long get() {
        // The -1 sentinel is compared exactly, so any other value, including 0, is used as the
        // class number and the fallback is skipped.
        return classId.takeIf { it != -1L } ?: InfoManager.getMyClassNo()
    }




    /**
     * All attachment kinds are off by default; a subclass opts in per kind by overriding.
     */
    open val isCommentVideoFunction: Boolean = false
    open val isCommentPhotoFunction: Boolean = false
    open val isCommentDocumentFunction: Boolean =
        false
    var isCommentEtiquetteTime: Boolean = false

    private var commentText: String? = null
    var translateItem: TranslateModel? = null



    /**
     * These flows all start false, so paging, swipe refresh and the schedule edit layout stay
     * disabled until set.
     */
    val isPageScrollEnabled = MutableStateFlow<Boolean>(false)
    val swipeRefreshEnabled = MutableStateFlow<Boolean>(false)
    val swipeRefreshLoading = MutableStateFlow<Boolean>(false)
    val layoutScheduleEditVisible = MutableStateFlow<Boolean>(false)

    object Idle : BaseViewModel.ViewEvent()
    object Loading : BaseViewModel.ViewEvent()
    object Completed : BaseViewModel.ViewEvent()
    object ScheduleEnabled : BaseViewModel.ViewEvent()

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

    data class ShowCommentOptionPopup(
        val menuList: ArrayList<String>,
        val comment: CommentModel,
    ) : BaseViewModel.ViewEvent()

    object ShowDeleteDialog : BaseViewModel.ViewEvent()
    data class DeletePostSuccess(
        val id: Long,
    ) : BaseViewModel.ViewEvent()

    object ClosePopup : BaseViewModel.ViewEvent()
    /**
     * A null resultCode leaves the choice of result to the receiver.
     */
    data class FinishResultCode(
        val resultCode: Int? = null,
    ) : BaseViewModel.ViewEvent()

    data class ApplyTranslation(val item: TranslationState) : BaseViewModel.ViewEvent()

    data class DelayOnMoveCurrentPage(val smoothScroll: Boolean)  : BaseViewModel.ViewEvent()
    data class DisableScheduleComment(val isParent: Boolean, val isEtiquetteTime: Boolean) : BaseViewModel.ViewEvent()
    data class ScheduledCommentWriteSuccess(
        val selectedChild: Long,
        val selectedClass: Long,
        val amIParent: Boolean,
        val amITeacher: Boolean,
    ) : BaseViewModel.ViewEvent()

    object PagerHideTip : BaseViewModel.ViewEvent()
    object ClosePage : BaseViewModel.ViewEvent()
}
