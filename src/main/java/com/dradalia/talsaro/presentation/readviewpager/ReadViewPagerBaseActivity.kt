/*
 * Hosts a read screen as a ViewPager2 inside a swipe-refresh layout and turns view-model events
 * into menus, dialogs, navigation and activity results. onCreate sets the adapter and page
 * callback, then jumps to page index 1 after a delay. Each page change goes to the view model,
 * which calls back so the swipe direction can be sent to analytics. Events from uiEventCollect
 * update the shared menu flags and the swipe block flag, which the menu and swipe callbacks read
 * later. Comment edits go out through commentModifyActivityLauncher and come back as view-model
 * calls, and attachments arrive through onActivityResult and onAttachedFile.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.reflect.TypeToken
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.SomethingWriteActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.ActivityMedicationReadBinding
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivityBVM
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.presentation.popup.EtiquettePopup
import com.dradalia.talsaro.presentation.popup.WorkTimeDialog
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.AttachedFileManager
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import logging.AppLog

/**
 * Subclasses supply the pager adapter and the archive list screen. Every binding cast below relies
 * on bindingInflater always inflating ActivityMedicationReadBinding.
 */
abstract class ReadViewPagerBaseActivity : TemplateAppCompatActivityBVM<ViewBinding>(), BaseAttachedFileManager.AttachedProcess {

    /**
     * Gets this activity for both arguments. Because the activity implements AttachedProcess, the
     * manager can call back into onAttachedFile and processBeforePickAttachedFile.
     */
    val attachedFileManager = AttachedFileManager(this, this)

    /**
     * Receives the edit and delete menu actions. While it is null, both menu items return false.
     */
    var fragment: ReadViewPagerBaseFragment<*, *>? = null

    /**
     * Set by OptionMenuVisible events and read in onPrepareOptionsMenu, so both items stay hidden
     * until the first such event.
     */
    private var editVisible = false
    private var deleteVisible = false

    /**
     * Lazy, so the binding is read only on first use, not while the activity is being constructed.
     */
    protected val swipeRefresh: CustomSwipeRefreshLayout by lazy { (binding as ActivityMedicationReadBinding).swipeRefresh }
    protected val viewpager: ViewPager2 by lazy { (binding as ActivityMedicationReadBinding).viewpager }
    private val toolbar: Toolbar by lazy { (binding as ActivityMedicationReadBinding).includedToolbar.toolbar }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // Swipe-to-refresh is only allowed while the pager is idle
        override fun onPageScrollStateChanged(state: Int) {
            // During an active refresh the enabled state is left alone, so a scroll cannot cut the
            // refresh off. Otherwise, with isSwipeEnabled true, DRAGGING disables the swipe and
            // IDLE enables it again.
            if (!swipeRefresh.isRefreshing) {
                swipeRefresh.isEnabled = isSwipeEnabled && state == ViewPager2.SCROLL_STATE_IDLE
            }
        }

        // Forwards to pageSelected, which reports the position to the view model and tracks the
        // swipe.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pageSelected(position)
        }
    }

    /**
     * Reports swipeRefreshBlocked as the child's scroll-up state, so the layout treats the content
     * as scrollable while a block is active.
     */
    private val canChildScrollUpCallback = object : CustomSwipeRefreshLayout.CanChildScrollUpCallback {
        override fun canSwipeRefreshChildScrollUp(): Boolean = swipeRefreshBlocked
    }

    /**
     * Starts false and becomes true only when an EnabledSwipeRefresh event arrives with enabled
     * set to false.
     */
    private var swipeRefreshBlocked = false

    /**
     * When a subclass sets this to false, every scroll-state change leaves the swipe refresh
     * disabled.
     */
    protected open val isSwipeEnabled: Boolean = true

    /**
     * Called once, in onCreate.
     */
    protected abstract fun createAdapter(): ReadViewPagerAdapter

    /**
     * Always reports 0 to the attached-file flow.
     */
    override fun getAttachedFileCount(): Int? = 0

    /**
     * Registered in a property initializer so it already exists when startCommentModify launches
     * the editor. Any result code other than 302 is ignored.
     */
    open val commentModifyActivityLauncher: ActivityResultLauncher<Intent> =
        CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode != 302) {
                return@registerForResult
            }
            val data: Intent? = result.data
            // A result without extras triggers a full content reload instead of a local comment
            // update.
            if (data != null && data.extras != null) {
                // These keys must match the keys written in startCommentModify. A missing
                // commentId arrives as -1.
                val commentIdExtra = data.getLongExtra("commentId", -1)
                val contentExtra = data.getStringExtra("content") ?: ""
                val videoInfosExtra = data.getStringExtra("videoInfo") ?: ""
                val videoInfo = CommonClass.fromJSon(VideoInfo::class.java, videoInfosExtra)
                val imageInfosExtra = data.getStringExtra("iamgeInfos") ?: ""
                val listType = object : TypeToken<List<ImageInfo>>() {}.type
                // If the parsed value is null or not an ArrayList, the safe cast gives null and an
                // empty list is used instead.
                val imageInfos = (CommonClass.fromArrayJson(listType, imageInfosExtra) as? ArrayList<ImageInfo>)
                        ?: arrayListOf<ImageInfo>()
                val fileInfoExtra = data.getStringExtra("fileInfos") ?: ""
                val fileInfosListType = object : TypeToken<List<FileInfo>>() {}.type
                val fileInfos = (CommonClass.fromArrayJson(fileInfosListType, fileInfoExtra) as? ArrayList<FileInfo>)
                        ?: arrayListOf<FileInfo>()
                (viewModel as? ReadViewPagerBaseViewModel)
                        ?.modifyComment(commentIdExtra, contentExtra, videoInfo, imageInfos, fileInfos)
            } else {
                (viewModel as? ReadViewPagerBaseViewModel)?.loadContent()
            }
        }

    /**
     * Returning null makes startArchiveList do nothing.
     */
    abstract fun getArchiveListClass(): Class<*>?

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() {
        return ActivityMedicationReadBinding::inflate
    }

    /**
     * Handles events one at a time, in the order the view model emits them, for as long as the
     * collecting coroutine runs. Event types not matched here are ignored.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { uiEvent ->
            when (uiEvent) {
                is ReadViewPagerBaseViewModel.OptionMenuVisible -> {
                    editVisible = uiEvent.isEditVisible
                    deleteVisible = uiEvent.isDeleteVisible
                    // The flags must be stored before this call, because the menu is rebuilt from
                    // them in onPrepareOptionsMenu.
                    invalidateOptionsMenu()
                }
                is ReadViewPagerBaseViewModel.DelayOnMoveCurrentPage -> {
                    delayOnMoveCurrentPage(uiEvent.smoothScroll)
                }
                is ReadViewPagerBaseViewModel.ShowTipLayoutIfNeed -> {
                    showPagerTip(uiEvent.onClosed)
                }
                is ReadViewPagerBaseViewModel.Completed -> {

                    // Reports the current page again once loading completes, so the view model
                    // sees the page that is already showing.
                    pageSelected(viewpager.currentItem)

                }
                is ReadViewPagerBaseViewModel.ShowContentOptionPopup -> {

                    showCopyBodyDialog(uiEvent.content)

                }
                is ReadViewPagerBaseViewModel.DismissPopup -> {

                    // After the dialog the screen finishes with result 309, passing back the
                    // intent it was started with.
                    ErrorDialog.showDialogError403(this) {
                        setResult(309, intent)
                        finish()
                    }

                }
                is ReadViewPagerBaseViewModel.DeletePostSuccess -> {

                    // The finish override below replaces this 303 result with a bare 301 when
                    // isResultDataCreated() is true.
                    val data = Intent()
                    data.putExtra("wr_id", uiEvent.id)
                    setResult(303, data)
                    finish()

                }
                is ReadViewPagerBaseViewModel.EnabledSwipeRefresh -> {

                    // The flag is the inverse of the event, so enabled=false blocks the pull
                    // gesture through canChildScrollUpCallback.
                    swipeRefreshBlocked = !uiEvent.enabled

                }
                is ReadViewPagerBaseViewModel.HideEmptyState -> {

                    WorkTimeDialog.show(this@ReadViewPagerBaseActivity, R.string.real_message_for_parents)

                }
                is ReadViewPagerBaseViewModel.EtiquetteTimeAlert -> {

                    EtiquettePopup.showTeacherDialog(this)

                }
                is ReadViewPagerBaseViewModel.ClosePopup -> {

                    EtiquettePopup.showParentDialog(this)

                }
                is ReadViewPagerBaseViewModel.ShowCommentOptionPopup -> {

                    showCommentMenu(uiEvent.menuList, uiEvent.comment)

                }
                is ReadViewPagerBaseViewModel.GoModifyComment -> {

                    startCommentModify(uiEvent.wrId, uiEvent.currentText, uiEvent.comment)

                }
                is ReadViewPagerBaseViewModel.ScheduledCommentWriteSuccess -> {

                    // With no calling activity, the screen was not started for a result, so it
                    // opens the scheduled archive list itself. Otherwise it hands result 308 back
                    // to the caller.
                    if (callingActivity == null) {
                        startArchiveList(
                            sendingItemCount = 0,
                            archiveTypeExtra = "scheduled",
                            childId = uiEvent.selectedChild,
                            classId = uiEvent.selectedClass,
                            isParent = uiEvent.amIParent,
                            isTeacher = uiEvent.amITeacher
                        )
                    } else {
                        setResult(308)
                    }

                    finish()

                }
                is ReadViewPagerBaseViewModel.FinishResultCode -> {
                    // A null resultCode finishes without setting a result here, although finish()
                    // may still set 301.
                    uiEvent.resultCode?.run {
                        setResult(toInt())
                    }

                    finish()
                }
                is ReadViewPagerBaseViewModel.ClosePage -> {
                    // Restarts the whole application rather than just closing this screen.
                    ActivityUtil.restartTalsaroApplication(this)
                }
                else -> Unit
            }
        }
    }

    /**
     * Packs the comment into extras, with attachments serialized as JSON.
     * commentModifyActivityLauncher parses the same keys back on result 302.
     */
    private fun startCommentModify(wrId: Long, currentText: String, comment: CommentModel) {
        val args = Intent(
                this@ReadViewPagerBaseActivity,
                SomethingWriteActivity::class.java
        )

        args.putExtra("title", getString(R.string.comment_modify))

        args.putExtra("commentId", comment.id)
        args.putExtra("content", currentText)
        args.putExtra("videoInfo", CommonClass.toJson(comment.attachedVideo))
        val attachedImages = comment.attachedImages
        // Null attachment lists are stored as null extras, and the result handler then reads them
        // as empty strings.
        args.putExtra("iamgeInfos", if (attachedImages != null) CommonClass.toArrayJson(attachedImages) else null)
        val attachedFiles = comment.attachedFiles
        args.putExtra("fileInfos", if (attachedFiles != null) CommonClass.toArrayJson(attachedFiles) else null)
        // These flags are nullable Booleans and are null when the view model is not a
        // ReadViewPagerBaseViewModel.
        args.putExtra("videoFunction", (viewModel as? ReadViewPagerBaseViewModel)?.isCommentVideoFunction)
        args.putExtra("photoFunction", (viewModel as? ReadViewPagerBaseViewModel)?.isCommentPhotoFunction)
        args.putExtra("fileFunction", (viewModel as? ReadViewPagerBaseViewModel)?.isCommentDocumentFunction)

        // The analytics screen name is added only when the function name is non-empty. For a name
        // N it becomes "N_댓글수정".
        with(AnalyticsTrackers) { trackScreenName.gaFunctionName() }.let {
            if (it.isNotEmpty()) it else null
        }?.run {
            args.putExtra("GA_SCREEN_NAME", "${this}_댓글수정")
        }

        commentModifyActivityLauncher.launch(args)
    }

    private fun delayOnMoveCurrentPage(smoothScroll: Boolean) {
        // Waits 300 ms, tied to the lifecycle, before moving to index 1 (2 - 1). onCreate calls
        // this with smoothScroll false, so the first move has no animation.
        delayOnLifecycle(300L) {
            viewpager.setCurrentItem(2 - 1, smoothScroll)
        }
    }

    /**
     * Returns false, so the long click is not consumed and falls through.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun consumeLongClick(v: View): Boolean {
        return false
    }

    /**
     * Each choice is matched by its displayed text, so menuList entries must equal these resource
     * strings exactly; an entry that matches none does nothing. Always returns true.
     */
    private fun showCommentMenu(menuList: ArrayList<String>, comment: CommentModel): Boolean {
        CustomAlertDialog.Builder(this)
                .setItems(menuList.map { it.toString() }.toTypedArray()) { dialog, which ->
                    when (menuList[which]) {
                        getString(R.string.comment_copy) -> {
                            with(ActivityUtil) { this@ReadViewPagerBaseActivity.copyToClipboard(comment.content) }
                        }
                        getString(R.string.comment_modify) -> {
                            viewModel.let {
                                if (it is ReadViewPagerBaseViewModel) it else null
                            }?.onClickEditComment(comment.content ?: "", comment)
                        }
                        getString(R.string.comment_delete) -> {
                            viewModel.let {
                                if (it is ReadViewPagerBaseViewModel) it else null
                            }?.onClickDeleteComment(comment)
                        }
                        getString(R.string.comment_translate) -> {
                            viewModel.let {
                                if (it is ReadViewPagerBaseViewModel) it else null
                            }?.onClickTranslateComment(comment.content ?: "")
                        }
                    }
                }
                .create()
                .apply {
                    setCanceledOnTouchOutside(true)
                }.show()

        return true
    }

    /**
     * A one-item dialog; tapping the item copies the full body text.
     */
    private fun showCopyBodyDialog(content: String): Boolean {
        CustomAlertDialog.Builder(this)
                .setItems(arrayListOf(getString(R.string.copy_body_content)).toTypedArray()) { _, _ ->
                    with(ActivityUtil) { this@ReadViewPagerBaseActivity.copyToClipboard(content) }
                }
                .create()
                .apply {
                    setCanceledOnTouchOutside(true)
                }.show()

        return true
    }


    /**
     * Shows a full-screen translucent tip dialog. The isShowing check makes a tap call onClosed
     * only while the dialog is still up, so taps after dismissal do not call it again.
     */
    private fun showPagerTip(onClosed: () -> Unit) {

        val dialog = TouchTrackingDialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        val popupView = layoutInflater.inflate(R.layout.activity_popup_tip_pagerview, null)
        val tipLayout = popupView.findViewById<View>(R.id.layoutTipPageView)
        val tipText = tipLayout.findViewById<TextView>(R.id.textTipMessage)
        val tipTextString = getString(R.string.pager_tip_message)
        tipText.text = StringUtil.makeSpannableString(
                this@ReadViewPagerBaseActivity,
                tipTextString,
                R.color.kidsnoteblue_light1,
                R.color.transparent,
                getString(R.string.pager_tip_message_spannable)
        )
        tipLayout.setOnClickListener {
            if (dialog.isShowing) {
                onClosed()
                dialog.dismiss()
            }
        }
        dialog.setOnDismissListener {
            if (dialog.isShowing) {
                onClosed()
                dialog.dismiss()
            }
        }
        dialog.setContentView(popupView)
        dialog.show()

    }


    /**
     * Does nothing without an archive class. child_id is added only for parents, and class_id for
     * parents or teachers: a teacher who is not a parent gets class_id only.
     */
    private fun startArchiveList(
            sendingItemCount: Int,
            archiveTypeExtra: String,
            childId: Long,
            classId: Long,
            isParent: Boolean,
            isTeacher: Boolean
    ) {
        getArchiveListClass()?.run {
            val args = Intent(this@ReadViewPagerBaseActivity, this)
            args.putExtra("sendingItemCount", sendingItemCount)
            args.putExtra("archiveType", archiveTypeExtra)
            if (isParent) {
                args.putExtra("child_id", childId)
            }
            if (isParent || isTeacher) {
                args.putExtra("class_id", classId)
            }
            startActivity(args)
        }
    }

    /**
     * The view model decides the swipe direction and calls back. isFirst true is tracked as
     * "previous" and false as "next", along with whoAmI.
     */
    protected fun pageSelected(position: Int) {
        (viewModel as? ReadViewPagerBaseViewModel)?.pageSelected(position) { isFirst, whoAmI ->
            if (isFirst) {
                AnalyticsTrackers.trackEvent(GA_MENU_NAME, "swipe", "previous|mb_1:$whoAmI")
            } else {
                AnalyticsTrackers.trackEvent(GA_MENU_NAME, "swipe", "next|mb_1:$whoAmI")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity is already finishing after super.onCreate, the pager setup and the
        // delayed page move are skipped.
        if (isFinishing) return

        val toolbar = (binding as ActivityMedicationReadBinding).includedToolbar.toolbar
        setToolbar(toolbar)

        // The adapter is set before the page callback is registered and before the delayed move,
        // so the setCurrentItem call in delayOnMoveCurrentPage has pages to move to.
        viewpager.adapter = createAdapter()
        viewpager.registerOnPageChangeCallback(pageChangeCallback)
        viewpager.setOnLongClickListener(::consumeLongClick)

        swipeRefresh.setCanChildScrollUpCallback(canChildScrollUpCallback)

        delayOnMoveCurrentPage(smoothScroll = false)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the callback is not called on a destroyed
        // activity.
        viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_items, menu)
        // Item visibility is not set here. It is applied in onPrepareOptionsMenu each time the
        // menu is invalidated.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.menu_edit)?.run {
            // The edit item's title is reset to R.string.modify on every prepare, whatever title
            // the menu resource gives it.
            setTitle(R.string.modify)
            isVisible = editVisible
        }

        menu?.findItem(R.id.menu_delete)?.run {
            isVisible = deleteVisible
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Edit and delete go to the fragment, and every other item goes to the base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_edit -> fragment?.menuEditPost() ?: false
            R.id.menu_delete -> fragment?.menuDeletePost() ?: false
            else -> {
                super.selectOptionsItem(item)
            }
        }
    }

    /**
     * Runs on every finish path, after any setResult above. When the view model reports created
     * result data, code 301 replaces the earlier code and its data.
     */
    override fun finish() {
        if ((viewModel as? ReadViewPagerBaseViewModel)?.isResultDataCreated() == true) {
            setResult(301)
        }

        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.debug(
            TAG,
            "[ReportReadActivity_Comment_Attached] requestCode: $requestCode, resultCode : $resultCode, data : $data"
        )
        // Only request code 500 is handled here. Its result codes carry image, multi-image, video
        // or error payloads.
        if (requestCode == 500) {

            when (resultCode) {
                501 -> {
                    // 501 carries one image as JSON, which is added as a single-item list.
                    val image = CommonClass.fromJSon(ImageInfo::class.java, data!!.getStringExtra("image"))
                    closeProgress()
                    if (image != null) {
                        AppLog.debug(
                            TAG,
                            "[ReportReadActivity_Comment_Attached] image.original_file_name : " + image.original_file_name
                        )
                        (viewModel as? ReadViewPagerBaseViewModel)?.addCommentPhotos(
                            arrayListOf(image)
                            )
                    }
                }
                502 -> {
                    val intentResumeBundle = MyApp.intentResumeBundle

                    // 502 carries a JSON array of images, and only a non-empty list is sent to the
                    // view model.
                    val images = CommonClass.fromArrayJson(
                        object : TypeToken<ArrayList<ImageInfo>>() {}.type,
                        data!!.getStringExtra("multi")
                    ) as ArrayList<ImageInfo>

                    if (images.isNotEmpty()) {
                        AppLog.debug(TAG, "[ReportReadActivity_Comment_Attached] images.size : ${images.size}")
                        (viewModel as? ReadViewPagerBaseViewModel)?.addCommentPhotos(images)
                    }
                }
                // 503 and 504 both carry a video. 504 also copies the "path" extra into
                // original_file_path after the video has been passed to the view model.
                503,
                504 -> {
                    val videoInfo = CommonClass.fromJSon(VideoInfo::class.java, data!!.getStringExtra("video"))
                    AppLog.debug(
                        TAG,
                        "[ReportReadActivity_Comment_Attached] videoInfo : " + videoInfo?.original_file_name
                    )
                    if (videoInfo != null) {
                        (viewModel as? ReadViewPagerBaseViewModel)?.addCommentVideo(videoInfo)

                        if (resultCode == 504) {
                            val filePath = data.getStringExtra("path")
                            AppLog.debug(
                                TAG,
                                "[ReportReadActivity_Comment_Attached] REQUEST_NEED_UPLOAD_VIDEO_COMMENT filePath : $filePath"
                            )
                            videoInfo.original_file_path = filePath

                        }
                        // Returning here skips the closeProgress call at the end when a video was
                        // parsed.
                        return
                    }
                }
                505 -> {
                    if (data == null) return
                    val error = data.getStringExtra("error")
                    // The error is shown only if something remains after trimming characters up to
                    // the space character, so a whitespace-only error shows nothing.
                    if (error != null && error.trim { it <= ' ' }.isNotEmpty()) {
                        ConfirmDialog.show(this, error)
                    }
                }
            }
        }
        // Reached by every path except the video return and a 505 result with null data.
        closeProgress()
    }

    /**
     * Picked documents from attachedFileManager are added as comment documents.
     */
    override fun onAttachedFile(fileInfo: FileInfo) {
        (viewModel as? ReadViewPagerBaseViewModel)?.addCommentDocument(fileInfo)
    }

    /**
     * Does nothing before a file is picked.
     */
    override fun processBeforePickAttachedFile() {
    }
}
