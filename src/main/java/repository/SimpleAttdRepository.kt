/*
 * Declares the simple-attendance operations as suspend calls that each resolve to an ApiResult, so
 * callers read success or failure from the returned value rather than from a callback. Every call
 * names a centre first, then picks a class, a child, or a class's month by year and month. The
 * twelve methods and their parameter lists match SimpleAttendanceRepository one for one.
 */
package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendancePushNotification

/**
 * Simple attendance as the screens use it (SimpleAttendanceServiceImpl, over
 * SimpleAttendanceRepository): the attendance books of a class by month, the children's
 * attendance and the attendance push settings.
 */
interface SimpleAttdRepository {
    /**
     * A month book is addressed by centre, class, year and month, and the get and update calls for
     * the book take the same four keys.
     */
    suspend fun deleteSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int
    ): ApiResult

    /**
     * Unlike the other class-rollbook calls, this one is keyed by childId and takes a list of
     * loosely typed maps, one per entry, so the keys inside each map are not checked at compile
     * time.
     */
    suspend fun deleteSimpleAttendanceClassRollbook(
        centerId: Long,
        childId: Long,
        childList: ArrayList<HashMap<String, Any>>
    ): ApiResult

    suspend fun getSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int
    ): ApiResult

    suspend fun getSimpleAttendanceCenterClassHeadCount(
        centerId: Long,
        map: HashMap<String, String>
    ): ApiResult

    /**
     * The child rollbook query takes Any values, so numbers and strings can be mixed; the class
     * rollbook and statistics queries take only strings.
     */
    suspend fun getSimpleAttendanceChildRollbook(
        centerId: Long,
        childId: Long,
        query: HashMap<String, Any>
    ): ApiResult

    suspend fun getSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        query: HashMap<String, String>
    ): ApiResult

    suspend fun getSimpleAttendanceNotificationSetting(
        centerId: Long,
        classId: Long
    ): ApiResult

    suspend fun getSimpleAttendanceStatistics(
        centerId: Long,
        childId: Long,
        queryMap: HashMap<String, String>
    ): ApiResult

    /**
     * A single flag covers the whole class, rather than a per-child list as in
     * updateSimpleAttendanceClassRollbook.
     */
    suspend fun updateSimpleAttendanceAllAttendance(
        centerId: Long,
        classId: Long,
        isAttendance: Boolean
    ): ApiResult

    suspend fun updateSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int,
        member: AttendanceCreateMember
    ): ApiResult

    suspend fun updateSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        statusList: List<SimpleAttendance>
    ): ApiResult

    suspend fun updateSimpleAttendanceNotificationSetting(
        centerId: Long,
        classId: Long,
        settings: SimpleAttendancePushNotification
    ): ApiResult
}
