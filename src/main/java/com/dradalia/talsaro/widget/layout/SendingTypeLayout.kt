/*
 * Shows three sending choices (send now, draft, scheduled) as tab buttons, keeps at most one
 * checked, and reports each selection by index to a SendingTypeListener. Each host screen has a
 * default option stored in UserPreferences under a key chosen from the hosting activity's class. A
 * long press on any tab opens a dialog that rewrites that default, and the callback then refreshes
 * the fixed-icon markers. The constructor wires the clicks and then posts the initial selection,
 * which etiquette time forces to scheduled. A guide tooltip is shown at most twice, and never
 * after the default has been changed.
 */
package com.dradalia.talsaro.widget.layout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.LayoutSendingTypeBinding
import app.date.DateHelper
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.EtiquettePopup
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.ActivityTrackingUtil
import com.dradalia.talsaro.widget.button.TabButtonChangingSendingType
import com.dradalia.talsaro.widget.button.TabButtonRectangleSendingType
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import java.util.Calendar

/**
 * A custom LinearLayout that displays sending type options.
 */
class SendingTypeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this
     * LinearLayout.
     */
    private val binding: LayoutSendingTypeBinding
    /**
     * Null means no time is set; the value is passed unchanged to EtiquettePopup.
     */
    private var mScheduledTime: Calendar? = null
    private var listener: SendingTypeListener? = null
    private var tooltip: Tooltip? = null
    /**
     * Index order 0 send now, 1 draft, 2 scheduled matches both the stored preference values and
     * the positions given to onItemSelected.
     */
    private lateinit var types: List<TabButtonRectangleSendingType>

    /**
     * onItemSelected receives 0 to 2; showScheduleDialog is requested by the schedule tab and by
     * the time label.
     */
    interface SendingTypeListener {
        fun onItemSelected(position: Int)
        fun showScheduleDialog()
    }

    init {
        binding = LayoutSendingTypeBinding.inflate(LayoutInflater.from(context), this, true)

        // Computed once and reused as the analytics label for every click in this view.
        val gaLabel = ActivityTrackingUtil.getGaMenuGroupName(context)

        types = listOf(
            binding.tabSendNow,
            binding.tabDraft,
            binding.tabScheduled
        )

        binding.tabSendNow.setOnClickListener {
            setItemClicked(0)
            AnalyticsTrackers.trackEvent("sendingOption", "sendNow", gaLabel)
            // Send now stays selected even during etiquette time, but the popup is also opened
            // with the current scheduled time, which may be null.
            if (InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                AnalyticsTrackers.trackEvent("popup", "view", "manner | $gaLabel")
                EtiquettePopup.showParentDialog(context, mScheduledTime)
            }
        }

        binding.tabDraft.setOnClickListener {
            setItemClicked(1)
            AnalyticsTrackers.trackEvent("sendingOption", "draft", gaLabel)
        }

        binding.tabScheduled.setOnClickListener {
            setItemClicked(2)
            AnalyticsTrackers.trackEvent("sendingOption", "schedule", gaLabel)
            // Selection runs first, so layoutScheduledTime is already visible when the listener
            // opens its dialog.
            listener?.showScheduleDialog()
        }

        // One listener serves all three tabs; returning true consumes the long press, so the tab's
        // click selection does not also fire. The cast requires the view to be created with an
        // Activity context.
        val longClickListener = OnLongClickListener {
            AnalyticsTrackers.trackEvent("popup", "view", "sendingOption | $gaLabel")
            showDefaultChangingOption(context as Activity, getDefaultOptionPrefKey(), DefaultOptionCallback())
            true
        }

        binding.tabSendNow.setOnLongClickListener(longClickListener)
        binding.tabDraft.setOnLongClickListener(longClickListener)
        binding.tabScheduled.setOnLongClickListener(longClickListener)

        binding.lblSetTime.setOnClickListener {
            listener?.showScheduleDialog()
        }

        // Deferred past the constructor, so a listener set right after construction still receives
        // the initial onItemSelected.
        post {
            setDefaultItemClicked()
        }
    }

    private fun getDefaultOptionPrefKey(): String {
        val context = context

        // Notice and poll screens share one key and therefore one default; any other context falls
        // back to the report key.
        return when (context) {
            is ReportWriteActivity -> "report_default_sending_option"
            is NoticeWriteActivity -> "notice_default_sending_option"
            is PollWriteActivity -> "notice_default_sending_option"
            is AlbumWriteActivity -> "album_default_sending_option"
            is MedicationWriteActivity -> "medication_default_sending_option"
            is ReturnHomeWriteActivity -> "return_default_sending_option"
            is OpenBoardWriteActivity -> "open_board_default_sending_option"
            else -> "report_default_sending_option"
        }
    }

    /**
     * The tooltip closes on taps inside or outside it, and consume false lets the tap still reach
     * the views underneath.
     */
    private fun getClosePolicy(): ClosePolicy {
        val builder = ClosePolicy.Builder()
        builder.inside(true)
        builder.outside(true)
        builder.consume(false)
        return builder.build()
    }

    /**
     * A null calendar shows the prompt string; otherwise the label shows the date in the long
     * month-day-hour-minute format. The field is updated after the label.
     */
    fun setScheduledTime(calendar: Calendar?) {
        if (calendar == null) {
            binding.lblSetTime.setText(context.getString(StringResourceIds.plz_set_scheduled_time))
        } else {
            binding.lblSetTime.text = DateHelper.format(
                calendar,
                context.getString(StringResourceIds.time_format_japan_date_long_Mdhm)
            )
        }
        mScheduledTime = calendar
    }

    fun getScheduledTime(): Calendar? = mScheduledTime

    // The scheduled time and the listener under the property names that some callers use.
    var scheduledTime: Calendar?
        @JvmName("scheduledTime") get() = mScheduledTime
        /**
         * The JvmName annotations give Java callers scheduledTime() and sendingTypeListener() next
         * to the explicit getter and setter.
         */
        @JvmName("scheduledTime") set(value) = setScheduledTime(value)

    var sendingTypeListener: SendingTypeListener?
        @JvmName("sendingTypeListener") get() = listener
        @JvmName("sendingTypeListener") set(value) { listener = value }

    /**
     * Unchecks every tab and recomputes the fixed-icon flag from the stored default, which is read
     * again for each tab.
     */
    private fun resetSelectionState() {
        for (i in 0 until 3) {
            types[i].isFixedIconOn = (getDefaultSendingOption() == i)
            types[i].isChecked = false
        }
    }

    /**
     * Unlike resetSelectionState, leaves the checked states alone and also shows or hides each
     * selection image; used after the default changes.
     */
    private fun refreshSelectionIcons() {
        for (i in 0 until 3) {
            types[i].isFixedIconOn = (getDefaultSendingOption() == i)
            types[i].imgSelect.visibility = if (types[i].isFixedIconOn) VISIBLE else GONE
        }
    }

    /**
     * Does nothing, not even notify the listener, unless the view is VISIBLE. selectedType indexes
     * types, so it must be 0 to 2. For example, 2 checks the scheduled tab, shows the time row and
     * reports 2.
     */
    private fun setItemClicked(selectedType: Int) {
        if (visibility == VISIBLE) {
            resetSelectionState()
            types[selectedType].isChecked = true

            binding.layoutScheduledTime.visibility =
                if (selectedType == 2) VISIBLE else GONE

            listener?.onItemSelected(selectedType)
        }
    }

    fun setDefaultItemClicked() {
        // During etiquette time the scheduled option is chosen regardless of the stored default.
        if (InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
            setItemClicked(2)
        } else {
            setItemClicked(getDefaultSendingOption())
        }
    }

    /**
     * Returns 0 (send now) when no value is stored under this screen's key.
     */
    fun getDefaultSendingOption(): Int {
        return UserPreferences.getInstance().getInt(
            getDefaultOptionPrefKey(),
            0
        )
    }

    fun getSelectedIndex(): Int {
        // With no tab checked, for example before the posted default selection has run or while
        // the view was not visible, -1 becomes 0.
        return types.indexOfFirst { it.isChecked }.takeIf { it != -1 }
            ?: 0
    }

    val selectedIndex: Int
        @JvmName("selectedIndex") get() = getSelectedIndex()

    fun setSendingTypeListener(listener: SendingTypeListener) {
        this.listener = listener
    }

    /**
     * The three dialog buttons act as a radio group, and the one matching the stored value starts
     * checked. A stored value outside 0 to 2 leaves none checked.
     */
    fun showDefaultChangingOption(activity: Activity, prefKey: String?, listener: PopupResultListener) {
        val view = activity.layoutInflater.inflate(LayoutIds.popup_changing_default_sending_option, null)
        val buttonSendNow = view.findViewById<TabButtonChangingSendingType>(ViewIdConstants.tab_send_now)
        val buttonDraft = view.findViewById<TabButtonChangingSendingType>(ViewIdConstants.tab_draft)
        val buttonScheduled = view.findViewById<TabButtonChangingSendingType>(ViewIdConstants.tab_scheduled)
        val lblTitle = view.findViewById<TextView>(ViewIdConstants.lblTitle)
        val lblCancel = view.findViewById<TextView>(ViewIdConstants.lblCancel)
        val lblSave = view.findViewById<TextView>(ViewIdConstants.lblSave)
        val gaLabel = ActivityTrackingUtil.getGaMenuGroupName(activity)

        val buttons = arrayOf(buttonSendNow, buttonDraft, buttonScheduled)
        val onClick = OnClickListener { v ->
            for (button in buttons) {
                button.isChecked = false
            }
            (v as TabButtonChangingSendingType).isChecked = true
        }

        buttonSendNow.setOnClickListener(onClick)
        buttonDraft.setOnClickListener(onClick)
        buttonScheduled.setOnClickListener(onClick)

        when (UserPreferences.getInstance().getInt(prefKey, 0)) {
            0 -> buttonSendNow.isChecked = true
            1 -> buttonDraft.isChecked = true
            2 -> buttonScheduled.isChecked = true
        }

        val builder = CustomAlertDialog.Builder(activity)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)

        // Back press or cancel only dismisses; listener.onCancelled is called only from the Cancel
        // label.
        dialog.setOnCancelListener{it.dismiss()}

        lblCancel.setOnClickListener {
            dialog.dismiss()
            listener.onCancelled(true)
        }

        // Writes 0, 1 or 2 for the checked button. With none checked, nothing is written and no
        // event is tracked, but the changed flag is still set and onCompleted is still called.
        lblSave.setOnClickListener {
            dialog.dismiss()

            var action: String? = null
            when {
                buttonSendNow.isChecked -> {
                    UserPreferences.getInstance().putInt(prefKey, 0).apply()
                    action = "sendNow"
                }
                buttonDraft.isChecked -> {
                    UserPreferences.getInstance().putInt(prefKey, 1).apply()
                    action = "draft"
                }
                buttonScheduled.isChecked -> {
                    UserPreferences.getInstance().putInt(prefKey, 2).apply()
                    action = "schedule"
                }
            }

            action?.let { AnalyticsTrackers.trackEvent("popup", "save", "sendingOption | $it | $gaLabel") }
            // Once set, this flag stops checkAndShowTooltip from showing the guide again.
            UserPreferences.getInstance().putBoolean("has_changed_default_sending_type", true).apply()
            listener.onCompleted("")
        }

        dialog.show()
    }

    /**
     * Posted so the anchor has been laid out before the tooltip is measured against it.
     */
    private fun showTooltipDelayed() {
        post {
            showTooltip()
        }
    }

    private fun showTooltip() {
        if (visibility == VISIBLE) {
            // Limited to three quarters of the screen width, for example 810 pixels on a
            // 1080-pixel-wide screen.
            tooltip = Tooltip.Builder(context)
                .anchor(binding.tabDraft, 0, 0, true)
                .text(StringResourceIds.try_change_default_sending_option)
                .arrow(true)
                .closePolicy(getClosePolicy())
                .overlay(false)
                .styleId(StyleIds.ToolTipAltStyle)
                .maxWidth(DeviceUtil.mScreenWidth * 3 / 4)
                .create()

            tooltip?.show(binding.tabSendNow, Tooltip.Gravity.BOTTOM, false)
        }
    }

    /**
     * Counts 0 and 1 pass, so the guide appears at most twice. The count is raised when this is
     * called, even if the posted showTooltip later skips because the view is not visible.
     */
    fun checkAndShowTooltip() {
        val shownCount = UserPreferences.getInstance().getInt("shown_guide_tooltip_count", 0)
        val hasChanged = UserPreferences.getInstance().getBoolean("has_changed_default_sending_type", false)
        if (shownCount < 2 && !hasChanged) {
            showTooltipDelayed()
            UserPreferences.getInstance().putInt("shown_guide_tooltip_count", shownCount + 1).apply()
        }
    }

    /**
     * False when no tooltip has been created yet.
     */
    fun isTooltipShowing(): Boolean = tooltip?.isShowing ?: false

    /**
     * A save only refreshes the default markers; the current selection stays as it was.
     */
    private inner class DefaultOptionCallback : PopupResultListener {
        override fun onCompleted(result: String) {
            refreshSelectionIcons()
        }

        override fun onCancelled(isCanceled: Boolean) {
            // No action needed
        }
    }
}
