/*
 * Adapts a SimpleAttendanceRepository to the SimpleAttdRepository interface by holding it and
 * delegating each attendance operation to the method of the same name. The operations cover
 * monthly books, class and child rollbooks, head counts, statistics and push-notification
 * settings. Every method is suspend, so the repository call runs inside the caller's coroutine and
 * its ApiResult comes straight back to that caller.
 */
package app.attendance

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendancePushNotification
import repository.SimpleAttendanceRepository
import repository.SimpleAttdRepository

/**
 * Every method forwards its arguments unchanged to the repository and returns its ApiResult as
 * is; no validation, retry or error mapping happens here.
 */
class SimpleAttendanceServiceImpl(simpleAttdRepository: SimpleAttendanceRepository) : SimpleAttdRepository {
    /**
     * Set once from the constructor argument and never reassigned, so every call goes to the same
     * repository instance.
     */
    private val repository: SimpleAttendanceRepository = simpleAttdRepository

    /**
     * A book is addressed by center, class, year and month; getSimpleAttendanceBook and
     * updateSimpleAttendanceBook take the same four keys.
     */
    override suspend fun deleteSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int
    ): ApiResult {
        return repository.deleteSimpleAttendanceBook(centerId, classId, year, month)
    }

    /**
     * Entries arrive here as loosely typed maps, while updateSimpleAttendanceClassRollbook takes
     * SimpleAttendance objects; the same list instance is handed to the repository.
     */
    override suspend fun deleteSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        rollbook: ArrayList<HashMap<String, Any>>
    ): ApiResult {
        return repository.deleteSimpleAttendanceClassRollbook(centerId, classId, rollbook)
    }

    override suspend fun getSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int
    ): ApiResult {
        return repository.getSimpleAttendanceBook(centerId, classId, year, month)
    }

    /**
     * Scoped to the center alone, with no class id; the period travels as a string-to-string map.
     */
    override suspend fun getSimpleAttendanceCenterClassHeadCount(
        centerId: Long,
        yearMonth: HashMap<String, String>
    ): ApiResult {
        return repository.getSimpleAttendanceCenterClassHeadCount(centerId, yearMonth)
    }

    /**
     * className is a Long in the slot where the other methods take classId, and its map holds
     * values of type Any, unlike the String maps of the other queries.
     */
    override suspend fun getSimpleAttendanceChildRollbook(
        centerId: Long,
        className: Long,
        yearMonth: HashMap<String, Any>
    ): ApiResult {
        return repository.getSimpleAttendanceChildRollbook(centerId, className, yearMonth)
    }

    override suspend fun getSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        yearMonthDate: HashMap<String, String>
    ): ApiResult {
        return repository.getSimpleAttendanceClassRollbook(centerId, classId, yearMonthDate)
    }

    /**
     * Reads the setting that updateSimpleAttendanceNotificationSetting writes for the same center
     * and class pair.
     */
    override suspend fun getSimpleAttendanceNotificationSetting(
        centerId: Long,
        classId: Long
    ): ApiResult {
        return repository.getSimpleAttendanceNotificationSetting(centerId, classId)
    }

    override suspend fun getSimpleAttendanceStatistics(
        centerId: Long,
        classId: Long,
        yearMonthDate: HashMap<String, String>
    ): ApiResult {
        return repository.getSimpleAttendanceStatistics(centerId, classId, yearMonthDate)
    }

    /**
     * The flag is passed through unchanged for both true and false; nothing here checks it against
     * existing rollbook data.
     */
    override suspend fun updateSimpleAttendanceAllAttendance(
        centerId: Long,
        classId: Long,
        allAttendance: Boolean
    ): ApiResult {
        return repository.updateSimpleAttendanceAllAttendance(centerId, classId, allAttendance)
    }

    /**
     * Writes against the same center, class, year and month keys as getSimpleAttendanceBook,
     * carrying the change in absent.
     */
    override suspend fun updateSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int,
        absent: AttendanceCreateMember
    ): ApiResult {
        return repository.updateSimpleAttendanceBook(centerId, classId, year, month, absent)
    }

    override suspend fun updateSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        rollbook: List<SimpleAttendance>
    ): ApiResult {
        return repository.updateSimpleAttendanceClassRollbook(centerId, classId, rollbook)
    }

    override suspend fun updateSimpleAttendanceNotificationSetting(
        centerId: Long,
        classId: Long,
        pushNotification: SimpleAttendancePushNotification
    ): ApiResult {
        return repository.updateSimpleAttendanceNotificationSetting(centerId, classId, pushNotification)
    }

}
