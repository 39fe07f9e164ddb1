/*
 * Shows one month of attendance as a calendar page and opens the matching detail or attendance
 * screen when a day is tapped. onCreate reads the month and class id from the arguments and links
 * this page's today-attendance and today-adjustment flows to a RollbookMainViewModel shared across
 * the host activity. onViewCreated seeds those flows back from the shared model, registers the
 * fragment as the MonthView day customizer and only then calls viewModel.init(). Events from the
 * page view model come in through onUiEvent and either change this page's views or are passed on
 * to the shared model. Each onResume forces a refresh using the shared notification id and target
 * calendar.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import app.databinding.FragmentRollbookMainMonthViewBinding
import app.date.DateUtils
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.extension.repeatOnStarted
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceMember
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.getDrawableWithTint
import com.dradalia.talsaro.widget.calendar.MonthView
import logging.AppLog
import java.util.Calendar

/**
 * Serves as both the pager page and the MonthView.DayCustomizer, so MonthView calls back into
 * getDayCustomView, onDayItemClick and showBadgeColor for its day cells.
 */
class RollbookFragment() : HiltRollbookFragment<FragmentRollbookMainMonthViewBinding, RollbookCalendarViewModel>(),
    MonthView.DayCustomizer {

    /**
     * Badge state for a day that has an adjustment request: showBadgeColor picks ONE_MORE_READ
     * when every request is applied and ONE_MORE_UNREAD otherwise.
     */
    enum class AttendanceAdjustment {
        NOTHING, ONE_MORE_UNREAD, ONE_MORE_READ
    }

    /**
     * Scoped to this fragment, so each month page has its own calendar view model.
     */
    private val calendarViewModelLazy = viewModels<RollbookCalendarViewModel>()

    /**
     * Built from the activity's ViewModelStore, extras and factory, so every page in the same
     * activity gets one shared RollbookMainViewModel holding today's attendance, the notification
     * id and the target calendar.
     */
    private val mainViewModelLazy = createViewModelLazy(
        viewModelClass = RollbookMainViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override val viewModel: RollbookCalendarViewModel
        get() = calendarViewModelLazy.value

    val activityViewModel: RollbookMainViewModel
        get() = mainViewModelLazy.value

    var idInPager: String? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRollbookMainMonthViewBinding
        get() = FragmentRollbookMainMonthViewBinding::inflate

    /**
     * Runs the base handling first; event types not matched below fall into the empty else and are
     * ignored here.
     */
    override suspend fun onUiEvent(event: BaseViewModel.ViewEvent) {
        super.onUiEvent(event)

        when (event) {
            is RollbookCalendarViewModel.AmIParentState -> {
                // The status legend is only shown to parents.
                showStatusIndices(event.amIParent)
            }
            is RollbookCalendarViewModel.DayItemClick -> {
                onDayItemClick(
                    event.month,
                    event.dayOfMonth,
                    event.isToday,
                    event.isSelectedMonth,
                    event.selectedAttendance
                )
            }
            is RollbookCalendarViewModel.ResetState -> {
                showCalendarLayout()
            }
            is RollbookCalendarViewModel.DescriptionUpdate -> {
                showDescription(event.description)
            }
            is RollbookCalendarViewModel.NurseryFragmentUi -> {
                updateGuideState(event.attendanceMember, event.selectedClass)
            }
            // 부모, 전체, 오늘 출석여부
            is RollbookCalendarViewModel.ParentActivityUi -> {
                updateParentUi(
                    calendar = event.calendar,
                    count = event.count,
                    attendanceToday = event.attendanceToday,
                    hasAttendanceInThisMonth = event.hasAttendanceInThisMonth
                )
            }
            is RollbookCalendarViewModel.NurseryActivityUi -> {
                updateNurseryUi(
                    calendar = event.calendar,
                    selectedClass = event.selectedClass,
                    attendanceMember = event.attendanceMember
                )
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both "calendar" (a string in the yyyyMM format resource) and "class_id" come from the
        // arguments; requireArguments throws if the fragment was created without any, and
        // Bundle.getLong gives 0 for a missing key.
        viewModel.calendar = DateUtils.getCalendar(
            requireArguments().getString("calendar"),
            getString(StringResourceIds.dateformat_iso_8601_yyyyMM)
        )
        viewModel.selectedClassId = requireArguments().getLong("class_id")

        AppLog.d(TAG, "onCreate, ${viewModel.dateString}, selectedClassId:${viewModel.selectedClassId}, activityViewModel:$activityViewModel")

        // Copies every value this page emits for today's attendance into the shared model, so
        // other pages and the activity read the latest one.
        repeatOnStarted {
            viewModel.attendanceToday.collect{
                activityViewModel.attendanceToday = it
            }
        }

        repeatOnStarted {
            viewModel.adjustmentToday.collect{
                activityViewModel.adjustmentToday = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds this page from the shared model before init, so a newly created page starts with
        // what another page last wrote; with the collectors in onCreate, values flow in both
        // directions.
        viewModel.attendanceToday.value = activityViewModel.attendanceToday
        viewModel.adjustmentToday.value = activityViewModel.adjustmentToday

        AppLog.d(TAG, "onViewCreated, ${viewModel.dateString}, selectedClassId:${viewModel.selectedClassId}, activityViewModel:$activityViewModel")

        // The month label is only visible in debug mode.
        binding.txtDebugMonth.also {
            if (MyApp.mDebugMode) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        // The customizer and week header are attached before setYearMonth hands the month to
        // MonthView.
        binding.viewMonthView.setCustomDayView(this)
        binding.viewMonthView.initDayOfWeek(binding.layoutMonthViewWeek)
        binding.viewMonthView.setYearMonth(viewModel.calendar)

        if (MyApp.mDebugMode) {
            binding.txtDebugMonth.text = viewModel.dateString
        }

        // Runs last, after the views are set up, because the events it triggers update the
        // binding.
        viewModel.init()
    }

    private fun showDescription(desc: String) {
        binding.apply {
            lblDesc.visibility = View.VISIBLE
            lblDesc.text = desc
        }
    }

    /**
     * Adds one AttendanceStatusView per attendance menu entry, skipping keys that
     * isUselessOnStatusIndices flags.
     */
    private fun showStatusIndices(amIParent: Boolean) {
        binding.attendanceStatusIndicesFlexboxLayout.apply {
            visibility = if (amIParent) View.VISIBLE else View.GONE
        }

        if (amIParent) {
            AttendanceMenu.attendanceMenu.forEach { menu ->
                if (AttendanceMenu.isUselessOnStatusIndices(menu.key)) return@forEach

                binding.attendanceStatusIndicesFlexboxLayout.addView(
                    AttendanceStatusView(requireContext()).apply {
                        setStatus(menu)
                    }
                )
            }
        }
    }

    /**
     * Does nothing when the view is not attached, so calls made before onViewCreated or after the
     * view is gone are dropped. Otherwise it reloads data, then rebuilds the check map that
     * getDayCustomView reads.
     */
    fun refresh(hasNotificationId: Boolean, targetCalendar: Calendar?) {
        AppLog.d(TAG, "refresh, ${viewModel.dateString}, isAttachedView:${isAttachedView()} by ${AppLog.getCallerInfo(Pair(3, 2))}")
        if (!isAttachedView()) return

        viewModel.apply {
            refresh(hasNotificationId, targetCalendar)
            updateCheckAttendanceMap()
        }
    }

    /**
     * A null calendar drops the event; otherwise the nursery values are forwarded to the shared
     * model.
     */
    private fun updateNurseryUi(calendar: Calendar?, selectedClass: Long?, attendanceMember: AttendanceMember) {

        calendar ?: return

        activityViewModel.updateUINursery(
            calendar = calendar,
            clsNo = selectedClass,
            attendanceMember = attendanceMember
        )
    }

    /**
     * Same as the nursery path: the parent counts and today's attendance go to the shared model
     * only when a calendar is set.
     */
    private fun updateParentUi(calendar: Calendar?, count: Int, attendanceToday: Attendance?, hasAttendanceInThisMonth: Boolean) {

        calendar ?: return

        activityViewModel.updateUIParent(
            calendar = calendar,
            count = count,
            attendance = attendanceToday,
            submitted = hasAttendanceInThisMonth
        )
    }

    /**
     * Redraws the days, then chooses the guide or the calendar. Example: no children, class -1 and
     * adjustment off gives a visible sub-description and guide with the calendar hidden. With
     * adjustment on, the calendar is shown even when there are no children. When there are
     * children, the sub-description visibility is left as it was.
     */
    private fun updateGuideState(attendanceMember: AttendanceMember, selectedClass: Long?) {
        if (!isAttachedView()) return

        binding.viewMonthView.notifyDataSetChanged()

        AppLog.d(TAG, "isEmptyChildren:${attendanceMember.isEmptyChildren()}")

        if (attendanceMember.isEmptyChildren()) {
            binding.createMonthSubDescriptionTextView.also {
                if (selectedClass != null && selectedClass == -1L) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        }

        if(attendanceMember.isEmptyChildren() && !AttendanceAdjustmentSettings.isUseAdjustment()){
            binding.layoutGuide.visibility = View.VISIBLE
            binding.layoutCalendar.visibility = View.GONE
        } else {
            binding.layoutGuide.visibility = View.GONE
            binding.layoutCalendar.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike updateGuideState, this always ends with the calendar visible.
     */
    private fun showCalendarLayout() {
        if (!isAttachedView()) return

        binding.viewMonthView.notifyDataSetChanged()

        binding.layoutGuide.visibility = View.GONE
        binding.layoutCalendar.visibility = View.VISIBLE
    }

    /**
     * The flag is set before refreshing so the view model knows the page is in the foreground
     * while it reloads.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume = true

        // 강제 리프레시
        refresh(activityViewModel.hasNotificationId, activityViewModel.targetCalendar)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onResume = false
    }

    /**
     * Builds one day cell, reusing a recycled view when given. On first inflation the stamp and
     * status views are stored as tags under their own ids, so later reuse skips findViewById.
     * Every call resets the stamp, the status and the background first, because a reused view may
     * still show the previous day's state.
     */
    override fun getDayCustomView(
        month: Int,
        dayOfMonth: Int,
        isToday: Boolean,
        isSelectedMonth: Boolean,
        reuseView: View?,
        parent: ViewGroup?
    ): View {
        // With no host activity the recycled view is returned unchanged.
        val activity = this.activity ?: return reuseView!!

        // Ready View
        val view = reuseView ?: activity
            .layoutInflater
            .inflate(LayoutIds.item_rollbook_list, parent, false).also {
                it.setTag(ViewIdConstants.imgStamp, it.findViewById<View>(ViewIdConstants.imgStamp))
                it.setTag(ViewIdConstants.lblStatus, it.findViewById<View>(ViewIdConstants.lblStatus))
            }

        // Reset View
        val imgStamp = view.getTag(ViewIdConstants.imgStamp) as ImageView
        imgStamp.visibility = View.GONE
        val lblStatus = view.getTag(ViewIdConstants.lblStatus) as TextView
        lblStatus.visibility = View.GONE
        view.setBackgroundColor(getCompatColor(ColorResources.transparent))

        // Days outside the selected month, and all days before the check map is loaded, stay
        // blank.
        if (!isSelectedMonth || viewModel.mCheckAttendanceMap == null)
            return view

        if (viewModel.mCheckAttendanceMap?.isCheckedDay(dayOfMonth) != true)
            return view

        // A checked day gets a centered stamp, and a highlighted background unless it is today.
        imgStamp.apply {
            scaleType = ImageView.ScaleType.CENTER

            visibility = View.VISIBLE

            if (!isToday) {
                view.setBackgroundColor(getCompatColor(ColorResources.calendar_monthview_checked_background))
            }

            // For parents the stamp starts hidden and appears only from the day's attendance
            // status, so a checked day with no entry or a blank status shows just the background.
            if (InfoManager.amIParent()) {
                imgStamp.visibility = View.GONE
                viewModel.attendanceMap.get(dayOfMonth)?.also { attendance ->

                    if (attendance.status?.trim { it <= ' ' }?.isNotEmpty() == true) {
                        // 상태값이 있으면 상태값 표시
                        val menuKey = AttendanceMenu.getKey(attendance.status)
                        // Statuses left out of the legend get no mark on the day either.
                        if (AttendanceMenu.isUselessOnStatusIndices(menuKey)) {
                            imgStamp.visibility = View.GONE
                            lblStatus.visibility = View.GONE
                            return view
                        }

                        // Today with menu key 5 or 6 shows the status text instead of an icon.
                        if (isToday && (menuKey == 5 || menuKey == 6)) {
                            imgStamp.visibility = View.GONE

                            lblStatus.text = AttendanceMenu.getString(attendance.status)
                            lblStatus.visibility = View.VISIBLE
                            return view
                        }

                        lblStatus.visibility = View.GONE
                        // A null drawable for the key hides the stamp.
                        AttendanceMenu.getDrawable(menuKey, 0, 1)
                            ?.also {
                                imgStamp.setImageDrawable(it)
                                imgStamp.visibility = View.VISIBLE
                                imgStamp.scaleType = ImageView.ScaleType.CENTER
                            } ?: kotlin.run {
                            imgStamp.visibility = View.GONE
                        }
                    }
                }
            } else {
                // Teachers see a white-tinted done icon on every checked day of the selected
                // month.
                setImageDrawable(
                    resources.getDrawableWithTint(
                        DrawableResources.vic_round_done,
                        ColorResources.white
                    )
                )
            }
        }

        return view
    }

    /**
     * Passes no previous attendance, so the full overload falls back to attendanceMap for that
     * day.
     */
    override fun onDayItemClick(month: Int, dayOfMonth: Int, isToday: Boolean, isSelectedMonth: Boolean) {
        onDayItemClick(month, dayOfMonth, isToday, isSelectedMonth, null)
    }

    override fun onDayItemClick(
        month: Int,
        dayOfMonth: Int,
        isToday: Boolean,
        isSelectedMonth: Boolean,
        previousSelectedAttendance: Attendance?
    ) {
        // Only days in the selected month open a screen, and only when the page calendar is set;
        // otherwise the tap is just reported.
        if(isSelectedMonth && viewModel.calendar != null) {

            AnalyticsTrackers.trackEvent("attendance", "click", "selectDate")

            var intent: Intent? = null // 값을 넣어서 보낼 인텐트
            var adjustmentFormId: Long = -1

            (viewModel.calendar!!.clone() as Calendar).also { calendar ->
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // adjustmentFormId stays -1 unless the day has an adjustment entry with a non-null
                // id.
                viewModel.adjustmentMap[dayOfMonth]?.also { adjustmentModel ->
                    adjustmentFormId = adjustmentModel.id ?: (-1)
                }

                if(InfoManager.amIParent()){

                    // 자동조정 사용하는 곳
                    if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                        // An attendance passed in by the caller wins; otherwise the day's entry
                        // from attendanceMap is used.
                        @Suppress("NAME_SHADOWING")
                        val previousSelectedAttendance: Attendance? = previousSelectedAttendance
                            ?: viewModel.attendanceMap[dayOfMonth]

                        // Example: if "7" is a key in the request map, day 7 opens
                        // RollbookAttendanceActivity with code 104 even with no attendance. A day
                        // with neither a request nor a status opens
                        // RollbookAttendanceAdjustActivity with code 106 and only the calendar.
                        val isDayNeedAdjustmentToday = viewModel.attendanceAdjustRequestDayListMap?.containsKey(dayOfMonth.toString()) == true
                        val toCheckToday = previousSelectedAttendance?.status != null

                        if (isDayNeedAdjustmentToday || toCheckToday) {
                            // 조정 혹은 체크가 필요한 경우
                            val activity = requireActivity()
                            intent = Intent(context, RollbookAttendanceActivity::class.java).also {
                                it.putExtra("cal", calendar)
                                it.putExtra("childName", activityViewModel.selectedChildName)
                                it.putExtra("jsonAttendance", previousSelectedAttendance?.toJson())
                                it.putExtra("adjustmentFormId", adjustmentFormId)
                            }
                            activity.startActivityForResult(intent, 104)
                        } else {
                            // 체크첵이 필요없는 경우
                            // 사용자가 직접 지정하도록 한다.
                            val activity = requireActivity()
                            intent = Intent(context, RollbookAttendanceAdjustActivity::class.java).also {
                                it.putExtra("cal", calendar)
                            }
                            activity.startActivityForResult(intent, 106)
                        }

                        // The notification id is cleared after either launch, so a later refresh
                        // does not reuse it.
                        activityViewModel.removeNotificationId()
                    } else { // 자동조정 사용하지 않는 곳
                        @Suppress("NAME_SHADOWING")
                        val previousSelectedAttendance: Attendance? = previousSelectedAttendance ?: viewModel.attendanceMap[dayOfMonth]

                        // Without adjustment, a parent can only open a day that already has
                        // attendance; any other day just shows a toast.
                        if(previousSelectedAttendance == null) {
                            AppLog.i(TAG, "month=${month} day=${dayOfMonth}")
                            showToast(StringResourceIds.rollbook_attendance_need_center_check)
                        } else {
                            val activity = requireActivity()
                            intent = Intent(context, RollbookAttendanceActivity::class.java).also {
                                it.putExtra("cal", calendar)
                                it.putExtra("childName", activityViewModel.selectedChildName)
                                it.putExtra("jsonAttendance", previousSelectedAttendance.toJson())
                            }
                            activity.startActivityForResult(intent, 104)
                            activityViewModel.removeNotificationId()
                        }
                    }
                    // 부모 입장 처리 끝 (!)
                } else {
                    // 선생님, 원장님 입장 처리
                    val hostActivity = requireActivity()
                    // Teachers and directors open the detail screen with the class, the target
                    // child and the calendar. The notification id is added only when one is held,
                    // and the result comes back under code 102.
                    intent = Intent(activity, RollBookDetailActivity::class.java).also {
                        it.putExtra("cs_no", viewModel.selectedClassId)
                        it.putExtra("targetChildId", activityViewModel.getChildIdForProcessScheme())

                        if (activityViewModel.hasNotificationId) {
                            it.putExtra("notification_id", activityViewModel.notificationId)
                        }

                        it.putExtra("cal", calendar)
                    }
                    hostActivity.startActivityForResult(intent, 102)
                    activityViewModel.removeNotificationId()
                }
            }
        }
        else{
            AppLog.report(TAG, "calendar is Null")
        }
    } // onDayItemClick


    /**
     * Returns null for no badge. Request entries are keyed by the day number as a string. Example:
     * the entry for "12" with allApplied true gives td030; false or null gives b600.
     */
    override fun showBadgeColor(dayOfMonth: Int): Int? {
        if(viewModel.attendanceAdjustRequestDayListMap?.containsKey(dayOfMonth.toString()) == true) {

            val adjustmentRequestEntity =
                viewModel.attendanceAdjustRequestDayListMap?.get(dayOfMonth.toString())

            // The when always receives one of the two adjustment states chosen just above, so it
            // never returns null.
            return when (
                if (adjustmentRequestEntity?.allApplied == true) {
                    AttendanceAdjustment.ONE_MORE_READ
                } else {
                    AttendanceAdjustment.ONE_MORE_UNREAD
                }
            ) {
                AttendanceAdjustment.NOTHING -> {
                    null
                }

                AttendanceAdjustment.ONE_MORE_UNREAD -> {
                    getColor(ColorResources.b600)
                }

                AttendanceAdjustment.ONE_MORE_READ -> {
                    getColor(ColorResources.td030)
                }
            }
        }
        // Days with no request entry get no badge.
        return null
    }
}
