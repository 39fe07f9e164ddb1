/*
 * Presents two nail tabs and stores the checked one's value in nail_status of a ReportModel. The
 * tabs send clicks to the base layout and are paired with nailOptions by their position in
 * checkedList and valueList. initialize sets the listener and preselected value before
 * restoreSelection checks the matching tab.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.databinding.NailStatusBinding
import com.dradalia.talsaro.network.model.report.ReportModel
import logging.AppLog

@SuppressLint("ViewConstructor")
class NailStatusView(context: Context) : TabSelectLayout(context) {

    /**
     * "cut" pairs with tabStatusNailCut and "ok" with tabStatusNailOK, following the add order
     * below.
     */
    private val nailOptions = listOf("cut", "ok")

    private val binding: NailStatusBinding =
        NailStatusBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tabStatusNailCut.setOnClickListener(this)
        binding.tabStatusNailOK.setOnClickListener(this)

        checkedList.add(binding.tabStatusNailCut)
        checkedList.add(binding.tabStatusNailOK)

        valueList.addAll(nailOptions)

        VIEW_NAME = "stat_nail"

    }

    private fun restoreSelection(){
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
                // Example: "ok" gives index 1, which checks tabStatusNailOK and tags it "ok".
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

        // Runs after both assignments because it reads selectedString.
        restoreSelection()
        AppLog.info(NailStatusView::class.java.simpleName, "initialize()")
    }

    override fun getParameter(param: ReportModel?){
        checkedList.firstOrNull{
            it.isChecked
        }?.let{
            // If no tab is checked or param is null, nail_status is not touched.
            param?.nail_status = it.tag as String
        }
    }

}
