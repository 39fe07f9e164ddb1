/*
 * Shows a read-only education topic screen whose content arrives as UI events from a view model
 * scoped to the host activity. onViewCreated sets up the comment bar, toolbar and data binding,
 * then calls viewModel.init. Events reach onUiEvent after the base class handles them: UpdateData
 * rebuilds the adapter's typed item list, ModifyContent opens the write screen with an intent, and
 * InitUICommentLayout configures the comment bar. The inner adapter builds and binds the header
 * and body rows itself and passes every other view type to PostReadAdapter.
 */
package com.dradalia.talsaro.presentation.education

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BoardEducationTopicBodyBinding
import app.databinding.BoardEducationTopicHeaderBinding
import app.databinding.EducationTopicReadBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.extension.bindings.BindingImageType
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment
import com.dradalia.talsaro.presentation.widget.FileItemList
import com.dradalia.talsaro.presentation.widget.MediaItemList
import com.dradalia.talsaro.presentation.widget.PhotoGridState
import com.dradalia.talsaro.presentation.widget.VideoItemState
import com.dradalia.talsaro.widget.comment.CommentInputCallback
import com.dradalia.talsaro.widget.comment.CommentInputData
import com.dradalia.talsaro.widget.comment.CommentScrollController
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class EducationTopicReadFragment : EducationFragmentBase<EducationTopicReadBinding, EducationTopicReadViewModel>() {

    override val viewModel: EducationTopicReadViewModel
        get() = viewModelDelegate

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EducationTopicReadBinding
        get() {
        return EducationTopicReadBinding::inflate
    }

    override val commentWriteLayout: CommentWriteLayout
        get() = binding.layoutCommentWrite

    override val recyclerView: RecyclerView
        get() = recyclerViewDelegate

    /**
     * activityViewModels ties the instance to the host activity, so it survives recreation of this
     * fragment and is shared with other fragments of that activity that ask for the same type.
     */
    private val viewModelDelegate by activityViewModels<EducationTopicReadViewModel>()
    /**
     * Reads binding on every access, so it is only usable while the fragment's view exists.
     */
    private val recyclerViewDelegate: RecyclerView get() = binding.rvContent

    /**
     * Lazy, so the fragment keeps one adapter that is created on first access and kept across view
     * recreation.
     */
    private val adapterDelegate by lazy { ActivityReportReadAdapter() }

    /**
     * Given to the base class through attachedBoardFileType.
     */
    private val attachedFileType = 3


    override fun initCommentView() {
        binding.apply {
            // When the comment layout takes scroll control, swipe-to-refresh is turned off, and it
            // is turned back on when control is released.
            layoutCommentWrite.init(requireActivity() as TemplateAppCompatActivity, commentScrollController = object : CommentScrollController {
                override fun setScrollControl(control: Boolean) {
                    viewModel?.enabledSwipeRefresh(!control)
                }

                override fun setTouchControlView(view: View) {
                    this@EducationTopicReadFragment.setTouchControlView(view)
                }
            })

            layoutCommentWrite.addCommentFunctionListener(object : CommentInputCallback {
                override fun onClickWrite(commentInputData: CommentInputData) {}
                override fun onClickPhoto(index: Int, imageList: java.util.ArrayList<ImageInfo>) {}
                override fun onClickVideo(videoInfo: VideoInfo) {}
                override fun onClickDocument(fileInfo: FileInfo) {}
                // Passes the toggle state straight to the view model.
                override fun onClickScheduled(control: Boolean) {
                    viewModel?.onClickBtnScheduledComment(control)
                }

                // A change request always passes true, so the scheduled option is treated as
                // selected again.
                override fun onClickScheduledChange() {
                    viewModel?.onClickBtnScheduledComment(true)
                }

                override fun hideKeyboard() {}
                override fun showKeyboard() {}
            })
        }
    }

    /**
     * The view model gets the warning title, the confirm message and an empty third string, and
     * its Boolean is returned unchanged to the base menu handling.
     */
    override fun menuDeletePost(): Boolean {
        return viewModel.onClickMenuDelete(
            getString(com.dradalia.talsaro.StringRes.delete_warning_activity_report),
            getString(com.dradalia.talsaro.StringRes.activity_report_delete_cornfirm_msg), ""
        )
    }

    override fun menuEditPost(): Boolean {
        return viewModel.onClickMenuEdit()
    }


    /**
     * super runs first so shared events are handled by the base class before the three event types
     * specific to this screen.
     */
    override suspend fun onUiEvent(uiEvent: BaseViewModel.ViewEvent) {
        super.onUiEvent(uiEvent)

        if (uiEvent is EducationTopicReadViewModel.ModifyContent) {
            // Returns early when the view is not attached, because createWriteIntent calls
            // requireContext, which throws when the fragment has no context.
            if (!isAttachedView()) return

            // The event's programItem becomes the reportModel argument and is stored under the
            // "item" extra.
            launchPostModifyActivity(createWriteIntent(uiEvent.wrId, uiEvent.activityModel, uiEvent.programItem))
        } else if (uiEvent is EducationTopicReadViewModel.UpdateData) {
            bindContent(
                uiEvent.header,
                uiEvent.body,
                uiEvent.video,
                uiEvent.photo,
                uiEvent.files,
                uiEvent.material
            )
        } else if (uiEvent is EducationTopicReadViewModel.InitUICommentLayout) {
            binding.layoutCommentWrite.initUICommentLayout(
                uiEvent.isCommentVisible,
                uiEvent.selectedScheduledButton,
                uiEvent.isScheduledButtonVisible,
                uiEvent.isAttachedVideo,
                uiEvent.isAttachedPhoto,
                uiEvent.isAttachedDocument
            )
        }
    }

    /**
     * "wr_id" is always set and "jsonActivityModel" only when a model is given. "item" is always
     * put, so when reportModel is null the extra exists with a null value.
     */
    private fun createWriteIntent(
        wrId: Long,
        activityModel: ActivityModel?,
        reportModel: ActivityReportModel?
    ): Intent {
        val intent = Intent(requireContext(), EducationTopicWriteActivity::class.java)
        intent.putExtra("wr_id", wrId)

        if (activityModel != null) {
            intent.putExtra("jsonActivityModel", activityModel.toJson())
        }

        intent.putExtra("item", reportModel?.toJson())
        return intent
    }


    /**
     * The order matters: nothing is set up when the activity is finishing, and the comment layout
     * is initialised before viewModel.init starts producing events for it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isFinishing()) return

        initCommentView()

        viewModel.updateToolbar(
            StringRes.lesson_details,
            ColorRes.tool_bar_font_common,
            ColorRes.tool_bar_background1,
            DrawableRes.btn_title_back_xml
        )
        // Exposes the view model to the layout's data binding expressions.
        binding.viewModel = viewModel
        viewModel.init()
    }

    private fun bindContent(
        header: WriterInfoState,
        body: ProgramReportItemState,
        video: VideoItemState?,
        photos: PhotoGridState?,
        files: FileItemList?,
        material: MediaItemList?
    ) {
        // Goes through the adapter property, which returns the lazily created adapterDelegate.
        adapter.init(header, body, video, photos, files, material)
    }

    override val adapter: ActivityReportReadAdapter
        get() = adapterDelegate

    override val attachedBoardFileType: Int
        get() = attachedFileType

    // View types: 0 header, 3 body, 1 video, 2 photos, 4 files, 7 material
    inner class ActivityReportReadAdapter : PostReadAdapter() {

        /**
         * Clears and rebuilds the whole list in a fixed order. Header and body come first, then
         * video and photos only when they are non-null, and files and material are always added.
         * For example, with video null and photos present the view types are 0, 3, 2, 4, 7, which
         * makes five rows.
         */
        fun init(
            header: WriterInfoState,
            body: ProgramReportItemState,
            video: VideoItemState?,
            photos: PhotoGridState?,
            files: FileItemList?,
            material: com.dradalia.talsaro.presentation.widget.MediaItemList?
        ) {
            items.clear()

            items.add(TypedItem(0, header))
            items.add(TypedItem(3, body))

            video?.let {
                items.add(TypedItem(1, video))
            }
            photos?.let {
                items.add(TypedItem(2, photos))
            }

            // Added even when files is null, so the row exists and holds a null payload for the
            // base adapter to bind.
            items.add(TypedItem(4, files))

            items.add(TypedItem(7, material))

            // Redraws every row, since the whole list was replaced.
            notifyDataSetChanged()
        }

        /**
         * Only header (0) and body (3) holders are created here, and every other type comes from
         * PostReadAdapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> {
                    val binding = BoardEducationTopicHeaderBinding.inflate(layoutInflater, parent, false)
                    HeaderViewHolder(binding)
                }
                3 -> {
                    val binding = BoardEducationTopicBodyBinding.inflate(layoutInflater, parent, false)
                    // The long-click handler sends the text to viewModel.onLongClickContent, and
                    // its Boolean decides whether the click is consumed.
                    BodyViewHolder(binding) {
                        viewModel.onLongClickContent(it)
                    }
                }
                else -> {
                    super.onCreateViewHolder(parent, viewType)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewType = getItemViewType(position)
            // The is-checks guard against a holder of another class. On a mismatch nothing is
            // bound for types 0 and 3.
            when (viewType) {
                0 -> {
                    if (holder is HeaderViewHolder) {
                        // as? gives null when the payload is not a WriterInfoState, and the header
                        // binding then receives a null item.
                        holder.onBindViewHolder(glideRequestManager, getItem(position) as? WriterInfoState)
                    }
                }
                3 -> {
                    if (holder is BodyViewHolder) {
                        holder.onBindViewHolder(getItem(position) as? ProgramReportItemState)
                    }
                }
                else -> {
                    super.onBindViewHolder(holder, position)
                }
            }
        }

        /**
         * Sets the Glide request manager, the image option and the item on the header layout's
         * data binding.
         */
        private inner class HeaderViewHolder(val itemBinding: BoardEducationTopicHeaderBinding) : BaseCoroutineViewHolder(itemBinding.root) {

            fun onBindViewHolder(requestManager: RequestManager, item: WriterInfoState?) {
                itemBinding.requestManager = requestManager
                itemBinding.imageOption = BindingImageType.INSTANCE
                itemBinding.item = item
            }
        }
        private inner class BodyViewHolder(private val binding: BoardEducationTopicBodyBinding, private val onLongClickListener: (String)-> Boolean) : BaseCoroutineViewHolder(binding.root) {

            /**
             * The listener is attached once per holder, so it stays when the holder is recycled.
             * It reads the text shown at click time, not a stored item.
             */
            init {
                binding.tvContent.setOnLongClickListener { handleLongClick(it) }
            }

            private fun handleLongClick(v: View): Boolean {
                // Relies on tvContent being a TextView, and the cast throws otherwise.
                return onLongClickListener((v as TextView).text.toString())
            }

            fun onBindViewHolder(item: ProgramReportItemState?) {

                // boardMinHeight applies only when isAttachedData is explicitly false. A null item
                // or true resets the height to 0, so a recycled holder does not keep the earlier
                // minimum.
                if (item?.isAttachedData == false) {
                    binding.layoutRoot.minimumHeight = boardMinHeight
                } else {
                    binding.layoutRoot.minimumHeight = 0
                }

                binding.item = item

                // Applies the binding at once, so the row is measured with its new content instead
                // of waiting for the next frame.
                binding.executePendingBindings()

            }
        }
    }


    companion object {
        /**
         * Takes no arguments because all content comes from the activity-scoped view model.
         */
        fun newInstance(): EducationTopicReadFragment {
            return EducationTopicReadFragment()
        }
    }
}
