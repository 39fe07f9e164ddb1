/*
 * Shows an attendance calendar as a paged month view and reacts to its controls, menu items and
 * returned screens. Taps on the arrows, the today label, the submit area and the floating write
 * button either move the pager or go to the view model with the calendar of the current page. The
 * view model answers with events collected in uiEventCollect, which redraw the header, the child
 * or class area and the buttons, or open other screens. Results from those screens come back
 * through onActivityResult keyed by the companion request codes. mAdapter is assigned in onCreate,
 * so every pager helper must run after that point.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.autoattd.AttdSettingActivity
import app.databinding.ActivityQrRollbookMainBinding
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ConfirmListener
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivity
import com.dradalia.talsaro.rollbook.qr.bottomsheet.QrAttdBottomSheet
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.calendar.MonthView
import logging.AppLog
import app.date.DateUtils
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Acts as the click listener for the five header and bottom views it registers in onCreate,
 * telling them apart by identity comparison with the bound views.
 */
class QrRollBookMainActivity : QrRollBookMainActivityBase(), ViewByIdFinder, View.OnClickListener {
    override fun onClick(v: View) {
        if (v === binding.imgPrev) {
            movePrevMonth()
        } else if (v === binding.imgNext) {
            moveNextMonth()
        } else if (v === binding.lblToday) {
            // Jumps to the start page without animation, then looks up the page view whose tag
            // equals the current position and plays a 400 ms focus effect on its MonthView; if no
            // such view is found, the effect is skipped.
            AnalyticsTrackers.trackEvent("attendance", "click", "moveToday")
            moveToStartMonth()
            val monthView = binding.viewpager.findViewWithTag<View>(binding.viewpager.currentItem)?.findViewById<MonthView>(ViewIdConstants.viewMonthView)
            monthView?.startTodayFocusEffect(400L)
        } else if (v === binding.layoutSubmit) {
            // The button label decides which analytics event is sent: the modify-member text means
            // the list already exists, and any other text counts as creating one.
            val label = binding.lblCreateRollbook.text.toString()
            if (getString(StringResourceIds.rollbook_modify_member) == label) {
                AnalyticsTrackers.trackEvent("attendance", "click", "editAttendanceChildList")
            } else {
                AnalyticsTrackers.trackEvent("attendance", "click", "creatAttendance")
            }
            // uiEventCollect handles the OnClickLayoutSubmit event by opening the add-member
            // screen for the calendar and class it carries.
            viewModel.onClickLayoutSubmit(mAdapter.currentPageCalendar)
        } else if (v === binding.fltRollbookWrite) {
            AnalyticsTrackers.trackEvent("attendance", "click", "todayAttendance")
            viewModel.onClickFltRollbookWrite(mAdapter.currentPageCalendar)
        }
    }
    override val viewModel: RollbookMainViewModel by viewModels()
    override val trackScreenName: String
        get() = "출석부_캘린더"

    override val bindingInflater: (LayoutInflater) -> ActivityQrRollbookMainBinding
        get() = ActivityQrRollbookMainBinding::inflate
    /**
     * Ids of zero or below return null without a lookup, so only positive resource ids reach
     * findViewById.
     */
    override fun getViewById(id: Int): View? {
        return if (id > 0) {
            findViewById(id)
        } else null
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MonthPagerAdapter

    /**
     * Returns false when the pager is already on the start page (START_MONTH_POSITION - 1) and
     * true when it had to jump there. Callers use the false case to know no page change happened.
     */
    private fun moveToStartMonth(): Boolean {
        AppLog.debug(TAG, "moveCurrentMonth, currentItem:" + binding.viewpager.currentItem)
        return if (binding.viewpager.currentItem == MonthPagerAdapter.START_MONTH_POSITION - 1) {
            false
        } else {
            binding.viewpager.setCurrentItem(MonthPagerAdapter.START_MONTH_POSITION - 1, false)
            true
        }
    }

    private fun moveNextMonth() {
        AppLog.debug(TAG, "moveNextMonth, currentItem:" + binding.viewpager.currentItem)
        // The adapter decides the upper bound; at the last allowed month the tap does nothing.
        if (mAdapter.hasNextMonth(binding.viewpager.currentItem)) {
            val current = binding.viewpager.currentItem
            binding.viewpager.setCurrentItem(current + 1, true)
        }
    }

    private fun movePrevMonth() {
        AppLog.debug(TAG, "movePrevMonth, currentItem:" + binding.viewpager.currentItem)
        // Page 0 is the lower bound, so the back arrow does nothing on the first page.
        if (binding.viewpager.currentItem > 0) {
            val current = binding.viewpager.currentItem
            binding.viewpager.setCurrentItem(current - 1, true)
        }
    }

    /*
     * 선택 월로 이동
     */
    private fun moveToSpecificMonth(cal: Calendar?) {
        // The offset is the month difference from the start page's calendar. For example, if the
        // start page is March and cal is May, pos is 2 and the pager lands two pages after the
        // start. When the adapter reports no next month for that offset, the pager falls back to
        // the start page.
        val startCal = mAdapter.getCalendarByPosition(MonthPagerAdapter.START_MONTH_POSITION - 1)
        val pos = DateUtils.getMonthDiff(startCal, cal)
        AppLog.debug(TAG, "moveSpecificMonth, cal:" + DateUtils.format(cal, "yyyy-MM") + ", pos:" + pos)
        if (mAdapter.hasNextMonth(pos)) {
            binding.viewpager.setCurrentItem(MonthPagerAdapter.START_MONTH_POSITION - 1 + pos, false)
        } else {
            binding.viewpager.setCurrentItem(MonthPagerAdapter.START_MONTH_POSITION - 1, false)
        }
    }

    /**
     * Only page selection matters here: each newly selected page rewrites the year-month label
     * and, when adjustment is off, the next-arrow state.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateMonthLabel(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.debug(TAG, "viewModel:$viewModel")
        binding.lblToday.setOnClickListener(this)
        binding.layoutSubmit.setOnClickListener(this)
        binding.fltRollbookWrite.setOnClickListener(this)
        binding.imgPrev.setOnClickListener(this)
        binding.imgNext.setOnClickListener(this)
        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, StringResourceIds.rollbook)
        // This flag lives in the companion object, so it is shared by all instances and is cleared
        // on every creation of this screen.
        isReportedOnceAttendanceGA = false
        // Order matters: the adapter must be attached and the pager moved to the start month
        // before viewModel.init reads currentPageCalendar, so init receives the start month's
        // calendar.
        mAdapter = MonthPagerAdapter(this, binding.viewpager, viewModel)
        binding.viewpager.setAdapter(mAdapter)
        binding.viewpager.registerOnPageChangeCallback(pageChangeListener)
        moveToStartMonth()
        viewModel.init(mAdapter.currentPageCalendar)
        // Parents do not get the floating write button from the start. Later UpdateUIParent events
        // can show it again through their writeVisible flag.
        if (viewModel.amIParent) {
            binding.fltRollbookWrite.setVisibility(View.GONE)
        }
        processScheme()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        AppLog.debug(TAG, "onCreateOptionsMenu")
        menuInflater.inflate(MenuIds.menu_rollbook_main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        AppLog.debug(TAG, "onPrepareOptionsMenu")
        // Role checks run in a fixed order, so a nursery user only gets statistics even if other
        // flags are set. For a parent, the QR menu wins over the absence-notification settings,
        // and at most one of the two is shown.
        if (viewModel.amINursery) {
            menu?.findItem(ViewIdConstants.menu_statistics)?.setVisible(true)
        } else if (viewModel.amITeacher) {
            menu?.findItem(ViewIdConstants.menu_settings)?.setVisible(true)
        } else if (viewModel.amIParent) {
            if (viewModel.isValidToShowQrCodeMenuForParent()) {
                menu?.findItem(ViewIdConstants.menu_qr_code)?.setVisible(true)
            } else if (viewModel.isValidToShowAbsenceNotificationSetting()) {
                menu?.findItem(ViewIdConstants.menu_settings)?.setVisible(true)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()
        var scheme: String
        val listScheme: ArrayList<String>?
        listScheme = SchemeUtil.getSubSchemeArray(intent)
        if (listScheme != null && !listScheme.isEmpty()) {
            scheme = listScheme.get(0)
            if ("alarmSetting" == scheme) {
                startActivity(Intent(this, RollbookAlarmSettingActivity::class.java))
                return true
            }
        }
        return false
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Menu taps are ignored while a progress indicator shows, but the attendanceSetting event
        // is logged for any item otherwise, and the call always reaches super.
        if (!isProgressShowing()) {
            AnalyticsTrackers.trackEvent("attendance", "click", "attendanceSetting")
            when (item.itemId) {
                ViewIdConstants.menu_statistics -> openStatistics()
                ViewIdConstants.menu_qr_code -> {
                    AnalyticsTrackers.reportEvent(
                        trackScreenName,
                        "출석부_캘린더_QR출석하기",
                    )
                    showQrCodeBottomSheet()
                }
                ViewIdConstants.menu_settings -> showSettingsMenu()
                else -> {}
            }
        }
        return super.selectOptionsItem(item)
    }

    private fun showSettingsMenu() {
        // When the absence-notification setting applies, it opens directly and no item list is
        // built.
        if (viewModel.isValidToShowAbsenceNotificationSetting()) {
            startActivity(Intent(this, AbsenceNotificationSettingActivity::class.java))

        } else {
            var arr: ArrayList<String>? = ArrayList()
            val amITeacher = viewModel.amITeacher
            // The statistics item is always first. With adjustment on and QR attendance off, the
            // list is stats, default time, time setting; with adjustment and QR attendance both
            // on, it is just stats and time setting.
            arr!!.add(getString(StringResourceIds.rollbook_stats_title))
            if (AttendanceAdjustmentSettings.isUseAdjustment) {
                if (!InfoManager.getCenterOption().qrAttendance) {
                    arr.add(getString(StringResourceIds.rollbook_go_out_default_time))
                }
                arr.add(getString(StringResourceIds.attendance_time_setting))
            } else if (amITeacher || viewModel.amINursery && InfoManager.mNewClassList.size == 1) {
                arr.add(getString(StringResourceIds.rollbook_go_out_default_time))
                arr.add(getString(StringResourceIds.attendance_time_setting))
                arr.add(getString(StringResourceIds.attendance_time_alarm))
                arr.add(getString(StringResourceIds.admin_setting_auto_attd))
            }
            val builder = CustomAlertDialog.Builder(this)
            // The tapped index is mapped back to its label and matched against the resource
            // strings, so each label must be distinct for the right branch to run.
            builder.setItems(arr!!.toTypedArray<CharSequence?>(), DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                val item = arr?.get(which)
                when (item) {
                    getString(StringResourceIds.rollbook_stats_title) -> {
                        AnalyticsTrackers.trackEvent(
                            "attendanceSetting", "click", "attendanceStatistics"
                        )
                        val intent = Intent(this@QrRollBookMainActivity, RollbookStatsActivity::class.java)
                        intent.putExtra("cs_no", viewModel.selectedClass)
                        intent.putExtra("cal", mAdapter.currentPageCalendar)
                        startActivityForResult(intent, REQUEST_SETTING_MENU)
                    }
                    getString(StringResourceIds.rollbook_go_out_default_time) -> {
                        AnalyticsTrackers.trackEvent(
                            "attendanceSetting", "click", "defaultTime"
                        )
                        startActivityForResult(
                            Intent(this@QrRollBookMainActivity, RollbookSetDefaultTimeActivity::class.java),
                            REQUEST_SETTING_MENU
                        )
                    }
                    getString(StringResourceIds.attendance_time_setting) -> {
                        startActivity(Intent(this@QrRollBookMainActivity, RollbookTimeSettingActivity::class.java))
                        AnalyticsTrackers.trackEvent(
                            "attendanceSetting", "click", "attendanceTimeInterval"
                        )
                    }
                    getString(StringResourceIds.attendance_time_alarm) -> {
                        startActivity(Intent(this@QrRollBookMainActivity, RollbookAlarmSettingActivity::class.java))
                        AnalyticsTrackers.trackEvent(
                            "attendance",
                            "click",
                            "setting|attendanceAlarm"
                        )
                    }
                    getString(StringResourceIds.admin_setting_auto_attd) -> {
                        startActivity(AttdSettingActivity.newIntent(this@QrRollBookMainActivity))
                    }
                }
            })
            builder.show()
        }
    }

    /**
     * Starts the statistics screen for the selected class and the shown month; it follows the same
     * path as the statistics item of the settings list.
     */
    private fun openStatistics() {
        AnalyticsTrackers.trackEvent("attendanceSetting", "click", "attendanceStatistics")
        val intent = Intent(this@QrRollBookMainActivity, RollbookStatsActivity::class.java)
        intent.putExtra("cs_no", viewModel.selectedClass)
        intent.putExtra("cal", mAdapter.currentPageCalendar)
        startActivityForResult(intent, REQUEST_SETTING_MENU)
    }

    /**
     * Collects view model events for as long as the collecting coroutine runs, turning each event
     * type into exactly one UI update or navigation.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when (it) {
                is RollbookMainViewModel.UpdateUIParent -> {
                    updateUiParent(it.calendar, it.count, it.writeVisible, it.hasAttendanceInThisMonth)
                }
                is RollbookMainViewModel.UpdateUINursery -> {
                    updateUiNursery(it.calendar, it.createRollbookVisible, it.isEmptyChildren, it.currentMonthIsEmptyChildren)
                }
                is RollbookMainViewModel.UpdateUICount -> {
                    updateChildCount(it.calendar, it.childrenCount)
                }
                is RollbookMainViewModel.CloseEvent -> {
                    // Invalidating the menu makes onPrepareOptionsMenu run again with the current
                    // role flags.
                    invalidateOptionsMenu()
                }
                is RollbookMainViewModel.UpdateSelectClassText -> {
                    binding.lblSelectClass.text = it.text
                }
                is RollbookMainViewModel.LayoutReadyEvent -> {
                    showSelectClassLayout()
                }
                is RollbookMainViewModel.UpdateSelectLayoutParent -> {
                    showSelectedChildLayout(it.childModel, it.selectedClass)
                }
                is RollbookMainViewModel.AdapterMoveSpecificMonth -> {
                    moveToSpecificMonth(it.calendar)
                }
                is RollbookMainViewModel.EmptyStateEvent -> {
                    // Rebinding every page lets each month redraw its empty state.
                    mAdapter.notifyDataSetChanged()
                }
                is RollbookMainViewModel.NoChildrenEvent -> {
                    moveToStartMonth()
                }
                is RollbookMainViewModel.OnClickLayoutSubmit -> {
                    val intent = Intent(this@QrRollBookMainActivity, RollBookAddMemberActivity::class.java)
                    intent.putExtra("cal", it.calendar)
                    intent.putExtra("cls", it.selectedClass)
                    startActivityForResult(intent, REQUEST_ADD_CHILD)
                }
                is RollbookMainViewModel.OnClickFltRollbookWriteNotParent -> {
                    handleAttendanceEntry(it.hasEnteredTodayAttendance, it.selectedClass)
                }
                is RollbookMainViewModel.OnClickFltRollbookWriteParent -> {
                    openAttendanceScreen(it.childName)
                }
            }
        }
    }

    /*
    handle attendance start logic
     */
    private fun handleAttendanceEntry(hasEnteredTodayAttendance: Boolean, selectedClass: Long) {
        // Before today's attendance has been entered, a confirmation popup must be accepted first;
        // otherwise the detail screen opens at once.
        if (!hasEnteredTodayAttendance) {
            showTodayPopup(object : ConfirmListener {
                override fun onConfirmed(value: String) {
                    openRollBookDetail(selectedClass)
                }
            })
        } else {
            openRollBookDetail(selectedClass)
        }
    }
    /**
     * Passes the current time as the calendar, today's attendance as JSON (null when there is
     * none) and, only when adjustment is on, the adjustment form id, or -1 when there is none.
     */
    private fun openAttendanceScreen(childName: String?) {
        val calendar = Calendar.getInstance()
        val intent = Intent(this@QrRollBookMainActivity, RollbookAttendanceActivity::class.java)
        intent.putExtra("cal", calendar)
        intent.putExtra("childName", childName)
        intent.putExtra("jsonAttendance", viewModel.attendanceToday?.toJson())
        if (AttendanceAdjustmentSettings.isUseAdjustment) {
            intent.putExtra("adjustmentFormId", viewModel.adjustmentToday?.id ?: -1L)
        }
        startActivityForResult(intent, REQUEST_DETAIL_FOR_PARENT)
    }

    private fun showQrCodeBottomSheet() {
        // The sheet height is the screen height minus the navigation bar height. Token callbacks
        // from the sheet are forwarded unchanged to viewModel.apiGetUserToken.
        val qrAttdBottomSheet = QrAttdBottomSheet(
            this,
            DeviceUtil.mScreenHeight - DeviceUtil.getNavigationBarHeight(),
            { sfUserToken, sfExpiredQrCode ->
                viewModel.apiGetUserToken(sfUserToken, sfExpiredQrCode)
            })

        qrAttdBottomSheet.setOnShowListener { dialog ->
            val sheet = dialog as QrAttdBottomSheet
            // Opening fully expanded with skipCollapsed set means a drag down hides the sheet
            // instead of stopping at a collapsed height.
            sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheet.behavior.skipCollapsed = true
        }
        qrAttdBottomSheet.setOnDismissListener {
            // When the pager is already on the start month, moveToStartMonth returns false and the
            // current page fragment is refreshed directly. The refresh is skipped if the activity
            // is finishing.
            if (!this@QrRollBookMainActivity.isFinishing && !moveToStartMonth()) {
                mAdapter.getFragment(binding.viewpager.currentItem)?.refresh(
                    false,
                    null
                )
            }
        }
        qrAttdBottomSheet.show()
    }

    companion object {
        /**
         * Companion vars are static state shared across every instance of this activity.
         */
        var isReportedOnceAttendanceGA: Boolean = false
        var hasAttendanceInThisMonth: Boolean = false
        /**
         * Request codes that onActivityResult uses to tell apart the screens launched from here.
         */
        const val REQUEST_ADD_CHILD: Int = 101
        const val REQUEST_DETAIL: Int = 102
        const val REQUEST_DETAIL_BY_FLT: Int = 103
        const val REQUEST_DETAIL_FOR_PARENT: Int = 104
        const val REQUEST_SETTING_MENU: Int = 105
        const val REQUEST_ADJUSTMENT: Int = 106
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 201 is passed on unchanged to this screen's caller before this screen
        // finishes.
        if (resultCode == 201) {
            setResult(201)
            finish()
        }
        when (requestCode) {
            REQUEST_DETAIL_BY_FLT -> {
                // After the floating write flow the pager returns to the start month; nothing
                // moves if it is already there.
                moveToStartMonth()
            }
            REQUEST_DETAIL_FOR_PARENT -> {
                val attendanceJson = data?.getStringExtra("jsonAttendance")
                val calendar = data?.getSerializableExtra("cal") as? Calendar
                viewModel.onRequestDetailForParent(attendanceJson, calendar)
                if (data != null) {
                    try {
                        // Only the MONTH fields are compared. For example, if the returned month
                        // is 2 (March) and the current month is 3 (April), the pager steps back
                        // one page. A missing or non-Calendar extra throws at the !! and is caught
                        // and printed.
                        if ((data.getSerializableExtra("cal") as? Calendar)!!.get(Calendar.MONTH) < Calendar.getInstance().get(Calendar.MONTH)) {
                            movePrevMonth()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            REQUEST_SETTING_MENU -> {
                // For non-parents, returning from a settings screen logs an empty-attendance view
                // if the shown month has no members.
                if (!viewModel.amIParent && viewModel.getAttendanceMember(mAdapter.currentPageCalendar).isEmptyChildren) {
                    AnalyticsTrackers.trackEvent(
                        "attendance", "view", "attendanceEmpty"
                    )
                }
            }
        }
    }

    private fun showSelectClassLayout() {
        binding.layoutSelectClass.setVisibility(View.VISIBLE)
        binding.layoutSelectedChild.setVisibility(View.GONE)
        // Clears the background and the compound drawables of the class label, so no drawable
        // remains beside the class text.
        binding.lblSelectClass.setBackgroundResource(0)
        binding.lblSelectClass.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    private fun showSelectedChildLayout(childModel: ChildModel?, selectedClass: Long) {
        binding.layoutSelectClass.setVisibility(View.GONE)
        binding.layoutSelectedChild.setVisibility(View.VISIBLE)
        val ctx = binding.pictureImageView.context
        GlideHelper.with(ctx)
            .safeGlide {
                it.load(childModel?.pictureUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResources.vic_profile_adult)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .circleCrop()
                    )
                    .into(binding.pictureImageView)
            }

        // The ChildModel is kept as the name label's tag. The day count is reset to zero until an
        // UpdateUIParent event for the shown month arrives.
        binding.lblChildName.setText(childModel?.name ?: "")
        binding.lblChildName.setTag(childModel)
        binding.classNameTextView.setText(InfoManager.getNewClassName(selectedClass))
        binding.lblTotalCount.setText(com.dradalia.talsaro.util.getString(StringResourceIds.attendance_days_in_this_month, 0))
    }

    private fun updateChildCount(calendar: Calendar, childrenCount: Int) {
        AppLog.debug(TAG, "updateChildCount, " + DateUtils.format(calendar, "yyyy-MM") + ", " + childrenCount)
        // Counts computed for a month other than the displayed one are dropped, for example after
        // the user has already swiped to another page.
        if (!mAdapter.isSameYearMonth(calendar)) return
        // The label is measured with unspecified specs so measuredWidth holds its natural text
        // width for the fit check below.
        binding.lblSelectClass.measure(0, 0)
        val parent = binding.layoutSelectClass.width
        if (childrenCount == 0) {
            binding.lblChildCount.setVisibility(View.GONE)
        } else {
            binding.lblChildCount.setVisibility(View.VISIBLE)
            binding.lblChildCount.setText(String.format(" %s", getString(StringResourceIds.count_of_persons4, childrenCount)))
            binding.lblChildCount.measure(0, 0)
            val endWidth = binding.lblChildCount.measuredWidth
            // The margin is two density-scaled terms. At density 3.0, 5 * 3 = 15 and 33.4 * 3 =
            // 100.2, which rounds to 100, giving a buffer of 115 px.
            val buffer = (DeviceUtil.density * 5.0f).roundToInt() + (DeviceUtil.density * 33.4f).roundToInt()
            // When the class label, the buffer and the count label together reach or exceed the
            // container width, the label's layout weight is set to the container width minus the
            // count label's width.
            if (parent <= binding.lblSelectClass.measuredWidth + buffer + endWidth) {
                val params: LinearLayout.LayoutParams = binding.lblSelectClass.getLayoutParams() as LinearLayout.LayoutParams
                params.weight = (parent - endWidth).toFloat()
                binding.lblSelectClass.setLayoutParams(params)
            }
        }
    }

    private fun updateMonthLabel(viewpage: Int) {
        AppLog.debug(TAG, "updateUIDate, position:" + viewpage + ", cal:" + DateUtils.format(mAdapter.getCalendarByPosition(viewpage), "yyyy-MM"))
        binding.lblYearMonth.setText(mAdapter.getYearMonthLabel(viewpage, getString(StringResourceIds.date_short_yMM2)))
        if (!AttendanceAdjustmentSettings.isUseAdjustment) {
            // With adjustment on, the next arrow's enabled state is left unchanged here.
            binding.imgNext.setEnabled(mAdapter.hasNextMonth(viewpage))
        }
    }

    private fun updateUiParent(calendar: Calendar, count: Int, writeVisible: Boolean, hasAttendance: Boolean) {
        AppLog.debug(TAG, "updateUIParent, " + DateUtils.format(calendar, "yyyy-MM"))
        // Ignored unless the event's month is the displayed one. The create button is always
        // hidden for parents, and the today label shows only when the month has attendance.
        if (!mAdapter.isSameYearMonth(calendar)) return
        binding.lblTotalCount.setText(getString(StringResourceIds.attendance_days_in_this_month, count))
        binding.lblCreateRollbook.setVisibility(View.GONE)
        binding.fltRollbookWrite.setVisibility(if (writeVisible) View.VISIBLE else View.GONE)
        binding.lblToday.setVisibility(if (!hasAttendance) View.GONE else View.VISIBLE)
    }

    private fun updateUiNursery(calendar: Calendar, createRollbookVisible: Boolean, isEmptyChildren: Boolean, currentMonthIsEmptyChildren: Boolean) {
        AppLog.debug(TAG, "updateUINursery, " + DateUtils.format(calendar, "yyyy-MM"))
        if (!mAdapter.isSameYearMonth(calendar)) return
        if (AttendanceAdjustmentSettings.isUseAdjustment) {
            // f is true when the current time is not before the calendar of the shown page, so
            // with adjustment the modify-member button appears only when it is also flagged
            // visible.
            val f = (Calendar.getInstance().compareTo(mAdapter.getCalendarByPosition(binding.viewpager.currentItem)) >= 0)
            binding.lblCreateRollbook.setVisibility(if (createRollbookVisible && f) View.VISIBLE else View.GONE)
            binding.lblCreateRollbook.setText(StringResourceIds.rollbook_modify_member)
        } else {
            binding.lblCreateRollbook.setVisibility(if (createRollbookVisible) View.VISIBLE else View.GONE)
            if (isEmptyChildren) {
                // Calendar.MONTH is zero-based, so one is added for the label: March gives 2 + 1 =
                // 3.
                val month = mAdapter.getCalendarByPosition(binding.viewpager.currentItem).get(Calendar.MONTH) + 1
                binding.lblCreateRollbook.setText(getString(StringResourceIds.rollbook_create_n_month, month))
            } else {
                binding.lblCreateRollbook.setText(StringResourceIds.rollbook_modify_member)
            }
        }
        // The floating write button and the today label are both hidden when the shown month has
        // no children.
        binding.fltRollbookWrite.setVisibility(if (!currentMonthIsEmptyChildren) View.VISIBLE else View.GONE)
        binding.lblToday.setVisibility(if (!currentMonthIsEmptyChildren) View.VISIBLE else View.GONE)
    }

    /**
     * Always opens the detail for the current time with isFloating set; its result comes back
     * under REQUEST_DETAIL_BY_FLT, which returns the pager to the start month.
     */
    private fun openRollBookDetail(selectedClass: Long) {
        val intent: Intent = Intent(this@QrRollBookMainActivity, RollBookDetailActivity::class.java)
        intent.putExtra("cs_no", selectedClass)
        intent.putExtra("cal", Calendar.getInstance())
        intent.putExtra("isFloating", true)
        startActivityForResult(intent, REQUEST_DETAIL_BY_FLT)
        viewModel.updateHasEnteredTodayAttendance()
    }

    // Today 팝업 보여주기
    private fun showTodayPopup(listener: ConfirmListener?) {
        val cv: View = View.inflate(this@QrRollBookMainActivity, LayoutIds.layout_rollbook_today_popup, null)
        val builder: CustomAlertDialog.Builder = CustomAlertDialog.Builder(this@QrRollBookMainActivity)
        builder.setView(cv)
        val dialog: Dialog = builder.create()
        val lblConfirm: TextView = cv.findViewById(ViewIdConstants.lblConfirm)
        lblConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A tap that arrives while the activity is finishing does nothing. Otherwise the
                // listener receives an empty string and the dialog is dismissed after it runs.
                if (this@QrRollBookMainActivity.isFinishing) return
                listener?.onConfirmed("")
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
