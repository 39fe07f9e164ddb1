/*
 * Shows the etiquette notice with the do-not-disturb time window, in three variants: parent,
 * reselect and teacher. Each public entry point checks two InfoManager flags. When the center
 * attributes enable the renewal popup and the center is Korean, it delegates to
 * EtiquettePopupDialog. Otherwise it builds a legacy BaseDialogB subclass, casts its binding to
 * the concrete layout binding, fills the time label from findDoNotDisturbTime, wires the buttons
 * and shows the dialog. All variants read the shared settings in InfoManager.mSettingModel at call
 * time.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.View
import android.view.Window
import app.date.DateHelper
import app.databinding.EtiquettePopupBinding
import app.databinding.LayoutEtiquettePopupReselectBinding
import app.databinding.LayoutEtiquettePopupTeacherBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.clients.TimeModel
import com.dradalia.talsaro.util.getString
import java.util.Calendar

object EtiquettePopup {

    /**
     * Picks the do_not_disturb entry for the calendar's weekday, using the current time when
     * calendar is null, and returns null when no do_not_disturb setting exists.
     */
    private fun findDoNotDisturbTime(calendar: Calendar?): TimeModel? {
        val setting = InfoManager.mSettingModel

        setting.do_not_disturb?.let { weekModel ->
            val calendar = calendar ?: Calendar.getInstance()
            // Calendar reports DAY_OF_WEEK as one of the seven constants, so the else branch only
            // keeps the Int-based when exhaustive.
            return when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> {
                    weekModel.sun
                }

                Calendar.MONDAY -> {
                    weekModel.mon
                }

                Calendar.TUESDAY -> {
                    weekModel.tue
                }

                Calendar.WEDNESDAY -> {
                    weekModel.wed
                }

                Calendar.THURSDAY -> {
                    weekModel.thu
                }

                Calendar.FRIDAY -> {
                    weekModel.fri
                }

                Calendar.SATURDAY -> {
                    weekModel.sat
                }

                else -> {
                    null
                }
            }
        }
        // Reached only when do_not_disturb is null.
        return null
    }

    /**
     * The calendar chooses which weekday's window is shown, and it is passed on to the renewal
     * dialog as well.
     */
    fun showParentDialog(activity: Context, calendar: Calendar? = null) {

        if(InfoManager.getAttributesCenter().useRenewalEtiquettePopup && InfoManager.isKoreaCenter()) {

            val popup = EtiquettePopupDialog(activity, calendar)
            popup.show()
        }else {

            val dialog = EtiquetteParentDialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(true)

            // A ClassCastException is thrown here if EtiquetteParentDialog's inflater ever
            // produces another binding type.
            val binding = dialog.binding as EtiquettePopupBinding

            // With no window for the day, the label keeps its inflated text. Each time is parsed
            // as H:mm:ss and reformatted, so "22:30:00" becomes "22:30". The !! operators throw if
            // start_time or end_time is null.
            findDoNotDisturbTime(calendar)?.let {
                binding.lblEtiquetteTime.text = getString(
                    StringResourceIds.time_to_time,
                    DateHelper.format(DateHelper.parse(it.start_time!!, "H:mm:ss"), "H:mm"),
                    DateHelper.format(DateHelper.parse(it.end_time!!, "H:mm:ss"), "H:mm")
                )
            }

            binding.lblClose.setOnClickListener {
                onParentCloseClick(dialog, it)
            }

            dialog.show()
        }
    }

    private fun onParentCloseClick(dialog: EtiquetteParentDialog, v: View) {
        dialog.dismiss()
    }

    /**
     * The optional callback runs when the user chooses to reselect the time. The renewal dialog
     * receives the flag true together with a wrapper around that callback.
     */
    fun showReselectDialog(activity: Context, calendar: Calendar? = null, onReselectClicked: (() -> Unit)? = null) {

        if(InfoManager.getAttributesCenter().useRenewalEtiquettePopup && InfoManager.isKoreaCenter()){

            // The wrapper gives EtiquettePopupDialog a non-null lambda even when onReselectClicked
            // is null.
            val onReselect: () -> Unit = {
                onReselectClicked?.invoke()
            }
            val popup = EtiquettePopupDialog(activity, calendar, true, onReselect)
            popup.show()
        }else{
            val dialog = EtiquetteReselectDialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(true)

            val binding = dialog.binding as LayoutEtiquettePopupReselectBinding

            findDoNotDisturbTime(calendar)?.let {
                binding.lblEtiquetteTime.text = getString(
                    StringResourceIds.time_to_time,
                    DateHelper.format(DateHelper.parse(it.start_time!!, "H:mm:ss"), "H:mm"),
                    DateHelper.format(DateHelper.parse(it.end_time!!, "H:mm:ss"), "H:mm")
                )
            }

            binding.lblClose.setOnClickListener {
                onReselectCloseClick(dialog, it)
            }

            binding.lblReselectTime.setOnClickListener {
                onReselectTimeClick(onReselectClicked, dialog, it)
            }

            dialog.show()
        }
    }

    private fun onReselectCloseClick(dialog: EtiquetteReselectDialog, v: View) {
        dialog.dismiss()
    }

    /**
     * Logs the analytics event, then runs the caller's callback, and only then dismisses the
     * dialog.
     */
    private fun onReselectTimeClick(onReselectClicked: (() -> Unit)?, dialog: EtiquetteReselectDialog, v: View) {
        AnalyticsTrackers.trackEvent("popup", "setTime", "manner | notice")
        onReselectClicked?.invoke()
        dialog.dismiss()
    }

    /**
     * The renewal branch builds EtiquettePopupDialog from the context alone, so calendar only
     * affects the legacy dialog.
     */
    fun showTeacherDialog(activity: Context, calendar: Calendar? = null) {

        if(InfoManager.getAttributesCenter().useRenewalEtiquettePopup && InfoManager.isKoreaCenter()){

            val popup = EtiquettePopupDialog(activity)
            popup.show()
        }else{
            val dialog = EtiquetteTeacherDialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(true)

            val binding = dialog.binding as LayoutEtiquettePopupTeacherBinding

            findDoNotDisturbTime(calendar)?.let {
                binding.lblEtiquetteTime.text = getString(
                    StringResourceIds.time_to_time,
                    DateHelper.format(DateHelper.parse(it.start_time, "H:mm:ss"), "H:mm"),
                    DateHelper.format(DateHelper.parse(it.end_time, "H:mm:ss"), "H:mm")
                )
            }

            binding.lblClose.setOnClickListener {
                onTeacherCloseClick(dialog, it)
            }

            dialog.show()
        }
    }

    private fun onTeacherCloseClick(dialog: EtiquetteTeacherDialog, v: View) {
        dialog.dismiss()
    }

}
