/*
 * Shows one month of attendance as a calendar, with a parent view and a teacher view chosen
 * through InfoManager. changeYearMonth stores the month, loads the checked-day map from
 * AttendanceCache and redraws. refresh runs the base fragment's refreshRollbook on the IO
 * dispatcher between showProgress and closeProgress. The api* methods request a month's data and
 * pass each result to a handler on the main dispatcher; in teacher mode, a member list that
 * arrives is cached and then followed by a monthly summary request for all classes or for one
 * class. The month view calls getDayCustomView for each cell and onDayItemClick on taps, and
 * teacher-mode updates read AttendanceCache by the stored calendar and the selected class, where
 * -1 means all classes.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.manager.AttendanceCache
import com.dradalia.talsaro.manager.CenterStrings
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap
import com.dradalia.talsaro.network.model.attendance.AttendanceMember
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.network.model.attendance.firebase.AttendItemMap
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getDrawableWithTint
import com.dradalia.talsaro.widget.calendar.MonthView
import app.date.DateHelper
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dradalia.talsaro.rollbook.qr.RollBookDetailActivity
import logging.AppLog
import repository.AttendanceApi
import repository.CenterApi

/**
 * Implements MonthView.DayCustomizer, so the month view hands cell drawing and taps to this
 * fragment; mainCallback is the host activity and supplies the selected class, the child and the
 * current month.
 */
class RollbookFragment() : RollbookBaseFragment(), MonthView.DayCustomizer {
    /**
     * The views in this block are looked up from the host activity through bindViews, not from
     * this fragment's layout, so they stay null when the activity is not a RollbookAttendanceView,
     * and the !! uses below then throw.
     */
    private var lblCreateRollbook: TextView? = null
    private var fltWrite: FloatingActionButton? = null
    private var lblToday: TextView? = null
    private var layoutSelectClass: LinearLayout? = null
    private var lblSelectClass: TextView? = null
    private var lblChildCount: TextView? = null
    private var txtTotalCount: TextView? = null
    /**
     * Both repositories must be assigned from outside before any api* method runs; reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    public lateinit var attendanceRepository: AttendanceApi
    public lateinit var centerRepository: CenterApi
    var viewMonthView: MonthView? = null
    var layoutCalendar: LinearLayout? = null
    var statusIndicesFlexboxLayout: FlexboxLayout? = null
    var lblDesc: TextView? = null
    var layoutMonthViewWeek: LinearLayout? = null
    var layoutGuide: LinearLayout? = null
    var txt_debug_month: TextView? = null
    var createMonthSubDescriptionTextView: TextView? = null
    /**
     * The displayed month. changeYearMonth stores a clone, and this value is the key for every
     * AttendanceCache lookup and the month sent to the server.
     */
    var calendar: Calendar? = null
    /**
     * Days of the displayed month that carry a check, taken from AttendanceCache; getDayCustomView
     * and updateStatusGuide read it.
     */
    var checkedMonthMap: AttendanceCheckMonthlyMap? = null
    internal var mainCallback: RollbookAttendanceView? = null
    /**
     * Keyed by day of month; getDayCustomView and onDayItemClick read it in parent mode to find
     * that day's attendance.
     */
    val dayAttendanceMap = HashMap<Int, Attendance>()

    val attendItemMap: AttendItemMap = RemoteConfigManager.getInstance().fakeAttendItemMap

    /**
     * Only its size is read here, as the count shown by updateDaysInMonthText.
     */
    val attendedDays = ArrayList<Any>()
    /**
     * Evaluated once when the fragment is built, while getDayCustomView and onDayItemClick ask
     * InfoManager.amIParent() again on each call.
     */
    var isParent = InfoManager.amIParent()

    /**
     * Returns true whether or not the view is attached; when it is detached, only the redraw is
     * skipped.
     */
    internal fun updateCalendarIfAttached(): Boolean {
        if (!this.isAttachedView()) return true
        updateCalendarVisibility()
        return true
    }

    /**
     * Returns true without touching the map when the view is detached, and false after copying the
     * map, redrawing and sending the view event. If checkedMonthMap is null, the copy is skipped
     * but the redraw still runs.
     */
    internal fun updateCheckedMonthMap(map: AttendanceCheckMonthlyMap): Boolean {
        if (!this.isAttachedView()) return true
        checkedMonthMap?.setData(map)
        updateCalendarVisibility()
        sendAttendanceViewEvent()
        return false
    }

    /**
     * On a 404, the cached members for this month and class are removed and the checked days
     * cleared before the attach check, so the cache changes even when no view is shown. Any other
     * failure code leaves the cache as it is.
     */
    internal fun handleRollBookListFailure(selectedClass: Long, failure: ApiResult.Failure): Boolean {
        if (failure.code == 404) {
            AttendanceCache.removeAttendanceMember(calendar, selectedClass)
            checkedMonthMap?.clearCheckedMonth()
        }
        if (!this.isAttachedView()) return true
        updateCalendarVisibility()
        sendAttendanceViewEvent()
        return true
    }

    /**
     * Wraps the list into an AttendanceMember for the stored month and class and caches it before
     * the attach check. With no children, the checked days are cleared and the calendar is only
     * redrawn. Otherwise a summary request follows, for all classes when selectedClass is -1 and
     * for that class otherwise; this is why the function suspends. For example, selectedClass 12
     * with three children calls apiSummaryForOneClass.
     */
    internal suspend fun doAfterApiRollBookListOnSuccess(selectedClass: Long, list: List<*>): Boolean {
        val member = AttendanceMember(calendar, selectedClass)
        // The element type of the list is unknown here; the unchecked cast lets addAll take the
        // elements without a runtime type check.
        @Suppress("UNCHECKED_CAST")
        member.children.addAll(list as Collection<Nothing>)
        AttendanceCache.updateAttendanceMember(member)
        val childrenCount = member.childrenCount
        if (childrenCount < 1) {
            checkedMonthMap?.clearCheckedMonth()
        }
        if (!this.isAttachedView()) return true
        if (childrenCount < 1) {
            updateCalendarVisibility()
        } else if (selectedClass == -1L) {
            apiSummaryForAllClass(calendar)
        } else {
            apiSummaryForOneClass(calendar)
        }
        sendAttendanceViewEvent()
        return false
    }

    /**
     * Does nothing unless the stored month is the host's current month. The shared flag
     * RollBookMainActivity.isReportedOnceAttendanceGA limits "attendanceMain" to one send, and
     * only for the current calendar month, while a teacher with no members gets "attendanceEmpty"
     * on every call. Because the flag is set at the end of any call, a first call for a past month
     * also blocks a later "attendanceMain".
     */
    internal fun sendAttendanceViewEvent() {
        if (!isDisplayedMonth) return
        if (isParent) {
            if (!RollBookMainActivity.isReportedOnceAttendanceGA && DateHelper.isCurrentMonth(calendar)) {
                AnalyticsTrackers.trackEvent("attendance", "view", "attendanceMain")
            }
        } else {
            val attendanceMember =
                AttendanceCache.getAttendanceMember(calendar, mainCallback?.selectedClass ?: -1L)
            if (attendanceMember.isEmptyChildren) {
                AnalyticsTrackers.trackEvent("attendance", "view", "attendanceEmpty")
            } else if (!RollBookMainActivity.isReportedOnceAttendanceGA && DateHelper.isCurrentMonth(calendar)) {
                AnalyticsTrackers.trackEvent("attendance", "view", "attendanceMain")
            }
        }
        RollBookMainActivity.isReportedOnceAttendanceGA = true
    }

    /**
     * The size of attendedDays fills the count placeholder, so 7 entries show as 7 days.
     */
    private fun updateDaysInMonthText() {
        val daysCount = attendedDays.size
        txtTotalCount!!.text = getString(StringResourceIds.attendance_days_in_this_month, daysCount)
    }

    /**
     * Shows the member count next to the class name and narrows the name when both do not fit.
     * measure(0, 0) uses unspecified specs, so measuredWidth is the natural text width, while
     * layoutWidth is the width from the last layout pass.
     */
    private fun updateSelectClassView() {
        val attendanceMember =
            AttendanceCache.getAttendanceMember(calendar, mainCallback?.selectedClass ?: -1L)
        lblSelectClass!!.measure(0, 0)
        val layoutWidth = layoutSelectClass!!.width
        if (attendanceMember.isEmptyChildren) {
            lblChildCount!!.visibility = View.GONE
        } else {
            lblChildCount!!.visibility = View.VISIBLE

            // 텍스트 설정
            val textChildCount = " %s"
            lblChildCount!!.text =
                String.format(textChildCount, getString(StringResourceIds.count_of_persons4,attendanceMember.childrenCount))


            // childCount 텍스트뷰가 사용할 width 를 구함. 글자 수 변동을 고려해야 하므로 동적으로 측정함.
            lblChildCount!!.measure(0, 0)
            // Example at density 2: a 200 px name, plus 10 px for 5 dp, plus 67 px for 33.4 dp,
            // plus an 80 px count needs 357 px. A 350 px row does not fit that, so the name gets
            // weight 270, which is the row width minus the count.
            val childCountWidth = lblChildCount!!.measuredWidth
            val baseRequiredWidth =
                lblSelectClass!!.measuredWidth + (5 * DeviceUtil.density).roundToInt()
            val requiredWidth = baseRequiredWidth + (33.4f * DeviceUtil.density).roundToInt() + childCountWidth
            if (layoutWidth <= requiredWidth) {
                val params = lblSelectClass!!.layoutParams as LinearLayout.LayoutParams
                val decreasedWidth = layoutWidth - childCountWidth
                params.weight = decreasedWidth.toFloat()
                lblSelectClass!!.layoutParams = params
            }
        }
    }

    /**
     * Returns without change when there is no calendar or the month is not the displayed one. In
     * parent mode, the write button shows only when the host has an attendance for today.
     */
    private fun updateButtonVisibility() {
        if (calendar == null) return
        if (!isDisplayedMonth) return
        if (isParent) {
            updateDaysInMonthText()
            lblCreateRollbook!!.visibility = View.GONE
            val attendanceTodayForParent = mainCallback?.attendanceToday
            fltWrite!!.visibility = if (attendanceTodayForParent != null) View.VISIBLE else View.GONE
            lblToday!!.visibility =
                if (RollBookMainActivity.Companion.hasAttendanceInThisMonth) View.VISIBLE else View.GONE
        } else {
            updateSelectClassView()
            // A value of -1 is the all-classes selection, so creating a roll book is offered only
            // for a single class, or when there is no host to ask.
            val showCreateRollbook: Boolean = mainCallback == null || mainCallback!!.selectedClass != -1L

            lblCreateRollbook!!.visibility = if (showCreateRollbook) View.VISIBLE else View.GONE
            val attendanceMember =
                AttendanceCache.getAttendanceMember(calendar, mainCallback?.selectedClass ?: -1L)
            if (attendanceMember.isEmptyChildren) {
                if (isDisplayedMonth) {
                    // Calendar.MONTH counts from 0, so March (2) shows as 3.
                    lblCreateRollbook!!.text = getString(
                        StringResourceIds.rollbook_create_n_month,
                        calendar!![Calendar.MONTH] + 1,
                    )
                }
            } else {
                if (isDisplayedMonth) {
                    lblCreateRollbook!!.setText(StringResourceIds.rollbook_modify_member)
                }
            }
            // The write button and today label follow the cached members for today's month, not
            // the displayed one, so they can show while the displayed month is empty.
            val today = Calendar.getInstance()
            val attendanceMemberForToday = AttendanceCache.getAttendanceMember(
                today,
                mainCallback?.selectedClass ?: -1L,
            )
            val visibility =
                if (attendanceMemberForToday.isEmptyChildren) View.GONE else View.VISIBLE
            fltWrite!!.visibility = visibility
            lblToday!!.visibility = visibility
        }
    }

    /**
     * notifyDataSetChanged makes the month view call getDayCustomView again for each cell. Parents
     * always see the calendar with the status guide. A teacher with no members sees the guide
     * layout instead, and the sub description shows only for the all-classes selection. The method
     * ends with updateButtonVisibility so that the host's buttons match the month.
     */
    internal fun updateCalendarVisibility() {
        if (!this.isAttachedView()) return
        viewMonthView!!.notifyDataSetChanged()
        if (isParent) {
            updateStatusGuide()
            layoutGuide!!.visibility = View.GONE
            layoutCalendar!!.visibility = View.VISIBLE
        } else {
            val attendanceMember =
                AttendanceCache.getAttendanceMember(calendar, mainCallback?.selectedClass ?: -1L)
            if (attendanceMember.isEmptyChildren) {
                layoutGuide!!.visibility = View.VISIBLE
                layoutCalendar!!.visibility = View.GONE
                createMonthSubDescriptionTextView!!.visibility =
                    if (mainCallback == null || mainCallback!!.selectedClass != -1L) View.GONE else View.VISIBLE
            } else {
                layoutGuide!!.visibility = View.GONE
                layoutCalendar!!.visibility = View.VISIBLE
            }
        }
        updateButtonVisibility()
    }

    /**
     * When the map exists and its checked count is below 1, the label says the month's roll book
     * is not created and names the month. Otherwise, including when the map is null, it shows one
     * of two guide strings chosen by InfoManager.isJapanCenter().
     */
    private fun updateStatusGuide() {
        lblDesc?.visibility = View.VISIBLE
        val monthMap = checkedMonthMap
        if (monthMap != null && monthMap.checkedCountOfMonth < 1) {
            // The month name keeps the device locale only for country KR or JP and uses Locale.US
            // otherwise, so a de_DE device shows "March" rather than "März".
            var locale = Locale.getDefault()
            if (!locale.country.equals("kr", ignoreCase = true) && !locale.country.equals(
                    "jp",
                    ignoreCase = true,
                )
            ) {
                locale = Locale.US
            }
            val monthString = calendar?.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)
            lblDesc?.text = CenterStrings.getStringSA(
                StringResourceIds.rollbook_is_not_created,
                StringResourceIds.rollbook_is_not_created_academy,
                monthString,
            )
            return
        }
        lblDesc?.text = getString(
            if (InfoManager.isJapanCenter())
                StringResourceIds.rollbook_attendance_status_guide_for_other_centers
            else
                StringResourceIds.rollbook_attendance_status_guide_for_nursery_center,
        )
    }


    /**
     * Returns at once for a null calendar or a detached view. Fetches the member lists of all
     * classes for the center and month. A Success or a Failure is passed to its handler on the
     * main dispatcher with -1 as the class.
     */
    suspend fun apiRollBookListForAllClass(calendar: Calendar?) {
        if (calendar == null || !this.isAttachedView()) return
        val params: HashMap<String, Any> = HashMap()
        params["month_attended"] =
            DateHelper.format(calendar, StringResourceIds.dateformat_iso_8601_yyyyMM)
        val csNo: Long = InfoManager.getCenterNo()
        val s = attendanceRepository.attendance_book_list_for_all_class(
            csNo,
            params
        )

        if (s is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                this@RollbookFragment.onApiRollBookListForAllClassSuccess(s, -1L)
            }
        }

        if (s is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                this@RollbookFragment.onApiRollBookListForAllClassFailure(s, -1L)
            }
        }
    }

    /**
     * Same request for the selected class. Here csNo is the class number, -1 when there is no
     * host, and the handler receives that same number.
     */
    suspend fun apiRollbookListForOneClass(calendar: Calendar?) {
        calendar ?: return
        if (!this.isAttachedView()) return
        val params: HashMap<String, Any> = HashMap()
        val monthAttended = DateHelper.format(calendar, StringResourceIds.dateformat_iso_8601_yyyyMM)
        val csNo = mainCallback?.selectedClass ?: -1L
        params["month_attended"] = monthAttended
        val centerNo: Long = InfoManager.getCenterNo()
        val s = attendanceRepository.attendance_book_list_for_one_class(
            centerNo,
            csNo,
            params
        )

        if (s is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                this@RollbookFragment.onApiRollbookListForOneClassSuccess(s, csNo)
            }
        }

        if (s is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                this@RollbookFragment.onApiRollbookListForOneClassFailure(s, csNo)
            }
        }
    }

    /**
     * Parent request: the month goes in plain yyyyMM form under "month", and the selected child
     * under "child_id". The success handler also receives the calendar that was sent.
     */
    suspend fun apiRollbookListForParent(calendar: Calendar?) {
        calendar ?: return
        if (!this.isAttachedView()) return
        val centerNo = InfoManager.getCenterNo()
        val monthStr = DateHelper.format(calendar, "yyyyMM")
        val params: HashMap<String, Any> = HashMap()
        params["month"] = monthStr
        params["child_id"] = InfoManager.getSelectedChildNo()
        val s = centerRepository.getCenterAttendancesForParent(centerNo, params)

        if (s is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                this@RollbookFragment.onApiRollbookListForParentSuccess(s, calendar)
            }
        }

        if (s is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                this@RollbookFragment.onApiRollbookListForParentFailure(s)
            }
        }
    }

    /**
     * Reached from doAfterApiRollBookListOnSuccess after its attach check, so it checks neither
     * attachment nor a null calendar itself. Results go to the summary handlers on the main
     * dispatcher.
     */
    private suspend fun apiSummaryForAllClass(calendar: Calendar?) {
        val params: HashMap<String, Any> = HashMap()
        params["month_attended"] = DateHelper.format(calendar, StringResourceIds.dateformat_iso_8601_yyyyMM)
        val csNo: Long = InfoManager.getCenterNo()
        val s = attendanceRepository.attendance_checkList_month_for_all_class(
            csNo,
            params
        )

        if (s is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                this@RollbookFragment.apiSummaryForAllClassOnSuccess(s)
            }

        }

        if (s is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                this@RollbookFragment.apiSummaryForAllClassOnFailure(s)
            }

        }
    }

    /**
     * Works like apiSummaryForAllClass, but sends the selected class (csNo) along with the center
     * (csNo2).
     */
    private suspend fun apiSummaryForOneClass(calendar: Calendar?) {
        val params: HashMap<String, Any> = HashMap()
        val csNo = mainCallback?.selectedClass ?: -1L
        params["month_attended"] =
            DateHelper.format(calendar, StringResourceIds.dateformat_iso_8601_yyyyMM)
        val csNo2: Long = InfoManager.getCenterNo()
        val s = attendanceRepository.attendance_checkList_month_for_one_class(
            csNo2,
            csNo,
            params
        )
        if (s is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                this@RollbookFragment.apiSummaryForOneClassOnSuccess(s)
            }
        }
        if (s is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                this@RollbookFragment.apiSummaryForOneClassOnFailure(s)
            }
        }
    }

    /**
     * Clones the calendar, so later changes by the caller do not move this fragment's month. The
     * month view is updated only after onCreateView has bound it. The checked map is reloaded in
     * any case, and the reload runs only when refresh is true.
     */
    fun changeYearMonth(calendar: Calendar, refresh: Boolean) {
        this.calendar = calendar.clone() as Calendar
        if (viewMonthView != null) {
            viewMonthView!!.setYearMonth(this.calendar)
            if (MyApp.mDebugMode) {
                txt_debug_month!!.text =
                    DateHelper.format(this.calendar, StringResourceIds.dateformat_iso_8601_yyyyMM)
            }
        }

        // The map is replaced, not merged, so each month shows exactly the cache's state for that
        // month.
        checkedMonthMap = AttendanceCache.getCheckAttendanceMap(this.calendar!!)
        updateCalendarVisibility()
        if (refresh) refresh()
    }

    /**
     * Builds one calendar cell and reuses convertView when it is given. Each call first hides the
     * stamp and the text and clears the background, so a reused cell carries nothing over from its
     * previous day. Only enabled days marked in checkedMonthMap get a stamp.
     */
    override fun getDayCustomView(
        month: Int,
        day: Int,
        isDimmed: Boolean,
        isEnabledDate: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View? {
        // Without an activity nothing can be inflated, so the given view comes back unchanged.
        val activity = getActivity() ?: return convertView!!
        var view = convertView
        if (view == null) {
            view =
                activity.layoutInflater.inflate(LayoutIds.item_rollbook_list, parent, false)
            // The child views are stored as tags under their own ids, so reused cells skip
            // findViewById.
            view.setTag(
                    ViewIdConstants.imgStamp,
                    view.findViewById(ViewIdConstants.imgStamp)
                )
            view.setTag(
                    ViewIdConstants.lblStatus,
                    view.findViewById(ViewIdConstants.lblStatus)
                )
        }

        val imgStamp = view.getTag(ViewIdConstants.imgStamp) as ImageView
        imgStamp.visibility = View.GONE
        val lblStatus = view.getTag(ViewIdConstants.lblStatus) as TextView
        lblStatus.visibility = View.GONE
        view.setBackgroundColor(
            with(UIExtension) { this@RollbookFragment.getCompatColor(ColorResources.transparent) },
        )
        if (isEnabledDate && checkedMonthMap != null && checkedMonthMap!!.isCheckedDay(day)
        ) {
            // 시럽 마크 보여줌.
            imgStamp.scaleType = ImageView.ScaleType.CENTER
            imgStamp.visibility = View.VISIBLE
            // Dimmed days keep the transparent background.
            if (!isDimmed) {
                view.setBackgroundColor(
                    with(UIExtension) {
                        this@RollbookFragment.getCompatColor(ColorResources.calendar_monthview_checked_background)
                    },
                )
            }

            // 선생님은 시럽만 표시한다.
            if (InfoManager.amIParent()) {
                // In parent mode, the stamp comes from that day's status in dayAttendanceMap
                // instead of the check mark, and a day with no entry stays blank.
                imgStamp.visibility = View.GONE
                val udpateDate = dayAttendanceMap[day]
                if (udpateDate != null) {
                    val status = udpateDate.status
                    // A blank or whitespace status, like a day with no entry, shows no stamp.
                    if (status != null && status.trim { it <= ' ' }.isNotEmpty()) {
                        // Keys that AttendanceMenu marks as useless on the status indices leave a
                        // blank cell; the legend built in onCreateView skips the same keys.
                        val statusKey = AttendanceMenu.getKey(status)
                        // 달력에서 출석 도장 표시 안하기
                        if (AttendanceMenu.isUselessOnStatusIndices(statusKey)) {
                            imgStamp.visibility = View.GONE
                            lblStatus.visibility = View.GONE
                            return view
                        }

                        // dimmed days show these two statuses as text instead of a stamp
                        if (isDimmed && (statusKey == 5 || statusKey == 6)) {
                            imgStamp.visibility = View.GONE
                            lblStatus.text =
                                AttendanceMenu.getString(status)
                            lblStatus.visibility = View.VISIBLE
                            return view
                        }
                        lblStatus.visibility = View.GONE
                        // A key that has no drawable leaves the cell blank.
                        val drawable = AttendanceMenu.getDrawable(statusKey, 0, 1)
                        if (drawable == null) {
                            imgStamp.visibility = View.GONE
                        } else {
                            imgStamp.setImageDrawable(drawable)
                            imgStamp.visibility = View.VISIBLE
                            imgStamp.scaleType = ImageView.ScaleType.CENTER
                        }
                    }
                }
            } else {
                // Teachers get a white-tinted done mark on every checked day.
                val resources = imgStamp.resources
                imgStamp.setImageDrawable(
                    resources.getDrawableWithTint(
                        DrawableResources.vic_round_done,
                        ColorResources.white,
                    ),
                )
            }
        }

        return view
    }


    /**
     * Passes no attendance, so the parent branch looks the day up in dayAttendanceMap.
     */
    override fun onDayItemClick(
        month: Int,
        day: Int,
        isDimmed: Boolean,
        isEnabled: Boolean,
    ) {
        onDayItemClick(month, day, isDimmed, isEnabled, null)
    }


    /**
     * Binds the host's views before inflating its own layout; mainCallback is null when the
     * activity is not a RollbookAttendanceView. For parents, the status legend is filled from
     * AttendanceMenu, minus the keys hidden on the calendar.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        try {
            val activity = requireActivity()
            mainCallback = activity as? RollbookAttendanceView
            bindViews(mainCallback)
        } catch (e: ClassCastException) {
            throw ClassCastException(RollbookFragment::class.java.canonicalName + " must implement iRollBookMain")
        }
        val view = inflater.inflate(LayoutIds.fragment_rollbook_main_month_view, container, false)
        rootView = view
        viewMonthView = view.findViewById(ViewIdConstants.viewMonthView)

        layoutCalendar = view.findViewById(ViewIdConstants.layoutCalendar)


        statusIndicesFlexboxLayout = view.findViewById(
            ViewIdConstants.attendance_status_indices_flexbox_layout,
        )
        lblDesc = view.findViewById(ViewIdConstants.lblDesc)
        layoutMonthViewWeek = view.findViewById(ViewIdConstants.layoutMonthViewWeek)
        layoutGuide = view.findViewById(ViewIdConstants.layoutGuide)

        createMonthSubDescriptionTextView = view.findViewById(
            ViewIdConstants.create_month_sub_description_text_view,
        )

        txt_debug_month = view.findViewById(ViewIdConstants.txt_debug_month)
        txt_debug_month?.visibility = if (MyApp.mDebugMode) View.VISIBLE else View.GONE

        // Registers this fragment as the cell renderer, so later redraws go through
        // getDayCustomView.
        viewMonthView?.setCustomDayView(this)

        viewMonthView?.initDayOfWeek(layoutMonthViewWeek)

        statusIndicesFlexboxLayout?.visibility =
            if (isParent) View.VISIBLE else View.GONE

        if (isParent) {
            for (alpha in AttendanceMenu.attendanceMenu) {
                if (AttendanceMenu.isUselessOnStatusIndices(alpha.key)) continue
                val statusIndexView = AttendanceStatusView(requireContext())
                statusIndexView.setStatus(alpha)
                statusIndicesFlexboxLayout?.addView(statusIndexView)
            }
        }

        // When the stored month is the displayed one, a reload starts and then the stored month is
        // applied again without a second reload. While no month has been set yet, refresh does
        // nothing and changeYearMonth is skipped.
        if (isDisplayedMonth) {
            refresh()
            if (calendar != null) {
                changeYearMonth(calendar!!, false)
            }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        calendar?.let { cal ->
            AppLog.i("$TAG[onResume]", DateHelper.format(cal, StringResourceIds.dateformat_iso_8601_yyyyMM))
        }
    }


    /**
     * The coroutine runs on apiCoroutineScope. showProgress and closeProgress run on that scope's
     * dispatcher, and refreshRollbook runs on IO between them.
     */
    fun refresh() {
        if (calendar == null) return
        apiCoroutineScope.launch {
            showProgress()
            withContext(Dispatchers.IO) { this@RollbookFragment.refreshRollbook() }
            closeProgress()
        }
    }


    /**
     * Returning null means no badge color for any count.
     */
    override fun showBadgeColor(badgeCount: Int): Int? {
        return null
    }

    /**
     * Taps on disabled days are ignored. The selected date is the stored calendar with its month
     * and day replaced. Parents open RollbookAttendanceActivity with request code 104 only when
     * the day has an attendance, and see a toast otherwise. Teachers always open
     * RollBookDetailActivity with request code 102 and the selected class.
     */
    override fun onDayItemClick(
        month: Int,
        day: Int,
        isDimmed: Boolean,
        isEnabled: Boolean,
        currentDayAttendance: Attendance?,
    ) {
        if (!isEnabled) return
        if (calendar == null) {
            AppLog.report(TAG, "calendar is Null")
            return
        }
        AnalyticsTrackers.trackEvent(
            "attendance",
            "click",
            "selectDate",
        )
        val calSelected = calendar!!.clone() as Calendar
        calSelected[Calendar.MONTH] = month
        calSelected[Calendar.DATE] = day
        if (getActivity() == null) return
        val activity = getActivity()
        if (InfoManager.amIParent()) {
            // 부모의 경우 캐시가 아닌 리스트의 출석부를 가져온다.
            val updateDate = currentDayAttendance ?: dayAttendanceMap[day]
            if (updateDate != null) {
                val intent = Intent(context, RollbookAttendanceActivity::class.java)
                intent.putExtra("cal", calSelected)
                intent.putExtra("childName", mainCallback?.selectedChildName)
                intent.putExtra("jsonAttendance", updateDate.toJson())
                activity?.startActivityForResult(intent, 104)
                activity?.intent?.removeExtra("notification_id")
            } else {
                AppLog.i(TAG, "month=" + month + " day=" + day)
                showToast(StringResourceIds.rollbook_attendance_need_center_check)
            }
        } else {
            val intent = Intent(getActivity(), RollBookDetailActivity::class.java)
            intent.putExtra("cs_no", mainCallback?.selectedClass)
            intent.putExtra("cal", calSelected)
            activity?.startActivityForResult(intent, 102)
            activity?.intent?.removeExtra("notification_id")
        }
    }

    /**
     * Looks up views owned by the host activity; as? leaves a field null when the id resolves to a
     * view of another type.
     */
    private fun bindViews(view: RollbookAttendanceView?) {
        view ?: return
        lblCreateRollbook = view.getViewById(ViewIdConstants.lblCreateRollbook) as? TextView
        fltWrite = view.getViewById(ViewIdConstants.fltRollbookWrite) as? FloatingActionButton
        lblToday = view.getViewById(ViewIdConstants.lblToday) as? TextView
        layoutSelectClass = view.getViewById(ViewIdConstants.layoutSelectClass) as? LinearLayout
        lblSelectClass = view.getViewById(ViewIdConstants.lblSelectClass) as? TextView
        lblChildCount = view.getViewById(ViewIdConstants.lblChildCount) as? TextView

        txtTotalCount = view.getViewById(ViewIdConstants.lblTotalCount) as? TextView
    }

    /**
     * True when the stored calendar and the host's current calendar fall in the same month by
     * DateHelper.getMonthDiffFloor. sendAttendanceViewEvent, updateButtonVisibility and
     * onCreateView check it first.
     */
    private val isDisplayedMonth: Boolean
        get() = DateHelper.getMonthDiffFloor(calendar, mainCallback?.currentCalendar) == 0
}
