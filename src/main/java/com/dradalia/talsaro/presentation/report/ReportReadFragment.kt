/*
 * Shows one report post as a read screen: a header, optional video and photo rows, the body with
 * its stat list, optional files and media, and an optional notice-talk row, all in one
 * RecyclerView, next to a comment writer. The activity-scoped ReportReadViewModel drives the
 * screen through events handled in onUiEvent: UpdateData rebuilds the adapter rows, comment events
 * update CommentWriteLayout, and other events open the edit screen, the login screen or a delete
 * dialog, or finish with a result. onViewCreated binds the view model, wires the comment writer
 * and schedule buttons, and hands over the status label map before calling init() on the view
 * model. Clicks in rows and in the comment writer are forwarded back to the view model, and
 * analytics events are logged along the way.
 */
package com.dradalia.talsaro.presentation.report

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBoardReportBodyBinding
import app.databinding.BindingBase
import app.databinding.ItemBoardReportNotifyTalkBinding
import app.databinding.ItemBoardReportStatEachBinding
import app.databinding.ReportReadBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.bindings.BindingImageType
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.popup.GuideConfirmDialog
import com.dradalia.talsaro.presentation.popup.EtiquettePopup
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.widget.PhotoGridState
import com.dradalia.talsaro.presentation.widget.VideoItemState
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import com.dradalia.talsaro.widget.comment.CommentInputData
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.SeparatorViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import com.dradalia.talsaro.presentation.widget.FileItemList
import com.dradalia.talsaro.presentation.widget.MediaItemList
import com.dradalia.talsaro.widget.comment.CommentInputCallback
import com.dradalia.talsaro.widget.comment.CommentScrollController
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLog
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * Hilt entry point, so the fragment can get injected dependencies and Hilt-provided view models.
 */
@AndroidEntryPoint
class ReportReadFragment : HiltReportReadFragment<ReportReadBinding, ReportReadViewModel>() {

    /**
     * activityViewModels() returns the instance scoped to the host activity, so this fragment and
     * anything else in that activity share one ReportReadViewModel.
     */
    override val viewModel: ReportReadViewModel by activityViewModels()

    override val recyclerView: RecyclerView get() = binding.rvContent
    /**
     * Created lazily on first access, and the same instance is kept for the fragment's lifetime.
     */
    override val adapter: ReportReadAdapter by lazy { ReportReadAdapter() }

    override val attachedBoardFileType = 1
    override val attachedCommentFileType = 4
    override val commentTbId: String = "report"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ReportReadBinding
        get() = ReportReadBinding::inflate

    override fun deleteCommentAttachedKage() = binding.layoutCommentWrite.deleteKageAll()

    /**
     * Returns null once the activity is finishing, so callers get nothing instead of reading the
     * writer layout of a closing screen.
     */
    override val commentInputData: CommentInputData?
        get() {
            if (isFinishing()) return null
            return binding.layoutCommentWrite.commentInputData
        }

    override val commentWriteLayout: CommentWriteLayout get() = binding.layoutCommentWrite

    override fun initCommentView() {
        // The hard cast throws ClassCastException if the host is not a TemplateAppCompatActivity,
        // while the safe cast passes a null file manager when the host is not a
        // ReadViewPagerBaseActivity.
        binding.layoutCommentWrite.init(requireActivity() as TemplateAppCompatActivity, (requireActivity() as? ReadViewPagerBaseActivity)?.attachedFileManager, getScreenName(),
                object : CommentScrollController {
                    override fun setScrollControl(isLock: Boolean) {
                        // Inverts the flag: locking scroll turns swipe-to-refresh off, and
                        // unlocking turns it back on.
                        binding.viewModel?.enabledSwipeRefresh(!isLock)
                    }

                    override fun setTouchControlView(view: View) = this@ReportReadFragment.setTouchControlView(view)
                })

        binding.layoutCommentWrite.addCommentFunctionListener(object : CommentInputCallback {
            override fun hideKeyboard() {
                binding.viewModel?.onFocusCommentText(false)
            }

            override fun showKeyboard() {
                binding.viewModel?.onFocusCommentText(true)
            }

            override fun onClickWrite(commentInputData: CommentInputData) {
                    // The callback's Boolean decides which analytics are logged: true is logged as
                    // a scheduled comment, false as an immediate send plus a screen-level report
                    // event.
                    onClickWriteComment(true,
                            commentInputData.contents, commentInputData.videoInfo, commentInputData.imageInfos, commentInputData.documentInfo) {
                        if (it) AnalyticsTrackers.trackEvent("comment", "schedule", "report")
                        else {
                            AnalyticsTrackers.trackEvent("comment", "send", "report")
                            AnalyticsTrackers.reportEvent(getScreenName(), "알림장_내용_댓글전송")
                        }
                    }
            }

            override fun onClickScheduled(selected: Boolean) {
                binding.viewModel?.onClickBtnScheduledComment(selected)
            }

            override fun onClickScheduledChange() {
                // Always passes true, so changing a schedule works like selecting the scheduled
                // button again.
                binding.viewModel?.onClickBtnScheduledComment(true)
            }

            override fun onClickPhoto(photoItemSelected: Int, photoItems: ArrayList<ImageInfo>) {
            }

            override fun onClickVideo(videoInfo: VideoInfo) {
            }

            override fun onClickDocument(documentInfo: FileInfo) {
            }

        })
        binding.layoutCommentWrite.updateCommentAttached()

        // Any touch on the list turns swipe-to-refresh back on. Returning false does not consume
        // the event, so scrolling and item clicks still get it.
        recyclerView.setOnTouchListener { v, event ->
            binding.viewModel?.enabledSwipeRefresh(true)
            false
        }
    }

    override fun disableScheduleComment(isOnSite: Boolean, isCannotSchedule: Boolean) {
        // The etiquette popup appears only when both flags are true. In every other case this
        // override does nothing.
        if (isOnSite && isCannotSchedule) {
            AnalyticsTrackers.trackEvent("popup", "view", "manner | notice")
            EtiquettePopup.showParentDialog(requireActivity())
        }
    }

    /**
     * Always returns true to the caller, whether or not the edit goes ahead. The analytics event
     * is sent only when the view model's callback reports true.
     */
    override fun menuEditPost(): Boolean {
        viewModel.onClickMenuEdit {
            if (it) AnalyticsTrackers.trackEvent("scheduleDetail", "edit", "report")
        }
        return true
    }

    /**
     * Unlike menuEditPost, the Boolean returned here comes from the view model. The three strings
     * are the warning, confirm and scheduled-delete texts, resolved here because the view model
     * has no resources.
     */
    override fun menuDeletePost(): Boolean = viewModel.onClickMenuDelete(getString(R.string.delete_warning_report), getString(R.string.delete_cornfirm_msg), getString(R.string.ask_delete_scheduled), true) {
        if (it) AnalyticsTrackers.trackEvent("scheduleDetail", "delete", "report")
    }

    private fun bindAdapterItems(header: ReportItemViewModel, video: VideoItemState?, photo: PhotoGridState?, body: ReportState,
                                 files: FileItemList?, material: MediaItemList?, showNoticeTalk: Boolean) {
        adapter.init(header, video, photo, body, files, material, showNoticeTalk)
    }

    override fun updateTranslateText() {
        // view type 3 is the report body, which shows the translated text
        adapter.getFirstPositionByType(3).takeIf { it != -1 }?.let {
            // Only the body row is rebound, so its ContentViewHolder reads translateItem again
            // without redrawing the other rows.
            adapter.notifyItemChanged(it)
        }
    }

    inner class ReportReadAdapter : PostReadAdapter() {

        /**
         * Rebuilds the row list in a fixed order of view types: header 0, video 1, photo 2, body
         * 3, files 4, material 7, notice talk 10. For example, with no video and no files and
         * showNoticeTalk false, the rows are types 0, 2, 3, 7. Header and body are always present,
         * so position 0 is always the header.
         */
        fun init(header: ReportItemViewModel, video: VideoItemState?, photo: PhotoGridState?, body: ReportState, files: FileItemList?, material: MediaItemList?, showNoticeTalk: Boolean) {
            items.clear()
            items.add(TypedItem(0, header))
            video?.let { items.add(TypedItem(1, it)) }
            photo?.let { items.add(TypedItem(2, it)) }
            items.add(TypedItem(3, body))
            files?.let { items.add(TypedItem(4, it)) }
            material?.let { items.add(TypedItem(7, it)) }
            if(showNoticeTalk) {
                // The notice-talk row carries no payload, only its view type.
                items.add(TypedItem(10))
            }
            // A full refresh rebinds every row, because the list may have changed length and
            // order.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                // Types 0 and 3 use the holders created below. Other types, except 8 and 10, are
                // bound by PostReadAdapter.
                0 -> (holder as ReportHeaderViewHolder).onBindViewHolder(glideRequestManager, getItem(position) as? ReportItemViewModel)
                3 -> (holder as ContentViewHolder).onBindViewHolder(getItem(position) as? ReportState)
                // Converts 16 dp to pixels. For example, at density 2.625 that is 42.0, rounded to
                // 42 px.
                8 -> (holder as SeparatorViewHolder).onBindViewHolder((16 * DeviceUtil.density).roundToInt(), getColor(R.color.white))
                10 -> (holder as SpacerViewHolder).onBindViewHolder()
                else -> super.onBindViewHolder(holder, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                when (viewType) {
                    // The unread-alarm callback receives hideAlarmEvent from the header holder and
                    // calls it with the view model's answer. The second view model lambda passes
                    // false, which re-enables the button.
                    0 -> ReportHeaderViewHolder(BindingBase.inflate(layoutInflater, parent, false),
                            onClickUnreadAlarm = { hideAlarmEvent ->
                                viewModel.onClickUnreadAlarm({ isUnread, whoAmI, lastDate ->
                                    hideAlarmEvent(isUnread)
                                    if (isUnread) AnalyticsTrackers.trackEvent("memoDetail", "click", "unread|mb_1:$whoAmI")
                                    else {
                                        AnalyticsTrackers.trackEvent("memoDetail", "click", "read|mb_1:$whoAmI")
                                        // When no one is unread, a toast shows the last read date
                                        // and time followed by the read label.
                                        showToast(DateFormatUtil.format(lastDate, R.string.date_short_yMd, R.string.time_short) + " " + getString(R.string.read))
                                    }
                                }, {
                                    hideAlarmEvent(false)
                                })
                            },
                            onClickWeather = {
                                showToast(it)
                            })
                    // Long-press and translate callbacks both receive the body text and hand it to
                    // the view model. Translate also logs an analytics event first.
                    3 -> ContentViewHolder(ItemBoardReportBodyBinding.inflate(layoutInflater, parent, false),
                            onLongClickContent = {
                                viewModel.onLongClickContent(it)
                            },
                            onClickTranslate = {
                                AnalyticsTrackers.trackEvent("Translate", "Click", "report")
                                viewModel.apiTranslate(it)
                            })
                    10 -> SpacerViewHolder(ItemBoardReportNotifyTalkBinding.inflate(layoutInflater, parent, false))
                    else -> super.onCreateViewHolder(parent, viewType)
                }

        private inner class SpacerViewHolder(itemBinding: ItemBoardReportNotifyTalkBinding) : BaseCoroutineViewHolder(itemBinding.root) {
            fun onBindViewHolder() {
            }
        }

        /**
         * Listeners are attached once per holder in init, but they read tvContent's text at click
         * time, so after recycling they use whatever item is currently bound.
         */
        private inner class ContentViewHolder(private val binding: ItemBoardReportBodyBinding,
                                      onLongClickContent: (content: String) -> Boolean,
                                      onClickTranslate: (content: String) -> Unit) : BaseCoroutineViewHolder(binding.root) {
            /**
             * Each body holder owns its own StatAdapter, which shows the report's stat entries in
             * a nested vertical list.
             */
            private val statAdapter = StatAdapter()

            init {
                binding.tvContent.setOnLongClickListener {
                    onLongClickContent(binding.tvContent.text.toString())
                }
                binding.layoutTranslate.tvTranslate.setOnClickListener {
                    onClickTranslate(binding.tvContent.text.toString())
                }

                binding.rvReportStat.adapter = statAdapter
                binding.rvReportStat.layoutManager = LinearLayoutManager(requireContext())
            }

            fun onBindViewHolder(item: ReportState?) {
                binding.item = item
                binding.translateItem = translateItem
                binding.stat = item?.stat

                item?.run {
                    // A minimum board height applies only when the report has no attached data.
                    // Otherwise it is reset to 0, which matters because holders are recycled
                    // between items.
                    if (!isAttachedData) {
                        AppLog.d(logTag, "[report] boardMinHeight:$boardMinHeight")
                        binding.layoutBoard.minimumHeight = boardMinHeight
                    } else
                        binding.layoutBoard.minimumHeight = 0
                    var p = 0
                    // The carnation image is hidden first and shown again only for a parent author
                    // during the teachers' day session, so a recycled holder does not keep the
                    // decoration.
                    binding.imgCarnationBg.visibility = View.GONE
                    if (authorIsParent && isSessionTeachersDay) {

                        binding.layoutBoard.setBackgroundColor(UIExtension.getCompatColor(this@ReportReadFragment, R.color.bg_carnation))
                        binding.imgCarnationBg.setImageResource(R.drawable.teachersday_img)
                        binding.imgCarnationBg.visibility = View.VISIBLE

                        // Padding around the text is 8 dp in that case, for example 24 px at
                        // density 3.0, and 0 otherwise.
                        p = (8 * DeviceUtil.density).roundToInt()
                    }
                    binding.tvContent.setPadding(p, p, p, p)

                    // A null stat or an empty stat list both clear the nested adapter. Only a
                    // non-empty list replaces its items.
                    item.stat?.let {
                        if (it.statList.isNotEmpty()) {
                            statAdapter.init(it.statList)
                        } else {
                            statAdapter.clear()
                        }
                    } ?: statAdapter.clear()
                    // StatAdapter.init and clear do not notify, so this single call refreshes the
                    // nested list in every case.
                    statAdapter.notifyDataSetChanged()
                }
                // Applies pending data-binding changes now instead of on the next frame, so the
                // row measures with its new content.
                binding.executePendingBindings()
            }

            inner class StatAdapter : PostReadAdapter() {
                fun init(statList: ArrayList<ReportStatListViewModel.StatItem>) {
                    items.clear()
                    // Every stat entry uses view type 16, and onCreateViewHolder ignores viewType,
                    // so all rows are StatViewHolders.
                    items.addAll(statList.map { TypedItem(16, it) })
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder as StatViewHolder).onBindViewHolder(getItem(position) as? ReportStatListViewModel.StatItem)
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                        StatViewHolder(ItemBoardReportStatEachBinding.inflate(layoutInflater, parent, false))

                inner class StatViewHolder(private val binding: ItemBoardReportStatEachBinding) : RecyclerView.ViewHolder(binding.root) {
                    fun onBindViewHolder(item: ReportStatListViewModel.StatItem?) {
                        binding.item = item
                        binding.executePendingBindings()
                    }
                }
            }
        }

        /**
         * The header holder gets two callbacks from the adapter: one that runs the unread-alarm
         * flow and one that shows the weather tip.
         */
        private inner class ReportHeaderViewHolder(val binding: BindingBase,
                                       private val onClickUnreadAlarm: (hideEvent: (isUnread: Boolean) -> Unit) -> Unit,
                                       private val onClickWeather: (tip: String) -> Unit) : BaseCoroutineViewHolder(binding.root) {
        init {
            binding.tvAlarm.setOnClickListener {
                // The callback passed in disables the alarm button and greys its text when someone
                // has not read yet, and enables it otherwise.
                onClickUnreadAlarm({ hasUnreadPerson ->
                    if (hasUnreadPerson) {
                        binding.tvAlarm.isEnabled = false
                        binding.tvAlarm.setTextColor(UIExtension.getCompatColor(this@ReportReadFragment, R.color.gray_3))

                    } else
                        binding.tvAlarm.isEnabled = true
                })
            }
        }

        /**
         * Sets the image loader and image option before the item, so bindings that load images
         * have them when the item is applied.
         */
        fun onBindViewHolder(imageLoader: RequestManager, item: ReportItemViewModel?) {
            binding.requestManager = imageLoader
            binding.imageOption = BindingImageType.INSTANCE
            binding.item = item

            item?.run {
                // The writer name is shortened by StringUtil.toEllipsizedMiddleOfName using a
                // length limit read from the app's integer resources.
                val limitLenWriter = MyApp.get().resources.getInteger(R.integer.limit_len_writer)
                binding.tvWriterName.text = StringUtil.toEllipsizedMiddleOfName(writerName, limitLenWriter)
                // The click listener is set again on every bind, so the tip always comes from the
                // currently bound item's weatherText.
                binding.ivWeather.setOnClickListener {
                    onClickWeather(weatherText)
                }
            }
        }
    }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before any binding or view model setup if the activity is already finishing.
        if (isFinishing()) return

        // Bound before initCommentView, whose callbacks read binding.viewModel through null-safe
        // calls.
        binding.viewModel = viewModel
        initCommentView()
        binding.layoutScheduleEdit.run {
            btnCancelScheduled.setOnClickListener {
                viewModel.onClickCancelSchedule(false) { AnalyticsTrackers.trackEvent("scheduleDetail", "cancel", "report") }
            }
            btnSendNow.setOnClickListener {
                viewModel.onClickScheduleSendNow("report") { AnalyticsTrackers.trackEvent("scheduleDetail", "send", "report") }
            }
        }

        // Copies the label map into a HashMap<Any, Any> for the view model, and does so before
        // init() is called.
        viewModel.setCategoryItem(HashMap<Any, Any>(createCategoryItems()))
        viewModel.init()

        // Schedule pages and normal pages are tracked under different setTiaraPage names.
        if (viewModel.isSchedulePage()) setTiaraPage("reportScheduleDetail", "report")
        else setTiaraPage("reportDetail", "report")
    }

    // Maps status keys of a report to their display labels.
    private fun createCategoryItems(): HashMap<Any, String> {
        // Labels come from string arrays by position, so each array needs enough entries for the
        // indices used below: four for meal and shit, five for sleep, three for sleepNew, two for
        // cut and boolean. Fewer entries throws ArrayIndexOutOfBoundsException.
        val status = resources.getStringArray(R.array.meal_status)
        val shit = resources.getStringArray(R.array.shit_status)
        val sleep = resources.getStringArray(R.array.sleep_status)
        val sleepNew = resources.getStringArray(R.array.sleep_new_status)
        val temp = resources.getStringArray(R.array.cut_status)
        val boolean = resources.getStringArray(R.array.boolean_status)
        // Keys have mixed types, so the string "True" and the Boolean true are different entries,
        // as are the Ints 1 to 3.
        return hashMapOf<Any, String>().apply {
            put("bad", getString(R.string.feeling_bad))
            put("average", getString(R.string.feeling_normal))
            put("good", getString(R.string.feeling_good))
            put("normal", getString(R.string.temp_normal))
            put("slight", getString(R.string.temp_low))
            put("high", getString(R.string.temp_high))
            put("bath", getString(R.string.bath))
            put("shower", getString(R.string.shower))
            put("fixed", status[0])
            put("more", status[1])
            put("less", status[2])
            put("none", status[3])
            // A second put for the same key replaces the first, so "average" ends up mapped to
            // shit[0], not the normal-feeling label.
            put("average", shit[0])
            put("hard", shit[1])
            put("watery", shit[2])
            put("diarrhea", shit[3])
            put("cut", temp[0])
            put("ok", temp[1])
            put("True", boolean[0])
            put("False", boolean[1])
            put("no_sleep", sleep[0])
            put("below_1", sleep[1])
            put("1_to_1.5", sleep[2])
            put("1.5_to_2", sleep[3])
            put("over_2", sleep[4])
            put("sleep_well", sleepNew[0])
            put("sleep_hardly", sleepNew[1])
            put("sleep_late", sleepNew[2])
            put(1, getString(R.string.swim))
            put(2, getString(R.string.only_shawer))
            // The Int 3 and the Boolean false share the same outdoor_x label.
            put(3, getString(R.string.outdoor_x))
            put(true, getString(R.string.outdoor_o))
            put(false, getString(R.string.outdoor_x))
        }
    }

    /**
     * Turns swipe-to-refresh on for this screen. The comment writer and list touches then switch
     * it on and off at runtime.
     */
    override val swipeRefreshEnabled = true

    override suspend fun onUiEvent(event: BaseViewModel.ViewEvent) {
        // The base class handles the event first. Events not matched below are left to that
        // handling alone.
        super.onUiEvent(event)

        when (event) {
            is ReportReadViewModel.UpdateData -> bindAdapterItems(event.header, event.video, event.photo, event.body, event.files, event.material, event.showNoticeTalk)
            is ReportReadViewModel.InitUICommentLayout -> binding.layoutCommentWrite.initUICommentLayout(event.isCommentVisible, event.selectedScheduledButton,
                    event.isScheduledButtonVisible, event.isAttachedVideo, event.isAttachedPhoto, event.isAttachedDocument)
            is ReportReadViewModel.UpdateUICommentLayout -> binding.layoutCommentWrite.commentEtiquetteVisible(event.commentEtiquetteVisible)
            is ReportReadViewModel.ModifyContent -> {
                // This return leaves onUiEvent entirely when the view is detached, so no edit
                // screen is launched.
                if (!isAttachedView()) return
                launchPostModifyActivity(createWriteIntent(event.reportItem, event.isPastReport))
            }
            is ReadViewPagerBaseViewModel.ShowEtiquettePopupReselect -> showEtiquetteReselect(event.scheduleCalendar, "manner | noticeTime")
            is ReportReadViewModel.ReportDismissedEvent -> navigateToLogin()
            is ReportReadViewModel.BackPressed -> finishWithReport(event.reportItem)

            is ReadViewPagerBaseViewModel.UpdateCommentPhotos -> binding.layoutCommentWrite.onAttachedPhotos(event.imageInfos)
            is ReadViewPagerBaseViewModel.UpdateCommentVideo -> binding.layoutCommentWrite.onAttachedVideo(event.videoInfo)
            is ReadViewPagerBaseViewModel.UpdateCommentDocument -> binding.layoutCommentWrite.onAttachedDocument(event.fileInfo)
            is ReadViewPagerBaseViewModel.Cancelled -> GuideConfirmDialog.Builder().with(requireContext())
                    .title(R.string.popup_delete_report_title)
                    .setCenterTitleGravity(true)
                    .description(R.string.popup_delete_report_description)
                    .setCenterDescriptionGravity(true)
                    .guideLayoutBackgroundColor(R.color.n20)
                    .guideTitleTextColor(R.color.r500)
                    .guideTitle(R.string.popup_delete_caution)
                    .guideContentsTextColor(R.color.n200)
                    .guideContent(getString(R.string.popup_delete_report_caution_description1), CenterTermManager.getInstance().getTextChildToMember(getString(R.string.popup_delete_report_caution_description2)))
                    .buttonHorizontal(true)
                    .useDim(true)
                    .cancel(R.string.cancel)
                    .confirm(R.string.delete_post) { viewModel.deletePost() }
                    .confirmBackgroundColor(R.color.r500)
                    .build().show()
        }
    }

    private fun finishWithReport(reportModel: ReportModel) {
        // Does nothing once the view is detached, so no result is set and the screen is not
        // closed.
        if (!isAttachedView()) return

        val intent = Intent()
        // The result carries the post id as a Long and the comment count under "num_commnet", the
        // key as written here.
        intent.putExtra("wr_id", reportModel.id.toLong())
        intent.putExtra("num_commnet", reportModel.comments)
        activity?.intent?.extras?.run {
            // When the screen was opened from a notification, shown by a "notification_id" extra,
            // the isEntrancePush preference is set to true. KTX edit applies the change
            // asynchronously.
            if (containsKey("notification_id")) {
                KidsPreferences.getInstance().edit {
                    putBoolean("isEntrancePush", true)
                }
            }
        }
        // read_by_me is added only when the model has a value for it.
        reportModel.read_by_me?.let {
            intent.putExtra("read_by_me", it)
        }
        // Sets result code 304 before going back, so the previous screen receives the extras.
        requireActivity().setResult(304, intent)
        onBackPressed()
    }

    private fun navigateToLogin() {
        if (!isAttachedView()) return

        // Starts the login screen and then finishes the current activity, so back navigation does
        // not return to this report.
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        requireActivity().finish()
    }

    /**
     * The edit screen gets the report serialized with toJson under "board_item", plus the
     * past-report flag.
     */
    private fun createWriteIntent(reportModel: ReportModel, isPastReport: Boolean): Intent =
            Intent(requireContext(), ReportWriteActivity::class.java).apply {
                putExtra("board_item", reportModel.toJson())
                putExtra("pastReport", isPastReport)
            }

    companion object {
        /**
         * Creates the fragment with no arguments. State comes from the shared activity view model.
         */
        fun newInstance(): ReportReadFragment {
            return ReportReadFragment()
        }
    }
}
