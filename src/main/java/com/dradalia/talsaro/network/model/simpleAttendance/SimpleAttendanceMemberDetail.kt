package com.dradalia.talsaro.network.model.simpleAttendance

import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo

// attend_class 의 출석 가능한 멤버들의 월 출석 정보
class SimpleAttendanceMemberDetail(
    var child_id: Long,
    var name: String,
    var picture: ImageInfo,
    var phone_last_digits: String?,
    var attendances: ArrayList<Attendance>?,
    var present_count : Int,
    var absence_count : Int
) : CommonClass ()
