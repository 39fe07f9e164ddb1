/*
 * Gson model of a token with its timestamp and an expires_in count, extending CommonClass.
 */
package com.dradalia.talsaro.network.model.attendance

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import java.util.Date

data class AttendanceToken(
        var token: String,
        @field:SerializedName("timestamp")
        var timeStamp: Date,
        @field:SerializedName("expires_in")
        var expiresIn: Int
) : CommonClass()
