package com.dradalia.talsaro.network.model.simpleAttendance

import com.google.gson.annotations.SerializedName as JsonName

import com.dradalia.talsaro.network.model.common.CommonClass

import java.io.Serializable

/**
 * JsonName maps the snake_case keys to these fields, but there is no JsonField annotation here.
 * monthAttended may be null, while the other three are required.
 */
data class SimpleAttendanceClassInfo(
        @field:JsonName("class_id")
        var classId: Long,
        @field:JsonName("class_name")
        var className: String,
        @field:JsonName("month_attended")
        var monthAttended: String?,
        @field:JsonName("headcount")
        var headCount: Int):
    CommonClass(), Serializable
