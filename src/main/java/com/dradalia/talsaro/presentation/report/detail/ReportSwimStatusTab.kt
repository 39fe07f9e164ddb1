/*
 * Shows a three-choice pool selector backed by an Int and writes the choice back to
 * ReportModel.pool. initialize() stores the number and the listener, and updateChecked() maps the
 * number onto one of three tabs. getParameter() parses the checked tab's tag back to an Int and
 * clears pool when nothing usable is checked.
 */
package com.dradalia.talsaro.presentation.report.detail

import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.report.ReportModel
import app.databinding.RwStatSwimBinding
import logging.AppLog

class ReportSwimStatusTab(context: Context) : TabSelectLayout(context) {
    private val swimOptions = listOf("1", "2", "3")
    private val binding: RwStatSwimBinding
    /**
     * Holds the pool number given to initialize(); null or 0 leaves every tab unchecked.
     */
    private var selectedIndex: Int? = null

    init {
        binding = RwStatSwimBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tabStatusSwimOK.setOnClickListener(this)
        binding.tabStatusOnlyShower.setOnClickListener(this)
        binding.tabStatusSwimNo.setOnClickListener(this)

        checkedList.add(binding.tabStatusSwimOK)
        checkedList.add(binding.tabStatusOnlyShower)
        checkedList.add(binding.tabStatusSwimNo)

        valueList.addAll(swimOptions)

        VIEW_NAME = "stat_swim "
    }

    private fun updateChecked() {
        checkedList[0].isChecked = false
        checkedList[1].isChecked = false
        checkedList[2].isChecked = false

        val i = selectedIndex ?: return

        if (i == 0)
            return

        // The pool value is 1-based
        try {
            // E.g. pool 2 checks checkedList[1], the only-shower tab, with tag "2". A value above
            // 3 or below 0 throws here, and the exception is caught and printed, leaving every tab
            // unchecked and setCheckItem not called.
            checkedList[i - 1].isChecked = true
            checkedList[i - 1].tag = i.toString()

            setCheckItem(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initialize(pool: Int?, listener: Function2<String, Boolean, Unit>) {
        selectedIndex = pool
        this.onSelectItemListener = listener

        updateChecked()

        AppLog.info(ReportSwimStatusTab::class.java.simpleName, "initialize()")
    }

    override fun getParameter(baseModel: ReportModel?) {
        // A checked tab counts only if its tag is non-null, and the tag text is parsed with
        // toInt().
        checkedList.firstOrNull { pv -> pv.isChecked && pv.tag != null }?.apply {
            baseModel?.apply {
                pool = (tag as String).toInt()
            }
        } ?:run {
            baseModel?.apply {
                pool = null
            }
            ApiManager.addSerializeNullMembers("pool")
        }
    }
}
