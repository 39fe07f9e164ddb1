/*
 * Presents four meal tabs and copies the checked one's value into meal_status of a ReportModel.
 * Construction wires the tabs' clicks to the base layout and adds tabs and mealOptions in the same
 * order, so checkedList and valueList line up by index. initialize stores the listener and
 * preselected value, then restoreSelection marks the matching tab for getParameter to read.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.databinding.TabStatusMealBinding
import com.dradalia.talsaro.network.model.report.ReportModel
import logging.AppLog

@SuppressLint("ViewConstructor")
class MealStatusView(context: Context) : TabSelectLayout(context) {

    /**
     * Order is tied to tabStatusMeal0 through tabStatusMeal3; reordering either side shifts the
     * mapping.
     */
    private val mealOptions = listOf("fixed", "more", "less", "none")

    private val binding: TabStatusMealBinding =
        TabStatusMealBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tabStatusMeal0.setOnClickListener(this)
        binding.tabStatusMeal1.setOnClickListener(this)
        binding.tabStatusMeal2.setOnClickListener(this)
        binding.tabStatusMeal3.setOnClickListener(this)

        checkedList.add(binding.tabStatusMeal0)
        checkedList.add(binding.tabStatusMeal1)
        checkedList.add(binding.tabStatusMeal2)
        checkedList.add(binding.tabStatusMeal3)

        valueList.addAll(mealOptions)

        VIEW_NAME = "stat_meal"

    }
    private fun restoreSelection(){
        for (item in checkedList){
            item.isChecked = false
        }

        if (selectedString != null) {
            if (selectedString!!.trim { it <= ' ' }.isEmpty()) {
                return
            } else {
                // Example: "less" matches index 2, so tabStatusMeal2 is checked and tagged "less";
                // "snack" matches nothing and all tabs stay unchecked.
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

    /**
     * Null passes the cast, but an argument of another type throws ClassCastException.
     */
    override fun getParameter(param: Any?) {
        getParameter(param as ReportModel?)
    }

    fun initialize(selected: String?,listener: Function2<String, Boolean, Unit>){
        onSelectItemListener = listener
        selectedString = selected

        restoreSelection()
        AppLog.info(MealStatusView::class.java.simpleName, "initialize()")
    }

    override fun getParameter(param: ReportModel?){
        checkedList.firstOrNull{
            it.isChecked
        }?.let{
            param?.meal_status = it.tag as String
        }
    }

}
