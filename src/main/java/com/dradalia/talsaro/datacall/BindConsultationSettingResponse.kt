package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo

/**
 * Only a successful response with a non-null body is bound; other results leave the previous
 * setting in place.
 */
internal fun MainDataCallFragment.bindConsultationSettingResponse(response: ApiResponse2) {
    if (response is ApiResponse2.Success) {
        (response.body as ConsultationSettingInfo?)?.let { body ->
            bindConsultationSetting(body)
        }
    }
}
