package com.dradalia.talsaro.network.model.simpleAttendance

import com.dradalia.talsaro.network.model.common.CommonClass

// 특정 클래스 date_month 해당하는 월에 출석 기록이 있는 멤버 리스트
class SimpleAttendanceMember (
    var date_month: String,
    var attend_class: Long,
    var children: List<SimpleAttendanceMemberDetail>?
) : CommonClass ()
