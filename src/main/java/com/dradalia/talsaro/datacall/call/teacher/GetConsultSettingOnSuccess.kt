package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo

/**
 * CallListTeacherViewModel 확장: 상담 설정 정보 조회 API 호출 성공
 */
internal fun CallListTeacherViewModel.getConsultSettingOnSuccess(response: ApiResult) {
    // A null body returns early, keeping the previous consultationSetting and firing no UI update.
    val consultSetting = (response as ApiResult.Success).body as ConsultationSettingInfo? ?: return

    // Stored before the event fires, so handlers reading consultationSetting see the new value.
    consultationSetting = consultSetting

    // UI Update
    fireEvent(CallListTeacherViewModel.UiUpdateEmergencyTime(consultSetting))
}
