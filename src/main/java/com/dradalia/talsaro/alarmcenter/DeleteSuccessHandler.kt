package com.dradalia.talsaro.alarmcenter

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.util.DeviceUtil

internal fun handleDeleteSuccess(success: ApiResponse2.Success, fragment: AlarmCenterFragment) {
    // Reloads the list, then gives a 100 ms vibration as delete feedback.
    fragment.reload()
    DeviceUtil.vibrate(fragment.mainActivity, 100)
}
