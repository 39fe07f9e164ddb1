/*
 * Lets the user list up to seven sleep periods as rows of start and end times, each labelled with
 * its duration. Each row's AddDeleteLayout carries a Bundle tag holding the start under "time" and
 * the end under "time2". That Bundle is the only store of a row's values, and getParameter reads
 * it back into ReportSleep entries. initialize loads a list through renderSleeps, which builds
 * rows in list order. Rows added or edited later go through showSleepingTimeDialog and the shared
 * dialog's callback into updateSleepRow.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.StatDetailSleepBinding
import app.date.DateHelper
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.report.ReportSleep
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.button.AddDeleteLayout
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import logging.AppLog

class RWDetailSleepView(context: Context) : TabSelectLayout(context) {
    private val binding: StatDetailSleepBinding = StatDetailSleepBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds only the list given to initialize; later edits are not written back here, so
     * getParameter reads the row Bundles instead.
     */
    private var sleeps: ArrayList<ReportSleep> = arrayListOf()

    init {
       binding.layoutAddStatSleep.setOnClickListener(::onAddSleepClick)

        VIEW_NAME = "stat_sleep_d"
        // One dialog is created per view and reused: showSleepingTimeDialog will not reopen it
        // while it is showing, and replaces its callback on each open.
        dlg = ValuePickerDialog(context, LayoutIds.dialog_time_time_picker)
    }

    private fun onAddSleepClick(v: View) {
        showSleepingTimeDialog(null)
    }

    /**
     * Creates a row when btnFill is null, then in every case writes the times into the row's
     * Bundle and label. flagFromRender appends in the order given; otherwise a new row is placed
     * by start time. An existing row keeps its position when its times change.
     */
    private fun updateSleepRow(btnFill: AddDeleteLayout?, timeFrom: Calendar?, timeTo: Calendar?, flagFromRender: Boolean) {
        var btnFill = btnFill
        if (btnFill === null) {
            val sleepingTimeLayer = View.inflate(context, LayoutIds.item_stat_sleeptime, null) as ViewGroup
            btnFill = sleepingTimeLayer.findViewById(ViewIdConstants.btnFillStatSleep)

            val data = Bundle()
            // Every row's tag must be a Bundle, since the ordering loop, hasEndTime and
            // getParameter cast it without a check.
            btnFill!!.tag = data
            btnFill.setModifyListener { view -> showSleepingTimeDialog(view as AddDeleteLayout) }
            btnFill.setDeleteListener(sleepingTimeLayer) { view -> removeSleepItem(view) }

            if (flagFromRender) {
                binding.layoutStatSleepList.addView(sleepingTimeLayer)
            } else {
                // keep the rows ordered by start time
                var i = 0
                var addIdx = 0
                val count = binding.layoutStatSleepList.childCount
                // The new row goes after the last existing row with an earlier start, e.g. rows
                // starting 22:00 and 23:30 with a new start of 23:00 give addIdx 1. A null start
                // on either side leaves addIdx unchanged: the timeFrom check skips it, and
                // Calendar.after returns false for null.
                while (i < count) {
                    val child = binding.layoutStatSleepList.getChildAt(i)
                    val timeFill = child.findViewById<View>(ViewIdConstants.btnFillStatSleep)
                    val data = timeFill.tag as Bundle
                    val time = data.getSerializable("time") as Calendar?
                    if (timeFrom != null && timeFrom.after(time)) {
                        addIdx = i + 1
                    }
                    i++
                }
                binding.layoutStatSleepList.addView(sleepingTimeLayer, addIdx)
            }
            // Shown once any row exists; removeSleepItem hides it again when the list empties.
            binding.imgStatSleepShadow.visibility = View.VISIBLE
        }

        val data = btnFill!!.tag as Bundle
        var s = ""
        if (timeFrom != null) {
            s += DateHelper.format(timeFrom.time, context.getString(StringResourceIds.dateformat_Hmm))
        }
        // Null times are stored as null too, so hasEndTime and getParameter can tell an unset time
        // from a set one.
        data.putSerializable("time", timeFrom)

        s += " ~ "
        if (timeTo != null) {
            s += DateHelper.format(timeTo.time, context.getString(StringResourceIds.dateformat_Hmm))
        }
        data.putSerializable("time2", timeTo)

        var minutes: Long = DateHelper.getExactMinuteDiff(timeFrom, timeTo).toLong()
        // A negative difference is read as an end past midnight, e.g. -990 becomes 450 minutes.
        if (minutes < 0) {
            // the end time lies on the next day
            minutes += 1440
        }

        val hours = minutes / 60
        val minutesOfHour = minutes % 60
        // With a full hour or more, hours and remaining minutes are shown, e.g. 450 gives 7 and
        // 30; below that, only the total minutes.
        val sbSleep = if (hours > 0)
            "  (" + context.getString(StringResourceIds.hour_minute, hours, minutesOfHour) + ")"
        else
            "  (" + context.getString(StringResourceIds.minute, minutes) + ")"
        s += sbSleep

        btnFill.setText(StringUtil.makeSpannableString(context, s, ColorResources.gray_5, ColorResources.transparent, sbSleep))
    }

    private fun hasEndTime(btnFill: AddDeleteLayout?): Boolean {
        if (btnFill !== null) {
            val data = btnFill.tag as Bundle
            return data.getSerializable("time2") !== null
        }
        return false
    }

    private fun removeSleepItem(view: View) {
        (view.parent as ViewGroup).removeView(view)
        // Shadow and check state follow whether any row is left, so deleting the last row clears
        // both.
        binding.imgStatSleepShadow.visibility = if (binding.layoutStatSleepList.childCount > 0) View.VISIBLE else View.GONE
        setCheckItem(binding.layoutStatSleepList.childCount > 0)
    }

    private fun renderSleeps() {
        binding.layoutStatSleepList.removeAllViews()

        var sleep: ReportSleep
        // setCheckItem(true) runs once per sleep, so an empty list leaves the check state
        // untouched.
        for (i in sleeps.indices) {
            sleep = sleeps[i]
            updateSleepRow(null, DateHelper.getCalendar(sleep.time_start, "HH:mm"), DateHelper.getCalendar(sleep.time_end, "HH:mm"), true)
            setCheckItem(true)
        }
    }

    override fun getParameter(data: ReportModel?) {
        val sdf: DateFormat = SimpleDateFormat("HH:mm")
        val arSleeps: ArrayList<ReportSleep> = arrayListOf()
        var time: Calendar? = null
        var time2: Calendar? = null
        var tf = ""
        var tt = ""
        var str = ""

        val sleepDur = binding.layoutStatSleepList
        val count = sleepDur.childCount
        // Output order matches on-screen row order. Rows with neither time set are skipped, and a
        // missing time on one side becomes an empty string.
        for (i in 0 until count) {
            val child = sleepDur.getChildAt(i)
            val layer = child as ViewGroup
            val timeFill = layer.findViewById<AddDeleteLayout>(ViewIdConstants.btnFillStatSleep)
            val comp = timeFill.tag as Bundle

            time = comp.getSerializable("time") as Calendar?
            time2 = comp.getSerializable("time2") as Calendar?
            if (time != null || time2 != null) {
                if (str.isNotEmpty()) {
                    str += "|"
                }
                tf = if (time != null) sdf.format(time.time) else ""
                tt = if (time2 != null) sdf.format(time2.time) else ""
                arSleeps.add(ReportSleep(tf, tt))
            }
        }

        // With null data nothing is written.
        data?.sleep = arSleeps
    }

    fun initialize(sleeps: ArrayList<ReportSleep>, listener: Function2<String, Boolean, Unit>) {
        onSelectItemListener = listener

        this.sleeps = sleeps
        renderSleeps()

        AppLog.info(RWDetailSleepView::class.java.simpleName, "initialize()")
    }

    fun showSleepingTimeDialog(btnFill: AddDeleteLayout?) {
        // The seven-row limit is checked before anything else and applies only to adding a new
        // row; existing rows can still be edited.
        if (btnFill === null && binding.layoutStatSleepList.childCount >= 7) {
            ToastPopup.show(context, StringResourceIds.max_item_count_is_7, 2)
            return
        }
        if (dlg.isShowing) {
            return
        }

        // When getTime yields null, the call ends without showing the dialog.
        val timeTo = getTime(btnFill, "time2")
                ?: return

        // Without a stored end, the proposed end is ten minutes later; Calendar's lenient set
        // carries any overflow, so minute 55 becomes 05 of the next hour.
        if (hasEndTime(btnFill) == false) {
            timeTo.set(Calendar.MINUTE, timeTo.get(Calendar.MINUTE) + 10)
        }

        dlg.initViews(getTime(btnFill, "time"), timeTo)
        // The callback captures btnFill: if it is null, updateSleepRow creates and places a new
        // row; otherwise the same row is rewritten.
        dlg.setTwoValuesCallback(object : ValuePickerDialog.TwoValuesCallback {
            override fun onValuesSet(timeFrom: Any?, timeTo: Any?) {
                updateSleepRow(btnFill, timeFrom as Calendar?, timeTo as Calendar?, false)
                setCheckItem(true)
            }
        })
        dlg.show()
    }

    companion object
}
