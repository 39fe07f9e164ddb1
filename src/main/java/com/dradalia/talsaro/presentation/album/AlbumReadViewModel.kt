/*
 * Drives the album detail screen inside a paged reader: it fetches one album by id, turns it into
 * header, video and photo-grid UI state, and sets up comment permissions, the option menu and the
 * schedule-edit layout from the user's role and the center settings. Everything reaches the screen
 * through fired view events rather than observed state, apart from the schedule-edit visibility.
 * The base class calls reloadPost first, and it stores wrId into the album. The read, comment and
 * list hooks it later invokes then go through AlbumApi, and successful reads replace the held
 * album before any UI state is rebuilt.
 */
package com.dradalia.talsaro.presentation.album

import android.content.res.Resources
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.ArchiveKeys
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.album.AlbumListResponse
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.widget.PhotoGridState
import com.dradalia.talsaro.presentation.widget.VideoItemState
import com.dradalia.talsaro.role.Center
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getString
import logging.AppLog
import repository.AlbumApi
import repository.EnrollmentApi
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dradalia.talsaro.data.KidsPreferences

/**
 * albumId로 데이터 로드
 */
class AlbumReadViewModel(
    private val albumRepository: AlbumApi
) : ReadViewPagerBaseViewModel() {

    /**
     * Starts as an empty model with only its id set by reloadPost or apiReadPost; onReadSuccess
     * swaps in the fetched album, and all UI builders read from this field afterwards.
     */
    private var album = AlbumModel()
    /**
     * Loaded from the "pastAlbum" saved-state entry in reloadPost; it disables commenting, the
     * schedule-edit layout and the center filter in list requests.
     */
    private var isPastAlbum: Boolean = false  // 지난 앨범 여부
    /**
     * Must be assigned before reloadPost runs for a non-parent whose enrollment list is empty,
     * otherwise the lateinit access throws.
     */
    lateinit var enrollmentRepository: EnrollmentApi

    /**
     * 첨부파일 존재 여부
     */
    private fun hasAttachments(): Boolean {
        // An empty image list counts as no attachment; only a non-empty list or a present video
        // does.
        return (album.attached_images?.isNotEmpty() == true) || album.attached_video != null
    }

    /**
     * 앨범 목록 응답 처리
     */
    private fun handleAlbumList(response: AlbumListResponse?) {
        response?.let {
            // Only ids are handed to the pager, together with the response's previous and next
            // cursors; a null response leaves the list untouched.
            val ids = ArrayList(it.results.map { model -> model.id })
            updateContentList(it.previous, it.next, ids)
        }
    }

    /**
     * 툴바 타이틀 업데이트
     */
    private fun updateToolbarTitle() {
        val titleResId = if (isSchedulePage()) {
            StringResourceIds.scheduled_album
        } else {
            StringResourceIds.album_details
        }
        updateToolbar(
            titleResId,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml
        )
    }

    /**
     * 댓글 레이아웃 업데이트
     */
    private fun updateCommentLayout() {
        val isApprovedMember = InfoManager.isUserApproved()
        val adminAllowed = InfoManager.mNewCenterInfo.isAllowedOptionAlbumComment
        val isNursery = InfoManager.amINursery()
        val isParentRole = InfoManager.amIParent()

        // Etiquette time only ever applies to parents; staff roles always get false here.
        isCommentEtiquetteTime = if (isParentRole) {
            InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())
        } else {
            false
        }

        // Commenting needs all of: an approved user, a current album, a normal read page, and
        // either the center option enabled or a nursery role.
        val isCommentEnabled = isApprovedMember && !isPastAlbum && !isSchedulePage() && (adminAllowed || isNursery)
        val isEtiquetteTime = isCommentEtiquetteTime

        // The read page is blocked only when commenting is enabled and the etiquette window is
        // active right now.
        setReadPageBlocked(isCommentEnabled && isCommentEtiquetteTime)

        // The schedule-edit layout appears only on the schedule page for an approved user viewing
        // a current album.
        val showScheduleEditLayout = if (isApprovedMember && !isPastAlbum && isSchedulePage()) {
            true
        } else {
            false
        }
        layoutScheduleEditVisible.value = showScheduleEditLayout
        fireEvent(InitUICommentLayout(isCommentEnabled, isEtiquetteTime, isCommentEnabled,
            isCommentVideoFunction, isCommentPhotoFunction, isCommentDocumentFunction))
    }

    /**
     * 컨텐츠 뷰 업데이트
     */
    private fun updateContentViews() {
        // Passed as otherChildCount: with 3 tagged children it is 2, and with none it is -1.
        val selectedChildIndex = album.children.size - 1
        // No children gives null; a parent always sees their own selected child; staff see the
        // first tagged id that InfoManager can resolve, or a placeholder child whose name is the
        // discharged-child string when none resolve.
        val selectedChild = if (album.children.isEmpty()) {
            null
        } else if (InfoManager.amIParent()) {
            InfoManager.getSelectedChild()
        } else {
            album.children.mapNotNull { id ->
                InfoManager.getChildByNo(id)
            }.firstOrNull() ?: ChildModel().apply {
                name = getString(StringResourceIds.discharged_child)
            }
        }
        val schedule = if (isSchedulePage()) {
            getArchiveModel()
        } else {
            null
        }

        val hasAttachments = hasAttachments()
        val isParentRole = InfoManager.amIParent()
        val header = AlbumArticleUiState(
            albumModel = album,
            model = schedule,
            isAttachedData = hasAttachments,
            isParent = isParentRole,
            selectedBaby = selectedChild,
            otherChildCount = selectedChildIndex
        )

        // Resetting mFileType mutates the album's own video object before wrapping it; a missing
        // resource shows a toast, while any other exception only drops the video.
        val video = try {
            album.attached_video?.let {
                it.mFileType = 0
                VideoItemState(it)
            }
        } catch (e: Resources.NotFoundException) {
            showToast(StringResourceIds.cant_play_video, 3)
            null
        } catch (e: Exception) {
            null
        }

        val fullScreenWidth = DeviceUtil.mScreenWidth
        // A grid is built only for a non-empty image list, sized to the device screen width
        // captured in DeviceUtil.
        val photoGrid = album.attached_images?.takeIf { it.isNotEmpty() }?.let { images ->
            PhotoGridState(images, album.created.toString(), fullScreenWidth)
        }

        fireEvent(UpdateData(header, video, photoGrid))
        fireEvent(ReadViewPagerBaseViewModel.ShowDeleteDialog)
    }

    override fun reloadPost() {
        // A missing flag counts as a current album, so role changes stay enabled unless the caller
        // marks it as past.
        isPastAlbum = savedStateHandle.get<Boolean>("pastAlbum") ?: false
        if (!isPastAlbum) {
            albumRepository.enableRoleChange()
        } else {
            albumRepository.disableRoleChange()
        }

        updateToolbarTitle()
        // The id must be set before loadContent so the base class fetches the right album.
        album.id = wrId
        loadContent()
        fireEvent(ReadViewPagerBaseViewModel.UpdateCommentEditText(""))

        // 부모 알림 메시지
        val showCount = KidsPreferences.getInstance().getInt("mAlbumCommentTipShowCount", 0)
        // The parent tip is shown at most three times: counts 0, 1 and 2 show the dialog and each
        // bump the stored count, so at 3 it stops.
        if (InfoManager.amIParent() && InfoManager.isUserApproved() &&
            showCount < 3 && !isPastAlbum && InfoManager.mNewCenterInfo.isAllowedOptionAlbumComment
        ) {
            showConfirmDialog(
                title = StringResourceIds.album_read_notice_title_parent_comment,
                content = StringResourceIds.album_read_notice_parent_comment,
                confirm = ConfirmParams(StringResourceIds.confirm)
            )
            KidsPreferences.getInstance().putInt("mAlbumCommentTipShowCount", showCount + 1).commit()
        }

        // 등원 아동 정보 로드
        if (InfoManager.amIParent() == false && InfoManager.mEnrollmentList.isEmpty()) {
            // Staff need the enrollment list loaded once; the loading indicator wraps the request.
            apiCoroutineScope.launch {
                loadingStart(-1)
                enrollmentRepository.getEnrollmentList()
                loadingCompleted(true)
            }
        }
    }

    /**
     * Order matters: the album is replaced first, so the buttons, content views and comment layout
     * all read the fetched data, and onLoadedContent runs only after the UI events are fired.
     */
    override suspend fun onReadSuccess(boardModel: BoardModel?) {
        fireEvent(ReadViewPagerBaseViewModel.Loading)
        (boardModel as? AlbumModel)?.let { album = it }
        updateCommentButtons()
        updateContentViews()
        updateCommentLayout()
        onLoadedContent()
        // Schedule pages never load comments.
        if (isSchedulePage()) return
        // The direct-comment flag is removed once consumed, so only the first successful read
        // after opening passes true to apiCommentList.
        if (savedStateHandle.get<Boolean>("isDirectComment") == true) {
            savedStateHandle.remove<Boolean>("isDirectComment")
            apiCommentList(true)
        } else {
            apiCommentList(false)
        }
    }

    override suspend fun apiBoardCommentList(isNext: Boolean): ApiResult {
        // The page number comes from the base class's commentCurrent cursor.
        val params = hashMapOf("page" to commentCurrent)
        val response = albumRepository.getAlbumCommentList(wrId, params)
        (response as? ApiResult.Success)?.apply {
            (body as? CommentListResponse)?.let { comments ->
                album.num_comments = comments.count
            }
        }
        return response
    }

    override suspend fun apiDeleteBoardComment(): ApiResult {
        return albumRepository.deleteAlbumComment(wrId, commentId )
    }

    override suspend fun apiDeletePost(): ApiResult {
        val response = albumRepository.deleteAlbum(wrId)
        (response as? ApiResult.Failure)?.apply {
            withContext(Dispatchers.Main) {
                // A 404 means the album is already gone; after the dialog, the failure's
                // errorHandle flag is set on the main thread.
                if (code == 404) {
                    showAlreadyDeletedArticleDialog(StringResourceIds.confirm_ok, 303)
                    errorHandle = true
                }
            }
        }
        return response
    }

    override suspend fun apiModifyBoardComment(commentRequest: CommentRequest?): ApiResult {
        return albumRepository.updateAlbumComment(wrId, commentId,  commentRequest)
    }

    override suspend fun apiReadPost(currentId: Long) {
        album.id = currentId
        val response = albumRepository.getAlbum(currentId)
        (response as? ApiResult.Success)?.apply {
            withContext(Dispatchers.Main) {
                AppLog.info(tag2, "[Success] album_read Success=${(body as? AlbumModel)?.authorName}")
                onReadSuccess(body as? BoardModel)
            }
        }
        (response as? ApiResult.Failure)?.apply {
            withContext(Dispatchers.Main) {
                onRequestFailed()
                // This local flag shadows the failure's own errorHandle property, which is why the
                // throw checks this@apply explicitly.
                var errorHandle = false
                // A 404 shows the non-existing-post dialog; other codes go to onReadFail, and each
                // returns whether it handled the error.
                if (code == 404) {
                    errorHandle = showNonExistingPostDialog(StringResourceIds.non_existing_post, 305)
                } else {
                    errorHandle = onReadFail(code)
                }

                // KApiException is thrown only when neither the local handling nor the failure's
                // own flag marked the error as handled.
                if (!errorHandle && !this@apply.errorHandle) throw KApiException(this@apply)
            }
        }
    }

    override suspend fun apiWriteBoardComment(contentText: String?, info: VideoInfo?, list: ArrayList<ImageInfo>?, info1: FileInfo?): ApiResult {
        // The request carries the text, the user's nickname, the video and the image list.
        val commentRequest = CommentRequest().apply {
            content = contentText
            authorName = InfoManager.getUserNickname2()
            attachedVideo = info
            attachedImages = list
        }
        return albumRepository.createAlbumComment(wrId, commentRequest)
    }

    data class ModifyContent(val wrId: Long, val albumModel: AlbumModel) : BaseViewModel.ViewEvent()
    data class BackPressed(val albumModel: AlbumModel) : BaseViewModel.ViewEvent()
    data class UpdateData(
        val header: AlbumArticleUiState,
        val video: VideoItemState?,
        val photo: PhotoGridState?
    ) : BaseViewModel.ViewEvent()

    /**
     * On a normal read page the menu is also hidden when the screen was opened from comment
     * detail, even for the author or a nursery user.
     */
    protected fun updateCommentButtons() {
        val isScheduleCommentation = isSchedulePage()
        if (isScheduleCommentation) {
            val isNurseryOrMyPost = InfoManager.amINursery() || isMyWritingPost()
            fireEvent(ReadViewPagerBaseViewModel.OptionMenuVisible(isNurseryOrMyPost, isNurseryOrMyPost))
        } else {
            val isFromCommentDetail =
                savedStateHandle.get<Boolean>(ArchiveKeys.IS_FROM_COMMENT_DETAIL) ?: false
            val isNurseryOrMyPost =
                (InfoManager.amINursery() || isMyWritingPost()) && !isFromCommentDetail
            fireEvent(ReadViewPagerBaseViewModel.OptionMenuVisible(isNurseryOrMyPost, isNurseryOrMyPost))
        }
    }

    override fun editContent(bindingInflater: ((Boolean) -> Unit)?) {
        fireEvent(ModifyContent(wrId, album))
    }

    override fun getCommentArchiveModel(
        contentText: String,
        info: VideoInfo?,
        list: ArrayList<ImageInfo>?,
        info1: FileInfo?
    ): ArchiveModel {
        val commentModel = CommentModel().apply {
            content = contentText
            post_id = wrId
            authorName = InfoManager.getUserNicknameWithTitle()
        }

        return ArchiveModel().apply {
            type = "album_comment"
            // Requires scheduledCommentCal to be set; a null value throws here.
            scheduled = this@AlbumReadViewModel.scheduledCommentCal!!.time
            // The comment is stored as JSON inside an archive entry of type "album_comment" for
            // later sending.
            content = commentModel.toJson()
        }
    }

    override fun isMyWritingPost(): Boolean {
        // On the schedule page authorship is checked against the archive entry's author, otherwise
        // against the album author id.
        return if (isSchedulePage()) {
            getArchiveModel().author?.id == InfoManager.getMyId()
        } else {
            album.authorId == InfoManager.getMyId()
        }
    }

    /**
     * Example: a parent on page "2", class 0, child 15, role center 7 and a current album sends
     * page=2, child=15, center=7; a past album would drop center.
     */
    override suspend fun apiContentList(page: String?) {
        val params = hashMapOf<String, String>()
        if (page != null) {
            params["page"] = page
        }
        if (currentClassNo() > 0L) {
            params["cls"] = currentClassNo().toString()
        }
        if (selectedChildId() > 0L) {
            params["child"] = selectedChildId().toString()
        }
        if (InfoManager.amIParent()) {
            val myRole: Center? = InfoManager.myRole
            if (myRole != null && myRole.centerNo != -1L) {
                params["center"] = myRole.centerNo.toString()
                // The center filter is added and then removed again for past albums.
                if (isPastAlbum) params.remove("center")
            }
        }

        // Parents list albums per selected child; all other roles list by centerId. Failures are
        // only logged, so the pager keeps its previous list.
        if (InfoManager.amIParent()) {
            val albumList = albumRepository.getChildrenAlbumList(selectedChildId(), params)
            (albumList as? ApiResult.Success)?.apply {
                withContext(Dispatchers.Main) {
                    AppLog.verbose(tag2, "API_CHILDREN_ALBUM_LIST - onSuccess")
                    handleAlbumList(body as? AlbumListResponse)
                }
            }
            (albumList as? ApiResult.Failure)?.apply {
                withContext(Dispatchers.Main) {
                    AppLog.verbose(tag2, "API_CHILDREN_ALBUM_LIST - onFailure")
                }
            }
        } else {
            val albumList = albumRepository.getAlbumList(centerId, params)
            (albumList as? ApiResult.Success)?.apply {
                withContext(Dispatchers.Main) {
                    AppLog.verbose(tag2, "API_ALBUM_LIST - onSuccess")
                    handleAlbumList(body as? AlbumListResponse)
                }
            }
            (albumList as? ApiResult.Failure)?.apply {
                withContext(Dispatchers.Main) {
                    AppLog.verbose(tag2, "API_ALBUM_LIST - onFailure")
                }
            }
        }
    }
    /**
     * All three attachment options are off, so comments on albums carry text only in the UI layout
     * event.
     */
    override val isCommentPhotoFunction: Boolean
        get() = false
    override val isCommentVideoFunction: Boolean
        get() = false

    override val isCommentDocumentFunction: Boolean
        get() = false

    override fun onBackPressed() {
        fireEvent(BackPressed(album))
    }

    fun onClickSelectedKids() {
        // A null children list falls back to an empty one.
        fireEvent(GoDeliveredAlbumListActivity(album.children ?: arrayListOf()))
    }

    fun onFocusCommentText(hasFocus: Boolean) {
        val isCommentEtiquetteTimeFlag: Boolean
        if (isCommentEtiquetteTime) {
            // With no scheduled time picked the etiquette notice applies; with one, it applies
            // only if that time also falls inside the etiquette window.
            isCommentEtiquetteTimeFlag = if (scheduledCommentCal == null) {
                true
            } else {
                // scheduledComment, 에티켓 시간 겹치는 경우
                InfoManager.mSettingModel.isEtiquetteTime(scheduledCommentCal!!)
            }
            fireEvent(UpdateUICommentLayout(isCommentEtiquetteTimeFlag && hasFocus))
        } else {
            // Outside etiquette time the toast appears when the user has no role, the center
            // disallows album comments, or the album is past.
            if (InfoManager.myRole == null || !InfoManager.mNewCenterInfo.isAllowedOptionAlbumComment || isPastAlbum) {
                showToast(StringResourceIds.comment_not_allowed_ignore_admin, 2)
            }
        }
        // Paging is locked while the comment box has focus and released when it loses focus.
        setPageLocked(hasFocus)
    }

    data class InitUICommentLayout(
        val isCommentVisible: Boolean,
        val selectedScheduledButton: Boolean,
        val isScheduledButtonVisible: Boolean = false,
        val isAttachedVideo: Boolean = false,
        val isAttachedPhoto: Boolean = false,
        val isAttachedDocument: Boolean = false,
    ) : BaseViewModel.ViewEvent()

    /**
     * The explicit toString keeps the same text a data class would generate, listing only the
     * children ids.
     */
    data class GoDeliveredAlbumListActivity(val children: ArrayList<Long>) : BaseViewModel.ViewEvent() {
        override fun toString(): String {
            return "GoDeliveredAlbumListActivity(children=$children)"
        }
    }

    data class UpdateUICommentLayout(val commentEtiquetteVisible: Boolean) : BaseViewModel.ViewEvent()
}
