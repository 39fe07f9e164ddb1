/*
 * Declares the suspend calls for attendance: the attendance book, child-care children and their
 * links to app children, notification settings, requests and signatures, checks, day and month
 * lists and statistics, and absence alarm times. Nearly every call resolves to an ApiResult, and
 * most take a center id. Many come as a for_all_class and a for_one_class pair that differ only by
 * a Long class_id.
 */
package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.absence.AbsentTimeData
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import com.dradalia.talsaro.network.model.common.ImageInfo
import java.util.ArrayList
import java.util.HashMap

/**
 * The snake_case names are kept as they stand; almost every call is a suspend function that
 * resolves to ApiResult.
 */
interface AttendanceApi {
    /**
     * The all-class form takes only the center id and the query map; its one-class partner adds
     * class_id.
     */
    suspend fun attendance_book_list_for_all_class(center_id: Long, map: HashMap<String, Any>): ApiResult

    suspend fun attendance_book_list_for_one_class(center_id: Long, class_id: Long, map: HashMap<String, Any>): ApiResult

    suspend fun attendance_book_create(member: AttendanceCreateMember): ApiResult

    /**
     * Update and delete locate an entry by center id, a String pk and a date string, while create
     * takes only the member.
     */
    suspend fun attendance_book_update(center_id: Long, pk: String, date: String, member: AttendanceCreateMember): ApiResult

    suspend fun attendance_book_delete(center_id: Long, pk: String, date: String): ApiResult

    suspend fun child_care_children(center_id: Long, map: HashMap<String, Any>): ApiResult

    suspend fun child_care_children_count(center_id: Long): ApiResult

    /**
     * Linking sends a map of Long values, while unlinking takes the same two ids and no map.
     */
    suspend fun link_child_care_child_with_talsaro_child(
        class_id: Long,
        old_talsaro_child_id: Long,
        map: HashMap<String, Long>,
    ): ApiResult

    suspend fun unlink_child_care_child_with_talsaro_child(
        class_id: Long,
        old_talsaro_child_id: Long,
    ): ApiResult

    /**
     * The notification setting calls take no parameters at all, not even a center id.
     */
    suspend fun attendance_notification_setting_create(): ApiResult

    suspend fun attendance_notification_setting_read(): ApiResult

    suspend fun attendance_notification_setting_delete(): ApiResult

    suspend fun attendance_request_list(map: HashMap<String, Any>): ApiResult

    /**
     * Unlike attendance_request_list, this resolves to Unit and hands its result to
     * onComplete.
     */
    suspend fun fetchAttendanceRequestList(map: HashMap<String, Any>, completed : suspend (java.util.ArrayList<AttendanceRecord>) -> Unit)

    suspend fun attendance_request_time(map: HashMap<String, Any>): ApiResult

    suspend fun attendance_request_sign(map: HashMap<String, Any>): ApiResult

    /**
     * Signing all sends a map of ImageInfo values and takes child_id as a String.
     */
    suspend fun attendance_sign_all(map: HashMap<String, ImageInfo>, center_id: Long, child_id: String): ApiResult

    suspend fun attendance_request_time_all(map: HashMap<String, Any>): ApiResult

    suspend fun attendance_request_sign_all(map: HashMap<String, Any>): ApiResult

    suspend fun attendance_check_mapList_for_all_class(center_id: Long, map: java.util.HashMap<String, Any>): ApiResult

    /**
     * Here each attendance is a loosely typed HashMap of String to Any.
     */
    suspend fun attendance_check_mapList(center_id: Long, pk: String, date: String, type: Int, attendances: java.util.ArrayList<java.util.HashMap<String, Any>>): ApiResult

    /**
     * One overload takes typed AttendanceStatus entries with class_ids, day and type; the other
     * takes a single map whose values may be null.
     */
    suspend fun attendance_check(center_id: Long, class_ids: String, day: String, type: Int, attendances: ArrayList<AttendanceStatus>): ApiResult

    suspend fun attendance_check(center_id: Long, map: HashMap<String, Any?>): ApiResult

    /**
     * The parent form checks one child with a single Attendance, and class_id is a String here.
     */
    suspend fun attendance_check_for_parent(center_id: Long, class_id: String, day: String, date: String, child_id: Long, attendance: Attendance): ApiResult

    suspend fun attendance_checkList_day_for_all_class(center_id: Long, map: HashMap<String, Any>): ApiResult

    suspend fun attendance_checkList_day_for_one_class(center_id: Long, class_id: Long, map: HashMap<String, Any>): ApiResult

    suspend fun attendance_statistics_month_for_all_class(center_id: Long, map: HashMap<String, Any>): ApiResult

    suspend fun attendance_statistics_month_for_one_class(center_id: Long, class_id: Long, map: HashMap<String, Any>): ApiResult

    suspend fun attendance_checkList_month_for_all_class(center_id: Long, map: HashMap<String, Any>): ApiResult

    suspend fun attendance_checkList_month_for_one_class(center_id: Long, class_id: Long, map: HashMap<String, Any>): ApiResult

    /** absent alert time api */
    suspend fun attendance_absent_alarm_time_center_read(center_id: Long): ApiResult

    /**
     * Alarm times are read and set either for a center or for one child, and both setters take an
     * AbsentTimeData.
     */
    suspend fun attendance_set_absent_alarm_time_center(center_id: Long, data: AbsentTimeData): ApiResult

    suspend fun attendance_absent_alarm_time_child_read(center_id: Long, child_id: Long): ApiResult

    suspend fun attendance_set_absent_alarm_time_child(center_id: Long, child_id: Long, data: AbsentTimeData): ApiResult
}
