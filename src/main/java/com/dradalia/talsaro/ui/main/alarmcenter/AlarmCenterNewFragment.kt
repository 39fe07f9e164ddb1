/*
 * Shows the alarm center list in a paged RecyclerView and routes taps on its items to other
 * screens. The list state lives in a view model scoped to the host activity. The fragment asks it
 * to reload, pages forward from a scroll listener, and redraws the adapter whenever `listEvent`
 * delivers a `SwapAlarmCenter` state. A tap turns the item's code into a target through
 * `AlarmCodeMapper`, and `createTargetIntent` builds an Intent for that target. `resultLauncher`
 * then launches it, and deletes the item when the opened screen returns result code 309 with the
 * item id. A long press asks for confirmation and deletes, and a one-time guide popup appears when
 * the view is created.
 */
package com.dradalia.talsaro.ui.main.alarmcenter

import alarm.AlarmCodeMapper
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.KBrowserActivity
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.calendar.CalendarListActivity
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.UserPreferences
import app.databinding.AlarmCenterGuideBinding
import app.databinding.AlarmCenterNewBinding
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.fcm.KFirebaseMessagingService
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterModel
import com.dradalia.talsaro.presentation.album.AlbumReadActivity
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity
import com.dradalia.talsaro.presentation.meal.MealReadActivity
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.GuideDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import com.dradalia.talsaro.presentation.report.ReportReadActivity
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivity
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.rollbook.qr.AttendanceAdjustmentSettings
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity
import com.dradalia.talsaro.ui.main.alarmcenter.adapter.AlarmCenterAdapter
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.safeStartActivity
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.date.DateHelper
import app.date.UrlUtil
import logging.AppLog

/**
 * Overrides the base-class hooks for inflation, view setup, listeners, view-model observation and
 * UI-event collection; each overridden hook calls super before its own work where it has a super
 * call.
 */
class AlarmCenterNewFragment : AlarmCenterNewFragmentBase<AlarmCenterNewBinding>() {
    /**
     * Scoped with activityViewModels, so page, loading flags and the unread markers are held by
     * the activity's view model and outlive this fragment's view.
     */
    private val viewModel: AlarmCenterNewViewModel by activityViewModels()
    /**
     * Lazy, and it reads binding.recyclerView and requireActivity(), so it must first be touched
     * only after the view exists; initializeViews is where it is first assigned to the
     * RecyclerView. The two lambdas passed in do nothing and always return false.
     */
    private val adapter: AlarmCenterAdapter by lazy {
        AlarmCenterAdapter(
            AlarmCenterModel::class.java,
            requireActivity(),
            {},
            { _ -> false },
            binding.recyclerView,
            viewModel,
        ).apply {
            this.setRepeatAdCount(1)
            this.setUseUpdateAdsVisibleStart(true)
        }
    }

    /**
     * Registered as a field initializer, because registerForActivityResult has to be called before
     * the fragment reaches the started state. Only a result code of 309 with a positive item id
     * leads to a delete.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 309) {
                val data = result.data
                if (data != null) {
                    // The id comes from the extra that uiEventCollect puts on every launched
                    // intent; a missing extra reads as 0 and is ignored by the check below.
                    val id = data.getLongExtra("_itemIdOnAlarmCenter", 0)
                    if (id > 0) {
                        viewModel.apiAlarmCenterDelete(id)
                    }
                }
            }
        }

    /**
     * Returns null only for a target that matches no branch. Every branch that yields null for
     * missing item data falls through to the MainActivity fallback further down, so the caller
     * treats those items as home-page links, not unknown ones.
     */
    private fun createTargetIntent(
        type: String,
        item: AlarmCenterModel?,
    ): Intent? {
        // A null target fails every string comparison below, so it reaches the final else unless
        // isSleepingChildPushTarget accepts it.
        val target = AlarmCodeMapper.alarmCodeToTarget(type)

        var intent: Intent?
        val context: Context = requireContext()

        var role: Role? = null
        // The role is looked up only for a positive centerId. It supplies the child fallback for
        // calendar and meal, and the default class_id/center_id extras.
        if (item != null && item.centerId > 0) role = RoleManager.getInstance().findRoleByCenterNo(item.centerId)

        var childId = -1L
        intent =
            if (target.equals("report", ignoreCase = true) ||
                target.equals("report_comment", ignoreCase = true)
            ) {
                Intent(context, ReportReadActivity::class.java)
            } else if (target.equals("notice", ignoreCase = true) ||
                target.equals("notice_comment", ignoreCase = true) ||
                target.equals("poll", ignoreCase = true)
            ) {
                Intent(context, NoticeReadActivity::class.java)
            } else if (target.equals("bbs", ignoreCase = true) ||
                target.equals("bbs_comment", ignoreCase = true)
            ) {
                Intent(context, OpenBoardReadActivity::class.java)
            } else if (target.equals("album", ignoreCase = true) ||
                target.equals("album_comment", ignoreCase = true)
            ) {
                // 갤러리
                Intent(context, AlbumReadActivity::class.java)
            } else if (target.equals("scheduled_report_failed", ignoreCase = true) ||
                target.equals("scheduled_report_comment_failed", ignoreCase = true)
            ) {
                Intent(context, ReportArchiveListActivity::class.java).putExtra("archiveType", "scheduled")
            } else if (target.equals("scheduled_medication_failed", ignoreCase = true)) {
                Intent(context, MedicationArchiveListActivity::class.java).putExtra("archiveType", "scheduled")
            } else if (target.equals("calendar", ignoreCase = true)) {
                // Child selection order is the item's child id, then the role's roleNo, then -1.
                // Example: no child on the item, centerId 12, and that center's role has roleNo
                // 345, so child_id becomes 345.
                childId =
                    if (item?.child != null) {
                        item.child.id.toLong()
                    } else if (role != null) {
                        role.roleNo
                    } else {
                        -1
                    }
                Intent(context, CalendarListActivity::class.java).putExtra("child_id", childId)
            } else if (target.equals("meal", ignoreCase = true)) {
                childId =
                    if (item?.child != null) {
                        item.child.id.toLong()
                    } else if (role != null) {
                        role.roleNo
                    } else {
                        -1
                    }
                // The route extra is a fixed label passed to the meal screen.
                Intent(context, MealReadActivity::class.java).putExtra("child_id", childId).putExtra("route", "내소식")
            } else if (target.equals("medication", ignoreCase = true)) {
                Intent(context, MedicationReadActivity::class.java)
            } else if (target.equals("returnhome", ignoreCase = true)) {
                Intent(context, ReturnHomeReadActivity::class.java)
            } else if (target.equals("attendance_sign_requested", ignoreCase = true) ||
                target.equals("attendance_time_requested", ignoreCase = true) ||
                target.equals("attendance_created", ignoreCase = true) ||
                target.equals("attendance_modified", ignoreCase = true) ||
                target.equals("attendance", ignoreCase = true) ||
                target.equals("adjustment_request", ignoreCase = true) ||
                target.equals("adjustment_report", ignoreCase = true) ||
                target.equals("absence_parent", ignoreCase = true) ||
                target.equals("absence_faculty", ignoreCase = true)
            ) {
                // Attendance-style targets all open the QR roll book; only the two "requested"
                // targets add an action, and child_id is added only while attendance adjustment is
                // enabled.
                val intentReq = Intent(context, QrRollBookMainActivity::class.java)
                intentReq.putExtra("notification_id", KFirebaseMessagingService.createNotificationId())
                if (target.equals("attendance_sign_requested", ignoreCase = true)) {
                    intentReq.putExtra("action", "request_sign")
                } else if (target.equals("attendance_time_requested", ignoreCase = true)) {
                    intentReq.putExtra("action", "request_time")
                }
                if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                    intentReq.putExtra("child_id", item?.child?.id)
                }
                intentReq
            } else if (target.equals("class_attendance_created", ignoreCase = true)) {
                val intentSA = Intent(context, SimpleAttendanceActivity::class.java)
                intentSA.putExtra("notification_id", KFirebaseMessagingService.createNotificationId())
                intentSA
            } else if (target.equals("partner_post", ignoreCase = true)) {
                if (item == null) {
                    null
                } else {
                    try {
                        // A null or blank slug is replaced by a fixed default, so the deep link
                        // always has three path parts: consBoardDetail/<slug>/<postId>.
                        val slug: String? =
                            if (item.slug != null && item.slug.trim { it <= ' ' }.isNotEmpty()) {
                                item.slug
                            } else {
                                "japan"
                            }
                        val deeplinkUri =
                            AppService.instance.appSchemaUri(
                                "consBoardDetail/" + slug + "/" +
                                    item.postId,
                            )
                        Intent(Intent.ACTION_VIEW).also {
                            it.data = deeplinkUri
                            it.putExtra("con_name", item.title)
                        }
                    } catch (e: Exception) {
                        AppLog.w(TAG, "push, missing spec : 'con_no' or 'con_name'")
                        e.printStackTrace()
                        null
                    }
                }
            } else if (target.equals("teacher_joined", ignoreCase = true) ||
                target.equals("teacher_requested", ignoreCase = true)
            ) {
                Intent(context, AdminTeacherActivity::class.java)
            } else if (target.equals("child_joined", ignoreCase = true) ||
                target.equals("child_requested", ignoreCase = true)
            ) {
                Intent(context, AdminBabyActivity::class.java)
            } else if (target.equals("activity_report", ignoreCase = true)) {
                Intent(context, EducationTopicReadActivity::class.java).also {
                    if (item != null) {
                        it.putExtra("activity_id", item.activity_id.toLong())
                    }
                }
            } else if (target.equals("child_accept", ignoreCase = true) ||
                target.equals("child_accepted", ignoreCase = true) ||
                target.equals("teacher_accept", ignoreCase = true) ||
                target.equals("teacher_accepted", ignoreCase = true) ||
                target.equals("instructor_accept", ignoreCase = true) ||
                target.equals("child_rejected", ignoreCase = true) ||
                target.equals("teacher_rejected", ignoreCase = true)
            ) {
                Intent(context, MainActivity::class.java)
            } else if (KFirebaseMessagingService.isSleepingChildPushTarget(target)) {
                if (item == null) {
                    null
                } else {
                    try {
                        // changedRoleSleepingBus switches the current role while the intent is
                        // being built, before the caller decides whether to launch it.
                        // startChildNo stays -1 when the item has no child or the child reports
                        // itself empty.
                        val startCenterNo = item.centerId
                        var startChildNo = -1L
                        val childModel = item.child
                        if (childModel != null && !childModel.isEmpty()) {
                            startChildNo = item.child.id.toLong()
                        }

                        var nextUrl: String? = item.next
                        // A blank next URL is normalised to null before it is handed to the
                        // browser intent.
                        if (nextUrl == null || nextUrl.trim { it <= ' ' }.isEmpty()) {
                            nextUrl = null
                        }

                        RoleManager.getInstance().changedRoleSleepingBus(startCenterNo, startChildNo)
                        KBrowserActivity.Companion.makeIntent(
                            getContext(),
                            InfoManager.getSchoolBusUrl(startCenterNo.toString(), startChildNo.toString()),
                            "sbus",
                            true,
                            AppService.instance.applicationKey,
                            nextUrl,
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            } else if (target.equals("admission_info_requested", ignoreCase = true)) {
                // The admission link needs the child's id, so an item without a child yields null
                // here and opens MainActivity instead.
                if (item == null || item.child == null) {
                    null
                } else {
                    Intent(Intent.ACTION_VIEW).also {
                        it.data = Uri.parse(SchemeUtil.getAdmissionSchemeUrl(item.child.id.toString()))
                    }
                }
            } else if (target.equals("smart_contract", ignoreCase = true)) {
                if (item == null ||
                    item.link == null
                ) {
                    null
                } else {
                    val map = HashMap<String, String?>()
                    // center_id is appended to the link's query only when positive; an item with
                    // centerId 0 opens its link unchanged.
                    if (item.centerId > 0) map["center_id"] = item.centerId.toString()
                    Intent(Intent.ACTION_VIEW).also {
                        it.data = Uri.parse(UrlUtil.addParamsToUrl(item.link, map))
                    }
                }
            } else if (target.equals("store", ignoreCase = true) ||
                target.equals("pod_created", ignoreCase = true) ||
                target.equals("pod_remind", ignoreCase = true)
            ) {
                if (item?.link == null) {
                    null
                } else {
                    // SchemeUtil resolves the link; a null result falls back to MainActivity.
                    SchemeUtil.getIntentByTalsaroScheme(context, Uri.parse(item.link), null)
                }
            } else if (target.equals("pay", ignoreCase = true)) {
                if (item?.link == null ||
                    item.link.trim { it <= ' ' }.isEmpty()
                ) {
                    null
                } else if (Uri.parse(item.link).host == "cnerp") {
                    Intent(Intent.ACTION_VIEW).apply { this.data = Uri.parse(item.link) }
                } else {
                    SchemeUtil.getIntentByTalsaroScheme(
                        context,
                        Uri.parse(
                            SchemeUtil.replaceCurrentAppSchemeAndDomain(
                                item.link ?: "",
                                AppService.instance.scheme,
                            ),
                        ),
                        null,
                    )
                }
            } else if (target.equals("interview_center", ignoreCase = true)) {
                if (item?.link == null ||
                    item.link.trim { it <= ' ' }.isEmpty()
                ) {
                    null
                } else {
                    // Unlike the pay branch, this link is opened directly with no scheme
                    // rewriting.
                    Intent(Intent.ACTION_VIEW).apply { this.data = Uri.parse(item.link) }
                }
            } else if (target.equals("interview_parent", ignoreCase = true) ||
                target.equals("consent_created", ignoreCase = true) ||
                target.equals("consent_remind", ignoreCase = true) ||
                target.equals("consent_modified", ignoreCase = true)
            ) {
                if (item?.link == null ||
                    item.link.trim { it <= ' ' }.isEmpty()
                ) {
                    null
                } else {
                    SchemeUtil.getIntentByTalsaroScheme(context, Uri.parse(item.link), null, false)
                }
            } else {
                // Leaves the method at once, skipping the fallback and every common extra below;
                // the caller shows the update-required dialog for this case.
                return null
            }

        // Example: an admission_info_requested item without a child produced null above, so it now
        // gets a MainActivity intent, and the caller finishes this screen to the home page.
        intent = intent ?: Intent(context, MainActivity::class.java)

        if (role != null) {
            // Role values go in first so the item's own positive clsId and centerId, added below,
            // overwrite them.
            intent.putExtra("class_id", role.classNo)
            intent.putExtra("center_id", role.centerNo)
        }

        if (item != null) {
            // wr_id is added only for a positive postId.
            if (item.postId.toLong() > 0) {
                try {
                    intent.putExtra("wr_id", item.postId.toLong())
                } catch (e: Exception) {
                    AppLog.w(TAG, "push, missing spec : id")
                    e.printStackTrace()
                }
            }

            // Compares the raw item code, not the mapped target, to decide whether the opened
            // screen should jump straight to comments.
            if (item.code == "notice_comment" ||
                item.code == "album_comment" ||
                item.code == "report_comment" ||
                item.code == "bbs_comment"
            ) {
                intent.putExtra("isDirectComment", true)
            }

            if (item.clsId > 0) {
                intent.putExtra("class_id", item.clsId)
            }

            if (item.centerId > 0) {
                intent.putExtra("center_id", item.centerId)
            }

            // When the item has a child, this overwrites any child_id set by a branch above with
            // the same child's id.
            if (item.child != null) {
                intent.putExtra("child_id", item.child.id.toLong())
            }

            if (item.date != null && item.date.trim { it <= ' ' }.isNotEmpty()) {
                // The date string is parsed with the yyyy-MM-dd pattern and passed on as the value
                // DateHelper.getCalendar returns.
                intent.putExtra("date", DateHelper.getCalendar(item.date, "yyyy-MM-dd"))
            }
        }

        // The target extra is added only when it is non-blank.
        if (target != null && target.trim { it <= ' ' }.isNotEmpty()) {
            intent.putExtra("target", target)
        }

        // Marks every intent built here as launched from the alarm center, and gives it a freshly
        // created notification id.
        intent.putExtra("alarmcenter", true)
        intent.putExtra("notification_id", KFirebaseMessagingService.createNotificationId())

        return intent
    }

    /**
     * Skipped for invalid or trial users, and for parents whose approval status is not-found or
     * graduation. Otherwise it is shown once per install: the flag is written synchronously with
     * commit() right after show(), so closing the dialog without confirming still counts as shown.
     * The casts require the host to be AlarmCenterNewActivity.
     */
    private fun showGuidePopupIfNeeded() {
        if (!InfoManager.isValidUser() || InfoManager.isTrial()) return

        val role = InfoManager.myRole
        if (role != null && role.amIParent() &&
            (role.isUserApproved() == Role.STATUS_APPROVED.APPROVED_NOTFOUND ||
                role.isUserApproved() == Role.STATUS_APPROVED.APPROVED_GRADUTATION)
        ) {
            return
        }

        val isShownAlarmCenterGuide =
            KidsPreferences.getInstance()
                .getBoolean("isShownAlarmCenterGuide", false)
        if (!isShownAlarmCenterGuide) {
            val guideBinding = AlarmCenterGuideBinding.inflate(layoutInflater)
            guideBinding.lblUserName.text = getString(StringRes.alarmcenter_guide_popup, InfoManager.getMyName())

            GuideDialog(
                requireContext(),
                DrawableRes.img_popuptitle_mynews,
                StringRes.my_news,
                0,
                guideBinding.root,
                0,
                StringRes.confirm,
                0,
                true,
                object : PopupResultListener {

                    override fun onCompleted(tag: String?) {
                        (activity as AlarmCenterNewActivity).reportGaEvent("popup", "ok", "notification|guide", 0)
                    }
                },
            ).show()

            KidsPreferences.getInstance().putBoolean("isShownAlarmCenterGuide", true).commit()
            (activity as AlarmCenterNewActivity).reportGaEvent("popup", "view", "notification|guide", 0)
        }
    }

    /**
     * The spinner is cleared as soon as the reload is requested, not when the new list arrives.
     */
    private fun onSwipeRefresh(binding: AlarmCenterNewBinding) {
        viewModel.reLoad()
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * The base class uses this to inflate the binding for this fragment.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AlarmCenterNewBinding
        get() =
        AlarmCenterNewBinding::inflate

    /**
     * The refresh listener receives the binding so onSwipeRefresh can clear its spinner.
     */
    override fun initializeListener() {
        super.initializeListener()
        with(binding) {
            swipeRefresh.setOnRefreshListener { onSwipeRefresh(this) }
        }
    }

    /**
     * Sets the data-binding variables, then attaches the lazy adapter, which is created at this
     * point.
     */
    override fun initializeViews() {
        super.initializeViews()
        with(binding) {
            viewModel = this@AlarmCenterNewFragment.viewModel
            lifecycleOwner = this@AlarmCenterNewFragment

            // WrapLinearLayoutManager is also handed to the pagination listener, which reads
            // scroll positions from it.
            val manager = WrapLinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = manager
            recyclerView.addOnScrollListener(object : PaginationScrollListener(manager) {
                // The page limit is fixed at 500; the end of the list is really decided by
                // isLastPage from the view model.
                override fun getTotalPageCount(): Int = 500

                // Page is increased and isLoading is set before the request, so the listener does
                // not fire again while it is in flight. The loading footer added here is removed
                // in observeViewModel once the page is above 1.
                override fun loadNextPage() {
                    with(this@AlarmCenterNewFragment.viewModel) {
                        addPage()
                        isLoading = true
                        adapter.addLoadingFooter()
                        adapter.notifyDataSetChanged()
                        apiAlarmCenterList()
                    }
                }

                override fun isLastPage(): Boolean = this@AlarmCenterNewFragment.viewModel.isLastPage
                override fun isLoading(): Boolean = this@AlarmCenterNewFragment.viewModel.isLoading
            })
        }
    }

    /**
     * Screen name used by the base class; the value is a fixed label.
     */
    override val defaultScreenName: String
        get() = "내소식_모아보기"

    /**
     * Collects one-off UI events from the view model: a tap opens the item's target, and a long
     * press offers deletion.
     */
    override suspend fun uiEventCollect() {
        with(viewModel) {
            uiEvent.collect { event ->
                when (event) {
                    is AlarmCenterNewViewModel.ClickAlarmCenter -> {
                        val item = event.item
                        val type = item.code
                        // Items with a null or blank code are ignored.
                        if (type == null || type.trim { it <= ' ' }.isEmpty()) {
                            return@collect
                        }

                        // Scheduled items that are disabled or denied only show their title in a
                        // dialog and open nothing.
                        if (AlarmCodeMapper.isScheduledDisabledType(type) ||
                            AlarmCodeMapper.isScheduledDeniedType(type)
                        ) {
                            ConfirmDialog.show(requireActivity(), item.title)
                            return@collect
                        }

                        val intent = createTargetIntent(type, item)
                        // A null intent means the code maps to an unknown target, so the user is
                        // offered the store page. A toast is shown if no app can open the store
                        // link.
                        if (intent == null) {
                            val url = "market://details?id=com.dradalia.talsaro"

                            ConfirmDialog.Builder()
                                .with(activity)
                                .title(StringRes.dlg_need_update_notification_title)
                                .content(StringRes.dlg_need_update_notification_message)
                                .cancel(StringRes.cancel)
                                .confirm(
                                    StringRes.confirm,
                                    {
                                        activity?.safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) {
                                            showToast(StringRes.playstore_not_installed_or_error, 2)
                                        }
                                    },
                                )
                                .build()
                                .show()

                            return@collect
                        }

                        // Re-reads the last-read marker, removes this item from the unread set,
                        // and redraws only the tapped row using the event's position.
                        nonReadPostId = UserPreferences.getInstance().getLong("alarmcenter_lastest_second_l", -1L)
                        nonReadPostIds.remove(item.id)
                        adapter.notifyItemChanged(event.position)

                        // A target of MainActivity closes this screen and moves to the home page instead
                        if (MainActivity::class.java.canonicalName == intent.component?.className) {
                            (activity as? AlarmCenterNewActivity)?.finishMovePage(MainActivity.PAGE_HOME)
                        } else {
                            // This id is what the result callback reads to delete the item when
                            // the opened screen returns code 309.
                            intent.putExtra("_itemIdOnAlarmCenter", item.id.toLong())
                            try {
                                resultLauncher.launch(intent)
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                    }

                    is AlarmCenterNewViewModel.LongClickAlarmCenter -> {
                        // Deletes only after confirmation, then vibrates for 100 ms as feedback.
                        ConfirmDialog.Builder()
                            .with(activity)
                            .title(StringRes.delete)
                            .content(StringRes.alarm_center_delete_message)
                            .cancel(StringRes.cancel)
                            .confirm(
                                StringRes.confirm,
                                {
                                    viewModel.apiAlarmCenterDelete(event.item.id)
                                    DeviceUtil.vibrate(requireContext(), 100L)
                                },
                            )
                            .build()
                            .show()
                    }
                }
            }
        }
    }

    /**
     * On SwapAlarmCenter, a first request scrolls back to the top and the adapter receives the new
     * list. The guide layout is visible only while the adapter reports an empty list.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            listEvent.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is AlarmCenterState.SwapAlarmCenter -> {
                        if (state.hasFirstRequest) {
                            binding.recyclerView.scrollToPosition(0)
                        }

                        // The footer exists only after loadNextPage has raised the page above 1,
                        // so it is removed only in that case.
                        if (1 < page) {
                            adapter.removeLoadingFooter()
                        }
                        adapter.swap(state.list)
                        binding.layoutGuide.setVisibleIf(adapter.isEmptyListItem())
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The last-read marker is loaded before reLoad, so the first list drawn can use it; the guide
     * popup check runs afterwards.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            nonReadPostId = UserPreferences.getInstance().getLong("alarmcenter_lastest_second_l", -1L)
            reLoad()
        }

        showGuidePopupIfNeeded()
    }
}
