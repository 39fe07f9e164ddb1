package repository

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendancePushNotification

/**
 * The simple-attendance endpoints (SimpleAttdRepositoryImpl): the attendance books of a class by
 * month, the children's attendance and the attendance push settings.
 */
interface SimpleAttendanceRepository {
    suspend fun deleteSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int
    ): ApiResponse2

    suspend fun deleteSimpleAttendanceClassRollbook(
        centerId: Long,
        childId: Long,
        childList: ArrayList<HashMap<String, Any>>
    ): ApiResponse2

    suspend fun getSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int
    ): ApiResponse2

    suspend fun getSimpleAttendanceCenterClassHeadCount(
        centerId: Long,
        map: HashMap<String, String>
    ): ApiResponse2

    suspend fun getSimpleAttendanceChildRollbook(
        centerId: Long,
        childId: Long,
        query: HashMap<String, Any>
    ): ApiResponse2

    suspend fun getSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        query: HashMap<String, String>
    ): ApiResponse2

    suspend fun getSimpleAttendanceNotificationSetting(
        centerId: Long,
        classId: Long
    ): ApiResponse2

    suspend fun getSimpleAttendanceStatistics(
        centerId: Long,
        childId: Long,
        queryMap: HashMap<String, String>
    ): ApiResponse2

    suspend fun updateSimpleAttendanceAllAttendance(
        centerId: Long,
        classId: Long,
        isAttendance: Boolean
    ): ApiResponse2

    suspend fun updateSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int,
        member: AttendanceCreateMember
    ): ApiResponse2

    suspend fun updateSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        statusList: List<SimpleAttendance>
    ): ApiResponse2

    suspend fun updateSimpleAttendanceNotificationSetting(
        centerId: Long,
        classId: Long,
        settings: SimpleAttendancePushNotification
    ): ApiResponse2
}
