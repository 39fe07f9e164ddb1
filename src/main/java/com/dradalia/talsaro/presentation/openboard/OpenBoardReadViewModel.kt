/*
 * Drives the read screen of one open-board post inside the base read pager. It gets the post,
 * builds header, body, video and photo states from it, and sends them to the view as events, along
 * with comment-layout, option-menu and toolbar settings. The post is held in openBoardModel.
 * reloadPost fills it from saved JSON and otherwise calls loadContent, while apiReadPost fetches
 * it from the server and passes it to onReadSuccess on the main thread. onReadSuccess sets the
 * order: permissions, data, comment layout, then the comment list, which is skipped on the
 * scheduled page. The other overrides map base-class hooks onto OpenBoardApi calls keyed by
 * centerId and wrId.
 */
package com.dradalia.talsaro.presentation.openboard

import android.content.res.Resources
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.archive.ArchiveKeys
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.openboard.OpenBoardListResponse
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.widget.PhotoGridState
import com.dradalia.talsaro.presentation.widget.VideoItemState
import com.dradalia.talsaro.util.DeviceUtil
import repository.OpenBoardApi
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog

class OpenBoardReadViewModel(
    private val openBoardRepository: OpenBoardApi,
) : ReadViewPagerBaseViewModel() {

    /**
     * Holds id -1 until a post is restored or read. apiReadPost sets the requested id before the
     * request, so the id is set even if the read fails.
     */
    private var openBoardModel = OpenBoardModel().also { it.id = -1 }

    /**
     * Visibility depends on approval and page type: an approved user sees the comment input on a
     * normal post and the schedule-edit layout on a scheduled one, never both. An unapproved user
     * sees neither.
     */
    private fun initCommentLayout() {
        val authority = InfoManager.isUserApproved()
        // Records whether the current time falls in etiquette time. onFocusCommentText checks this
        // value later, so it is fixed when the layout is initialised.
        isCommentEtiquetteTime = InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())
        val commentVisible = authority && !isSchedulePage()
        setReadPageBlocked(false)
        layoutScheduleEditVisible.value = authority && isSchedulePage()
        fireEvent(
            InitUICommentLayout(
                isCommentVisible = commentVisible,
                selectedScheduledButton = false,
                isScheduledButtonVisible = false,
                isAttachedVideo = isCommentVideoFunction,
                isAttachedPhoto = isCommentPhotoFunction,
                isAttachedDocument = isCommentDocumentFunction,
            )
        )
    }

    /**
     * Rebuilds every view state from openBoardModel and fires them as one UpdateData event, then
     * fires ShowDeleteDialog after it.
     */
    private fun updateData() {
        val headerState = OpenBoardHeaderState(
            openBoardModel,
            if (isSchedulePage()) getArchiveModel() else null,
        )
        val bodyState = OpenBoardWriteState(openBoardModel, isSchedulePage())
        // A failure while building the video state only drops the video. A missing resource also
        // shows a toast, and any other exception is silently ignored.
        val videoState = try {
            openBoardModel.attached_video?.let { videoInfo ->
                videoInfo.mFileType = 0
                VideoItemState(videoInfo)
            }
        } catch (e: Resources.NotFoundException) {
            showToast(StringRes.cant_play_video, 3)
            null
        } catch (e: Exception) {
            null
        }
        // A null or empty image list both give a null photo state. The !! below therefore runs
        // only when the list has at least one item.
        val photoState = if ((openBoardModel.attached_images?.size ?: 0) > 0) {
            PhotoGridState(
                openBoardModel.attached_images!!,
                openBoardModel.created.toString(),
                DeviceUtil.mScreenWidth,
            )
        } else null
        fireEvent(
            UpdateData(
                header = headerState,
                body = bodyState,
                video = videoState,
                photo = photoState,
            )
        )
        fireEvent(ShowDeleteDialog)
    }

    override fun reloadPost() {
        // A missing key becomes an empty string. If parsing yields null, the post is loaded
        // through loadContent instead of from saved state.
        val item = savedStateHandle.get<String>("mOpenBoardItem") ?: ""

        CommonClass.fromJSon(OpenBoardModel::class.java, item)?.let {
            openBoardModel = it
            updateData()
        } ?: loadContent()

        // The toolbar title is the scheduled title on the scheduled page and the details title
        // otherwise.
        updateToolbar(
            when {isSchedulePage() -> StringRes.scheduled_open_board
            else -> StringRes.open_board_details },
            ColorRes.tool_bar_font_common,
            ColorRes.tool_bar_background1,
            DrawableRes.btn_title_back_xml,
        )
    }

    /**
     * The steps run in a fixed order. Permissions and data use the freshly assigned model, and the
     * comment layout is set before the comment list is requested. If model is not an
     * OpenBoardModel, the previous openBoardModel is kept.
     */
    override suspend fun onReadSuccess(model: BoardModel?) {
        fireEvent(Loading)
        (model as? OpenBoardModel)?.also {
            openBoardModel = it
        }
        updateCommentPermission()
        updateData()
        initCommentLayout()
        onLoadedContent()
        if (isSchedulePage()) {
            // 예약 페이지에서는 댓글 목록을 불러오지 않음
            return
        }
        // The isDirectComment flag is removed after it is read, so apiCommentList(true) happens
        // only on the first successful read after the flag is set.
        if (savedStateHandle.get<Boolean>("isDirectComment") == true) {
            savedStateHandle.remove<Boolean>("isDirectComment")
            apiCommentList(true)
        } else {
            apiCommentList(false)
        }
    }

    /**
     * On the scheduled page both menu options are shown to a nursery user or the archive's author.
     * On a normal post the same users see them, unless IS_FROM_COMMENT_DETAIL is true; a missing
     * key counts as visible.
     */
    protected fun updateCommentPermission() {
        if (isSchedulePage()) {
            val isOwnArchive = InfoManager.amINursery() || isMyWritingPost()
            return fireEvent(
                OptionMenuVisible(
                    isOwnArchive,
                    isOwnArchive,
                )
            )
        }
        val visible = if (InfoManager.amINursery() || isMyWritingPost()) {
            savedStateHandle.get<Boolean>(ArchiveKeys.IS_FROM_COMMENT_DETAIL)?.not() ?: true
        } else false
        fireEvent(
            OptionMenuVisible(visible, visible)
        )
    }

    /**
     * Requests the page in commentCurrent. On success it copies the response count into
     * num_comments, and it returns the raw result either way.
     */
    override suspend fun apiBoardCommentList(reset: Boolean): ApiResult {
        val params = hashMapOf("page" to commentCurrent)
        val res = openBoardRepository.getOpenBoardCommentList(centerId, wrId, params)
        if (res is ApiResult.Success) {
            (res.body as? CommentListResponse)?.let { response ->
                openBoardModel.num_comments = response.count
            }
        }
        return res
    }

    override suspend fun apiDeleteBoardComment() = openBoardRepository.deleteOpenBoardComment(
        centerId, wrId, commentId
    )

    /**
     * Only a 404 is handled here. It shows the already-deleted dialog on the main thread and sets
     * errorHandle. Other failures are returned unmarked.
     */
    override suspend fun apiDeletePost(): ApiResult {
        val res = openBoardRepository.deleteOpenBoard(centerId, wrId)
        if (res is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                if (res.code == 404) {
                    showAlreadyDeletedArticleDialog(StringRes.confirm_ok, 303)
                    res.errorHandle = true
                }
            }
        }
        return res
    }

    override suspend fun apiModifyBoardComment(reqBody: CommentRequest?) =
        openBoardRepository.updateOpenBoardComment(centerId, wrId, commentId, reqBody)

    override suspend fun apiReadPost(postId: Long) {
        openBoardModel.id = postId
        val res = openBoardRepository.getOpenBoard(centerId, postId)
        if (res is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                val openBoard = res.body as BoardModel?
                onReadSuccess(openBoard)
            }
        }
        // On failure the exception is thrown only if neither onReadFail nor the result itself
        // reports the error as handled.
        if (res is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                onRequestFailed()
                if (!onReadFail(res.code) && !res.isErrorHandle) {
                    throw KApiException(res)
                }
            }
        }
    }

    override suspend fun apiWriteBoardComment(
        contents: String?,
        video: VideoInfo?,
        photo: ArrayList<ImageInfo>?,
        attachment: FileInfo?
    ): ApiResult {
        // Builds the request from the text, video and images. childId is set only when the user is
        // a parent, using the selected child.
        val req = CommentRequest().apply {
            content = contents
            authorName = InfoManager.getUserNickname2()
            attachedVideo = video
            attachedImages = photo
            if (InfoManager.amIParent()) {
                childId = InfoManager.getSelectedChildNo()
            }
        }
        return openBoardRepository.createOpenBoardComment(centerId, wrId, req)
    }

    override fun editContent(bindingInflater: ((Boolean) -> Unit)?) {
        // Editing is allowed for a center post or a post with a target class. Any other post only
        // shows a toast.
        if (openBoardModel.isCenterPost || openBoardModel.to_class != null) {
            fireEvent(ModifyContent(openBoardModel))
        } else {
            showToast(StringRes.cant_modify_calendar_item, 3)
        }
    }

    override fun getCommentArchiveModel(
        contentText: String,
        video: VideoInfo?,
        photo: ArrayList<ImageInfo>?,
        attachment: FileInfo?
    ): ArchiveModel {
        // Builds the scheduled comment as a CommentModel, which also carries the post id and the
        // attachment as a one-item list. It is stored as JSON in the archive's content with type
        // "bbs_comment".
        val reqComment = CommentModel().apply {
            content = contentText
            post_id = wrId
            authorName = InfoManager.getUserNickname2()
            attachedVideo = video
            attachedImages = photo
            attachedFiles = attachment?.let { arrayListOf(it) }
        }
        return ArchiveModel().apply {
            type = "bbs_comment"
            // scheduledCommentCal must be set before this call, otherwise !! throws.
            scheduled = scheduledCommentCal!!.time
            content = reqComment.toJson()
        }
    }

    // 댓글 첨부 기능은 모두 비활성화
    override val isCommentDocumentFunction: Boolean
        get() = false
    override val isCommentPhotoFunction: Boolean
        get() = false

    override val isCommentVideoFunction: Boolean
        get() = false

    /**
     * The author is read from the archive on the scheduled page and from the post otherwise. A
     * null author counts as not mine.
     */
    override fun isMyWritingPost(): Boolean {
        return if (isSchedulePage()) {
            getArchiveModel().author?.let { it ->
                InfoManager.getMyId() == it.id
            } ?: false
        } else {
            openBoardModel.author?.let { it ->
                InfoManager.getMyId() == it.id
            } ?: false
        }
    }

    /**
     * page is sent only when non-null, and cls only when the current class number is positive. For
     * example, class 3 gives cls "3" and class 0 omits the key.
     */
    override suspend fun apiContentList(page: String?) {
        val params = hashMapOf<String, String>()
        page?.let {
            params["page"] = it
        }
        if (currentClassNo() > 0L) {
            params["cls"] = "${currentClassNo()}"
        }
        val res = openBoardRepository.getOpenBoardList(centerId, params)
        if (res is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                AppLog.verbose(logTag, "API_OPEN_BOARD_LIST - onSuccess")
                (res.body as? OpenBoardListResponse)?.also { response ->
                    updateContentList(
                        response.previous,
                        response.next,
                        ArrayList(response.results.map { item ->
                            item.id
                        }),
                    )
                }
            }
        }
        if (res is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                AppLog.verbose(logTag, "API_OPEN_BOARD_LIST - onFailure")
            }
        }
    }

    override fun onBackPressed() {
        // The view receives the current model, including a num_comments value updated by
        // apiBoardCommentList.
        fireEvent(BackPressed(openBoardModel))

    }

    fun onFocusCommentText(editTextFocused: Boolean) {
        // The etiquette notice appears only when etiquette time was recorded at layout
        // initialisation. It shows when the field is focused and the scheduled time is also in
        // etiquette time; with no scheduled time, the check counts as passing.
        if (isCommentEtiquetteTime) {
            val isInEtiquetteTime =
                if (scheduledCommentCal == null)
                    true
                else
                    InfoManager.mSettingModel.isEtiquetteTime(scheduledCommentCal)

            val layoutVisible = editTextFocused && isInEtiquetteTime

            fireEvent(
                UpdateUICommentLayout(
                    commentEtiquetteVisible = layoutVisible
                )
            )
        }
        // The page is locked while the comment text has focus and unlocked when focus is lost.
        setPageLocked(editTextFocused)
    }

    /**
     * Carries all view states from one updateData pass. Video and photo are null when there is no
     * attachment or building the video state failed.
     */
    data class UpdateData(
        val header: OpenBoardHeaderState,
        val body: OpenBoardWriteState,
        val video: VideoItemState?,
        val photo: PhotoGridState?,
    ) : ViewEvent()

    data class UpdateUICommentLayout(
        val commentEtiquetteVisible: Boolean,
    ) : ViewEvent()

    /**
     * Defaults keep the schedule button hidden and attachments off. initCommentLayout passes each
     * flag explicitly.
     */
    data class InitUICommentLayout(
        val isCommentVisible: Boolean,
        val selectedScheduledButton: Boolean,
        val isScheduledButtonVisible: Boolean = false,
        val isAttachedVideo: Boolean = false,
        val isAttachedPhoto: Boolean = false,
        val isAttachedDocument: Boolean = false,
    ) : ViewEvent()

    data class ModifyContent(
        val openBoardItem: OpenBoardModel
    ) : ViewEvent()

    data class BackPressed(
        val openBoardItem: OpenBoardModel
    ) : ViewEvent()
}
