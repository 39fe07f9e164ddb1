/*
 * Shows a sleep selector whose choices depend on the editor's role and copies the chosen string
 * into ReportModel.sleep_hour. The tab views and value strings are added to checkedList and
 * valueList only inside initialize(), so no tab can be found until it has run. Each call to
 * initialize() appends to both lists. updateChecked() relies on the two lists staying
 * index-parallel to map a stored string to its view.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.network.model.report.ReportModel
import app.databinding.RwStatSleepSimpleBinding
import logging.AppLog

class ReportSleepStatusTab(context: Context) : TabSelectLayout(context) {
    /**
     * Set in initialize() and null until then.
     */
    private var isParent: Boolean? = null
    /**
     * Staff choices, in the same order as the five Admin tabs added in initialize().
     */
    private val sleepDurationOptions = listOf("no_sleep", "below_1", "1_to_1.5", "1.5_to_2", "over_2")
    /**
     * Parent choices, in the same order as the three Parent tabs.
     */
    private val sleepQualityOptions = listOf("sleep_well", "sleep_hardly", "sleep_late")

    private val binding: RwStatSleepSimpleBinding

    init {
        binding = RwStatSleepSimpleBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tabStatusSleepParent0.setOnClickListener(this)
        binding.tabStatusSleepParent1.setOnClickListener(this)
        binding.tabStatusSleepParent2.setOnClickListener(this)

        binding.tabStatusSleepAdmin0.setOnClickListener(this)
        binding.tabStatusSleepAdmin1.setOnClickListener(this)
        binding.tabStatusSleepAdmin2.setOnClickListener(this)
        binding.tabStatusSleepAdmin3.setOnClickListener(this)
        binding.tabStatusSleepAdmin4.setOnClickListener(this)

        VIEW_NAME = "stat_sleep_s"
    }

    private fun updateChecked() {
        checkedList.forEach { pv ->
            pv.isChecked = false
        }

        val sleepString = selectedString ?: return
        // Text that is blank after trimming every character up to and including the space counts
        // as no selection.
        if (sleepString.trim { it <= ' ' }.isEmpty())
            return

        // Checks the view at the index of the first value equal to the stored text and then leaves
        // updateChecked() at once; e.g. staff with "1_to_1.5" checks tabStatusSleepAdmin2. A value
        // from the other role's list matches nothing, so no tab is checked.
        valueList.forEachIndexed { index, _ ->
            if (valueList[index] == sleepString) {
                checkedList[index].isChecked = true
                checkedList[index].tag = sleepString
                return
            }
        }
    }

    fun initialize(sleep: String?, parent: Boolean, listener: Function2<String, Boolean, Unit>) {
        this.onSelectItemListener = listener
        selectedString = sleep

        // Parents pick the sleep quality, staff pick the sleep duration
        isParent = parent
        if (isParent!!) {
            checkedList.add(binding.tabStatusSleepParent0)
            checkedList.add(binding.tabStatusSleepParent1)
            checkedList.add(binding.tabStatusSleepParent2)

            valueList.addAll(sleepQualityOptions)
            // Only the layout for the chosen role is made visible here.
            binding.layoutSleepParent.visibility = VISIBLE
        } else {
            checkedList.add(binding.tabStatusSleepAdmin0)
            checkedList.add(binding.tabStatusSleepAdmin1)
            checkedList.add(binding.tabStatusSleepAdmin2)
            checkedList.add(binding.tabStatusSleepAdmin3)
            checkedList.add(binding.tabStatusSleepAdmin4)

            valueList.addAll(sleepDurationOptions)
            binding.layoutSleepAdmin.visibility = VISIBLE
        }

        updateChecked()

        AppLog.info(ReportSleepStatusTab::class.java.simpleName, "initialize()")
    }

    override fun getParameter(baseModel: ReportModel?) {
        // With no tab checked, sleep_hour keeps its current value rather than being cleared; the
        // tag is cast to String, as updateChecked() sets it.
        checkedList.firstOrNull { pv -> pv.isChecked }?.apply {
            baseModel?.apply {
                sleep_hour = tag as String
            }
        }
    }
}
