/*
 * Drives the read screen for one report inside a pager. reloadPost reads saved-state flags, sets
 * the toolbar and role-change mode, then calls loadContent. apiReadPost fetches the report and, on
 * success, hands it to onReadSuccess on the main dispatcher. onReadSuccess replaces the shared
 * `report` and rebuilds the menu, content and comment layout as view events in that order, then
 * loads comments and confirms the read for non-scheduled pages. Status rows read their display
 * text from categoryItem, so setCategoryItem must run before content is laid out. Otherwise those
 * texts come out empty.
 */
package com.dradalia.talsaro.presentation.report

import android.content.res.Resources
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.IS_FROM_COMMENT_DETAIL
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportBowel
import com.dradalia.talsaro.network.model.report.ReportFood
import com.dradalia.talsaro.network.model.report.ReportListResponse
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.report.ReportNursing
import com.dradalia.talsaro.network.model.report.ReportSleep
import com.dradalia.talsaro.network.model.report.ReportTemperature
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.widget.FileItemList
import com.dradalia.talsaro.presentation.widget.MediaItemList
import com.dradalia.talsaro.presentation.widget.PhotoGridState
import com.dradalia.talsaro.presentation.widget.VideoItemState
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getString
import app.network.api.LogoutService
import logging.AppLog
import repository.ReportApi
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportReadViewModel(
    private val reportRepository: ReportApi,
    private val logoutUseCase: LogoutService
) : ReadViewPagerBaseViewModel() {

    /**
     * Read from saved state key "pastReport" in reloadPost. When true it disables role change,
     * hides comment input and schedule editing, and drops the class filter for parents in
     * apiContentList.
     */
    private var pastReport: Boolean = false

    /**
     * Set in reloadPost from saved state "date_written", defaulting to an empty string. It is sent
     * as a list filter only when it is not blank.
     */
    private var dateWritten: String? = null

    private var japan = false
    /**
     * Set in reloadPost from the "jp" country-code check. buildStatusItems repeats that check
     * itself rather than reading this property.
     */
    var isJapan: Boolean
        get() = japan
        set(jp) {
            japan = jp
        }

    // status value -> display text
    private val categoryItem = HashMap<Any, Any>()

    /**
     * updateCommentLayout passes the same comment-permission value for both isCommentVisible and
     * isScheduledButtonVisible. It passes the etiquette-time flag as selectedScheduledButton.
     */
    data class InitUICommentLayout(
        val isCommentVisible: Boolean,
        val selectedScheduledButton: Boolean,
        val isScheduledButtonVisible: Boolean = false,
        val isAttachedVideo: Boolean = false,
        val isAttachedPhoto: Boolean = false,
        val isAttachedDocument: Boolean = false,
    ) : BaseViewModel.ViewEvent()

    /**
     * Fired from onFocusCommentText, and only while the comment etiquette time is active.
     */
    data class UpdateUICommentLayout(
        val commentEtiquetteVisible: Boolean,
    ) : BaseViewModel.ViewEvent()

    /**
     * The nullable parts are null when the report has no video, no non-empty images, no files or
     * no material. The view can then skip those sections.
     */
    data class UpdateData(
        val header: ReportItemViewModel,
        val video: VideoItemState?,
        val photo: PhotoGridState?,
        val body: ReportState,
        val files: FileItemList?,
        val material: MediaItemList?,
        val showNoticeTalk: Boolean
    ) : BaseViewModel.ViewEvent()

    /**
     * Fired only after the read-reminder push request succeeds.
     */
    object ReportDismissedEvent : BaseViewModel.ViewEvent()

    data class BackPressed(val reportItem: ReportModel) : BaseViewModel.ViewEvent()

    data class ModifyContent(
        val reportItem: ReportModel, val isPastReport: Boolean
    ) : BaseViewModel.ViewEvent()

    /**
     * Shared state read by almost every helper. It starts empty, gets its id in reloadPost and
     * apiReadPost, and is replaced only when onReadSuccess receives a ReportModel.
     */
    internal var report: ReportModel = ReportModel()

    /**
     * Called only from onReadSuccess, when the report is not yet read by this user and the account
     * is not a trial. On success it flips read_by_me on the main dispatcher so a repeat load does
     * not confirm again.
     */
    private suspend fun apiReportReadConfirm() {
        val response = reportRepository.reportReadConfirm(this.wrId)
        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                report.read_by_me = true
            }
        }
        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
            }
        }
    }

    /**
     * loadingCompleted runs after either outcome, so the spinner started by loadingStart(-1)
     * always stops. Success dismisses the report; failure runs the caller's callback on the main
     * dispatcher.
     */
    private fun apiSendPush(apiFailure: () -> Unit) {
        apiCoroutineScope.launch {
            loadingStart(-1)
            val response = reportRepository.reportReadPush(wrId)

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    fireEvent(ReportDismissedEvent)
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    apiFailure()
                }
            }
            loadingCompleted(true)
        }
    }

    /**
     * Scheduled pages use the archive's scheduled time and other pages use the report's creation
     * time. Either falls back to now when null. The result feeds the teachers-day check in
     * updateContentLayout.
     */
    private fun getScheduledOrCreatedDate(): Date {
        return if (isSchedulePage()) {
            getArchiveModel().scheduled ?: Date()
        } else {
            report.created ?: Date()
        }
    }

    /**
     * True when material files or images are non-empty, or when any material video object is
     * present.
     */
    private fun hasMaterial(): Boolean {
        return (report.material_files != null
                && report.material_files!!.isNotEmpty()) || (report.material_images != null
                && report.material_images!!.isNotEmpty()) || report.material_video != null
    }

    /**
     * Covers everything in hasMaterial plus attached images, video and files. For example, a
     * report with only one attached file still returns true.
     */
    private fun hasAttachments(): Boolean {
        return ((report.attached_images != null
                && report.attached_images!!.isNotEmpty())
                || report.attached_video != null
                || (report.attached_files != null
                && report.attached_files!!.isNotEmpty()) || (report.material_files != null
                && report.material_files!!.isNotEmpty())
                || (report.material_images != null
                && report.material_images!!.isNotEmpty()) || report.material_video != null)
    }

    /**
     * For example, a teacher viewing a report whose authorType is "Parent" gets false, because the
     * comparison ignores case. The result also needs the author field to be present.
     */
    private fun isAuthorNotParent(): Boolean {
        return (!InfoManager.amIParent()
                && report.author != null
                && !report.authorType.equals("parent", ignoreCase = true))
    }


    /**
     * Matches exactly "simple", case-sensitive. In that mode non-parents lose photo, video and
     * document comment attachments.
     */
    private fun isSimpleMode(): Boolean {
        return report.mode == "simple"
    }


    /**
     * The logout runs in apiCoroutineScope with a callback that fires ClosePage.
     */
    private fun localLogout() {
        apiCoroutineScope.launch {
            logoutUseCase.logout {
                fireEvent(ReadViewPagerBaseViewModel.ClosePage)
            }
        }
    }

    /**
     * Clears and then copies the entries, so later changes to the caller's map do not reach
     * categoryItem.
     */
    fun setCategoryItem(categoryMap: HashMap<Any, Any>) {
        categoryItem.clear()
        categoryItem.putAll(categoryMap)
    }

    /**
     * Builds label/text rows in a fixed order. The single statuses come first: mood, health,
     * temperature, the "jp"-only bath, nail, outdoor and pool, then meal, sleep hour and bowel.
     * The per-time lists follow: food, nursing, sleep, bowel, and finally temperature. Bowel and
     * temperature can each yield two rows with the same label.
     */
    private fun buildStatusItems(
        report: ReportModel,
        isJpCountry: Boolean,
        category: HashMap<Any, Any>,
    ): ArrayList<Pair<Int, String>> {
        val result: ArrayList<Pair<Int, String>> = ArrayList()
        // The trim drops every char up to and including space, so a status of "  " counts as empty
        // and adds no row.
        report.mood_status?.let { statusValue ->
            if (statusValue.trim { it <= ' ' }.isNotEmpty()) {
                // A non-String or missing map value turns into an empty string instead of failing.
                val moodText = category[statusValue].let { if (it is String) it else "" }
                result.add(Pair(StringResourceIds.stat_feeling, moodText))
            }
        }

        report.health_status?.let { statusValue ->
            if (statusValue.trim { it <= ' ' }.isNotEmpty()) {
                val healthText = category[statusValue].let { if (it is String) it else "" }
                result.add(Pair(StringResourceIds.stat_health, healthText))
            }
        }

        report.temperature_status?.let { statusValue ->
            if (statusValue.trim { it <= ' ' }.isNotEmpty()) {
                val temperatureText = category[statusValue].let { if (it is String) it else "" }
                result.add(Pair(StringResourceIds.check_body_temperature, temperatureText))
            }
        }

        if (isJpCountry) {
            report.bath_status?.let { statusValue ->
                if (statusValue.trim { it <= ' ' }.isNotEmpty()) {
                    val bathTexet = category[statusValue].let { if (it is String) it else "" }
                    result.add(Pair(StringResourceIds.bath_onoff, bathTexet))
                }
            }

            report.nail_status?.let { statusValue ->
                if (statusValue.trim { it <= ' ' }.isNotEmpty()) {
                    val nailText = category[statusValue].let { if (it is String) it else "" }
                    result.add(Pair(StringResourceIds.nailcheck, nailText))
                }
            }

            // 외부활동유무
            report.outdoor_activity_status?.let { outdoorStatus ->
                val outdoorText = category[outdoorStatus].let { if (it is String) it else "" }
                result.add(Pair(StringResourceIds.outdoor, outdoorText))
            }

            // 풀장가능여부
            report.pool?.let { pool ->
                val poolText = category[pool].let { if (it is String) it else "" }
                result.add(Pair(StringResourceIds.pool, poolText))
            }
        }

        report.meal_status?.let { statusValue ->
            if (statusValue.trim { it <= ' ' }.isNotEmpty()) {
                val statusText = category[statusValue].let { if (it is String) it else "" }
                result.add(Pair(StringResourceIds.stat_meal, statusText))
            }
        }

        report.sleep_hour?.let { statusValue ->
            if (statusValue.trim { it <= ' ' }.isNotEmpty()) {
                val sleepHourText = category[statusValue].let { if (it is String) it else "" }
                result.add(Pair(StringResourceIds.stat_sleep, sleepHourText))
            }
        }

        report.bowel_status?.let { statusValue ->
            if (statusValue.trim { it <= ' ' }.isNotEmpty()) {
                val bowelTexet = category[statusValue].let { if (it is String) it else "" }
                result.add(Pair(StringResourceIds.condition_of_shit, bowelTexet))
            }
        }

        // This is called on the report itself before any of the list rows below are read.
        report.sortAscCompare()

        report.food?.let { foodList ->
            if (foodList.isNotEmpty()) {
                // A line break is added only between entries, so there is no leading or trailing
                // newline. For example, two meals give "08:00 …" and "12:00 …" on separate lines.
                val stringBuffer: StringBuffer = StringBuffer()
                report.food?.forEach { foodInfo: ReportFood ->
                    if (stringBuffer.isNotEmpty()) stringBuffer.appendLine()
                    stringBuffer.append(foodInfo.toString("HH:mm", "aa h:mm"))
                }
                result.add(Pair(StringResourceIds.stat_babyfood, stringBuffer.toString()))
            }
        }

        report.nursing?.let { nursingList ->
            if (nursingList.isNotEmpty()) {
                val stringBuffer: StringBuffer = StringBuffer()
                report.nursing?.forEach { nursing: ReportNursing ->
                    if (stringBuffer.isNotEmpty()) stringBuffer.appendLine()
                    stringBuffer.append(nursing.getTime("HH:mm", "aa h:mm"))
                    // An entry becomes "time / volume" only when the volume has a non-blank value;
                    // otherwise just the time is shown.
                    if (!nursing.getVolume()?.trim { it <= ' ' }.isNullOrEmpty()) {
                        // volume 값이 있을 경우에만 데이터 표시되도록
                        stringBuffer.append(" / ${nursing.getVolume()}")
                    }
                }
                result.add(Pair(StringResourceIds.stat_feeding, stringBuffer.toString()))
            }
        }

        report.sleep?.let { sleepList ->
            if (sleepList.isNotEmpty()) {
                val stringBuffer: StringBuffer = StringBuffer()
                report.sleep?.forEach { repostSleep: ReportSleep ->
                    if (stringBuffer.isNotEmpty()) stringBuffer.appendLine()
                    stringBuffer.append(repostSleep.toString("HH:mm", "aa h:mm"))
                }
                result.add(Pair(StringResourceIds.stat_sleep_hour, stringBuffer.toString()))
            }
        }

        report.bowel?.let { bowelList ->
            if (bowelList.isNotEmpty()) {
                val stringBuffer: StringBuffer = StringBuffer()
                report.bowel?.forEach { bowel: ReportBowel ->
                    if (stringBuffer.isNotEmpty()) stringBuffer.appendLine()
                    stringBuffer.append(bowel.getTime("HH:mm", "aa h:mm"))
                    // The bowel status code is shown through the category map after " / ".
                    if (!bowel.getStatus()?.trim { it <= ' ' }.isNullOrEmpty()) {
                        // status 값이 있을 경우에만 데이터가 표시되도록
                        stringBuffer.append(" / ${category[bowel.getStatus()]}")
                    }
                }
                result.add(Pair(StringResourceIds.condition_of_shit, stringBuffer.toString()))
            }
        }

        // The temperature object formats itself using the localized morning and afternoon labels.
        report.temperature?.let { temperature: ReportTemperature ->
            val morningText: String? = getString(StringResourceIds.am)
            val afternoonText: String? = getString(StringResourceIds.pm)
            val temperatureText: String = temperature.toString(morningText, afternoonText)
            result.add(Pair(StringResourceIds.check_body_temperature, temperatureText))
        }

        return result
    }

    /**
     * Passes the report ids in server order, together with the previous and next page cursors, to
     * the pager.
     */
    internal fun onReportListLoaded(result: ReportListResponse) {
        val contentKeys = ArrayList(result.results.map { content: ReportModel -> content.id })
        updateContentList(result.previous, result.next, contentKeys)
    }

    /**
     * Confirming logs out locally; cancelling just closes the page.
     */
    internal fun showLogoutDialog() {
        showConfirmDialog(StringResourceIds.check_post, StringResourceIds.error_network_forbidden_error_scheme,
            ConfirmParams(
                StringResourceIds.logout
            ) { localLogout() }, Cancel(
                StringResourceIds.cancel
            ) {
                fireEvent(ReadViewPagerBaseViewModel.ClosePage)
            }
        )
    }

    /**
     * Comment input needs all of these: an approved user, a report that is not past, a page that
     * is not scheduled, and either the centre option or the user being a nursery. For example, an
     * approved parent inside etiquette time on a current report with the option on gets a visible
     * comment box, and the read page is blocked.
     */
    private fun updateCommentLayout() {
        val isApproveUser = InfoManager.isUserApproved()
        val isNurseryOptionAllowed = InfoManager.mNewCenterInfo.isAllowedOptionReportComment
        val isMyOwnPrivateNursery = InfoManager.amINursery()
        val isParent = InfoManager.amIParent()

        // 부모님용 댓글 가능 시간 체크
        isCommentEtiquetteTime =
            isParent && InfoManager.mSettingModel
                .isEtiquetteTime(Calendar.getInstance())
        val canCommentFromApiAndUser =
            isApproveUser && !pastReport && !isSchedulePage() && (isNurseryOptionAllowed || isMyOwnPrivateNursery)
        val isAllowTime = isCommentEtiquetteTime
        setReadPageBlocked(
            canCommentFromApiAndUser && isCommentEtiquetteTime)
        // Schedule editing is shown only to approved users on a scheduled page that is not past.
        layoutScheduleEditVisible.value =
            isApproveUser && !pastReport && isSchedulePage()
        fireEvent(
            InitUICommentLayout(
                canCommentFromApiAndUser,
                isAllowTime,
                canCommentFromApiAndUser,
                isCommentVideoFunction,
                isCommentPhotoFunction,
                isCommentDocumentFunction,
            )
        )
    }

    /**
     * Must run after `report` is assigned. It fires UpdateData and then ShowDeleteDialog every
     * time content is laid out.
     */
    private fun updateContentLayout() {
        val headerViewModel = ReportItemViewModel(
            report,
            if (isSchedulePage()) getArchiveModel() else null,
            isSchedulePage(),
            pastReport,
            isAuthorNotParent()
        )

        var photoItemState: VideoItemState? = null
        try {
            val video = report.attached_video
            // The file type is reset to 0 before wrapping the video. A missing resource shows a
            // toast, and any other exception leaves the video state null.
            if (video != null) {
                video.mFileType = 0
                photoItemState = VideoItemState(video)
            }
        } catch (e: Resources.NotFoundException) {
            showToast(StringResourceIds.cant_play_video, 3)
        } catch (e: Exception) {
        }

        // Images are used only when the list has at least one entry.
        val photoGridState = report.attached_images?.takeIf { it.size > 0 }?.let {
            val date = report.created.toString()
            PhotoGridState(it, date, DeviceUtil.mScreenWidth)
        }

        val calendar: Calendar = Calendar.getInstance()
        calendar.time = getScheduledOrCreatedDate()

        val statItems = buildStatusItems(report, InfoManager.isEqualCountryCode("jp"), categoryItem)

        // A null stat list lets the body omit the stat section when no row was built.
        val statListViewModel = if (statItems.isNotEmpty()) {
            ReportStatListViewModel(statItems)
        } else {
            null
        }

        // The parent check here is case-sensitive, unlike isAuthorNotParent. The teachers-day
        // check uses the scheduled or created date.
        val reportState =
            ReportState(report, report.authorType == "parent", hasAttachments(), InfoManager
                .isSessionTeachersDay(calendar), statListViewModel)

        val fileItemState = if (report.attached_files?.isNotEmpty() == true) {
            FileItemList(
                report.attached_files!!,
                false
            )
        } else {
            null
        }
        val materialItemState =
            if (hasMaterial()) {
                MediaItemList(
                    report.material_files,
                    report.material_images,
                    report.material_video
                )
            } else {
                null
            }

        // Shown only when the centre attribute is on, the viewer is a nursery or teacher, the
        // report is flagged, and the page is not scheduled.
        val showNoticeTalk =
            (InfoManager.getAttributesCenter().memoNotiKakaoTalk
                    && (InfoManager.amINursery() || InfoManager.amITeacher())
                    && report.isNoticeTalk == true
                    && !isSchedulePage())
        fireEvent(
            UpdateData(
                headerViewModel, photoItemState, photoGridState, reportState, fileItemState,
                materialItemState, showNoticeTalk
            )
        )

        fireEvent(ReadViewPagerBaseViewModel.ShowDeleteDialog)
    }

    /**
     * Runs on each (re)load. It sets up state from the saved state handle, then sets report.id
     * before loadContent so the request targets the right report.
     */
    override fun reloadPost() {
        pastReport =
            savedStateHandle.get<Boolean?>("pastReport") ?: false
        // Role change is enabled only for current reports.
        if (!pastReport) reportRepository.enableRoleChange()
        else reportRepository.disableRoleChange()
        updateToolbar(
            if (isSchedulePage()) StringResourceIds.scheduled_report
            else StringResourceIds.memo_details,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml
        )

        isJapan = InfoManager.isEqualCountryCode("jp")

        dateWritten = savedStateHandle.get<String?>("date_written") ?: ""

        report.id = wrId
        loadContent()
    }

    /**
     * The order matters: the menu, content and comment layouts all read the new `report`.
     * Scheduled pages skip both comments and the read confirmation.
     */
    override suspend fun onReadSuccess(content: BoardModel?) {
        AppLog.i(tag2, "[Success] report_read Success=" + content?.authorName)
        fireEvent(ReadViewPagerBaseViewModel.Loading)
        if (content is ReportModel) {
            report = content
        }
        updateButtonVisibility()
        updateContentLayout()
        updateCommentLayout()
        onLoadedContent()

        if (isSchedulePage()) {
            // do not load comments
        } else {
            // The direct-comment flag is removed after its first use, so a later reload loads
            // comments normally.
            if (savedStateHandle.get<Boolean>("isDirectComment") == true) {
                savedStateHandle.remove<Boolean>("isDirectComment")
                apiCommentList(true)
            } else {
                apiCommentList(false)
            }
            // confirm read
            if (report.read_by_me != true && !InfoManager.isTrial()) {
                apiReportReadConfirm()
            }
        }
    }

    /**
     * Requests the page in commentCurrent and, on success, keeps report.num_comments in step with
     * the server count.
     */
    override suspend fun apiBoardCommentList(isDirectComment: Boolean): ApiResult {
        val paramMap: HashMap<String, Int> = HashMap<String, Int>()
        paramMap["page"] = commentCurrent
        val response = reportRepository.getReportCommentList(wrId, paramMap)
        if (response is ApiResult.Success) {
            val result = response.body as CommentListResponse?
            if (result != null) {
                report.num_comments = result.count
            }
        }
        return response
    }

    /**
     * Uses the commentId held in the base view model for the comment being deleted.
     */
    override suspend fun apiDeleteBoardComment(): ApiResult {
        return reportRepository.deleteReportComment(wrId, commentId)
    }

    /**
     * On failure, loading is stopped and the failure handler runs on the main dispatcher. The
     * result is still returned to the caller.
     */
    override suspend fun apiDeletePost(): ApiResult {
        val response = reportRepository.reportDelete(wrId)
        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                loadingCompleted(true)
                apiDeletePostOnFailure(response, this@ReportReadViewModel)
            }
        }
        return response
    }

    /**
     * commentItem must not be null; otherwise this throws before any request is made.
     */
    override suspend fun apiModifyBoardComment(commentItem: CommentRequest?): ApiResult {
        return reportRepository.updateReportComment(wrId, commentId, commentItem!!)
    }

    /**
     * If the success body is not a BoardModel, null is passed and onReadSuccess keeps the previous
     * report.
     */
    override suspend fun apiReadPost(wrId: Long) {
        report.id = wrId
        val response = reportRepository.getReportRead(wrId)
        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                onReadSuccess(response.body as? BoardModel)
            }
        }
        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                apiReadPostSuspendOnFailure(response, this@ReportReadViewModel)
            }
        }
    }

    /**
     * A single file is wrapped in a one-item list, and no file is sent as null.
     */
    override suspend fun apiWriteBoardComment(
        message: String?,
        videoInfo: VideoInfo?,
        imageInfos: ArrayList<ImageInfo>?,
        fileInfo: FileInfo?,
    ): ApiResult {
        val boardComment = CommentRequest()
        boardComment.content = message
        boardComment.authorName = InfoManager.getUserNicknameWithTitle()
        boardComment.attachedVideo = videoInfo
        boardComment.attachedImages = imageInfos
        boardComment.attachedFiles = if (fileInfo == null) null else arrayListOf(fileInfo)

        return reportRepository.reportCommentCreate(wrId, boardComment)
    }

    /**
     * Only fires ModifyContent with the current report and past flag; the screen performs the
     * edit.
     */
    override fun editContent(callback: ((Boolean) -> Unit)?) {
        fireEvent(ModifyContent(report, pastReport))
    }

    /**
     * Builds a draft of type "report_comment" whose content is the comment serialized to JSON.
     * scheduledCommentCal must already be set, since it is dereferenced with !!.
     */
    override fun getCommentArchiveModel(
        contentText: String,
        videoInfo: VideoInfo?,
        imageInfos: ArrayList<ImageInfo>?,
        fileInfo: FileInfo?,
    ): ArchiveModel {
        val boardComment = CommentModel()
        boardComment.content = contentText
        boardComment.post_id = report.id
        boardComment.authorName = InfoManager.getUserNicknameWithTitle()

        boardComment.attachedVideo = videoInfo
        boardComment.attachedImages = imageInfos
        boardComment.attachedFiles = fileInfo?.let { arrayListOf(it) }

        val board = ArchiveModel()
        board.type = "report_comment"
        board.scheduled = scheduledCommentCal!!.time
        board.content = boardComment.toJson()

        return board
    }

    /**
     * All three attachment flags share one rule: parents always get them, and other roles get them
     * only outside simple mode.
     */
    override val isCommentDocumentFunction: Boolean
        get() = InfoManager.amIParent() || !isSimpleMode()

    override val isCommentPhotoFunction: Boolean
        get() = InfoManager.amIParent() || !isSimpleMode()

    override val isCommentVideoFunction: Boolean
        get() = InfoManager.amIParent() || !isSimpleMode()

    /**
     * Scheduled pages compare against the archive author and other pages against the report
     * author. Both use the current user id.
     */
    override fun isMyWritingPost(): Boolean {
        val isMyWritedPost = if (isSchedulePage()) {
            getArchiveModel().author?.id == InfoManager.getMyId()
        } else {
            report.authorId == InfoManager.getMyId()
        }

        return isMyWritedPost
    }

    /**
     * Every request sends the timezone; page, date_written, child and cls are added only when set
     * and positive. For example, a parent with child 12, class 3 and pastReport true sends tz and
     * child=12 without cls. Parents use the children endpoint and others the centre endpoint.
     */
    override suspend fun apiContentList(page: String?) {
        val paramMap = HashMap<String, String>()
        paramMap["tz"] = TimeZone.getDefault().id
        page?.let {
            paramMap["page"] = page
        }
        if (!dateWritten?.trim { it <= ' ' }.isNullOrEmpty()) {
            paramMap["date_written"] = dateWritten.toString()
        }
        if (selectedChildId() > 0) {
            paramMap["child"] = selectedChildId().toString()
        }
        if (currentClassNo() > 0) {
            paramMap["cls"] = currentClassNo().toString()
            if (InfoManager.amIParent() && pastReport) {
                paramMap.remove("cls")
            }
        }

        if (InfoManager.amIParent()) {
            val response = reportRepository.getChildrenReportList(selectedChildId(), paramMap)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    (response.body as? ReportListResponse)?.let { onReportListLoaded(it) }
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                }
            }
        } else {
            val response = reportRepository.getReportList(InfoManager.getCenterNo(), paramMap)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    (response.body as? ReportListResponse)?.let { onReportListLoaded(it) }
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * Both menu options get the same value. On normal pages they are also hidden when the page was
     * opened from comment detail.
     */
    protected fun updateButtonVisibility() {
        if (isSchedulePage()) {
            val visibility = InfoManager.amINursery() || isMyWritingPost()
            fireEvent(ReadViewPagerBaseViewModel.OptionMenuVisible(visibility, visibility))
        } else {
            val isVisible = (InfoManager.amINursery() || isMyWritingPost())
                    && savedStateHandle.get<Boolean?>(IS_FROM_COMMENT_DETAIL) != true
            fireEvent(ReadViewPagerBaseViewModel.OptionMenuVisible(isVisible, isVisible))
        }
    }

    /**
     * Hands the current report to the screen so it can pass it back.
     */
    override fun onBackPressed() {
        fireEvent(BackPressed(report))
    }

    /**
     * If the parent has no read date, a push is sent and analytics gets true with no date;
     * otherwise analytics gets false and that date. Analytics runs right after the push is
     * launched, before its result.
     */
    fun onClickUnreadAlarm(analyticsReport: (Boolean, String, Date?) -> Unit, apiFailure: () -> Unit) {
        if (report.read_by_parent?.date_read == null) {
            apiSendPush(apiFailure)
            analyticsReport.invoke(
                true, InfoManager.whoAmI(), null
            )
        } else {
            analyticsReport.invoke(
                false,
                InfoManager.whoAmI(),
                report.read_by_parent?.date_read
            )
        }
    }

    /**
     * During etiquette time the input is blocked only while focused, and only if there is no
     * scheduled time or that time also falls in the window. Outside it, a toast explains a
     * disallowed comment. The page lock always follows the focus.
     */
    fun onFocusCommentText(hasFocus: Boolean) {
        if (isCommentEtiquetteTime) {
            val isGoodTime =
                if (scheduledCommentCal == null) true else InfoManager.mSettingModel
                    .isEtiquetteTime(scheduledCommentCal)
            val isBlocked = hasFocus && isGoodTime
            fireEvent(UpdateUICommentLayout(isBlocked))
            // 메시지블록 상태 세팅
        } else if (InfoManager.myRole == null
            || !InfoManager.mNewCenterInfo.isAllowedOptionReportComment
            || pastReport
        ) {
            showToast(StringResourceIds.comment_not_allowed_ignore_admin, 2)
        }
        setPageLocked(hasFocus)
    }

}
