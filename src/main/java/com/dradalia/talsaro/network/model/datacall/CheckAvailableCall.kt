/*
 * Request body of nullable, mutable fields naming a callee user and device, a caller device, a
 * child, a time zone, an app type and an emergency value, each written under the JSON key in its
 * SerializedName.
 */
package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.SerializedName

data class CheckAvailableCall(
    @SerializedName("tz") var tz: String?,
    @SerializedName("app_type") var appType: Int?,
    @SerializedName("callee_user_id") var calleeUserId: Long?,
    @SerializedName("caller_device_id") var callerDeviceId: String?,
    @SerializedName("callee_device_id") var calleeDeviceId: String?,
    @SerializedName("child_id") var childId: Long?,
    @SerializedName("emergency") var emergency: String?
)
