/*
 * Models one attendance record of a child in a class, with nullable date, status, in and out
 * times, time sources and description. It implements Serializable, and its companion builds an
 * empty record.
 */
package com.dradalia.talsaro.network.model.simpleAttendance

import com.dradalia.talsaro.network.model.common.CommonClass

import java.io.Serializable

data class SimpleAttendance(
        var id: Long ,
        var child_id: Long,
        var class_id: Long ,
        var date_attended: String?,
        var status: String?,
        var in_time: String?,
        var out_time: String?,
        var in_time_source: Int?,
        var out_time_source: Int?,
        var description: String?
) : CommonClass(), Serializable {

        companion object {
                /**
                 * Builds a new record on each call, with -1L in all three ids and null in every
                 * other field, so changing one result leaves the others untouched.
                 */
                fun initAttendance() : SimpleAttendance {
                        val attendance = SimpleAttendance(
                                -1L,
                                -1L,
                                -1L,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null
                        )
                        return attendance
                }
        }

}
