/*
 * Appends admin rows to the caller's list: when the success body holds any admin models, titleItem
 * goes first, then one TYPE_ADMIN item per model in body order.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.admin.AdminModel

/**
 * 관리자 항목 추가
 */
internal fun CallListTeacherViewModel.addAdminItems(
    adminResult: ApiResult.Success,
    newList: ArrayList<CallListTeacherViewModel.CallListTeacherItem>
) {
    // A null or empty body adds nothing, not even titleItem.
    if (!(adminResult.body as List<AdminModel>?).isNullOrEmpty()) {
        newList.add(titleItem)
        val adminItems = adminResult.body.map {
            CallListTeacherViewModel.CallListTeacherItem(
                CallListTeacherViewModel.CallListTeacherItem.ViewType.TYPE_ADMIN,
                it
            )
        }
        newList.addAll(adminItems)
    }
}
