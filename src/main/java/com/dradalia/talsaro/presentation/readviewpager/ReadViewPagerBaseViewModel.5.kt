package com.dradalia.talsaro.presentation.readviewpager

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.translate.TranslateRequest
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.widget.comment.CommentInputData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import of.PreferenceStore
import repository.ScheduledArchiveApi
import repository.TranslateRepository
import repository.UserRepository

/**
 * Shared base for read-pager screens; subclasses supply the delete, comment list and translate
 * result handlers.
 */
abstract class ReadViewPagerBaseViewModel : BaseViewModel() {

    /** 아무런 이벤트가 없을 때 */
    object Idle : BaseViewModel.ViewEvent()

    /** 게시물 삭제 성공 이벤트 */
    data class DeletePostSuccess(val id: Long) : BaseViewModel.ViewEvent()

    /** 로딩 바(progress bar) 표시 */
    object Loading : BaseViewModel.ViewEvent()

    /** 진행 중인 작업 완료(progress bar 처리 종료) */
    object Completed : BaseViewModel.ViewEvent()

    /** 팝업 닫기*/
    object ClosePopup : BaseViewModel.ViewEvent()

    /**
     * These are lateinit, so they must be assigned before any method that uses them is called, or
     * an UninitializedPropertyAccessException is thrown.
     */
    lateinit var userRepository: UserRepository
    lateinit var translateRepository: TranslateRepository
    lateinit var scheduledRepository: ScheduledArchiveApi
    lateinit var pref: PreferenceStore
    lateinit var savedStateHandle: SavedStateHandle

    private var boardType: String? = null
    private var classId = -1L
    private var centerId = -1L

    /** 게시물 ID */
    private var boardId = -1L

    /**
     * The lazy value is always true, so page scrolling is always reported as enabled.
     */
    private val pageScrollEnabled = lazy {
        true
    }

    fun getPageScrollEnabled(): Boolean {
        return pageScrollEnabled.value
    }

    fun getCenterId(): Long {
        return when {
            // A centerId of zero or below means no center was set here, so the globally stored
            // center number is returned instead.
            centerId <= 0L -> {
                InfoManager.getCenterNo()
            }
            else -> {
                centerId
            }
        }
    }

    private val contentIdList = arrayListOf<Any>()

    private val loadingState = MutableStateFlow(true)

    /** 댓글 */
    private var currentPage = 0
    private var commentNext = 0

    fun apiTranslate(text: String) {
        // A saved language that is blank or only whitespace/control characters counts as unset, so
        // the device language is sent as the target instead.
        val targetLanguage = pref.getString("translateLang", "")?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }

        val queryParams = hashMapOf(
            "target" to if (targetLanguage.isNullOrEmpty()) InfoManager.getDeviceLanguage() else targetLanguage
        )

        apiCoroutineScope.launch {
            // The -1 argument is passed to loadingStart as is, while deletePost passes 1303.
            loadingStart(-1)

            when (val result = translateRepository.translateText(TranslateRequest(text), queryParams)) {
                is ApiResponse2.Success -> {
                    // Subclass callbacks run on the main thread, while the request itself runs in
                    // apiCoroutineScope.
                    withContext(Dispatchers.Main) {
                        onTranslateSuccess(result, this@ReadViewPagerBaseViewModel)
                    }
                }
                is ApiResponse2.Failure -> {

                    withContext(Dispatchers.Main) {
                        onTranslateFailure(result, this@ReadViewPagerBaseViewModel)
                    }
                }
                else -> {}
            }
            // Reached after both success and failure, so the progress bar started above is always
            // closed unless the request throws; thrown errors go to exceptionHandler instead.
            loadingCompleted(true)
        }
    }

    fun clearUnsentComment() {
        // The key is tag2 followed by "_comment", so each tag keeps its own unsent comment
        // draft.
        val tag = tag2 + "_comment"
        pref.remove(tag).apply()
    }

    fun commentWritingLeave(commentInput: CommentInputData?, onAction: () -> Unit) {

        // Only a non-null input with attachments asks for confirmation; otherwise the saved draft
        // is cleared and the action runs at once.
        if (commentInput != null && hasAttachments(commentInput)) {
            showConfirmDialog(
                StringRes.comment_write,
                StringRes.comment_writing_leave,
                ConfirmParams(
                    StringRes.confirm2
                ) {
                    // The draft is cleared before the action runs, so the action never sees the
                    // old unsent comment.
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

    protected abstract fun onDeletePostSuccess(
        result: ApiResponse2.Success<*>,
        self: ReadViewPagerBaseViewModel
    )

    protected abstract fun onCommentListSuccess(
        result: ApiResponse2.Success<*>,
        self: ReadViewPagerBaseViewModel,
        isScrollDown: Boolean
    )

    protected abstract fun onTranslateSuccess(
        result: ApiResponse2.Success<*>,
        self: ReadViewPagerBaseViewModel
    )

    protected abstract fun onTranslateFailure(
        error: ApiResponse2.Failure<*>,
        self: ReadViewPagerBaseViewModel
    )

    fun deletePost() {
        apiCoroutineScope.launch {
            loadingStart(1303)
            when (val result = apiDeletePost()) {
                is ApiResponse2.Success -> {
                    withContext(Dispatchers.Main) {
                        onDeletePostSuccess(result, this@ReadViewPagerBaseViewModel)
                    }
                }
                is ApiResponse2.Failure -> {
                    withContext(Dispatchers.Main) {
                    }
                }
                else -> {}
            }

            loadingCompleted(true)
        }
    }

    /** 스위프 리프레시 레이아웃 이벤트 처리 */
    fun enabledSwipeRefresh(enabled: Boolean) {

        // The event is fired first, then loadingState records the same flag.
        fireEvent(EnabledSwipeRefresh(enabled))

        loadingState.value = enabled
    }

    /** 댓글 목록 조회 후 결과를 메인 스레드에서 처리 */
    suspend fun apiCommentList(isScrollDown: Boolean) {
        when (val result = apiBoardCommentList(isScrollDown)) {
            is ApiResponse2.Success -> {
                withContext(Dispatchers.Main) {
                    onCommentListSuccess(result, this@ReadViewPagerBaseViewModel, isScrollDown)
                }
            }
            is ApiResponse2.Failure -> {
                withContext(Dispatchers.Main) {
                }
            }
            else -> {}
        }
    }

    fun getOldCommentList() {
        // Loads one older page only while currentPage is below commentNext; when the two are
        // equal, repeated calls do nothing.
        if (currentPage < commentNext) {
            currentPage++
            loadCommentList(false)
        }
    }

    /**
     * After the base handling, onRequestFailed runs so that coroutine failures reach it as well.
     */
    override fun exceptionHandler(e: Throwable) {
        super.exceptionHandler(e)

        onRequestFailed()
    }

    /**
     * Returns an empty ArchiveModel and ignores every argument; subclasses override this to build
     * a real one.
     */
    open fun getCommentArchiveModel(
        contentText: String,
        videoInfo: VideoInfo?,
        imageInfos: ArrayList<ImageInfo>?,
        fileInfo: FileInfo?
    ): ArchiveModel {

        return ArchiveModel()
    }
}
