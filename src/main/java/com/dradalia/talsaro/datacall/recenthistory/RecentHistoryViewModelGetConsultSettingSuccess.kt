/*
 * Stores fetched consultation settings on the view model; a null body leaves the earlier
 * consultationSettingInfo unchanged.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo

fun RecentHistoryViewModel.getConsultSettingSuccess(success: ApiResult.Success) {
    (success.body as ConsultationSettingInfo?)?.let {
        consultationSettingInfo = it
    }
}
