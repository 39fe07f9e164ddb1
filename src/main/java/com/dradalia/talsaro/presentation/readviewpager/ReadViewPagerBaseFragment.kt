/*
 * Shows a post's read page as one RecyclerView whose rows are tagged with integer types: 1 video,
 * 2 photos, 4 files, 5 previous-comments header, 6 comment, 7 material, 8 separator. The view
 * model sends UI events to onUiEvent, which routes them to adapter updates, scrolling, focus
 * changes or the schedule dialog. Comment lists are merged with DiffUtil against a snapshot of the
 * old rows. Photo, video and file taps from both post rows and comment rows go through the shared
 * movePhotoDetail, playVideo and onClickAttachedFile helpers. Calls into the view model only take
 * effect when it is a ReadViewPagerBaseViewModel.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.PreviewMovieActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.EtiquettePopup
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.presentation.widget.CommentUiState
import com.dradalia.talsaro.presentation.widget.FileItemList
import com.dradalia.talsaro.presentation.widget.MediaItemList
import com.dradalia.talsaro.presentation.widget.PhotoGridState
import com.dradalia.talsaro.presentation.widget.TranslationState
import com.dradalia.talsaro.presentation.widget.VideoItemState
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.comment.CommentInputData
import com.dradalia.talsaro.widget.comment.CommentScrollController
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import com.dradalia.talsaro.widget.recyclerview.BoardAttachedFilesViewHolder
import com.dradalia.talsaro.widget.recyclerview.BoardAttachedMaterialViewHolder
import com.dradalia.talsaro.widget.recyclerview.BoardAttachedPhotoViewHolder
import com.dradalia.talsaro.widget.recyclerview.DetailCommentViewHolder
import com.dradalia.talsaro.widget.recyclerview.PrevCommentViewHolder
import com.dradalia.talsaro.widget.recyclerview.SeparatorViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import com.dradalia.talsaro.widget.recyclerview.VideoViewHolder
import app.databinding.BoardAttachedFilesItemBinding
import app.databinding.BoardAttachedPhotosBinding
import app.databinding.BoardAttachedVideoBinding
import app.databinding.CommentItemBinding
import app.databinding.MaterialPreviewDataBinding
import app.databinding.ItemCommentHeaderBinding
import app.databinding.ItemDetailcommonSeparatorBinding
import app.date.DateHelper
import logging.AppLog
import java.util.Calendar

/**
 * Base for read-page fragments: subclasses supply the menu actions and may override the comment
 * layout, input data, file types and hooks that this class calls at fixed points.
 */
abstract class ReadViewPagerBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragmentBVM<VB, VM>() {

    abstract fun menuDeletePost(): Boolean

    abstract fun menuEditPost(): Boolean

    /**
     * Forwarded to PhotoDetailActivity by movePhotoDetail; subclasses return true to allow
     * comments on the photo screen.
     */
    protected open fun isPhotoCommentAllowed(): Boolean {
        return false
    }

    /**
     * File type passed to FileUtil when a file attached to the post itself is opened.
     */
    open val attachedBoardFileType: Int = 3

    /**
     * File type passed to FileUtil when a file attached to a comment is opened, together with the
     * view model's wrId.
     */
    open val attachedCommentFileType: Int = 4

    /**
     * Null by default, so the scheduling, focus, reset and unsent-comment steps below do nothing
     * until a subclass supplies a layout.
     */
    open val commentWriteLayout: CommentWriteLayout? = null

    /**
     * Handed to every DetailCommentViewHolder when it is created.
     */
    open val commentTbId = ""

    /** Whether the page may be pulled to refresh; the read pages with comments turn it on. */
    open val swipeRefreshEnabled: Boolean = false

    /**
     * Created lazily because it needs the activity; the callback stores the chosen time on the
     * view model and shows it in the comment layout, formatted from a GMT string back to local
     * time.
     */
    private val scheduleSettingDialog: ScheduleSettingDialog by lazy {
        ScheduleSettingDialog(requireActivity()) { cal ->
            (viewModel as? ReadViewPagerBaseViewModel)?.scheduledCommentCal = cal
            commentWriteLayout?.setScheduledContents(
                DateHelper.getLocalDateString(
                    DateHelper.getGMTDateString(cal.time),
                    getString(R.string.time_format_japan_date_long_Mdhm)
                )
            )
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts.
     * Result codes 301 and 302 drop the unsent comment, pass the result on to the host activity
     * and finish it; any other code is ignored.
     */
    private val postModifyActivityLauncher = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) {
        // The result can arrive after the view is gone, so it is dropped then.
        if (!isAttachedView()) return@registerForResult

        when (it.resultCode) {
            301,
            302,
            -> {
                (viewModel as? ReadViewPagerBaseViewModel)?.clearUnsentComment()
                requireActivity().setResult(it.resultCode, it.data)
                requireActivity().finish()
            }
        }
    }

    /**
     * Holds the page rows as TypedItem pairs; each row's type picks both its view holder and the
     * cast applied to its object when binding.
     */
    open inner class PostReadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        protected val items = ArrayList<TypedItem>()
        /**
         * Last translation sent by ApplyTranslation; only updateTranslate writes it.
         */
        protected var translateItem: TranslationState? = null
            private set

        fun clear() {
            items.clear()
            notifyDataSetChanged()
        }

        /**
         * Every row reports the same id.
         */
        override fun getItemId(position: Int): Long {
            return 0L
        }

        /**
         * Linear scan returning the first index whose type matches, or NO_POSITION when none
         * matches.
         */
        fun getFirstPositionByType(type: Int): Int {
            for (index in items.indices) {
                if (type == getItemViewType(index)) {
                    return index
                }
            }
            return RecyclerView.NO_POSITION
        }

        /**
         * Returns null for an index out of range instead of throwing.
         */
        fun getItem(position: Int): Any? {
            return items.getOrNull(position)?.getObject()
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            // An index out of range falls back to the default view type.
            return items.getOrNull(position)?.getType() ?: super.getItemViewType(position)
        }

        /**
         * Comment rows cast their object with a hard cast, so a type 6 row must always hold a
         * CommentModel; the other types use safe casts and bind null on a mismatch.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                // video
                1 ->
                    (holder as VideoViewHolder).onBindViewHolder(glideRequestManager, getItem(position) as? VideoItemState)

                // attached photos
                2 ->
                    (holder as BoardAttachedPhotoViewHolder).onBindViewHolder(getItem(position) as? PhotoGridState)

                // previous comments header
                5 ->
                    (holder as PrevCommentViewHolder).onBindViewHolder(getItem(position) as? CommentUiState)

                // attached files
                4 ->
                    (holder as BoardAttachedFilesViewHolder).onBindViewHolder(getItem(position) as? FileItemList)

                // comment
                6 ->
                    (holder as DetailCommentViewHolder).onBindViewHolder(
                        glideRequestManager,
                        getItem(position) as CommentModel,
                        position == itemCount - 1,
                        {
                            (viewModel as? ReadViewPagerBaseViewModel)?.onEtcClickComment(it) ?: true
                        },
                        {
                            (viewModel as? ReadViewPagerBaseViewModel)?.onClickTranslateComment(it.content ?: "")
                        },
                        { index, imageList ->
                            movePhotoDetail(index, imageList, ArrayList<ImageInfo>(), true)
                        },
                        { videoInfo ->
                            playVideo(videoInfo, true)
                        },
                        { fileInfo ->
                            onClickAttachedFile(
                                fileInfo,
                                attachedCommentFileType,
                                (viewModel as? ReadViewPagerBaseViewModel)?.wrId ?: -1L
                            )
                        }
                    )

                // separator
                8 ->
                    (holder as SeparatorViewHolder).onBindViewHolder()

                // attached material
                7 -> {
                    (holder as BoardAttachedMaterialViewHolder).onBindViewHolder(getItem(position) as? MediaItemList)
                }
            }
        }

        /**
         * Type 3 and any other unlisted type throw, so every TypedItem added must use one of the
         * seven handled types.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                1 -> {
                    // Plain taps play the video without the comment flag; the download action
                    // passes the video's access key on.
                    VideoViewHolder(
                        BoardAttachedVideoBinding.inflate(layoutInflater, parent, false),
                        { videoInfo ->
                            playVideo(videoInfo)
                        },
                        { accessKey ->
                            downloadVideo(accessKey)
                        }
                    )
                }

                2 -> {
                    val attachedPhotoHolderOld = BoardAttachedPhotosBinding.inflate(layoutInflater, parent, false)
                    // Photos from the post body open the detail screen with an empty vote list, so
                    // the tapped index is used unchanged.
                    BoardAttachedPhotoViewHolder(
                        attachedPhotoHolderOld,
                        glideRequestManager,
                        { position, imageList, _ ->
                            movePhotoDetail(position, imageList, ArrayList<ImageInfo>())
                        }
                    )
                }

                4 -> {
                    val attachedFileHolderOld = BoardAttachedFilesItemBinding.inflate(layoutInflater, parent, false)
                    // Post files use attachedBoardFileType and the default intId of -1.
                    BoardAttachedFilesViewHolder(
                        attachedFileHolderOld,
                        false,
                        tiaraPage,
                        { file ->
                            onClickAttachedFile(file, attachedBoardFileType)
                        }
                    )
                }

                5 -> {
                    val itemPrevCommentHeaderHolderOld = ItemCommentHeaderBinding.inflate(layoutInflater, parent, false)
                    // Tapping the header asks the view model for older comments, which come back
                    // later as an UpdateUIComment event.
                    PrevCommentViewHolder(
                        itemPrevCommentHeaderHolderOld,
                        {
                            (viewModel as? ReadViewPagerBaseViewModel)?.getOldCommentList()
                        }
                    )
                }

                6 -> {
                    val item = CommentItemBinding.inflate(layoutInflater, parent, false)
                    // While a comment view holds the scroll, swipe refresh is turned off, and it
                    // is turned back on when the holder releases it.
                    DetailCommentViewHolder(
                        item,
                        commentTbId,
                        object : CommentScrollController {
                            override fun setScrollControl(isFlag: Boolean) {
                                (viewModel as? ReadViewPagerBaseViewModel)?.enabledSwipeRefresh(!isFlag)
                            }

                            override fun setTouchControlView(view: View) {
                                // Qualified so that it calls the fragment's overridable handler
                                // rather than a member of the anonymous controller.
                                this@ReadViewPagerBaseFragment.setTouchControlView(view)
                            }
                        }
                    )
                }

                8 -> {
                    SeparatorViewHolder(
                        ItemDetailcommonSeparatorBinding.inflate(layoutInflater, parent, false)
                    )
                }

                7 -> {
                    val itemAttachedMaterialBinding = MaterialPreviewDataBinding.inflate(layoutInflater, parent, false)
                    BoardAttachedMaterialViewHolder(
                        itemAttachedMaterialBinding,
                        { file ->
                            if (isAttachedView()) {
                                // Material files always open with file type 3, whatever the
                                // subclass sets.
                                FileUtil.linkForMaterialFileBase(requireActivity(), file, 3)
                            }
                        }
                    )
                }

                else -> {
                    throw IllegalArgumentException("invalid RecyclerItemType")
                }
            }
        }

        /**
         * Same result as getFirstPositionByType, but reads each row's type directly instead of
         * going through getItemViewType.
         */
        fun findItemPositionByType(type: Int): Int {
            items.forEachIndexed { index, mItem ->
                if (mItem.getType() == type) {
                    return index
                }
            }
            return RecyclerView.NO_POSITION
        }

        /**
         * Rebinds every comment row whose id matches; rows of other types are skipped even if
         * their objects share the id.
         */
        fun modifyCommentUI(commentId: Long) {
            items.forEachIndexed { index, item ->
                if (item.getType() == 6) {
                    val comment = item.getObject() as? CommentModel
                    if (comment?.id == commentId) {
                        notifyItemChanged(index)
                    }
                }
            }
        }

        /**
         * Snapshots the rows, rebuilds the tail as an optional header followed by one row per
         * comment, then lets DiffUtil send fine-grained changes.
         */
        fun updateComments(cmList: List<CommentModel>, prevCommentItem: CommentUiState?) {
            val oldItems = ArrayList<TypedItem>()
            // The snapshot must be taken before the removal below, because the diff compares it
            // with the rebuilt list.
            oldItems.addAll(items)

            // drop everything from the previous comments header to the end
            getFirstPositionByType(5).let { start ->
                if (start >= 0) {
                    // Removing from the end backwards keeps the lower indices valid. If no header
                    // row exists, nothing is removed and the new rows are appended.
                    for (index in itemCount - 1 downTo start) {
                        items.removeAt(index)
                    }
                }
            }
            if (prevCommentItem != null) {
                items.add(TypedItem(5, prevCommentItem))
            }
            cmList.forEach { item ->
                items.add(TypedItem(6, item))
            }

            // Example: old [video, header, c1, c2] and new [video, header, c1, c3]. The video and
            // header count as the same items, c1 matches by id, and c2 and c3 differ by id, so c2
            // is removed and c3 inserted.
            val diffUtil = object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size
                override fun getNewListSize() = items.size
                // Identity is decided by the new row's type only: header rows match whenever both
                // objects are CommentUiState, comments match on id, and every other type matches.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    when (items[newItemPosition].getType()) {
                        5 -> {
                            if (oldItems[oldItemPosition].getObject() as? CommentUiState == null) return false
                            if (items[newItemPosition].getObject() as? CommentUiState == null) return false
                        }

                        6 -> {
                            val oldItem = oldItems[oldItemPosition].getObject() as? CommentModel
                            val newItem = items[newItemPosition].getObject() as? CommentModel
                            if (oldItem == null || newItem == null) return false
                            if (oldItem.id != newItem.id) return false
                        }
                    }

                    return true
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    when (items[newItemPosition].getType()) {
                        // The header is always reported as changed, so it rebinds on every update
                        // and picks up new counts.
                        5 -> return false

                        6 -> {
                            val oldItem = oldItems[oldItemPosition].getObject() as? CommentModel
                            val newItem = items[newItemPosition].getObject() as? CommentModel
                            // Comments are compared through their JSON form, so a change to any
                            // serialized field triggers a rebind.
                            if (CommonClass.toJson(oldItem) != CommonClass.toJson(newItem)) return false
                        }
                    }
                    return true
                }
            }

            // Runs on the calling thread and must finish before the list is touched again, since
            // items already holds the new rows.
            DiffUtil.calculateDiff(diffUtil).dispatchUpdatesTo(this)
        }

        fun updateTranslate(item: TranslationState) {
            // The stored item is read by subclasses through updateTranslateText, which is called
            // right after.
            translateItem = item
            updateTranslateText()
        }
    }

    /**
     * Subclasses may override this to use a RecyclerView from their own layout; the default is a
     * bare view built from the context.
     */
    open val recyclerView: RecyclerView by lazy { RecyclerView(requireContext()) }
    private var layoutManager: WrapLinearLayoutManager? = null
    open val adapter: PostReadAdapter by lazy { PostReadAdapter() }

    /**
     * Tied to the activity's lifecycle, so image loads stop with the activity rather than with
     * this fragment.
     */
    protected val glideRequestManager: RequestManager by lazy { Glide.with(requireActivity()) }

    private fun updateCommentList(comments: List<CommentModel>, scrollDown: Boolean, prevItemArray: CommentUiState?) {
        adapter.updateComments(comments, prevItemArray)

        // Scrolls to the last row; for example, seven rows scroll to position 6. An empty list
        // skips the scroll.
        if (scrollDown && adapter.itemCount > 0) {
            recyclerView.layoutManager?.scrollToPosition(adapter.itemCount - 1)
        }
    }

    /**
     * Each view-model event maps to exactly one UI action here; events not listed are ignored.
     */
    override suspend fun onUiEvent(eventValue: BaseViewModel.ViewEvent) {
        when (eventValue) {
            is ReadViewPagerBaseViewModel.Loading -> clearRecyclerView()

            is ReadViewPagerBaseViewModel.ShowDeleteDialog -> scrollToTop()

            is ReadViewPagerBaseViewModel.Idle -> onBackPressed()

            is ReadViewPagerBaseViewModel.ShowRetry -> scheduleSettingDialog.show()

            is ReadViewPagerBaseViewModel.PagerHideTip -> {
                // The 50 ms delay, bound to the lifecycle, lets the page settle before the edit
                // text takes focus.
                delayOnLifecycle(50) {
                    commentWriteLayout?.requestFocusEditText()
                }
            }

            is ReadViewPagerBaseViewModel.UpdateCommentEditText -> resetCommentText(eventValue.text)

            is ReadViewPagerBaseViewModel.DisableScheduleComment -> {
                // The scheduled text is cleared before the subclass hook runs, so the hook sees an
                // empty schedule label.
                commentWriteLayout?.setScheduledContents("")
                disableScheduleComment(eventValue.isParent, eventValue.isEtiquetteTime)
            }

            is ReadViewPagerBaseViewModel.ScheduleEnabled -> showScheduleDialog()

            is ReadViewPagerBaseViewModel.UpdateUIComment -> updateCommentList(eventValue.mCommentItem, eventValue.isScrollDown, eventValue.prevCommentItem)

            is ReadViewPagerBaseViewModel.UpdateModifyComment -> modifyCommentUI2(eventValue.commentId)

            is ReadViewPagerBaseViewModel.ApplyTranslation -> adapter.updateTranslate(eventValue.item)
        }
    }

    private fun modifyCommentUI2(commentId: Long) {
        adapter.modifyCommentUI(commentId)
    }

    private fun showScheduleDialog() {
        scheduleSettingDialog.show()
    }

    /**
     * Drops the attached child views first and then empties the adapter, so nothing stale stays
     * visible while loading.
     */
    private fun clearRecyclerView() {
        recyclerView.children.forEach {
            recyclerView.removeView(it)
        }
        adapter.clear()
    }

    /**
     * Does nothing when there is no layout or the layout returns no comment.
     */
    private fun saveUnsentComment() {
        commentWriteLayout?.getComment()?.let { mComment ->
            (viewModel as? ReadViewPagerBaseViewModel)?.saveUnsentComment(mComment)
        }
    }

    private fun resetCommentText(msg: String) {
        commentWriteLayout?.resetCommentLayout(msg)
    }

    /**
     * Results come back through postModifyActivityLauncher.
     */
    protected fun launchPostModifyActivity(intent: Intent) = postModifyActivityLauncher.launch(intent)

    /**
     * Hook for subclasses; by default the scheduled text is cleared and nothing else happens.
     */
    open fun disableScheduleComment(isParentScheduled: Boolean, isEtiquetteTime: Boolean) {}

    /**
     * Called on back navigation before the view model's onBackPressed.
     */
    open fun deleteCommentAttachedKage() {}

    private fun scrollToTop() {
        AppLog.debug(TAG, "[viewpager] scrollToTop")
        recyclerView.scrollToPosition(0)
    }

    /**
     * Only scrolls when the position is inside the adapter's current count; with no adapter the
     * count is taken as -1. Example: ten rows allow positions up to 9.
     */
    protected fun moveCommentScroll(position: Int) {
        if ((recyclerView.adapter?.itemCount ?: -1) > position) {
            AppLog.debug(TAG, "[viewpager] moveCommentScroll before, scrollToPosition:$position, itemCount:${recyclerView.adapter?.itemCount}")
            // Posting and then waiting 500 ms lets layout finish; isFinishing is checked again
            // because the page may close during the wait.
            recyclerView.post {
                delayOnLifecycle(500) {
                    if (!isFinishing()) {
                        AppLog.debug(TAG, "[viewpager] moveCommentScroll after, scrollToPosition:$position, itemCount:${recyclerView.adapter?.itemCount}")
                        recyclerView.layoutManager?.scrollToPosition(position)
                    }
                }
            }
        }
    }

    open fun initCommentView() {}

    /**
     * Called each time a translation arrives; subclasses read translateItem here.
     */
    open fun updateTranslateText() {}

    override fun onDestroyView() {
        // Undoes the setScrollSensitivity call made in onViewCreated before the view is torn down.
        recyclerView.clearScrollSensitivity()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the typed comment before the state is written, so it can be restored on
        // recreation.
        saveUnsentComment()
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A finishing page skips setup entirely, leaving the list without a layout manager or
        // adapter.
        if (isFinishing()) return

        layoutManager = WrapLinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.setScrollSensitivity(25, 30)
    }

    open fun setTouchControlView(view: View) {
        // DOWN turns swipe refresh off and UP turns it on again, so dragging inside the view does
        // not trigger a refresh; returning false lets the view still handle the touch.
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                (viewModel as? ReadViewPagerBaseViewModel)?.enabledSwipeRefresh(false)
            } else if (event.action == MotionEvent.ACTION_UP) {
                (viewModel as? ReadViewPagerBaseViewModel)?.enabledSwipeRefresh(true)
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Does nothing if the view model has a different type, and the callback is then never invoked.
     */
    fun onClickWriteComment(sendPush: Boolean, contents: String = "", video: VideoInfo? = null, photos: ArrayList<ImageInfo>? = null, docs: FileInfo? = null, callback: ((Boolean) -> Unit)?) {
        (viewModel as? ReadViewPagerBaseViewModel)?.onClickWriteComment(sendPush, contents, video, photos, docs, callback)
    }

    /**
     * Logs the popup view, then shows a dialog whose confirm action reopens the schedule picker.
     */
    protected fun showEtiquetteReselect(scheduleCalendar: Calendar, gaLabel: String) {
        if (isAttachedView()) {
            AnalyticsTrackers.trackEvent("popup", "view", gaLabel)
            EtiquettePopup.showReselectDialog(requireActivity(), scheduleCalendar) {
                scheduleSettingDialog.show()
            }
        }
    }

    fun downloadVideo(accessKey: String) {
        if (isAttachedView()) {
            // Assumes the host is a ReadViewPagerBaseActivity; another host would fail the cast.
            // GA_MENU_NAME is read from that activity.
            with(requireActivity() as ReadViewPagerBaseActivity) {
                val GA_VIDEO_ACTION_LABEL = String.format("%s|mb_1:%s", GA_MENU_NAME, InfoManager.whoAmI())
                AnalyticsTrackers.trackEvent("video", "download", GA_VIDEO_ACTION_LABEL)

                // Always downloads the video_high.mp4 variant, and only after the Wi-Fi check
                // dialog allows it.
                val pathOrigin = KageFileManager.getVideoUrl(accessKey, "video_high.mp4")
                WifiAlertDialog.showIfNecessary(requireActivity(), R.string.download) {
                    KDownloadManager.download(requireActivity(), pathOrigin, "video_high.mp4", ".download", -1)
                }
            }
        }
    }

    /**
     * Back navigation first goes through the view model's leave check on the current comment
     * input; only when its callback runs are the attached uploads deleted and the view model told
     * to go back.
     */
    override fun handleOnBackPressed() {
        (viewModel as? ReadViewPagerBaseViewModel)?.commentWritingLeave(commentInputData) {
            deleteCommentAttachedKage()
            (viewModel as? ReadViewPagerBaseViewModel)?.onBackPressed()
        }
    }

    open val commentInputData: CommentInputData? = null

    /**
     * Vote images come first, followed by the photos, so the start index is shifted by the vote
     * count. Example: two vote images and a tap on photo 1 open at index 3. photos must be
     * non-null.
     */
    fun movePhotoDetail(position: Int, photos: ArrayList<ImageInfo>?, voteImages: ArrayList<ImageInfo>, fromComment: Boolean = false) {
        if (isAttachedView()) {
            val baseActivity = requireActivity() as ReadViewPagerBaseActivity
            val gaName = with(AnalyticsTrackers) { getScreenName().gaFunctionName() }.takeIf { it.isNotEmpty() }
            // Empty when the tracker gives no function name; the extra segment is inserted only
            // for photos opened from comments.
            val GA_SCREEN_NAME = gaName?.let { "${it}_${if (fromComment) "댓글_" else ""}사진상세보기" } ?: ""

            val mPhotos = ArrayList<ImageInfo>().apply {
                addAll(voteImages)
                addAll(photos!!)
            }
            val intent = PhotoDetailActivity.newIntent(requireContext(), mPhotos, position + voteImages.size, null, baseActivity.GA_MENU_NAME, GA_SCREEN_NAME, isPhotoCommentAllowed())
            startActivity(intent)
        }
    }

    /**
     * Opens a file only when its download URL starts with "http"; otherwise it shows a toast and
     * returns.
     */
    fun onClickAttachedFile(file: FileInfo, fileType: Int, intId: Long = -1) {
        if (!isAttachedView()) return

        val err = file.getOriginalUrlForDownload()
        // Example: a null URL or one starting with "ftp" fails. The toast says undelivered when
        // status is null or empty, and gives a general failure otherwise.
        if (err == null || err.length < "http".length || !err.startsWith("http")) {
            ToastPopup.show(
                requireContext(),
                if (file.status.isNullOrEmpty()) R.string.download_failed_as_undelivered else R.string.download_failed,
                3
            )
            return
        }
        // intId is -1 for post files and the view model's wrId for comment files.
        FileUtil.linkForMaterialFileBase(requireActivity(), file, fileType, true, intId)
    }

    /**
     * Logs the play event, then sends the video to one of two players by source type; any other
     * source type does nothing after logging.
     */
    fun playVideo(videoInfo: VideoInfo, fromComment: Boolean = false) {
        if (isAttachedView()) {
            val baseActivity = requireActivity() as ReadViewPagerBaseActivity

            val GA_VIDEO_ACTION_LABEL = String.format("%s|mb_1:%s", baseActivity.GA_MENU_NAME, InfoManager.whoAmI())

            AnalyticsTrackers.trackEvent("video", "play", GA_VIDEO_ACTION_LABEL)

            // Trimming every character up to a space means a URL made only of whitespace or
            // control characters counts as missing.
            if (videoInfo.getStreamingUrl()?.trim { it <= ' ' }.isNullOrEmpty()) {
                ToastPopup.show(requireContext(), R.string.cant_play_video, 3)
            } else {
                if (videoInfo.source_type == "youtube") {
                    // The URL is handed to whichever app handles ACTION_VIEW.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoInfo.getStreamingUrl())))
                } else if (videoInfo.source_type == "kage") {
                    // The built-in player receives the URL, the upload flag, the download
                    // permission and analytics names as extras, and starts only after the Wi-Fi
                    // check allows it.
                    val intent = Intent(activity, PreviewMovieActivity::class.java)
                    intent.putExtra("uri", videoInfo.getStreamingUrl())
                    intent.putExtra("already_upload", true)
                    intent.putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo())
                    intent.putExtra("GA_MENU_NAME", baseActivity.GA_MENU_NAME)
                    val gaName = with(AnalyticsTrackers) { getScreenName().gaFunctionName() }.takeIf { it.isNotEmpty() }
                    intent.putExtra("GA_SCREEN_NAME", gaName?.let { "${it}_${if (fromComment) "댓글_" else ""}동영상상세보기" } ?: "")
                    WifiAlertDialog.showIfNecessary(requireActivity(), R.string.play) {
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
