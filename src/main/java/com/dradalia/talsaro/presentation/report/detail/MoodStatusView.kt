/*
 * Presents three mood tabs and transfers the checked one's value to mood_status of a ReportModel.
 * Each tab reports clicks to the base layout, and checkedList and valueList are filled in parallel
 * so a shared index links tab and value. After initialize restores a preselected value,
 * getParameter reads whichever tab is checked.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.databinding.RwStatFeelingBinding
import com.dradalia.talsaro.network.model.report.ReportModel
import logging.AppLog

@SuppressLint("ViewConstructor")
class MoodStatusView(context: Context) : TabSelectLayout(context) {

    private val moodOptions = listOf("good", "average", "bad")

    private val binding: RwStatFeelingBinding =
        RwStatFeelingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tabStatusFeeling0.setOnClickListener(this)
        binding.tabStatusFeeling1.setOnClickListener(this)
        binding.tabStatusFeeling2.setOnClickListener(this)

        checkedList.add(binding.tabStatusFeeling0)
        checkedList.add(binding.tabStatusFeeling1)
        checkedList.add(binding.tabStatusFeeling2)

        valueList.addAll(moodOptions)

        VIEW_NAME = "stat_feeling"

    }

    private fun restoreSelection(){
        // Clearing first means a later call with null or an unknown value leaves no stale tab
        // checked.
        for (item in checkedList){
            item.isChecked = false
        }

        if (selectedString != null) {
            if (selectedString!!.trim { it <= ' ' }.isEmpty()) {
                return
            } else {
                val selectedIndex = valueList.indexOfFirst {
                    it == selectedString.toString()
                }
                // Only a match found in moodOptions checks a tab; for "good", index 0 marks
                // tabStatusFeeling0.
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

    fun initialize(selected: String?,listener: Function2<String, Boolean, Unit>){
        onSelectItemListener = listener
        selectedString = selected

        restoreSelection()
        AppLog.info(MoodStatusView::class.java.simpleName, "initialize()")
    }

    override fun getParameter(param: ReportModel?){
        checkedList.firstOrNull{
            it.isChecked
        }?.let{
            // Only the first checked tab counts; the tag set by restoreSelection becomes the
            // stored value.
            param?.mood_status = it.tag as String
        }
    }

}
