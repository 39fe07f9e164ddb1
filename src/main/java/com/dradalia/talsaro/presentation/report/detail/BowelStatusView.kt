/*
 * Presents five bowel-state tabs and turns the checked one into the bowel_status string of a
 * ReportModel. The constructor registers the base layout as the click listener for each tab. It
 * fills checkedList and valueList in matching order, so one index names both a tab and its value.
 * initialize then restores a preselected value, and getParameter later copies the checked tab's
 * tag into the model.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.databinding.RwStatBowelBinding
import com.dradalia.talsaro.network.model.report.ReportModel
import logging.AppLog

@SuppressLint("ViewConstructor")
class BowelStatusView(context: Context) : TabSelectLayout(context) {

    /**
     * Index i names the value of tabStatusBowel i, so this order must match the checkedList
     * additions below.
     */
    private val bowelOptions = listOf("average", "hard", "watery", "diarrhea", "none")

    private val binding: RwStatBowelBinding =
        RwStatBowelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tabStatusBowel0.setOnClickListener(this)
        binding.tabStatusBowel1.setOnClickListener(this)
        binding.tabStatusBowel2.setOnClickListener(this)
        binding.tabStatusBowel3.setOnClickListener(this)
        binding.tabStatusBowel4.setOnClickListener(this)

        checkedList.add(binding.tabStatusBowel0)
        checkedList.add(binding.tabStatusBowel1)
        checkedList.add(binding.tabStatusBowel2)
        checkedList.add(binding.tabStatusBowel3)
        checkedList.add(binding.tabStatusBowel4)

        valueList.addAll(bowelOptions)

        VIEW_NAME = "stat_bowel"

    }
    private fun restoreSelection(){
        for (item in checkedList){
            item.isChecked = false
        }

        if (selectedString != null) {
            // Null or blank input such as "  " leaves every tab unchecked after the reset above.
            if (selectedString!!.trim { it <= ' ' }.isEmpty()) {
                return
            } else {
                // Example: "watery" yields index 2, which checks and tags tabStatusBowel2; an
                // unlisted value yields -1 and no tab is checked.
                val selectedIndex = valueList.indexOfFirst {
                    it == selectedString.toString()
                }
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

    fun initialize(selected:String?,listener: Function2<String, Boolean, Unit>){
        selectedString = selected
        onSelectItemListener = listener

        restoreSelection()
        AppLog.info(BowelStatusView::class.java.simpleName, "initialize()")
    }

    override fun getParameter(param: ReportModel?){
        checkedList.firstOrNull{
            it.isChecked
        }?.let{
            param?.bowel_status = it.tag as String
        }
    }

}
