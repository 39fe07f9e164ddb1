package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo

/**
 * A null or absent body leaves the previous consultationSettingInfo unchanged.
 */
fun RecentHistoryViewModel.getConsultSettingSuccess(success: ApiResponse2.Success) {
    (success.body as ConsultationSettingInfo?)?.let {
        consultationSettingInfo = it
    }
}
