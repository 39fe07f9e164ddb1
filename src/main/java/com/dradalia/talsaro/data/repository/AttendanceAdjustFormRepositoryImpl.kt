package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.attendance.InOutTime
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustFormModel
import repository.AttendanceAdjustRepository
import java.util.HashMap

/**
 * Every method forwards one call to MyApp.mKApiService inside apiHandler, so success and failure
 * both come back as a nullable ApiResult rather than as separate result types.
 */
class AttendanceAdjustFormRepositoryImpl : AttendanceAdjustRepository() {

    //나의 출결조정 신청 조회
    override suspend fun getAttendanceAdjust(centerId: Long, map: HashMap<String, Any>) = apiHandler {
        MyApp.mKApiService.getAttendanceAdjust(centerId, map)
    }
    //아이별 /  출결조정 신청서 목록(전체)  조회
    override suspend fun getAttendanceAdjustListForParent(centerId: Long, childId: Long, map: HashMap<String, Any>) = apiHandler {
        MyApp.mKApiService.attendanceAdjustListForParent(centerId, childId, map)
    }

    // [D기관] 출결조정 > 신청된출결조정 - 통계
    override suspend fun getAttendanceAdjustStatisticsAllClass(centerId: Long, map: HashMap<String, Any>) = apiHandler {
        MyApp.mKApiService.attendanceAdjustStatisticsAllClass(centerId, map)
    }

    // [D기관] 출결조정 > 신청된출결조정 - 리스트 : 특정일 선택 후 : 특정일 신청된 출결조정(전체)
    override suspend fun getAttendanceAdjustRequestDayList(centerId: Long, map: HashMap<String, Any>) = apiHandler {
        MyApp.mKApiService.attendanceAdjustRequestDayList(centerId, map)
    }

    //[D기관][상세화면] 출결조정 > 신청된출결조정 - 출결조정신청서
    override suspend fun attendanceAdjustFormRead(centerId: Long, id: Long): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceAdjustRead(centerId, id)
    }

    //[D기관] 출결조정 > 신청된출결조정 - 출결조정 신청서 승인
    override suspend fun attendanceAdjustFormApply(centerId: Long, id: Long, queryMap: HashMap<String, String>): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceAdjustApply(centerId, id, queryMap)
    }

    //[D기관] 출결조정 > 신청된출결조정 - 출결조정 신청서 삭제
    override suspend fun attendanceAdjustFormDelete(centerId: Long, id: Long): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceAdjustDelete(centerId, id)
    }

    //[D기관] 출결조정 > 신청된출결조정 - 출석기준시간 관리
    override suspend fun attendanceInOutTimeRead(centerId: Long): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceInOutTimeRead(centerId)
    }

    //[D기관] 출결조정 > 신청된출결조정 - 출석기준시간 등록(수정)
    override suspend fun attendanceInOutTimeCreate(centerId: Long, model: InOutTime): ApiResult? = apiHandler {
        //값이 없더라도 NULL 로 넘겨야함.
        ApiManager.addSerializeNullMembers("in_time")
        // Both keys are registered before the request so a null in_time or out_time is still sent
        // as an explicit null; Gson-style serializers skip null fields otherwise, and the server
        // could then keep the old time instead of clearing it.
        ApiManager.addSerializeNullMembers("out_time")
        // This call must stay after the addSerializeNullMembers lines, because the null rule has
        // to be in place when the model is serialized.
        MyApp.mKApiService.attendanceInOutTimeCreate(centerId, model)
    }

    //[D기관] 출결조정 > 신청된출결조정 - 출결조정 신청서 작성(신청)
    override suspend fun attendanceAdjustFormCreate(centerId: Long, model: AttendanceAdjustFormModel): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceAdjustCreate(centerId, model)
    }

    //[D기관] 출결조정 > 신청된출결조정 - 아이별 : 아이별 신청된 출결 조정(요청일) 최신순
    override suspend fun attendanceAdjustLatest(centerId: Long, map: HashMap<String, Any>): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceAdjustLatest(centerId, map)
    }

    //[P기관] 출결조정 > 출결조정신청하기 - 1. 슬라이드 바 : 아이별 출결 현황
    override suspend fun getAttendanceCheckListDayForAllClass(centerId: Long, map: HashMap<String, Any>): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceCheckListDayForAllClass(centerId, map)
    }

    //[D기관] 출결조정 > 출결조정완료 - 아이들의 출석부 리스트 : day 특정일의 출결 현황
    override suspend fun getAttendanceAdjustAttendanceDayListAllClass(centerId: Long, map: HashMap<String, Any>): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceAdjustAttendanceDayListAllClass(centerId, map)
    }

    //[D기관] 출결조정 > 신청된출결조정 - 반별 : 전체 통계
    override suspend fun getAttendanceAdjustStatisticsOneClass(centerId: Long, classId: Long, map: HashMap<String, Any>): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceAdjustStatisticsOneClass(centerId, classId, map)
    }

    //[D기관] 출결조정 > 출결조정신청하기 - 1. 슬라이드 바 : 반별 출결 현황
    override suspend fun getAttendanceCheckListDayForOneClass(centerId: Long, classId: Long, map: HashMap<String, Any>): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceCheckListDayForOneClass(centerId, classId, map)
    }

    /**
     * Whole-center member list for the adjust screens; it takes no classId, unlike the one-class
     * variant below.
     */
    override suspend fun getAttendanceMemberListForAllClassForAdjust(centerId: Long, map: HashMap<String, Any>): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceMemberListForAllClassForAdjust(centerId, map)
    }

    override suspend fun getAttendanceMemberListForOneClassForAdjust(centerId: Long, classId: Long, map: HashMap<String, Any>): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceMemberListForOneClassForAdjust(centerId, classId, map)
    }

    /**
     * One-class counterpart of getAttendanceAdjustAttendanceDayListAllClass, with the class
     * selected by classId.
     */
    override suspend fun getAttendanceAdjustAttendanceDayListOneClass(
        centerId: Long,
        classId: Long,
        map: HashMap<String, Any>
    ): ApiResult? = apiHandler {
        MyApp.mKApiService.attendanceAdjustAttendanceDayListOneClass(centerId, classId, map)
    }
}
