package com.dradalia.talsaro.network.model.attendance

import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * centerId defaults to -1 when no center is given; both times may be null.
 */
data class InOutTime(
        @field:JsonName("center")
        var centerId: Long = -1,
        @field:JsonName("in_time")
        var inTime: String?,
        @field:JsonName("out_time")
        var outTime: String?,
        var enabled: Boolean
) : CommonClass()
