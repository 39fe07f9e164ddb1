/*
 * Shows a paged list of notices and surveys, with pinned notices and folder chips above it, and
 * lets staff write, edit, pin, move to folders and delete posts. Every reload goes through
 * reloadListWithAd or reloadList to apiLoading, which fetches pins, then folders, and the folder
 * step then asks apiNoticeList for one page of notices. onNoticeListSuccess swaps the merged list
 * into NoticeAdapter, and the scroll listener fetches further pages while nextPageUrl is set.
 * Filter, folder and paging state live in shared fields that are read when each query is built, so
 * they must be set before a reload starts. Results from screens started here come back through
 * onActivityResult or the three launchers, and most of them trigger a reload.
 */
package com.dradalia.talsaro.presentation.notice

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.DeliveredListActivity
import com.dradalia.talsaro.FilterClassChildActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.PreviewMovieActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.ads.adkind.AdKind
import com.dradalia.talsaro.ads.slot.SlotBanner
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.DebugPreferences
import com.dradalia.talsaro.data.FeatureFlags
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.onSuccess
import com.dradalia.talsaro.data.retrofit.suspendOnFailure
import com.dradalia.talsaro.data.retrofit.suspendOnSuccess
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.folder.select.FolderSelectActivity
import com.dradalia.talsaro.folder.setting.FolderSettingActivity
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.folder.FolderModel
import com.dradalia.talsaro.network.model.notice.NoticeList
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.pin.notice.PinNoticeModel
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.notice.search.SearchNoticeActivity
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel.PagerItem.ViewType
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.GuideDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.service.FileUploadTask
import com.dradalia.talsaro.service.UploadFailedListDialog
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.service.UploadService
import com.dradalia.talsaro.util.AppCalendar
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.ItemDividerDecoration
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemFolderBinding
import app.databinding.ItemNoticeListBinding
import app.databinding.ItemPinNoticeBinding
import app.databinding.NoticeListBinding
import app.databinding.PostSettingDialogBinding
import app.databinding.RecommendSurveyGuideDialogBinding
import app.date.DateHelper
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.listeners.GaEventListener
import logging.AppLog
import repository.ClassApi
import repository.FolderApi
import repository.NoticeApi
import repository.PinNoticeApi
import app.network.api.BannerSlotProvider

/**
 * 공지사항 목록을 보여주는 Activity 입니다.
 */
@AndroidEntryPoint
class NoticeListActivity : HiltNoticeListActivity(),
    View.OnClickListener,
    View.OnLongClickListener {

    /**
     * The row label is picked from a product of a target factor and a kind factor. The factors are
     * distinct primes, so each pair gives a different product: for example a center survey at a
     * Japanese academy is ALL_CLASSES * JAPAN_ACADEMY * SURVEY = 2 * 11 * 7 = 154.
     */
    companion object {
        const val ALL_CLASSES = 2
        const val SPECIFIC_CLASS = 3
        const val NOTICE = 5
        const val SURVEY = 7
        const val JAPAN_ACADEMY = 11
        const val ALL_VIEW = 0
        const val DEFAULT = 1
    }

    /**
     * Reloads with paging reset once the pin setting screen reports RESULT_OK, so the pinned
     * section and the list show the new pin state.
     */
    private val pinNoticeActivityLauncher =
        CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reloadListWithAd()
            }
        }

    /**
     * Reloads once folder settings report RESULT_OK, because folders may have been renamed, hidden
     * or removed.
     */
    private val folderSettingActivityLauncher =
        CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reloadListWithAd()
            }
        }

    /**
     * Folder selection reloads on RESULT_OK and also on result code 2; any other code leaves the
     * list as it is.
     */
    private val folderSelectActivityLauncher =
        CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == 2) {
                reloadListWithAd()
            }
        }

    @Inject
    lateinit var adBannerUseCase: BannerSlotProvider

    @Inject
    lateinit var classRepository: ClassApi

    @Inject
    lateinit var noticeFolderRepository: FolderApi

    @Inject
    lateinit var noticeRepository: NoticeApi

    @Inject
    lateinit var pinNoticeRepository: PinNoticeApi

    /**
     * Created near the end of onCreate. showMoreMenu fills its content again each time the more
     * button is tapped.
     */
    private lateinit var postSettingDialog: TouchTrackingBottomSheetDialog
    /**
     * Set to 1 by resetPaging and raised by the scroll listener before each next-page request; the
     * listener reports it as the total page count.
     */
    private var pageCount = 0
    /**
     * The "next" value from the last list response. It is sent back as the "page" query, and null
     * means the last page is loaded, so the scroll listener stops asking for more.
     */
    private var nextPageUrl: String? = null
    /**
     * True while the class/type filter bar is active. It hides the folder row and pinned notices
     * and blocks the unread banner.
     */
    private var isClassFilterOn = false
    /**
     * Together with isOnlyNotice this encodes the type filter: true/false means surveys only,
     * false/true means notices only, and equal values mean all types.
     */
    private var isOnlySurvey = true
    private var isOnlyNotice = true
    /**
     * Set once the user closes the unread banner. After that the scroll listener stops showing it
     * for the life of this screen.
     */
    private var isUnreadListClosed = false
    /**
     * The folder whose notices are listed; -1L makes apiNoticeList use the plain notice list call
     * instead of the per-folder call.
     */
    private var lastCheckedFolderId: Long = -1L
    /**
     * Tells apiFolderNameList to refresh a single edited row instead of loading the list again; it
     * is cleared as soon as it is used.
     */
    private var isNoticeItemModified: Boolean = false
    /**
     * Set to -2L by resetFilter, or to the selected child's id for parents. It is passed to the
     * read screen.
     */
    private var childId = 0L
    /**
     * The class chosen in the filter screen: -1L means no class, -99L means center-wide notices,
     * and other values are class numbers.
     */
    private var mSelectedClass: Long = 0
    /**
     * Null sends no center filter. true or false adds is_center_notice to the query;
     * onActivityResult sets true only for the -99L selection.
     */
    private var isCenterNoticeFilter: Boolean? = null
    /**
     * Index of the selected folder chip in mFolderNameList. 0 is the prepended "all" entry
     * whenever folders exist.
     */
    private var selectedPosition = 0
    private var enrollmentCount = 0
    private lateinit var mNoticeList: ArrayList<NoticeModel>
    internal lateinit var mPinNoticeList: ArrayList<PinNoticeModel>
    internal lateinit var mFolderNameList: ArrayList<FolderModel>
    /**
     * Guards the scroll listener against asking for a second page while one is in flight.
     * onNoticeListSuccess clears it.
     */
    private var isLoading = false
    private var layoutManager: WrapLinearLayoutManager? = null
    private var noticeAdapter: NoticeAdapter? = null
    internal var pinNoticeAdapter: PinNoticeAdapter? = null
    /** The pinned notices that the user has not read (PinNoticeListSuccessHandler counts them). */
    internal var pinUnreadCount = 0
    private var folderAdapter: FolderAdapter? = null
    private var tooltip: Tooltip? = null

    /**
     * Both flags equal counts as "all types": the defaults true/true and a false/false result from
     * the filter screen both give true.
     */
    fun isTypeAllSelected(): Boolean {
        return isOnlySurvey == isOnlyNotice
    }

    /**
     * Hands the cancel request to NoticeAdapter; it returns false while the adapter is not yet
     * created.
     */
    override fun cancelUpload(uploadInfo: UploadInfo): Boolean {
        return noticeAdapter?.cancelUpload(uploadInfo) ?: false
    }

    override val bindingInflater: (LayoutInflater) -> NoticeListBinding
        get() = NoticeListBinding::inflate

    override val trackScreenName: String
        get() = "\uacf5\uc9c0\uc0ac\ud56d_\ubaa9\ub85d"

    /**
     * Upload task id for this screen; updateUIFailedList and checkUploadingItems use the same
     * literal value to select this screen's uploads.
     */
    override val uploadTaskId: Int = 1400

    /**
     * Reads sendingItemCount before the switch, because result codes 307 and 308 forward it to the
     * archive screen. After any branch that does not return, the empty-list guide is refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        val sendingItemCount = intent?.getIntExtra("sendingItemCount", 0) ?: 0
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Request 5 is the filter screen opened by openFilter. Missing extras fall back to
                // "all types" and class -1L.
                if (requestCode == 5 && intent != null) {
                    isClassFilterOn = true
                    isOnlySurvey = intent.getBooleanExtra("isOnlyVote", true)
                    isOnlyNotice = intent.getBooleanExtra("isOnlyNotice", true)
                    mSelectedClass = intent.getLongExtra("SelectedClass", -1L)
                    // Maps the class pick to the center filter: -1L gives null (no filter), -99L
                    // gives true, and any real class number gives false.
                    isCenterNoticeFilter = if (mSelectedClass != -1L) {
                        mSelectedClass == -99L
                    } else {
                        null
                    }
                    updateUIFilter()
                    reloadListWithAd()
                }
            }

            // Passes result 12 on to this screen's caller and closes, so the result travels
            // further back through the stack.
            12 -> {
                setResult(12)
                finish()
            }

            310 -> {
                reloadListWithAd()
            }

            307 -> {
                startArchiveActivity(sendingItemCount, "draft")
            }

            308 -> {
                startArchiveActivity(sendingItemCount, "scheduled")
            }

            // Reloads the list and then asks showDialogWorkTimeIfNecessary whether to show its
            // work-time dialog.
            301 -> {
                reloadListWithAd()
                showDialogWorkTimeIfNecessary()
            }

            302, 303, 305 -> {
                reloadListWithAd()
            }

            // Result 304 carries an edited notice. The row is updated in place without resetting
            // paging, so loaded pages and the scroll position stay.
            304 -> {
                if (intent == null) {
                    return
                }
                // A missing wr_id returns without updateUIGuide running, the same as a missing
                // intent.
                val wrId = intent.getLongExtra("wr_id", -1L).takeIf { it != -1L } ?: return
                val items = mNoticeList
                if (items.isNotEmpty()) {
                    for (item in items) {
                        if (item.id != wrId) {
                            continue
                        }
                        // The edited notice is parsed from the "modify" JSON extra only when a
                        // loaded row with the same id exists.
                        val modifiedItem = CommonClass.fromJSon(
                            NoticeModel::class.java,
                            intent.getStringExtra("modify")
                        )
                        // The adapter index can differ from the loop position because the adapter
                        // list also holds non-notice items, so the index is looked up by id.
                        val pos = noticeAdapter!!.findItemIndex(wrId)
                        if (pos > -1) {
                            isNoticeItemModified = true
                            // isScrollToTop=false keeps nextPageUrl and pageCount. The position
                            // and model reach apiFolderNameList, which then calls
                            // notifyItemChanged instead of requesting the list again.
                            reloadListWithAd(false, pos, modifiedItem)
                        }
                        break
                    }
                }
            }
        }
        updateUIGuide()
    }

    override fun onBackPressed() {
        // While the write menu is expanded, back collapses it instead of leaving the screen.
        if (binding.layoutFloatingWrite.isShown) {
            updateUIFloatingButton(false)
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Taps are ignored while the screen is closing or a progress popup is up, which prevents
        // double launches during a request.
        if (isFinishing || isProgressShowing()) {
            return
        }
        if (v == binding.fltWriteNotice) {
            // With no class registered, a post cannot be written, so the dialog offers to open the
            // class registration screen instead.
            if (InfoManager.mNewClassList.isEmpty()) {
                ConfirmDialog.Builder().with(this)
                    .content(R.string.no_class_register_class)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm) {
                        startActivity(Intent(this, TalvaRiaActivity::class.java))
                    }
                    .build().show()
            } else {
                startActivityForResult(Intent(this, NoticeWriteActivity::class.java), 0)
                reportGaEvent("writing", "click", "notice", 0L)
            }
            updateUIFloatingButton(false)
        } else if (v == binding.fltWriteVote) {
            if (InfoManager.mNewClassList.isEmpty()) {
                ConfirmDialog.Builder().with(this)
                    .content(R.string.no_class_register_class)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm) {
                        startActivity(Intent(this, TalvaRiaActivity::class.java))
                    }
                    .build().show()
            } else {
                startActivityForResult(Intent(this, PollWriteActivity::class.java), 0)
                reportGaEvent("writing", "click", "survey", 0L)
            }
            updateUIFloatingButton(false)
        } else if (v == binding.fltWrite || v == binding.fltClose) {
            // The main button expands the write menu and the close button collapses it, because
            // fltWrite is the only view that passes true.
            updateUIFloatingButton(v === binding.fltWrite)
        } else if (v == binding.layoutFloatingWrite) {
            updateUIFloatingButton(false)
        } else if (v == binding.layoutListFilter.layoutOption) {
            isOnlySurvey = true
            isOnlyNotice = true
            binding.layoutListFilter.layoutOption.visibility = View.GONE
            updateUIFilter()
            reloadList()
        } else if (v == binding.layoutListFilter.imgCloseFilter) {
            // Closing the filter bar only clears the flag here; updateUIFilter then sees it off,
            // resets the filter and reloads.
            isClassFilterOn = false
            updateUIFilter()
        } else if (v == binding.layoutListFilter.layoutFilter) {
            openFilter()
        } else if (v == binding.layoutListFilter.layoutClassFilter) {
            // Tapping the class chip drops only the class part of the filter; the type filter
            // stays.
            mSelectedClass = -1L
            isCenterNoticeFilter = null
            binding.layoutListFilter.layoutClassFilter.visibility = View.GONE
            updateUIFilter()
            reloadList()
        } else if (v == binding.btnPinArrow || v == binding.layoutOpenPinNotice) {
            togglePinNoticeList()
        } else if (v == binding.showUnReadList) {
            // Jumps to the top, hides the banner and opens the full pinned list, so the unread
            // pinned notices it refers to are on screen.
            scrollToTop()
            binding.unReadList.visibility = View.GONE
            openPinNoticeList()
            reportGaEvent("notice", "click", "noticeList|unreadIptNotice", 0L)
        } else if (v == binding.closeUnReadList) {
            binding.unReadList.visibility = View.GONE
            // Kept for this screen's lifetime, so onScrolled and shouldShowUnreadList stop showing
            // the banner.
            isUnreadListClosed = true
        } else if (v == binding.layoutListFolder.layoutFolderSetting) {
            openFolderSetting()
            reportGaEvent("notice", "click", "noticeList|settingFolder", 0L)
        } else {
            when (v.id) {
                R.id.imgComment, R.id.lblCommentCount, R.id.layoutThumb -> {
                    openNoticeRead(v.tag as? NoticeModel, false)
                }

                // A row carrying an UploadInfo tag only logs the progress of its upload task;
                // nothing is opened.
                R.id.layoutRoot -> {
                    if (v.tag != null && v.tag is UploadInfo) {
                        val uploadedInfo = v.tag as UploadInfo
                        val uploadedTask = UploadService.getTaskFromUuid(uploadedInfo.uploadId)
                        if (uploadedTask is FileUploadTask) {
                            AppLog.i(TAG, "uploadedTask getNotSentImageList=" + uploadedTask.notSentImageList.size)
                            AppLog.i(TAG, "uploadedTask getUploadedImages=" + uploadedTask.uploadedImages.size)
                        }
                    }
                }

                R.id.lblUploadFailedList -> {
                    showUploadFailedList()
                }

                // showMoreMenu fills the bottom sheet for the tapped notice before it is shown.
                R.id.btnMore -> {
                    if (v.tag != null) {
                        showMoreMenu(v.tag as? NoticeModel)
                        postSettingDialog.show()
                        reportGaEvent("notice", "click", "noticeList|moreAction", 0L)
                    }
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Set before super.onCreate, so the menu name is already in place when the base class
        // starts up.
        GA_MENU_NAME = "noticeList"
        super.onCreate(bundle)
        // The base class may already have finished the screen during super.onCreate; nothing else
        // is set up in that case.
        if (isFinishing) {
            return
        }

        // Tiara
        setTiaraPageInfo("noticeList", "notice")
        with(binding) {
            updateUIToolbar(includedToolbar.toolbar, R.string.notice)

            // The notice adapter starts with three shimmer rows and repeats its ad slot with a
            // count of 1.
            noticeAdapter = NoticeAdapter(
                NoticeModel::class.java,
                this@NoticeListActivity,
                this@NoticeListActivity,
                this@NoticeListActivity,
                listView
            ).also {
                it.setRepeatAdCount(1)
            }
            pinNoticeAdapter = PinNoticeAdapter(
                PinNoticeModel::class.java,
                this@NoticeListActivity,
                this@NoticeListActivity,
                this@NoticeListActivity,
                pinNoticeList
            )
            folderAdapter = FolderAdapter(
                FolderModel::class.java,
                this@NoticeListActivity,
                this@NoticeListActivity,
                this@NoticeListActivity,
                binding.layoutListFolder.recyclerViewFolders
            )

            // The same manager object is given to the pagination listener, so both read the same
            // scroll positions.
            listView.itemAnimator = DefaultItemAnimator()
            val manager = WrapLinearLayoutManager(this@NoticeListActivity)
            layoutManager = manager
            listView.layoutManager = manager
            listView.adapter = noticeAdapter
            listView.setHasFixedSize(true)
            // Requests the next page when the user scrolls near the end, unless a request is
            // already loading or nextPageUrl is null.
            listView.addOnScrollListener(object : PaginationScrollListener(manager) {
                override fun loadNextPage() {
                    pageCount++
                    this@NoticeListActivity.isLoading = true
                    apiNoticeList(lastCheckedFolderId)
                }

                override fun getTotalPageCount(): Int = pageCount

                override fun isLastPage(): Boolean = nextPageUrl == null

                override fun isLoading(): Boolean = this@NoticeListActivity.isLoading

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Once the user has closed the banner, scrolling no longer changes it.
                    if (isUnreadListClosed) return

                    val firstCompletelyVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    // At the very top the pinned section itself is visible, so the banner is
                    // hidden; lower down it shows if shouldShowUnreadList allows.
                    if (firstCompletelyVisibleItemPosition == 0) {
                        binding.unReadList.visibility = View.GONE
                    } else {
                        binding.unReadList.visibility =
                            if (shouldShowUnreadList()) View.VISIBLE else View.GONE

                        // The banner is pushed further down when the folder row is present: 16dp
                        // with no folders, 70dp with them, turned into pixels for the current
                        // density.
                        val subTopMarginDp =
                            if (mFolderNameList.size < 1) 16.0 else 70.0
                        val subTopMarginPx =
                            SizeUtil.convertDpToPx(binding.root.context, subTopMarginDp)
                        setViewMargins(
                            binding.unReadList,
                            0,
                            subTopMarginPx,
                            0,
                            0
                        )
                    }
                }
            })

            // Pull-to-refresh runs the same reload as a completed edit, so paging resets and the
            // ad banner is bound again.
            SwipeRefresh.setOnRefreshListener { onRefresh(this@NoticeListActivity) }
            fltWriteNotice.setOnClickListener(this@NoticeListActivity)
            fltWriteVote.setOnClickListener(this@NoticeListActivity)
            fltWrite.setOnClickListener(this@NoticeListActivity)
            fltClose.setOnClickListener(this@NoticeListActivity)
            layoutFloatingWrite.setOnClickListener(this@NoticeListActivity)
            layoutListFilter.imgCloseFilter.setOnClickListener(this@NoticeListActivity)
            layoutListFilter.layoutFilter.setOnClickListener(this@NoticeListActivity)
            layoutListFilter.layoutClassFilter.setOnClickListener(this@NoticeListActivity)
            layoutListFilter.layoutOption.setOnClickListener(this@NoticeListActivity)
            layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this@NoticeListActivity)
            pinNoticeList.adapter = pinNoticeAdapter
            pinNoticeList.addItemDecoration(
                ItemDividerDecoration(
                    dp2px(1).toFloat(),
                    0f,
                    getColor(R.color.n20)
                )
            )
            // The pinned section starts hidden; updatePinNoticeLayout shows it once pins are
            // loaded.
            pinNotice.visibility = View.GONE
            layoutOpenPinNotice.setOnClickListener(this@NoticeListActivity)
            btnPinArrow.setOnClickListener(this@NoticeListActivity)
            showUnReadList.setOnClickListener(this@NoticeListActivity)
            closeUnReadList.setOnClickListener(this@NoticeListActivity)

            // Only nursery and teacher users see the folder settings entry; its tap listener is
            // set in any case.
            val showFolderSetting = InfoManager.amINursery() || InfoManager.amITeacher()
            layoutListFolder.recyclerViewFolders.apply {
                adapter = folderAdapter
                addItemDecoration(RightGapItemDecoration())
            }
            layoutListFolder.layoutFolderSetting.isVisible = showFolderSetting
            layoutListFolder.layoutFolderSetting.setOnClickListener(this@NoticeListActivity)

            // resetFilter sets the default filter and the parent's child id before anything is
            // loaded.
            resetFilter()
            resetPaging()
            // The lists are created before the first load below, because the scroll listener and
            // the success handlers read them.
            mSelectedClass = -1L
            mNoticeList = ArrayList()
            mPinNoticeList = ArrayList()
            mFolderNameList = ArrayList()
        }

        // This first load runs pins, then folders, then the notice list, the same sequence as
        // apiLoading with default arguments. The requests run on IO (apiHandler); their results
        // update the lists on Main.
        apiCoroutineScope.launch {
            queryPopup(1408)
            withContext(Dispatchers.Main) {
                apiPinNoticeList()
                apiFolderNameList()
            }
            closeProgress()
        }

        // When the remote config switch is on, an alert is shown whose confirm closes the screen;
        // the first load is already running.
        if (RemoteConfigManager.getInstance().enableDefconLevel1()) {
            ConfirmDialog.showDefconAlertMessage(this, "data_emergency_defcon_1") { finish() }
        }
        // The survey suggestion dialog is shown only to nursery or teacher users, only if the
        // stored flag is unset, and only with at least 5 enrollments.
        if (shouldShowRecommendSurvey()) {
            val header = R.drawable.vic_vote_popup_header
            val bodyTitle = R.string.popup_request_make_poll_title
            val guideTextDialogBinding = RecommendSurveyGuideDialogBinding.inflate(layoutInflater)
            GuideDialog(
                this,
                header,
                bodyTitle,
                0,
                guideTextDialogBinding.root,
                0,
                0,
                0,
                false,
                RecommendSurveyListener()
            ).show()
        }
        RemoteConfigManager.refreshRemoteConfig()

        // Shows the failed-upload dialog right away when needShowUploadFailedList says failed
        // uploads should be listed.
        if (needShowUploadFailedList()) showUploadFailedList()

        postSettingDialog = TouchTrackingBottomSheetDialog(this)
        // The banner is set up after the first load has been launched; reloadListWithAd binds the
        // container again on later reloads.
        setupAdBanner()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_notice, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Both adapters are destroyed before super.onDestroy.
     */
    override fun onDestroy() {
        noticeAdapter?.destroy()
        pinNoticeAdapter?.destroy()
        super.onDestroy()
    }

    /**
     * Returns true only for the ids it handles, so other long presses fall through to the default
     * handling.
     */
    override fun onLongClick(v: View): Boolean {
        when (v.id) {
            R.id.imgComment, R.id.lblCommentCount -> {
                // A comment long press without a notice tag returns false, so the press is not
                // consumed.
                val noticeModel = (v.tag as? NoticeModel) ?: return false
                // Long pressing the comment icon opens the notice with isDirectComment=true, while
                // a short tap passes false.
                openNoticeRead(noticeModel, true)
                reportGaEventCustom(GA_MENU_NAME, "longClick", "comment", 0L)
            }

            R.id.layoutThumb -> {
                showPreview(v.tag as? NoticeModel)
            }

            else -> {
                return false
            }
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    fun openFolderSetting() {
        folderSettingActivityLauncher.launch(Intent(this, FolderSettingActivity::class.java))
    }

    /**
     * Resets paging without binding the ad banner again, which is what sets it apart from
     * reloadListWithAd.
     */
    override fun reloadList() {
        AppLog.d(TAG, "reloadList : " + AppLog.getCallerInfo())
        resetPaging()
        apiLoading()
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuFilter -> {
                reportGaEvent("filter", "click", "notice", 0L)
                openFilter()
                true
            }

            // The archive opens on the scheduled tab for parents and on drafts for everyone else,
            // with a sending count of 0.
            R.id.menuOutbox -> {
                startArchiveActivity(
                    0,
                    if (InfoManager.amIParent()) {
                        "scheduled"
                    } else {
                        "draft"
                    }
                )
                reportGaEvent("saveBox", "click", "notice", 0L)
                true
            }

            R.id.menuSearch -> {
                reportGaEvent("notice", "click", "noticeList|searchNotice", 0L)
                openSearch()
                true
            }

            else -> super.selectOptionsItem(item)
        }
    }

    /**
     * Passes the current class and type picks so the filter screen opens with them. The result
     * comes back in onActivityResult as request 5.
     */
    private fun openFilter() {
        val intent = Intent(this, FilterClassChildActivity::class.java)
        intent.putExtra("mode", 7)
        intent.putExtra("SelectedClass", mSelectedClass)
        intent.putExtra("isOnlyVote", isOnlySurvey)
        intent.putExtra("isOnlyNotice", isOnlyNotice)
        startActivityForResult(intent, 5)
    }

    private fun openSearch() {
        startActivity(Intent(this, SearchNoticeActivity::class.java))
    }

    /**
     * Any result from the archive screen reaches onActivityResult, where codes such as 310 reload
     * the list.
     */
    fun startArchiveActivity(sendingItemCount: Int, archiveType: String) {
        val intent = Intent(this, NoticeArchiveListActivity::class.java)
        intent.putExtra("sendingItemCount", sendingItemCount)
        intent.putExtra("archiveType", archiveType)
        startActivityForResult(intent, 2)
    }

    override fun updateUIFailedList() {
        // Trial accounts never get the failed-upload card.
        if (InfoManager.isTrial()) return

        // Counts uploads of this screen's task id whose isSuccess is false; a null or empty result
        // gives 0 and hides the card.
        val uploadInfos = DbHelper.get().getUploadInfos(1400)
        var count = 0
        if (uploadInfos != null && uploadInfos.isNotEmpty()) {
            for (uploadInfo in uploadInfos) {
                if (!uploadInfo.isSuccess) count++
            }
        }
        binding.layoutUploadFailedList.lblUploadFailedList.text = getString(R.string.upload_fail_list_n, count)
        binding.layoutUploadFailedList.uploadFailedCardView.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Parents never get the write buttons. For others the menu animates only when the requested
     * state differs from the one on screen, so calling with the current state changes nothing.
     */
    fun updateUIFloatingButton(isExpand: Boolean) {
        with(binding) {
            if (InfoManager.amIParent()) {
                fltWrite.visibility = View.GONE
                layoutFloatingWrite.visibility = View.GONE
            } else {
                fltWrite.visibility = View.VISIBLE

                // isShown also needs every parent to be visible, so a menu inside a hidden parent
                // counts as closed here.
                if (isExpand != layoutFloatingWrite.isShown) {
                    if (isExpand) {
                        fltWrite.visibility = View.GONE
                        layoutFloatingWrite.visibility = View.VISIBLE

                        fltClose.startAnimation(
                            AnimationUtils.loadAnimation(
                                applicationContext,
                                R.anim.rotate_forward_pre
                            )
                        )
                        fltWriteNotice.startAnimation(
                            AnimationUtils.loadAnimation(
                                applicationContext,
                                R.anim.fab_open
                            )
                        )
                        fltWriteVote.startAnimation(
                            AnimationUtils.loadAnimation(
                                applicationContext,
                                R.anim.fab_open
                            )
                        )
                    } else {
                        fltWrite.visibility = View.VISIBLE
                        layoutFloatingWrite.visibility = View.GONE

                        fltClose.startAnimation(
                            AnimationUtils.loadAnimation(
                                applicationContext,
                                R.anim.rotate_backward_pre
                            )
                        )
                        fltWriteNotice.startAnimation(
                            AnimationUtils.loadAnimation(
                                applicationContext,
                                R.anim.fab_close
                            )
                        )
                        fltWriteVote.startAnimation(
                            AnimationUtils.loadAnimation(
                                applicationContext,
                                R.anim.fab_close
                            )
                        )
                    }
                }
            }
        }
    }

    fun updateUIGuide() {
        // The guide shows only when the adapter has no rows at all. The three shimmer rows keep it
        // hidden until the first response replaces them.
        binding.layoutGuide.isVisible = (noticeAdapter != null && noticeAdapter?.itemCount == 0)
    }

    private fun showUploadFailedList() {
        UploadFailedListDialog(
            this,
            UploadFailType.NOTICE
        ) { dialog -> onUploadDialogDismiss(dialog) }.show()
    }

    /**
     * After the failed-upload dialog closes, the card count is refreshed and the list is reloaded,
     * since uploads may have been retried or removed.
     */
    private fun onUploadDialogDismiss(dialog: DialogInterface?) {
        updateUIFailedList()
        reloadList()
    }

    /**
     * A video has priority over images. "noticeList" becomes "noticeDetail" through the replace
     * for the detail screen's analytics name.
     */
    private fun showPreview(item: NoticeModel?) {
        DeviceUtil.vibrate(this, 30L)
        if (item?.attached_video != null) {
            reportGaEventCustom(GA_MENU_NAME, "longClick", "video", 0L)
            val attachedVideo = item.attached_video
            val intent = Intent(this, PreviewMovieActivity::class.java)
            intent.putExtra("uri", attachedVideo?.streamingUrl)
            intent.putExtra("already_upload", true)
            intent.putExtra("isAllowedDownload", InfoManager.isDownloadPhotoVideo())
            intent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"))
            intent.putExtra("GA_SCREEN_NAME", "\uacf5\uc9c0\uc0ac\ud56d_\ub3d9\uc601\uc0c1\uc0c1\uc138\ubcf4\uae30")
            // Playback starts only through the Wi-Fi alert helper, which may ask first.
            WifiAlertDialog.showIfNecessary(this, R.string.play) {
                startActivity(intent)
            }
        } else if (item != null) {
            // Images open the photo viewer at index 0; a notice with neither video nor images only
            // vibrates.
            if (!item.attached_images.isNullOrEmpty()) {
                reportGaEventCustom(GA_MENU_NAME, "longClick", "photo", 0L)
                item.attached_images?.let { images ->
                    startActivity(
                        PhotoDetailActivity.newIntent(
                            this,
                            images,
                            0,
                            null,
                            GA_MENU_NAME.replace("List", "Detail"),
                            "\uacf5\uc9c0\uc0ac\ud56d_\uc0ac\uc9c4\uc0c1\uc138\ubcf4\uae30",
                            true
                        )
                    )
                }
            }
        }
    }

    /**
     * The tooltip is scheduled at most once, because the stored count is raised as soon as it is
     * scheduled, even if the delayed check later skips showing it.
     */
    private fun showToolTipForBtnMore(btnMore: ImageView) {
        val shownCount = UserPreferences.getInstance()
            .getInt("shown_notice_list_more_button_guide_tooltip_count", 0)
        if (shownCount < 1) {
            delayOnLifecycle(1000L) {
                if (!isFinishing && !isDestroyed) {
                    // A parent without a window token is not attached, and anchoring a tooltip to
                    // it would fail, so the tip is skipped and only logged.
                    if ((btnMore.parent as? View)?.windowToken != null) {
                        // The width is capped at three quarters of the screen, for example 810px
                        // on a 1080px wide display.
                        tooltip = Tooltip.Builder(this)
                            .anchor(btnMore, 0, 0, true)
                            .text(R.string.pin_notice_tool_tip_msg)
                            .arrow(true)
                            .closePolicy(createTooltipConfig())
                            .overlay(false)
                            .styleId(R.style.ToolTipAltStyle)
                            .maxWidth(DeviceUtil.mScreenWidth * 3 / 4)
                            .create()
                        tooltip?.show(btnMore, Tooltip.Gravity.LEFT, false)
                    } else {
                        AppLog.d(TAG, "btnMore.parent as? View)?.windowToken is null")
                    }
                }
            }
            UserPreferences.getInstance()
                .putInt("shown_notice_list_more_button_guide_tooltip_count", shownCount + 1).apply()
        }
    }

    /**
     * Shows the time left only for surveys whose expiry is after now. A null survey, a null expiry
     * or a past expiry hides the label.
     */
    internal fun updateUIExpireTime(item: SurveyModel?, lblExpireTime: TextView) {
        if (item?.expired_datetime != null && AppCalendar.getInstance().time != null) {
            val now = AppCalendar.getInstance().time
            if (DateHelper.isAfter(item.expired_datetime, now)) {
                val hourDiff = DateHelper.getHourDiff(now.time, item.expiredMilliTime)
                lblExpireTime.visibility = View.VISIBLE
                var text: String? = null
                // Whole days are used from 24 hours up, for example 50 hours shows 2 days. Between
                // 1 and 23 hours shows hours, and under 1 hour shows minutes.
                if (hourDiff >= 24) {
                    text = getString(R.string.day_left_short, hourDiff / 24)
                } else if (hourDiff in 1..23) {
                    text = getString(R.string.hour_before_end_short, hourDiff)
                } else if (hourDiff < 1) {
                    val minuteDiff = DateHelper.getMinuteDiff(now.time, item.expiredMilliTime)
                    text = getString(R.string.minute_before_end_short, minuteDiff)
                }
                lblExpireTime.text = text
                return
            }
            lblExpireTime.visibility = View.GONE
            return
        }
        lblExpireTime.visibility = View.GONE
    }

    /**
     * Must run after mFolderNameList is replaced. It finds the previously selected folder by id
     * again; if that folder is gone, the selection falls back to "all" (index 0, id -1L).
     */
    fun restoreSelection() {
        if (selectedPosition != 0) {
            selectedPosition = folderAdapter!!.findItemIndex(lastCheckedFolderId)
            if (selectedPosition == -1) {
                selectedPosition = 0
                lastCheckedFolderId = -1L
            }
        } else {
            lastCheckedFolderId = -1L
        }
    }

    fun updateBannerVisibility() {
        // The banner shows only when an ad view is in the container and the list is not empty, so
        // an empty screen shows just the guide.
        val currentAd = binding.bannerContainer.childCount > 0 &&
                !(noticeAdapter != null && noticeAdapter!!.itemCount == 0)
        binding.bannerContainer.visibility = if (currentAd) View.VISIBLE else View.GONE
    }

    private fun updateUIFilter() {
        // No class and all types means nothing is filtered, so the filter is turned off and the
        // branch below resets and reloads.
        if (mSelectedClass == -1L && isTypeAllSelected()) {
            isClassFilterOn = false
        }
        with(binding.layoutListFilter) {
            if (isClassFilterOn) {
                // A class or type filter replaces folder browsing, so the folder selection is
                // cleared.
                lastCheckedFolderId = -1L
                layoutClassFilter.visibility = View.GONE
                layoutOption.visibility = View.GONE

                val newClassName = InfoManager.getNewClassName(mSelectedClass)
                // -99L is the center-wide pick; its label comes from CenterTermManager instead of
                // a class name.
                if (mSelectedClass == -99L) {
                    layoutClassFilter.visibility = View.VISIBLE
                    lblClassFilter.visibility = View.VISIBLE
                    lblClassFilter.setText(CenterTermManager.getInstance().getResId(R.string.notice_all_class))
                } else if (newClassName != null && newClassName.trim { it <= ' ' }.isNotEmpty()) {
                    layoutClassFilter.visibility = View.VISIBLE
                    lblClassFilter.visibility = View.VISIBLE
                    lblClassFilter.text = newClassName
                }
                if (!isTypeAllSelected()) {
                    layoutOption.visibility = View.VISIBLE
                    lblOption.visibility = View.VISIBLE
                    if (isOnlySurvey) {
                        lblOption.setText(R.string.filter_type_of_survey)
                    } else if (isOnlyNotice) {
                        lblOption.setText(R.string.filter_type_of_notice)
                    }
                }
                // The bar slides in only when it is not already on screen. It becomes VISIBLE
                // after 700 ms, once the slide-in has played.
                if (!layoutFilter.isShown) {
                    val animation = AnimationUtils.loadAnimation(
                        this@NoticeListActivity, R.anim.slide_in_from_top
                    )
                    layoutFilter.startAnimation(animation)
                    delayOnLifecycle(700L) { layoutFilter.visibility = View.VISIBLE }
                }
            } else {
                val animation = AnimationUtils.loadAnimation(
                    this@NoticeListActivity, R.anim.slide_out_to_top
                )
                layoutFilter.startAnimation(animation)
                // The bar is set GONE after the 500 ms slide-out, while resetFilter and reloadList
                // run at once.
                delayOnLifecycle(500L) { layoutFilter.visibility = View.GONE }
                resetFilter()
                reloadList()
            }
        }
    }

    /**
     * Puts every filter field back to "all". For parents it also reads the selected child; with no
     * child it shows a toast and returns early, so the floating button is not updated.
     */
    private fun resetFilter() {
        mSelectedClass = -1L
        // -2L stays as the child id for non-parents and for parents without a selected child.
        childId = -2L
        isCenterNoticeFilter = null
        isOnlySurvey = true
        isOnlyNotice = true
        if (InfoManager.amIParent()) {
            binding.imgGuideNoArticle.setImageResource(R.drawable.tutorial_info02)
            val selectedChild = InfoManager.getSelectedChild()
            if (selectedChild.isEmpty()) {
                showToast(R.string.no_baby_data, 3)
                return
            }
            childId = selectedChild.id.toLong()
        } else {
            binding.imgGuideNoArticle.setImageResource(R.drawable.tutorial_info01)
        }
        updateUIFloatingButton(false)
    }

    /**
     * The folder row is hidden while a class filter is on or when there are no folders.
     */
    fun updateFolderLayout() {
        if (isClassFilterOn) {
            binding.layoutFolder.visibility = View.GONE
        } else {
            if (mFolderNameList.size < 1) {
                binding.layoutFolder.visibility = View.GONE
            } else {
                binding.layoutFolder.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With one pin only the latest-pin card is shown and there is no arrow; with several the arrow
     * lets the user expand the list; with none the section is hidden.
     */
    internal fun updatePinNoticeLayout() {
        with(binding) {
            if (isClassFilterOn) {
                pinNotice.visibility = View.GONE
            } else if (mPinNoticeList.size < 1) {
                btnPinArrow.visibility = View.GONE
                pinNotice.visibility = View.GONE
            } else if (mPinNoticeList.size == 1) {
                btnPinArrow.visibility = View.GONE
                pinNotice.visibility = View.VISIBLE
                latestPinNotice.root.visibility = View.VISIBLE
                pinNoticeList.visibility = View.GONE
            } else {
                btnPinArrow.visibility = View.VISIBLE
                pinNotice.visibility = View.VISIBLE
            }
            // The count text is set in every branch, including while the class filter hides the
            // section.
            tvOpenPinNoticeCount.text = mPinNoticeList.size.toString()
        }
    }

    /**
     * index and item come from apiLoading. They are used only when isNoticeItemModified is set, in
     * which case the one row is refreshed instead of the list being fetched again.
     */
    internal suspend fun apiFolderNameList(index: Int = -1, item: NoticeModel? = null) {
        AppLog.v(
            TAG,
            "apiFolderNameList() isNoticeItemModified:$isNoticeItemModified, lastCheckedFolderId:$lastCheckedFolderId"
        )
        noticeFolderRepository.getFolderNameList(InfoManager.getCenterNo(), HashMap())
            .suspendOnSuccess {
                // A missing body gives an empty list, and the "all" entry is prepended only when
                // real folders exist; for example 3 folders from the server give 4 chips with
                // "all" at index 0.
                mFolderNameList = ArrayList((body as List<FolderModel>?) ?: emptyList())
                if (mFolderNameList.isNotEmpty()) {
                    mFolderNameList.add(0, FolderModel(getString(StringResourceIds.folder_all_view)))
                }
                // Runs before notifyDataSetChanged so the chip highlight uses the restored
                // position.
                restoreSelection()
                folderAdapter?.notifyDataSetChanged()
                updateFolderLayout()
                if (isNoticeItemModified && index > -1 && item != null) {
                    isNoticeItemModified = false
                    noticeAdapter?.notifyItemChanged(index, item)
                } else {
                    // Loads the selected folder's notices, or the full list when
                    // lastCheckedFolderId is -1L.
                    apiNoticeList(lastCheckedFolderId)
                }
            }
            .onFailure {
                // A failed folder request still loads the notice list, so notices show without
                // folder chips.
                updateFolderLayout()
                apiNoticeList(lastCheckedFolderId)
            }
    }

    /**
     * Pinned notices load first, then folders, and the folder step starts the notice list request.
     * Both run inside one progress popup; their results update the lists on Main.
     */
    private fun apiLoading(index: Int = -1, item: NoticeModel? = null) {
        // queryPopup runs on the IO scope; the two requests then run one after the other on Main.
        // apiNoticeList starts its own coroutine, so the popup can close before the notice page
        // itself has arrived.
        apiCoroutineScope.launch {
            queryPopup(1408)
            withContext(Dispatchers.Main) {
                apiPinNoticeList()
                apiFolderNameList(index, item)
            }
            closeProgress()
        }
    }

    /**
     * On success the list reloads with paging reset and the ad banner bound again; a failure only
     * closes the progress popup.
     */
    private fun apiNoticeDelete(wrId: Long) {
        apiCoroutineScope.launch {
            queryPopup()
            noticeRepository.deleteNotice(wrId)
                .onSuccess {
                    closeProgress()
                    reloadListWithAd()
                }
                .onFailure {
                    closeProgress()
                }
        }
    }

    /**
     * Fetches the full notice before pinning, because the author check needs it. Nursery users or
     * the author open pin settings, and others get the permission dialog.
     */
    private fun apiNoticeRead(wrId: Long) {
        apiCoroutineScope.launch {
            queryPopup()
            noticeRepository.getNotice(wrId)
                .onSuccess {
                    closeProgress()
                    val notice = body as NoticeModel?
                    if (InfoManager.amINursery() || isMyNotice(notice)) {
                        openPinNoticeSetting(notice)
                    } else {
                        showPinNoticePermissionDeniedDialog()
                    }
                }
                .onFailure {
                    closeProgress()
                }
        }
    }

    /**
     * Teachers and parents send their own class number as "cls"; nursery users send no filter.
     */
    internal suspend fun apiPinNoticeList() {
        val queryMap = HashMap<String, String>()
        if (InfoManager.amITeacher() || InfoManager.amIParent()) {
            queryMap["cls"] = InfoManager.getMyClassNo().toString()
        }
        pinNoticeRepository.getPinNoticeList(queryMap)
            .suspendOnSuccess {
                PinNoticeListSuccessHandler(this, this@NoticeListActivity).onSuccess()
            }
            .suspendOnFailure {
                // On failure the pinned list is emptied, so old pins are not shown next to a fresh
                // list.
                mPinNoticeList.clear()
                pinNoticeAdapter?.notifyDataSetChanged()
                updatePinNoticeLayout()
            }
    }

    /**
     * Switching folders starts paging over. The query then gets the page token, class, center flag
     * and type filters before the request goes to either the folder call or the plain list call.
     */
    fun apiNoticeList(folderId: Long) {
        if (lastCheckedFolderId != folderId) {
            lastCheckedFolderId = folderId
            resetPaging()
        }
        val queryMap = HashMap<String, String>()
        if (nextPageUrl != null) {
            queryMap["page"] = nextPageUrl!!
        }
        // For nursery users the class is sent only when a real class is chosen, neither -1L nor
        // -99L. Other roles always send their own class unless -99L is chosen; for example a
        // teacher with no class filter still gets cls set to their own class.
        if (mSelectedClass != -99L && (!InfoManager.amINursery() || mSelectedClass != -1L)) {
            if (InfoManager.amINursery()) {
                queryMap["cls"] = mSelectedClass.toString()
            } else {
                queryMap["cls"] = InfoManager.getMyClassNo().toString()
            }
        }
        if (isCenterNoticeFilter != null) {
            queryMap["is_center_notice"] = if (isCenterNoticeFilter == true) "True" else "False"
        }
        // The survey flag is sent only for a one-sided type filter; "all" sends nothing, so both
        // kinds come back.
        if (!isTypeAllSelected()) {
            if (isOnlySurvey) {
                queryMap["survey"] = "True"
            } else if (isOnlyNotice) {
                queryMap["survey"] = "False"
            }
        }
        // -1L uses the plain list call; any other id lists only the notices assigned to that
        // folder.
        if (folderId == -1L) {
            mainCoroutineScope.launch {
                noticeRepository.getNoticeList(InfoManager.getCenterNo(), queryMap)
                    .onSuccess { onNoticeListSuccess(this) }
                    .onFailure { onNoticeListFailure(this) }
            }
        } else {
            mainCoroutineScope.launch {
                noticeFolderRepository.getNoticeAssignedToFolder(InfoManager.getCenterNo(), folderId, queryMap)
                    .onSuccess { onNoticeListSuccess(this) }
                    .onFailure { onNoticeListFailure(this) }
            }
        }
    }

    /**
     * Clears the model list, stops the refresh spinner and refreshes the dependent views. It
     * returns whether the response code was 404.
     */
    internal fun onNoticeListFailure(response: ApiResult.Failure): Boolean {
        mNoticeList.clear()
        binding.SwipeRefresh.isRefreshing = false
        updateUIGuide()
        updateFolderLayout()
        updateBannerVisibility()
        return response.code == 404
    }

    internal fun onNoticeListSuccess(response: ApiResult.Success) {
        // A response with no previous link counts as the first page, so its results replace the
        // list instead of being appended.
        nextPageUrl = (response.body as NoticeList?)?.next
        val isFirstPage = response.body?.previous == null
        // The loading footer is removed before the swap so it never ends up between pages; it is
        // added back below only if another page exists.
        if (nextPageUrl != null) {
            noticeAdapter?.removeLoadingFooter()
        }
        response.body?.let { body ->
            val newList = ArrayList<NoticeModel>()
            if (isFirstPage) {
                mNoticeList.clear()
                newList.addAll(body.results)
            } else {
                // A later page builds a new list of the old rows followed by the new ones, for
                // example 20 loaded plus 20 received gives 40, and then swaps it in.
                newList.addAll(mNoticeList)
                newList.addAll(body.results)
            }
            mNoticeList = newList
            noticeAdapter?.swap(newList)
            // After each swap the adapter checks this screen's upload task id for rows that are
            // still uploading.
            noticeAdapter?.checkUploadingItems(1400)
            // isLoading is cleared only when a body is present.
            isLoading = false
        }
        // Scrolls to the top only for a first page, so loading more pages keeps the user's place.
        if (isFirstPage) {
            scrollToTop()
        }
        if (nextPageUrl != null) {
            noticeAdapter?.addLoadingFooter()
        }
        binding.SwipeRefresh.isRefreshing = false
        updateUIFailedList()
        updateUIGuide()
        updateFolderLayout()
        updateBannerVisibility()
    }

    /**
     * The state is read from the full list's visibility, so the latest-pin card and the full list
     * are always switched together.
     */
    private fun togglePinNoticeList() {
        val pinNoticeList = binding.pinNoticeList
        if (pinNoticeList.visibility == View.VISIBLE) {
            closePinNoticeList()
        } else {
            openPinNoticeList()
        }
    }

    private fun closePinNoticeList() {
        with(binding) {
            // The arrow's selected state is flipped, not set, so it only matches the panel while
            // open and close calls alternate.
            btnPinArrow.isSelected = !btnPinArrow.isSelected
            latestPinNotice.root.visibility = View.VISIBLE
            pinNoticeList.visibility = View.GONE
            reportGaEvent("notice", "click", "noticeList|iptNoticeListClose", 0L)
        }
    }

    /**
     * The tooltip closes on a touch inside or outside it, and consume(false) lets that touch still
     * reach the view underneath.
     */
    private fun createTooltipConfig(): ClosePolicy {
        val builder = ClosePolicy.Builder()
        builder.inside(true)
        builder.outside(true)
        builder.consume(false)
        return builder.build()
    }

    /**
     * The suggestion is shown only to nursery or teacher users, only while the
     * "hasShownRecommendSurvey" flag is unset, and only with at least 5 enrollments.
     */
    private fun shouldShowRecommendSurvey(): Boolean {
        return (InfoManager.amINursery() || InfoManager.amITeacher())
                && !KidsPreferences.getInstance()
            .getBoolean("hasShownRecommendSurvey", false)
                && InfoManager.getEnrollmentCount() >= 5
    }

    private fun setupAdBanner() {
        binding.bannerContainer.apply {
            // The container follows this screen's lifecycle, so ad loading can react to pause and
            // destroy.
            addLifeCycleInContainer(this@NoticeListActivity.lifecycleOwner()?.lifecycle)

            // Debug ad mode needs both the app debug flag and the "AdOnDebugView" debug
            // preference.
            debugMode = MyApp.mDebugMode && DebugPreferences.getInstance().getBoolean("AdOnDebugView", false)
            // The BIZBOARD skeleton is used only for app type 1 with country code "kr".
            if (AppService.getInstance().appType == 1 && InfoManager.isEqualCountryCode("kr")) {
                skeleton = AdKind.KAKAO_BIZBOARD
            }
            kAdListener = NoticeAdListener()
            gaEventListener = object : GaEventListener {
                override fun reportGaEvent(bundle: Bundle) {
                    // Only "view", "click" and "ad_request" are reported, all under the same slot
                    // label; any other action is ignored.
                    when (bundle.getString("action").toString()) {
                        "view" -> {
                            AnalyticsTrackers.reportEventAdImp(
                                this@NoticeListActivity.trackScreenName,
                                ParamAdEvent(
                                    "\uacf5\uc9c0\uc0ac\ud56d_\ubaa9\ub85d_\uc0c1\ub2e8\ubc30\ub108",
                                    bundle.getString("ad_kind"),
                                    bundle.getString("ad_display"),
                                    bundle.getString("ad_id"),
                                    bundle.getString("ad_rnd")
                                )
                            )
                        }

                        "click" -> {
                            AnalyticsTrackers.reportEventAdClick(
                                this@NoticeListActivity.trackScreenName,
                                ParamAdEvent(
                                    "\uacf5\uc9c0\uc0ac\ud56d_\ubaa9\ub85d_\uc0c1\ub2e8\ubc30\ub108",
                                    bundle.getString("ad_kind"),
                                    bundle.getString("ad_display"),
                                    bundle.getString("ad_id"),
                                    bundle.getString("ad_rnd")
                                )
                            )
                        }

                        "ad_request" -> {
                            AnalyticsTrackers.reportEventAdRequest(
                                this@NoticeListActivity.trackScreenName,
                                ParamAdEvent(
                                    "\uacf5\uc9c0\uc0ac\ud56d_\ubaa9\ub85d_\uc0c1\ub2e8\ubc30\ub108"
                                ),
                            )
                        }
                    }
                }
            }
            @Suppress("DEPRECATION") deprecatedGaEventListener = GaListener()
        }
    }

    /**
     * Compares the author id with the current user's id; a null model or author never matches a
     * non-null id.
     */
    private fun isMyNotice(model: NoticeModel?): Boolean = model?.author?.id == InfoManager.getMyId()

    /**
     * The unread banner requires a parent who has not closed it, no active class filter, at
     * least one unread pin, and both notices and pins present.
     */
    private fun shouldShowUnreadList(): Boolean {
        return InfoManager.amIParent() &&
                !isUnreadListClosed &&
                !(mNoticeList.isEmpty() || mPinNoticeList.isEmpty()) &&
                !isClassFilterOn &&
                pinUnreadCount > 0
    }

    /**
     * Also expands the app bar, so after the jump the toolbar and pinned section are fully
     * visible.
     */
    private fun scrollToTop() {
        (binding.listView.scrollToPosition(0))
        binding.layoutAppbar.setExpanded(true, true)
    }

    /**
     * Takes the activity as a parameter and calls reloadListWithAd on it, so a pull refresh also
     * resets paging.
     */
    private fun onRefresh(activity: NoticeListActivity) {
        activity.reloadListWithAd()
    }

    /**
     * The sheet's content view is inflated again on every call, so each listener holds the notice
     * that was just tapped.
     */
    private fun showMoreMenu(model: NoticeModel?) {
        val dialogBinding = PostSettingDialogBinding.inflate(postSettingDialog.layoutInflater)
        postSettingDialog.setContentView(dialogBinding.root)
        dialogBinding.tvEditPost.setOnClickListener { view -> onEditClick(model, this, view) }
        dialogBinding.tvSettingPinNotice.setOnClickListener { view -> onSettingPinClick(model, this, view) }
        dialogBinding.tvSendAlarm.setOnClickListener { view -> onAlarmClick(this, model, view) }
        dialogBinding.tvSelectFolder.setOnClickListener { view -> onSelectFolderClick(this, model, view) }
        dialogBinding.tvDeletePost.setOnClickListener { view -> onDeleteClick(this, model, view) }
        postSettingDialog.setCanceledOnTouchOutside(true)
        setFinishOnTouchOutside(true)
    }

    private fun onEditClick(model: NoticeModel?, activity: NoticeListActivity, view: View) {
        // An expired survey can't be edited by anyone, so the expiry is checked before the
        // permission check.
        if (model?.isSurveyNotice() == true && model.isSurveyExpired()) {
            activity.showExpiredSurveyDialog()
        } else {
            if (activity.isMyNotice(model) || InfoManager.amINursery()) {
                activity.openEditNotice(model)
            } else {
                activity.showPostPermissionDeniedDialog()
            }
        }
        activity.postSettingDialog.dismiss()
        activity.reportGaEvent("notice", "click", "noticeList|moreAction|edit", 0L)
    }

    private fun onSettingPinClick(model: NoticeModel?, activity: NoticeListActivity, view: View) {
        // Only a notice with a non-null id reaches the API; the sheet is dismissed either way.
        model?.id?.let { safeId ->
            activity.apiNoticeRead(safeId)
        }
        activity.postSettingDialog.dismiss()
        activity.reportGaEvent("notice", "click", "noticeList|moreAction|settingIN", 0L)
    }

    private fun onAlarmClick(activity: NoticeListActivity, model: NoticeModel?, view: View) {
        activity.openParticipationOrDelivered(model)
        activity.postSettingDialog.dismiss()
        activity.reportGaEvent("notice", "click", "noticeList|moreAction|alarm", 0L)
    }

    private fun onSelectFolderClick(activity: NoticeListActivity, model: NoticeModel?, view: View) {
        activity.openFolderSelect(model)
        activity.postSettingDialog.dismiss()
        activity.reportGaEvent("notice", "click", "noticeList|moreAction|folder", 0L)
    }

    private fun onDeleteClick(activity: NoticeListActivity, model: NoticeModel?, view: View) {
        // Nursery users may delete any post, while others may delete only their own.
        if (InfoManager.amINursery() || activity.isMyNotice(model)) {
            activity.onSelectedDeleteItem(model)
        } else {
            activity.showPostPermissionDeniedDialog()
        }
        activity.postSettingDialog.dismiss()
        activity.reportGaEvent("notice", "click", "noticeList|moreAction|delete", 0L)
    }

    private fun onSelectedDeleteItem(model: NoticeModel?) {
        // Deletion goes through a confirm dialog; the survey or notice title is picked from
        // isSurveyNotice.
        val mNoticeItem = model ?: return
        ConfirmDialog.Builder()
            .with(this)
            .delete()
            .title(if (mNoticeItem.isSurveyNotice()) getString(R.string.delete_survey) else getString(R.string.notice_delete))
            .content(R.string.delete_cornfirm_msg)
            .onConfirmed {
                apiNoticeDelete(mNoticeItem.id)
            }
            .build()
            .show()
    }

    private fun openEditNotice(model: NoticeModel?) {
        val nModel = model ?: return
        // A non-center notice without a class cannot be edited, so only a toast is shown.
        if (!nModel.isCenterNotice && nModel.cls == null) {
            showToast(R.string.cant_modify_calendar_item, 3)
        } else {
            var noticeWriteIntent: Intent? = null
            // Polls open the poll editor in update mode with the notice id. Both editors get the
            // notice JSON under the two keys they read.
            if (nModel.survey == null) {
                noticeWriteIntent = Intent(this, NoticeWriteActivity::class.java)
            } else {
                noticeWriteIntent = Intent(this, PollWriteActivity::class.java)
                noticeWriteIntent.putExtra("isUpdatePost", true)
                noticeWriteIntent.putExtra("noticeId", nModel.id)
            }
            noticeWriteIntent.putExtra("board_item", nModel.toJson())
            noticeWriteIntent.putExtra("item", nModel.toJson())
            startActivity(noticeWriteIntent)
        }
    }

    private fun openFolderSelect(model: NoticeModel?) {
        val nModel = model ?: return
        folderSelectActivityLauncher.launch(Intent(this, FolderSelectActivity::class.java).apply {
            putExtra("wr_id", nModel.id)
        })
    }

    private fun openParticipationOrDelivered(model: NoticeModel?) {
        val nModel = model ?: return
        // Surveys open the participation screen on the non-participation tab; plain notices open
        // the delivery list with the read and not-yet-read counts.
        if (nModel.isSurveyNotice()) {
            startActivity(Intent(this, ParticipationActivity::class.java).apply {
                putExtra("wr_id", nModel.id)
                putExtra("listType", 0)
                putExtra("isExpired", nModel.isSurveyExpired())
                putExtra("tabPosition", ViewType.NON_PARTICIPATION.ordinal)
            })
        } else {
            val readByParent = nModel.read_by_parent
            Intent(this, DeliveredListActivity::class.java).apply {
                putExtra("wr_id", nModel.id)
                putExtra("read_done", readByParent?.read_count)
                putExtra("read_not_yet", readByParent?.read_not_yet)
                startActivity(this)
            }
        }
    }

    /**
     * Teachers also get the current pin count. A pin expiry is sent in milliseconds when one is
     * present.
     */
    fun openPinNoticeSetting(model: NoticeModel?) {
        val nModel = model ?: return
        pinNoticeActivityLauncher.launch(Intent(this, PinNoticeSettingActivity::class.java).apply {
            putExtra("wr_id", nModel.id)
            putExtra("isPinNotice", nModel.isPinNotice())
            if (InfoManager.amITeacher()) putExtra("class_pin_notice_count", mPinNoticeList.size)
            nModel.pin?.expiredTime?.let {
                putExtra("pin_notice_expired_date", it.time)
            }
        })
    }

    private fun openPinNoticeList() {
        with(binding) {
            btnPinArrow.isSelected = !btnPinArrow.isSelected
            latestPinNotice.root.visibility = View.GONE
            pinNoticeList.visibility = View.VISIBLE
            reportGaEvent("notice", "click", "noticeList|iptNoticeListOpen", 0L)
        }
    }

    /**
     * isScrollToTop=false keeps the current page token and page count. notifyPosition and
     * notifyItem are handed on to apiLoading for single-row updates.
     */
    private fun reloadListWithAd(
        isScrollToTop: Boolean = true,
        notifyPosition: Int = -1,
        notifyItem: NoticeModel? = null
    ) {
        AppLog.d(TAG, "reloadListWithAd : " + AppLog.getCallerInfo())
        // Binds the ad container again before the list request, so each full reload refreshes the
        // banner.
        binding.bannerContainer.onBindAdContainer()
        if (isScrollToTop) resetPaging()
        apiLoading(notifyPosition, notifyItem)
    }

    private fun resetPaging() {
        pageCount = 1
        nextPageUrl = null
    }

    /**
     * Margins change only when the view's layout params support them; otherwise the call does
     * nothing.
     */
    private fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    /**
     * Shimmer placeholders can't be opened. Request code 1 is used, and its result reaches
     * onActivityResult.
     */
    private fun openNoticeRead(model: NoticeModel?, isDirectComment: Boolean) {
        if (model == null) return
        if (!model.isShimmer()) {
            val intent = Intent(this, NoticeReadActivity::class.java)
            intent.putExtra("wr_id", model.id)
            intent.putExtra("isDirectComment", isDirectComment)
            if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                // When the flag is on, the ids of all loaded notices and the next page token are
                // passed, so the read screen can move between posts; an empty list sends neither.
                val contentIdList = mNoticeList.mapNotNull { it.id }.takeIf { it.isNotEmpty() }
                if (contentIdList != null) {
                    intent.putExtra("contentIdList", contentIdList.toLongArray())
                    intent.putExtra("next", nextPageUrl)
                }
                intent.putExtra("child_id", childId)
                intent.putExtra("class_id", InfoManager.getMyClassNo())
                if (model.isSurveyNotice()) {
                    intent.putExtra("isSurveyNotice", true)
                }
                intent.putExtra("folder_id", lastCheckedFolderId)
            }
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Same as openNoticeRead but for a pinned item. isDirectComment is always false, and teachers
     * also get the pin count.
     */
    fun openPinNoticeRead(model: PinNoticeModel?) {
        if (model == null) return
        if (!model.isShimmer()) {
            val intent = Intent(this, NoticeReadActivity::class.java)
            intent.putExtra("wr_id", model.id)
            intent.putExtra("isDirectComment", false)
            if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                // The id list comes from the main notice list, not the pinned list.
                val contentIdList = mNoticeList.mapNotNull { it.id }.takeIf { it.isNotEmpty() }
                if (contentIdList != null) {
                    intent.putExtra("contentIdList", contentIdList.toLongArray())
                    intent.putExtra("next", nextPageUrl)
                }
                intent.putExtra("child_id", childId)
                intent.putExtra("class_id", InfoManager.getMyClassNo())
                if (model.isSurvey()) {
                    intent.putExtra("isSurveyNotice", true)
                }
                if (InfoManager.amITeacher()) {
                    intent.putExtra("class_pin_notice_count", mPinNoticeList.size)
                }
            }
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Both dialogs below can only be closed with the confirm button, since cancel and outside taps
     * are turned off.
     */
    private fun showExpiredSurveyDialog() {
        ConfirmDialog.Builder().with(this)
            .title(R.string.expire_vote)
            .content(R.string.expired_survey_msg)
            .confirm(R.string.confirm_ok)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build().show()
    }

    private fun showPostPermissionDeniedDialog() {
        ConfirmDialog.Builder().with(this)
            .title(R.string.post_setting_permission_denied_title)
            .content(R.string.post_setting_permission_denied)
            .confirm(R.string.confirm_ok)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build().show()
    }

    internal fun showPinNoticePermissionDeniedDialog() {
        ConfirmDialog.Builder().with(this)
            .title(R.string.post_setting_pin_notice_permission_denied_title)
            .content(R.string.post_setting_pin_notice_permission_denied)
            .confirm(R.string.confirm_ok)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build().show()
    }

    /**
     * Shows mFolderNameList directly; the list is replaced in apiFolderNameList followed by
     * notifyDataSetChanged.
     */
    inner class FolderAdapter(
        tClass: Class<FolderModel>,
        activity: Activity,
        listener: View.OnClickListener?,
        longListener: View.OnLongClickListener?,
        recyclerView: RecyclerView
    ) : BaseRecyclerAdapter<FolderModel>(tClass, activity, listener, longListener, recyclerView) {

        override fun getItemCount(): Int = mFolderNameList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val layoutPosition = holder.layoutPosition
            // -1 means the holder has no layout position yet, so binding is skipped.
            if (layoutPosition != -1) {
                (holder as FolderViewHolder).onBindViewHolder(holder, layoutPosition, getItem(layoutPosition))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = this@NoticeListActivity.layoutInflater.inflate(R.layout.item_folder, parent, false)
            return FolderViewHolder(view)
        }

        override fun areContentsTheSame(oldItem: FolderModel, newItem: FolderModel): Boolean {
            return oldItem.title == newItem.title && oldItem.is_hidden == newItem.is_hidden
        }

        override fun areItemsTheSame(oldItem: FolderModel, newItem: FolderModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * getOrNull returns null out of range, and the holder then skips binding.
         */
        override fun getItem(position: Int): FolderModel? = mFolderNameList.getOrNull(position)

        inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding = ItemFolderBinding.bind(itemView)

            // Normal chips get a white rounded background with a 1dp border; the hidden-folder
            // icon shows only for hidden folders.
            private fun defaultBg(isHidden: Boolean) {
                binding.ivHiddenFolder.apply {
                    isVisible = isHidden
                    setImageResource(R.drawable.vic_hidden_folder_new)
                }
                binding.tvFolderName.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.text_folder_item_normal)
                )
                ViewBackgroundUtil.drawRoundBackground(
                    binding.layoutFolderName,
                    R.color.white,
                    SizeUtil.convertDpToPx(binding.root.context, 1.0),
                    R.color.folder_item_border_normal
                )
            }

            // The selected chip gets the highlight color and a larger corner radius of 45dp.
            private fun selectedBg(isHidden: Boolean) {
                binding.ivHiddenFolder.apply {
                    isVisible = isHidden
                    setImageResource(R.drawable.vic_hidden_folder_selected)
                }
                binding.tvFolderName.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.color_essential)
                )
                ViewBackgroundUtil.drawRoundBackground(
                    binding.layoutFolderName,
                    R.color.tag_survey_proceeding,
                    SizeUtil.convertDpToPx(binding.root.context, 1.0),
                    R.color.color_essential,
                    this@NoticeListActivity.dp2px(45)
                )
            }

            fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: FolderModel?) {
                with(binding) {
                    if (item != null && position >= 0 && holder.layoutPosition != -1) {
                        // selectedPosition is kept on the activity, so the highlight survives when
                        // the list is rebuilt with the same folders.
                        if (selectedPosition == bindingAdapterPosition) {
                            selectedBg(item.is_hidden)
                        } else {
                            defaultBg(item.is_hidden)
                        }
                        tvFolderName.text = item.title
                        itemView.setOnClickListener {
                            // Tapping the selected chip again does nothing. Otherwise the old and
                            // new chips are redrawn and that folder's first page is loaded, since
                            // apiNoticeList resets paging when the folder changes.
                            if (selectedPosition != bindingAdapterPosition) {
                                notifyItemChanged(selectedPosition)
                                selectedPosition = bindingAdapterPosition
                                notifyItemChanged(bindingAdapterPosition)
                                apiNoticeList(item.id)
                                // apiNoticeList has already stored the tapped id, so this checks
                                // whether the tapped folder's id is -1L.
                                if (lastCheckedFolderId == -1L) {
                                    reportGaEvent("notice", "click", "noticeList|viewAll", 0L)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds one notice row. Listeners and tags are set before the shimmer check, so placeholder
     * rows also carry them.
     */
    inner class NoticeListHolder(itemView: View, private val glide: GlideHelper) : BaseCoroutineViewHolder(itemView) {
        private var isMyPost = false
        private val binding = ItemNoticeListBinding.bind(itemView)

        fun onBindViewHolder(
            item: NoticeModel?,
            listener: View.OnClickListener?,
            longListener: View.OnLongClickListener?,
            position: Int
        ) {
            with(binding) {
                if (item != null && position >= 0) {
                    imgComment.setOnClickListener(listener)
                    imgComment.setOnLongClickListener(longListener)
                    imgComment.tag = item
                    lblCommentCount.setOnClickListener(listener)
                    lblCommentCount.setOnLongClickListener(longListener)
                    lblCommentCount.tag = item
                    btnMore.setOnClickListener(listener)
                    btnMore.tag = item
                    // The more-button tooltip is attempted only on the first real row, and only
                    // for nursery or teacher users.
                    if (!item.isShimmer() && position == 0 && (InfoManager.amINursery() || InfoManager.amITeacher())) {
                        showToolTipForBtnMore(btnMore)
                    }
                    // Placeholder rows show the shimmer and stop here; real rows stop the shimmer
                    // and fill the content.
                    if (item.isShimmer()) {
                        includedNoticePreloadLayout.layoutShimmer.visibility = View.VISIBLE
                        includedNoticePreloadLayout.layoutShimmer.startShimmer()
                        return
                    }
                    includedNoticePreloadLayout.layoutShimmer.visibility = View.GONE
                    includedNoticePreloadLayout.layoutShimmer.stopShimmer()
                    imgThumb.visibility = View.GONE
                    imgPlay.visibility = View.GONE
                    lblSurveyType.visibility = View.GONE
                    // Thumbnail priority: surveys always show the vote icon, otherwise a video
                    // thumbnail with the play mark, otherwise the first image when its thumbnail
                    // URL is not empty.
                    if (item.isSurveyNotice()) {
                        lblSurveyType.visibility = View.VISIBLE
                        if (item.survey.isExpired()) {
                            lblSurveyType.setText(R.string.finished_survey)
                            lblSurveyType.setTextColor(getCompatColor(R.color.white))
                            lblSurveyType.backgroundTintList =
                                ColorStateList.valueOf(getColor(R.color.tag_survey_finishing))
                        } else {
                            lblSurveyType.setText(R.string.voting)
                            lblSurveyType.setTextColor(getCompatColor(R.color.color_essential))
                            lblSurveyType.backgroundTintList =
                                ColorStateList.valueOf(getColor(R.color.tag_survey_proceeding))
                        }
                        imgThumb.visibility = View.VISIBLE
                        imgThumb.setImageResource(R.drawable.vic_img_list_vote)
                    } else if (item.attached_video?.thumbnailUrl != null) {
                        imgPlay.visibility = View.VISIBLE
                        imgThumb.visibility = View.VISIBLE
                        glide.safeGlide { it.load(item.attached_video?.thumbnailUrl).into(imgThumb) }
                    } else if ((item.attached_images?.size ?: 0) > 0) {
                        val thumbnailUrl: String = item.attached_images!![0].thumbnailUrl
                        if (thumbnailUrl.isNotEmpty()) {
                            imgThumb.visibility = View.VISIBLE
                            glide.safeGlide { it.load(thumbnailUrl).into(imgThumb) }
                        }
                    }
                    layoutThumb.tag = item
                    layoutThumb.setOnClickListener(listener)
                    layoutThumb.setOnLongClickListener(longListener)
                    lblPinType.isVisible = item.isPinNotice()

                    // Each notice type is a product of a target factor and a post kind factor.
                    val noticeType = (if (item.isCenterNotice()) {
                        if (InfoManager.isEqualCountryCode("jp") && InfoManager.hasCenterTypeAcademy()) {
                            ALL_CLASSES * JAPAN_ACADEMY
                        } else {
                            ALL_CLASSES
                        }
                    } else if (item.class_name != null) {
                        SPECIFIC_CLASS
                    } else {
                        DEFAULT
                    }) * (if (item.isSurveyNotice()) SURVEY else NOTICE)
                    // Worked values: a class survey is 3 * 7 = 21, giving "<class> poll"; a notice
                    // without class or center flag is 1 * 5 = 5, which falls to the else label.
                    lblNoticeType.text = when (noticeType) {
                        DEFAULT * SURVEY -> getString(R.string.survey_type_class)
                        ALL_CLASSES * NOTICE -> getString(R.string.notice_all_class)
                        SPECIFIC_CLASS * SURVEY -> item.class_name + " " + getString(R.string.poll)
                        ALL_CLASSES * JAPAN_ACADEMY * NOTICE -> getString(R.string.notice_all_class_academy)
                        ALL_CLASSES * JAPAN_ACADEMY * SURVEY -> getString(R.string.poll_type_academy)
                        ALL_CLASSES * SURVEY -> getString(R.string.poll_type_nursery)
                        SPECIFIC_CLASS * NOTICE -> item.class_name + " " + getString(R.string.notice_a_class)
                        else -> getString(R.string.notice_type_class)
                    }
                    // A null or blank title shows the no-name text; a blank body shows nothing.
                    lblTitle.text = item.title?.takeIf { it.trim { c -> c <= ' ' }.toString().isNotEmpty() }
                        ?: getString(R.string.no_name)
                    lblDate.text = DateFormatUtil.getDateStringOnArticle(item.created)
                    lblContent.text = item.content?.takeIf { it.trim { c -> c <= ' ' }.toString().isNotEmpty() }
                        ?: ""
                    val comments = item.comments
                    val commentVisibility = if (comments > 0) {
                        lblCommentCount.text = comments.toString()
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    imgComment.visibility = commentVisibility
                    lblCommentCount.visibility = commentVisibility
                    lblAttchedFile.visibility = if (!item.attached_files.isNullOrEmpty()) {
                        lblAttchedFile.text = item.attached_files?.size.toString()
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // Rows not marked read_by_me get the marked background; null counts as unread.
                    if (item.read_by_me == true) {
                        linearLayout.setBackgroundResource(R.drawable.selector_list_item)
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.selector_list_item_marked)
                    }
                    isMyPost = item.authorId == InfoManager.getMyId()
                    imgSent.isVisible = isMyPost
                    rootView.tag = item
                    // The row opens the notice through a direct lambda rather than the shared
                    // click listener.
                    rootView.setOnClickListener { openNoticeRead(item, false) }
                    updateUIExpireTime(item.survey, lblExpireTime)
                    // The more button shows only for nursery and teacher users, so parents never
                    // see the post menu.
                    btnMore.isVisible = InfoManager.amINursery() || InfoManager.amITeacher()
                }
            }
        }
    }

    /**
     * Rows of type 0 are notices; other types come from the base adapter, including the items
     * inserted through insertAdsItem.
     */
    inner class NoticeAdapter(
        tClass: Class<NoticeModel>,
        activity: FragmentActivity,
        listener: View.OnClickListener?,
        longListener: View.OnLongClickListener?,
        recyclerView: RecyclerView
    ) : BaseRecyclerAdapter<NoticeModel>(tClass, activity, listener, longListener, recyclerView) {
        private val glide = GlideHelper.with(activity)

        init {
            // Shimmer placeholders shown until the first page arrives
            itemList.add(TypedItem(0, NoticeModel(true)))
            itemList.add(TypedItem(0, NoticeModel(true)))
            itemList.add(TypedItem(0, NoticeModel(true)))
            notifyItemRangeInserted(0, itemList.size)
        }

        /**
         * The first ad goes right after as many notices as fit on screen, plus one. For example a
         * 1200px list with 200px minimum rows gives 7, so the ad goes at the index after the
         * seventh notice; a shorter list gives -1.
         */
        override fun getBestAdsPosition(list: List<TypedItem>?): Int {
            if (!list.isNullOrEmpty()) {
                val visibleItemCount = recyclerView.measuredHeight /
                        recyclerView.resources.getDimensionPixelSize(R.dimen.list_item_min_height_report) + 1
                var noticeCount = 0
                list.forEachIndexed { index, item ->
                    if (item.type == 0) {
                        noticeCount++
                    }
                    if (noticeCount >= visibleItemCount) {
                        return index + 1
                    }
                }
            }
            return -1
        }

        override fun getMakeListItem(list: List<*>?): ArrayList<TypedItem> {
            val makeListItem = super.getMakeListItem(list)
            insertAdsItem(makeListItem, SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD)
            return makeListItem
        }

        override val trackScreenName: String
        get() = this@NoticeListActivity.trackScreenName

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Positions outside itemList are skipped, which guards against binding during a swap.
            holder.layoutPosition.takeIf { it >= 0 && it < itemList.size }?.let { layoutPosition ->
                if (getItemViewType(layoutPosition) == 0) {
                    (holder as NoticeListHolder).onBindViewHolder(
                        itemList[layoutPosition].`object` as NoticeModel,
                        clickListener,
                        longClickListener,
                        position
                    )
                } else {
                    super.onBindViewHolder(holder, layoutPosition)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                val view = this@NoticeListActivity.layoutInflater.inflate(
                    R.layout.item_notice_list,
                    parent,
                    false
                )
                NoticeListHolder(view, glide)
            } else {
                super.onCreateViewHolder(parent, viewType)
            }
        }

        /**
         * Rows count as unchanged while modifiedString is equal, so an edit that changes it
         * redraws the row.
         */
        override fun areContentsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean {
            return oldItem.modifiedString == newItem.modifiedString
        }

        override fun areItemsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean {
            return oldItem.id == newItem.id
        }
    }

    /**
     * Reads mPinNoticeList directly; the success handler and the failure path change that list and
     * then notify this adapter.
     */
    inner class PinNoticeAdapter(
        tClass: Class<PinNoticeModel>,
        activity: Activity,
        listener: View.OnClickListener?,
        longListener: View.OnLongClickListener?,
        recyclerView: RecyclerView
    ) : BaseRecyclerAdapter<PinNoticeModel>(tClass, activity, listener, longListener, recyclerView) {

        override fun getItemCount(): Int = mPinNoticeList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val layoutPosition = holder.layoutPosition
            if (layoutPosition != -1) {
                (holder as PinNoticeViewHolder).onBindViewHolder(holder, layoutPosition, getItem(layoutPosition))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = this@NoticeListActivity.layoutInflater.inflate(R.layout.item_pin_notice, parent, false)
            return PinNoticeViewHolder(view)
        }

        override fun areContentsTheSame(oldItem: PinNoticeModel, newItem: PinNoticeModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areItemsTheSame(oldItem: PinNoticeModel, newItem: PinNoticeModel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Out-of-range positions get a blank model instead of null.
         */
        override fun getItem(position: Int): PinNoticeModel {
            return mPinNoticeList.getOrNull(position) ?: PinNoticeModel()
        }

        inner class PinNoticeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding = ItemPinNoticeBinding.bind(itemView)

            fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: PinNoticeModel?) {
                with(binding) {
                    if (item != null && position >= 0 && holder.layoutPosition != -1) {
                        lblTitle.text = item.title?.takeIf { it.trim { c -> c <= ' ' }.toString().isNotEmpty() }
                            ?: getString(R.string.no_name)
                        // Center posts are labeled as surveys, academy notices or all-class
                        // notices; class posts use the class name when it is known.
                        lblNoticeType.text = if (item.isCenterPost()) {
                            if (item.survey != null) {
                                getString(R.string.poll_type_nursery)
                            } else if (InfoManager.isEqualCountryCode("jp") && InfoManager.hasCenterTypeAcademy()) {
                                getString(R.string.notice_all_class_academy)
                            } else {
                                getString(R.string.notice_all_class)
                            }
                        } else {
                            getString(R.string.notice_type_class)
                            if (item.class_name != null) {
                                if (item.survey != null) {
                                    item.class_name + " " + getString(R.string.poll)
                                } else {
                                    item.class_name + " " + getString(R.string.notice_a_class)
                                }
                            } else {
                                if (item.survey != null) {
                                    getString(R.string.survey_type_class)
                                } else {
                                    getString(R.string.notice_type_class)
                                }
                            }
                        }
                        lblSurveyType.visibility = View.GONE
                        if (item.survey != null) {
                            lblSurveyType.visibility = View.VISIBLE
                            if (item.survey!!.isExpired()) {
                                lblSurveyType.setText(R.string.finished_survey)
                                lblSurveyType.setTextColor(getCompatColor(R.color.white))
                                lblSurveyType.backgroundTintList =
                                    ColorStateList.valueOf(getColor(R.color.tag_survey_finishing))
                            } else {
                                lblSurveyType.setText(R.string.voting)
                                lblSurveyType.setTextColor(getCompatColor(R.color.color_essential))
                                lblSurveyType.backgroundTintList =
                                    ColorStateList.valueOf(getColor(R.color.tag_survey_proceeding))
                            }
                        }
                        val comments = item.comments
                        var commentVisibility = View.VISIBLE
                        // Counts above 99 are capped, for example 150 shows "99+"; zero hides both
                        // the icon and the count.
                        if (comments > 0) {
                            if (comments > 99) {
                                lblCommentCount.text = "99+"
                            } else {
                                lblCommentCount.text = comments.toString()
                            }
                        } else {
                            commentVisibility = View.GONE
                        }
                        imgComment.visibility = commentVisibility
                        lblCommentCount.visibility = commentVisibility
                        updateUIExpireTime(item.survey, lblExpireTime)
                        // Unread pins get the marked background, the same as unread rows in the
                        // main list.
                        if (item.isReadByMe()) {
                            layoutPinNotice.setBackgroundResource(R.drawable.selector_list_item)
                        } else {
                            layoutPinNotice.setBackgroundResource(R.drawable.selector_list_item_marked)
                        }
                        layoutPinNotice.tag = item
                        // A pin opens through openPinNoticeRead, which passes the main list's ids
                        // and the teacher pin count.
                        layoutPinNotice.setOnClickListener { openPinNoticeRead(item) }
                    }
                }
            }
        }
    }
}
