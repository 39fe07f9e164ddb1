/*
 * After a successful availability check, emergencies go straight to callFromTeacher, and others
 * run checkOverCall instead.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.network.model.device.DeviceModel

fun RecentHistoryViewModel.getAvailableCallSuccess(isEmergency: Boolean, device: DeviceModel) {
    if (isEmergency) {
        callFromTeacher(device)
    } else {
        checkOverCall()
    }
}
