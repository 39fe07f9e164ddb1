/*
 * A comment-writing bar built on FrameLayout. It inflates its own binding, watches the text field
 * and the keyboard, and switches which icons and panels show. A host calls init once with its
 * activity before photo, video or document actions can work. It then calls initUICommentLayout to
 * choose the enabled functions and addCommentFunctionListener to receive clicks and write
 * requests. Picked attachments go into a CommentAttachedAdapter and are handed to
 * KageUploadImmediateManager for upload. That manager's availableSend flow, together with the
 * text, decides whether writing is allowed. updateUi is the shared recompute step, run after text
 * edits, deletes, flow emissions and layout setup.
 */
package com.dradalia.talsaro.widget.comment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CommentWriteLayoutBinding
import com.dradalia.talsaro.PhotoChooser
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.enums.AttachType
import com.dradalia.talsaro.extension.KeyboardListener
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.checkKeyboardShowing
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.KageUploadImmediateManager
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.common.VideoUploadInfo
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.AttachedFileManager
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.widget.AddPhotoVideoDialog
import logging.AppLog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommentWriteLayout : FrameLayout {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * FrameLayout as soon as the instance is constructed.
     */
    private val binding: CommentWriteLayoutBinding =
        CommentWriteLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    internal val tag = CommentWriteLayout::class.java.simpleName

    /**
     * Stays null until init runs. Every use goes through a safe call, so attachment calls made
     * before init do nothing.
     */
    private var attachedAdapter: CommentAttachedAdapter? = null

    /**
     * Records the last keyboard state this view reacted to. uiUpdateShowKeyboard and
     * uiUpdateHideKeyboard use it to rearrange the layout only on a change, not on repeated
     * callbacks of the same kind.
     */
    private var keyboardShowing = false

    /**
     * These flags are changed only through the set*Function methods, which also show or hide the
     * matching icon, so each flag and its icon stay in step.
     */
    private var scheduledEnabled: Boolean = false
    private var photoEnabled: Boolean = false
    private var videoEnabled: Boolean = false
    private var documentEnabled: Boolean = false

    private var listener: CommentInputCallback? = null

    private var screenName: String = ""

    private var activity: TemplateAppCompatActivity? = null
    private var attachedFileManager: AttachedFileManager? = null

    /**
     * Holds the last value emitted by KageUploadImmediateManager.availableSend. It starts as true,
     * so a text-only comment counts as sendable before the flow has emitted anything.
     */
    private var availableSend = true

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        // The etiquette panel starts hidden; commentEtiquetteVisible and
        // showOpenBoardEtiquetteTime are the ways it is shown.
        binding.layoutEtiquette.visibility = View.GONE

        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every text change recomputes whether the attachment strip shows and whether the
            // write buttons are selected.
            override fun afterTextChanged(s: Editable) {
                updateUi()
            }
        })

        // 키보드 상태 체크
        binding.etComment.checkKeyboardShowing(object : KeyboardListener {
            override fun onKeyboardShowing(keyboardHeight: Int) {
                AppLog.debug(tag, "[CommentWriteLayout] onKeyboardShowing : $keyboardHeight")

                uiUpdateShowKeyboard()
            }

            override fun onKeyboardHide() {
                AppLog.debug(
                    tag,
                    "[CommentWriteLayout] onKeyboardHide, isMultiWindowMode, " + isMultiWindowMode()
                )

                // In multi-window mode a hide callback is treated as a show, so the expanded
                // layout stays up; otherwise the bar collapses.
                if (isMultiWindowMode()) {
                    uiUpdateShowKeyboard()
                } else {
                    uiUpdateHideKeyboard()
                }
            }
        })

        // Both scheduled icons toggle one shared state, and setScheduledSelected keeps the two
        // icons' selection identical.
        binding.ivScheduledComment1.setOnClickListener { onScheduled1Click(binding, it) }
        binding.ivScheduledComment2.setOnClickListener { onScheduled2Click(binding, it) }
        binding.layoutCommentScheduled.setOnClickListener { onScheduledChangeClick(it) }

        binding.ivCommentPhoto.setOnClickListener { onPhotoClick(context, it) }
        binding.ivCommentVideo.setOnClickListener { onVideoClick(it) }
        binding.ivCommentDocument.setOnClickListener { onDocumentClick(it) }
        binding.ivCommentWrite1.setOnClickListener { onWrite1Click(it) }
        binding.ivCommentWrite2.setOnClickListener { onWrite2Click(it) }
    }

    private fun setScheduledIconsVisible(isVisible: Boolean) {
        binding.ivScheduledComment1.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.ivScheduledComment2.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setPhotoIconVisible(isVisible: Boolean) {
        binding.ivCommentPhoto.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setVideoIconVisible(isVisible: Boolean) {
        binding.ivCommentVideo.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setDocumentIconVisible(isVisible: Boolean) {
        binding.ivCommentDocument.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The strip shows only when something is attached and at least one attach function is enabled.
     * Attachments still in the adapter after every attach function is turned off stay hidden.
     */
    private fun updateAttachedVisibility() {
        binding.layoutCommentAttached.visibility =
            if (attachedAdapter?.isExistAttachedFile() == true && isAnyAttachFunctionEnabled()) View.VISIBLE else View.GONE
    }

    private fun scrollEditTextToTop(binding: CommentWriteLayoutBinding) {
        binding.etComment.scrollTo(0, 0)
    }

    /**
     * When a visible attachment exists, text is optional and only availableSend decides. Otherwise
     * the text, after removeNullTrim and stripping characters up to the space, must also be
     * non-empty. For example, "  \n" gives false, while " hi " gives true if availableSend is
     * true.
     */
    private fun isInputValid(): Boolean {

        val isValid =
            if (attachedAdapter?.isExistAttachedFile() == true && isAnyAttachFunctionEnabled()) {
                availableSend
            } else {
                StringUtil.removeNullTrim(binding.etComment.text.toString())
                    ?.trim { it <= ' ' }?.isNotEmpty() == true && availableSend
            }

        AppLog.debug(tag, "[CommentWriteLayout] checkInputData $isValid")

        return isValid
    }

    private fun isAnyAttachFunctionEnabled() =
        photoEnabled || videoEnabled || documentEnabled

    /**
     * Needs an attach function and scheduling together. initUICommentLayout uses it to decide
     * whether the attachment divider shows.
     */
    private fun isScheduledAvailable() =
        isAnyAttachFunctionEnabled() && scheduledEnabled

    /**
     * Needs either one. uiUpdateShowKeyboard uses it to choose between the extra row and the
     * compact write icon.
     */
    private fun isEtcLayoutNeeded() =
        isAnyAttachFunctionEnabled() || scheduledEnabled

    private fun setScheduledFunction(isEnabled: Boolean) {
        scheduledEnabled = isEnabled
        setScheduledIconsVisible(isEnabled)
    }

    private fun setPhotoFunction(isEnabled: Boolean) {
        photoEnabled = isEnabled
        setPhotoIconVisible(isEnabled)
    }

    private fun setVideoFunction(isEnabled: Boolean) {
        videoEnabled = isEnabled
        setVideoIconVisible(isEnabled)
    }

    private fun setDocumentFunction(isEnabled: Boolean) {
        documentEnabled = isEnabled
        setDocumentIconVisible(isEnabled)
    }


    private fun onScheduled1Click(binding: CommentWriteLayoutBinding, view: View) {
        AppLog.debug(tag, "[CommentWriteLayout_Etc_onClick] onClickScheduled1()")

        // The new state is the icon's current selection flipped, and it is then written to both
        // icons, so the next tap on either icon flips it back.
        val isSelected = !binding.ivScheduledComment1.isSelected

        if (isSelected) {
            AnalyticsTrackers.reportEvent(
                screenName,
                "${screenName}_댓글작성_예약설정켜기"
            )
        } else {
            AnalyticsTrackers.reportEvent(
                screenName,
                "${screenName}_댓글작성_예약설정끄기"
            )
        }

        // The icons and the time row are updated before the listener is told, so the listener sees
        // the layout already in the new state.
        setScheduledSelected(isSelected)
        listener?.onClickScheduled(isSelected)
    }

    private fun onScheduled2Click(binding: CommentWriteLayoutBinding, view: View) {
        AppLog.debug(tag, "[CommentWriteLayout_Etc_onClick] onClickScheduled2()")

        val isSelected = !binding.ivScheduledComment2.isSelected

        if (isSelected) {
            AnalyticsTrackers.reportEvent(
                screenName,
                "${screenName}_댓글작성_예약설정켜기"
            )
        } else {
            AnalyticsTrackers.reportEvent(
                screenName,
                "${screenName}_댓글작성_예약설정끄기"
            )
        }

        setScheduledSelected(isSelected)
        listener?.onClickScheduled(isSelected)
    }

    private fun setScheduledSelected(isSelected: Boolean) {
        binding.ivScheduledComment1.isSelected = isSelected
        binding.ivScheduledComment2.isSelected = isSelected
        // The scheduled-time row is visible only while scheduling is selected.
        binding.layoutCommentScheduled.setVisibleIf(isSelected)
    }

    private fun onScheduledChangeClick(view: View) {
        AppLog.debug(tag, "[CommentWriteLayout_Etc_onClick] onClickScheduledChange()")

        // Choosing the time is left to the listener; the text shown for it is set through
        // setScheduledContents.
        listener?.onClickScheduledChange()

        AnalyticsTrackers.reportEvent(
            screenName,
            "${screenName}_댓글작성_예약시간설정"
        )
    }

    private fun onPhotoClick(context: Context, view: View) {
        AppLog.debug(tag, "[CommentWriteLayout_Etc_onClick] onClickPhoto()")

        AnalyticsTrackers.reportEvent(
            screenName,
            "${screenName}_댓글작성_사진첨부"
        )

        // Only image infos are counted, against a limit fixed at 5 in this method. With 5
        // attached, a toast naming 5 appears instead of the dialog. With 3 attached, the dialog
        // opens with currentCount 3 and maxCount 5.
        val currentCount = attachedAdapter?.getImageInfos()?.size ?: 0
        val maxCount = 5

        if (currentCount >= maxCount) {
            val message = getString(StringResourceIds.attached_max_count_photo, maxCount)
            ToastPopup.show(context, message, 2)
        } else {
            val addPhotoVideoDialog = AddPhotoVideoDialog()

            addPhotoVideoDialog.setActivity(activity)
            addPhotoVideoDialog.setArguments("currentCount", currentCount)
            addPhotoVideoDialog.setArguments("maxCount", maxCount)
            addPhotoVideoDialog.setArguments("videoCount", 0)
            addPhotoVideoDialog.setArguments("videoMaxCount", 1)
            addPhotoVideoDialog.setArguments("isGoneVideo", 1)

            addPhotoVideoDialog.setArguments("isComment", 1)
            // The non-null assertion on activity means this branch throws if init has not run yet.
            addPhotoVideoDialog.show(activity!!.supportFragmentManager, "bottomSheet")
        }
    }

    private fun onVideoClick(view: View) {
        AppLog.debug(tag, "[CommentWriteLayout_Etc_onClick] onClickVideo()")

        AnalyticsTrackers.reportEvent(
            screenName,
            "${screenName}_댓글작성_동영상첨부"
        )
        // Only one video may be attached: any existing VideoInfo in the adapter blocks the picker
        // and shows a limit-of-1 toast.
        val attachedVideo = attachedAdapter?.getVideoInfo()

        if (attachedVideo == null) {
            activity?.let {
                val pickerIntent = Intent(it, PhotoChooser::class.java)
                pickerIntent.action = "video"

                // Request code 500. The pick result returns to the activity rather than to this
                // view, and onAttachedVideo is where a picked video is taken in.
                it.startActivityForResult(pickerIntent, 500)
            }
        } else {
            val message = getString(StringResourceIds.attached_max_count_video, 1)
            ToastPopup.show(activity as Context, message, 2)
        }
    }

    private fun onDocumentClick(view: View) {
        AppLog.debug(tag, "[CommentWriteLayout_Etc_onClick] onClickDocument()")

        AnalyticsTrackers.reportEvent(
            screenName,
            "${screenName}_댓글작성_문서첨부"
        )
        // The document works the same way as the video: only one may be attached.
        val uiDocument = attachedAdapter?.getDocumentInfo()

        if (uiDocument == null) {
            // Does nothing when no AttachedFileManager was passed to init.
            attachedFileManager?.showFilePicker()
        } else {
            val message = getString(StringResourceIds.attached_max_count_contents, 1)
            ToastPopup.show(activity as Context, message, 2)
        }
    }

    private fun onWrite1Click(view: View) {
        AppLog.debug(tag, "[CommentWriteLayout_Etc_onClick] onClickWrite1()")
        // Validity is checked again on click, so a tap while writing is not allowed sends nothing
        // to the listener.
        if (isInputValid()) {
            listener?.onClickWrite(getCommentInputData())
        }
    }

    private fun onWrite2Click(view: View) {
        AppLog.debug(tag, "[CommentWriteLayout_Etc_onClick] onClickWrite2()")
        if (isInputValid()) {
            listener?.onClickWrite(getCommentInputData())
        }
    }

    fun commentEtiquetteVisible(visible: Boolean) {
        binding.layoutEtiquette.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Asks KageUploadImmediateManager to delete every item the adapter currently holds. The
     * adapter's own contents are not changed here.
     */
    fun deleteKageAll() {
        KageUploadImmediateManager.deleteVideo(attachedAdapter?.getVideoInfo())
        attachedAdapter?.getImageInfos()?.forEach {
            KageUploadImmediateManager.deleteImage(it)
        }
        KageUploadImmediateManager.deleteFile(attachedAdapter?.getDocumentInfo())
    }

    /**
     * Returns the trimmed text, or null when it is empty after trimming.
     */
    fun getComment() =
        binding.etComment.text?.toString()?.trim()?.let { if (it.isNotEmpty()) it else null }

    /**
     * An attachment type is reported only if its function is enabled. A disabled type comes back
     * null even when the adapter still holds an item of that type.
     */
    fun getCommentInputData() = CommentInputData(
        StringUtil.removeNullTrim(binding.etComment.text.toString()),
        if (videoEnabled) attachedAdapter?.getVideoInfo() else null,
        if (photoEnabled) attachedAdapter?.getImageInfos() else null,
        if (documentEnabled) attachedAdapter?.getDocumentInfo() else null
    )

    // The input under the property name that some screens read.
    val commentInputData: CommentInputData
        @JvmName("commentInputData") get() = getCommentInputData()

    fun init(
        activity: TemplateAppCompatActivity,
        attachedFileManager: AttachedFileManager? = null,
        screenName: String = "",
        commentScrollController: CommentScrollController? = null
    ) {
        // Only the first call has any effect. Later calls, even with a different activity, manager
        // or screen name, are ignored, which also keeps the flow from being collected twice.
        if (this.activity == null) {
            this.activity = activity
            this.attachedFileManager = attachedFileManager
            this.screenName = screenName

            // The adapter callbacks read listener when they fire, so a listener set after init
            // still receives them.
            val adapter = CommentAttachedAdapter(
                activity,
                commentScrollController,
                0,
                enableDelete = true,
                onPhotosClick = { position, imageInfos ->
                    listener?.onClickPhoto(
                        position,
                        imageInfos
                    )
                },
                onVideoClick = { videoInfo -> listener?.onClickVideo(videoInfo) },
                onFileClick = { fileInfo -> listener?.onClickDocument(fileInfo) },
                onDeleteClick = {
                    when (it) {
                        is VideoInfo -> {
                            KageUploadImmediateManager.deleteVideo(it)
                        }
                        is ImageInfo -> {
                            KageUploadImmediateManager.deleteImage(it)
                        }
                        is FileInfo -> {
                            KageUploadImmediateManager.deleteFile(it)
                            // Documents are also removed from the AttachedFileManager, unlike
                            // photos and videos.
                            attachedFileManager?.deleteAttachedFile(it)
                        }
                    }
                    updateUi()
                }
            )
            attachedAdapter = adapter

            if (commentScrollController != null) {
                commentScrollController.setTouchControlView(binding.etComment)
            }
            // Added even when the controller is null; ScrollControlListener then does nothing.
            binding.rvCommentAttached.addOnScrollListener(ScrollControlListener(commentScrollController))

            binding.rvCommentAttached.adapter = adapter

            binding.rvCommentAttached.layoutManager =
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // Any position other than 0, 1 or 2 makes the whole list refresh.
            updateVisibleAttachedList(-1)

            // The availableSend collection is launched in the activity's mainCoroutineScope, so it
            // lasts as long as that scope does.
            KageUploadImmediateManager.init(AttachType.COMMENT)
            KageUploadImmediateManager.availableSend
                .onEach {
                    availableSend = it
                    updateUi()

                    AppLog.debug(
                        tag,
                        "[CommentWriteLayout_getAvailableSend] available send : $it"
                    )
                }
                .launchIn(activity.mainCoroutineScope)
        }
    }

    fun requestFocusEditText() {
        binding.etComment.requestFocus()
    }

    fun updateCommentAttached() {
        attachedAdapter?.updateComments()
    }

    fun showOpenBoardEtiquetteTime() {
        binding.layoutEtiquette.isShowingForOpenBoard = true
        binding.layoutEtiquette.showIfEtiquetteTime()
    }

    fun initUICommentLayout(
        isVisibleContainer: Boolean,
        isSelectedScheduled: Boolean,
        isScheduledEnabled: Boolean = false,
        isVideoEnabled: Boolean = false,
        isPhotoEnabled: Boolean = false,
        isDocumentEnabled: Boolean = false
    ) {
        binding.layoutContainer.visibility = if (isVisibleContainer) View.VISIBLE else View.GONE

        setScheduledSelected(isSelectedScheduled)
        setScheduledFunction(isScheduledEnabled)
        setVideoFunction(isVideoEnabled)
        setPhotoFunction(isPhotoEnabled)
        setDocumentFunction(isDocumentEnabled)

        binding.vDividerAttached.visibility =
            if (isScheduledAvailable()) View.VISIBLE else View.GONE

        updateUi()
    }

    fun setScheduledContents(text: String) {
        if (text.isEmpty()) {
            binding.tvScheduledTime.text = getString(StringResourceIds.plz_set_scheduled_time)
        } else {
            binding.tvScheduledTime.text = text
        }
    }

    fun isMultiWindowMode(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return activity?.isInMultiWindowMode ?: false
        }
        return false
    }

    /**
     * Each attach method follows the same steps. It puts the item in the adapter, starts the
     * upload, and refreshes the item's slot now and again on success or failure. Then it scrolls
     * to that slot. Video uses slot 0, photos use slot 1 and the document uses slot 2.
     */
    fun onAttachedPhotos(imageInfos: ArrayList<ImageInfo>) {
        attachedAdapter?.updateImageInfos(imageInfos)

        KageUploadImmediateManager.uploadImage(
            imageInfos,
            object : iKageResponse<ArrayList<ImageInfo>, ImageInfo> {
                override fun fail(e: KageException) {
                    updateVisibleAttachedList(1)
                }

                override fun onProgressUpdate(node: ImageInfo?, kage: Boolean) {}

                override fun success(data: ArrayList<ImageInfo>) {
                    updateVisibleAttachedList(1)
                }
            },
            null
        )
        updateVisibleAttachedList(1)
        binding.rvCommentAttached.scrollToPosition(1)
    }

    fun onAttachedVideo(videoInfo: VideoInfo) {
        attachedAdapter?.updateVideoInfo(videoInfo)

        KageUploadImmediateManager.uploadVideo(
            videoInfo,
            object : iKageResponse<String, VideoUploadInfo> {
                override fun fail(e: KageException) {
                    updateVisibleAttachedList(0)
                }

                override fun onProgressUpdate(node: VideoUploadInfo?, kage: Boolean) {}

                override fun success(path: String?) {
                    updateVisibleAttachedList(0)
                }
            },
            { _, _ -> }
        )
        updateVisibleAttachedList(0)
        binding.rvCommentAttached.scrollToPosition(0)
    }

    fun onAttachedDocument(fileInfo: FileInfo) {

        attachedAdapter?.updateDocumentInfo(fileInfo)

        KageUploadImmediateManager.uploadFile(
            arrayListOf(fileInfo),
            object : iKageResponse<ArrayList<FileInfo>, FileInfo> {
                override fun fail(e: KageException) {
                    updateVisibleAttachedList(2)
                }

                override fun onProgressUpdate(node: FileInfo?, kage: Boolean) {}

                override fun success(data: ArrayList<FileInfo>) {
                    updateVisibleAttachedList(2)
                }
            },
            null
        )
        updateVisibleAttachedList(2)
        binding.rvCommentAttached.scrollToPosition(2)
    }

    /**
     * Acts only if the keyboard was recorded as showing and the container is visible, but the flag
     * is cleared either way. The bar collapses to the write1 icon, plus scheduled1 if scheduling
     * is enabled.
     */
    fun uiUpdateHideKeyboard() {
        if (keyboardShowing && binding.layoutContainer.visibility == View.VISIBLE) {

            listener?.hideKeyboard()

            binding.etComment.clearFocus()

            binding.layoutCommentEtc.visibility = View.GONE
            binding.ivCommentWrite1.visibility = View.VISIBLE

            binding.ivScheduledComment1.visibility =
                if (scheduledEnabled) View.VISIBLE else View.GONE

            // The field shrinks to one line only when it holds text; an empty field keeps its
            // current maxLines.
            if (binding.etComment.text?.isNotEmpty() == true && binding.etComment.maxLines != 1) {
                binding.etComment.maxLines = 1
            }

            // The scroll is posted with a 10 ms delay on the main looper instead of running
            // inline, so it runs after the current message, which includes the maxLines change
            // above.
            Handler(Looper.getMainLooper()).postDelayed({
                scrollEditTextToTop(binding)
            }, 10)
        }

        keyboardShowing = false
    }

    /**
     * The counterpart of uiUpdateHideKeyboard. For example, with only photo enabled the extra row
     * shows and both write1 and scheduled1 are hidden. With nothing enabled, write1 shows and
     * scheduled1 stays hidden.
     */
    fun uiUpdateShowKeyboard() {
        if (!keyboardShowing && binding.layoutContainer.visibility == View.VISIBLE) {

            listener?.showKeyboard()

            val isEtcLayoutNeeded = isEtcLayoutNeeded()

            binding.layoutCommentEtc.visibility = if (isEtcLayoutNeeded) View.VISIBLE else View.GONE
            binding.ivCommentWrite1.visibility = if (isEtcLayoutNeeded) View.GONE else View.VISIBLE
            binding.ivScheduledComment1.visibility =
                if (!isEtcLayoutNeeded && scheduledEnabled) View.VISIBLE else View.GONE

            if (binding.etComment.maxLines != 5) {
                binding.etComment.maxLines = 5
            }
            binding.etComment.visibility = View.VISIBLE
            // Puts the cursor at the end of the existing text before taking focus.
            binding.etComment.setSelection(binding.etComment.text?.length ?: 0)
            binding.etComment.requestFocus()
        }

        keyboardShowing = true
    }

    /**
     * Both write buttons take the same selected state, so their look always matches isInputValid.
     */
    fun updateUi() {
        updateAttachedVisibility()
        val isEnableWrite = isInputValid()
        binding.ivCommentWrite1.isSelected = isEnableWrite
        binding.ivCommentWrite2.isSelected = isEnableWrite
    }

    /**
     * Positions 0, 1 and 2 each refresh a single item; any other value refreshes every item.
     */
    fun updateVisibleAttachedList(position: Int) {
        updateAttachedVisibility()

        if (position == 0 || position == 1 || position == 2) {
            attachedAdapter?.notifyItemChanged(position)
        } else {
            attachedAdapter?.notifyDataSetChanged()
        }
    }

    fun resetCommentLayout(contents: String) {
        // setText already fires the TextWatcher's updateUi, but that happens before the adapter is
        // reset. The final updateUi recalculates with the attachments cleared.
        binding.etComment.setText(contents)
        attachedAdapter?.resetAdapter()
        KageUploadImmediateManager.clear()
        updateUi()
    }

    fun addCommentFunctionListener(listener: CommentInputCallback) {
        // Replaces any earlier listener, since only one is held at a time.
        this.listener = listener
    }
}
