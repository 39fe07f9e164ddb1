package repository

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendancePushNotification

/**
 * The simple (keypad) attendance operations that its screens call: the attendance books per class
 * and month, the daily rollbooks, statistics and the parents' push setting. Implemented by
 * app.attendance.SimpleAttendanceServiceImpl, which hands each call to the data layer.
 */
interface SimpleAttdRepository {
    suspend fun deleteSimpleAttendanceBook(centerId: Long, classId: Long, year: Int, month: Int): ApiResponse2

    suspend fun deleteSimpleAttendanceClassRollbook(centerId: Long, classId: Long, rollbook: ArrayList<HashMap<String, Any>>): ApiResponse2

    suspend fun getSimpleAttendanceBook(centerId: Long, classId: Long, year: Int, month: Int): ApiResponse2

    suspend fun getSimpleAttendanceCenterClassHeadCount(centerId: Long, yearMonth: HashMap<String, String>): ApiResponse2

    suspend fun getSimpleAttendanceChildRollbook(centerId: Long, className: Long, yearMonth: HashMap<String, Any>): ApiResponse2

    suspend fun getSimpleAttendanceClassRollbook(centerId: Long, classId: Long, yearMonthDate: HashMap<String, String>): ApiResponse2

    suspend fun getSimpleAttendanceNotificationSetting(centerId: Long, classId: Long): ApiResponse2

    suspend fun getSimpleAttendanceStatistics(centerId: Long, classId: Long, yearMonthDate: HashMap<String, String>): ApiResponse2

    suspend fun updateSimpleAttendanceAllAttendance(centerId: Long, classId: Long, allAttendance: Boolean): ApiResponse2

    suspend fun updateSimpleAttendanceBook(centerId: Long, classId: Long, year: Int, month: Int, absent: AttendanceCreateMember): ApiResponse2

    suspend fun updateSimpleAttendanceClassRollbook(centerId: Long, classId: Long, rollbook: List<SimpleAttendance>): ApiResponse2

    suspend fun updateSimpleAttendanceNotificationSetting(centerId: Long, classId: Long, pushNotification: SimpleAttendancePushNotification): ApiResponse2
}
