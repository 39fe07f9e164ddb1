/*
 * Shows a bottom sheet where the user picks a send time from five slots: three recommended times
 * derived from the user's id, a time of day saved in preferences, and a custom date and time from
 * a picker. createScheduleCandidates builds the five Calendars in scheduleDates, whose positions
 * match the TemporarySelectedItem constants, and updateLabels rebuilds them and fills the texts
 * each time the sheet is shown. Taps set selectedIndex and redraw borders through
 * updateSelectionUi. The confirm button checks the time with ScheduleSendRules, may ask once more,
 * then stores confirmedIndex, logs analytics and passes a copy of the chosen Calendar to
 * onConfirmListener.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.ScheduleSendRules
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.WebviewActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.DateFormatUtil
import app.date.DateHelper
import app.databinding.ScheduleSettingBinding
import java.util.Calendar

open class ScheduleSettingDialog(
    activityContext: Context,
    private val sendKakaoAlert: Boolean = false,
    /**
     * 다이얼로그 팝업창에서 사용자가 일정 설정을 모두 마쳤을 때 호출된다.
     * 인수로 들어오는 Calendar 객체는 사용자가 확인 버튼을 누른 시점 기준으로 설정한 의도된 날짜와 시각이다.
     */
    var onConfirmListener: (Calendar) -> Unit
) :
    com.dradalia.talsaro.widget.BottomSheetDialog(activityContext), View.OnClickListener {
    /**
     * View binding inflated once in init; every label, layout and the question-mark button are
     * reached through it.
     */
    private val binding: ScheduleSettingBinding
    /**
     * Kept separately from the dialog's own getContext() and used to resolve the hosting activity
     * for toasts, the confirm dialog, the preference key and starting WebviewActivity.
     */
    private val context: Context

    protected fun getBinding(): ScheduleSettingBinding {
        return binding
    }

    /**
     * Index of the item the user has tapped but not yet confirmed; ITEM_INVALID (-1) means nothing
     * is highlighted and the confirm button is disabled.
     */
    private var selectedIndex: Int = 0
    /**
     * Index of the last confirmed item; it outlives dismiss so the same item is highlighted again
     * on the next show, unless show(true) resets it or its time is no longer available.
     */
    private var confirmedIndex = -1

    /**
     * Hour handed to ScheduledDateTimePicker when the custom slot is opened; subclasses change it
     * through setCustomHour.
     */
    private var customHour = 14

    /**
     * Always five Calendars: indices 0 to 2 are recommendations, 3 the saved time, 4 the custom
     * time. updateLabels replaces the list, but entry 4 is the same object carried over from the
     * previous list.
     */
    protected var scheduleDates: List<Calendar>
        private set

    /**
     * Setting a value refreshes the custom-input label (null shows the select_date_time prompt)
     * and copies its instant into scheduleDates[4] without sharing the reference; setting null
     * leaves scheduleDates[4] as it was.
     */
    var customScheduledTime: Calendar? = null
        get() {
            return field
        }
        set(customScheduledTime) {
            // 텍스트 영역 업데이트

            if (customScheduledTime == null) {
                binding.lblSelectDateTime.text = getContext().getString(StringResourceIds.select_date_time)
            } else {
                binding.lblSelectDateTime.text = DateFormatUtil.getDateStringWhenSchedulingArticle(
                    customScheduledTime
                )
            }

            // 내부 변수 업데이트
            field = customScheduledTime

            // 스케줄 시간 업데이트
            if (customScheduledTime != null) {
                // copy 하지 않으면 원본 객체의 참조값이 넘어와서 그 객체의 내부 값이 변하면
                // dates[4] 의 값도 계속 달라져버림
                scheduleDates[4].time = customScheduledTime.getTime()
            }
        }

    /**
     * Analytics label part taken from the hosting activity in init, used in every trackEvent label
     * such as "timeSetting | <gaLabelType> | recent".
     */
    var gaLabelType: String


    /**
     * The constants are positions in scheduleDates and in the row of layouts, so each ITEM value
     * maps to one list entry and one layout.
     */
    protected abstract class TemporarySelectedItem {
        companion object {
            const val ITEM_1_IN_MDDLE: Int = 0
            const val ITEM_2_IN_MDDLE: Int = 1
            const val ITEM_3_IN_MDDLE: Int = 2
            const val ITEM_4_SAVED: Int = 3
            const val ITEM_5_CUSTOM_INPUT: Int = 4
            const val ITEM_INVALID: Int = -1
        }
    }

    /**
     * Returns false for null and true only when the time is strictly after the moment of the call;
     * equal to now counts as invalid.
     */
    fun isValidScheduledTimeAtCurrent(calendar: Calendar?): Boolean {
        if (calendar == null) {
            return false
        }

        return calendar.after(Calendar.getInstance())
    }

    private fun onCloseButtonClick(v: View) {
        dismiss()
    }

    /**
     * Empty hook; confirmSelection calls it with a slot name ("rec1" to "rec3", "recent" or
     * "manually") and "save".
     */
    open fun reportTiaraEvent(event: String, verb: String) {
    }

    protected fun setConfirmedIndex(confirmedIndex: Int) {
        this.confirmedIndex = confirmedIndex
    }

    protected fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    protected fun setCustomHour(selectedHour: Int) {
        this.customHour = selectedHour
    }

    init {
        this.context = activityContext
        this.binding = ScheduleSettingBinding.inflate(this.layoutInflater)

        // initState true is required here because scheduleDates has no value yet, and
        // createScheduleCandidates reads scheduleDates[4] only when initState is false.
        this.scheduleDates = createScheduleCandidates(true)
        this.confirmedIndex = TemporarySelectedItem.ITEM_INVALID
        this.selectedIndex = TemporarySelectedItem.ITEM_INVALID
        this.setContentView(binding.root)
        this.setTitleSimple(StringResourceIds.setting_scheduled_time)
        this.setConfirmBtnColor(DrawableResources.button_shape_essential)

        gaLabelType = ActivityTrackingUtil.getGaMenuGroupName(activityContext)

        setButtonConfirmListener { v ->
            this.onCloseButtonClick(v)
        }

        binding.layout0.setOnClickListener(this)
        binding.layout1.setOnClickListener(this)
        binding.layout2.setOnClickListener(this)
        binding.layout3.setOnClickListener(this)
        binding.layoutCustomInput.setOnClickListener(this)
        binding.buttonQuestionMark.setOnClickListener(this)

        setButtonConfirmListener { onConfirmButtonClick(it) }


        setOnShowListener({ di: DialogInterface ->
            if (confirmedIndex != TemporarySelectedItem.ITEM_INVALID) {
                // 이미 지난 시간이면 다시 미설정 상태로 되돌린다.
                if (!ScheduleSendRules.isScheduledSendAvailable(
                        scheduleDates.get(
                            confirmedIndex
                        )
                    )
                ) {
                    confirmedIndex = TemporarySelectedItem.ITEM_INVALID
                }
            }

            selectedIndex = confirmedIndex
            updateLabels()

            // 바텀시트가 처음부터 전체 높이로 펼쳐지도록 peek 높이를 시트 높이에 맞춘다.
            val sheet =
                (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val coordinator = sheet.getParent() as CoordinatorLayout
            val behavior = BottomSheetBehavior.from<FrameLayout?>(sheet)
            behavior.setPeekHeight(sheet.getHeight())
            // Requesting layout on the coordinator's parent makes the new peek height take effect
            // in this pass.
            coordinator.getParent().requestLayout()
        })

        // Runs once in init, so the button's visibility does not change while the dialog instance
        // lives.
        updateQuestionMarkVisibility()
    }


    /**
     * 추천 일정 목록을 다시 만들고 각 항목의 텍스트를 갱신한다.
     */
    private fun updateLabels() {
        // Recomputed from the current clock on each show, so a recommended time that has passed
        // since the last showing moves to its next available day.
        scheduleDates = createScheduleCandidates(false)

        updateSelectionUi()

        binding.lblTitle0.text = getTitleWithDate(scheduleDates.get(0))
        binding.lblDate0.text = DateFormatUtil.getDateStringWhenSchedulingArticle(
            scheduleDates.get(0)
        )

        binding.lblTitle1.text = getTitleWithDate(scheduleDates.get(1))
        binding.lblDate1.text = DateFormatUtil.getDateStringWhenSchedulingArticle(
            scheduleDates.get(1)
        )

        binding.lblTitle2.text = getTitleWithDate(scheduleDates.get(2))
        binding.lblDate2.text = DateFormatUtil.getDateStringWhenSchedulingArticle(
            scheduleDates.get(2)
        )

        // Slot 3 shows only a day word and a short time, or the absence text when no time is
        // saved.
        val dateInfoTemplate3: String?
        if (getSavedCustomTime() == null) {
            dateInfoTemplate3 = getContext().getString(StringResourceIds.absence)
        } else {
            val dateOfWeekOnly = getDateOfWeek(scheduleDates.get(3))
            val amPmHourMinute =
                DateHelper.format(scheduleDates.get(3), getContext().getString(StringResourceIds.time_format_japan_time_short))
            dateInfoTemplate3 = dateOfWeekOnly + " " + amPmHourMinute
        }
        binding.lblDate3.text = dateInfoTemplate3

        // Runs after updateSelectionUi, so after each refresh the confirm button stays disabled
        // until the user taps an item, even when a confirmed selection was restored.
        findViewById<TextView?>(ViewIdConstants.btn_confirm)?.setEnabled(false)
    }


    /**
     * Gives a day word plus an AM or PM word, for example today's text followed by the pm text for
     * a 14:30 candidate today.
     */
    private fun getTitleWithDate(cal: Calendar): String {
        val amOrPm = getAmPmText(cal)
        val dateOfWeekOnly = getDateOfWeek(cal)
        return (dateOfWeekOnly + " " + amOrPm)
    }


    private fun getAmPmText(cal: Calendar): String {
        val amOrPm: String
        if (DateHelper.isAM(cal)) {
            amOrPm = getContext().getString(StringResourceIds.am)
        } else {
            amOrPm = getContext().getString(StringResourceIds.pm)
        }
        return amOrPm
    }

    /**
     * 선택된 항목의 테두리와 확인 버튼 상태를 갱신한다.
     */
    private fun updateSelectionUi() {
        // Clearing goes through the customScheduledTime setter, which also puts the custom label
        // back to its prompt text.
        if (selectedIndex == TemporarySelectedItem.ITEM_INVALID) {
            // 선택이 해제되었으므로 백업해둔 데이터도 삭제한다.
            customScheduledTime = null
        }

        // Every layout first gets the plain border; only the selected one is redrawn with the
        // highlighted border below.
        binding.layout0.setBackgroundResource(DrawableResources.shape_rounded8_gray2_border)
        binding.layout1.setBackgroundResource(DrawableResources.shape_rounded8_gray2_border)
        binding.layout2.setBackgroundResource(DrawableResources.shape_rounded8_gray2_border)
        binding.layout3.setBackgroundResource(DrawableResources.shape_rounded8_gray2_border)
        binding.layoutCustomInput.setBackgroundResource(DrawableResources.shape_rounded8_gray2_border)

        val btnConfirm: TextView? = findViewById<TextView?>(ViewIdConstants.btn_confirm)
        if (btnConfirm != null) {
            btnConfirm.setEnabled(selectedIndex != TemporarySelectedItem.ITEM_INVALID)
        }

        // With no selection the resource id is -1, which Android's findViewById treats as no id
        // and answers with null, so no layout is highlighted.
        val temporarilySelectedLayout =
            findViewById<LinearLayout?>(getTemporarySelectedItemViewRes())
        if (temporarilySelectedLayout != null) {
            temporarilySelectedLayout.setBackgroundResource(DrawableResources.shape_rounded8_essential_border)
        }

        setScheduleTimeButtonUI()
    }

    /**
     * Stops on no selection or an unavailable time; otherwise it confirms directly or, when notice
     * talk is possible and sendKakaoAlert is set, only after the user accepts the ConfirmDialog.
     */
    private fun onConfirmButtonClick(v: View?) {
        if (selectedIndex == TemporarySelectedItem.ITEM_INVALID) {
            return
        }
        val isValidTime = ScheduleSendRules.isScheduledSendAvailable(
            scheduleDates.get(
                selectedIndex
            )
        )
        if (!isValidTime) {
            val activity = ContextUtil.getActivity(context)
            if (activity != null) {
                ToastPopup.Companion.show(
                    activity,
                    StringResourceIds.cant_be_set_before_ten,
                    2
                )
            }
            return
        }

        if (InfoManager.isPossibleNoticeTalk() && sendKakaoAlert) {
            ConfirmDialog.Builder().with(ContextUtil.getActivity(context))
                .content(StringResourceIds.send_schedule_now_ask_and_kakaotalk_alert)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.send,
                    { v -> confirmSelection() }).build().show()
        } else {
            confirmSelection()
        }
    }

    /**
     * Copies selectedIndex into confirmedIndex before logging, so the label reflects the confirmed
     * slot: index 1 gives "timeSetting | <gaLabelType> | recommend2" and the hook event "rec2".
     */
    private fun confirmSelection() {
        confirmedIndex = selectedIndex

        when (confirmedIndex) {
            TemporarySelectedItem.ITEM_1_IN_MDDLE, TemporarySelectedItem.ITEM_2_IN_MDDLE, TemporarySelectedItem.ITEM_3_IN_MDDLE -> {
                AnalyticsTrackers.trackEvent(
                    "popup",
                    "confirm",
                    "timeSetting | " + gaLabelType + " | recommend" + (confirmedIndex + 1)
                )
                reportTiaraEvent("rec" + (confirmedIndex + 1), "save")
            }

            TemporarySelectedItem.ITEM_5_CUSTOM_INPUT -> {
                AnalyticsTrackers.trackEvent(
                    "popup",
                    "confirm",
                    "timeSetting | " + gaLabelType + " | manually"
                )
                reportTiaraEvent("manually", "save")
            }

            TemporarySelectedItem.ITEM_4_SAVED -> {
                AnalyticsTrackers.trackEvent(
                    "popup",
                    "confirm",
                    "timeSetting | " + gaLabelType + " | recent"
                )
                reportTiaraEvent("recent", "save")
            }
        }

        // The listener receives a copy of the Calendar held in the list.
        onConfirmListener(scheduleDates.get(selectedIndex).clone() as Calendar)
        // Dismissing keeps confirmedIndex, which the show listener uses for the next show.
        this.dismiss()
    }

    /**
     * The four fixed layouts are selected at once; the custom slot is selected only after the
     * picker reports a time, and the question-mark button opens a help page in WebviewActivity
     * instead.
     */
    override fun onClick(v: View) {
        val id = v.getId()
        if ((id == ViewIdConstants.layout0) || (id == ViewIdConstants.layout1) ||
            (id == ViewIdConstants.layout2) || (id == ViewIdConstants.layout3)
        ) {
            this.setTemporarySelectedItemByViewRes(v.getId())
        } else if (id == ViewIdConstants.layout_custom_input) {
            ScheduledDateTimePicker(getContext(), customHour, object :
                ScheduledDateTimePicker.OnConfirmDateListener {
                override fun onConfirm(calendar: Calendar) {
                    // Selecting first and then assigning the time leaves slot 4 highlighted with
                    // the picked time written into scheduleDates[4] and shown on its label.
                    setTemporarySelectedItemByViewRes(v.getId())
                    customScheduledTime = calendar
                }
            })
        } else if (id == ViewIdConstants.button_question_mark) {
            val fullURL = "https://help.example/tsBL"
            val i = Intent(this.context, WebviewActivity::class.java)
            i.putExtra("url", fullURL)
            i.putExtra("title", "예약발송")
            this.context.startActivity(i)
        }
    }

    /**
     * Slots 0 to 2 are always enabled; slot 3 is enabled only when a saved time exists, and
     * setToDimmed disables its layout so taps on it have no effect.
     */
    open fun setScheduleTimeButtonUI() {
        setSelectedStyle(binding.layout0, binding.lblTitle0, binding.lblDate0)
        setSelectedStyle(binding.layout1, binding.lblTitle1, binding.lblDate1)
        setSelectedStyle(binding.layout2, binding.lblTitle2, binding.lblDate2)

        if (getSavedCustomTime() == null) {
            setToDimmed(binding.layout3, binding.lblTitle3, binding.lblDate3)
        } else {

            setSelectedStyle(binding.layout3, binding.lblTitle3, binding.lblDate3)
        }
    }

    fun setToDimmed(layout: LinearLayout, title: TextView, date: TextView) {
        layout.setEnabled(false)
        title.setTextColor(ContextCompat.getColor(getContext(), ColorResources.gray_4))
        date.setTextColor(ContextCompat.getColor(getContext(), ColorResources.gray_4))
    }

    /**
     * 누른 레이아웃에 해당하는 항목을 임시 선택 상태로 표시한다.
     */
    fun setTemporarySelectedItemByViewRes(layoutRes: Int) {
        var itemIndex: Int
        when (layoutRes) {
            ViewIdConstants.layout0 -> itemIndex = TemporarySelectedItem.ITEM_1_IN_MDDLE
            ViewIdConstants.layout1 -> itemIndex = TemporarySelectedItem.ITEM_2_IN_MDDLE
            ViewIdConstants.layout2 -> itemIndex = TemporarySelectedItem.ITEM_3_IN_MDDLE
            ViewIdConstants.layout3 -> itemIndex = TemporarySelectedItem.ITEM_4_SAVED
            ViewIdConstants.layout_custom_input -> itemIndex = TemporarySelectedItem.ITEM_5_CUSTOM_INPUT
            else -> itemIndex = TemporarySelectedItem.ITEM_INVALID
        }

        selectedIndex = itemIndex
        updateSelectionUi()
    }

    /**
     * Inverse of setTemporarySelectedItemByViewRes; returns -1 when nothing is selected.
     */
    fun getTemporarySelectedItemViewRes(): Int {
        var ret = 0
        when (selectedIndex) {
            TemporarySelectedItem.ITEM_1_IN_MDDLE -> ret = ViewIdConstants.layout0
            TemporarySelectedItem.ITEM_2_IN_MDDLE -> ret = ViewIdConstants.layout1
            TemporarySelectedItem.ITEM_3_IN_MDDLE -> ret = ViewIdConstants.layout2
            TemporarySelectedItem.ITEM_4_SAVED -> ret = ViewIdConstants.layout3
            TemporarySelectedItem.ITEM_5_CUSTOM_INPUT -> ret = ViewIdConstants.layout_custom_input
            else -> ret = -1
        }
        return ret
    }

    /**
     * Logs a view event on every show, including calls through show(resetIndex).
     */
    public override fun show() {
        super.show()
        AnalyticsTrackers.trackEvent(
            "popup",
            "view",
            "timeSetting | " + gaLabelType
        )
    }

    /**
     *
     * @param resetIndex true 이면 selectedIndex 와 confirmedIndex 를 미선택 상태로 리셋한다.
     */
    fun show(resetIndex: Boolean) {
        if (resetIndex) {
            this.selectedIndex = TemporarySelectedItem.ITEM_INVALID
            this.confirmedIndex = TemporarySelectedItem.ITEM_INVALID
        }

        this.show()
    }

    /**
     * Builds five new Calendars except the custom one, which is reused. Recommended times depend
     * on whether the user is a parent and on id % 3: id 7 gives 1, so a parent gets 8:30, 10:00
     * and 15:00 and others get 8:30, 15:00 and 19:30. Seconds and milliseconds keep the current
     * values.
     */
    protected fun createScheduleCandidates(initState: Boolean): List<Calendar> {
        val calItem1 = Calendar.getInstance()
        val calItem2 = Calendar.getInstance()
        val calItem3 = Calendar.getInstance()
        val calItem4 = Calendar.getInstance() // 저장된거 부터 불러오기
        val calItem5 = if (initState) Calendar.getInstance() else scheduleDates.get(4)

        if (InfoManager.amIParent()) {
            // A negative id gives a negative remainder, which matches no branch, so the three
            // items keep the current time of day.
            val aSeed = InfoManager.getMyId() % 3

            if (aSeed == 0L) {
                calItem1[Calendar.HOUR_OF_DAY] = 8
                calItem1[Calendar.MINUTE] = 0

                calItem2[Calendar.HOUR_OF_DAY] = 9
                calItem2[Calendar.MINUTE] = 30

                calItem3[Calendar.HOUR_OF_DAY] = 14
                calItem3[Calendar.MINUTE] = 30
            } else if (aSeed == 1L) {
                calItem1[Calendar.HOUR_OF_DAY] = 8
                calItem1[Calendar.MINUTE] = 30

                calItem2[Calendar.HOUR_OF_DAY] = 10
                calItem2[Calendar.MINUTE] = 0

                calItem3[Calendar.HOUR_OF_DAY] = 15
                calItem3[Calendar.MINUTE] = 0
            } else if (aSeed == 2L) {
                calItem1[Calendar.HOUR_OF_DAY] = 9
                calItem1[Calendar.MINUTE] = 0

                calItem2[Calendar.HOUR_OF_DAY] = 10
                calItem2[Calendar.MINUTE] = 30

                calItem3[Calendar.HOUR_OF_DAY] = 15
                calItem3[Calendar.MINUTE] = 30
            }
        } else {
            val aSeed: Long = InfoManager.getMyId() % 3

            if (aSeed == 0L) {
                calItem1[Calendar.HOUR_OF_DAY] = 8
                calItem1[Calendar.MINUTE] = 0

                calItem2[Calendar.HOUR_OF_DAY] = 14
                calItem2[Calendar.MINUTE] = 30

                calItem3[Calendar.HOUR_OF_DAY] = 19
                calItem3[Calendar.MINUTE] = 0
            } else if (aSeed == 1L) {
                calItem1[Calendar.HOUR_OF_DAY] = 8
                calItem1[Calendar.MINUTE] = 30

                calItem2[Calendar.HOUR_OF_DAY] = 15
                calItem2[Calendar.MINUTE] = 0

                calItem3[Calendar.HOUR_OF_DAY] = 19
                calItem3[Calendar.MINUTE] = 30
            } else if (aSeed == 2L) {
                calItem1[Calendar.HOUR_OF_DAY] = 9
                calItem1[Calendar.MINUTE] = 0

                calItem2[Calendar.HOUR_OF_DAY] = 15
                calItem2[Calendar.MINUTE] = 30

                calItem3[Calendar.HOUR_OF_DAY] = 20
                calItem3[Calendar.MINUTE] = 0
            }
        }

        val savedTime = getSavedCustomTime()

        // Only the hour and minute of the saved value are taken; the day comes from initDate like
        // the recommendations.
        if (savedTime != null) {
            calItem4[Calendar.HOUR_OF_DAY] = savedTime[Calendar.HOUR_OF_DAY]
            calItem4[Calendar.MINUTE] = savedTime[Calendar.MINUTE]
        }

        // Slot 4 skips initDate, so a custom date and time are kept exactly as picked, weekends
        // included.
        return listOf(
            initDate(calItem1),
            initDate(calItem2),
            initDate(calItem3),
            initDate(calItem4),
            calItem5
        )
    }

    /**
     * Moves the candidate one day forward when DateHelper.isBefore reports it or ScheduleSendRules
     * rejects it, then moves weekends forward; a Friday 15:00 pushed to Saturday ends on Monday
     * 15:00.
     */
    open fun initDate(cal: Calendar): Calendar {
        if (DateHelper.isBefore(cal, "yyyy-MM-dd'T'HH:mm:ss'Z'") ||
            !ScheduleSendRules.isScheduledSendAvailable(cal)
        ) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }

        return adjustToWeekday(cal)
    }

    /**
     * Changes the given Calendar in place and returns the same object.
     */
    private fun adjustToWeekday(cal: Calendar): Calendar {
        when (cal[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> {
                // 일요일 -> 월요일 +1일
                cal.add(Calendar.DATE, 1)
            }

            Calendar.SATURDAY -> {
                // 토요일 -> 월요일 +2일
                cal.add(Calendar.DATE, 2)
            }

            else -> {}
        }
        return cal
    }

    /**
     * Answers today, tomorrow or the Monday text; for dates from initDate any other result falls
     * on a Monday, since weekend days are moved forward.
     */
    open fun getDateOfWeek(cal: Calendar): String {
        val date = cal

        val ret: String
        if (DateHelper.isToday(date)) {
            ret = getContext().getString(StringResourceIds.today)
        } else if (with(DateHelper) { date.isTomorrow }) {
            ret = getContext().getString(StringResourceIds.tomorrow)
        } else {
            ret = getContext().getString(StringResourceIds.monday_long)
        }

        return ret
    }

    /**
     * Only enables the slot and sets the normal text colors; the selected border is drawn in
     * updateSelectionUi.
     */
    private fun setSelectedStyle(layout: LinearLayout, title: TextView, date: TextView) {
        layout.setEnabled(true)
        title.setTextColor(ContextCompat.getColor(getContext(), ColorResources.gray_9))
        date.setTextColor(ContextCompat.getColor(getContext(), ColorResources.gray_6))
    }

    protected fun getSelectedIndex(): Int {
        return selectedIndex
    }

    /**
     * The preference key depends on the current activity type, so each type keeps its own saved
     * time; the stored text is read as "HH:mm", and null is returned when nothing is saved.
     */
    private fun getSavedCustomTime(): Calendar? {
        val waiting = UserPreferences.getInstance().getString(
            ActivityTrackingUtil.getCustomScheduledPrefKey(
                ActivityTrackingUtil.getCurrentActivityType(ContextUtil.getActivity(context))
            ), null
        )
        return DateHelper.getCalendar(waiting, "HH:mm")
    }

    private fun updateQuestionMarkVisibility() {
        // The help button stays visible only when InfoManager.isKoreaCenter() is true.
        if (!InfoManager.isKoreaCenter()) {
            binding.buttonQuestionMark.setVisibility(View.GONE)
        }
    }

    companion object
}
