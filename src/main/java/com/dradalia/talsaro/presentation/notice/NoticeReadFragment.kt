/*
 * Shows one notice or survey post as a list of rows: a writer and delivery header, the body, and
 * optional poll, video, photo and file rows. The rows come from view-model events handled in
 * onUiEvent. The view model is obtained with activityViewModels, so its state lives as long as the
 * host activity and is shared with anything else in that activity that asks for it the same way.
 * User actions go from the row holders, the more-option sheet and the menu overrides into
 * view-model calls. The view model answers with events that open screens, show dialogs or rebuild
 * rows. Three activity-result launchers turn the results of the screens they open into content
 * reloads, survey refreshes or finishing the host activity with a result code.
 */
package com.dradalia.talsaro.presentation.notice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DeliveredListActivity
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.folder.select.FolderSelectActivity
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.Poll
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.network.model.survey.Selection
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.network.model.survey.Vote
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel.PagerItem.ViewType
import com.dradalia.talsaro.presentation.popup.ChildSelectListener
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.EtiquettePopup
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.presentation.widget.FileItemList
import com.dradalia.talsaro.presentation.widget.PhotoGridState
import com.dradalia.talsaro.presentation.widget.VideoItemState
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.isNullOrZero
import com.dradalia.talsaro.widget.comment.CommentScrollController
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.DetailPollItemViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.ItemBoardNoticePollBinding
import app.databinding.FragmentNoticeReadBinding
import app.databinding.ItemBoardNoticeBodyBinding
import app.databinding.LayoutCompleteSurveyPopupBinding
import app.databinding.NoticeHeaderBinding
import app.databinding.PostSettingDialogBinding
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * Takes its binding type and view-model type from the generic base; the overrides below supply the
 * list, the comment input and the settings the base reads.
 */
class NoticeReadFragment : HiltNoticeReadFragment<FragmentNoticeReadBinding, NoticeReadViewModel>() {

    companion object {
        fun newInstance() = NoticeReadFragment()
    }

    /**
     * Built lazily on first access, so each fragment instance keeps one adapter whose rows are
     * replaced rather than recreated.
     */
    override val adapter: NoticeReadAdapter by lazy { NoticeReadAdapter() }
    override val recyclerView: RecyclerView get() = binding.rvContent

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNoticeReadBinding
        get() = FragmentNoticeReadBinding::inflate
    override val commentWriteLayout: CommentWriteLayout
        get() = binding.layoutCommentWrite
    /**
     * Shared at activity scope, so a recreated fragment gets the same view model and its loaded
     * post back.
     */
    override val viewModel: NoticeReadViewModel by activityViewModels()
    /**
     * Attachment file-type codes handed to the base class for board and comment attachments; the
     * fragment passes them through without reading them.
     */
    override val attachedBoardFileType: Int
        get() = 2
    override val attachedCommentFileType: Int
        get() = 5
    override val commentTbId: String
        get() = "notice"
    override val swipeRefreshEnabled: Boolean
        get() = true

    /**
     * Assigned only inside the posted runnable in showMoreTooltip; reading it before that runnable
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var tooltip: Tooltip

    /**
     * Declared as a property initializer so the launcher is registered while the fragment is being
     * constructed; the isAttachedView guard drops results that arrive after the view is gone.
     */
    private val pinNoticeLauncher = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()){ result ->
        if(!isAttachedView()) return@registerForResult
        when (result.resultCode) {
            Activity.RESULT_OK -> viewModel.loadContent()
            else -> {}
        }
    }

    /**
     * RESULT_OK reloads the post; result code 2 makes the host activity finish with result code
     * 303; any other code is ignored.
     */
    private val folderSelectLauncher = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()){ result ->
        if(!isAttachedView()) return@registerForResult
        when (result.resultCode) {
            Activity.RESULT_OK -> viewModel.loadContent()
            2 -> requireActivity().run {
                setResult(303)
                finish()
            }
            else -> {}
        }
    }
    /**
     * Shared by the delivered list and the participation list. A 304 result carrying data first
     * pushes the returned counts into the view model. Because 304 is not 303, it then also falls
     * through to updateSurvey. Only 303 is passed up to the host activity, which then finishes.
     */
    internal val deliveredLauncher = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) { result ->
        if(!isAttachedView()) return@registerForResult
        val data = result.data
        if (result.resultCode == 304) {
            if (data != null) {
                // Both counts fall back to -1 when the returned intent lacks the extra, and that
                // value is forwarded unchanged.
                val doneCount = data.getIntExtra("read_done", -1)
                val notYet = data.getIntExtra("read_not_yet", -1)
                viewModel.updateDeliveredList(doneCount, notYet)
            }
        }

        if (result.resultCode == 303){
            requireActivity().setResult(result.resultCode)
            requireActivity().finish()
        } else {
            viewModel.updateSurvey()
        }
    }

    /**
     * Stays empty until trackNoticeType runs, then holds "notice" or "survey". It feeds analytics
     * labels and picks the delete-dialog title in menuDeletePost.
     */
    var type = ""

    /**
     * Built on first show, so requireContext must succeed at that moment. Each option dispatches
     * its action first, then dismisses the sheet, then logs the click.
     */
    internal val moreOptionDialog: TouchTrackingBottomSheetDialog by lazy {
        TouchTrackingBottomSheetDialog(requireContext()).apply {
            val itemBinding = PostSettingDialogBinding.inflate(layoutInflater)
            setContentView(itemBinding.root)
            setCanceledOnTouchOutside(true)

            requireActivity().setFinishOnTouchOutside(true)

            itemBinding.tvEditPost.setOnClickListener {
                // Edit goes through the view model, which gets a callback object bound to this
                // fragment for the follow-up.
                viewModel.onClickPostMoreOptionEdit(ScheduleEditOptionAction(this@NoticeReadFragment))
                dismiss()

                AnalyticsTrackers.trackEvent(getTiaraPage(), "click", "moreAction|edit")
            }

            itemBinding.tvSettingPinNotice.setOnClickListener {
                // The pin-setting screen is opened only later, when the SelectedSettingPinNotice
                // event reaches onUiEvent and is passed to openPinNoticeSetting.
                viewModel.apiNoticeReadForPinNoticeSetting()
                dismiss()

                AnalyticsTrackers.trackEvent(getTiaraPage(), "click", "moreAction|settingtIN")
            }

            itemBinding.tvSendAlarm.setOnClickListener {
                // The matching GoSendAlarmActivity event is routed in onUiEvent to
                // handleSendAlarm.
                viewModel.onClickMoreSendAlarm()
                dismiss()

                AnalyticsTrackers.trackEvent(getTiaraPage(), "click", "moreAction|alarm")
            }

            itemBinding.tvSelectFolder.setOnClickListener {
                openFolderSelect()
                dismiss()

                AnalyticsTrackers.trackEvent(getTiaraPage(), "click", "moreAction|folder")
            }
            itemBinding.tvDeletePost.setOnClickListener {
                // The view model gets the already-localized confirmation text rather than a
                // resource id.
                viewModel.onClickPostMoreOptionDelete(getString(StringRes.delete_cornfirm_msg))
                dismiss()

                AnalyticsTrackers.trackEvent(getTiaraPage(), "click", "moreAction|delete")
            }
        }
    }

    /**
     * Builds the result for the caller before leaving. The id is sent as a Long, the comment count
     * is sent only when comments are on, and the whole model goes as JSON under "modify". Result
     * code 304 is set before onBackPressed, so the caller sees it when this screen closes.
     */
    private fun sendResultAndFinish(model: NoticeModel) {
        if(!isAttachedView()) return
        val intent = Intent()
        intent.putExtra("wr_id", model.id.toLong())

        if (model.isCommentOn()) {
            intent.putExtra("num_commnet", model.comments)
        }

        // A null read_by_me is reported as false, so the extra is always present.
        intent.putExtra("read_by_me", model.read_by_me ?: false)
        intent.putExtra("modify", CommonClass.toJson(model))
        requireActivity().setResult(304, intent)
        onBackPressed()
    }

    /**
     * Only the body row (view type 3) shows translated text, so only that row is refreshed; -1
     * means no body row is loaded yet, and nothing is refreshed.
     */
    override fun updateTranslateText() {
        val position = adapter.getFirstPositionByType(3)
        if (position != -1) {
            adapter.notifyItemChanged(position)
        }
    }

    private fun createTooltipConfig():ClosePolicy {
        val builder = ClosePolicy.Builder()
        builder.inside(true) // Close on touching inside the tooltip
        builder.outside(true) // Close on touching outside the tooltip
        builder.consume(false) // Don't consume touch events
        return builder.build()
    }

    /**
     * Inner class, so it reaches the fragment's viewModel, layoutInflater and Glide manager
     * directly. data is lateinit and is set by init or updateSurveyData. Creating or binding a
     * view-type 9 row reads it, so one of those must run before such a row appears.
     */
    inner class NoticeReadAdapter : PostReadAdapter() {
        lateinit var data: NoticeModel
        val imageInfos = ArrayList<ImageInfo>()

        /**
         * Listeners are attached once in init and read itemBinding.item at click time, so after a
         * rebind they act on the newly bound state without being reattached.
         */
        inner class ContentViewHolder(
            private val itemBinding: ItemBoardNoticeBodyBinding,
            onLongClickContent: (v: String?) -> Boolean,
            onClickTranslate: (v: String?) -> Unit,
            onClickCompletedCount: (wrId: Long, isSurveyExpired: Boolean) -> Unit,
            onClickNotCompletedCount: (wrId: Long, isCenterNotice: Boolean, isSurveyExpired: Boolean) -> Unit,
            onClickBtnMore: () -> Unit
        ) : BaseCoroutineViewHolder(itemBinding.root){
            init {
                itemBinding.tvContent.setOnLongClickListener {
                    onLongClickContent(itemBinding.tvContent.text.toString())
                }

                // The completed-count text and its arrow icon share one path, and both require
                // hasPermissionViewParticipantInfo before opening the list.
                itemBinding.tvCompletedCount.setOnClickListener {
                    val item = itemBinding.item
                    if (item != null && item.hasPermissionViewParticipantInfo) {
                        onClickCompletedCount(item.wrId, item.isSurveyExpired)
                    }
                }
                itemBinding.ivCompletedCountMore.setOnClickListener {
                    val item = itemBinding.item
                    if (item != null && item.hasPermissionViewParticipantInfo) {
                        onClickCompletedCount(item.wrId, item.isSurveyExpired)
                    }
                }

                // The not-completed count, unlike the completed one, needs only a bound item and
                // no permission flag.
                itemBinding.tvNotCompletedCount.setOnClickListener {
                    val item = itemBinding.item
                    if (item != null) {
                        onClickNotCompletedCount(item.wrId, item.isCenterNotice, item.isSurveyExpired)
                    }
                }
                itemBinding.ivNotCompletedCountMore.setOnClickListener {
                    val item = itemBinding.item
                    if (item != null) {
                        onClickNotCompletedCount(item.wrId, item.isCenterNotice, item.isSurveyExpired)
                    }
                }

                itemBinding.layoutTranslate.tvTranslate.setOnClickListener {
                    onClickTranslate(itemBinding.tvContent.text.toString())
                }
                itemBinding.ivMore.setOnClickListener {
                    onClickBtnMore()
                }
            }

            // Accepts a null state and just binds null. The tooltip is requested only when the
            // state asks for it. executePendingBindings applies the new values at once instead of
            // on the next frame, so the row measures with current data.
            fun onBindViewHolder(state: NoticeDetailState?){
                itemBinding.item = state
                itemBinding.translateItem = translateItem

                state?.let{
                    if (state.showToolTipForMore){
                        showMoreTooltip(itemBinding.root, itemBinding.ivMore)
                    }
                }

                itemBinding.executePendingBindings()
            }
        }

        /**
         * Header row. A click on the delivered-count area sends the bound notice's id and
         * read_by_parent value to the opener.
         */
        private inner class DeliveredViewHolder(private val itemBinding: NoticeHeaderBinding, private val onClickDeliveredCount : (wrId:Long, readByParent: NoticeModel.ReadConfirm) -> Unit) : BaseCoroutineViewHolder(itemBinding.root){
            init{
                itemBinding.layoutDeliveredCount.setOnClickListener {
                    itemBinding.item?.let{
                        onClickDeliveredCount(it.noticeModel.id, it.noticeModel.read_by_parent)
                    }
                }
            }

            /**
             * The count line is written only when both counts are non-null and their sum is not
             * negative; otherwise the text keeps whatever the layout binding set. For readDone 3
             * and readNotYet 7, total is 10; the full string is notice_unread_count(10, 3), and
             * the notice_read_count(3) part is highlighted. With readDone 0 and readNotYet -1,
             * total is -1 and nothing is written.
             */
            fun onBindViewHolder(glide: RequestManager, item: NoticeWriterInfo?){
                itemBinding.requestManager = glide
                itemBinding.item = item

                item?.let{
                    if(it.readDone != null && it.readNotYet != null) {
                        val readDone = it.readDone?:0
                        val total = (it.readNotYet ?: 0) + readDone
                        if(total >= 0){
                            val colorHighlight: Array<String> = arrayOf(getString(StringRes.notice_read_count, readDone))
                            val strTotal = getString(StringRes.notice_unread_count, total, readDone)
                            val span = StringUtil.makeSpannableString(requireContext(), strTotal,
                                ColorRes.gray_9, ColorRes.transparent, *colorHighlight)
                            itemBinding.tvDeliveredCount.text = span
                        }
                    }
                }
            }
        }

        /**
         * Replaces every row and the image list, then redraws everything. Rows keep a fixed order:
         * header (0), body (3), then, when present, survey (9), video (1), photo (2) and files
         * (4). So a post with photos and files but no survey yields types [0, 3, 2, 4].
         */
        fun init(
            header: NoticeWriterInfo,
            body: NoticeDetailState,
            survey: SurveyNoticeInfo?,
            video: VideoItemState?,
            photo: PhotoGridState?,
            files: FileItemList?,
            images: ArrayList<ImageInfo>?,
            noticeModel: NoticeModel
        ){
            data = noticeModel
            imageInfos.clear()
            images?.let{
                imageInfos.addAll(it)
            }
            items.clear()
            items.add(TypedItem(0, header))
            items.add(TypedItem(3, body))
            survey?.let{
                items.add(TypedItem(9, it))
            }
            video?.let{
                items.add(TypedItem(1, it))
            }
            photo?.let{
                items.add(TypedItem(2, it))
            }
            files?.let{
                items.add(TypedItem(4, it))
            }

            notifyDataSetChanged()
        }

        /**
         * Changes only rows that already exist: a missing body or survey row is never added here,
         * and the survey row is looked at only when survey is non-null. The type-9 bind reads
         * data.survey, so replacing data is what carries the new survey values into that row.
         */
        fun updateSurveyData(body: NoticeDetailState, survey: SurveyNoticeInfo?, noticeModel: NoticeModel){
            this.data = noticeModel

            var position = getFirstPositionByType(3)
            if(position >= 0){
                items[position] = TypedItem(3, body)
                notifyItemChanged(position)
            }

            survey?.let{
                position = getFirstPositionByType(9)
                if(position >= 0){
                    items[position] = TypedItem(9, body)
                    notifyItemChanged(position)
                }
            }
        }

        /**
         * Types 0, 3 and 9 are built here and every other type falls to the base adapter. The
         * type-9 holder gets the NoticeModel held at creation time and the parent flag read at
         * that moment. Later changes to data reach it only through the data.survey argument of
         * each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when(viewType) {
                0 -> DeliveredViewHolder(
                    NoticeHeaderBinding.inflate(layoutInflater, parent, false),
                    DeliveredListOpener(this@NoticeReadFragment)
                )
                3 -> ContentViewHolder(
                    ItemBoardNoticeBodyBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    LongClickContentHandler(this@NoticeReadFragment),
                    TranslateRequester(this@NoticeReadFragment),
                    ParticipateOpener(this@NoticeReadFragment),
                    UnparticipateOpener(this@NoticeReadFragment),
                    { moreOptionDialog.show() }

                )
                9 -> DetailPollItemViewHolder(
                    ItemBoardNoticePollBinding.inflate(layoutInflater, parent, false),
                    glideRequestManager,
                    data,
                    InfoManager.amIParent(),
                    goToParticipationActivity = this::onParticipantListClick,
                    onClickPollConfirm = { survey, poll, items -> submitSurveyVote(survey, poll, ArrayList(items)) },
                    onPollAgain = PollAgainHandler(this@NoticeReadFragment),
                    onClickPollEnd = this::onPollEndClick,
                    goToPhotoDetailActivity = AttachedPhotoDetailOpener(this@NoticeReadFragment, this)
                )
                else -> super.onCreateViewHolder(parent, viewType)
            }
        }

        /**
         * Each cast relies on onCreateViewHolder having built the matching holder class for the
         * same view type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewType = getItemViewType(position)
            when(viewType){
                0 -> {
                    (holder as DeliveredViewHolder).onBindViewHolder(glideRequestManager, getItem(position) as? NoticeWriterInfo)
                }
                3 ->{
                    (holder as ContentViewHolder).onBindViewHolder(getItem(position) as? NoticeDetailState)
                }
                9 ->{
                    (holder as DetailPollItemViewHolder).onBindViewHolder(data.survey, viewModel.isSchedulePage(), data.attachedImages, imageInfos)
                }
                else -> super.onBindViewHolder(holder, position)
            }
        }

        /**
         * Opens the participant list only when the item has a non-null, non-zero count and the
         * viewer either is not a parent or the survey's result_open_type is "all" in any letter
         * case. A parent with count 2 and type "ALL" gets through; a parent with any other type
         * does not. It launches through deliveredLauncher, so its result is handled there.
         */
        fun onParticipantListClick(viewType: Int, noticeModel: NoticeModel, surveyItem: PollItem) {
            if(!isAttachedView()) return

            if(!surveyItem.count.isNullOrZero() &&
                (!InfoManager.amIParent() || "all".equals(noticeModel.survey.result_open_type, ignoreCase = true))) {
                val intent = ParticipationActivity.newIntent(requireContext(), null, noticeModel.id.toLong(), surveyItem.id, 0, noticeModel.isSurveyExpired, null, viewType)
                deliveredLauncher.launch(intent)

                AnalyticsTrackers.trackEvent("survey", "click", "itemParticipantLis")
            }
        }

        /**
         * Wraps the chosen answers in one Selection for the poll, tagged with the currently
         * selected child. For poll 7 with items 11 and 12 chosen, that is Selection(7, [11, 12]).
         * A survey that needs a signature sends the vote only after the signature dialog reports
         * back; otherwise it is submitted at once.
         */
        fun submitSurveyVote(surveyModel: SurveyModel, item: Poll, selectedItems: ArrayList<PollItem>) {
            val vote = Vote().apply{
                child_id = InfoManager.getSelectedChildNo()
            }

            val selection = arrayListOf(Selection(item.id, selectedItems.mapTo(ArrayList()) { it.id }))

            vote.selections = selection
            if(surveyModel.required_sign) {
                requestSign(SurveySignCallback(vote, this@NoticeReadFragment))
            } else {
                viewModel.apiSurveyComplete(vote)
            }
        }

        /**
         * The signature dialog's confirm result goes to a handler that holds both this fragment
         * and the caller's callback, so the vote travels with the signature.
         */
        private fun requestSign(callback: ChildSelectListener<ImageInfo>
        ) {
            val signatureDialog = SignatureDialog(requireContext()).run {
                setConfirmText(StringRes.sign_vote)
                setOnConfirm(SignDrawResultHandler(this@NoticeReadFragment, callback)
                )
                this
            }
            signatureDialog.show()
        }

        /**
         * Nursery users can always end a poll; teachers can end only their own post; everyone else
         * gets the permission notice. The confirm dialog's cancel button only logs, and its
         * confirm handler does the ending.
         */
        fun onPollEndClick(item: SurveyModel) {
            val dontShow = !InfoManager.amINursery() &&
                    (!InfoManager.amITeacher() || !viewModel.isMyWritingPost())
            if(dontShow){
                ConfirmDialog.show(requireActivity(), StringRes.dont_permission_only_admin_and_author)
            } else {
                AnalyticsTrackers.trackEvent("survey", "click", "endSurvey")
                ConfirmDialog.Builder()
                    .with(requireActivity())
                    .content(StringRes.popup_survey_end_description)
                    .cancel(StringRes.cancel, PollEndCancelTracker)
                    .confirm(StringRes.confirm, PollEndConfirmHandler(this@NoticeReadFragment,this))
                    .build()
                    .show()
            }
        }
    }

    /**
     * Passes the current counts to the delivered list and launches it through deliveredLauncher,
     * so the updated counts come back as a 304 result.
     */
    internal fun launchDeliveredList(wrId:Long, readCount: Int, notReadCount: Int){
        val intent = Intent(requireContext(), DeliveredListActivity::class.java)
        intent.putExtra("wr_id", wrId)
        intent.putExtra("read_done", readCount)
        intent.putExtra("read_not_yet", notReadCount)
        deliveredLauncher.launch(intent)
    }

    /**
     * A survey opens the participation list on its non-participation tab with plain startActivity,
     * so no result comes back. Any other post opens the delivered list through the launcher. The
     * click is logged in both cases.
     */
    private fun handleSendAlarm(isSurvey: Boolean, wrId: Long, isSurveyExpired: Boolean, readCount: Int, notReadCount: Int){
        if(!isAttachedView()) return
        if(isSurvey){
            val intent = ParticipationActivity.newIntent(requireContext(), null, wrId, null, 0, isSurveyExpired, ViewType.NON_PARTICIPATION.ordinal, null)
            startActivity(intent)
        } else {
            launchDeliveredList(wrId, readCount, notReadCount)
        }
        AnalyticsTrackers.trackEvent(getTiaraPage(), "click", "moreAction|sendAlarm")
    }

    /**
     * The same JSON is put under both "board_item" and "item"; the wrId argument is unused here.
     */
    private fun createWriteIntent(noticeItem: NoticeModel, @Suppress("UNUSED_PARAMETER") wrId: Long): Intent {
        return Intent(requireContext(), NoticeWriteActivity::class.java).apply {
            putExtra("board_item", noticeItem.toJson())
            putExtra("item", noticeItem.toJson())
        }
    }

    /**
     * Unlike the notice editor, the poll editor is flagged as an update and given the post id.
     */
    private fun createPollWriteIntent(noticeItem: NoticeModel, wrId: Long): Intent {
        return Intent(requireContext(), PollWriteActivity::class.java).apply {
            putExtra("isUpdatePost", true)
            putExtra("noticeId", wrId)
            putExtra("board_item", noticeItem.toJson())
            putExtra("item", noticeItem.toJson())
        }
    }

    private fun openFolderSelect(){
        val intent = Intent(requireContext(), FolderSelectActivity::class.java)
        intent.putExtra("wr_id", viewModel.wrId)
        folderSelectLauncher.launch(intent)
    }

    /**
     * Only teachers send the class pin count, and the pin expiry (in epoch milliseconds) only when
     * one is set.
     */
    private fun openPinNoticeSetting(wrId: Long, noticeItem: NoticeModel, pinNoticeCount: Int, amITeacher: Boolean){
        val intent = Intent(requireContext(), PinNoticeSettingActivity::class.java)
        intent.putExtra("wr_id", wrId)
        intent.putExtra("isPinNotice", noticeItem.isPinNotice())

        if (amITeacher){
            intent.putExtra("class_pin_notice_count", pinNoticeCount)
            noticeItem.pin.expiredTime?.let{
                intent.putExtra("pin_notice_expired_date", it.time)
            }
        }

        pinNoticeLauncher.launch(intent)
        AnalyticsTrackers.trackEvent(getTiaraPage(), "click", "moreAction|settingtNotice")
    }

    /**
     * Maps the two flags to an analytics page and the type string. Scheduled and non-survey gives
     * "noticeScheduleDetail"/"notice"; scheduled survey gives "surveyScheduleDetail"/"survey";
     * unscheduled non-survey gives "noticeDetail"/"notice"; unscheduled survey gives
     * "surveyDetail"/"survey".
     */
    private fun trackNoticeType(isSchedule: Boolean, isSurvey: Boolean) {
        type = when {
            isSchedule && !isSurvey -> {
                setTiaraPage("noticeScheduleDetail", "notice")
                "notice"
            }

            isSchedule -> {
                // 예약 설문 조사
                setTiaraPage("surveyScheduleDetail", "survey")
                "survey"
            }

            !isSurvey -> {
                // 일반 글 읽기
                setTiaraPage("noticeDetail", "notice")
                "notice"
            }

            else -> {
                // 설문 조사
                setTiaraPage("surveyDetail", "survey")
                "survey"
            }
        }
    }

    /**
     * Only the scheduled-survey case shows the etiquette popup; every other combination does
     * nothing.
     */
    override fun disableScheduleComment(isSchedule: Boolean, isSurvey: Boolean) {
        if(!isAttachedView()) return
        if(isSchedule && isSurvey){
            //deny comment when poll schedule page
            AnalyticsTrackers.trackEvent("popup", "view", "manner | ${type}")
            EtiquettePopup.showParentDialog(requireActivity())
        }
    }

    /**
     * Confirming reloads the post so the closed state appears.
     */
    private fun showAlreadyEndPollDialog() {
        AnalyticsTrackers.trackEvent("popup", "view", "survey|closed")

        ConfirmDialog.show(requireActivity(), StringRes.already_end_poll) {
            viewModel.loadContent()
            AnalyticsTrackers.trackEvent("popup", "ok", "survey|closed")
        }
    }

    /**
     * The confirm button dismisses the dialog only while the activity is not finishing; the view
     * event is logged after the dialog is shown.
     */
    private fun showPollConfirmDialog(){
        val popupBinding = LayoutCompleteSurveyPopupBinding.inflate(layoutInflater)
        val dialog = CustomAlertDialog.Builder(requireContext())
            .setView(popupBinding.root)
            .show()
        popupBinding.tvConfirm.setOnClickListener {
            if(requireActivity().isFinishing) return@setOnClickListener
            dialog.dismiss()
            AnalyticsTrackers.trackEvent("popup", "ok", "survey")
        }

        AnalyticsTrackers.trackEvent("popup", "view", "survey")
    }

    private fun showHaveAlreadyPollDialog(){
        AnalyticsTrackers.trackEvent("popup", "view", "survey|duplicate")

        ConfirmDialog.show(requireActivity(), StringRes.have_already_poll){
            viewModel.loadContent()
            AnalyticsTrackers.trackEvent("popup", "ok", "survey|duplicate")
        }
    }

    private fun showMadeBeforeBelongedErrorDialog(){
        AnalyticsTrackers.trackEvent("popup", "view", "survey|noAuthority")

        ConfirmDialog.show(requireActivity(), StringRes.made_before_belonged_err, PopupOkAction)
    }

    /**
     * Confirming sets result code 305 on the host activity but does not finish it.
     */
    private fun showSurveyDeletedDialog(){
        AnalyticsTrackers.trackEvent("popup", "view", "survey|deleted")

        ConfirmDialog.show(requireActivity(), StringRes.deleted_notice_item){
            AnalyticsTrackers.trackEvent("popup", "ok", "survey|deleted")
            requireActivity().setResult(305)
        }
    }

    /**
     * "Yes" re-checks attachment because the dialog can outlive the view. With the role-change
     * flag it opens the child-select scheme screen, if the scheme resolves to an intent. Otherwise
     * it finishes the host activity with result code 12.
     */
    private fun showSurveyUncompletedChildNames(childNames: String){
        if(!isAttachedView()) return

        AnalyticsTrackers.trackEvent("popup", "view", "survey|childGuide")
        val msg = com.dradalia.talsaro.util.getString(StringRes.can_poll_other_child_move_child_select, childNames)
        ConfirmDialog.Builder()
            .with(requireActivity())
            .content(msg)
            .cancel(StringRes._no, PopupCancelAction)
            .confirm(StringRes._yes){
                if(!isAttachedView()) return@confirm
                AnalyticsTrackers.trackEvent("popup", "ok", "survey|childGuide")
                val activity = requireActivity() as TemplateAppCompatActivity
                if(activity.hasPossibleRoleChangeFlag()) {
                    val intent = SchemeUtil.getIntentByTalsaroScheme(requireContext(),
                        AppService.getInstance().appSchemaUri("selectKid"),
                        null, false)
                    intent?.let{ startActivity(it) }
                }
                else {
                    requireActivity().setResult(12)
                    requireActivity().finish()
                }
            }
            .build().show()
    }

    /**
     * While the comment input controls scrolling, pull-to-refresh is turned off. Any touch on the
     * list turns it back on, and returning false lets the list still handle that touch.
     */
    override fun initCommentView() {
        with(binding) {
            layoutCommentWrite.init(
                requireActivity() as TemplateAppCompatActivity,
                (requireActivity() as? ReadViewPagerBaseActivity)?.attachedFileManager,
                getScreenName(),
                object : CommentScrollController {
                    override fun setScrollControl(isControlled: Boolean) {
                        viewModel?.enabledSwipeRefresh(!isControlled)
                    }

                    override fun setTouchControlView(view: View) {
                        this@NoticeReadFragment.setTouchControlView(view)
                    }
                })
            layoutCommentWrite.addCommentFunctionListener(NoticeReadCommentInputCallback(this, this@NoticeReadFragment))
            layoutCommentWrite.updateCommentAttached()
            recyclerView.setOnTouchListener { _, _ ->
                viewModel?.enabledSwipeRefresh(true)
                false
            }
        }
    }

    /**
     * Posted so the anchor icon is laid out before the tooltip measures it. Width is capped at
     * three quarters of the screen, so a 1080-pixel-wide screen allows 810.
     */
    private fun showMoreTooltip(view: View, ivMore: ImageView) {
        view.post {
            tooltip = Tooltip.Builder(requireContext())
                .anchor(ivMore, 0, 0, true) // Anchor the tooltip relative to the ImageView
                .text(StringRes.pin_notice_tool_tip_msg)
                .arrow(true) // Show an arrow pointing to the ImageView
                .closePolicy(createTooltipConfig())
                .overlay(false)
                .styleId(StyleIds.ToolTipAltStyle)
                .maxWidth(DeviceUtil.mScreenWidth * 3 / 4)
                .create()

            // Show the tooltip
            try {
                tooltip.show(ivMore, Tooltip.Gravity.LEFT, false)
            } catch (_: Exception) {}
        }
    }

    /**
     * Returns whatever the view model reports; the callback only picks the analytics label for
     * scheduled versus normal posts.
     */
    override fun menuEditPost(): Boolean {
        return viewModel.onClickMenuEdit { isSchedule ->
            if(isSchedule) AnalyticsTrackers.trackEvent("scheduleDetail", "edit", type)
            else AnalyticsTrackers.trackEvent(getTiaraPage(), "click", "moreAction|editPost")
        }
    }

    /**
     * The title depends on type, so it is "delete survey" only after trackNoticeType has set
     * "survey"; while type is still empty the notice title is used.
     */
    override fun menuDeletePost(): Boolean {
        return viewModel.onClickMenuDelete(
            if (type == "survey"){getString(StringRes.delete_survey)}
            else {getString(StringRes.notice_delete)},
            getString(StringRes.delete_cornfirm_msg),
            getString(StringRes.ask_delete_scheduled)
        ){ isSchedule ->
            if(isSchedule) AnalyticsTrackers.trackEvent("scheduleDetail", "delete", type)
            else AnalyticsTrackers.trackEvent(getTiaraPage(), "click", "moreAction|deletePost")
        }
    }

    /**
     * The base class handles the event first. Each known event is passed to one handler here, and
     * unknown events are ignored.
     */
    override suspend fun onUiEvent(event: BaseViewModel.ViewEvent) {
        super.onUiEvent(event)
        when(event){
            is NoticeReadViewModel.SetTiaraPageInfo -> { trackNoticeType(event.isSchedule, event.isSurveyNotice) }
            is NoticeReadViewModel.UpdateData -> { initAdapter(event.header, event.body, event.survey, event.video, event.photo, event.files, event.voteImages, event.noticeItem) }
            is NoticeReadViewModel.UpdateSurveyContent -> { updateSurveyData2(event.body, event.survey, event.noticeItem) }
            is NoticeReadViewModel.InitUICommentLayout -> { binding.layoutCommentWrite.initUICommentLayout(event.isCommentVisible, event.selectedScheduledButton, event.isScheduledButtonVisible, event.isAttachedVideo, event.isAttachedPhoto, event.isAttachedDocument) }
            is NoticeReadViewModel.UpdateUICommentLayout -> { binding.layoutCommentWrite.commentEtiquetteVisible(event.commentEtiquetteVisible)}
            is NoticeReadViewModel.ModifyNoticeContent -> { launchPostModifyActivity(createWriteIntent(event.noticeItem, event.wrId)) }
            is NoticeReadViewModel.ModifyPollContent -> { launchPostModifyActivity(createPollWriteIntent(event.noticeItem, event.wrId)) }
            is NoticeReadViewModel.SelectedSettingPinNotice -> { openPinNoticeSetting(event.wrId, event.noticeItem, event.pinNoticeCount, event.amITeacher) }
            is ReadViewPagerBaseViewModel.ShowEtiquettePopupReselect -> { showEtiquetteReselect(event.scheduleCalendar, "manner | ${type}Time") }
            is NoticeReadViewModel.SurveyUncompletedChildNames -> { showSurveyUncompletedChildNames(event.childNames) }
            is NoticeReadViewModel.SurveyCompleted -> { showPollConfirmDialog() }
            is NoticeReadViewModel.ShowError -> { showMadeBeforeBelongedErrorDialog() }
            is NoticeReadViewModel.HideLoading -> { showSurveyDeletedDialog() }
            is NoticeReadViewModel.ReloadPage -> { showAlreadyEndPollDialog() }
            is NoticeReadViewModel.ShowLoading -> { showHaveAlreadyPollDialog() }
            is NoticeReadViewModel.ReloadContent -> { refreshHeader() }
            is NoticeReadViewModel.GoSendAlarmActivity -> { handleSendAlarm(event.isSurvey, event.wrId, event.isSurveyExpired, event.readCount, event.notReadCount) }
            is NoticeReadViewModel.BackPressed -> { sendResultAndFinish(event.noticeItem) }
            is ReadViewPagerBaseViewModel.UpdateCommentPhotos -> { binding.layoutCommentWrite.onAttachedPhotos(event.imageInfos) }
            is ReadViewPagerBaseViewModel.UpdateCommentVideo -> { binding.layoutCommentWrite.onAttachedVideo(event.videoInfo) }
            is ReadViewPagerBaseViewModel.UpdateCommentDocument -> { binding.layoutCommentWrite.onAttachedDocument(event.fileInfo) }
            else -> { }
        }
    }

    /**
     * Stops early when finishing. The binding gets the view model and the comment view is set up
     * before viewModel.init, so those are in place by the time init runs. Change animations are
     * off so notifyItemChanged redraws rows without a cross-fade.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(isFinishing()) return
        binding.viewModel = viewModel

        initCommentView()
        binding.layoutScheduleEdit.run{
            btnCancelScheduled.setOnClickListener{
                viewModel.onClickCancelSchedule(true, ScheduleDetailCancelAction(this@NoticeReadFragment))
            }
            btnSendNow.setOnClickListener{
                viewModel.onClickScheduleSendNow(type, ScheduleDetailSendAction(this@NoticeReadFragment))
            }
        }

        (binding.rvContent.itemAnimator as? SimpleItemAnimator)?.run{
            supportsChangeAnimations = false
        }

        viewModel.init()
    }

    /**
     * Forwards a full content load to the adapter, which rebuilds all rows.
     */
    private fun initAdapter(
        header: NoticeWriterInfo,
        body: NoticeDetailState,
        survey: SurveyNoticeInfo?,
        video: VideoItemState?,
        photo: PhotoGridState?,
        files: FileItemList?,
        images: ArrayList<ImageInfo>?,
        noticeItem: NoticeModel)
    {
        adapter.init(header, body, survey, video, photo, files, images, noticeItem)
    }

    /**
     * Forwards a survey-only update, which changes existing rows in place.
     */
    private fun updateSurveyData2(body: NoticeDetailState, survey: SurveyNoticeInfo?, noticeItem: NoticeModel){
        adapter.updateSurveyData(body, survey, noticeItem)
    }

    /**
     * Redraws the header row with its current bound item.
     */
    private fun refreshHeader(){
        val position = adapter.getFirstPositionByType(0)
        adapter.notifyItemChanged(position)
    }
}
