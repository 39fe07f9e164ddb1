/*
 * Edits a report's list of bowel entries. Each entry is a row whose AddDeleteLayout carries a
 * Bundle tag holding a "time" Calendar and a "desc" status key. initialize renders rows from a
 * ReportBowel list. The add button and each row's modify action open a time-and-choice picker, and
 * its result creates or updates a row. getParameter reads the rows back, in screen order, into the
 * ReportModel. Display texts and status keys are matched by shared index in getKey and getValue.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.date.DateHelper
import app.databinding.LayoutRwStatDetailBowelBinding
import com.dradalia.talsaro.ArrayRes
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.network.model.report.ReportBowel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.button.AddDeleteLayout
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class RWDetailBowelView(context: Context) : TabSelectLayout(context) {
    private var bowels = ArrayList<ReportBowel>()

    /**
     * Maps a picker position to an index into statusKeys, so position 1 means "diarrhea"
     * (statusKeys[3]); "none" has no position.
     */
    private val bowelOrder = intArrayOf(0, 3, 2, 1)
    /**
     * Display texts, matched to statusKeys by index.
     */
    private val simpleStatusTexts = resources.getStringArray(ArrayRes.shit_simple_status)
    private val statusKeys = listOf("average", "hard", "watery", "diarrhea", "none")

    private val binding = LayoutRwStatDetailBowelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.layoutAddStatShit.setOnClickListener { onAddClicked(it) }

        VIEW_NAME = "stat_bower_d"
        dlg = ValuePickerDialog(context, LayoutIds.dialog_time_radio_picker)
    }

    private fun onAddClicked(view: View) {
        showBowlDialog(null)
    }

    /**
     * With _b null a new row is built; otherwise the given row is updated in place and keeps its
     * position.
     */
    private fun addBowelItem(_b: AddDeleteLayout?, time: Calendar?, s: String, isInit: Boolean) {
        var b = _b
        if (b == null) {
            val row = View.inflate(context, LayoutIds.item_stat_shit, null) as ViewGroup
            val button = row.findViewById<View>(ViewIdConstants.btnFillStatShit) as AddDeleteLayout
            // This Bundle is the row's only data store; the dialog and getParameter read "time"
            // and "desc" back from it.
            button.tag = Bundle()

            button.setModifyListener { showBowlDialog(it as AddDeleteLayout?) }
            button.setDeleteListener(row) { removeBowelItem(it)}

            if (isInit) {
                binding.layoutStatShitList.addView(row)
            } else {
                // Dialog-added rows go one past the last row with an earlier time: with 08:00 and
                // 12:00 present, a 10:00 entry passes only the first check and lands at index 1.
                var index = 0
                for (i in 0 until binding.layoutStatShitList.childCount) {
                    val item = binding.layoutStatShitList.getChildAt(i).findViewById<View>(ViewIdConstants.btnFillStatShit)
                    val itemTime = item.tag as Bundle
                    val itemCal = itemTime.getSerializable("time") as Calendar?
                    if (time != null && time.after(itemCal)) {
                        index = i + 1
                    }
                }
                binding.layoutStatShitList.addView(row, index)
            }
            binding.imgStatShitShadow.visibility = View.VISIBLE
            b = button
        }

        val bundle = b!!.tag as Bundle
        var text = ""
        if (time != null) {
            text += DateHelper.format(time.time, context.getString(StringResourceIds.dateformat_Hmm))
        }
        bundle.putSerializable("time", time)
        s.also { text += "  $it" }
        // Stores the status key, not the display text; an unmatched s stores an empty string.
        bundle.putString("desc", getValue(s))
        b.setText(StringUtil.makeSpannableString(context, text, ColorResources.color_highlight, ColorResources.transparent, s))
    }

    /**
     * view is the whole row given to setDeleteListener; removing the last row hides the shadow and
     * clears the check state.
     */
    private fun removeBowelItem(view: View) {
        val item = view.parent as ViewGroup
        item.removeView(view)
        binding.imgStatShitShadow.visibility = if (binding.layoutStatShitList.childCount > 0) View.VISIBLE else View.GONE
        setCheckItem(binding.layoutStatShitList.childCount > 0)
    }

    private fun renderItems() {
        binding.layoutStatShitList.removeAllViews()

        for (model in bowels) {
            // Server statuses become display texts via getKey; isInit keeps server order without
            // time sorting, and an empty list leaves the check state untouched.
            addBowelItem(null, DateHelper.getCalendar(model.time_bowel, "HH:mm"), getKey(model.status), true)
            setCheckItem(true)
        }
    }

    /**
     * Case-insensitive lookup from status key to display text; an unmatched or null value gives an
     * empty string.
     */
    fun getKey(value: String?): String {
        for (i in statusKeys.indices) {
            if (statusKeys[i].equals(value, true))
                return simpleStatusTexts[i]
        }
        return ""
    }


    /**
     * Inverse of getKey: display text to status key, or an empty string.
     */
    fun getValue(key: String?): String {
        for (i in simpleStatusTexts.indices) {
            if (simpleStatusTexts[i].equals(key, true))
                return statusKeys[i]
        }
        return ""
    }
    fun initialize(bowels: ArrayList<ReportBowel>, listener: Function2<String, Boolean, Unit>) {
        onSelectItemListener = listener
        this.bowels = bowels
        renderItems()
    }

    /**
     * 대변 추가/수정 다이얼로그 표시
     */
    fun showBowlDialog(b: AddDeleteLayout?) {
        // The limit applies only to adding; an existing row can still be modified.
        if (b == null && binding.layoutStatShitList.childCount >= 7) {
            ToastPopup.show(context, StringResourceIds.max_item_count_is_7, 2)
            return
        }

        // The row's stored key becomes a picker position through bowelOrder; a new row, an empty
        // key or an unknown key leaves selected at -1.
        val desc = getDesc(b, "desc")
        var selected = -1
        if (desc != null && desc.trim { it <= ' ' }.toString().length > 0) {
            for (i in bowelOrder.indices) {
                if (statusKeys[bowelOrder[i]] == desc) {
                    selected = i
                    break
                }
            }
        }

        // The callback is replaced on every open and captures b, so the result edits that row, or
        // adds one when b is null; nothing happens while the dialog is already open.
        if (!dlg.isShowing) {
            dlg.initViews(getTime(b, "time"), selected)
            dlg.setTwoValuesCallback(object : ValuePickerDialog.TwoValuesCallback {
                override fun onValuesSet(v1: Any?, v2: Any?) {
                    addBowelItem(b, v1 as Calendar, v2 as String, false)
                    setCheckItem(true)
                }
            })
            dlg.show()
        }
    }

    /**
     * Times are formatted as HH:mm in the default locale, and a row without a time sends an empty
     * string; nothing is written when reportModel is null.
     */
    override fun getParameter(reportModel: ReportModel?) {
        val df: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val nodes = ArrayList<ReportBowel>()

        for (i in 0 until binding.layoutStatShitList.childCount) {
            val item = (binding
                    .layoutStatShitList
                    .getChildAt(i) as ViewGroup)
                    .findViewById<View>(ViewIdConstants.btnFillStatShit) as AddDeleteLayout
            val tag = item.tag as Bundle

            val time = tag.getSerializable("time") as Calendar?
            val status = tag.getString("desc")
            if (time != null || status != null) {
                nodes.add(ReportBowel(if (time != null) df.format(time.time) else "", status))
            }
        }

        reportModel?.setBowel(nodes)
    }

}
