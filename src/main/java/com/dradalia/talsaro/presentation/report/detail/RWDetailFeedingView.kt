/*
 * Edits a report's list of feeding entries. Each row's AddDeleteLayout carries a Bundle tag with a
 * "time" Calendar and an optional "qty" volume in ml. initialize renders rows from a ReportNursing
 * list. The add button and each row's modify action open a time-and-number picker, and its
 * callback creates or updates a row. getParameter reads the rows back, in screen order, into the
 * ReportModel.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.date.DateHelper
import app.databinding.StatFeedingDetailBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.report.ReportNursing
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.button.AddDeleteLayout
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class RWDetailFeedingView(context: Context) : TabSelectLayout(context) {
    private var feedings = ArrayList<ReportNursing>()

    private val binding = StatFeedingDetailBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        binding.layoutAddStatFeeding.setOnClickListener { onAddClicked(it) }
        VIEW_NAME = "stat_feeding"

        dlg = ValuePickerDialog(context, LayoutIds.dialog_time_number_picker)
    }

    private fun onAddClicked(view: View) {
        showFeedingDialog(null)
    }

    /**
     * With _b null a new row is built; otherwise the given row is updated in place and keeps its
     * position. A qty of -1 means no volume: nothing is stored under "qty", and the label shows
     * only the time.
     */
    private fun addFeedingItem(_b: AddDeleteLayout?, time: Calendar?, qty: Int, isInit: Boolean) {
        var b = _b
        if (b == null) {
            val row = View.inflate(context, LayoutIds.item_stat_feeding, null) as ViewGroup
            val button = row.findViewById<View>(ViewIdConstants.btnFillStatFeeding) as AddDeleteLayout
            // This Bundle holds the row's values for the dialog and for getParameter.
            button.tag = Bundle()

            button.setModifyListener { showFeedingDialog(it as AddDeleteLayout?) }
            button.setDeleteListener(row) { removeFeedingItem(it) }

            if (isInit) {
                binding.layoutStatFeedingList.addView(row)
            } else {
                // Dialog-added rows go one past the last row with an earlier time, so 09:30 added
                // to 09:00 and 11:00 lands at index 1.
                var index = 0
                for (i in 0 until binding.layoutStatFeedingList.childCount) {
                    val item = binding.layoutStatFeedingList.getChildAt(i).findViewById<View>(ViewIdConstants.btnFillStatFeeding)
                    val itemTime = item.tag as Bundle
                    val itemCal = itemTime.getSerializable("time") as Calendar?
                    if (time != null && time!!.after(itemCal)) {
                        index = i + 1
                    }
                }
                binding.layoutStatFeedingList.addView(row, index)
            }
            binding!!.imgStatFeedingShadow.visibility = View.VISIBLE
            b = button
        }

        val bundle = b!!.tag as Bundle
        var text = ""
        if (time != null) {
            text += DateHelper.format(time.time, context.getString(StringResourceIds.dateformat_Hmm))
        }
        bundle.putSerializable("time", time)
        if (qty != -1) {
            bundle.putInt("qty", qty)
            text += "  " + qty + " ml"
        }
        // The volume suffix is passed to makeSpannableString with the highlight color, or null
        // when there is no volume.
        b.setText(StringUtil.makeSpannableString(context, text, ColorResources.color_highlight, ColorResources.transparent, if (qty != -1) "  " + qty + " ml" else null))
    }

    /**
     * view is the whole row; removing the last one hides the shadow and clears the check state.
     */
    private fun removeFeedingItem(view: View) {
        val item = view.parent as ViewGroup
        item.removeView(view)
        binding!!.imgStatFeedingShadow.visibility = if (binding!!.layoutStatFeedingList.childCount > 0) View.VISIBLE else View.GONE
        setCheckItem(binding!!.layoutStatFeedingList.childCount > 0)
    }

    private fun renderItems() {
        binding!!.layoutStatFeedingList.removeAllViews()
        for (nursing in feedings) {

            // volume must be non-null here or the !! throws; rows keep server order.
            addFeedingItem(null, DateHelper.getCalendar(nursing.time_nursing, "HH:mm"), nursing.volume!!.toInt(), true)
            setCheckItem(true)
        }
    }

    /**
     * Replaces the current rows with ones built from feeding.
     */
    fun initialize(feeding: ArrayList<ReportNursing>, listener: Function2<String, Boolean, Unit>) {
        onSelectItemListener = listener
        this.feedings = feeding
        renderItems()
    }

    /**
     * 수유량 추가/수정 다이얼로그 표시
     */
    fun showFeedingDialog(b: AddDeleteLayout?) {
        // Seven rows block adding; existing rows can still be edited.
        if (b == null && binding!!.layoutStatFeedingList.childCount >= 7) {
            ToastPopup.show(context, StringResourceIds.max_item_count_is_7, 2)
            return
        }

        if (!dlg.isShowing) {

            // The picker starts from the stored volume split into digits, so 250 gives 2 and 5. A
            // new row, or one without qty, starts at 2 and 0 because the two defaults differ (200
            // and 0).
            dlg.initViews(getTime(b, "time"),
                    getInt(b, "qty", 200)!! / 100,  // hundreds
                    getInt(b, "qty", 0)!! % 100 / 10 // 10's
            )
            dlg.setThreeValuesCallback(object : ValuePickerDialog.ThreeValuesCallback {
                override fun onValuesSet(v1: Any?, v2: Any?, v3: Any?) {
                    // The volume is v2 hundreds plus v3 unscaled, e.g. 2 and 30 give 230;
                    // re-registering each open makes the result target this b.
                    addFeedingItem(b, v1 as Calendar, (v2 as Int) * 100 + (v3 as Int), false)
                    setCheckItem(true)
                }
            })
            dlg.setLastValue10Step("%02d")
            dlg.show()
        }
    }

    override fun getParameter(reportModel: ReportModel?) {
        val df: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val nodes = ArrayList<ReportNursing>()

        for (i in 0 until binding!!.layoutStatFeedingList.childCount) {
            val item = (binding!!.layoutStatFeedingList.getChildAt(i) as ViewGroup).findViewById<View>(ViewIdConstants.btnFillStatFeeding) as AddDeleteLayout
            val tag = item.tag as Bundle

            val time = tag.getSerializable("time") as Calendar?
            val qty = tag.getInt("qty")
            if (time != null || qty > 0) {
                nodes.add(ReportNursing(if (time != null) df.format(time.time) else "", qty))
            }
        }
        reportModel?.setNursing(nodes)
    }
}
