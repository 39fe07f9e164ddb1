/*
 * Shows a single album post in a RecyclerView with a comment composer below it, and drives both
 * from an AlbumReadViewModel shared with the host activity. The view model sends ViewEvents into
 * onUiEvent, which refreshes the adapter, updates the comment layout, opens other activities or
 * shows dialogs. User actions in the header, the comment layout and the schedule buttons go back
 * to the view model, and most of them also record an analytics event. onViewCreated must set up
 * the binding and the comment view before it calls viewModel.init().
 */
package com.dradalia.talsaro.presentation.album

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.common.primitives.Longs
import com.dradalia.talsaro.DeliveredAlbumListActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.bindings.BindingImageType
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.popup.GuideConfirmDialog
import com.dradalia.talsaro.presentation.popup.EtiquettePopup
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment.PostReadAdapter
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.widget.PhotoGridState
import com.dradalia.talsaro.presentation.widget.VideoItemState
import com.dradalia.talsaro.widget.comment.CommentInputCallback
import com.dradalia.talsaro.widget.comment.CommentInputData
import com.dradalia.talsaro.widget.comment.CommentScrollController
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.FragmentAlbumReadBinding
import app.databinding.ItemBoardAlbumHeaderBinding
import java.util.ArrayList

class AlbumReadFragment : BindingFragment<FragmentAlbumReadBinding, AlbumReadViewModel>() {

    /**
     * Click and touch handlers live here and take the fragment or binding as an argument, because
     * companion members have no fragment instance of their own.
     */
    companion object {
        fun newInstance() = AlbumReadFragment()

        private fun enableSwipeRefreshOnTouch(
            binding: FragmentAlbumReadBinding,
            view: View,
            event: MotionEvent
        ): Boolean {
            // binding.viewModel is nullable, so this does nothing until onViewCreated assigns it.
            binding.viewModel?.enabledSwipeRefresh(true)
            // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls and
            // handles it normally.
            return false
        }

        private fun onCancelScheduleClick(fragment: AlbumReadFragment, view: View) {
            fragment.viewModel.onClickCancelSchedule(true) {
                AnalyticsTrackers.trackEvent(
                    "scheduleDetail",
                    "cancel",
                    "album"
                )
            }
        }

        private fun onSendNowClick(fragment: AlbumReadFragment, view: View) {
            fragment.viewModel.onClickScheduleSendNow("album") {
                AnalyticsTrackers.trackEvent(
                    "scheduleDetail",
                    "send",
                    "album"
                )
            }
        }
    }

    /**
     * activityViewModels scopes the instance to the host activity, so this fragment shares one
     * AlbumReadViewModel with anything else in that activity that asks for the same type.
     */
    override val viewModel by activityViewModels<AlbumReadViewModel>()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlbumReadBinding
        get() = FragmentAlbumReadBinding::inflate

    override val commentTbId: String = "album"

    override val commentWriteLayout: CommentWriteLayout
        get() = binding.layoutCommentWrite
    override val recyclerView: RecyclerView
        get() = binding.rvContent
    override val adapter by lazy { AlbumReadAdapter() }

    override fun updateTranslateText() {
        // Header rows use view type 0 (see AlbumReadAdapter.init), so this finds the post body. A
        // result of -1 means there is no header yet, for example before the first UpdateData, and
        // nothing is redrawn.
        val index = adapter.getFirstPositionByType(0)
        if (index == -1)
            return
        // Rebinding the header makes ItemViewHolder.onBindViewHolder pick up the current
        // translateItem.
        adapter.notifyItemChanged(index)
    }

    override fun disableScheduleComment(isScheduleComment: Boolean, showEtiquette: Boolean) {
        // Only the etiquette flag is acted on here; when it is set, the popup view is logged
        // before the popup opens over the activity.
        if (showEtiquette) {
            AnalyticsTrackers.trackEvent(
                "popup",
                "view",
                "manner"
            )
            EtiquettePopup.showParentDialog(requireActivity())
        }
    }

    override fun initCommentView() {
        with(binding) {
            // The host must be a TemplateAppCompatActivity or the hard cast throws. The
            // attached-file manager is passed only when the host is a ReadViewPagerBaseActivity;
            // any other host gives null.
            layoutCommentWrite.init(
                requireActivity() as TemplateAppCompatActivity,
                (requireActivity() as? ReadViewPagerBaseActivity)?.attachedFileManager,
                getScreenName(),
                object : CommentScrollController {
                    override fun setScrollControl(enabled: Boolean) {
                        // The value is inverted: while the composer holds scroll control,
                        // swipe-to-refresh is off. It comes back when control is released or when
                        // the list is touched (see enableSwipeRefreshOnTouch).
                        viewModel?.enabledSwipeRefresh(!enabled)
                    }

                    override fun setTouchControlView(view: View) {
                        this@AlbumReadFragment.setTouchControlView(view)
                    }
                }
            )
            layoutCommentWrite.addCommentFunctionListener(object : CommentInputCallback {
                override fun showKeyboard() {
                    viewModel?.onFocusCommentText(true)
                }

                override fun hideKeyboard() {
                    viewModel?.onFocusCommentText(false)
                }

                override fun onClickWrite(commentInputData: CommentInputData) {
                    // The callback receives whether the comment was scheduled. A scheduled comment
                    // records only a schedule event, while an immediate send records a send event
                    // plus a screen report.
                    onClickWriteComment(
                        true,
                        commentInputData.contents,
                        commentInputData.videoInfo,
                        commentInputData.imageInfos,
                        commentInputData.documentInfo
                    ) { isScheduled ->
                        if (isScheduled) AnalyticsTrackers.trackEvent(
                            "comment",
                            "schedule",
                            "album"
                        ) else {
                            AnalyticsTrackers.trackEvent(
                                "comment",
                                "send",
                                "album"
                            )
                            AnalyticsTrackers.reportEvent(
                                getScreenName(),
                                "\uc568\ubc94_\ub0b4\uc6a9_\ub313\uae00\uc804\uc1a1"
                            )
                        }
                    }
                }

                override fun onClickScheduledChange() {
                    viewModel?.onClickBtnScheduledComment(true)
                }

                override fun onClickScheduled(isCommentVisible: Boolean) {
                    viewModel?.onClickBtnScheduledComment(isCommentVisible)
                }

                override fun onClickPhoto(position: Int, imageList: ArrayList<ImageInfo>) {}

                override fun onClickVideo(videoInfo: VideoInfo) {}

                override fun onClickDocument(fileInfo: FileInfo) {}
            })
            layoutCommentWrite.updateCommentAttached()

            // Any touch on the list turns swipe refresh back on, undoing a disable made while the
            // comment composer controlled scrolling.
            recyclerView.setOnTouchListener { view, event ->
                enableSwipeRefreshOnTouch(this, view, event)
            }
        }
    }

    /**
     * The data passed back is ignored; only an edit event is recorded.
     */
    override fun menuEditPost() = viewModel.onClickMenuEdit { data ->
        AnalyticsTrackers.trackEvent(
            "scheduleDetail",
            "edit",
            "album"
        )
    }

    /**
     * Passes the delete warning, the confirmation text, the scheduled-delete text and a true flag;
     * the trailing lambda only logs the delete.
     */
    override fun menuDeletePost() = viewModel.onClickMenuDelete(
        getString(R.string.delete_warning_album),
        getString(R.string.delete_cornfirm_msg),
        getString(R.string.ask_delete_scheduled),
        true
    ) {
        AnalyticsTrackers.trackEvent(
            "scheduleDetail",
            "delete",
            "album"
        )
    }

    private fun finishWithResult(model: AlbumModel) {
        // Once the view is detached this skips everything, so a late BackPressed event neither
        // sets a result nor navigates.
        if (!isAttachedView()) return
        val intent = Intent()
        // The id is stored as a Long extra, and the full model is stored as JSON under modify.
        intent.putExtra("wr_id", model.id.toLong())
        intent.putExtra("modify", CommonClass.toJson(model))
        requireActivity().setResult(304, intent)
        // The result is set before going back, so it is already in place if going back closes the
        // activity.
        onBackPressed()
    }

    private fun openDeliveredAlbums(children: ArrayList<Long>) {
        if (!isAttachedView()) return
        // Longs.toArray turns the boxed list into the primitive long array stored under children;
        // an empty list gives an empty array.
        startActivity(
            Intent(requireContext(), DeliveredAlbumListActivity::class.java)
                .putExtra("children", Longs.toArray(children))
        )
    }

    /**
     * The edit screen gets the post id and the current model as JSON; the ModifyContent event
     * passes this intent to launchPostModifyActivity.
     */
    private fun createWriteIntent(wrId: Long, model: AlbumModel) =
        Intent(requireContext(), AlbumWriteActivity::class.java)
            .putExtra("wr_id", wrId)
            .putExtra("board_item", model.toJson())

    private fun setAdapterItems(
        headerItem: AlbumArticleUiState,
        video: VideoItemState?,
        photo: PhotoGridState?
    ) {
        adapter.init(headerItem, video, photo)
    }

    override suspend fun onUiEvent(event: BaseViewModel.ViewEvent) {
        // The base class handles shared events first. The when below covers only album-specific
        // and comment-layout events, and any event it does not match is ignored.
        super.onUiEvent(event)
        when (event) {
            is AlbumReadViewModel.UpdateData -> setAdapterItems(event.header, event.video, event.photo)
            is AlbumReadViewModel.InitUICommentLayout -> {
                with(binding.layoutCommentWrite) {
                    // Applies the visibility and attachment flags computed by the view model to
                    // the composer in one call.
                    initUICommentLayout(
                        event.isCommentVisible,
                        event.selectedScheduledButton,
                        event.isScheduledButtonVisible,
                        event.isAttachedVideo,
                        event.isAttachedPhoto,
                        event.isAttachedDocument
                    )
                }
            }

            is AlbumReadViewModel.UpdateUICommentLayout -> {
                binding.layoutCommentWrite.commentEtiquetteVisible(event.commentEtiquetteVisible)
            }

            is ReadViewPagerBaseViewModel.ShowEtiquettePopupReselect -> {
                showEtiquetteReselect(event.scheduleCalendar, "manner | albumTime")
            }

            is AlbumReadViewModel.GoDeliveredAlbumListActivity -> {
                openDeliveredAlbums(event.children)
            }

            is AlbumReadViewModel.BackPressed -> finishWithResult(event.albumModel)

            is ReadViewPagerBaseViewModel.UpdateCommentPhotos -> {
                binding.layoutCommentWrite.onAttachedPhotos(event.imageInfos)
            }

            is ReadViewPagerBaseViewModel.UpdateCommentVideo -> {
                binding.layoutCommentWrite.onAttachedVideo(event.videoInfo)
            }

            is ReadViewPagerBaseViewModel.UpdateCommentDocument -> {
                binding.layoutCommentWrite.onAttachedDocument(event.fileInfo)
            }

            is AlbumReadViewModel.ModifyContent -> {
                // This return exits onUiEvent entirely, so a ModifyContent that arrives after the
                // view is detached is dropped.
                if (!isAttachedView()) return
                launchPostModifyActivity(createWriteIntent(event.wrId, event.albumModel))
            }

            is ReadViewPagerBaseViewModel.Cancelled -> {
                // Shown for a Cancelled event, this dialog asks the user to confirm before
                // anything is deleted.
                GuideConfirmDialog.Builder()
                    .with(requireContext())
                    .title(R.string.popup_delete_album_title)
                    .setCenterTitleGravity(true)
                    .description(R.string.popup_delete_album_description)
                    .setCenterDescriptionGravity(true)
                    .guideLayoutBackgroundColor(R.color.n20)
                    .guideTitleTextColor(R.color.r500)
                    .guideTitle(R.string.popup_delete_caution)
                    .guideContentsTextColor(R.color.n200)
                    .guideContent(
                        getString(R.string.popup_delete_report_caution_description1),
                        CenterTermManager.getInstance().getTextChildToMember(getString(R.string.popup_delete_album_caution_description2))
                    )
                    .buttonHorizontal(true)
                    .useDim(true)
                    .cancel(R.string.cancel)
                    .confirm(R.string.delete_post) {
                        // Deletion goes to the view model only from the confirm button.
                        viewModel.deletePost()
                    }
                    .confirmBackgroundColor(R.color.r500)
                    .build()
                    .show()
            }


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the host is finishing, this returns before any setup, so no listeners are set and
        // viewModel.init() is not called.
        if (isFinishing()) return
        binding.viewModel = viewModel

        // This runs after binding.viewModel is set because the callbacks inside with(binding)
        // resolve viewModel to binding.viewModel.
        initCommentView()

        with (binding.layoutScheduleEdit) {
            btnCancelScheduled.setOnClickListener {
                onCancelScheduleClick(this@AlbumReadFragment, it)
            }
            btnSendNow.setOnClickListener {
                onSendNowClick(this@AlbumReadFragment, it)
            }
        }

        // Called after the comment layout and schedule buttons are set up, so any events it
        // triggers find those views ready.
        viewModel.init()

        // The analytics page name depends on whether this screen shows a scheduled post.
        if (viewModel.isSchedulePage()) {
            setTiaraPage("albumScheduleDetail", "album")
        } else {
            setTiaraPage("albumDetail", "album")
        }
    }

    inner class AlbumReadAdapter : PostReadAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Only view type 0 gets the album header holder with its three callbacks; video, photo
            // and any other types use PostReadAdapter's holders.
            return if (viewType == 0) ItemViewHolder(ItemBoardAlbumHeaderBinding.inflate(layoutInflater, parent, false),
                onClickSelectedKids = {
                    viewModel.onClickSelectedKids()
                },
                onLongClickContent = { content -> viewModel.onLongClickContent(content) },
                onClickTranslate = {
                    AnalyticsTrackers.trackEvent(
                        "Translate",
                        "Click",
                        "album"
                    )
                    viewModel.apiTranslate(it)
                }
            )
            else super.onCreateViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // getItem is cast with as?, so a header slot holding another type binds null instead
            // of throwing.
            if (getItemViewType(position) == 0) (holder as ItemViewHolder).onBindViewHolder(glideRequestManager, getItem(position) as? AlbumArticleUiState)
            else super.onBindViewHolder(holder, position)
        }

        // View types: 0 header, 1 video, 2 photo grid
        fun init(header: AlbumArticleUiState, video: VideoItemState?, photo: PhotoGridState?) {
            // Clearing first makes each UpdateData replace the list instead of appending to it.
            // The header is always at position 0. With no video but a photo grid, the items become
            // [header, photo], and the grid sits at position 1 with view type 2.
            items.clear()
            items.add(TypedItem(0, header))
            if (video != null)
                items.add(TypedItem(1, video))
            if (photo != null)
                items.add(TypedItem(2, photo))

            // The list can change shape completely, so every row is rebound.
            notifyDataSetChanged()
        }

        private inner class ItemViewHolder(
            private val itemBinding: ItemBoardAlbumHeaderBinding,
            onClickSelectedKids: () -> Unit,
            onLongClickContent: (String) -> Boolean,
            onClickTranslate: (String) -> Unit
        ) : BaseCoroutineViewHolder(itemBinding.root) {

            /**
             * Listeners are set once per holder and read the tvContent text at click time, so they
             * always act on the item bound most recently.
             */
            init {
                itemBinding.layoutSelectedKids.setOnClickListener {
                    onClickSelectedKids.invoke()
                }
                itemBinding.tvContent.setOnLongClickListener {
                    // The callback's Boolean tells Android whether the long press was consumed.
                    return@setOnLongClickListener onLongClickContent.invoke(itemBinding.tvContent.text.toString())
                }
                itemBinding.layoutTranslate.tvTranslate.setOnClickListener {
                    onClickTranslate.invoke(itemBinding.tvContent.text.toString())
                }
            }

            fun onBindViewHolder(glide: RequestManager, item: AlbumArticleUiState?) {
                itemBinding.requestManager = glide
                itemBinding.imageOption = BindingImageType.INSTANCE
                itemBinding.item = item
                // translateItem comes from the enclosing scope, so each header bind shows the
                // current translation state; updateTranslateText relies on this.
                itemBinding.translateItem = translateItem

                // Only an explicit false applies boardMinHeight. For true, or for a null item
                // (where isAttachedData evaluates to null), the minimum resets to 0, so a recycled
                // holder does not keep a stale height.
                if (item?.isAttachedData == false)
                    itemBinding.layoutBoard.minimumHeight = boardMinHeight
                else
                    itemBinding.layoutBoard.minimumHeight = 0
                // Applies the binding changes immediately instead of on the next frame, so the row
                // is measured with its new content.
                itemBinding.executePendingBindings()
            }
        }
    }
}
