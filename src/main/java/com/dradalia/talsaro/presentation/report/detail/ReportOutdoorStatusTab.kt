/*
 * Shows a two-choice outdoor-activity selector and moves its state between a Boolean and a
 * ReportModel. initialize() stores the listener and stores the Boolean as text in selectedString,
 * and updateChecked() turns that text into a checked tab. getParameter() later reads the checked
 * tab's tag back into outdoor_activity_status. checkedList and valueList are index-parallel: index
 * 0 is the "no" tab with "False", and index 1 is the "OK" tab with "True".
 */
package com.dradalia.talsaro.presentation.report.detail

import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.report.ReportModel
import app.databinding.RwStatOutdoorBinding
import logging.AppLog

class ReportOutdoorStatusTab(context: Context) : TabSelectLayout(context) {
    private val options = listOf("False", "True")
    private val binding: RwStatOutdoorBinding

    init {
        binding = RwStatOutdoorBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tabStatusOutNo.setOnClickListener(this)
        binding.tabStatusOutOK.setOnClickListener(this)

        checkedList.add(binding.tabStatusOutNo)
        checkedList.add(binding.tabStatusOutOK)

        valueList.addAll(options)

        VIEW_NAME = "stat_outdoor"
    }

    private fun updateChecked() {
        checkedList.forEach { pv ->
            pv.isChecked = false
        }

        val statusString = selectedString ?: return

        // toBoolean() is true only for "true" in any letter case, so any other text picks the "no"
        // tab at index 0; e.g. status true becomes "true" and selects index 1.
        val i: Int = if (statusString.toBoolean()) 1 else 0
        checkedList[i].isChecked = true
        // The tag is stored as a Boolean, which the Boolean branch of getParameter() writes
        // straight into the model.
        checkedList[i].tag = i != 0
    }

    fun initialize(status: Boolean?, listener: Function2<String, Boolean, Unit>) {
        this.onSelectItemListener = listener
        // A null status leaves selectedString null, so updateChecked() clears both tabs and
        // returns.
        selectedString = status?.toString()

        updateChecked()

        AppLog.info(ReportOutdoorStatusTab::class.java.simpleName, "initialize()")
    }

    override fun getParameter(baseModel: ReportModel?) {
        // A checked tab that could not be written into a model counts as no selection
        checkedList.firstOrNull { pv -> pv.isChecked }?.run {
            // A tag that is null or of another type yields Unit here, so the fallback below is
            // skipped and the model keeps its value; with a null baseModel the Boolean and String
            // branches yield null, so the fallback runs.
            when (val value = tag) {
                is Boolean -> baseModel?.apply {
                    outdoor_activity_status = value
                }

                is String -> baseModel?.apply {
                    outdoor_activity_status = value.toBoolean()
                }

                null -> {}
                else -> {}
            }
        } ?:run {
            // With no usable selection the field is set to null and its name is registered with
            // ApiManager.addSerializeNullMembers.
            baseModel?.apply {
                outdoor_activity_status = null
            }
            ApiManager.addSerializeNullMembers("outdoor_activity_status")
        }
    }
}
