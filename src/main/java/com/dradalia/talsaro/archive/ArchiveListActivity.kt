/*
 * Shows a tabbed archive screen whose pages are ArchiveListFragment instances supplied by a
 * subclass, and reacts to upload results for those pages. onCreate sets up the toolbar, fills the
 * PagerAdapter from getPageFragmentList and picks the starting page from the intent's archiveType
 * extra. Throughout the file, page 0 is treated as draft and page 1 as scheduled. One isEditMode
 * flag, flipped by the confirm menu item or the back key, drives the current fragment's selection
 * state, the action bar title, the write button and whether the pager can swipe. Upload callbacks,
 * registered in onResume and removed in onPause, reload or mark failed pages by task id, and a 412
 * error leads to an overwrite-or-new-draft dialog.
 */
package com.dradalia.talsaro.archive

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivityB
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.retrofit.ApiResult
import app.databinding.ActivityPagingArchiveBinding
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.service.ApiUploadTask
import com.dradalia.talsaro.service.ServerResponse
import com.dradalia.talsaro.service.UploadFile
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.service.UploadServiceReceiverManager
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.widget.ActivityTrackingUtil
import app.date.DateHelper
import logging.AppLog
import java.util.HashMap
import java.util.UUID

/**
 * Subclasses supply the page list, the GA group name, the draft key for upload notifications and
 * the list API.
 */
abstract class ArchiveListActivity : TemplateAppCompatActivityB<ActivityPagingArchiveBinding>(),
    UploadServiceReceiverManager.UploadListener {

    // 전송 완료 시 저장 개수 안내 토스트에 사용
    private var sendingItemCount = 0

    /**
     * Built at construction with supportFragmentManager but holds no pages until setupPager runs
     * in onCreate, so getItem or currentFragment must not be used before then.
     */
    var pagerAdapter = PagerAdapter(supportFragmentManager)

    /**
     * Toggled only through onOptionMenuSelected here; while true, swiping and the tab bar are
     * disabled and the write button is hidden.
     */
    var isEditMode = false

    abstract fun getGaMenuGroupName(): String
    /**
     * Appended to every GA event label sent from this screen, for example "draftBox | " followed
     * by this value.
     */
    var gaMenuGroupLabel: String = getGaMenuGroupName()

    override val bindingInflater: (LayoutInflater) -> ActivityPagingArchiveBinding
        get() =
        ActivityPagingArchiveBinding::inflate

    /**
     * Passed to getNotificationConfig when an upload is restarted from the overwrite dialog.
     */
    abstract fun getTargetDraftKey(): String

    abstract suspend fun getListApi(
        archiveType: String,
        first: Long,
        last: Long,
        options: HashMap<String, String>
    ): ApiResult

    abstract fun getPageFragmentList(): List<PageFragment>

    /**
     * Task ids counted as outgoing uploads; an id in neither this set nor the scheduled set still
     * triggers a full reload on completion.
     */
    private fun isOutgoingTaskType(task: Int) = task == 2504
        || task == 2505
        || task == 2508
        || task == 2510
        || task == 2512

    /**
     * Task ids counted as scheduled uploads; the two sets share no id, so the order in which they
     * are checked does not change the result.
     */
    private fun isScheduledTaskType(task: Int) = task == 2506
        || task == 2507
        || task == 2509
        || task == 2511
        || task == 2513

    /**
     * An empty extra is treated like a missing one, so an empty archiveType leaves the page
     * unchanged.
     */
    private fun selectPageFromIntent() {
        val archiveType = intent.getStringExtra("archiveType")
            ?.takeIf { it.isNotEmpty() }
        // The move is skipped when the requested type is already shown, which avoids an extra
        // reload; a type other than draft or scheduled matches no branch.
        if (currentFragment.fragmentType != archiveType) {
            when (archiveType) {
                "draft" -> movePageToAndReload(0)
                "scheduled" -> movePageToAndReload(1)
            }
        }
    }

    open fun getActivityTitle() = StringResourceIds.archive

    /**
     * Returns the fragment instance stored in the adapter at the pager's index, not one looked up
     * in the FragmentManager.
     */
    val currentFragment: ArchiveListFragment
        get() = pagerAdapter.getItem(binding.viewPager.currentItem)

    /**
     * Sends the edit GA event for the visible page; a page type other than draft or scheduled
     * sends nothing.
     */
    private fun reportEditClickGa() {
        when (currentFragment.fragmentType) {
            "draft" -> {
                reportGaEvent(
                    "draftEdit",
                    "click",
                    "draftBox | ${gaMenuGroupLabel}",
                    0
                )
            }
            "scheduled" -> {
                reportGaEvent(
                    "scheduleEdit",
                    "click",
                    "scheduledBox | ${gaMenuGroupLabel}",
                    0
                )
            }
        }
    }

    /**
     * The adapter gets its pages before it is attached, and the tabs are wired last so they read
     * their titles from getPageTitle.
     */
    private fun setupPager(pageFragmentList: List<PageFragment>) {
        pagerAdapter.setData(pageFragmentList)
        binding.viewPager.adapter = pagerAdapter
        binding.layoutTab.setupWithViewPager(binding.viewPager)
    }

    /**
     * Locks the pager and hides the tabs while editing, so the selected page cannot change under
     * an open selection.
     */
    private fun setPagingAndTabVisibility() {
        binding.viewPager.setPagingEnabled(!isEditMode)
        binding.layoutTabRoot.visibility = if (isEditMode) View.GONE else View.VISIBLE
    }

    override fun initializeListener() {
        // Seeds the count for the completion toast; it is overwritten later by activity results.
        sendingItemCount = intent.getIntExtra("sendingItemCount", 0)

        when (intent.getStringExtra("archiveType")) {
            "scheduled" -> binding.viewPager.setCurrentItem(1, true)
            "draft" -> binding.viewPager.setCurrentItem(0, true)
        }

        // All write controls are first made visible so the parent branch below is the only place
        // that hides them.
        binding.layoutTabRoot.visibility = View.VISIBLE
        binding.layoutFloatingWrite.visibility = View.VISIBLE
        binding.fltWrite.visibility = View.VISIBLE


        // 맘톡 예약메시지함일 경우 업로드 버튼과 임시/예약 탭 보여지지 않아야함
        if (InfoManager.amIParent()) {
            // A parent user in album or notice context sees only the scheduled list, so the title
            // changes and the tabs and write buttons are hidden.
            if (ActivityTrackingUtil.getCurrentActivityType(this) == "album" || ActivityTrackingUtil.getCurrentActivityType(
                    this
                ) == "notice"
            ) {
                supportActionBar?.title = getString(StringResourceIds.scheduled_list)
                binding.layoutTabRoot.visibility = View.GONE
                binding.layoutFloatingWrite.visibility = View.GONE
                binding.fltWrite.visibility = View.GONE
            }
        }
        // Applied in every case, so the expanded write menu always starts closed; only
        // updateFloatingButton opens it.
        binding.layoutFloatingWrite.visibility = View.GONE
    }

    override fun initializeViews() {
        binding.viewPager.addOnPageChangeListener( object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

                override fun onPageScrollStateChanged(arg0: Int) {}

                // Pages 0 and 1 each send their own GA event, and the menu is rebuilt because the
                // confirm item's visibility depends on whether the new page has items.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            reportGaEvent(
                                "draftBox",
                                "click",
                                "draftBox | ${gaMenuGroupLabel}",
                                0
                            )
                        }

                        1 -> {
                            reportGaEvent(
                                "scheduledBox",
                                "click",
                                "scheduledBox | ${gaMenuGroupLabel}",
                                0
                            )
                        }
                    }
                    invalidateOptionsMenu()
                }
            }
        )

        // In notice context the button opens the two-choice menu instead of going straight to the
        // write screen.
        binding.fltWrite.setOnClickListener { view: View ->
            if (ActivityTrackingUtil.getCurrentActivityType(this) == "notice") {
                updateFloatingButton(true)
            } else {
                currentFragment.goToWriteActivity()
            }
        }

        binding.fltClose.setOnClickListener { view: View -> updateFloatingButton(false) }

        binding.fltWriteNotice.setOnClickListener { view: View ->
            currentFragment.goToWriteActivity()
            updateFloatingButton(false)
        }

        // The vote entry passes true as the second argument, while the notice entry uses the call
        // without arguments.
        binding.fltWriteVote.setOnClickListener { view: View ->
            currentFragment.goToWriteActivity(null, true)
            updateFloatingButton(false)
        }

        // Tapping the area around the expanded menu closes it.
        binding.layoutFloatingWrite.setOnClickListener { view: View -> updateFloatingButton(false) }

    }

    /**
     * currentItem is set first so reloadList acts on the newly selected fragment.
     */
    fun movePageToAndReload(pageIndex: Int) {
        binding.viewPager.currentItem = pageIndex
        reloadList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 0 are handled; others are ignored.
        if (requestCode == 0) {
            // Falls back to 0 when data or the extra is missing, so a later completion toast uses
            // the count from this result.
            sendingItemCount = data?.getIntExtra("sendingItemCount", 0) ?: 0
            when (resultCode) {
                306 -> {
                    reloadList()
                    showNotFoundChildDialog()
                }
                // The current page reloads, then page 0 is selected and reloaded; when page 0 was
                // already shown it reloads twice.
                307 -> {
                    reloadList()
                    movePageToAndReload(0)
                    data?.getStringExtra("uuid")?.let {
                        // The returned uuid is handed to UploadServiceReceiverManager after the
                        // page switch.
                        UploadServiceReceiverManager.addUploadId(it)
                    }
                }
                308 -> {
                    reloadList()
                    movePageToAndReload(1)
                    data?.getStringExtra("uuid")?.let {
                        UploadServiceReceiverManager.addUploadId(it)
                    }
                }

                // These two codes are passed back to the caller unchanged, together with their
                // data, and this screen closes.
                301, 310 -> {
                    setResult(resultCode, data)
                        finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back first leaves edit mode, then closes the expanded write menu, and only then leaves
        // the screen.
        if (isEditMode) {
            onOptionMenuSelected()
        } else {
            if (binding.layoutFloatingWrite.isShown()) {
                updateFloatingButton(false)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCompleted(uploadInfo: UploadInfo) {

        // Callbacks arriving while the screen is closing are dropped before any UI work.
        if (isFinishing) {
            return
        }

        // Runs before the reloads and shows at most one toast per stored count.
        showSendingItemCountPopup(uploadInfo.taskId)
        // Outgoing tasks reload only page 0; scheduled tasks and any other id reload every page.
        if (isOutgoingTaskType(uploadInfo.taskId)) {
            pagerAdapter.getItem(0).reloadList()
        } else if (true == isScheduledTaskType(uploadInfo.taskId)) {
            reloadAllFragmentList()
        } else {
            reloadAllFragmentList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.also { binding: ActivityPagingArchiveBinding ->
            updateUIToolbar(binding.includedToolbar.toolbar, getActivityTitle())
            setupPager(getPageFragmentList())
            // Needs setupPager to have run, because currentFragment reads from the adapter.
            selectPageFromIntent()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // A parent user in album or notice context gets no confirm menu at all.
        if (InfoManager.amIParent() && ((ActivityTrackingUtil.getCurrentActivityType(this) == "album") || (ActivityTrackingUtil.getCurrentActivityType(
                this
            ) == "notice"))
        ) {
            // 아무 처리 X
        } else {
            menuInflater.inflate(MenuIds.menu_confirm, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onError(
        context: Context?,
        uploadInfo: UploadInfo?,
        serverResponse: ServerResponse?,
        exception: ServerResponse?
    ) {
        // A dialog is shown only for a non-null response with status 404 or 412; failed-list
        // marking below runs even without a response.
        if (serverResponse != null) {

            uploadInfo!!.serverResponse = serverResponse
            when (serverResponse.statueCode) {
                404 -> {
                    showAlreadyProcessingDialog()
                }
                // For 412, the stored task is reloaded, its model is stamped with the server's
                // modified time and the user chooses to overwrite or keep both.
                412 -> {
                    serverResponse.run {

                        // errorDetail holds the server time; a null or blank value skips the
                        // dialog entirely.
                        val modified = errorDetail
                        val roomDb: DbHelper = DbHelper.get()
                        // The task is looked up by upload, center and class id; if no task or
                        // model is found, nothing is shown.
                        val task = roomDb.getUploadTask(uploadInfo.uploadId, uploadInfo.centerId, uploadInfo.classId)
                        task?.let {
                            val jsonData = it.uploadFile?.`object`
                            CommonClass.fromJSon(ArchiveModel::class.java, jsonData)
                                ?.let { archiveModel ->
                                    if (modified != null && modified.trim().isNotEmpty()) {
                                        archiveModel.modified = DateHelper.getGMTDate(modified)

                                        // The payload is rebuilt with the same apiId but the
                                        // updated model, so an overwrite resends it carrying the
                                        // server's modified time.
                                        it.uploadFile?.let { uploadFile: UploadFile ->
                                            task.uploadFile = UploadFile(
                                                uploadFile.apiId,
                                                archiveModel
                                            )
                                            // The server time is shown in local time as MM-dd
                                            // HH:mm:ss.
                                            showOverWritingDialog(DateHelper.getLocalDateString(modified, "MM-dd HH:mm:ss"), task, uploadInfo)
                                        }

                                    }
                                }
                        }
                    }
                }
            }
        }

        uploadInfo?.let {
            // An outgoing failure marks page 0; a scheduled failure marks page 1 and reloads page
            // 0 with true; any other id changes nothing.
            if (isOutgoingTaskType(it.taskId)) pagerAdapter.getItem(0).updateUIFailedList() else if (true == isScheduledTaskType(
                    it.taskId
                )
            ) {

                pagerAdapter.getItem(1).updateUIFailedList()
                pagerAdapter.getItem(0).reloadList(true)
            }
        }
    }

    fun onOptionMenuSelected() {
        // Each call flips the mode, so the same method both enters and leaves editing.
        isEditMode = !isEditMode

        val curFragment = currentFragment
        if (curFragment.fragmentType == "scheduled") {
            // Only the scheduled page swaps its list with a stored copy on each toggle.
            curFragment.swapWithStoredArchiveList()
        }

        // The title uses the count taken before the queue is cleared below; when leaving edit mode
        // the count is ignored and the normal toolbar comes back.
        setActionBarUI(curFragment.selectedQueue.size)
        curFragment.updateSwipeRefreshEnabled(!isEditMode)
        // The selection is cleared both on entering and on leaving, so every edit session starts
        // with nothing selected.
        currentFragment.selectedQueue.clear()
        currentFragment.updateUiAfterApi()
        currentFragment.setAllSelected(false)

        binding.fltWrite.visibility = if (isEditMode) View.GONE else View.VISIBLE
        setPagingAndTabVisibility()
        if (isEditMode) {
            reportEditClickGa()
        }
        // Rebuilding the menu switches the item title between select and cancel.
        invalidateOptionsMenu()
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this limits upload callbacks to the time the screen is in the
        // foreground.
        UploadServiceReceiverManager.unregister(this)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Must mirror the check in onCreateOptionsMenu: there the menu was not inflated, so
        // findItem below would return null.
        if (InfoManager.amIParent() && ((ActivityTrackingUtil.getCurrentActivityType(this) == "album") || (ActivityTrackingUtil.getCurrentActivityType(
                this
            ) == "notice"))
        ) {
            // 아무 처리 X
        } else {
            val menuItem = menu.findItem(ViewIdConstants.menu_confirm)
            // The item reads cancel while editing and select otherwise.
            menuItem.setTitle(if (isEditMode) StringResourceIds.cancel else StringResourceIds.select)
            // 편집 중 이거나 리스트 아이템이 있는 경우만
            menuItem.isVisible = isEditMode
                    || pagerAdapter.getItem(binding.viewPager.currentItem).hasListItem()
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        UploadServiceReceiverManager.register(this, this)
    }

    /**
     * Reloads every page the adapter holds, in index order.
     */
    fun reloadAllFragmentList() {
        val size = pagerAdapter.count
        var i = 0
        while (i < size) {
            pagerAdapter.getItem(i).reloadList()
            i++
        }
    }

    fun reloadList() {
        currentFragment.reloadList()
    }

    /**
     * Only the confirm item is handled here; every other item goes to the base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == ViewIdConstants.menu_confirm) {
            onOptionMenuSelected()
            return true
        }
        return super.selectOptionsItem(item)
    }

    fun setActionBarUI(selectedCount: Int) {
        // Example: in edit mode on page 1 with 2 items selected, the title is
        // scheduled_list_select_count formatted with 2 and the up arrow is hidden.
        val titleIdRes = if(binding.viewPager.currentItem == 0) {
            StringResourceIds.outgoing_select_count
        } else {
            StringResourceIds.scheduled_list_select_count
        }
        if (isEditMode) {
            supportActionBar?.let {
                it.title = getString(titleIdRes, selectedCount)
                it.setDisplayHomeAsUpEnabled(false)
            }
        } else {
            // Outside edit mode the normal title and toolbar setup are restored.
            updateUIToolbar(binding.includedToolbar.toolbar, getActivityTitle())
        }
    }

    override fun showAlreadyProcessingDialog() {
        // The dialog cannot be dismissed by back or an outside tap; confirming reloads the current
        // page.
        ConfirmDialog.Builder()
            .with(this)
            .title(StringResourceIds.notification)
            .content(StringResourceIds.already_write_and_deleted_article)
            .confirm(StringResourceIds.confirm)
            .onConfirmed { currentFragment.reloadList() }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }


    /**
     * Inflates a fixed error layout into a dialog whose button only dismisses it.
     */
    open fun showNotFoundChildDialog() {
        val content =
            View.inflate(this, LayoutIds.activity_draftbox_error, null)
        CustomAlertDialog.Builder(this).run {
            setView(content)
            setPositiveButton(
                StringResourceIds.confirm
            ) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
            show()
        }
    }

    /**
     * Confirm resends the stored task as it is; cancel resends its model as a new upload. Either
     * way the item's progress animation restarts and its failed flag is cleared.
     */
    open fun showOverWritingDialog(
        modified: String?, request: ApiUploadTask, uploadInfo: UploadInfo,

        ) {
        ConfirmDialog.Builder()
            .with(this)
            .title(StringResourceIds.notification)
            .content(
                getString(
                    StringResourceIds.drafts_already_saved_notice,
                    modified
                )
            )
            .cancel(StringResourceIds.drafts_create_new_draft)
            .confirm(StringResourceIds.drafts_overwrite)
            .onConfirmed {
                // Both branches allow three retries and reuse the uploading and completed
                // notification strings.
                request.setMaxRetries(3);
                request.setNotificationConfig(getNotificationConfig(request.uuid, getTargetDraftKey(), StringResourceIds.uploading, StringResourceIds.upload_complete))
                request.startUpload()
                uploadInfo.progressAnimation = true;
                uploadInfo.failed = false


            }
            .onCancelled {
                CommonClass.fromJSon(
                    ArchiveModel::class.java,
                    request.uploadFile?.`object`
                )?.let {
                    // A fresh UUID is generated for the notification config of the new upload.
                    val uuid = UUID.randomUUID().toString();
                    // The model is resent inside a new UploadFile with id 2402 instead of the
                    // original apiId.
                    request.uploadFile = UploadFile(2402, it);
                    request.setMaxRetries(3);
                    request.setNotificationConfig(getNotificationConfig(uuid, getTargetDraftKey(), StringResourceIds.uploading, StringResourceIds.upload_complete))
                    request.startUpload()
                    uploadInfo.progressAnimation = true;
                    uploadInfo.failed = false
                }

            }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }


    fun showSendingItemCountPopup(commandType: Int) {
        // Example: count 3 with task 2505 shows outgoing_article_saved with 3, and the count
        // becomes 0, so a second completion shows no toast.
        if (sendingItemCount > 0) {
            val countedCommand = if (isOutgoingTaskType(commandType)) {
                getString(
                    StringResourceIds.outgoing_article_saved,
                    sendingItemCount
                )
            } else if (isScheduledTaskType(commandType)) {
                getString(
                    StringResourceIds.scheduled_saved,
                    sendingItemCount
                )
            } else {
                null
            }

            countedCommand?.let { showToast(it, 1) }
            // Reset even when the task id matches neither set, so the count is never shown twice.
            sendingItemCount = 0
        }
    }

    /**
     * Marks failed items on every page the adapter holds.
     */
    fun updateAllFragmentUIFailedList() {
        for (i in 0 until pagerAdapter.count) {
            pagerAdapter.getItem(i).updateUIFailedList();
        }
    }

    /**
     * true shows the notice and vote buttons with open animations and hides the main button; false
     * reverses it with close animations.
     */
    open fun updateFloatingButton(isFabLayoutFloatingWriteShown: Boolean) {
        // When the requested state already matches, only this line takes effect and no animation
        // plays.
        binding.fltWrite.visibility = View.VISIBLE
        if (isFabLayoutFloatingWriteShown != binding.layoutFloatingWrite.isShown) {
            if (isFabLayoutFloatingWriteShown) {
                binding.fltWrite.visibility = View.GONE
                binding.layoutFloatingWrite.visibility = View.VISIBLE
                binding.fltClose.startAnimation(
                    AnimationUtils.loadAnimation(
                        applicationContext,
                        AnimRes.rotate_forward_pre
                    )
                )
                binding.fltWriteNotice.startAnimation(
                    AnimationUtils.loadAnimation(
                        applicationContext,
                        AnimRes.fab_open
                    )
                )
                binding.fltWriteVote.startAnimation(
                    AnimationUtils.loadAnimation(
                        applicationContext,
                        AnimRes.fab_open
                    )
                )
            } else {
                binding.fltWrite.visibility = View.VISIBLE
                binding.layoutFloatingWrite.visibility = View.GONE
                binding.fltClose.startAnimation(
                    AnimationUtils.loadAnimation(
                        applicationContext,
                        AnimRes.rotate_backward_pre
                    )
                )
                binding.fltWriteNotice.startAnimation(
                    AnimationUtils.loadAnimation(
                        applicationContext,
                        AnimRes.fab_close
                    )
                )
                binding.fltWriteVote.startAnimation(
                    AnimationUtils.loadAnimation(
                        applicationContext,
                        AnimRes.fab_close
                    )
                )
            }
        }
    }

    /**
     * Pairs a tab title with the fragment shown under it.
     */
    data class PageFragment(val title: String, val archiveListFragment: ArchiveListFragment)
    // paging 과 tab 을 위한 PagerAdapter
    inner class PagerAdapter(val fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The fragments are held directly here and returned by getItem, so the pager always gets
         * these same instances.
         */
        private val pageFragments = ArrayList<PageFragment>()
        /**
         * The adapter finds existing pages by a tag built from getItemId, which defaults to the
         * position, so old fragments would be reused for new data unless they are removed here;
         * this removes every fragment the manager holds.
         */
        private fun clearFragments() {
            pageFragments.clear()
            // FragmentPagerAdapter의 fragment 관리는 getItemId()를 기반
            fm.beginTransaction()
                .run {
                    fm.fragments.forEach {
                        remove(it)
                    }
                    commitAllowingStateLoss()
                }
        }
        override fun getCount(): Int = pageFragments.size
        override fun getPageTitle(position: Int): CharSequence {
            return pageFragments[position].title
        }

        /**
         * Skipping restore means pages always come from setData and not from saved adapter state.
         */
        override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
            // 저장된 상태는 복원하지 않는다
            AppLog.v("ArchivePagerAdapter", "skip restoreState()")
        }
        /**
         * Clears the old pages first, then adds the new list and tells the pager about the change.
         */
        fun setData(pageFragmentsArrayList : List<PageFragment>) {
            clearFragments()
            pageFragments.addAll(pageFragmentsArrayList)
            notifyDataSetChanged()
        }

        override fun getItem(item: Int) = pageFragments[item].archiveListFragment
    }
}
