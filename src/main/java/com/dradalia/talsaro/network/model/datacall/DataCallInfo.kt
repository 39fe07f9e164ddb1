package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName

/**
 * Request body naming caller and callee devices; classId and emergency may be sent as null.
 */
data class DataCallInfo(
    @a_2 @SerializedName("from_device_id") var ownDeviceId: String,
    @a_2 @SerializedName("to_user_id") var targetUserId: Long,
    @a_2 @SerializedName("to_device_id") var targetDeviceId: String,
    @a_2 @SerializedName("child_id") var childId: Long,
    @a_2 @SerializedName("class_id") var classId: Long?,
    @a_2 @SerializedName("emergency") var emergency: Boolean?
)
