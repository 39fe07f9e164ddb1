/*
 * Unwraps a consultation setting API result and hands a non-null body to the fragment's binder.
 */
package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo

internal fun MainDataCallFragment.bindConsultationSettingResponse(response: ApiResult) {
    // Failed results and a null body never reach the binder.
    if (response is ApiResult.Success) {
        (response.body as ConsultationSettingInfo?)?.let { body ->
            bindConsultationSetting(body)
        }
    }
}
