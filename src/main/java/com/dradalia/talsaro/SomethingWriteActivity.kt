/*
 * Hosts a screen for writing or editing a comment with text plus at most one video, five images
 * and one document, returning everything to the caller as a result intent. initializeData reads
 * the incoming comment and attachments and seeds KageUploadImmediateManager with them; it also
 * subscribes to that manager's send-availability flow. initializeViews then picks the text field
 * and fills the attachment adapter. Picked media arrive through onActivityResult and picked files
 * arrive through onAttachedFile. Each upload method puts the item into the adapter, starts its
 * upload and refreshes the matching row. Submitting or leaving both end by resetting the adapter
 * and the upload manager, and leaving with changes first asks for confirmation.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.ViewIdConstants as IdRes
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.ActivitySomethingWriteBinding
import com.dradalia.talsaro.enums.AttachType
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.KageUploadImmediateManager
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.common.VideoUploadInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.AttachedFileManager
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.AutoLinkHelper.setAutoLinkMaskOnContent
import com.dradalia.talsaro.widget.AddPhotoVideoDialog
import com.dradalia.talsaro.widget.comment.CommentAttachedAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLog
import com.google.gson.reflect.TypeToken

/**
 * Implements AttachedProcess so that filePicker can hand picked documents back to this activity
 * through onAttachedFile.
 */
class SomethingWriteActivity : SomethingWriteHiltBase(), BaseAttachedFileManager.AttachedProcess {

    override val bindingInflater: (LayoutInflater) -> ActivitySomethingWriteBinding
        get() = ActivitySomethingWriteBinding::inflate

    private var wrId: Long = 0
    private var editText: EditText? = null
    /**
     * Defaults to -1 when the caller passes no id, and is echoed back unchanged in the submit
     * result.
     */
    private var commentId: Long = 0
    /**
     * videoInfo, imageInfos and fileInfos keep the attachments as they were on entry; the adapter
     * holds the current ones, and the is…Changed checks compare the two.
     */
    private var videoInfo: VideoInfo? = null
    private var imageInfos: ArrayList<ImageInfo>? = null
    private var fileInfos: ArrayList<FileInfo>? = null
    private var title: String = ""

    /**
     * Holds the text passed in, or null when the extra is absent; it is the baseline for
     * isTextChanged.
     */
    private var originalContent: String? = ""
    /**
     * Mirrors the latest value from KageUploadImmediateManager.availableSend and starts as true
     * before any emission.
     */
    private var sendAvailable: Boolean = true
    private val filePicker = AttachedFileManager(mActivity = this, attachedProcess = this)
    
    /**
     * The removal callback deletes the removed item from the upload manager, and for a document
     * also from filePicker, then hides the attachment strip once nothing is left.
     */
    private val attachedAdapter: CommentAttachedAdapter by lazy {
        CommentAttachedAdapter(this, null, 0, true) {
            when (it) {
                is VideoInfo -> KageUploadImmediateManager.deleteVideo(it)
                is ImageInfo -> KageUploadImmediateManager.deleteImage(it)
                is FileInfo -> {
                    KageUploadImmediateManager.deleteFile(it)
                    filePicker.deleteAttachedFile(it)
                }
            }
            setAttachedVisibility(attachedAdapter.isExistAttachedFile())
        }
    }

    /**
     * The same keys are read from the incoming intent and written to the result intent in
     * submitComment.
     */
    companion object {
        const val INTENT_PARAM_ID = "commentId"
        const val INTENT_PARAM_CONTENT = "content"
        const val INTENT_PARAM_VIDEOINFO = "videoInfo"
        const val INTENT_PARAM_IMAGEINFOS = "iamgeInfos"
        const val INTENT_PARAM_FILEINFOS = "fileInfos"
        const val INTENT_PARAM_TITLE = "title"

        /**
         * Boolean extras that show or hide the video, photo and document buttons; each defaults to
         * false.
         */
        const val INTENT_PARAM_VIDEO_FUNCTION = "videoFunction"
        const val INTENT_PARAM_PHOTO_FUNCTION = "photoFunction"
        const val INTENT_PARAM_FILE_FUNCTION = "fileFunction"
    }

    private fun setAttachedVisibility(visibility: Boolean) {
        binding.vDividerAttached.isVisible = visibility
        binding.rvCommentAttached.isVisible = visibility
    }

    /**
     * Subclassing TypeToken keeps the generic element type at runtime so the JSON helpers can
     * build typed lists.
     */
    private class ImageInfoListType : TypeToken<List<ImageInfo>>()
    private class FileInfoListType : TypeToken<List<FileInfo>>()
    private class ImageInfoArrayListType : TypeToken<ArrayList<ImageInfo>>()

    /**
     * Compares the raw original text with the current field content after removeNullTrim, so a
     * null baseline counts as changed whenever the helper returns a non-null value.
     */
    private fun isTextChanged() = originalContent != StringUtil.removeNullTrim(editText?.text.toString())
    /**
     * Relies on VideoInfo equality: a video added, removed or replaced in the adapter makes this
     * true.
     */
    private fun isVideoChanged() = videoInfo != attachedAdapter.getVideoInfo()

    /**
     * Used only by confirmLeaveIfChanged to decide whether to ask before leaving.
     */
    private fun hasUnsavedChanges() = isTextChanged() || isVideoChanged() ||
        isImageListChanged() || isDocumentChanged()

    /**
     * Only the first file is compared because the adapter holds a single document.
     */
    private fun isDocumentChanged() = fileInfos?.getOrNull(0) != attachedAdapter.getDocumentInfo()

    /**
     * Checks sizes first and then compares elements by position. For example, an original list [a,
     * b] against an adapter list [a] differs at the size check. A null list against an empty list
     * also differs, because null is not equal to 0.
     */
    private fun isImageListChanged(): Boolean {
        val currentSize = imageInfos?.size
        val adapterSize = attachedAdapter.getImageInfos()?.size
        if (currentSize != adapterSize) return true
        imageInfos?.forEachIndexed { index, image ->
            if (image != attachedAdapter.getImageInfos()?.getOrNull(index)) return true
        }
        return false
    }

    /**
     * Combines the text rule with the upload state that arrives through the availableSend flow.
     */
    private fun canSubmit(): Boolean {
        // With attachments the text may stay empty; only pending uploads block sending
        if (attachedAdapter.isExistAttachedFile()) return sendAvailable

        val text = StringUtil.removeNullTrim(editText?.text.toString())
        // Trimming with the predicate it <= ' ' strips spaces and control characters, so a field
        // holding only whitespace counts as empty.
        val isTextEmpty = text == null || text.trim { it <= ' ' }.isEmpty()
        if (isTextEmpty) return false

        return sendAvailable
    }

    override val trackScreenName: String
        get() = intent.getStringExtra("GA_SCREEN_NAME") ?: ""

    /**
     * Seeds the upload manager with the existing attachments before the views bind the adapter, so
     * items already on the comment are known to it.
     */
    override fun initializeData() {
        super.initializeData()
        wrId = intent.getLongExtra("wr_id", -1)
        commentId = intent.getLongExtra(INTENT_PARAM_ID, -1)
        videoInfo = CommonClass.fromJSon(VideoInfo::class.java, intent.getStringExtra(INTENT_PARAM_VIDEOINFO))
        // The safe cast yields null when the parsed value is not an ArrayList, which leaves
        // imageInfos without a baseline.
        imageInfos = CommonClass.fromArrayJson(ImageInfoListType().type, intent.getStringExtra(INTENT_PARAM_IMAGEINFOS)) as? ArrayList<ImageInfo>
        fileInfos = CommonClass.fromArrayJson(FileInfoListType().type, intent.getStringExtra(INTENT_PARAM_FILEINFOS)) as? ArrayList<FileInfo>
        KageUploadImmediateManager.init(
            attachType = AttachType.COMMENT,
            videoInfos = videoInfo?.let { listOf(it) },
            imageInfos = imageInfos,
            fileInfos = fileInfos
        )
        // Each emission updates sendAvailable and re-evaluates whether the attachment strip is
        // shown; collection runs on mainCoroutineScope.
        KageUploadImmediateManager.availableSend
            .onEach { available ->
                sendAvailable = available
                setAttachedVisibility(attachedAdapter.isExistAttachedFile())
            }.launchIn(mainCoroutineScope)
    }

    override fun initializeListener() {
        binding.let { binding ->
            binding.ivCommentPhoto.setOnClickListener { onPhotoClick(this, it) }
            binding.ivCommentVideo.setOnClickListener { onVideoClick(this, it) }
            binding.ivCommentDocument.setOnClickListener { onDocumentClick(this, it) }
        }
    }

    /**
     * Both text fields start hidden, and exactly one is made visible below according to the title.
     */
    override fun initializeViews() {
        binding.let { binding ->
            binding.edtSingleline.visibility = View.GONE
            binding.edtMultiline.visibility = View.GONE

            binding.ivCommentVideo.isVisible = intent.getBooleanExtra(INTENT_PARAM_VIDEO_FUNCTION, false)
            binding.ivCommentPhoto.isVisible = intent.getBooleanExtra(INTENT_PARAM_PHOTO_FUNCTION, false)
            binding.ivCommentDocument.isVisible = intent.getBooleanExtra(INTENT_PARAM_FILE_FUNCTION, false)
            // The extra-actions bar is shown when at least one of the three attach buttons is
            // visible.
            binding.layoutCommentEtc.isVisible = binding.ivCommentVideo.visibility == View.VISIBLE ||
                    binding.ivCommentPhoto.visibility == View.VISIBLE ||
                    binding.ivCommentDocument.visibility == View.VISIBLE

            binding.rvCommentAttached.adapter = attachedAdapter
            // Attachment rows scroll horizontally; row positions 0, 1 and 2 are used for the
            // video, images and document.
            binding.rvCommentAttached.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

            title = intent.getStringExtra(INTENT_PARAM_TITLE) ?: ""
            updateUIToolbar(binding.includedToolbar.toolbar, StringUtil.toCapWords(title), ColorRes.tool_bar_font_common, ColorRes.tool_bar_background1, DrawableRes.btn_title_close_xml)

            // The multiline field is used for the comment write and modify titles and the
            // single-line field for any other title. The same title comparison gates the leave
            // confirmation.
            editText = when (title) {
                getString(StringRes.comment_write) -> binding.edtMultiline
                getString(StringRes.comment_modify) -> binding.edtMultiline
                else -> binding.edtSingleline
            }.apply {
                visibility = View.VISIBLE
                setHint(StringRes.comment_enter)
            }

            // When no content extra is given, the field stays empty and is not focused.
            originalContent = intent.getStringExtra(INTENT_PARAM_CONTENT)
            originalContent?.let {
                editText?.setText(it)
                // Places the cursor after the existing text before focusing.
                editText?.setSelection(it.length)
                editText?.requestFocus()
                editText?.setAutoLinkMaskOnContent(15)
            }

            // Fills the adapter with the entry attachments, then passes -1 to
            // refreshAttachedItems, which falls through to a full notifyDataSetChanged.
            mainCoroutineScope.launch {
                attachedAdapter.updateComments(videoInfo, imageInfos, fileInfos?.getOrNull(0))
                refreshAttachedItems(-1)
            }

        }
    }

    /**
     * Enforces a five-image limit using the adapter's current count and passes that count to the
     * picker dialog. For example, with 3 images attached the dialog opens with currentCount 3 and
     * maxCount 5.
     */
    private fun onPhotoClick(activity: SomethingWriteActivity, v: View) {
        val trackScreenName = activity.trackScreenName
        AnalyticsTrackers.reportEvent(trackScreenName, "${trackScreenName}_사진첨부")
        val count = activity.attachedAdapter.getImageInfos()?.size ?: 0
        // With 5 or more images attached, a toast is shown and no dialog opens.
        if (count >= 5) {
            ToastPopup.show(activity, com.dradalia.talsaro.util.getString(StringRes.attached_max_count_photo, 5), 2)
            return
        }

        val fragment = AddPhotoVideoDialog()
        fragment.setActivity(activity)
        fragment.setArguments("currentCount", count)
        fragment.setArguments("maxCount", 5)
        fragment.setArguments("videoCount", 0)
        fragment.setArguments("videoMaxCount", 1)
        fragment.setArguments("isGoneVideo", 1)
        fragment.setArguments("isComment", 1)
        fragment.show(activity.supportFragmentManager, "bottomSheet")
    }

    /**
     * Only one video is allowed. The chooser is started with request code 500, and
     * onActivityResult handles its results under that code.
     */
    private fun onVideoClick(activity: SomethingWriteActivity, v: View) {
        val trackScreenName = activity.trackScreenName
        AnalyticsTrackers.reportEvent(trackScreenName, "${trackScreenName}_동영상첨부")
        if (activity.attachedAdapter.getVideoInfo() == null)
            activity.startActivityForResult(Intent(activity, PhotoChooser::class.java).apply { action = "video" }, 500)
        else
            ToastPopup.show(activity, com.dradalia.talsaro.util.getString(StringRes.attached_max_count_video, 1), 2)
    }

    /**
     * Only one document is allowed; filePicker reports the picked file back through
     * onAttachedFile.
     */
    private fun onDocumentClick(activity: SomethingWriteActivity, v: View) {
        val trackScreenName = activity.trackScreenName
        AnalyticsTrackers.reportEvent(trackScreenName, "${trackScreenName}_문서첨부")
        if (activity.attachedAdapter.getDocumentInfo() == null) {
            activity.filePicker.showFilePicker()
        } else
            ToastPopup.show(activity, com.dradalia.talsaro.util.getString(StringRes.attached_max_count_contents, 1), 2)
    }

    /**
     * Puts the video into the adapter before uploading so its row exists. Both success and failure
     * refresh row 0, and progress updates are ignored.
     */
    private fun uploadVideo(videoInfo: VideoInfo) {
        attachedAdapter.updateVideoInfo(videoInfo)
        KageUploadImmediateManager.uploadVideo(
            videoInfo,
            object : iKageResponse<String, VideoUploadInfo> {
                override fun success(s: String) {
                    refreshAttachedItems(adapterPosition = 0)
                }

                override fun fail(e: KageException) {
                    refreshAttachedItems(adapterPosition = 0)
                }

                override fun onProgressUpdate(progress: VideoUploadInfo?, isBytesUploading: Boolean) {
                }
            },
            { _, _ -> }
        )
        // Refreshes and scrolls right after starting the upload, without waiting for a callback,
        // so the new item shows immediately.
        refreshAttachedItems(adapterPosition = 0)
        binding.rvCommentAttached.scrollToPosition(0)
    }

    /**
     * Handles images the same way as video, but on row 1; one call covers a single picked image or
     * a multi-selection.
     */
    private fun uploadImages(images: ArrayList<ImageInfo>) {
        attachedAdapter.updateImageInfos(images)
        KageUploadImmediateManager.uploadImage(
            images,
            object : iKageResponse<ArrayList<ImageInfo>, ImageInfo> {
                override fun success(t: ArrayList<ImageInfo>) {
                    refreshAttachedItems(adapterPosition = 1)
                }

                override fun fail(e: KageException) {
                    refreshAttachedItems(adapterPosition = 1)
                }

                override fun onProgressUpdate(progress: ImageInfo?, isBytesUploading: Boolean) {
                }
            },
            null
        )
        refreshAttachedItems(adapterPosition = 1)
        binding.rvCommentAttached.scrollToPosition(1)
    }

    /**
     * Uses row 2. The single document is wrapped in a one-element list because uploadFile takes a
     * list.
     */
    private fun uploadDocument(downloadedFile: FileInfo) {
        attachedAdapter.updateDocumentInfo(downloadedFile)

        val fileInfoArrayList = ArrayList<FileInfo>().also { it.add(downloadedFile) }

        KageUploadImmediateManager.uploadFile(
            fileInfoArrayList,
            object : iKageResponse<ArrayList<FileInfo>, FileInfo> {
                override fun success(t: ArrayList<FileInfo>) {
                    refreshAttachedItems(2)
                }

                override fun fail(e: KageException) {
                    refreshAttachedItems(2)
                }

                override fun onProgressUpdate(progress: FileInfo?, isBytesUploading: Boolean) {
                }
            },
            null
        )
        refreshAttachedItems(2)
        binding.rvCommentAttached.scrollToPosition(2)
    }

    /**
     * The empty check runs before canSubmit, so empty text with no attachments gets the
     * enter-a-reply message. Non-empty text while uploads are pending gets the still-uploading
     * message instead.
     */
    private fun submitComment() {
        val content = editText?.text.toString()
        if (content.trim { it <= ' ' }.isEmpty() && attachedAdapter.isExistAttachedFile().not()) {
            showAlertToast(StringRes.please_enter_reply)
            return
        }
        if (canSubmit().not()) {
            showAlertToast(StringRes.comment_modify_uploading_kage)
            return
        }
        val intent = Intent()
        // Sends the content as typed, without trimming; the image and file extras are null when
        // the adapter holds none.
        intent.putExtra(INTENT_PARAM_CONTENT, content)
        intent.putExtra(INTENT_PARAM_ID, commentId)
        intent.putExtra(INTENT_PARAM_VIDEOINFO, CommonClass.toJson(attachedAdapter.getVideoInfo()))
        intent.putExtra(INTENT_PARAM_IMAGEINFOS, attachedAdapter.getImageInfos()?.let { CommonClass.toArrayJson(it) })
        intent.putExtra(INTENT_PARAM_FILEINFOS, attachedAdapter.getDocumentInfo()?.let { CommonClass.toArrayJson(arrayListOf(it)) })

        // The caller reads the result under code 302 and the INTENT_PARAM_* keys.
        setResult(302, intent)
        editText?.hideSoftInput()
        // Uploaded attachments are kept here, unlike the leave paths, because the result refers to
        // them; only the local adapter and manager state are reset.
        attachedAdapter.resetAdapter()
        KageUploadImmediateManager.clear()
        finish()
    }

    /**
     * Positions 0, 1 and 2 refresh only the video, image or document row. Any other value, such as
     * the -1 from initializeViews, redraws the whole list.
     */
    private fun refreshAttachedItems(adapterPosition: Int) {
        setAttachedVisibility(attachedAdapter.isExistAttachedFile())
        if (adapterPosition == 0 || adapterPosition == 1 || adapterPosition == 2) attachedAdapter.notifyItemChanged(adapterPosition) else attachedAdapter.notifyDataSetChanged()
    }

    /**
     * Only the write and modify titles can ask for confirmation. Confirming runs the action,
     * cancelling does nothing, and with no changes the action runs at once.
     */
    private fun confirmLeaveIfChanged(action: () -> Unit) {
        if (title == getString(StringRes.comment_write) || title == getString(StringRes.comment_modify)) {
            if (hasUnsavedChanges()) {
                ConfirmDialog.Builder()
                        .with(this)
                        .title(this.title)
                        .content(StringRes.comment_modify_writing_leave)
                        .cancel(StringRes.cancel2)
                        .confirm(StringRes.confirm2) { action.invoke() }
                        .build()
                        .show()
            } else {
                action.invoke()
            }
        } else {
            action.invoke()
        }
    }
    
    /**
     * Removes every attachment currently in the adapter from the upload manager, including ones
     * that were present on entry.
     */
    private fun deleteUploadedAttachments() {
        KageUploadImmediateManager.deleteVideo(attachedAdapter.getVideoInfo())
        attachedAdapter.getImageInfos()?.forEach { KageUploadImmediateManager.deleteImage(it) }
        KageUploadImmediateManager.deleteFile(attachedAdapter.getDocumentInfo())
    }

    /**
     * The keyboard is hidden first, because the confirmation dialog may stay open if the user
     * cancels.
     */
    override fun onBackPressed() {
        editText?.hideSoftInput()
        confirmLeaveIfChanged {
            deleteUploadedAttachments()
            super.onBackPressed()
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun processBeforePickAttachedFile() { }
    /**
     * Picked documents from filePicker go straight to uploadDocument.
     */
    override fun onAttachedFile(fileInfo: FileInfo) {
        uploadDocument(fileInfo)
    }
    override fun getAttachedFileCount(): Int? = 0

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_something_write, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Ignores all items while finishing or while a progress indicator is shown. Home behaves like
     * back but also resets the adapter and upload manager before finishing.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (isFinishing || isProgressShowing()) return true
        when (item.itemId) {
            android.R.id.home -> confirmLeaveIfChanged {
                deleteUploadedAttachments()
                attachedAdapter.resetAdapter()
                KageUploadImmediateManager.clear()
                finish()
            }
            IdRes.menu_finish -> submitComment()
            else -> return super.selectOptionsItem(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only request code 500 is handled. Image results (501 single, 502 multiple) and video results
     * (503, 504) feed the upload methods, and 505 reports an error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.debug(TAG, "[SomethingWriteActivity_Comment_attached] requestCode: " + requestCode + ", resultCode : " + resultCode + ", data : " + data)
        when (requestCode) {
            // comment_attached
            500 -> when (resultCode) {
                501 -> {
                    // A single image arrives as JSON under the "image" extra; progress is closed
                    // before the upload starts.
                    val image = CommonClass.fromJSon(ImageInfo::class.java, data!!.getStringExtra("image"))
                    closeProgress()
                    if (image != null) {
                        AppLog.debug(TAG, "[SomethingWriteActivity_Comment_attached] image.original_file_name : " + image.original_file_name)
                        uploadImages(arrayListOf(image))
                    }
                }

                502 -> {
                    val type = ImageInfoArrayListType().type
                    // A multi-selection arrives as a JSON array under "multi"; an empty list
                    // uploads nothing.
                    val images: ArrayList<ImageInfo> = CommonClass.fromArrayJson(type, data!!.getStringExtra("multi")) as ArrayList<ImageInfo>
                    if (images.isNotEmpty()) {
                        AppLog.debug(TAG, "[SomethingWriteActivity_Comment_attached] images.size : " + images.size)
                        uploadImages(images)
                    }
                }

                // Both codes carry the video under "video"; 504 also copies the "path" extra into
                // original_file_path. A parsed video returns early, skipping the final
                // closeProgress.
                503, 504 -> {
                    val videoInfo = CommonClass.fromJSon(VideoInfo::class.java, data!!.getStringExtra("video"))
                    AppLog.debug(TAG, "[SomethingWriteActivity_Comment_attached] videoInfo : " + videoInfo?.original_file_name)
                    if (videoInfo != null) {
                        if (resultCode == 504) {
                            val filePath = data.getStringExtra("path")
                            AppLog.debug(TAG, "[SomethingWriteActivity_Comment_attached] REQUEST_NEED_UPLOAD_VIDEO_COMMENT filePath : $filePath")
                            videoInfo.original_file_path = filePath
                        }
                        uploadVideo(videoInfo)
                        return
                    }
                }

                // Shows a dialog only for a non-blank error message, and returns early when no
                // data is attached.
                505 -> {
                    if (data == null) return
                    val error = data.getStringExtra("error")
                    if (error != null && error.trim { it <= ' ' }.isNotEmpty()) {
                        ConfirmDialog.show(this, error)
                    }
                }
            }
        }
        // Reached by every path that did not return early, including unknown request and result
        // codes.
        closeProgress()
    }
}
