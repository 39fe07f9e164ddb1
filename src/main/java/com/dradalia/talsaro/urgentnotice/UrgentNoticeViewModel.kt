/*
 * Holds the state and events for the urgent notice list, detail and write screens. It turns user
 * actions into UiEvent objects sent through fireEvent, and repository replies into loading
 * updates. The list load fills the shared notices list, which also gates new writes. The detail
 * screen works from notice, and the write screen works from draft, which initWriteMode sets. Every
 * API method launches on getApiCoroutineScope and switches to Dispatchers.Main before handling the
 * reply. submit relies on initWriteMode having run first, because draft decides between write and
 * modify.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice
import com.dradalia.talsaro.presentation.core.BaseViewModel
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.PreferenceStore
import repository.UrgentNoticeRepository

/**
 * 긴급 알림 화면의 상태(데이터)와 비즈니스 로직(Repository 통신)을 전담하는 ViewModel
 */
class UrgentNoticeViewModel(
    private val pref: PreferenceStore,
    private val urgentNoticeRepository: UrgentNoticeRepository,
) : BaseViewModel() {

    /**
     * Filled only by apiUrgentNoticeList. This same instance, not a copy, is sent in
     * UpdateNoticeList, and its size is what checkWriteLimit compares with maxCount.
     */
    val notices = ArrayList<UrgentNotice>()
    // 이 건수 이상이면 작성 화면 대신 제한 이벤트를 보냄
    private val maxCount = 100

    // 상세 화면(Read) 전용 상태 변수
    var notice: UrgentNotice? = null

    // 쓰기 화면(Write) 전용 상태 변수
    private var draft: UrgentNotice? = null

    /**
     * Every screen event derives from ViewEvent through this sealed class; object events carry no
     * data, and data classes carry the payload the screen needs.
     */
    sealed class UiEvent : ViewEvent() {
        object Finish : UiEvent()

        // 리스트 화면 이벤트
        data class UpdateNoticeList(val urgentNotices: ArrayList<UrgentNotice>) : UiEvent()
        data class GoUrgentNoticeWrite(val urgentNotice: UrgentNotice?) : UiEvent()
        object LimitReached : UiEvent()

        // API 통신 처리 이벤트
        data class ApiPreconditionFail(val modified: String?, val alert_id: Int, val urgentNotice: UrgentNotice) : UiEvent()
        object Back : UiEvent()

        // 툴팁 제어 이벤트들
        data class UpdateToolTipVisible(val isVisible: Boolean) : UiEvent() // 툴팁 보이기/숨기기
        object SelectToolTip : UiEvent()

        // 읽기 화면 이벤트
        data class GoWriteNotice(val noticeModel: NoticeModel) : UiEvent() // 공지 작성 화면으로 이동

        // 쓰기 화면 이벤트
        data class UpdateNoticeData(val urgentNotice: UrgentNotice) : UiEvent() // 작성 데이터를 화면에 반영
        /**
         * wrId is null when notice has not been set; see delete.
         */
        data class ConfirmDeletionRequest(val wrId: Int?) : UiEvent() // 삭제 확인 다이얼로그 요청
        object Dismiss : UiEvent()
        object Idle : UiEvent()
    }

    // ==========================================
    // 리스트 화면 (Initial / List) 로직
    // ==========================================

    fun initList() {
        // Clears without firing an event, so the screen keeps what it showed until the next list
        // load.
        notices.clear()
    }

    fun apiUrgentNoticeList() {
        loadingStart(-1)
        // Cleared before the request, so a failed load leaves the list empty rather than stale.
        notices.clear()
        getApiCoroutineScope().launch {
            // The list is fetched by InfoManager.myRole.centerNo, while apiUrgentNoticeWrite uses
            // InfoManager.getActiveCenterNo().
            val response = urgentNoticeRepository.getList(InfoManager.myRole.centerNo)

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(true)
                    // A null body ends the block after loadingCompleted(true), with notices left
                    // empty and no UpdateNoticeList fired.
                    val alertNotices = response.body as ArrayList<UrgentNotice>? ?: return@withContext
                    notices.addAll(alertNotices)
                    fireEvent(UiEvent.UpdateNoticeList(notices))

                    // An empty list fires the tooltip visibility from the stored flag, then
                    // SelectToolTip.
                    if (notices.isEmpty()) {
                        checkToolTipVisible()
                        fireEvent(UiEvent.SelectToolTip)
                    }
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)
                }
            }
        }
    }

    fun goUrgentNoticeWrite() {
        // null means a new notice, so the write screen opens empty.
        checkWriteLimit(null)
        AnalyticsTrackers.trackEvent("emergency", "click", "writeEmergency")
    }

    fun goUrgentNoticeModify() {
        // Modify passes the current notice and is subject to the same count limit as a new write.
        checkWriteLimit(notice)
    }

    /**
     * 100건 제한 체크 로직
     */
    private fun checkWriteLimit(notice: UrgentNotice?) {
        // With 100 notices the screen gets LimitReached, and with 99 it navigates. If no list has
        // loaded yet, the size is 0 and the check passes.
        if (notices.size >= maxCount) {
            fireEvent(UiEvent.LimitReached)
        } else {
            fireEvent(UiEvent.GoUrgentNoticeWrite(notice))
        }
    }

    fun checkToolTipVisible() {
        // The flag stays false until closeToolTip stores true, so the tooltip is visible until the
        // user closes it once.
        val isHasShownTooltip = pref.getBoolean("hasShownUrgentNoticeTooltip", false)
        fireEvent(UiEvent.UpdateToolTipVisible(!isHasShownTooltip))
    }

    fun closeToolTip() {
        // The flag is committed before checkToolTipVisible reads it back, so the follow-up event
        // reflects the closed state.
        pref.putBoolean("hasShownUrgentNoticeTooltip", true).commit()
        checkToolTipVisible()
        AnalyticsTrackers.trackEvent("guide", "close", "emergency")
    }

    // ==========================================
    // 쓰기 화면 (Write / Modify) 로직
    // ==========================================

    fun initWriteMode(urgentNotice: UrgentNotice?) {
        // A null draft marks a new post, as seen in isNewPost and submit.
        draft = urgentNotice
    }

    fun updateWrittenData() {
        // Fires nothing when draft is null.
        draft?.let { fireEvent(UiEvent.UpdateNoticeData(it)) }
    }

    fun apiUrgentNoticeDelete(alertId: Int) {
        getApiCoroutineScope().launch {
            loadingStart(-1)
            // The Int id is widened to Long for the repository.
            val response = urgentNoticeRepository.delete(alertId.toLong())

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    deleteOnSuccess(response)
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)
                }
            }
        }
    }

    fun apiUrgentNoticeModify(alertId: Int, urgentNotice: UrgentNotice) {
        getApiCoroutineScope().launch {
            loadingStart(-1)
            // Sends the notice's getModified() value with the update; a 412 reply is handled
            // below.
            val response = urgentNoticeRepository.modify(urgentNotice.getModified(), alertId.toLong(), urgentNotice)

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    modifyOnSuccess(response)
                }
            }

            // Only Failure.Error carries an HTTP response whose status code can be read; exception
            // failures just end loading.
            if (response is ApiResult.Failure.Error) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)

                    // 412 응답이면 사전 조건 실패 이벤트 전달
                    if (response.response.code() == HttpURLConnection.HTTP_PRECON_FAILED) {
                        // modified is sent as an empty string, not the notice's getModified()
                        // value.
                        fireEvent(UiEvent.ApiPreconditionFail("", alertId, urgentNotice))
                    }
                }
            }

            if (response is ApiResult.Failure.ExceptionFailure) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)
                }
            }
        }
    }

    fun apiUrgentNoticeRead(alertId: Long) {
        // -1 stands for no id, so nothing loads and no loading state starts.
        if (alertId == -1L) return

        getApiCoroutineScope().launch {
            loadingStart(-1)
            val response = urgentNoticeRepository.read(alertId)

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    onReadSuccess(response, this@UrgentNoticeViewModel)
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)
                }
            }
        }
    }

    fun initRead(){
        // Until notice is set again, delete requests with a null id and goUrgentNoticeModify opens
        // the write screen with null.
        notice = null
    }

    fun apiUrgentNoticeWrite(urgentNotice: UrgentNotice) {
        getApiCoroutineScope().launch {
            loadingStart(-1)
            // Writes go to the active center number.
            val activeCenterNo = InfoManager.getActiveCenterNo()
            val response = urgentNoticeRepository.write(activeCenterNo, urgentNotice)

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    onWriteSuccess(response, this@UrgentNoticeViewModel)
                }
            }

            if (response is ApiResult.Failure.Error) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)
                }
            }

            if (response is ApiResult.Failure.ExceptionFailure) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)
                }
            }
        }
    }

    /**
     * 신규 작성 화면인지, 수정 화면인지 판별
     */
    fun isNewPost(): Boolean {
        // A null draft counts as new; otherwise UrgentNotice.isNewPost decides.
        return draft?.isNewPost() ?: true
    }

    /**
     * 현재 글의 id로 삭제 확인 다이얼로그 요청
     */
    fun delete() {
        // Uses the detail screen's notice, not draft.
        val idToDelete = notice?.id
        fireEvent(UiEvent.ConfirmDeletionRequest(idToDelete))
    }

    /**
     * 제목/내용을 반영한 뒤 작성 또는 수정 API 호출 분기 처리
     */
    fun submit(title: String, content: String) {
        // With no draft, a fresh UrgentNotice is built and isNewPost still sees a null draft, so
        // it is written. With a draft, title and content are changed on the draft itself.
        val currentNotice = draft ?: UrgentNotice()

        currentNotice.title = title
        currentNotice.content = content

        if (isNewPost()) {
            apiUrgentNoticeWrite(currentNotice)
        } else {
            // The notice's own id serves as the alert id.
            apiUrgentNoticeModify(currentNotice.id, currentNotice)
        }
    }

    // ==========================================
    // 내부 유틸리티 (Private)
    // ==========================================

    private fun createNotice(title: String, content: String): NoticeModel {
        return NoticeModel().apply {
            this.title = title
            this.content = content
            // The comment setting is read from UserPreferences, defaulting to true.
            setCommentOn(UserPreferences.getInstance().getBoolean("1", true))
        }
    }

    // ==========================================
    // 읽기 화면 (Read) 로직
    // ==========================================

    fun goWriteNotice(title: CharSequence?, content: CharSequence?) {
        // A null title or content becomes the text "null", because toString on a null value
        // returns that.
        val noticeModel = createNotice(title.toString(), content.toString())
        fireEvent(UiEvent.GoWriteNotice(noticeModel))
        AnalyticsTrackers.trackEvent("emergencyDetail", "click", "sendNotice")
    }

    fun selectToolTip() {
        // Lets the screen ask for the tooltip again without reloading the list.
        fireEvent(UiEvent.SelectToolTip)
    }
}
