package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.network.model.translate.TranslateRequest
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.util.getString
import logging.AppLog
import app.date.DateHelper
import of.PreferenceStore
import repository.ScheduledArchiveApi
import repository.TranslateRepository
import repository.UserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.ArrayList
import java.util.Calendar

// Base view model for the read pager screens.
abstract class ReadViewPagerBaseViewModel: BaseViewModel() {
    private var centerId: Long = -1L
    private var boardId: Long = -1L

    lateinit var scheduledRepository: ScheduledArchiveApi

    lateinit var userRepository: UserRepository

    lateinit var translateRepository: TranslateRepository

    private var archiveModel: ArchiveModel = ArchiveModel()
    protected fun getArchiveModel() = archiveModel

    lateinit var pref: PreferenceStore

    var commentListResponse: CommentListResponse = CommentListResponse()
    private var wrId = 0L
    private val contentIdList = arrayListOf<Long>()
    private var dataCreated = false
    private var boardType: String? = null
    private var isDialogShown = false
    private val tipsDismissEvent = "tipsPageView${tag}_dismiss"
    private var isPaused = false
    private var isWritingFlag = false
    private var etiquetteNotified = false
    private var scheduledCommentCal: Calendar? = null

    val loadingState = MutableStateFlow(false)
    val refreshing = MutableStateFlow(false)

    object Idle : ViewEvent()
    object Completed : ViewEvent()
    object Loading : ViewEvent()
    data class DeletePostSuccess(val id: Long) : ViewEvent()
    object ClosePopup : ViewEvent()
    object PagerHideTip : ViewEvent()
    object EtiquetteTimeAlert : ViewEvent()

    fun onClickScheduleSendNow(boardType: String, callback: (() -> Unit)?) {
        val msg = if (boardType == "medication"){
            val toDate = DateHelper.format(archiveModel.scheduled, getString(StringRes.date_Md2))
            val today = DateHelper.format(Calendar.getInstance(), getString(StringRes.date_Md2))
            getString(StringRes.send_scheduled_medication_one, toDate, today)
        }else{
            getString(StringRes.ask_cancel_scheduled_and_send)
        }

        // Only the medication board needs today's date in the send payload; other boards send an
        // empty ArchiveSend.
        val sendData =
            if (boardType == "medication") //현재 투약에만 날짜 입력이 필요한 상태
                ArchiveSend(null, DateHelper.getCurrentDateString())
            else
                ArchiveSend()
        showConfirmDialog(null, msg, ConfirmParams(StringRes.send_now, {
                sendScheduledNow(sendData)
            }), Cancel(StringRes.close))
        // The callback runs right after the dialog is shown, not after the user confirms, and only
        // on the schedule page.
        if (isSchedulePage()) {
            callback?.invoke()
        }
    }

    fun onClickTranslateComment(text: String) {
        apiCoroutineScope.launch {
            val deviceLang = InfoManager.getDeviceLanguage()
            // A blank or whitespace-only saved language falls back to the device language.
            val target = if (pref.getString("translateLang", "")?.trim { it <= ' ' }.isNullOrEmpty()) deviceLang
            else pref.getString("translateLang", "")

            val options = hashMapOf(
                "target" to target,
            )
            val result = translateRepository.translateText(TranslateRequest(text), options)
            result.onSuccess {
            }
            result.onFailure {
                it.message
            }

            loadingCompleted(true)
        }
    }

    fun onClickWriteComment(isScheduledSendViewEnabled: Boolean, commentText: String, videoInfo: VideoInfo?, imageInfos: ArrayList<ImageInfo>?, fileInfo: FileInfo?, analyticsReport: ((Boolean) -> Unit)?) {

        if (isScheduledSendViewEnabled) {
            // The etiquette-time alert fires at most once per view model. Once etiquetteNotified
            // is set, a second tap sends even inside etiquette time.
            if (!etiquetteNotified && InfoManager.amIParent() && InfoManager.mSettingModel.isEtiquetteTime(scheduledCommentCal)) {
                // The !! relies on isEtiquetteTime returning false for a null calendar; otherwise
                // this throws when no scheduled time is set.
                sendEvent(ScheduledEtiquetteTimeAlert(scheduledCommentCal!!))
                etiquetteNotified = true
                return
            }
        } else {
            if (!etiquetteNotified && InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                sendEvent(EtiquetteTimeAlert)
                etiquetteNotified = true
                return
            }
        }
        
        // A scheduled comment is sent only after a server-time check that the time falls within 14
        // days. Every non-success branch just ends the loading state started here.
        if (isWritingFlag && scheduledCommentCal != null) {
            loadingStart(-1)
            apiCoroutineScope.launch {
                doIfScheduledSendAvailableWithServerTime(
                    calendar = getScheduledCommentCal(),
                    dateRangeByDays = 14,
                    success = {
                        analyticsReport?.invoke(true)
                        sendComment(commentText, videoInfo, imageInfos, fileInfo)
                    },
                    successWithServerTime = { loadingCompleted() },
                    invalidTime = { loadingCompleted() },
                    tempSaved = { loadingCompleted() },
                    failed = { loadingCompleted() },
                )
            }
        } else if (isWritingFlag && scheduledCommentCal == null) {
            // The writing flag is set but no time was picked, so nothing is sent.
            showAlertToast(StringRes.plz_set_scheduled_time)
        } else {
            // Reports false for an immediate send and true for a scheduled one.
            analyticsReport?.invoke(false)
            sendComment(commentText, videoInfo, imageInfos, fileInfo)
        }
    }

    fun onEtcClickComment(comment: CommentModel): Boolean {
        // Copy is always offered; modify and delete appear only when the comment allows them, so
        // popup positions vary by comment.
        val data = arrayListOf<String>().apply {
            add(getString(StringRes.comment_copy))
            if (comment.modify) {
                add(getString(StringRes.comment_modify))
            }
            if (comment.delete) {
                add(getString(StringRes.comment_delete))
            }
        }
        sendEvent(ShowCommentOptionPopup(data, comment))

        return true
    }

    fun onLongClickContent(content: String): Boolean {
        sendEvent(ShowContentOptionPopup(content))
        return true
    }

    fun pageSelected(position: Int, onPageScrolled: ((isNext: Boolean, whoAmI: String) -> Unit)?) {
        if (isSchedulePage()) return
        // An empty list means nothing is loaded yet, so swipes are ignored rather than treated as
        // out of range.
        if (position == 1 || contentIdList.isEmpty()) return

        // The pager keeps three pages: position 1 is the current item, 0 the previous and 2 the
        // next, so reaching 1 needs no load.
        val index = contentIdList.indexOf(wrId)
        AppLog.v(tag, "onPageSelected(), position:$position, index:$index, contentId:$wrId")

        if (index > -1) {
            var indexWillBe = 0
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

            // Target index in contentIdList. With wrId at index 3, swiping to position 0 gives 2
            // and to position 2 gives 4.
            val newIndex = indexWillBe + index
            // Only reachable from position 0 on the first item (index 0 plus -1); the pager is
            // sent back to the current page.
            if (newIndex < 0) {
                showToast(StringRes.pager_none_prev, 1, 0)
                sendEvent(DelayOnMoveCurrentPage(true))
                if (isDialogShown) {
                    sendEvent(PagerHideTip)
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
                // Past the end with no boardType there is nothing more to fetch, so the user is
                // told there is no next item.
                if (boardType == null) {
                    showToast(StringRes.pager_none_next, 1, 0)
                    sendEvent(DelayOnMoveCurrentPage(true))
                    if (isDialogShown) {
                        sendEvent(PagerHideTip)
                        isDialogShown = false
                    }
                    return
                }
            }
        }

        // With a boardType, the list is reloaded instead and isPaused is set. Without one
        // (including when wrId is not in the list), the pager is only moved back.
        boardType?.let {
            isPaused = true
            loadContentList(it)
        } ?: sendEvent(DelayOnMoveCurrentPage(false))
    }

    fun saveUnsentComment(data: String) {
        // The key is per subclass tag, so each read screen keeps its own unsent draft.
        pref.putString("${tag}_comment", data).apply()
    }

    fun swipeRefresh() {
        refreshing.value = true
        loadContent()
    }


}
