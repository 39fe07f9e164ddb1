package com.dradalia.talsaro.network.model.attendance

import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.network.model.common.CommonClass
import java.util.Date

/**
 * expiresIn comes from "expires_in"; timeStamp and token are required when constructing.
 */
data class AttendanceToken(
        var token: String,
        @field:JsonName("timestamp")
        var timeStamp: Date,
        @field:JsonName("expires_in")
        var expiresIn: Int
) : CommonClass()
