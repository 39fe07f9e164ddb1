/*
 * Drives the read page for a notice or poll: it fetches the post identified by wrId, keeps it in
 * mNoticeItem, and turns it into view events that the screen renders. Network calls run either
 * inside suspend overrides or in apiCoroutineScope, and each success or failure switches to
 * Dispatchers.Main before it touches state or fires events. A full load goes through
 * onReadSuccess, which sets menu visibility, the toolbar, the content sections and the comment
 * input before it loads comments and marks the notice as read. Survey actions (complete, expire,
 * cancel, read) all end in updateSurveyData, which refreshes only the survey part and reloads
 * comments. mNoticeItem is shared mutable state that most methods read, so a replacement from a
 * fresh read changes every later decision.
 */
package com.dradalia.talsaro.presentation.notice

import android.content.res.Resources
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.ArchiveKeys
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeList
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.network.model.survey.SurveyResult
import com.dradalia.talsaro.network.model.survey.Vote
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.widget.FileItemList
import com.dradalia.talsaro.presentation.widget.PhotoGridState
import com.dradalia.talsaro.presentation.widget.VideoItemState
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.FolderApi
import repository.NoticeApi
import repository.SurveyApi
import java.util.Calendar

/**
 * Adds notice-specific fetching, survey actions, comment calls and permission rules to
 * ReadViewPagerBaseViewModel; the two Api repositories serve the post itself and the folder API
 * serves folder-filtered list paging.
 */
open class NoticeReadViewModel(
    internal val noticeRepository: NoticeApi,
    internal val surveyRepository: SurveyApi,
    private val noticeFolderRepository: FolderApi,
) : ReadViewPagerBaseViewModel() {
    /**
     * Holds the notice being shown. Its id is set to wrId before each fetch, and onReadSuccess
     * swaps in the whole NoticeModel when the body casts to one; survey and read counters are then
     * patched in place.
     */
    var mNoticeItem = NoticeModel()
    /**
     * Read from the "class_pin_notice_count" saved-state key in reloadPost, with a default of 0,
     * and passed unchanged into SelectedSettingPinNotice.
     */
    var pinNoticeCount = 0

    /**
     * Full render payload built by updateNoticeViews. Nullable sections are null when the notice
     * has no such attachment or survey; the nullable type allows voteImages to be null, but here
     * it is sent as an empty list.
     */
    data class UpdateData(
        val header: NoticeWriterInfo,
        val body: NoticeDetailState,
        val survey: SurveyNoticeInfo?,
        val video: VideoItemState?,
        val photo: PhotoGridState?,
        val files: FileItemList?,
        val voteImages: ArrayList<ImageInfo>?,
        val noticeItem: NoticeModel
    ) : BaseViewModel.ViewEvent()

    // 설문만 변경된 partial update (body+survey 섹션만, header/video/photo/files/voteImages 유지)
    data class UpdateSurveyContent(
        val body: NoticeDetailState,
        val survey: SurveyNoticeInfo?,
        val noticeItem: NoticeModel
    ) : BaseViewModel.ViewEvent()
    /**
     * isScheduledButtonVisible receives the same value as isCommentVisible in updateCommentLayout,
     * and the three attachment flags come from the isComment*Function overrides.
     */
    data class InitUICommentLayout(
        val isCommentVisible: Boolean,
        val selectedScheduledButton: Boolean,
        val isScheduledButtonVisible: Boolean = false,
        val isAttachedVideo: Boolean = false,
        val isAttachedPhoto: Boolean = false,
        val isAttachedDocument: Boolean = false
    ) : BaseViewModel.ViewEvent()

    /**
     * Sent only from onFocusCommentText, and only while isCommentEtiquetteTime is set.
     */
    data class UpdateUICommentLayout(
        val commentEtiquetteVisible: Boolean,
    ) : BaseViewModel.ViewEvent()

    data class SurveyUncompletedChildNames(val childNames: String) : BaseViewModel.ViewEvent()
    object ReloadPage : BaseViewModel.ViewEvent()
    object SurveyCanceled : BaseViewModel.ViewEvent()
    object SurveyCompleted : BaseViewModel.ViewEvent()
    object SurveyExpired : BaseViewModel.ViewEvent()
    object SurveyRead : BaseViewModel.ViewEvent()
    /** The survey popups that the read page shows: no authority, deleted, already answered. */
    object ShowError : BaseViewModel.ViewEvent()
    /**
     * Fired when survey completion returns 404, so the loading indicator closes before the
     * deleted-survey popup.
     */
    object HideLoading : BaseViewModel.ViewEvent()
    object ShowLoading : BaseViewModel.ViewEvent()
    /**
     * Built by onClickMoreSendAlarm from the current survey state and the parent read counters.
     */
    data class GoSendAlarmActivity(
        val isSurvey: Boolean,
        val wrId: Long,
        val isSurveyExpired: Boolean,
        val readCount: Int,
        val notReadCount: Int,
    ) : BaseViewModel.ViewEvent()
    /**
     * Sent whenever the toolbar or the content is rebuilt, so page tracking follows whether this
     * is a scheduled item and whether it is a poll.
     */
    data class SetTiaraPageInfo(
        val isSchedule: Boolean,
        val isSurveyNotice: Boolean
    ) : BaseViewModel.ViewEvent()
    /**
     * Fired by updateDeliveredList only when a read counter actually changed.
     */
    object ReloadContent : BaseViewModel.ViewEvent()
    /**
     * editContent picks this event for a notice without a survey and picks ModifyPollContent when
     * a survey is attached.
     */
    data class ModifyNoticeContent(val noticeItem: NoticeModel, val wrId: Long) : BaseViewModel.ViewEvent()

    /**
     * Carries a freshly fetched copy of the notice rather than mNoticeItem, together with the pin
     * count and the teacher flag.
     */
    data class SelectedSettingPinNotice(
        val wrId: Long,
        val noticeItem: NoticeModel,
        val pinNoticeCount: Int,
        val amITeacher: Boolean
    ) : BaseViewModel.ViewEvent()
    data class ModifyPollContent(val noticeItem: NoticeModel, val wrId: Long) : BaseViewModel.ViewEvent()
    
    /**
     * Hands the current, possibly survey-updated, notice back to the screen so it can pass the
     * changes on.
     */
    data class BackPressed(val noticeItem: NoticeModel) : BaseViewModel.ViewEvent()

    /**
     * Fetches the notice by wrId. Success and failure are tested separately, so any other result
     * type does nothing; both outcomes are handled on the main dispatcher.
     */
    override suspend fun apiReadPost(postId: Long) {
        // Setting the id first means mNoticeItem identifies this post even when the request fails
        // and the old model stays in place.
        mNoticeItem.id = wrId
        val response = noticeRepository.getNotice(wrId)
        if (response is ApiResult.Success) {
            // A body that is not a BoardModel reaches onReadSuccess as null, and onReadSuccess
            // then keeps the previous mNoticeItem.
            withContext(Dispatchers.Main) { onReadSuccess(response.body as? BoardModel) }
        }
        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                AppLog.v(tag2, "API_NOTICE_READ - onFailure")
                ApiReadPostOnFailure(response, this@NoticeReadViewModel)()
            }
        }
    }

    /**
     * The steps depend on their order. The model swap must come before the permission, toolbar and
     * view updates, because all of them read mNoticeItem. Comments and the read confirmation come
     * last.
     */
    override suspend fun onReadSuccess(model: BoardModel?) {
        AppLog.i(tag2, "[Success] notice_read Success=" + model?.authorName)
        fireEvent(Loading)

        (model as? NoticeModel)?.let { mNoticeItem = it }

        // Runs before the views are rebuilt so the edit and delete menu reflects the new author
        // and survey-expiry state.
        updateCommentPermissions()

        val isSurveyNotice = mNoticeItem.isSurveyNotice()
        updateToolbarForSurvey(isSurveyNotice)
        updateNoticeViews()

        updateCommentLayout()

        onLoadedContent()

        // On a schedule page the early return skips both the comment list and the read
        // confirmation.
        if (isSchedulePage()) {
            return
        } else {
            // "isDirectComment" is a one-shot flag. It is removed before use, so a later reload
            // loads comments with initialLoad false.
            if (savedStateHandle.get<Boolean>("isDirectComment") == true) {
                savedStateHandle.remove<Boolean>("isDirectComment")
                apiCommentList(true)
            } else {
                apiCommentList(false)
            }
        }

        // read_by_me being null counts as unread. Trial sessions never send the read confirmation.
        if (mNoticeItem.read_by_me != true && !InfoManager.isTrial()) {
            apiNoticeReadConfirm()
        }
    }

    /**
     * Marks the notice as read on the server, then passes the result to the success or failure
     * handler on the main dispatcher.
     */
    private suspend fun apiNoticeReadConfirm() {
        val response = noticeRepository.updateNoticeReadConfirm(wrId)
        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                AppLog.v(tag2, "API_NOTICE_READ_CONFIRM - onSuccess")
                onApiNoticeReadConfirmSuccess(this@NoticeReadViewModel)
            }
        }
        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                AppLog.v(tag2, "API_NOTICE_READ_CONFIRM - onFailure")
                onApiNoticeReadConfirmFailure(this@NoticeReadViewModel, response)
            }
        }
    }
    
    /**
     * Builds the query for the pager's neighbour list. For page "2", class 15 and an empty search,
     * the parameters are {page=2, cls=15}; a non-empty search adds title.
     */
    protected override suspend fun apiContentList(page: String?) {
        val params = HashMap<String, String>()
        page?.let { params["page"] = it }
        // A class number of 0 or below leaves cls out, so the list is not filtered by class.
        if (currentClassNo() > 0L) params["cls"] = currentClassNo().toString()
        savedStateHandle.get<String>("searchContents")?.takeIf { it.isNotEmpty() }?.let { searchContents ->
            params["title"] = searchContents
        }

        // A missing folder_id defaults to -1, which selects the all-notices endpoint; any other
        // value lists only the notices in that folder.
        val folderId: Long = savedStateHandle["folder_id"] ?: -1L
        if (folderId == -1L) {
            // 전체 공지 목록
            val response = noticeRepository.getNoticeList(centerId, params)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) { onNoticeListSuccess(response.body as NoticeList) }
            }

            // A failed list request is only logged, and the existing content list is left as it
            // was.
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    AppLog.v(tag2, "API_NOTICE_LIST - onFailure")
                }
            }
        } else {
            // 폴더 내 공지 목록
            val response =
                noticeFolderRepository.getNoticeAssignedToFolder(centerId, folderId, params)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) { onNoticeListSuccess(response.body as NoticeList) }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    AppLog.v(tag2, "API_NOTICE_LIST - onFailure")
                }
            }
        }
    }
    
    /**
     * Keeps only the post ids, in response order, along with the previous and next page cursors,
     * so the pager can page through neighbouring posts.
     */
    fun onNoticeListSuccess(noticeListResponse: NoticeList) {
        AppLog.v(tag2, "API_NOTICE_LIST - onSuccess")
        val postIds = ArrayList(noticeListResponse.results.map { it.id })
        updateContentList(noticeListResponse.previous, noticeListResponse.next, postIds)
    }
    
    /**
     * Re-reads the survey only when the notice is a survey notice; for any other notice this does
     * nothing.
     */
    fun updateSurvey() {
        val isEnd = mNoticeItem.isSurveyNotice()
        if (isEnd) apiSurveyRead()
    }
    
    /**
     * Chooses one of four titles: scheduled poll, scheduled notice, poll detail or notice details,
     * based on schedule page versus normal read and on survey versus plain notice.
     */
    fun updateToolbarForSurvey(isSurveyNotice: Boolean) {
        val titleRes =
            when {
                isSchedulePage() -> {
                    if (isSurveyNotice) {
                        StringResourceIds.scheduled_poll
                    } else {
                        StringResourceIds.scheduled_notice
                    }
                }
                
                else -> {
                    if (isSurveyNotice) {
                        StringResourceIds.poll_detail
                    } else {
                        StringResourceIds.notice_details
                    }
                }
            }
        updateToolbar(
            titleRes,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml,
        )
        fireEvent(SetTiaraPageInfo(isSchedulePage(), isSurveyNotice))
    }

    /**
     * A confirm-only dialog with no cancel or close handler, shown when someone tries to edit an
     * expired poll.
     */
    private fun showExpiredVoteDialog() {
        showConfirmDialog(
            title = StringResourceIds.expire_vote,
            content = StringResourceIds.expired_survey_msg,
            confirm = ConfirmParams(StringResourceIds.confirm_ok),
            cancel = null,
            closed = null,
            cancelable = Cancelable(false, false),
        )
    }

    /**
     * Shown when the user is neither the author nor a nursery account and tries to edit or delete.
     */
    private fun showPermissionDeniedDialog() {
        showConfirmDialog(
            title = StringResourceIds.post_setting_permission_denied_title,
            content = StringResourceIds.post_setting_permission_denied,
            confirm = ConfirmParams(StringResourceIds.confirm_ok),
            cancel = null,
            closed = null,
            cancelable = Cancelable(false, false),
        )
    }

    fun showPinNoticePermissionDeniedDialog() {
        showConfirmDialog(
            title = StringResourceIds.post_setting_pin_notice_permission_denied_title,
            content = StringResourceIds.post_setting_pin_notice_permission_denied,
            confirm = ConfirmParams(StringResourceIds.confirm_ok),
            cancel = null,
            closed = null,
            cancelable = Cancelable(false, false),
        )
    }
    
    /**
     * These three overrides return false here, so InitUICommentLayout reports no video, photo or
     * document button for notice comments.
     */
    override val isCommentVideoFunction: Boolean
        get() = false
    
    override val isCommentPhotoFunction: Boolean
        get() = false
    
    override val isCommentDocumentFunction: Boolean
        get() = false

    /**
     * Packs a scheduled comment for the draft box. The comment is serialized to JSON inside an
     * ArchiveModel of type "notice_comment" with the chosen send time. scheduledCommentCal must be
     * set before this call or the !! throws.
     */
    override fun getCommentArchiveModel(contentText: String, video: VideoInfo?, images: ArrayList<ImageInfo>?, file: FileInfo?): ArchiveModel {
        val commentInfo = CommentModel().apply {
            content = contentText
            post_id = wrId
            authorName = InfoManager.getUserNicknameWithTitle()
            attachedVideo = video
            attachedImages = images
            // The API takes a list of files, so the single file is wrapped in a list, and a null
            // file gives null.
            attachedFiles = file?.let { arrayListOf(it) }
        }
        val archiveModel = ArchiveModel().apply {
            type = "notice_comment"
            this.scheduled = scheduledCommentCal!!.time
            this.content = commentInfo.toJson()
        }

        return archiveModel
    }
    
    /**
     * The toolbar is set from the saved isSurveyNotice flag before loadContent, so the right title
     * shows while the fetch is pending; onReadSuccess sets it again from the real model.
     */
    protected override fun reloadPost() {
        noticeRepository.enableRoleChange()
        surveyRepository.enableRoleChange()
        // The pin count comes from saved state here, before SelectedSettingPinNotice can use it.
        pinNoticeCount = savedStateHandle.get<Int>("class_pin_notice_count") ?: 0
        updateToolbarForSurvey(savedStateHandle.get<Boolean>("isSurveyNotice") ?: false)
        mNoticeItem.id = wrId
        loadContent()
    }

    /**
     * Returns the raw result to the caller. A failure is also sent to
     * ApiDeleteBoardCommentOnFailure on the main dispatcher, and the comment is chosen by
     * commentId.
     */
    override suspend fun apiDeleteBoardComment(): ApiResult {
        return noticeRepository.deleteNoticeComment(wrId, commentId).also { response ->
            when (response) {
                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    AppLog.v(tag2, "API_NOTICE_COMMENT_DELETE - onFailure")
                    ApiDeleteBoardCommentOnFailure(response, this@NoticeReadViewModel)(this)
                }

                else -> {}
            }
        }
    }

    /**
     * Same pattern as comment deletion: the caller gets the result, and failures also go to
     * ApiDeletePostOnFailure.
     */
    override suspend fun apiDeletePost(): ApiResult {
        return noticeRepository.deleteNotice(wrId).also { response ->
            when (response) {
                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    AppLog.v(tag2, "API_NOTICE_DELETE - onFailure")
                    ApiDeletePostOnFailure(response, this@NoticeReadViewModel)(this)
                }

                else -> {}
            }
        }
    }

    /**
     * Re-fetches the notice before opening pin settings so the settings screen gets current data;
     * mNoticeItem itself is not replaced.
     */
    fun apiNoticeReadForPinNoticeSetting() {
        loadingStart(-1)
        apiCoroutineScope.launch {
            val response = noticeRepository.getNotice(wrId)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    (response.body as? NoticeModel)?.let {
                        fireEvent(SelectedSettingPinNotice(wrId, it, pinNoticeCount, InfoManager.amITeacher()))
                    }
                }
            }
            // Runs after success and failure alike, so the loader started with loadingStart(-1) is
            // closed either way.
            loadingCompleted(true)
        }
    }

    /**
     * Submits the vote. On success it stores the returned result, resets comment paging and
     * reloads comments, then fires SurveyCompleted.
     */
    fun apiSurveyComplete(vote: Vote) {
        loadingStart(-1)
        apiCoroutineScope.launch {
            val response = surveyRepository.surveyComplete(wrId, vote)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    updateSurveyData((response.body as? SurveyResult)?.result, true)
                    fireEvent(SurveyCompleted)
                }
            }
            // A survey deleted meanwhile gets its own dialog; other failures go to the error handler.
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    // 404 only closes the loading indicator. Any other failure not already flagged
                    // isErrorHandle is thrown as KApiException from inside the coroutine.
                    if (response.code == 404) fireEvent(HideLoading) else if (!response.isErrorHandle) throw KApiException(response)
                }
            }
            loadingCompleted(true)
        }
    }

    /**
     * The wrId parameter shadows the field, so this call expires the survey of the id passed in.
     * Comment paging is not reset, and failures are ignored.
     */
    fun apiSurveyExpire(wrId: Long) {
        apiCoroutineScope.launch {
            val response = surveyRepository.surveyExpire(wrId)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) { updateSurveyData(response.body as? SurveyModel) }
            }
        }
    }
    
    /**
     * Withdraws the answer submitted for one child, sending the id under the "child" key, and then
     * restarts comment paging from page 1.
     */
    fun apiSurveyCancel(childId: Long) {
        val optionsParam = hashMapOf("child" to childId)
        apiCoroutineScope.launch {
            val response = surveyRepository.surveyCancel(wrId, optionsParam)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) { updateSurveyData(response.body as? SurveyModel, true) }
            }
        }
    }

    /**
     * Called through updateSurvey. It refreshes survey data without resetting comment paging.
     */
    private fun apiSurveyRead() {
        apiCoroutineScope.launch {
            val response = surveyRepository.getSurveyRead(wrId)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) { updateSurveyData(response.body as? SurveyModel) }
            }
        }
    }

    /**
     * Builds the same author and attachment fields as getCommentArchiveModel, minus post_id
     * because the post id is in the path. A failure is only logged, and the caller handles the
     * returned result.
     */
    override suspend fun apiWriteBoardComment(text: String?, videoInfo: VideoInfo?, attachedPhotoList: ArrayList<ImageInfo>?, attachedFile: FileInfo?): ApiResult {
        val optionsParam = CommentRequest().apply {
            content = text
            authorName = InfoManager.getUserNicknameWithTitle()
            attachedVideo = videoInfo
            attachedImages = attachedPhotoList
            attachedFiles = attachedFile?.let { arrayListOf(it) }
        }

        return noticeRepository.createNoticeComment(wrId, optionsParam).also { response ->
            when (response) {
                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    AppLog.v(tag2, "API_NOTICE_COMMENT_WRITE - onFailure")
                }

                else -> {}
            }
        }
    }

    /**
     * 댓글 목록 응답 [CommentListResponse]의 전체 수로 댓글 수를 갱신한다.
     */
    override suspend fun apiBoardCommentList(initialLoad: Boolean): ApiResult {
        // Requests the page held in commentCurrent. A failed request or a null body leaves
        // num_comments unchanged.
        return noticeRepository.getNoticeCommentList(wrId, commentCurrent).also { response ->
            when (response) {
                is ApiResult.Success -> {
                    (response.body as CommentListResponse?)?.let { commentListResponse ->
                        mNoticeItem.num_comments = commentListResponse.count
                    }
                }
                else -> {}
            }
        }
    }

    override suspend fun apiModifyBoardComment(optionsParam: CommentRequest?): ApiResult {
        // optionsParam must not be null; the !! throws before any request is sent.
        return noticeRepository.updateNoticeComment(wrId, commentId, optionsParam!!).also { response ->
            when (response) {
                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    AppLog.v("NoticeReadViewModel", "API_NOTICE_COMMENT_MODIFY - onFailure")
                }

                else -> {}
            }
        }
    }
    
    /**
     * Common sink for every survey response. It stores the survey, which may be null, and then
     * updates in a fixed order: menu visibility first, because expiry hides delete, then the
     * survey section, then the comment input, and finally it reloads comments.
     */
    suspend fun updateSurveyData(survey: SurveyModel?, reset: Boolean = false) {
        mNoticeItem.survey = survey
        updateCommentPermissions()
        // 설문 콘텐츠만 부분 갱신한다.
        updateSurveyContent()
        updateCommentLayout()
        // reset 시 댓글 목록을 처음부터 다시 조회한다.
        if (reset) {
            commentNext = 1
            commentCurrent = commentNext
        }
        apiCommentList(false)
    }
    
    private fun updateSurveyContent() {
        fireEvent(SetTiaraPageInfo(isSchedulePage(), mNoticeItem.isSurveyNotice()))
        
        // Same state as in updateNoticeViews. The fourth argument is true for teacher or nursery
        // accounts off the schedule page, and the sixth is true only for parents when the poll
        // allows multiple selection. shouldShowMoreGuide writes a preference when it returns true,
        // so each rebuild can use up the one-time tooltip.
        val uiState =
            NoticeDetailState(
                mNoticeItem,
                isSchedulePage(),
                InfoManager.amIParent(),
                (InfoManager.amITeacher() || InfoManager.amINursery()) && !isSchedulePage(),
                shouldShowMoreGuide(),
                InfoManager.amIParent() && mNoticeItem.getSurvey().getPoll().allow_multiple_selection,
                isResultOpenToAll(),
            )
        
        val survey = mNoticeItem.survey?.let { SurveyNoticeInfo(it, InfoManager.amIParent()) }
        fireEvent(UpdateSurveyContent(uiState, survey, mNoticeItem))
    }

    /**
     * Sets the post option menu. The first OptionMenuVisible argument gets delete visibility and
     * the second gets edit visibility. For example, the author of an expired poll who did not
     * arrive from comment detail gets (false, true).
     */
    protected open fun updateCommentPermissions() {
        if (isSchedulePage()) {
            val canManage = InfoManager.amINursery() || isMyWritingPost()
            fireEvent(OptionMenuVisible(canManage, canManage))
        } else {
            val myWritingPost = InfoManager.amINursery() || isMyWritingPost()
            // Opening from comment detail hides edit, and because delete is derived from edit, it
            // hides delete too.
            val isFromCommentDetail = savedStateHandle.get<Boolean?>(ArchiveKeys.IS_FROM_COMMENT_DETAIL) == true
            val editVisible = if (isFromCommentDetail) false else myWritingPost
            val deleteVisible = if (mNoticeItem.isSurveyExpired()) false else editVisible
            fireEvent(OptionMenuVisible(deleteVisible, editVisible))
        }
    }
    
    override fun editContent(onModifyRequested: ((isSchedule: Boolean) -> Unit)?) {
        // A notice that is neither a center notice nor tied to a class cannot be edited here, and
        // the user only gets a toast.
        if (!mNoticeItem.isCenterNotice() && mNoticeItem.cls == null) {
            showToast(StringResourceIds.cant_modify_calendar_item, 3)
        } else {
            if (mNoticeItem.survey == null) {
                fireEvent(ModifyNoticeContent(mNoticeItem, wrId))
            } else {
                fireEvent(ModifyPollContent(mNoticeItem, wrId))
            }
            onModifyRequested?.invoke(isSchedulePage())
        }
    }

    /**
     * The expiry check comes first, so even the author of an expired poll sees the expired dialog
     * instead of the editor.
     */
    fun onClickPostMoreOptionEdit(onModifyRequested: ((isSchedule: Boolean) -> Unit)? = null) {
        if (mNoticeItem.isSurveyNotice() && mNoticeItem.isSurveyExpired()) {
            showExpiredVoteDialog()
        } else if (isMyWritingPost() || InfoManager.amINursery()) {
            onClickMenuEdit(onModifyRequested)
        } else {
            showPermissionDeniedDialog()
        }
    }

    /**
     * The dialog title names a survey or a notice according to the post type; users who are
     * neither nursery accounts nor the author get the permission dialog.
     */
    fun onClickPostMoreOptionDelete(msg: CharSequence) {
        if (InfoManager.amINursery() || isMyWritingPost()) {
            val title = if (mNoticeItem.isSurveyNotice()) getString(StringResourceIds.delete_survey) else getString(StringResourceIds.notice_delete)
            onClickMenuDelete(title, msg, null)
        } else {
            showPermissionDeniedDialog()
        }
    }

    /**
     * On a schedule page ownership comes from the draft-box archive author; otherwise it comes
     * from the notice's authorId.
     */
    override fun isMyWritingPost(): Boolean {
        return (
            if (isSchedulePage()) {
                getArchiveModel().author?.id == InfoManager.getMyId()
            } else {
                mNoticeItem.authorId == InfoManager.getMyId()
            }
            )
    }
    
    /**
     * Opens the reminder screen with the current read and not-yet-read parent counts and the
     * survey's expiry state.
     */
    fun onClickMoreSendAlarm() {
        val isSurveyNotice = mNoticeItem.isSurveyNotice()
        val isSurveyExpired = mNoticeItem.isSurveyExpired()
        val readByParent = mNoticeItem.read_by_parent
        fireEvent(
            GoSendAlarmActivity(
                isSurveyNotice,
                
                wrId,
                isSurveyExpired,
                readByParent.read_count,
                readByParent.read_not_yet,
            ),
        )
    }
    
    /**
     * 읽음/미읽음 수치를 갱신하고, 하나라도 바뀐 경우에만 [ReloadContent]를 보낸다.
     */
    fun updateDeliveredList(read_count: Int, read_not_yet: Int) {
        val readByParent = mNoticeItem.read_by_parent
        // When read_by_parent is null, both change flags default to true and the assignments do
        // nothing, so ReloadContent is still fired. For example, counts of 3 and 5 that become 3
        // and 6 mark only not-yet as changed, and that alone triggers the reload.
        val isReadCountChanged = readByParent?.let { it.read_count != read_count } ?: true
        readByParent?.read_count = read_count

        val isNotYetChanged = readByParent?.let { it.read_not_yet != read_not_yet } ?: true
        readByParent?.read_not_yet = read_not_yet
        mNoticeItem.read_by_parent = readByParent
        
        if (isReadCountChanged || isNotYetChanged) {
            fireEvent(ReloadContent)
        }
    }
    
    /**
     * Builds every section of the read page from mNoticeItem and sends it as one UpdateData, then
     * fires ShowDeleteDialog.
     */
    private fun updateNoticeViews() {
        val isSchedule = isSchedulePage()
        val isSurveyNotice = mNoticeItem.isSurveyNotice()
        fireEvent(SetTiaraPageInfo(isSchedule, isSurveyNotice))
        
        // The header gets the archive model only on a schedule page, where the draft author stands
        // in for the notice author.
        val headerInfo =
            NoticeWriterInfo(
                mNoticeItem,
                if (isSchedulePage()) getArchiveModel() else null,
            )
        
        val uiState =
            NoticeDetailState(
                mNoticeItem,
                isSchedulePage(),
                InfoManager.amIParent(),
                (InfoManager.amITeacher() || InfoManager.amINursery()) && !isSchedulePage(),
                shouldShowMoreGuide(),
                InfoManager.amIParent() && mNoticeItem.getSurvey().getPoll().allow_multiple_selection,
                isResultOpenToAll(),
            )
        
        val survey = mNoticeItem.survey?.let { SurveyNoticeInfo(it, InfoManager.amIParent()) }

        val videoState =
            try {
                // Sets mFileType to 0 on the notice's own video object before wrapping it. A
                // Resources.NotFoundException shows a toast and drops the video; any other
                // exception drops the video silently.
                mNoticeItem.attached_video?.let {
                    it.mFileType = 0
                    VideoItemState(it)
                }
            } catch (e: Resources.NotFoundException) {
                showToast(StringResourceIds.cant_play_video, 3)
                null
            } catch (e: Exception) {
                null
            }
        
        val photoState =
            mNoticeItem.attached_images?.takeIf { it.size > 0 }?.let {
                PhotoGridState(
                    it,
                    mNoticeItem.getCreated().toString(),
                    DeviceUtil.mScreenWidth,
                )
            }
        
        val fileState =
            mNoticeItem.attached_files?.takeIf { it.isNotEmpty() }?.let {
                FileItemList(it, false)
            }
        
        // Collects attached images only from the first survey item's options and skips options
        // without an image; the list stays empty rather than null.
        val surveyImageList = arrayListOf<ImageInfo>()
        mNoticeItem.survey?.let { model ->
            model.survey_items?.takeIf { it.isNotEmpty() }?.first()?.items?.let { pollItems -> surveyImageList.addAll(pollItems.mapNotNull { it.attached_image }) }
        }
        
        fireEvent(UpdateData(headerInfo, uiState, survey, videoState, photoState, fileState, surveyImageList, mNoticeItem))
        fireEvent(ShowDeleteDialog)
    }

    /**
     * The etiquette notice shows only while the field has focus and the send time, either now or
     * the scheduled time if one is set, falls within the etiquette window. The page lock follows
     * focus in every case.
     */
    fun onFocusCommentText(hasFocus: Boolean) {
        if (isCommentEtiquetteTime) {
            val scheduledTimeInSetting =
                scheduledCommentCal == null || InfoManager.mSettingModel.isEtiquetteTime(scheduledCommentCal)
            val commentEtiquetteVisible = hasFocus && scheduledTimeInSetting
            
            fireEvent(UpdateUICommentLayout(commentEtiquetteVisible))
        }
        
        setPageLocked(hasFocus)
    }

    /**
     * Computes the etiquette state and the comment input's visibility. It must run before
     * onFocusCommentText, which reads isCommentEtiquetteTime set here.
     */
    fun updateCommentLayout() {
        val loginUserIsUser = InfoManager.isUserApproved()
        val isParentRole = InfoManager.amIParent()
        
        // Only parents are subject to the etiquette window, and it is checked against the current
        // clock.
        val commentEtiquetteTimeVisible =
            (isParentRole && InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance()))
        isCommentEtiquetteTime = commentEtiquetteTimeVisible
        
        // Comments are shown only to approved users, outside schedule pages, and on notices with
        // comments enabled.
        val commentVisible = loginUserIsUser && !isSchedulePage() && mNoticeItem.isCommentOn()
        val scheduledButtonCommentEtiquetteVisible = isCommentEtiquetteTime
        
        // The read page is blocked only when the comment box would be visible during etiquette
        // time.
        setReadPageBlocked(commentVisible && isCommentEtiquetteTime)
        
        layoutScheduleEditVisible.value = loginUserIsUser && isSchedulePage()
        
        fireEvent(
            InitUICommentLayout(
                commentVisible,
                scheduledButtonCommentEtiquetteVisible,
                commentVisible,
                isCommentVideoFunction,
                isCommentPhotoFunction,
                isCommentDocumentFunction,
            ),
        )
    }
    
    override fun onBackPressed() {
        fireEvent(BackPressed(mNoticeItem))
    }

    // 학부모가 아니면 항상 결과를 볼 수 있고, 학부모는 결과 공개 범위가 "all"일 때만 볼 수 있다.
    private fun isResultOpenToAll(): Boolean = (!InfoManager.amIParent() || "all".equals(mNoticeItem.survey?.result_open_type, true))
        
    /**
     * Returns true at most once per stored count: only for teacher or nursery accounts off the
     * schedule page, and only after the tips page was dismissed. For example, with a count of 0
     * and the tips dismissed, it writes 1 and returns true, and every later call returns false.
     */
    private fun shouldShowMoreGuide(): Boolean {
        val checkTeacher = InfoManager.amITeacher() || InfoManager.amINursery()
        if (!checkTeacher || isSchedulePage()) return false
        
        val showMoreGuideCount = UserPreferences.getInstance().getInt("shown_notice_detail_more_button_guide_tooltip_count", 0)
        val isDismiss = pref.getBoolean("tipsPageView" + tag2 + "_dismiss", false)
        
        return if (isDismiss && showMoreGuideCount < 1) {
            UserPreferences.getInstance()
                .putInt("shown_notice_detail_more_button_guide_tooltip_count", showMoreGuideCount + 1)
                .apply()
            true
        } else {
            false
        }
    }
    
    /**
     * Only parents get the prompt. Confirming fires ReloadPage so the poll can be answered again,
     * and other roles see nothing.
     */
    fun selectPollAgain() {
        if (InfoManager.amIParent()) {
            showConfirmDialog(
                0,
                StringResourceIds.vote_again_if_you_cancel_your_submission,
                ConfirmParams(StringResourceIds.confirm) { fireEvent(ReloadPage) },
            )
        }
    }
}
