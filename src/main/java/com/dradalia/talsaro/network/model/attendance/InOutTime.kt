/*
 * Gson model of a center's nullable in and out time strings plus an enabled flag; centerId
 * defaults to -1.
 */
package com.dradalia.talsaro.network.model.attendance

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

data class InOutTime(
        @field:SerializedName("center")
        var centerId: Long = -1,
        @field:SerializedName("in_time")
        var inTime: String?,
        @field:SerializedName("out_time")
        var outTime: String?,
        var enabled: Boolean
) : CommonClass()
