/*
 * Shows one open-board post as a list of rows and lets the user write comments beneath it.
 * onViewCreated binds the activity-scoped view model, wires the comment input and the
 * scheduled-post buttons, then calls viewModel.init(). The view model answers through onUiEvent:
 * UpdateData fills OpenBoardReadAdapter with a header, a body and optional video and photo rows,
 * and the other events drive the comment layout, open the edit screen or close with a result.
 * Touches on the list and the comment layout's scroll control both switch the view model's
 * swipe-to-refresh on or off.
 */
package com.dradalia.talsaro.presentation.openboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.popup.EtiquettePopup
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.widget.PhotoGridState
import com.dradalia.talsaro.presentation.widget.VideoItemState
import com.dradalia.talsaro.widget.comment.CommentInputCallback
import com.dradalia.talsaro.widget.comment.CommentInputData
import com.dradalia.talsaro.widget.comment.CommentScrollController
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.ItemBoardOpenboardBodyBinding
import app.databinding.OpenBoardHeaderBinding
import app.databinding.OpenBoardReadBinding
import logging.AppLog

class OpenBoardReadFragment : OpenBoardReadHiltFragment<OpenBoardReadBinding, OpenBoardReadViewModel>() {

    companion object {
        fun newInstance(): OpenBoardReadFragment {
            return OpenBoardReadFragment()
        }
    }

    /**
     * Scoped to the host activity, so this fragment shares the same view model instance with the
     * activity and anything else that requests it there.
     */
    private val viewModelDelegate by activityViewModels<OpenBoardReadViewModel>()
    private val recyclerViewDelegate: RecyclerView get() = binding.rvContent
    /**
     * Created lazily on first use; the inner adapter reads layoutInflater and viewModel from the
     * fragment, so it is only built once the fragment is in use.
     */
    private val adapterDelegate: OpenBoardReadAdapter by lazy { OpenBoardReadAdapter() }

    private val commentTbId4 = "bbs"

    override val viewModel: OpenBoardReadViewModel
        get() = viewModelDelegate

    override val commentTbId: String
        get() = commentTbId4

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OpenBoardReadBinding
        get() {
        return OpenBoardReadBinding::inflate
    }

    override val adapter: OpenBoardReadAdapter
        get() = adapterDelegate

    override val recyclerView: RecyclerView
        get() = recyclerViewDelegate

    override val commentWriteLayout: CommentWriteLayout
        get() = binding.layoutCommentWrite

    /**
     * Sets up the comment input and routes its callbacks to the view model; the callbacks use
     * binding.viewModel with safe calls, so they do nothing if no view model is bound.
     */
    override fun initCommentView() {

        val binding = binding

        binding.layoutCommentWrite.init(
            requireActivity() as TemplateAppCompatActivity,
            (requireActivity() as? ReadViewPagerBaseActivity?)?.attachedFileManager,
            commentScrollController = object : CommentScrollController {
                override fun setScrollControl(enabled: Boolean) {
                    // Inverted on purpose: while the comment layout takes scroll control (enabled
                    // is true), swipe-to-refresh is turned off so both gestures do not compete.
                    binding.viewModel?.enabledSwipeRefresh(!enabled)
                }

                override fun setTouchControlView(controlView: View) {
                    this@OpenBoardReadFragment.setTouchControlView(controlView)
                }

            }
        )

        binding.layoutCommentWrite.addCommentFunctionListener(object : CommentInputCallback {
            override fun onClickWrite(commentData: CommentInputData) {
                // Forwards the typed text and any attached video, photos and document; the
                // trailing lambda is an empty completion callback.
                onClickWriteComment(
                    true,
                    commentData.contents,
                    commentData.videoInfo,
                    commentData.imageInfos,
                    commentData.documentInfo,
                ) {}
            }

            override fun onClickVideo(videoInfo: VideoInfo) {}
            override fun onClickPhoto(position: Int, imageList: ArrayList<ImageInfo>) {}
            override fun onClickDocument(file: FileInfo) {}
            override fun onClickScheduled(canWrite: Boolean) {
                binding.viewModel?.onClickBtnScheduledComment(canWrite)
            }

            override fun onClickScheduledChange() {
                // Changing an existing schedule is treated as a scheduled-comment click that is
                // allowed to write.
                binding.viewModel?.onClickBtnScheduledComment(true)
            }

            override fun showKeyboard() {
                binding.viewModel?.onFocusCommentText(true)
            }

            override fun hideKeyboard() {
                binding.viewModel?.onFocusCommentText(false)
            }


        })
        // Runs after init and the listener are set, so the attachment state is applied to a fully
        // configured layout.
        binding.layoutCommentWrite.updateCommentAttached()

        // Every touch on the list turns swipe-to-refresh back on, undoing the switch-off made by
        // setScrollControl.
        recyclerView.setOnTouchListener { view: View?, event: MotionEvent? ->
            return@setOnTouchListener onRecyclerTouch(
                binding,
                view,
                event
            )
        }
    }

    override fun menuEditPost(): Boolean {
        return viewModel.onClickMenuEdit()
    }

    override fun menuDeletePost(): Boolean {
        // The three strings are the title, confirmation text and scheduled-post prompt that the
        // view model uses for its delete dialog.
        return viewModel.onClickMenuDelete(
            getString(StringResourceIds.open_board_delete),
            getString(StringResourceIds.delete_cornfirm_msg),
            getString(StringResourceIds.ask_delete_scheduled),
        )
    }

    override suspend fun onUiEvent(event: BaseViewModel.ViewEvent) {
        // The base class handles shared events first; the branches below only cover events
        // specific to this screen or its comment layout.
        super.onUiEvent(event)
        when (event) {
            is OpenBoardReadViewModel.UpdateData -> {
                initAdapterContent(event.header, event.body, event.video, event.photo)
            }

            is OpenBoardReadViewModel.ModifyContent -> {
                // The event can arrive after the view is detached; starting the edit activity then
                // would fail, so it is dropped.
                if (!isAttachedView()) return
                val intent = createWriteIntent(event.openBoardItem)
                launchPostModifyActivity(intent)
            }

            is OpenBoardReadViewModel.BackPressed -> {
                finishWithResult(event.openBoardItem)
            }

            is OpenBoardReadViewModel.InitUICommentLayout -> {
                binding.layoutCommentWrite.initUICommentLayout(
                    event.isCommentVisible,
                    event.selectedScheduledButton,
                    event.isScheduledButtonVisible,
                    event.isAttachedVideo,
                    event.isAttachedPhoto,
                    event.isAttachedDocument,
                )
            }

            is OpenBoardReadViewModel.UpdateUICommentLayout -> {
                // Refreshes the etiquette time text before applying the visibility flag from the
                // event.
                binding.layoutCommentWrite.showOpenBoardEtiquetteTime()
                binding.layoutCommentWrite.commentEtiquetteVisible(event.commentEtiquetteVisible)
            }

            is ReadViewPagerBaseViewModel.UpdateCommentPhotos -> {
                binding.layoutCommentWrite.onAttachedPhotos(event.imageInfos)
            }

            is ReadViewPagerBaseViewModel.UpdateCommentVideo -> {
                binding.layoutCommentWrite.onAttachedVideo(event.videoInfo)
            }

            is ReadViewPagerBaseViewModel.UpdateCommentDocument -> {
                binding.layoutCommentWrite.onAttachedDocument(event.fileInfo)
            }
        }
    }

    /**
     * Returns the post's id, comment count, read flag and full JSON to the caller under result
     * code 304, then goes back.
     */
    private fun finishWithResult(openBoardModel: OpenBoardModel) {
        if (!isAttachedView()) return

        val intent = Intent().apply {
            putExtra("wr_id", openBoardModel.id.toLong())
            putExtra("num_commnet", openBoardModel.comments)
            // A missing read_by_me value is sent as false, so the caller always receives a
            // boolean.
            putExtra("read_by_me", openBoardModel.read_by_me ?: false)
            putExtra("modify", CommonClass.toJson(openBoardModel))
        }

        requireActivity().setResult(304, intent)
        onBackPressed()
    }

    /**
     * Returns false so the touch is not consumed and the list still scrolls normally.
     */
    private fun onRecyclerTouch(
        binding: OpenBoardReadBinding,
        v: View?,
        event: MotionEvent?
    ): Boolean {
        binding.viewModel?.enabledSwipeRefresh(true)
        return false
    }

    /**
     * The same post JSON goes under both keys, so the write screen can read either one.
     */
    private fun createWriteIntent(openBoardModel: OpenBoardModel): Intent {
        return Intent(requireContext(), OpenBoardWriteActivity::class.java).apply {
            putExtra("board_item", openBoardModel.toJson())
            putExtra("item", openBoardModel.toJson())
        }
    }

    private fun onCancelScheduleClick(v: View) {
        viewModel.onClickCancelSchedule(true) {}
    }

    private fun onSendNowClick(v: View) {
        viewModel.onClickScheduleSendNow("", null)
    }

    private fun initAdapterContent(
        header: OpenBoardHeaderState,
        body: OpenBoardWriteState,
        video: VideoItemState?,
        photo: PhotoGridState?
    ) {
        adapter.init(header, body, video, photo)
    }

    override fun updateTranslateText() {
        // Looks up the first row of view type 3, which init fills with the body, so translated
        // text is redrawn there; if no such row exists (NO_POSITION) nothing is refreshed.
        val headerPos = adapter.getFirstPositionByType(3)
        if (headerPos == RecyclerView.NO_POSITION) return
        adapter.notifyItemChanged(headerPos)
    }

    /**
     * The etiquette popup and its analytics event appear only when showPopup is true; otherwise
     * this override does nothing.
     */
    override fun disableScheduleComment(isModify: Boolean, showPopup: Boolean) {
        if (showPopup) {
            AnalyticsTrackers.trackEvent("popup", "view", "manner")
            EtiquettePopup.showParentDialog(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops setup if the host is already finishing, so no listeners or view model work start
        // on a closing screen.
        if (isFinishing()) return

        // Must be set before initCommentView, whose callbacks read binding.viewModel.
        binding.viewModel = viewModel

        initCommentView()

        // 예약 수정
        binding.layoutScheduleEdit.btnCancelScheduled.setOnClickListener { v ->
            this@OpenBoardReadFragment.onCancelScheduleClick(v)
        }
        binding.layoutScheduleEdit.btnSendNow.setOnClickListener { v ->
            this@OpenBoardReadFragment.onSendNowClick(v)
        }
        // Called after all listeners exist, so events the view model emits during init find a
        // ready UI.
        viewModel.init()

        // Page tracking is recorded only for a normal post, not for a scheduled one.
        if (!viewModel.isSchedulePage()) {
            setTiaraPage(
                page = "openboardDetails",
                section = "openboard",
            )
        }
    }

    inner class OpenBoardReadAdapter : PostReadAdapter() {
        // view types: 0 header, 3 body, 1 video, 2 photo
        fun init(
            header: OpenBoardHeaderState,
            body: OpenBoardWriteState,
            videoState: VideoItemState?,
            photoState: PhotoGridState?
        ) {

            items.add(TypedItem(0, header))
            items.add(TypedItem(3, body))
            if (videoState != null) {
                items.add(TypedItem(1, videoState))
            }
            if (photoState != null) {
                items.add(TypedItem(2, photoState))
            }

            // A full refresh is used because the row count depends on which optional states were
            // passed.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only header and body rows are bound here; video and photo rows fall through to
            // PostReadAdapter.
            when (getItemViewType(position)) {
                0 -> (holder as HeaderViewHolder).onBindViewHolder(
                    glideRequestManager,
                    getItem(position) as? OpenBoardHeaderState
                )

                3 -> (holder as ContentViewHolder).onBindViewHolder(
                    getItem(position) as? OpenBoardWriteState
                )

                else -> super.onBindViewHolder(holder, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Header and body rows get the holders defined here; every other view type is created
            // by PostReadAdapter.
            return when (viewType) {
                0 -> HeaderViewHolder(
                    OpenBoardHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )

                3 -> ContentViewHolder(
                    ItemBoardOpenboardBodyBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    onLongClickContent = { content ->
                        viewModel.onLongClickContent(content)
                    },
                    onClickTranslate = { content ->
                        viewModel.apiTranslate(content)
                    }
                )

                else -> super.onCreateViewHolder(parent, viewType)
            }
        }


        private inner class HeaderViewHolder(
            private val binding: OpenBoardHeaderBinding,
        ) : BaseCoroutineViewHolder(binding.root) {

            /**
             * The Glide RequestManager is passed into the binding so the header layout can load
             * its images through it.
             */
            fun onBindViewHolder(glide: RequestManager, item: OpenBoardHeaderState?) {
                binding.item = item
                binding.requestManager = glide
            }
        }

        private inner class ContentViewHolder(
            private val binding: ItemBoardOpenboardBodyBinding,

            onLongClickContent: (String) -> Boolean,
            onClickTranslate: (String) -> Unit,
        ) : BaseCoroutineViewHolder(binding.root) {

            init {
                AppLog.debug(logTag, "DetailBoardViewHolder init")

                // The text is read at click time, so the listener always uses whatever body the
                // holder was last bound to.
                binding.tvContent.setOnLongClickListener { v ->
                    onLongClickContent(binding.tvContent.text.toString())
                }
                binding.layoutTranslate.tvTranslate.setOnClickListener { v ->
                    onClickTranslate(binding.tvContent.text.toString())
                }
            }

            val itemBinding: ItemBoardOpenboardBodyBinding get() = this.binding

            fun onBindViewHolder(body: OpenBoardWriteState?) {
                binding.item = body
                // translateItem comes from the enclosing adapter, so a translation update reaches
                // this row only when it is rebound, as updateTranslateText does.
                binding.translateItem = translateItem
                // Applies the new bindings at once, so the row is measured with the current text
                // rather than one frame late.
                binding.executePendingBindings()
            }

        }
    }
}
