/*
 * Passes a successful list response body to the fragment as an AlarmCenterList. A null body is
 * skipped, while a body of another type makes the cast throw.
 */
package com.dradalia.talsaro.alarmcenter

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterList

internal fun handleListSuccess(success: ApiResult.Success, fragment: AlarmCenterFragment) {
    (success.body as AlarmCenterList?)?.let { fragment.applyAlarmCenterList(it) }
}
