/*
 * Rethrows an unhandled failure from the pin-setting notice fetch as KApiException and ignores
 * handled ones.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun onApiNoticeReadForPinNoticeSettingFailure(failure: ApiResult.Failure) {
    if (!failure.isErrorHandle) throw KApiException(failure)
}
