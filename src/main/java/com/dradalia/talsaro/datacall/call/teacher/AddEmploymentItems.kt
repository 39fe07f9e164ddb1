/*
 * Appends employment rows to the caller's list, grouped by class name: each group gets one
 * TYPE_TITLE item carrying that class name, then one TYPE_TEACHER item per model; a null or empty
 * body adds nothing.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.datacall.call.EmploymentModel

/**
 * 직원 항목 추가
 */
internal fun addEmploymentItems(
    employmentResult: ApiResult.Success,
    newList: ArrayList<CallListTeacherViewModel.CallListTeacherItem>
) {
    if (!(employmentResult.body as List<EmploymentModel>?).isNullOrEmpty()) {
        // groupBy keeps keys in first-seen order and models in input order, so classes A, B, A
        // yield title A, both A rows, title B, then the B row.
        val groupByClassName = employmentResult.body.groupBy { it.className }
        groupByClassName.forEach { (_, list) ->
            newList.add(
                CallListTeacherViewModel.CallListTeacherItem(
                    CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_TITLE,
                    list.first().className
                )
            )
            newList.addAll(list.map {
                CallListTeacherViewModel.CallListTeacherItem(
                    CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_TEACHER,
                    it
                )
            })
        }
    }
}
