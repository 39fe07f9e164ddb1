package com.dradalia.talsaro.network.model.simpleAttendance

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

import java.io.Serializable

/**
 * SerializedName maps the snake_case keys to these fields, but there is no Expose annotation here.
 * monthAttended may be null, while the other three are required.
 */
data class SimpleAttendanceClassInfo(
        @field:SerializedName("class_id")
        var classId: Long,
        @field:SerializedName("class_name")
        var className: String,
        @field:SerializedName("month_attended")
        var monthAttended: String?,
        @field:SerializedName("headcount")
        var headCount: Int):
    CommonClass(), Serializable
