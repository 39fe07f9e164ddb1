/*
 * Shows a three-level temperature selector and copies the selection between a String and
 * ReportModel.temperature_status. initialize() stores the text and the listener, then calls
 * updateChecked(). updateChecked() looks the text up in valueList and checks the tab at the same
 * index, and getParameter() writes that tab's tag back.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.network.model.report.ReportModel
import app.databinding.RwStatTempBinding
import logging.AppLog

class ReportTemperatureStatusTab(context: Context) : TabSelectLayout(context) {
    /**
     * Order matches the three tabs added to checkedList in init, index 0 to 2.
     */
    private val temperatureOptions = listOf("normal", "slight", "high")
    private val binding: RwStatTempBinding

    init {
        binding = RwStatTempBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tabStatusTemp0.setOnClickListener(this)
        binding.tabStatusTemp1.setOnClickListener(this)
        binding.tabStatusTemp2.setOnClickListener(this)

        checkedList.add(binding.tabStatusTemp0)
        checkedList.add(binding.tabStatusTemp1)
        checkedList.add(binding.tabStatusTemp2)

        valueList.addAll(temperatureOptions)

        VIEW_NAME = "stat_temp"
    }

    private fun updateChecked() {
        checkedList.forEach { pv ->
            pv.isChecked = false
        }

        val temperatureString = selectedString ?: return
        if (temperatureString.trim { it <= ' ' }.isEmpty())
            return

        // This is an exact, case-sensitive match; e.g. "slight" gives index 1 and checks
        // tabStatusTemp1, while an unknown value gives -1 and leaves all tabs unchecked.
        val index = valueList.indexOf(temperatureString)
        if (index > -1) {
            checkedList[index].isChecked = true
            checkedList[index].tag = temperatureString
        }
    }

    fun initialize(temperature: String?, listener: Function2<String, Boolean, Unit>) {
        selectedString = temperature
        this.onSelectItemListener = listener

        updateChecked()

        AppLog.info(ReportTemperatureStatusTab::class.java.simpleName, "initialize()")
    }

    override fun getParameter(baseModel: ReportModel?) {
        // With nothing checked, temperature_status keeps its current value; the tag is cast to
        // String, as updateChecked() sets it.
        checkedList.firstOrNull { pv -> pv.isChecked }?.apply {
            baseModel?.apply {
                temperature_status = tag as String
            }
        }
    }
}
