/*
 * Presents three health tabs and writes the checked one's value into health_status of a
 * ReportModel. The init block wires every tab's clicks to the base layout and pairs tabs with
 * healthOptions by index through checkedList and valueList. initialize must run before reading,
 * since it sets selectedString and then restoreSelection checks the matching tab.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.databinding.TabStatusHealthBinding
import com.dradalia.talsaro.network.model.report.ReportModel
import logging.AppLog

@SuppressLint("ViewConstructor")
class HealthStatusView(context: Context) : TabSelectLayout(context) {

    private val healthOptions = listOf("good", "average", "bad")

    private val binding: TabStatusHealthBinding =
        TabStatusHealthBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tabStatusHealth0.setOnClickListener(this)
        binding.tabStatusHealth1.setOnClickListener(this)
        binding.tabStatusHealth2.setOnClickListener(this)

        checkedList.add(binding.tabStatusHealth0)
        checkedList.add(binding.tabStatusHealth1)
        checkedList.add(binding.tabStatusHealth2)

        valueList.addAll(healthOptions)

        VIEW_NAME = "stat_health"

    }

    private fun restoreSelection(){
        for (item in checkedList){
            item.isChecked = false
        }

        if (selectedString != null) {
            // Characters at or below a space are trimmed, so a value of only whitespace counts as
            // no selection.
            if (selectedString!!.trim { it <= ' ' }.isEmpty()) {
                return
            } else {
                val selectedIndex = valueList.indexOfFirst {
                    it == selectedString.toString()
                }
                // Example: "bad" is at index 2, so tabStatusHealth2 is checked and given "bad" as
                // its tag.
                if (selectedIndex > -1) {
                    checkedList[selectedIndex].isChecked = true
                    checkedList[selectedIndex].tag = selectedString
                }
                return
            }
        }
    }

    override fun getParameter(param: Any?) {
        getParameter(param as ReportModel?)
    }

    fun initialize(selected:String?, listener: Function2<String, Boolean, Unit>){
        onSelectItemListener = listener
        selectedString = selected

        restoreSelection()
        AppLog.info(HealthStatusView::class.java.simpleName, "initialize()")
    }

    override fun getParameter(param: ReportModel?){
        checkedList.firstOrNull{
            it.isChecked
        }?.let{
            // The tag supplies the value; with no checked tab or a null param, health_status stays
            // unchanged.
            param?.health_status = it.tag as String
        }
    }

}
