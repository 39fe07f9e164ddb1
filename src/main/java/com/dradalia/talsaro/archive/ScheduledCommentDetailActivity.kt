/*
 * Shows one scheduled comment from the archive together with a preview of the post it belongs to,
 * and lets the user delete the comment or open that post. onCreate parses the archive entry and
 * the comment inside it from the intent. It then starts a read of the schedule record and, by
 * entry type, a read of the report, album or notice post, and hands each result to its handler on
 * the main thread. updateReportUI, updateAlbumUI and updateNoticeUI fill the shared original-board
 * layout for one post, or an empty-origin view for null, and updateCommentUI fills the comment
 * itself. Width fitting of label rows is posted until after layout, because views report zero
 * width before layout; deletion goes through showCheckConfirmDialog, whose checkbox state reaches
 * deleteCommentCompletion as the text "true" or "false".
 */
package com.dradalia.talsaro.archive

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.PreviewMovieActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.comment.CommentAttachedAdapter
import app.databinding.PopupCheckDialogBinding
import app.databinding.ScheduledCommentDetailBinding
import app.databinding.ScheduledCommentOriginArticleBinding
import app.date.DateHelper
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.api.ReadDeleteService

/**
 * 예약 댓글 상세보기 액티비티
 */
class ScheduledCommentDetailActivity : ScheduledCommentDetailActivityBase() {

    /**
     * Used by every read in this class. onCreate calls it right away, so it must be assigned
     * before onCreate runs; reading a lateinit property before that throws.
     */
    lateinit var scheduledCommentUseCase: ReadDeleteService

    /**
     * Set in onCreate from the ARCHIVE_DATA JSON extra. Its type selects which post read runs, and
     * its status drives the date row in updateCommentUI.
     */
    lateinit var mArchiveModel: ArchiveModel
    /**
     * Parsed from mArchiveModel.content. Its post_id identifies the original post both for the
     * reads and for the click-through intents.
     */
    lateinit var mCommentModel: CommentModel
    /**
     * Resolved lazily on first access, which happens only when the original-board layout is
     * tapped. A null result makes the click handlers stop right after logging.
     */
    private val originalBoardClassName: Class<Activity>? by lazy {
        intent.extras!!.getSerializable(ArchiveKeys.ORIGINAL_BOARD_CLASS_NAME) as? Class<Activity>
    }
    /**
     * After onCreate this is "report", "album", "survey" or "notice", or empty for an unmatched
     * type. It prefixes the page-info name and the delete event label.
     */
    internal var commentType: String = ""
    /**
     * Lazy, so the helper is created for this activity only when an image is first loaded.
     */
    private val glide: GlideHelper by lazy { GlideHelper.with(this) }
    /**
     * Casts the base class's binding; this only works because bindingInflater below inflates this
     * binding type.
     */
    private val screenBinding: ScheduledCommentDetailBinding
        get() = binding as ScheduledCommentDetailBinding

    companion object {
        /**
         * Size in dp of the schedule icon beside the date; it is converted to pixels before
         * setBounds.
         */
        const val ICON_SIZE_ON_COMMENT_DETAIL = 14.0

        const val MAX_EMS_ON_CHILD_NAME = 5

        const val INCLUSIVE_START_INDEX = 0
        /**
         * With MAX_EMS_ON_CHILD_NAME = 5 this is 6, so adjustBoardWidths keeps at most the first
         * six characters of the child name, starting at index 0.
         */
        const val EXCLUSIVE_END_INDEX = MAX_EMS_ON_CHILD_NAME + 1

        /**
         * Margin in dp added to the divider and child-name widths when adjustBoardWidths measures
         * them.
         */
        const val START_MARGIN = 4
        const val SINGLE_LINE = 1
    }

    /**
     * Supplies the inflate function for this screen's layout; the cast in screenBinding relies on
     * it.
     */
    override val bindingInflater: (LayoutInflater) -> ScheduledCommentDetailBinding
        get() =
        ScheduledCommentDetailBinding::inflate

    /**
     * For any request code, a result code of 308 from a screen started here is set unchanged as
     * this screen's result, and this screen finishes, so the code reaches its own caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            308 -> {
                setResult(308)
                finish()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateUIToolbar(screenBinding.includedToolbar.toolbar, StringResourceIds.scheduled_comment)

        // fromJSon may give null for a missing or unreadable extra; both models then fall back to
        // defaults, and the null-type check below decides whether the screen stays.
        mArchiveModel = CommonClass.fromJSon(ArchiveModel::class.java, intent.getStringExtra(ArchiveKeys.ARCHIVE_DATA)) ?: ArchiveModel()
        mCommentModel = CommonClass.fromJSon(CommentModel::class.java, mArchiveModel.content) ?: CommentModel()

        // Without a type there is nothing to show, so the screen closes before any request starts.
        if (mArchiveModel.type == null) {
            finish()
            return
        }

        // The schedule read needs only mArchiveModel.id and runs alongside the type-specific read
        // below; nothing orders their results.
        apiScheduledReportRead()

        // A type other than the three below starts no post read and leaves commentType empty.
        when (mArchiveModel.type) {
            "report_comment" -> {
                apiReportRead()
                commentType = "report"
            }
            "album_comment" -> {
                apiAlbumRead()
                commentType = "album"
            }
            "notice_comment" -> {
                apiNoticeRead()
                // The survey variant comes only from the caller's isSurveyNotice extra; the notice
                // read is the same either way.
                commentType =
                    if (intent.hasExtra("isSurveyNotice") && intent.getBooleanExtra("isSurveyNotice", false)) "survey" else "notice"
            }
        }

        // For example, an album entry gives "albumScheduleCommentDetail" with "album"; an
        // unmatched type gives "ScheduleCommentDetail" with an empty string.
        setTiaraPageInfo("${commentType}ScheduleCommentDetail", commentType)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.menu_confirm, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The confirm item inflated above is retitled with the delete text each time the menu is
     * prepared, so this toolbar action removes the comment.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(ViewIdConstants.menu_confirm).setTitle(StringResourceIds.delete)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only the confirm item is handled here; every other item goes to the base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIdConstants.menu_confirm) {
            deleteComment()
            return true
        }
        return super.selectOptionsItem(item)
    }

    /**
     * Requests the album post by the comment's post_id, sending -1 when it is missing. Success and
     * failure each go to their handler on the main thread; a result that is neither is ignored.
     */
    private fun apiAlbumRead() {
        queryPopup()
        apiCoroutineScope.launch {
            val result = scheduledCommentUseCase.readAlbum(mCommentModel.post_id ?: -1)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) { handleAlbumReadSuccess(result) }
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) { handleAlbumReadFailure(result) }
            }
        }
    }

    /**
     * Same pattern as apiAlbumRead, for a notice post.
     */
    private fun apiNoticeRead() {
        queryPopup()
        apiCoroutineScope.launch {
            val result = scheduledCommentUseCase.readNotice(mCommentModel.post_id ?: -1)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) { handleNoticeReadSuccess(result) }
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) { handleNoticeReadFailure(result) }
            }
        }
    }

    /**
     * Same pattern as apiAlbumRead, for a report post.
     */
    private fun apiReportRead() {
        queryPopup()
        apiCoroutineScope.launch {
            val result = scheduledCommentUseCase.readReport(mCommentModel.post_id ?: -1)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) { handleReportReadSuccess(result) }
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) { handleReportReadFailure(result) }
            }
        }
    }

    /**
     * Reads the schedule record by the archive id as a Long. Unlike the post reads, it calls no
     * queryPopup first.
     */
    private fun apiScheduledReportRead() {
        apiCoroutineScope.launch {
            val result = scheduledCommentUseCase.readSchedule(mArchiveModel.id.toLong())
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) { handleScheduledReportReadSuccess(result) }
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) { handleScheduledReportReadFailure(result) }
            }
        }
    }

    /**
     * The checkbox label is copy_comment and the cancel button shows the "no" text. On confirm,
     * the toggle state ("true" or "false") is passed to deleteCommentCompletion in a coroutine;
     * cancel does nothing.
     */
    private fun deleteComment() {
        showCheckConfirmDialog(
            this,
            StringResourceIds.delete_scheduled_comment,
            StringResourceIds.do_you_want_to_delete_comment,
            StringResourceIds.copy_comment,
            StringResourceIds._no,
            listener = object : PopupResultListener {
                override fun onCompleted(value: String) {
                    apiCoroutineScope.launch { deleteCommentCompletion(this@ScheduledCommentDetailActivity, value) }
                }

                override fun onCancelled(fromButton: Boolean) {
                }
            })
        // Logged as soon as the dialog opens, whatever the user then picks; for example,
        // commentType "notice" gives the label "noticeComment".
        reportGaEvent("scheduleDetail", "delete", "${commentType}Comment", 0L)
    }

    /**
     * Builds one list with images first and videos after, so the start position is
     * imageAttached.size + i, with i indexing into the videos. Example: 2 images and i = 1 open at
     * position 3, the second video. From updateCommentUI the image list is empty, so the position
     * is just i.
     */
    private fun openPhotoDetail(i: Int, videoAttached: ArrayList<ImageInfo>?, imageAttached: ArrayList<ImageInfo>) {
        if (isFinishing) return

        val list = ArrayList<ImageInfo>().apply {
            addAll(imageAttached)
            addAll(videoAttached!!)
        }

        startActivity(
            PhotoDetailActivity.newIntent(
                this, list,
                imageAttached.size + i,
                null, "", "", false
            )
        )
    }

    private fun downloadFile(file: FileInfo, operationType: Int) {
        if (isFinishing) return

        val getUrl = file.originalUrlForDownload

        // A URL is accepted only when it is non-null, at least four characters long and starts
        // with "http".
        if ((getUrl == null) || (getUrl.length < 4)
            || !getUrl.startsWith("http")
        ) {
            // A null status selects the undelivered message; any non-null status selects the
            // generic failure message.
            val messageResId: Int = if (file.status == null)
                StringResourceIds.download_failed_as_undelivered
            else StringResourceIds.download_failed

            ToastPopup.show(this, messageResId, 3)
            return
        }

        // A valid link is handed to FileUtil with the caller's operation type; from
        // updateCommentUI that type is 3.
        FileUtil.linkForMaterialFileBase(this, file, operationType, true)
    }

    private fun playVideo(video: VideoInfo) {
        if (isFinishing) return

        // The trim predicate strips every character up to and including a space, so a URL made
        // only of spaces or control characters counts as empty.
        if (video.streamingUrl == null || video.streamingUrl.trim() { it <= ' ' }.isEmpty()) {
            ToastPopup.show(this, StringResourceIds.cant_play_video, 3)
            return
        }
        val playIntent = Intent(this, PreviewMovieActivity::class.java).apply {
            putExtra("uri", video.streamingUrl)
            putExtra("already_upload", true)
            putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo())
            putExtra("GA_MENU_NAME", "")
            putExtra("GA_SCREEN_NAME", "")
        }

        // The built intent is launched only through the task passed to
        // WifiAlertDialog.showIfNecessary.
        WifiAlertDialog.showIfNecessary(this, StringResourceIds.play, task = {
            startActivity(playIntent)
        })
    }

    /**
     * Tapping the label flips the checkbox, so the text acts as part of the toggle.
     */
    private fun onToggleClick(dialogBinding: PopupCheckDialogBinding, v: View?) {
        dialogBinding.toggleBtn.isChecked = !dialogBinding.toggleBtn.isChecked
    }

    /**
     * true marks a cancel made with the button, unlike onDialogCancelled, which passes false.
     */
    private fun onDialogCancelClick(listener: PopupResultListener?, dialog: AlertDialog, v: View?) {
        listener?.onCancelled(true)
        dialog.dismiss()
    }

    private fun onDialogConfirmClick(
        listener: PopupResultListener?,
        dialogBinding: PopupCheckDialogBinding,
        dialog: AlertDialog,
        v: View?
    ) {
        // The listener gets the checkbox state as the text "true" or "false", not as a Boolean.
        listener?.onCompleted(dialogBinding.toggleBtn.isChecked.toString())
        dialog.dismiss()
    }

    /**
     * Runs for a cancel not made with a button, such as back; false tells the listener no button
     * was used.
     */
    private fun onDialogCancelled(listener: PopupResultListener?, dialog: AlertDialog, dialogInterface: DialogInterface) {
        listener?.onCancelled(false)
        dialog.dismiss()
    }

    /**
     * Album posts use neither the child picture, the tag row nor the body text area, so those are
     * hidden first. A null post switches to the empty-origin view, and the tap listener is set in
     * both cases.
     */
    internal fun updateAlbumUI(albumReport: AlbumModel?) {
        screenBinding.tvSeeOriginal.text = getString(StringResourceIds.see_original_album_board)

        screenBinding.layoutOriginalBoard.imgChild.visibility = View.GONE
        screenBinding.layoutOriginalBoard.tagTextAreaLayout.visibility = View.GONE
        screenBinding.layoutOriginalBoard.boardTextAreaLayout.visibility = View.GONE
        if (albumReport == null) { // 원글에 접근할 수 없는 경우
            screenBinding.layoutOriginalBoard.emptyOrigin.visibility = View.VISIBLE
            screenBinding.layoutOriginalBoard.boardTitle.visibility = View.GONE
            screenBinding.layoutOriginalBoard.boardDate.visibility = View.GONE
            screenBinding.layoutOriginalBoard.lblBoardAuthor.visibility = View.GONE
            screenBinding.layoutOriginalBoard.imgPreview.visibility = View.GONE
        } else {
            screenBinding.layoutOriginalBoard.emptyOrigin.visibility = View.GONE
            // A null or blank title falls back to the no_name text.
            screenBinding.layoutOriginalBoard.boardTitle.text = albumReport.title?.takeIf(CharSequence::isNotBlank) ?: getString(
                StringResourceIds.no_name
            )

            val postView = Calendar.getInstance().apply { time = albumReport.created }
            screenBinding.layoutOriginalBoard.boardDate.text =
                DateHelper.format(postView, getString(StringResourceIds.dateformat_MdE))

            screenBinding.layoutOriginalBoard.imgPreview.visibility = View.VISIBLE
            // A video thumbnail takes precedence; otherwise only the first attached image is used.
            if (albumReport.attached_video?.thumbnailUrl != null) { // 동영상 첨부일 경우
                glide.safeGlide(AlbumVideoThumbnailLoader(albumReport, screenBinding.layoutOriginalBoard))
            } else {
                val images = albumReport.attached_images
                if (images != null && images.size > 0) { // 이미지 첨부일 경우
                    val firstImage = images[0]
                    // An image without access_key is shown from its local file path; otherwise its
                    // thumbnail URL is used.
                    val thumbnailUrl = if (firstImage.access_key == null) {
                        firstImage.file.absolutePath
                    } else {
                        firstImage.thumbnailUrl
                    }
                    // An empty URL leaves updateAlbumUI here, so the statements after it,
                    // including the author text and the tap listener, are skipped.
                    if (thumbnailUrl.isEmpty()) return

                    glide.safeGlide(AlbumThumbnailLoader(thumbnailUrl, screenBinding.layoutOriginalBoard))
                } else { // 사진/동영상 모두 없는 경우
                    screenBinding.layoutOriginalBoard.imgPreview.visibility = View.GONE
                }
            }

            screenBinding.layoutOriginalBoard.lblBoardAuthor.text = albumReport.author_name
        }

        screenBinding.layoutOriginalBoard.root.setOnClickListener(::onAlbumClick)
    }

    /**
     * Logs the tap even when no target class was supplied. When one was, it opens that screen for
     * the same post_id, flagged as coming from comment detail, and that screen's result arrives in
     * onActivityResult.
     */
    private fun onAlbumClick(view: View?) {
        reportGaEvent("scheduleDetail", "checkOriginal", "albumComment", 0L)

        val originalBoardClass = originalBoardClassName ?: return

        val repostIntent = Intent(this@ScheduledCommentDetailActivity, originalBoardClass)
        repostIntent.putExtra("wr_id", mCommentModel.post_id)
        repostIntent.putExtra(ArchiveKeys.IS_FROM_COMMENT_DETAIL, true)
        startActivityForResult(repostIntent, 0)
    }

    /**
     * Fills the comment body, its attachments and the date row from mCommentModel and
     * mArchiveModel.
     */
    internal fun updateCommentUI() {
        screenBinding.tvContents.visibility = if (mCommentModel.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        screenBinding.tvContents.text = mCommentModel.content

        // Only the first attached file is passed below.
        val adapter = CommentAttachedAdapter(
            this,
            scrollController = null,
            enableDelete = false,
            onPhotosClick = { `value`, videoAttached -> openPhotoDetail(`value`, videoAttached, ArrayList()) },
            onVideoClick = { playVideo(it) },
            onFileClick = { downloadFile(it, 3) }
        )

        // Nested scrolling and item prefetch are both turned off for the attachment list, with a
        // prefetch count of 0.
        screenBinding.rvCommentAttached.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@ScheduledCommentDetailActivity, LinearLayoutManager.VERTICAL, false)
                .apply {
                    isItemPrefetchEnabled = false
                    initialPrefetchItemCount = 0
                }
            this.adapter = adapter
        }

        // Videos and images are passed whole; files are cut down to the first one, or to null when
        // there are none.
        adapter.updateComments(
            mCommentModel.attachedVideo,
            mCommentModel.attachedImages,
            mCommentModel.attachedFiles?.getOrNull(0)
        )

        // The list is hidden when the adapter reports no attachment.
        screenBinding.rvCommentAttached.visibility = if (adapter.isExistAttachedFile()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()

        // A non-normal status shows the send-error title, the confirm button and the border;
        // onConfirmHideClick hides the same three views.
        screenBinding.tvTitle.visibility = if (!mArchiveModel.isNormalStatus()) View.VISIBLE else View.GONE
        screenBinding.tvConfirm.visibility = if (!mArchiveModel.isNormalStatus()) View.VISIBLE else View.GONE
        screenBinding.layoutHorizontalBorder.visibility = if (!mArchiveModel.isNormalStatus()) View.VISIBLE else View.GONE

        //region Time UI
        if (mArchiveModel.isNormalStatus()) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the icon gets
            // square bounds of 14 dp converted to pixels. The error branch uses intrinsic bounds
            // instead.
            val sizeIcon = SizeUtil.convertDpToPx(this, ICON_SIZE_ON_COMMENT_DETAIL)
            val icon = ContextCompat.getDrawable(this, DrawableResources.vic_schedule_color_highlight)?.apply {
                setBounds(0, 0, sizeIcon, sizeIcon)
            }
            screenBinding.tvDate.run {
                setCompoundDrawables(icon, null, null, null)
                setTextColor(ContextCompat.getColor(this@ScheduledCommentDetailActivity, ColorResources.text_draft_schedule_time))
                // The scheduled time is formatted by DateFormatUtil.getScheduledGMTDate.
                text = DateFormatUtil.getScheduledGMTDate(mArchiveModel.scheduled)
            }

        } else { // 전송 오류 영역 UI 전환
            screenBinding.tvDate.run {
                setCompoundDrawablesWithIntrinsicBounds(
                    UIExtension.getCompatDrawable(this@ScheduledCommentDetailActivity, DrawableResources.vic_list_fail),
                    null,
                    null,
                    null
                )

                setTextColor(ContextCompat.getColor(this@ScheduledCommentDetailActivity, ColorResources.kidsnotered))
                text = getString(StringResourceIds.send_error)
            }

            // The confirm listener is set only in the error state, the only state in which the
            // button is visible.
            screenBinding.tvConfirm.setOnClickListener(::onConfirmHideClick)
        }

        //endregion
    }

    /**
     * Only hides the error banner on screen; mArchiveModel is not changed.
     */
    private fun onConfirmHideClick(view: View) {
        screenBinding.tvTitle.visibility = View.GONE
        screenBinding.tvConfirm.visibility = View.GONE
        screenBinding.layoutHorizontalBorder.visibility = View.GONE
    }

    /**
     * Works like updateAlbumUI, but the tag row shows the class name and a type label, and a
     * survey notice shows the vote icon instead of a thumbnail. The tap listener is set in both
     * the null and non-null cases.
     */
    internal fun updateNoticeUI(notice: NoticeModel?) {
        screenBinding.tvSeeOriginal.text = getString(StringResourceIds.see_original_notice_board)

        screenBinding.layoutOriginalBoard.imgChild.visibility = View.GONE
        screenBinding.layoutOriginalBoard.boardTextAreaLayout.visibility = View.GONE
        if (notice == null) { // 원글에 접근할 수 없는 경우
            screenBinding.layoutOriginalBoard.emptyOrigin.visibility = View.VISIBLE
            screenBinding.layoutOriginalBoard.tagTextAreaLayout.visibility = View.GONE
            screenBinding.layoutOriginalBoard.boardTitle.visibility = View.GONE
            screenBinding.layoutOriginalBoard.lblBoardAuthor.visibility = View.GONE
            screenBinding.layoutOriginalBoard.imgPreview.visibility = View.GONE
            screenBinding.layoutOriginalBoard.boardDate.visibility = View.GONE
        } else {
            screenBinding.layoutOriginalBoard.emptyOrigin.visibility = View.GONE

            screenBinding.layoutOriginalBoard.tagTextAreaLayout.visibility = View.VISIBLE
            // A null class name becomes empty text; in that case the label itself is hidden
            // further down.
            screenBinding.layoutOriginalBoard.lblClassName.text = notice.class_name ?: ""

            val isAcademyAndJapan = InfoManager.isEqualCountryCode("jp") && InfoManager.hasCenterTypeAcademy()
            // Branch order matters: center-wide notices are checked first, a survey wins over a
            // plain notice, and the academy-in-Japan wording wins over the general one. For
            // example, a center notice with a survey in that case gives poll_type_academy; a
            // notice with class_name and no survey gives notice_a_class; neither flag, no
            // class_name and no survey gives notice_type_class.
            screenBinding.layoutOriginalBoard.lblNoticeType.text = when {
                notice.isCenterNotice && notice.survey != null && isAcademyAndJapan ->
                    getString(StringResourceIds.poll_type_academy)

                notice.isCenterNotice && notice.survey != null ->
                    getString(StringResourceIds.poll_type_nursery)

                notice.isCenterNotice && isAcademyAndJapan ->
                    getString(StringResourceIds.notice_all_class_academy)

                notice.isCenterNotice -> getString(StringResourceIds.notice_all_class)

                notice.class_name != null && notice.survey != null ->
                    getString(StringResourceIds.poll)

                notice.class_name != null -> getString(StringResourceIds.notice_a_class)

                notice.survey != null -> getString(StringResourceIds.survey_type_class)
                else -> getString(StringResourceIds.notice_type_class)
            }
            if (notice.class_name != null) {
                // 레이아웃 이후 태그 영역 폭에 맞춰 반 이름 폭 조정
                screenBinding.layoutOriginalBoard.tagTextAreaLayout.post {
                    adjustClassNameWidth(screenBinding.layoutOriginalBoard)
                }
            } else {
                screenBinding.layoutOriginalBoard.lblClassName.visibility = View.GONE
            }

            screenBinding.layoutOriginalBoard.boardTitle.text = notice.title
            screenBinding.layoutOriginalBoard.boardTextAreaLayout.visibility = View.GONE

            val postView = Calendar.getInstance().apply { time = notice.created }
            screenBinding.layoutOriginalBoard.boardDate.text =
                DateHelper.format(postView, getString(StringResourceIds.dateformat_MdE))

            screenBinding.layoutOriginalBoard.imgPreview.visibility = View.VISIBLE
            if (notice.isSurveyNotice) {
                screenBinding.layoutOriginalBoard.imgPreview.setImageResource(DrawableResources.vic_img_list_vote)
            } else if (notice.attached_video?.thumbnailUrl != null) { // 동영상 첨부일 경우
                glide.safeGlide(NoticeVideoThumbnailLoader(notice, screenBinding.layoutOriginalBoard))
            } else {
                val images = notice.attached_images
                if (images != null && images.size > 0) { // 이미지 첨부일 경우
                    val firstImage = images[0]
                    val thumbnailUrl = if (firstImage.access_key == null) {
                        firstImage.file.absolutePath
                    } else {
                        firstImage.thumbnailUrl
                    }
                    // Same early return as in updateAlbumUI: the author text and tap listener are
                    // then not set.
                    if (thumbnailUrl.isEmpty()) return

                    glide.safeGlide(NoticeThumbnailLoader(thumbnailUrl, screenBinding.layoutOriginalBoard))
                } else { // 첨부파일이 없는 경우
                    screenBinding.layoutOriginalBoard.imgPreview.visibility = View.GONE
                }
            }

            screenBinding.layoutOriginalBoard.lblBoardAuthor.text = notice.author_name
        }

        screenBinding.layoutOriginalBoard.root.setOnClickListener(::onNoticeClick)
    }

    /**
     * Measures both labels' text plus their horizontal padding. When the two do not fit together,
     * the class name gets whatever width the type label leaves. Example: an area of 200 px, class
     * name 150 and type 80 sum to 230, so the class name gets 120; with an area of 300 it keeps
     * 150.
     */
    private fun adjustClassNameWidth(binding: ScheduledCommentOriginArticleBinding) {
        val totalWidth = binding.tagTextAreaLayout.width

        val paintClassName = binding.lblClassName
        val classNamePaddings = paintClassName.paddingStart + paintClassName.paddingEnd
        val classNameSrcWidth = paintClassName.paint.measureText(paintClassName.text.toString()).toInt() + classNamePaddings

        val paintNoticeType = binding.lblNoticeType
        val noticeTypePaddings = paintNoticeType.paddingStart + paintNoticeType.paddingEnd
        val noticeTypeWidth = paintNoticeType.paint.measureText(paintNoticeType.text.toString()).toInt() + noticeTypePaddings

        val classNameWidth = if (totalWidth < classNameSrcWidth + noticeTypeWidth) {
            totalWidth - noticeTypeWidth
        } else { // 원래 길이대로
            classNameSrcWidth
        }

        binding.lblClassName.width = classNameWidth
    }

    private fun onNoticeClick(view: View) {
        reportGaEvent("scheduleDetail", "checkOriginal", "noticeComment", 0L)

        val originalBoardClass = originalBoardClassName ?: return

        val repostIntent = Intent(this@ScheduledCommentDetailActivity, originalBoardClass)
        repostIntent.putExtra("wr_id", mCommentModel.post_id)
        repostIntent.putExtra(ArchiveKeys.IS_FROM_COMMENT_DETAIL, true)
        startActivityForResult(repostIntent, 0)
    }

    /**
     * Reports have no title or tag row. The child picture comes from mArchiveModel rather than the
     * report, and the preview image is always hidden.
     */
    internal fun updateReportUI(report: ReportModel?) {
        screenBinding.tvSeeOriginal.text = getString(StringResourceIds.see_original_report_board)

        screenBinding.layoutOriginalBoard.tagTextAreaLayout.visibility = View.GONE
        screenBinding.layoutOriginalBoard.boardTitle.visibility = View.GONE
        if (report == null) { // 원글에 접근할 수 없는 경우
            screenBinding.layoutOriginalBoard.emptyOrigin.visibility = View.VISIBLE
            screenBinding.layoutOriginalBoard.imgChild.visibility = View.GONE
            screenBinding.layoutOriginalBoard.lblBoardAuthor.visibility = View.GONE
            screenBinding.layoutOriginalBoard.imgPreview.visibility = View.GONE
            screenBinding.layoutOriginalBoard.boardDate.visibility = View.GONE
        } else {
            screenBinding.layoutOriginalBoard.emptyOrigin.visibility = View.GONE
            screenBinding.layoutOriginalBoard.imgChild.visibility = View.VISIBLE
            glide.safeGlide {
                it.load(mArchiveModel.child_picture?.thumbnailUrl)
                    .apply(RequestOptions.circleCropTransform().placeholder(DrawableResources.vic_profile_child))
                    .into(screenBinding.layoutOriginalBoard.imgChild)
            }

            // Nursery and teacher users see either the sent-report text or a parent-written label
            // with the child name; for a nursery, the sent-report text is used only when the
            // center uses a single class, and otherwise the archive's class name. Other users see
            // a center-to-home or home-to-center text, in academy or nursery wording from
            // CenterTermManager.
            screenBinding.layoutOriginalBoard.boardClassName.text = when {
                InfoManager.amINursery() -> when {
                    report.isSentFromCenter -> {
                        if (InfoManager.getAttributesCenter().useSingleClass) {
                            getString(StringResourceIds.report_scheduled_comment_detail_sent_report)
                        } else {
                            mArchiveModel.class_name ?: ""
                        }
                    }

                    else -> getString(
                        StringResourceIds.article_written_by_parent,
                        mArchiveModel.child_name
                    )
                }

                InfoManager.amITeacher() -> when {
                    report.isSentFromCenter -> {
                        getString(StringResourceIds.report_scheduled_comment_detail_sent_report)
                    }

                    else -> getString(
                        StringResourceIds.article_written_by_parent,
                        mArchiveModel.child_name
                    )
                }

                else -> {
                    if (report.isSentFromCenter) {
                        CenterTermManager.getInstance().getStringConsideringAcademy(
                            StringResourceIds.from_nursery_to_home,
                            StringResourceIds.from_nursery_to_home_academy
                        )
                    } else {
                        CenterTermManager.getInstance().getStringConsideringAcademy(
                            StringResourceIds.from_home_to_nursery,
                            StringResourceIds.from_home_to_nursery_academy
                        )
                    }
                }
            }

            // The child name appears only for nursery or teacher users on a report sent from the
            // center; otherwise it is empty, which also hides the divider below.
            screenBinding.layoutOriginalBoard.boardChildName.text = when {
                report.child_name != null
                        && (InfoManager.amINursery() || InfoManager.amITeacher())
                        && report.isSentFromCenter -> {
                    report.child_name
                }

                else -> ""
            }
            // adjustBoardWidths later reads the divider's visibility, so it must be set here
            // before that posted call runs.
            screenBinding.layoutOriginalBoard.boardDivider.setVisibleIf(!screenBinding.layoutOriginalBoard.boardChildName.text.isNullOrBlank())

            // 폭 계산은 레이아웃 이후 post로 수행한다
            screenBinding.layoutOriginalBoard.boardTextAreaLayout.post {
                adjustBoardWidths(screenBinding.layoutOriginalBoard, this)
            }

            // date_written is parsed with "yyyy-MM-dd" and reformatted with the dateformat_MdE
            // pattern.
            screenBinding.layoutOriginalBoard.boardDate.text = DateHelper.format(
                report.date_written,
                "yyyy-MM-dd",
                getString(StringResourceIds.dateformat_MdE)
            )

            screenBinding.layoutOriginalBoard.imgPreview.visibility = View.GONE

            screenBinding.layoutOriginalBoard.lblBoardAuthor.text = report.author_name
        }

        screenBinding.layoutOriginalBoard.root.setOnClickListener(::onReportClick)
    }

    /**
     * Splits the row width among class name, divider and child name. Divider and child widths
     * include START_MARGIN in pixels, and the child name also has a minimum width: that of its
     * first six or fewer characters. Example with 300 px total and a 10 px divider: class 200 and
     * child 150 need 360, but class plus a 60 px minimum need only 270, so the class keeps 200 and
     * the child gets 90. With class 250, even the minimum needs 320, so the class gets 230 and the
     * child 60.
     */
    private fun adjustBoardWidths(binding: ScheduledCommentOriginArticleBinding, activity: ScheduledCommentDetailActivity) {
        val totalWidth = binding.boardTextAreaLayout.width
        val margin = activity.dp2px(START_MARGIN)

        val boardClassName = binding.boardClassName
        val classMarginWidth = boardClassName.paint.measureText(boardClassName.text.toString()).toInt() + 0 // 첫번째 아이템 좌측 마진은 조정하지 않음

        val boardDivider = binding.boardDivider
        // A GONE divider takes no width; an INVISIBLE one still counts.
        val dividerMarginWidth = if (boardDivider.visibility != View.GONE) {
            boardDivider.paint.measureText(boardDivider.text.toString()).toInt() + margin
        } else {
            0
        }

        val boardChildName = binding.boardChildName
        val childMarginWidth = if (binding.boardChildName.text.isNullOrBlank()) {
            0
        } else {
            boardChildName.paint.measureText(boardChildName.text.toString()).toInt() + margin
        }

        val minChildMarginWidth = if (binding.boardChildName.text.isNullOrBlank()) {
            0
        } else { // 최소한으로 표시해야 하는 아동 이름의 길이
            val minimalBoardChildName = binding.boardChildName.text.subSequence(
                startIndex = INCLUSIVE_START_INDEX,
                endIndex =  EXCLUSIVE_END_INDEX.coerceAtMost(binding.boardChildName.text.length)
            ).toString()

            // Measured with the paint of minimalBoardChildName rather than boardChildName.
            binding.minimalBoardChildName.paint.measureText(minimalBoardChildName).toInt() + margin
        }

        val collapsedWidthSet = when {
            // 합산 길이가 최대 길이를 넘는 경우
            totalWidth < (classMarginWidth + dividerMarginWidth) + minChildMarginWidth -> {
                (totalWidth - dividerMarginWidth - minChildMarginWidth) to minChildMarginWidth // 아동명을 최소한으로 표시
            }

            // 아동명 길이로만 합산 길이가 최대 길이를 넘는 경우
            totalWidth < (classMarginWidth + dividerMarginWidth + childMarginWidth) -> {
                classMarginWidth to (totalWidth - classMarginWidth - dividerMarginWidth)
            }

            // 합산 길이가 최대 길이를 넘지 않는 경우 (별도의 조절 필요 없음)
            else -> classMarginWidth to childMarginWidth
        }

        // Only the class-name and child-name widths are set; the divider keeps its own width.
        boardClassName.width =  collapsedWidthSet.first
        boardChildName.width = collapsedWidthSet.second
    }

    /**
     * Same as onAlbumClick, but logs the report label.
     */
    private fun onReportClick(view: View) {
        reportGaEvent("scheduleDetail", "checkOriginal", "reportComment", 0L)

        val originalBoardClass = originalBoardClassName ?: return

        val repostIntent = Intent(this@ScheduledCommentDetailActivity, originalBoardClass)
        repostIntent.putExtra("wr_id", mCommentModel.post_id)
        repostIntent.putExtra(ArchiveKeys.IS_FROM_COMMENT_DETAIL, true)
        startActivityForResult(repostIntent, 0)
    }

    /**
     * 체크 처리가 가능한 알림창 표시
     *
     * @param contextRef Context 객체 참조
     * @param titleResId 타이틀 문자열 ID
     * @param contentResId 내용 문자열 ID
     * @param checkContentId 체크 문자열 ID
     * @param cancelResId 취소 문자열 ID
     * @param listener [PopupResultListener] 팝업 알럿 이벤트 리스너
     * @param confirmResId 확인/확정 문자열 ID
     * @param fontBoldOnConfirm 확정 버튼 Bold 설정 여부
     * @param colorId 확정 버튼 컬러 변경 옵션 - 기본값 Blue 키즈노트 프라이머리
     */
    fun showCheckConfirmDialog(
        contextRef: Activity,
        titleResId: Int?,
        contentResId: Int?,
        checkContentId: Int,
        cancelResId: Int = -1,
        listener: PopupResultListener?,
        confirmResId: Int = StringResourceIds._yes,
        fontBoldOnConfirm: Boolean = false,
        colorId: Int = ColorResources.kidsnoteblue
    ) {
        // Nothing is shown for a finishing activity, and the listener is never called in that
        // case.
        if (contextRef.isFinishing) return

        // Inflated with this activity's layoutInflater while the dialog is built on contextRef.
        // The dialog is shown and resized through ActivityUtil.dialogResizeCommon first, and its
        // views are filled afterwards.
        val binding = PopupCheckDialogBinding.inflate(layoutInflater)
        val dialog = CustomAlertDialog.Builder(contextRef)
            .setView(binding.root).show().apply {
                with(ActivityUtil) { contextRef.dialogResizeCommon(this@apply, 94) }
            }

        // Title - Text Visibility 제어
        if (titleResId != null) {
            binding.lblTitle.text = dialog.context.getString(titleResId)
            // changeTextChildToMember is applied to the title after it is set, and likewise to the
            // content below.
            CenterTermManager.getInstance().changeTextChildToMember(binding.lblTitle)
        } else {
            binding.lblTitle.visibility = View.GONE
        }

        contentResId?.let {
            binding.lblContent.text = dialog.context.getString(it)
            CenterTermManager.getInstance().changeTextChildToMember(binding.lblContent)
        }
        binding.toggleText.text = dialog.context.getString(checkContentId)
        binding.toggleText.setOnClickListener { v -> onToggleClick(binding, v) }

        // Only a positive id shows the cancel button; the default -1 hides it, though its click
        // listener is still set.
        if (cancelResId > 0) {
            binding.lblNo.text = dialog.context.getString(cancelResId)
        } else {
            binding.lblNo.visibility = View.GONE
        }
        binding.lblNo.setOnClickListener { v -> onDialogCancelClick(listener, dialog, v) }

        val strConfirmContent = dialog.context.getString(confirmResId)
        // The confirm text is made bold only when the cancel button is visible and
        // fontBoldOnConfirm is true.
        binding.lblYes.text = if (binding.lblNo.visibility == View.VISIBLE && fontBoldOnConfirm) {
            StringUtil.makeSpannableString(strConfirmContent, 1, strConfirmContent)
        } else { // 확정 버튼은 일반 폰트
            strConfirmContent
        }

        binding.lblYes.setTextColor(ContextCompat.getColor(dialog.context, colorId))
        binding.lblYes.setOnClickListener { v -> onDialogConfirmClick(listener, binding, dialog, v) }

        dialog.run {
            // Back cancels the dialog but a touch outside does not; a cancel reaches the listener
            // as onCancelled(false).
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setOnCancelListener { dialogInterface -> onDialogCancelled(listener, dialog, dialogInterface) }
        }
    }

}
