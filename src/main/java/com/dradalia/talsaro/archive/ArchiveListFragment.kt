/*
 * Base screen for one tab, "draft" or "scheduled", of an archive list activity. It loads the list
 * page by page from the activity's list API and lets the user tick items into selectedQueue. It
 * then sends, schedules, deletes or un-schedules those items through the draft-box and scheduled
 * repositories. Each api* method runs its request on apiCoroutineScope and hands the result to a
 * success or failure handler on the main dispatcher. listActivity is set in onAttach and must
 * exist before any dialog, the adapter or the request-code lookup is used. Subclasses supply the
 * texts, images and navigation to the read and write screens.
 */
package com.dradalia.talsaro.archive

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DraftSendDialogBinding
import app.databinding.FragmentArchiveListBinding
import app.databinding.ShowErrorDialogBinding
import app.date.DateHelper
import com.google.common.primitives.Longs
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.getFailTypeInArchive
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BaseModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.network.model.draftbox.IdList
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity
import com.dradalia.talsaro.presentation.album.AlbumArchiveListFragment
import com.dradalia.talsaro.presentation.core.BaseFragmentB
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import com.dradalia.talsaro.presentation.medication.MedicationArchiveFragment
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragment
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragment
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import com.dradalia.talsaro.presentation.report.ReportArchiveListFragment
import com.dradalia.talsaro.service.UploadFailedListDialog
import com.dradalia.talsaro.service.UploadServiceReceiverManager
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import java.util.Calendar
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.DraftBoxApi
import repository.EnrollmentApi
import repository.ScheduledArchiveApi

/**
 * 추상 클래스 (Abstract class)
 */
abstract class ArchiveListFragment : BaseFragmentB<FragmentArchiveListBinding>() {
    /**
     * Argument key that selects the tab; fragmentType reads the same literal "fragmentType", so
     * the two must stay equal.
     */
    companion object {
        const val ARG_FRAGMENT_TYPE = "fragmentType"
    }

    /**
     * The three repositories are lateinit and are not assigned in this class; whoever creates the
     * fragment must set them before the first api* call, or the property access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var draftBoxRepository: DraftBoxApi
    lateinit var enrollmentRepository: EnrollmentApi
    lateinit var scheduledRepository: ScheduledArchiveApi

    /**
     * Token of the next page to fetch. While it is null, apiList leaves out the "page" key and
     * LoadMoreScrollListener reports the last page; reloadList resets it to null.
     */
    var nextPage: String? = null
    /**
     * Set by LoadMoreScrollListener just before a next-page fetch and reported as isLoading, so
     * the scroll listener sees a fetch in progress.
     */
    @JvmField
    var loadPending: Boolean = false
    /**
     * Single archive kept for the error dialog after a failed scheduled send;
     * setOneSelectedArchive leaves it null whenever selectedQueue already holds ids.
     */
    private var selectedArchive: ArchiveModel? = null
    // 첫 시작 지나감
    @JvmField
    var firstResume: Boolean = true
    /**
     * One-based page counter: loadNextPage increments it and reloadList puts it back to 1, but
     * apiList sends nextPage, not this number.
     */
    @JvmField
    var pageNumber: Int = 1
    /**
     * Rows from the loaded pages in list order; the adapter shows them outside edit mode, and
     * putContentIdsTo and swapWithStoredArchiveList read their ids.
     */
    val archiveItems: ArrayList<ArchiveModel> = ArrayList<ArchiveModel>()
    /**
     * Both ids stay -1 until onViewCreated reads them from the host intent, which happens before
     * its first apiList call, since apiList passes them to getListApi.
     */
    private var classNo = -1L
    private var childNo = -1L

    // 편집 모드에서 표시할 목록
    @JvmField
    val editItems: ArrayList<ArchiveModel> = ArrayList<ArchiveModel>()
    /**
     * Bottom sheet for choosing send now or scheduled send, built on first use so that
     * listActivity is already set; besides cancelling on an outside touch, building it also calls
     * setFinishOnTouchOutside(true) on the host activity.
     */
    internal val draftSendChoosingDialog by lazy {
        TouchTrackingBottomSheetDialog(listActivity).apply {
            val binding = DraftSendDialogBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setCanceledOnTouchOutside(true)
            listActivity.apply {
                setFinishOnTouchOutside(true)
            }
            binding.apply {
                // Send now asks for confirmation and closes the sheet; scheduled send opens the
                // date picker on top of the sheet without closing it.
                lblSendNow.setOnClickListener {
                    onClickDraftSendNow()
                }
                lblScheduledSend.setOnClickListener {
                    onClickScheduleSend()
                }
            }
        }
    }
    /**
     * Date picker whose chosen Calendar goes straight to apiDraftToScheduledCreate.
     */
    private val scheduleSettingDialog by lazy {
        ScheduleSettingDialog(listActivity, true) { calendar: Calendar -> apiDraftToScheduledCreate(calendar) }
    }

    /**
     * Ids of the ticked items. Each api* coroutine copies the queue into a new ArrayList when it
     * runs, so changes made after that do not reach the request. onScheduledDeleteSuccess and
     * onScheduledSendSuccess clear it. A LinkedBlockingQueue allows it to be copied on the
     * coroutine's thread while the UI thread changes it.
     */
    val selectedQueue: BlockingQueue<Long> = LinkedBlockingQueue()

    /**
     * Created on first access and bound to binding.recyclerView, so it needs both the view and
     * listActivity; hasListItem checks the latter before touching it.
     */
    val adapter by lazy {
        ArchiveListAdapter(BaseModel::class.java, listActivity, this, null, null, binding.recyclerView)
    }
    /**
     * Per-screen hooks: texts and images for the empty guide and the scheduled-send dialog, and
     * whether updateUiAfterApi adds the typed row 12 in scheduled edit mode.
     */
    abstract fun getScheduledSendDialogText(): String
    abstract fun isCommentPossible(): Boolean
    abstract fun getDraftEmptyImg(): Int
    abstract fun getScheduledEmptyImg(): Int
    abstract fun getDraftEmptyMessage(): CharSequence
    abstract fun getScheduledEmptyMessage(): CharSequence


    abstract fun getHolderLayoutRes(): Int

    /**
     * Set in onAttach by casting the context, which throws ClassCastException if the host is not
     * an ArchiveListActivity.
     */
    lateinit var listActivity: ArchiveListActivity
    /**
     * Adapter position for the typed rows added in updateUiAfterApi; nothing in this class changes
     * it, so those rows go to position 0.
     */
    private var insertPosition = 0

    /**
     * Lets a subclass change the payload before both apiDraftSend and apiScheduledSend post it;
     * the default returns it unchanged.
     */
    protected open fun prepareSend(archiveSendModel: ArchiveSend): ArchiveSend {
        return archiveSendModel
    }
    protected open fun getSendNowAskText(): String = getString(StringRes.send_now_ask)

    /**
     * When a subclass returns true, Send on the draft tab skips the choice sheet and goes straight
     * to the send-now confirmation, and the edit-mode button reads "send now".
     */
    protected open fun canSendNow(): Boolean = false
    /**
     * Read once from the arguments and defaults to "draft" when the arguments or the key are
     * missing. The code branches on "draft" and "scheduled", and some branches, such as the
     * request codes and the delete confirmation, treat any non-"draft" value as scheduled.
     */
    val fragmentType: String by lazy {
        arguments?.getString("fragmentType", "draft") ?: "draft"
    }
    /**
     * Chooses the title by the runtime subclass, so a new archive screen has to be added to this
     * when to get its own title.
     */
    private fun getDraftErrorTitle(): String {
        //아카이브 타입별로 다르게 처리.
        return listActivity.getString(
            when (this) {
                is ReportArchiveListFragment -> StringRes.draft_selected_child_error_title
                is MedicationArchiveFragment -> StringRes.medication_draft_selected_child_error_title
                is AlbumArchiveListFragment -> StringRes.album_draft_selected_child_error_title
                is NoticeArchiveListFragment -> StringRes.notice_draft_selected_child_error_title
                is OpenBoardArchiveListFragment -> StringRes.open_board_draft_error_title
                else -> 0
            }
        )
    }

    abstract fun goToReadActivity(model: ArchiveModel?)
    abstract fun goToWriteActivity(model: ArchiveModel? = null, isEdit: Boolean = false)
    abstract fun readItem(position: Int)

    fun getOneSelectedArchive(): ArchiveModel? = selectedArchive

    // 아카이브 화면별 업로드 요청 코드
    internal fun resolveRequestCode(context: Context?): Int {
        // Keys the stored uploads by host activity and tab, for example ReportArchiveListActivity
        // gives 2504 on "draft" and 2506 on any other tab. For a ContextThemeWrapper it recurses
        // on baseContext until a known activity or a non-wrapper is reached; null or an unknown
        // context gives -1. onResume and updateUIFailedList query DbHelper with this code.
        return when (context) {
            is ReportArchiveListActivity -> if (fragmentType == "draft") 2504 else 2506
            is MedicationArchiveListActivity -> if (fragmentType == "draft") 2505 else 2507
            is AlbumArchiveListActivity -> if (fragmentType == "draft") 2510 else 2511
            is NoticeArchiveListActivity -> if (fragmentType == "draft") 2508 else 2509
            is OpenBoardArchiveListActivity -> if (fragmentType == "draft") 2512 else 2513
            null -> -1
            else -> {
                if (context is ContextThemeWrapper) {
                    val wrapper = context.baseContext
                    resolveRequestCode(wrapper)
                } else {
                    -1
                }
            }
        }
    }



    /**
     * Does nothing when no item is ticked. On the draft tab the selected drafts are deleted, while
     * on the scheduled tab they are moved back to drafts rather than deleted; in both cases the
     * analytics event fires when the dialog opens, not on confirm.
     */
    private fun onClickDelete() {
        if (fragmentType == "draft" && selectedQueue.size > 0) {
            ConfirmDialog.Builder()
                .with(listActivity)
                .title(StringRes.drafts_remove)
                .content(StringRes.drafts_remove_desc)
                .cancel(StringRes.cancel)
                .confirm(StringRes.delete) { apiDraftDelete() }
                .build()
                .show()
            sendGA("delete")
        } else if (fragmentType == "scheduled" && selectedQueue.size > 0) {
            ConfirmDialog.Builder()
                .with(listActivity)
                .title(StringRes.ask_cancel_scheduled_count_desc)
                .content(StringRes.cancel_editing_confirm_msg_2)
                .cancel(StringRes.close)
                .confirm(StringRes.scheduled_cancel) {
                    // The ids are copied when the user confirms, not when the dialog opened.
                    apiCreateScheduledToDraft(IdList(ArrayList(selectedQueue)))
                }
                .build()
                .show()
            sendGA("cancel")
        }
    }

    /**
     * Only Success and Failure results reach a handler; the request runs on apiCoroutineScope and
     * each handler runs on the main dispatcher, as in every api* method here.
     */
    private fun apiCreateScheduledToDraft(list: IdList) {
        apiCoroutineScope.launch {
            val response = scheduledRepository.createScheduledToDraft(list)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    handleScheduledToDraftSuccess(response)
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    handleScheduledToDraftFailure(response)
                }
            }
        }
    }

    /**
     * Reached from the sheet, or directly from onClickSend when canSendNow is true. The final
     * dismiss runs on every call, so the lazy sheet gets built even when it was never shown.
     */
    private fun onClickDraftSendNow() {
        if (fragmentType == "draft" && selectedQueue.size > 0) {
            ConfirmDialog.Builder()
                .with(listActivity)
                .content(getSendNowAskText())
                .cancel(StringRes.cancel)
                .confirm(StringRes.send)
                .onConfirmed { apiDraftSend() }
                .build()
                .show()
            sendGA("send", "sendNow")
        }
        draftSendChoosingDialog.dismiss()
    }

    /**
     * The ids are copied when the coroutine runs and then passed through prepareSend, the same
     * path apiScheduledSend uses.
     */
    private fun apiDraftSend() {
        apiCoroutineScope.launch {
            val send = prepareSend(ArchiveSend(ArrayList(selectedQueue)))
            val response = draftBoxRepository.createDraftBoxSend(send)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    handleDraftSendSuccess(response)
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    handleDraftSendFailure(response)
                }
            }
        }
    }

    /**
     * Internal so ArchiveListFragmentScheduleSettingListener can call it. The picked time is sent
     * as a GMT date string from DateHelper along with the selected ids, and both handlers get the
     * same Calendar back.
     */
    internal fun apiDraftToScheduledCreate(cal: Calendar) {
        apiCoroutineScope.launch {
            val list = ArrayList(selectedQueue)
            val gmtDateString = DateHelper.getGMTDateString(cal.time)
            val response = draftBoxRepository.createDraftBoxToScheduled(IdList(list, gmtDateString))
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    handleDraftToScheduledCreateSuccess(this@ArchiveListFragment, cal)
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    handleDraftToScheduledCreateFailure(this@ArchiveListFragment, response, cal)
                }
            }
        }
    }

    /**
     * Without a model only an OK button is set. With a model, setPositiveButton is called again
     * for Modify, which resets the archive object for editing from a failed upload and opens the
     * write screen after the enrollment list loads. Delete asks again and then removes just that
     * archive through ArchiveListFragmentDeleteConfirm.
     */
    open fun showErrorNoticeDialog(model: ArchiveModel? = null, isRetry: Boolean = false) {
        val binding = ShowErrorDialogBinding.inflate(layoutInflater)
        val builder = CustomAlertDialog.Builder(listActivity).apply {
            setView(binding.root)
            setPositiveButton(StringRes.confirm_ok, null)
            if (model != null) {
                setPositiveButton(StringRes.modify) { _, _ ->
                    model.archiveObject?.initForEditFromUploadFailed(true, isRetry)
                    apiCoroutineScope.launch { showEnrollmentErrorNotice(model) }
                }
                setNegativeButton(StringRes.delete) { _, _ ->
                    ConfirmDialog.Builder()
                        .with(listActivity)
                        .title(StringRes.drafts_remove)
                        .content(if (fragmentType == "draft") StringRes.drafts_remove_desc else StringRes.scheduled_remove_desc)
                        .cancel(StringRes.cancel)
                        .confirm(StringRes.delete)
                        .onConfirmed(ArchiveListFragmentDeleteConfirm(this@ArchiveListFragment, model))
                        .build()
                        .show()
                }
            }
        }
        builder.show()
        // The title depends on the concrete subclass; the scheduled tab also shows an extra
        // description line.
        binding.apply {
            lblDesc1.setText(getDraftErrorTitle())
            if (fragmentType == "scheduled") lblScheduledDesc.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Calls queryPopup, then builds the query: "page" carries nextPage when one exists, and the
     * scheduled tab asks for 500 items per page.
     */
    fun apiList() {
        queryPopup()
        val queryMap = HashMap<String, String>()
        nextPage?.let { queryMap.put("page", it) }
        if (fragmentType == "scheduled") {
            queryMap.put("page_size", "500")
        }

        apiCoroutineScope.launch {
            // A null from getListApi ends the coroutine without running either handler.
            val response = listActivity.getListApi(fragmentType, childNo, classNo, queryMap) ?: return@launch

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    handleArchiveListSuccess(this@ArchiveListFragment, response)
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    handleArchiveListFailure(this@ArchiveListFragment, response)
                }
            }
        }
    }

    /**
     * Deletes every id in selectedQueue; ArchiveListFragmentDeleteConfirm narrows the queue to one
     * id before calling it.
     */
    internal fun apiDraftDelete() {
        apiCoroutineScope.launch {
            val response = draftBoxRepository.deleteDraftBox(IdList(ArrayList(selectedQueue)))
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    handleDraftDeleteSuccess(response)
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    handleDraftDeleteFailure(response)
                }
            }
        }
    }

    /**
     * On success, onScheduledDeleteSuccess clears the selection and reloads the list through the
     * activity.
     */
    internal fun apiScheduledDelete() {
        apiCoroutineScope.launch {
            val response = scheduledRepository.deleteScheduled(IdList(ArrayList(selectedQueue)))
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    onScheduledDeleteSuccess(response)
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    handleScheduledDeleteFailure(response)
                }
            }
        }
    }


    /**
     * The sheet stays open underneath; the chosen time reaches apiDraftToScheduledCreate through
     * scheduleSettingDialog.
     */
    private fun onClickScheduleSend() {
        sendGA("schedule")
        scheduleSettingDialog.show(true)
    }

    /**
     * Ignored when nothing is selected. The draft tab sends at once if canSendNow is true and
     * otherwise opens the choice sheet. The scheduled tab confirms and then sends the scheduled
     * items immediately.
     */
    private fun onClickSend() {
        if (selectedQueue.size <= 0) return

        if (fragmentType == "draft") {
            if (canSendNow()) {
                onClickDraftSendNow()
            } else {
                draftSendChoosingDialog.show()
            }
        } else if (fragmentType == "scheduled") {
            ConfirmDialog.Builder()
                .with(listActivity)
                .content(getScheduledSendDialogText())
                .cancel(StringRes.close)
                .confirm(StringRes.send_now) { apiScheduledSend() }
                .build()
                .show()
            sendGA("send", "sendNow")
        }
    }

    /**
     * On success the host activity finishes with a result; on failure onScheduledSendFailure acts
     * on the HTTP code.
     */
    private fun apiScheduledSend() {
        apiCoroutineScope.launch {
            val send = prepareSend(ArchiveSend(ArrayList(selectedQueue)))
            val response = scheduledRepository.createScheduledSend(send)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    onScheduledSendSuccess(response)
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    onScheduledSendFailure(response)
                }
            }
        }
    }

    /**
     * Does nothing when getFailTypeInArchive returns null for this subclass and tab. Cancelling
     * the dialog refreshes the failed-upload banner and reloads the list.
     */
    private fun showUploadFailedList() {
        getFailTypeInArchive(this@ArchiveListFragment.javaClass, fragmentType)?.let {
            UploadFailedListDialog(listActivity, it, DialogInterface.OnCancelListener { _ ->
                updateUIFailedList()
                reloadList()
            }).show()
        }
    }

    /**
     * The layout manager must already be the WrapLinearLayoutManager set in initializeViews, since
     * LoadMoreScrollListener casts it and the cast throws on null or any other type.
     */
    override fun initializeListener() {
        binding.apply {
            recyclerView.addOnScrollListener(LoadMoreScrollListener(recyclerView.layoutManager))
            swipeRefresh.setOnRefreshListener { reloadList() }
            btnDelete.setOnClickListener { onClickDelete() }
            btnSend.setOnClickListener { onClickSend() }
            layoutUploadFailedList.lblUploadFailedList.setOnClickListener { showUploadFailedList() }
        }
    }

    override fun initializeViews() {
        binding.apply {
            recyclerView.layoutManager = WrapLinearLayoutManager(listActivity)
            recyclerView.adapter = adapter
            // Orientation 1 is LinearLayoutManager.VERTICAL; the gray line replaces the default
            // divider only when the drawable resolves.
            val divider: DividerItemDecoration = DividerItemDecoration(listActivity, 1)
            UIExtension.getCompatDrawable(this@ArchiveListFragment, DrawableRes.line_divider_gray1)?.let {
                divider.setDrawable(it)
            }
            recyclerView.addItemDecoration(divider)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listActivity = context as ArchiveListActivity
    }

    override fun onResume() {
        super.onResume()
        // Registers every stored upload for this screen's request code on each resume; firstResume
        // turns false only when at least one such upload exists.
        for (ui in DbHelper.get().getUploadInfos(resolveRequestCode(listActivity))) {
            UploadServiceReceiverManager.addUploadId(ui.getUploadId())
            firstResume = false
        }
    }

    /**
     * The class and child ids fall back to the stored class and the selected child. The list is
     * fetched only on a fresh creation, so with saved state nothing is requested here. The
     * failed-upload dialog opens only on the draft tab, when the activity asks for it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        classNo = listActivity.getIntent().getLongExtra("class_id", InfoManager.getMyClassNo())
        childNo = listActivity.getIntent().getLongExtra("child_id", InfoManager.getSelectedChildNo())

        if (savedInstanceState == null) {
            apiList()
        }

        if (fragmentType == "draft" && listActivity.needShowUploadFailedList()) {
            showUploadFailedList()
        }
    }

    /**
     * Writes the ids of loaded items that are above zero as a long array plus nextPage, so a
     * reader screen can keep paging. Example: ids 5, 0, 9 give [5, 9]. With no qualifying id,
     * neither extra is written.
     */
    fun putContentIdsTo(intent: Intent) {
        val list = ArrayList<Number?>()
        for (m in archiveItems) {
            if (m.getId() > 0) list.add(m.getId())
        }
        if (list.size > 0) {
            intent.putExtra("contentIdList", Longs.toArray(list))
            intent.putExtra("next", this.nextPage)
        }
    }

    /**
     * Starts again from the first page by resetting pageNumber and nextPage, re-enabling pull to
     * refresh and calling apiList. It returns early when isFinishing() is true, and clearShimmer
     * first calls adapter.clearShimmer().
     */
    @JvmOverloads
    fun reloadList(clearShimmer: Boolean = false) {
        if (isFinishing()) return
        if (clearShimmer) adapter.clearShimmer()
        this.pageNumber = 1
        this.nextPage = null
        binding.swipeRefresh.isEnabled = true
        apiList()
    }

    /**
     * Leaves edit mode through the activity's option-menu handler when it is on, then reloads
     * every tab of the activity, not only this one.
     */
    fun editModeOffAndReloadAll() {
        if (listActivity.isEditMode) listActivity.onOptionMenuSelected()
        listActivity.reloadAllFragmentList()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentArchiveListBinding
        get() = FragmentArchiveListBinding::inflate

    /**
     * Ticks or unticks every ArchiveModel row and redraws each one, skipping other row types;
     * selectedQueue is not changed here.
     */
    fun setAllSelected(selected: Boolean) {
        for (i in 0..<adapter.getItemCount()) {
            val item = adapter.getItem(i)
            if (item is ArchiveModel) {
                item.setChecked(selected)
                adapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Scans from the first fully visible position for the first ArchiveModel that is not a comment
     * and returns its id, or 0 when none is found.
     */
    private fun getFirstVisibleArchiveId(): Long {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        for (i in firstPosition..<adapter.getItemCount()) {
            val item = adapter.getItem(i)
            if (item is ArchiveModel) {
                if (!item.isComment) {
                    return item.getId().toLong()
                }
            }
        }
        return 0
    }


    /**
     * Keeps the model only while selectedQueue is empty; otherwise it is null, and
     * showErrorNoticeDialog then offers only OK.
     */
    fun setOneSelectedArchive(model: ArchiveModel?) {
        selectedArchive = if(selectedQueue.size != 0) null else model
    }

    /**
     * Records the first visible archive id before the swap, then scrolls to that id's index in
     * archiveItems, even when editItems is shown. Example: id 42 at index 3 scrolls to 3. If the
     * id appears twice the later index wins, and if it is missing the list scrolls to 0.
     */
    fun swapWithStoredArchiveList() {
        val firstArchiveId: Long = getFirstVisibleArchiveId()
        adapter.swap(if (listActivity.isEditMode) editItems else archiveItems)
        var position = 0
        for((i, item) in archiveItems.withIndex()) {
            if(item.getId() != null) {
                if(item.getId().toLong() == firstArchiveId) {
                    position = i
                }
            }
        }
        binding.recyclerView.scrollToPosition(position)
    }

    /**
     * Counts this screen's stored uploads that did not succeed, puts the count in the banner text
     * and shows the banner only when the count is above zero. Trial accounts return early and
     * leave the banner as it was.
     */
    fun updateUIFailedList() {
        if (InfoManager.isTrial()) return
        var cnt = 0
        DbHelper.get().getUploadInfos(resolveRequestCode(listActivity)).forEach { if (!it.isSuccess()) cnt++ }
        binding.layoutUploadFailedList.lblUploadFailedList.text = getString(StringRes.upload_fail_list_n, cnt)
        binding.layoutUploadFailedList.root.visibility = if (cnt > 0) View.VISIBLE else View.GONE
    }

    /**
     * The guide shows only when archiveItems is empty; the draft texts and image are set first and
     * then replaced on the scheduled tab.
     */
    private fun updateEmptyGuide() {
        binding.layoutArchiveEmptyGuide.visibility = View.GONE
        if (archiveItems.size == 0) {
            binding.layoutArchiveEmptyGuide.visibility = View.VISIBLE
            binding.imgEmptyIcon.setImageResource(getDraftEmptyImg())
            binding.lblEmptyMessage.text = listActivity.getString(StringRes.outgoing_empty_outbox)
            binding.lblEmptyMessage2.text = getDraftEmptyMessage()
            if (fragmentType == "scheduled") {
                binding.imgEmptyIcon.setImageResource(getScheduledEmptyImg())
                binding.lblEmptyMessage.text = listActivity.getString(StringRes.scheduled_empty)
                binding.lblEmptyMessage2.text = getScheduledEmptyMessage()
            }
        }
    }

    /**
     * In edit mode it relabels the bottom buttons per tab and always hides the failed-upload
     * banner. The draft tab removes typed row 11 and the scheduled tab may add row 12. Outside
     * edit mode these row changes are reversed, the edit bar is hidden and the empty guide and
     * banner are refreshed.
     */
    fun updateUiAfterApi() {
        val binding = binding
        if (listActivity.isEditMode) {
            when (fragmentType) {
                "draft" -> {
                    binding.btnDelete.setText(listActivity.getString(StringRes.delete))
                    if (canSendNow()) binding.btnSend.setText(listActivity.getString(StringRes.send_now))
                    else binding.btnSend.setText(listActivity.getString(StringRes.send))
                    adapter.removeItemByType(11)
                }

                "scheduled" -> {
                    binding.btnDelete.setText(listActivity.getString(StringRes.scheduled_cancel))
                    binding.btnSend.setText(listActivity.getString(StringRes.send_now))
                    if (isCommentPossible()) adapter.addItem(insertPosition, TypedItem(12))
                }
            }
            binding.layoutUploadFailedList.root.visibility = View.GONE
        } else {
            if (fragmentType == "draft") adapter.addItem(insertPosition, TypedItem(11))
            else adapter.removeItemByType(12)
            binding.layoutEdit.visibility = View.GONE
            updateEmptyGuide()
            updateUIFailedList()
        }
    }

    fun hasListItem(): Boolean {
        // Before attach, listActivity is unset and touching the adapter would fail, so report no
        // items.
        if (!this::listActivity.isInitialized) return false
        return !adapter.isEmptyListItem()
    }

    fun updateLayoutEditVisible(visibleType: Int) {
        binding.layoutEdit.visibility = visibleType
    }

    fun updateSwipeRefreshEnabled(enabled: Boolean) {
        binding.swipeRefresh.isEnabled = (enabled)
    }

    /**
     * The category and label depend on the tab, with the activity's menu label appended, so no
     * event is sent on other tabs. Example: draft tab, action "delete" and label X give
     * ("draftEdit", "delete", "draftBox | X", 0).
     */
    private fun sendGA(action: String, id: String = action) {
        listActivity.apply {
            val eid = gaMenuGroupLabel
            if (fragmentType == "draft") {
                reportGaEvent("draftEdit", action, "draftBox | $eid", 0L)
            } else if (fragmentType == "scheduled") {
                reportGaEvent("scheduleEdit", action, "scheduledBox | $eid", 0L)
            }
        }
    }

    /**
     * Tells PaginationScrollListener that no pages remain once nextPage is null and that a fetch
     * is running while loadPending is true. loadNextPage bumps pageNumber, sets loadPending and
     * calls apiList.
     */
    inner class LoadMoreScrollListener(layoutManager: RecyclerView.LayoutManager?) :
        PaginationScrollListener(layoutManager as WrapLinearLayoutManager) {

        override fun loadNextPage() {
            pageNumber += 1

            loadPending = true
            apiList()
        }

        override fun isLastPage(): Boolean {
            return nextPage == null
        }

        override fun isLoading(): Boolean {
            return loadPending
        }

        /**
         * A fixed value, not taken from the server response.
         */
        override fun getTotalPageCount(): Int {
            return 500
        }
    }
}
