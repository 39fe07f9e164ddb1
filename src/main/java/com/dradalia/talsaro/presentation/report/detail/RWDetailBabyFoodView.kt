/*
 * Shows a baby food list inside a report tab where each row stores its time as a Calendar and its
 * description in a Bundle set as the tag of the row's button. Rows come either from initialize or
 * from the shared picker dialog, whose callback writes values into the row's Bundle and then
 * re-sorts the rows. getParameter later reads every Bundle to fill the model's food list, so the
 * dialog, the sort and the export all rely on that tag holding a Bundle.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.network.model.report.ReportFood
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.button.AddDeleteLayout
import app.databinding.ReportBabyFoodBinding
import app.date.DateHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RWDetailBabyFoodView(context: Context) : TabSelectLayout(context) {

    private val binding: ReportBabyFoodBinding =
        ReportBabyFoodBinding.inflate(LayoutInflater.from(context), this, true)

    private var foodList: ArrayList<ReportFood> = arrayListOf()

    init {
        binding.layoutAddStatBabyFood.setOnClickListener { onAddButtonClick(it) }
        VIEW_NAME = "stat_food_d"
        // One dialog instance serves both adding and editing, and showBabyFoodDialog opens it only
        // when it isn't already showing.
        dlg = ValuePickerDialog(context, LayoutIds.dialog_time_edit_text_picker)
    }

    private fun onAddButtonClick(view: View) {
        showBabyFoodDialog(null)
    }

    /**
     * Builds an empty row and appends it. The empty Bundle tag is needed because the sort and
     * getParameter cast every row's tag to Bundle without checking it.
     */
    private fun addBabyFoodView(): AddDeleteLayout {
        val layout = View.inflate(context, LayoutIds.item_stat_babyfood, null) as ViewGroup
        val btnFill = layout.findViewById<AddDeleteLayout>(ViewIdConstants.btnFillStatBabyFood)

        btnFill.tag = Bundle()
        btnFill.setModifyListener { showBabyFoodDialog(it as AddDeleteLayout) }
        btnFill.setDeleteListener(layout) { removeBabyFoodView(it) }

        // Lowercase the display text
        val currentText = btnFill.text.toString().trim { it <= ' ' }
        if (currentText.isNotEmpty()) btnFill.setText(btnFill.text.toString().lowercase(Locale.getDefault()))

        binding.layoutStatBabyFoodList.addView(layout)
        binding.imgStatBabyFoodShadow.visibility = View.VISIBLE
        return btnFill
    }

    private fun addBabyFoodView(b: AddDeleteLayout?, c: Calendar?, s: String?) {
        // A null b means a new row. It is appended first and then filled with data.
        val child = b ?: addBabyFoodView()

        val data = child.tag as Bundle
        var text = ""

        if (c != null) {
            val time = c.time
            text += DateHelper.format(time, context.getString(StringResourceIds.dateformat_Hmm))
        }

        // The "time" key is written even when c is null, so every filled row carries that key.
        data.putSerializable("time", c)

        if (s != null) {
            val desc = "  $s"
            text += desc
            data.putString("desc", s)
        }

        // Highlight the description portion with color_highlight via StringUtil
        val highlighted = StringUtil.makeSpannableString(
            context,
            text,
            ColorResources.color_highlight,
            ColorResources.transparent,
            if (s != null) "  $s" else "",
        )
        child.setText(highlighted)

        // Sort children by time tag
        val children = mutableListOf<View>()
        val total = binding.layoutStatBabyFoodList.childCount
        for (i in 0 until total) children.add(binding.layoutStatBabyFoodList.getChildAt(i))

        // Rows are ordered by their times formatted as zero-padded "HH:mm" text, so text order
        // matches clock order. For example, "09:05" sorts before "13:40".
        children.sortWith { lhs, rhs ->
            val lhsData = lhs.findViewById<View>(ViewIdConstants.btnFillStatBabyFood).tag as Bundle
            val rhsData = rhs.findViewById<View>(ViewIdConstants.btnFillStatBabyFood).tag as Bundle

            val lhsCalendar = lhsData.getSerializable("time") as Calendar?
            val rhsCalendar = rhsData.getSerializable("time") as Calendar?

            val lhsTime = DateHelper.format(lhsCalendar, "HH:mm")
            val rhsTime = DateHelper.format(rhsCalendar, "HH:mm")
            lhsTime.compareTo(rhsTime)
        }

        // Child order in a ViewGroup is display order, so the rows are detached and re-added in
        // sorted order.
        binding.layoutStatBabyFoodList.removeAllViews()
        for (v in children) binding.layoutStatBabyFoodList.addView(v)
    }

    private fun removeBabyFoodView(view: View) {
        // The view here is the row layout passed to setDeleteListener. The shadow and the check
        // state follow whether any rows remain.
        val layout = view.parent as ViewGroup
        layout.removeView(view)
        binding.imgStatBabyFoodShadow.visibility =
            if (binding.layoutStatBabyFoodList.childCount > 0) View.VISIBLE else View.GONE
        setCheckItem(binding.layoutStatBabyFoodList.childCount > 0)
    }

    /**
     * Rebuilds the list from foodList. setCheckItem(true) runs once for each entry, so an empty
     * list leaves the check state unchanged.
     */
    private fun refreshBabyFoodViews() {
        binding.layoutStatBabyFoodList.removeAllViews()
        for (it in foodList) {
            addBabyFoodView(null, DateHelper.getCalendar(it.time_meal, "HH:mm"), it.name)
            setCheckItem(true)
        }
    }

    /**
     * Reads the rows in their displayed, time-sorted order, so the model receives its food entries
     * sorted by time.
     */
    override fun getParameter(model: ReportModel?) {
        val df = SimpleDateFormat("HH:mm", Locale.getDefault())
        val fl = ArrayList<ReportFood>()

        val total = binding.layoutStatBabyFoodList.childCount
        for (i in 0 until total) {
            val view = binding.layoutStatBabyFoodList.getChildAt(i)
            val data = (view as ViewGroup)
                .findViewById<AddDeleteLayout>(ViewIdConstants.btnFillStatBabyFood)
                .tag as Bundle

            val calendar = data.getSerializable("time") as Calendar?
            val name = data.getString("desc")

            if (calendar == null && (name == null || name.trim { it <= ' ' }.isEmpty())) continue
            // A row that has a name but no time is exported with an empty time string.
            val timeStr = if (calendar != null) df.format(calendar.time) else ""

            // A row whose name is missing or blank is dropped, even if it has a time.
            if (name == null || name.trim { it <= ' ' }.isEmpty()) continue
            fl.add(ReportFood(timeStr, name))
        }

        model?.food = fl
    }

    fun initialize(food_times: ArrayList<ReportFood>, listener: Function2<String, Boolean, Unit>) {
        // The listener is stored before the rebuild, because refreshBabyFoodViews calls
        // setCheckItem for each entry.
        onSelectItemListener = listener
        foodList = food_times
        refreshBabyFoodViews()
    }

    fun showBabyFoodDialog(b: AddDeleteLayout?) {
        // The seven-row limit is checked only when a new row would be added; existing rows can
        // still be modified once seven rows exist.
        if (b == null && binding.layoutStatBabyFoodList.childCount >= 7) {
            ToastPopup.show(context, StringResourceIds.max_item_count_is_7, 2)
            return
        }

        if (!dlg.isShowing()) {
            // The dialog is prefilled from b's stored "time" and "desc" values. b is null when
            // adding a new row.
            dlg.initViews(getTime(b, "time"), getDesc(b, "desc"))
            dlg.setTwoValuesCallback(object : ValuePickerDialog.TwoValuesCallback {
                override fun onValuesSet(arg1: Any?, arg2: Any?) {
                    // The callback captures b, so confirming the dialog updates the row it was
                    // opened for, or appends a new row when b is null.
                    addBabyFoodView(b, arg1 as Calendar, arg2 as String)
                    setCheckItem(true)
                }
            })
            dlg.show()
        }
    }
}
