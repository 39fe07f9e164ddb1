/*
 * Edits a morning and an evening body temperature. Each lives in an AddDeleteLayout whose tag
 * holds the value as a Float, with 0f meaning unset. initialize stores the model and the
 * ignoreZero flag, and renderTemperatures copies the values into the tags and labels. The picker
 * writes new values through TemperatureSetListener, and getParameter turns the tags back into a
 * ReportTemperature. The check state follows whether any tag is nonzero.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.RwStatDetailTempBinding
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.report.ReportTemperature
import com.dradalia.talsaro.widget.button.AddDeleteLayout
import logging.AppLog

class RWDetailTempView : TabSelectLayout {
    private val binding: RwStatDetailTempBinding
    private var temperature: ReportTemperature? = null
    /**
     * When true, getParameter leaves zero values out instead of sending 0f.
     */
    private var ignoreZero: Boolean = false

    constructor(context: Context) : super(context) {
        binding = RwStatDetailTempBinding.inflate(LayoutInflater.from(context), this, true)

        // Tags start at 0f so the Float casts in hasTemperature hold even before initialize runs.
        binding.layoutStatTempAm.tag = 0f
        binding.layoutStatTempAm.setModifyListener{ view -> onTemperatureModify(view) }
        binding.layoutStatTempAm.setDeleteListener { view -> resetTemperature(view) }
        binding.layoutStatTempPm.tag = 0f
        binding.layoutStatTempPm.setModifyListener { view -> onTemperatureModify(view) }
        binding.layoutStatTempPm.setDeleteListener{ view -> resetTemperature(view) }

        VIEW_NAME = "stat_temp"
    }

    private fun resetTemperature(view: View) {
        (view as AddDeleteLayout).tag = 0f
        view.setStatusAdd()
        setCheckItem(hasTemperature())
    }

    fun formatTemperature(temp: Float): String {
        return temp.toString() + "\u2103"
    }

    fun hasTemperature(): Boolean {
        val tampAm = binding.layoutStatTempAm.tag as Float
        val tempPm = binding.layoutStatTempPm.tag as Float
        // Tests the sum of both tags, e.g. 36.5 and 0f give true, while two 0f give false.
        return tampAm + tempPm != 0f
    }

    private fun onTemperatureModify(view: View) {
        showTemperaturePicker(view as AddDeleteLayout, if (view === binding.layoutStatTempAm) StringResourceIds.temperature_am else StringResourceIds.temperature_pm)
    }

    private fun showTemperaturePicker(view: AddDeleteLayout, temperatureAmPmRes: Int) {
        // The defaults 36 and 5 stand for 36.5. For a set row, the label is parsed back, e.g.
        // "37.2℃" gives 37 and 2; this relies on the label having come from formatTemperature.
        var defValue1: Int = 36
        var defValue2: Int = 5

        if (view.isStatusDelete) {
            // shown text is "<whole>.<tenth>\u2103"
            val temp = view.text.toString().replace("\u2103", "").trim().split(".")
            defValue1 = temp[0].toInt()
            defValue2 = temp[1].toInt()
        }
        // A fresh dialog is built on every open, titled with the AM or PM string.
        val dlg: ValuePickerDialog = ValuePickerDialog(context, temperatureAmPmRes, LayoutIds.dialog_temperature_picker, defValue1, defValue2, TemperatureSetListener(view, this))
        dlg.show()
    }

    /**
     * Nested rather than inner, so it keeps explicit references to the row and the owning view.
     */
    class TemperatureSetListener(_view: AddDeleteLayout, _parent: RWDetailTempView) : ValuePickerDialog.TwoValuesCallback {
        override fun onValuesSet(comp1: Any?, comp2: Any?) {
            // The picker values join as whole plus tenths, e.g. 37 and 2 give 37.2.
            val temp: Float = (comp1 as Int).toFloat() + ((comp2 as Int).toFloat() / 10f)
            view.setTag(temp)
            view.setStatusDelete(parent.formatTemperature(temp))
            parent.setCheckItem(parent.hasTemperature())
        }

        private val view: AddDeleteLayout = _view
        private val parent: RWDetailTempView = _parent
    }

    private fun renderTemperatures() {
        // A null model or field counts as 0f, i.e. unset.
        val tempAm: Float = if (temperature === null || temperature!!.body_temp_am === null) 0f else temperature!!.body_temp_am!!
        val tempPm: Float = if (temperature === null || temperature!!.body_temp_pm === null) 0f else temperature!!.body_temp_pm!!
        binding.layoutStatTempAm.setTag(tempAm)
        binding.layoutStatTempPm.setTag(tempPm)
        if (tempAm == 0f) {
            binding.layoutStatTempAm.setStatusAdd()
        } else {
            binding.layoutStatTempAm.setStatusDelete(formatTemperature(tempAm))
            // Only set values turn the check on; rendering never turns it off.
            setCheckItem(true)
        }
        if (tempPm == 0f) {
            binding.layoutStatTempPm.setStatusAdd()
        } else {
            binding.layoutStatTempPm.setStatusDelete(formatTemperature(tempPm))
            setCheckItem(true)
        }
    }

    override fun getParameter(data: ReportModel?) {
        val tempAmObj1: Any? = binding.layoutStatTempAm.tag
        val tempPmObj1: Any? = binding.layoutStatTempPm.tag

        // A tag that is not a Float counts as missing.
        val am = if (tempAmObj1 is Float) tempAmObj1 else null
        val pm = if (tempPmObj1 is Float) tempPmObj1 else null

        val temper = ReportTemperature()
        // With ignoreZero true, 0f is left out; with it false, 0f is sent. E.g. ignoreZero true
        // with am 36.5 and pm 0f sets only body_temp_am.
        if (am != null) {
            if (ignoreZero == true && am != 0f)
                temper.body_temp_am = am
            else if (ignoreZero == false)
                temper.body_temp_am = am
        }

        if (pm != null) {
            if (ignoreZero == true && pm != 0f)
                temper.body_temp_pm = pm
            else if (ignoreZero == false)
                temper.body_temp_pm = pm
        }

        // When neither field is set, the model's temperature becomes null rather than an empty
        // object.
        if (temper.body_temp_am === null && temper.body_temp_pm === null) {
            data?.temperature = null
        } else {
            data?.temperature = temper
        }
    }

    fun initialize(data: ReportTemperature?, ignoreZero: Boolean, listener: Function2<String, Boolean, Unit>) {

        onSelectItemListener = listener

        // Both values must be stored before renderTemperatures and getParameter read them.
        this.temperature = data

        this.ignoreZero = ignoreZero

        renderTemperatures()

        AppLog.info(RWDetailTempView::class.java.simpleName, "initialize()")
    }
}
