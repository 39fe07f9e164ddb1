/*
 * Shows three tab buttons for a report's bath status, each paired by position with one of the
 * values "bath", "shower" or "none". The caller passes the stored value and a listener to
 * initialize, which checks the matching button. Clicks go through the base class's single-choice
 * logic. getParameter later copies the checked button's tag into a ReportModel.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.content.Context
import android.view.LayoutInflater
import app.databinding.RwStatBathBinding
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.widget.button.TabButtonRectangle

class BathStatusLayout(context: Context) : TabSelectLayout(context) {
    private val binding: RwStatBathBinding
    /**
     * Index i here pairs with the i-th button added to checkedList; restoreSelection and the base
     * class's selectTab both rely on that pairing.
     */
    private val bathStatuses: List<String> = listOf("bath", "shower", "none")

    init {
        binding = RwStatBathBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tabStatusBath0.setOnClickListener(this)
        binding.tabStatusBath1.setOnClickListener(this)
        binding.tabStatusBath2.setOnClickListener(this)

        this.checkedList.add(binding.tabStatusBath0)
        this.checkedList.add(binding.tabStatusBath1)
        this.checkedList.add(binding.tabStatusBath2)

        this.valueList.addAll(bathStatuses)

        // Passed as the first argument to the select listener so it can tell which layout changed.
        VIEW_NAME = "stat_bath"
    }

    private fun restoreSelection() {
        for (button in this.checkedList) {
            button.isChecked = false
        }

        val selected = selectedString
        // A null, blank or unknown value leaves every button unchecked after the reset above.
        if (selected != null && selected.trim { it <= ' ' }.isNotEmpty()) {
            val index = this.valueList.indexOf(selected)
            if (index > -1) {
                this.checkedList[index].isChecked = true
                this.checkedList[index].tag = selected
            }
        }
    }

    fun initialize(values: String?, listener: Function2<String, Boolean,  Unit>) {
        this.selectedString = values
        this.onSelectItemListener = listener

        restoreSelection()
    }

    override fun getParameter(parameter: Any?) {
        this.getParameter(parameter as ReportModel?)
    }

    override fun getParameter(info: ReportModel?) {
        // The tag is set only while a button is checked, so with nothing checked or a null info
        // the model is left untouched.
        val TabButton: TabButtonRectangle? = checkedList.firstOrNull {it.isChecked }

        if (TabButton != null && info != null) {
            info.setBath_status(TabButton.tag as String)
        }
    }
}
