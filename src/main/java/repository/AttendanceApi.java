package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.absence.AbsentTimeData;
import com.dradalia.talsaro.network.model.attendance.Attendance;
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import callback.ResultCallback;
import kotlin.coroutines.Continuation;

/**
 * The snake_case names are kept as they stand; almost every call is a suspend function that
 * resolves to ApiResponse2.
 */
public interface AttendanceApi {

    Object attendance_book_list_for_all_class(long centerId, HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    Object attendance_book_list_for_one_class(long centerId, long classId, HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    Object attendance_book_create(AttendanceCreateMember params, Continuation<? super ApiResponse2> $completion);

    Object attendance_book_update(long centerId, String date, String classType, AttendanceCreateMember forwardInfo, Continuation<? super ApiResponse2> $completion);

    Object attendance_book_delete(long centerId, String date, String classType, Continuation<? super ApiResponse2> $completion);

    Object child_care_children(long centerId, HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    Object child_care_children_count(long centerId, Continuation<? super ApiResponse2> $completion);

    Object link_child_care_child_with_talsaro_child(long centerId, long childId, HashMap<String, Long> talsaro_child_id, Continuation<? super ApiResponse2> $completion);

    Object unlink_child_care_child_with_talsaro_child(long centerId, long childId, Continuation<? super ApiResponse2> $completion);

    /**
     * The notification setting calls take no centre or child, so they apply to the current session
     * context.
     */
    Object attendance_notification_setting_create(Continuation<? super ApiResponse2> $completion);

    Object attendance_notification_setting_read(Continuation<? super ApiResponse2> $completion);

    Object attendance_notification_setting_delete(Continuation<? super ApiResponse2> $completion);

    Object attendance_request_list(HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    /**
     * Unlike attendance_request_list, this resolves to Unit and hands its result to
     * onComplete.
     */
    Object fetchAttendanceRequestList(HashMap<String, Object> params, ResultCallback onComplete, Continuation<? super Unit> $completion);

    Object attendance_request_time(HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    Object attendance_request_sign(HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    /**
     * The signatures are keyed by String in signMap, and the centre and type come after the map.
     */
    Object attendance_sign_all(HashMap<String, ImageInfo> signMap, long centerId, String type, Continuation<? super ApiResponse2> $completion);

    Object attendance_request_time_all(HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    Object attendance_request_sign_all(HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    Object attendance_check_mapList_for_all_class(long centerId, HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    /**
     * The child ids and the date are passed as Strings, and status as an int, next to a list of
     * raw maps.
     */
    Object attendance_check_mapList(long centerId, String childIds, String date, int status, ArrayList<HashMap<String, Object>> params, Continuation<? super ApiResponse2> $completion);

    /**
     * There are two overloads of attendance_check: one takes explicit fields with a list of
     * AttendanceStatus, and the other takes a single params map.
     */
    Object attendance_check(long centerId, String childIds, String date, int status, ArrayList<AttendanceStatus> params, Continuation<? super ApiResponse2> $completion);

    Object attendance_check(long centerId, HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    /**
     * Here the type is a long, unlike the int status used in the teacher-side checks.
     */
    Object attendance_check_for_parent(long centerId, String childIds, String childrenId, String date, long type, Attendance params, Continuation<? super ApiResponse2> $completion);

    Object attendance_checkList_day_for_all_class(long centerId, HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    Object attendance_checkList_day_for_one_class(long centerId, long classId, HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    Object attendance_statistics_month_for_all_class(long centerId, HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    Object attendance_statistics_month_for_one_class(long centerId, long classId, HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    Object attendance_checkList_month_for_all_class(long centerId, HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    Object attendance_checkList_month_for_one_class(long centerId, long classId, HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    /** absent alert time api */

    Object attendance_absent_alarm_time_center_read(long centerId, Continuation<? super ApiResponse2> $completion);

    /**
     * The centre-level and child-level absent alarm times each have a read and a set call that use
     * the same AbsentTimeData.
     */
    Object attendance_set_absent_alarm_time_center(long centerId, AbsentTimeData absentInfo, Continuation<? super ApiResponse2> $completion);

    Object attendance_absent_alarm_time_child_read(long centerId, long childId, Continuation<? super ApiResponse2> $completion);

    Object attendance_set_absent_alarm_time_child(long centerId, long childId, AbsentTimeData absentInfo, Continuation<? super ApiResponse2> $completion);
}
