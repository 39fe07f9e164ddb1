/*
 * After a successful delete, reloads the alarm list and asks DeviceUtil to vibrate through the
 * fragment's main activity.
 */
package com.dradalia.talsaro.alarmcenter

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.util.DeviceUtil

internal fun handleDeleteSuccess(success: ApiResult.Success, fragment: AlarmCenterFragment) {
    fragment.reload()
    DeviceUtil.vibrate(fragment.mainActivity, 100)
}
