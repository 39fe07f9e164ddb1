package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable.
 */
data class CheckAvailableCall(
    @c_2("tz") var tz: String?,
    @c_2("app_type") var appType: Int?,
    @c_2("callee_user_id") var calleeUserId: Long?,
    @c_2("caller_device_id") var callerDeviceId: String?,
    @c_2("callee_device_id") var calleeDeviceId: String?,
    @c_2("child_id") var childId: Long?,
    @c_2("emergency") var emergency: String?
)
