/*
 * Sends the app's simple-attendance requests to the shared API service held on MyApp: monthly
 * attendance books, class and child rollbooks, class head counts, statistics and push-notification
 * settings. The class keeps no state of its own. All eleven methods run their request inside
 * apiHandler from BaseRepository and return its ApiResult. Only the all-attendance update builds
 * request values itself, turning a boolean into a status string and adding today's date. Every
 * method suspends, so callers must invoke it from a coroutine.
 */
package com.dradalia.talsaro.data.repository.simpleAttendance

import app.date.DateHelper
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.repository.BaseRepository
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendancePushNotification
import repository.SimpleAttendanceRepository
import java.util.Calendar

/**
 * Each method forwards its arguments unchanged to MyApp.mKApiService and wraps the call in
 * apiHandler, so results and failures reach callers as ApiResult rather than as thrown
 * exceptions, as far as apiHandler provides.
 */
class SimpleAttdRepositoryImpl : BaseRepository(), SimpleAttendanceRepository {
    /**
     * The year and month are not checked here, so any range rules are left to callers or the
     * service.
     */
    override suspend fun deleteSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.deleteSimpleAttendanceBook(
                centerId,
                classId,
                year,
                month
            )
        }
    }

    /**
     * The list of maps is passed through as built by the caller, with no check of its keys or
     * values.
     */
    override suspend fun deleteSimpleAttendanceClassRollbook(
        centerId: Long,
        childId: Long,
        childList: ArrayList<HashMap<String, Any>>
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.deleteSimpleAttendanceClassRollbook(
                centerId,
                childId,
                childList
            )
        }
    }

    override suspend fun getSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.getSimpleAttendanceBook(
                centerId,
                classId,
                year,
                month
            )
        }
    }

    /**
     * The map is handed to the service unchanged, so an empty map sends no extra query values.
     */
    override suspend fun getSimpleAttendanceCenterClassHeadCount(
        centerId: Long,
        map: HashMap<String, String>
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.getSimpleAttendanceCenterClassHeadCount(
                centerId,
                map
            )
        }
    }

    /**
     * The query values are typed as Any here, unlike the String-valued maps in the class rollbook
     * and statistics calls.
     */
    override suspend fun getSimpleAttendanceChildRollbook(
        centerId: Long,
        childId: Long,
        query: HashMap<String, Any>
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.getSimpleAttendanceChildRollbook(
                centerId,
                childId,
                query
            )
        }
    }

    override suspend fun getSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        query: HashMap<String, String>
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.getSimpleAttendanceClassRollbook(
                centerId,
                classId,
                query
            )
        }
    }

    override suspend fun getSimpleAttendanceNotificationSetting(
        centerId: Long,
        classId: Long
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.getSimpleAttendanceNotificationSetting(
                centerId,
                classId
            )
        }
    }

    override suspend fun getSimpleAttendanceStatistics(
        centerId: Long,
        childId: Long,
        queryMap: HashMap<String, String>
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.getSimpleAttendanceStatistics(
                centerId,
                childId,
                queryMap
            )
        }
    }

    /**
     * Unlike the other methods, this one does not pass its inputs through unchanged; it turns them
     * into a status and a date before calling the service.
     */
    override suspend fun updateSimpleAttendanceAllAttendance(
        centerId: Long,
        classId: Long,
        isAttendance: Boolean
    ): ApiResult {
        return apiHandler {

            // Both Boolean cases are covered, so the when needs no else branch; true sends
            // "all-present" and false sends "dismissal".
            val status = when (isAttendance) {
                true -> {
                    "all-present"
                }
                false -> {
                    "dismissal"
                }
            }
            // The date is computed inside the apiHandler block, so it is read only when the block
            // runs.
            val dateParam: HashMap<String, String> = HashMap()
            // Calendar.getInstance() uses the device's default time zone, so the date sent is the
            // local day, formatted with the pattern yyyy-MM-dd.
            dateParam["date_attended"] =
                DateHelper.format(Calendar.getInstance(), "yyyy-MM-dd")
            MyApp.mKApiService.updateSimpleAttendanceAllAttendance(
                centerId,
                classId,
                status,
                dateParam
            )
        }
    }

    /**
     * The member object is sent as given, along with the book's year and month.
     */
    override suspend fun updateSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int,
        member: AttendanceCreateMember
    ): ApiResult {
        return apiHandler {
            MyApp.mKApiService.updateSimpleAttendanceBook(
                centerId,
                classId,
                year,
                month,
                member
            )
        }
    }

    /**
     * The status list is forwarded as is, so an empty list is still sent to the service.
     */
    override suspend fun updateSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        statusList: List<SimpleAttendance>
    ): ApiResult {
        return apiHandler { MyApp.mKApiService.updateSimpleAttendanceClassRollbook(centerId, classId, statusList) }
    }

    /**
     * The settings object is sent as given, and the result of the call is returned as the
     * ApiResult from apiHandler.
     */
    override suspend fun updateSimpleAttendanceNotificationSetting(
        centerId: Long,
        classId: Long,
        settings: SimpleAttendancePushNotification
    ): ApiResult {
        return apiHandler { MyApp.mKApiService.updateSimpleAttendanceNotificationSetting(centerId, classId, settings) }

    }

}
