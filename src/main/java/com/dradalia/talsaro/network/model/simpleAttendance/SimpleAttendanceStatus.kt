package com.dradalia.talsaro.network.model.simpleAttendance

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo

import java.io.Serializable

/**
 * Describes a member with all of its attendances.
 */
data class SimpleAttendanceStatus(var child_id: Long,
                                  var name: String,
                                  var picture: ImageInfo?,
                                  @SerializedName("phone_last_digits") var phoneLastDigits: String?,
                                  @SerializedName("attendances") var attendances: List<SimpleAttendance>?) : CommonClass(), Serializable {

    /**
     * Gets the attendance for this member for a given date.
     */
    fun getAttendance(date: String) = attendances?.find { it.date_attended == date }

    /**
     * Gets the possible status for this member for a given date.
     */
    fun getStatusForDate(date: String) = getAttendance(date)?.status
}
