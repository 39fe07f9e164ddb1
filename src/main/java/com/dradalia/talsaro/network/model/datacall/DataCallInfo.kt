/*
 * Request body for starting a data call, naming the caller's device, the target user and device,
 * and the child involved.
 */
package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names differ from the JSON keys. ownDeviceId is sent as from_device_id, and the
 * target fields as to_user_id and to_device_id.
 */
data class DataCallInfo(
    @Expose @SerializedName("from_device_id") var ownDeviceId: String,
    @Expose @SerializedName("to_user_id") var targetUserId: Long,
    @Expose @SerializedName("to_device_id") var targetDeviceId: String,
    @Expose @SerializedName("child_id") var childId: Long,
    @Expose @SerializedName("class_id") var classId: Long?,
    @Expose @SerializedName("emergency") var emergency: Boolean?
)
