package com.dradalia.talsaro.presentation.readviewpager

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResponse2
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

abstract class ReadViewPagerBaseViewModel : BaseViewModel() {

    object Idle : BaseViewModel.ViewEvent()

    data class DeletePostSuccess(val id: Long) : BaseViewModel.ViewEvent()

    object Loading : BaseViewModel.ViewEvent()

    object Completed : BaseViewModel.ViewEvent()

    object ClosePopup: BaseViewModel.ViewEvent()

    object Cancelled: BaseViewModel.ViewEvent()

    private var commentVideoFunction = false

    private var commentPhotoFunction = false

    private var commentDocumentFunction = false

    private var boardType: String? = null

    private var isSendingFlag = false

    private var dataCreated = false

    private var isPlaying = false

    private var isPaused = false

    private var etiquetteNotified = false

    private var isWritingFlag = false

    lateinit var pref: PreferenceStore
    lateinit var savedStateHandle: SavedStateHandle

    lateinit var scheduledRepository: ScheduledArchiveApi

    lateinit var translateRepository: TranslateRepository

    lateinit var userRepository: UserRepository

    private var commentEtiquetteTime = false

    private var isDialogShown = false

    internal var commentListResponse = CommentListResponse()

    private var scheduledCommentCal: Calendar? = null

    /**
     * Defaults to false, so a page whose tips flag was never stored counts as not viewed.
     */
    private fun isTipsPageViewed() = pref.getBoolean(tipsPageViewEvent, false)

    private fun loadContentList(next: String) {
        getApiCoroutineScope().launch {
            // The translation request runs between loadingStart and loadingCompleted, so loading
            // stays shown for the whole request.
            loadingStart(1308)
            requestTranslation(next)
            loadingCompleted(true)
        }
    }

    private fun submitSavedComment(key: String) {
        val savedComment = pref.getString(key, "")
        // Only a comment with something besides whitespace or control characters (code at or below
        // a space) is restored into the edit text; a null or blank stored value is skipped.
        if (savedComment?.trim { it <= ' ' }?.isNotEmpty() == true) {
            fireEvent(UpdateCommentEditText(savedComment))
        }
        // The stored draft is cleared whether or not it was restored, so it is offered at most
        // once.
        clearUnsentComment()
    }

    private fun sendSchedule(archiveSend: ArchiveSend) {
        getApiCoroutineScope().launch {
            val res = scheduledRepository.createScheduledSend(mArchiveItem.id.toLong(), archiveSend)
            // Success and failure callbacks are switched to the main thread; any other response
            // type reaches neither callback.
            if (res is ApiResponse2.Success) {
                withContext(Dispatchers.Main) {
                    onSendScheduleSuccess(res, this@ReadViewPagerBaseViewModel)
                }
            }
            if (res is ApiResponse2.Failure) {
                withContext(Dispatchers.Main) {
                    onSendScheduleFailure(res, this@ReadViewPagerBaseViewModel)
                }
            }
        }
    }

    internal fun setTipsPageViewed(viewed: Boolean) {
        pref.putBoolean(tipsPageViewEvent, viewed)
        // Commits right away so the flag is kept even if the screen is closed straight after.
        pref.commit()
    }

    internal fun setTipsDismissed(isDismissed: Boolean) {
        pref.putBoolean(tipsDismissEvent, isDismissed)
        pref.commit()
    }

    // 예약 글 시간 마감
    internal fun showTimeoutScheduleDialog() {
        // The dialog cannot be cancelled, so the confirm button is the only way out, and it
        // finishes the screen with result code 310.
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

    private var archiveModel: ArchiveModel = ArchiveModel()

    private val contentIdList = ArrayList<String>()

    private var centerId = -1L

    private var classId = -1L

    private var boardId = -1L

    private val enabledState = MutableStateFlow(true)

    protected val completedState = MutableStateFlow(false)

    protected val refreshing = MutableStateFlow(false)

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

    internal var currentPage: Int = 0

    private val layoutScheduleEditVisible = MutableStateFlow(false)

    private var wrId: Long = 0L

    internal var commentNext : Int = 0

    internal var commentId : Long = 0L

    internal var commentText : String? = null

    private fun writeComment(
        contentText: String?,
        videoInfo: VideoInfo?,
        imageInfos: ArrayList<ImageInfo>?,
        fileInfo: FileInfo?,
    ) {
        getApiCoroutineScope().launch {
            // Loading starts before the request, and loadingCompleted(false) is reached once the
            // success or failure callback has run on the main thread.
            loadingStart(-1)
            val res = apiWriteBoardComment(contentText, videoInfo, imageInfos, fileInfo)

            if (res is ApiResponse2.Success) {
                withContext(Dispatchers.Main) {
                    onWriteCommentSuccess(res, this@ReadViewPagerBaseViewModel)
                }
            }
            if (res is ApiResponse2.Failure) {
                withContext(Dispatchers.Main) {
                    onWriteCommentFailure(res, this@ReadViewPagerBaseViewModel)
                }
            }

            // Called after either outcome, so the loading state ends whatever the response.
            loadingCompleted(false)
        }
    }
}
