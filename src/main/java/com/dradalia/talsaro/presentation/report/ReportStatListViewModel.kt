/*
 * Turns (string resource id, value) pairs into bindable StatItem rows, hides the root when the
 * list is empty, and hides the first row's separator.
 */
package com.dradalia.talsaro.presentation.report

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.MutableStateFlow

class ReportStatListViewModel(statList: ArrayList<Pair<Int, String>>) {
    inner class StatItem {

        val name: MutableStateFlow<Int?> = MutableStateFlow(0)

        val value: MutableStateFlow<String?> = MutableStateFlow("")

        val sepVisible: MutableStateFlow<Boolean?> = MutableStateFlow(true)
    }

    val layoutRootVisible = MutableStateFlow(false)

    val statList = ArrayList<StatItem>()

    init {
        this.statList.addAll(statList.map {
            val item = StatItem()

            item.name.value = it.first
            item.value.value = it.second

            item
        })

        layoutRootVisible.value = statList.isNotEmpty()

        // With three stats, only the second and third rows keep sepVisible true.
        if (this.statList.isNotEmpty())
            this.statList[0].sepVisible.value = false
    }
}
