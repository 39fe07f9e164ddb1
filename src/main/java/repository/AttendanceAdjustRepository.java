/*
 * Declares suspend calls for a center's attendance in/out time, adjustment forms, day lists, check
 * lists, statistics and member lists. Every method is keyed by centerId. The all-class and
 * one-class variants come in pairs that differ only by an extra classId. Each returns Object and
 * completes its Continuation with an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.repository.BaseRepository;
import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.attendance.InOutTime;
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustFormModel;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * This is an abstract class rather than an interface because it extends BaseRepository; every call
 * here is a suspend function that resolves to ApiResult.
 */
public abstract class AttendanceAdjustRepository extends BaseRepository {

    /**
     * Reads a center's in/out time; the create call below sends a single InOutTime body.
     */
    public abstract Object attendanceInOutTimeRead(long centerId, Continuation<? super ApiResult> $completion);

    public abstract Object attendanceInOutTimeCreate(long centerId, InOutTime inOutTime, Continuation<? super ApiResult> $completion);

    /**
     * Takes an Object-valued params map, so query values of mixed types can be passed.
     */
    public abstract Object attendanceAdjustLatest(long centerId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);

    public abstract Object attendanceAdjustFormCreate(long centerId, AttendanceAdjustFormModel attendanceAdjustFormModel, Continuation<? super ApiResult> $completion);

    /**
     * Form calls address one form by adjustFormId under its center. Apply alone takes a
     * String-valued map, while the list calls take Object-valued maps.
     */
    public abstract Object attendanceAdjustFormApply(long centerId, long adjustFormId, HashMap<String, String> params, Continuation<? super ApiResult> $completion);

    public abstract Object attendanceAdjustFormRead(long centerId, long adjustFormId, Continuation<? super ApiResult> $completion);

    public abstract Object attendanceAdjustFormDelete(long centerId, long adjustFormId, Continuation<? super ApiResult> $completion);

    public abstract Object getAttendanceAdjust(long centerId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);

    /**
     * The parent-side list narrows by childId in addition to centerId.
     */
    public abstract Object getAttendanceAdjustListForParent(long centerId, long childId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);

    public abstract Object getAttendanceAdjustRequestDayList(long centerId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);

    /**
     * In each AllClass/OneClass pair, classId is passed only to the OneClass form, and the shared
     * params map carries the other query values.
     */
    public abstract Object getAttendanceAdjustAttendanceDayListAllClass(long centerId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);

    public abstract Object getAttendanceAdjustAttendanceDayListOneClass(long centerId, long classId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);

    public abstract Object getAttendanceCheckListDayForAllClass(long centerId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);

    public abstract Object getAttendanceCheckListDayForOneClass(long centerId, long classId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);

    public abstract Object getAttendanceAdjustStatisticsAllClass(long centerId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);

    public abstract Object getAttendanceAdjustStatisticsOneClass(long centerId, long classId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);

    /**
     * Member lists for adjustment follow the same split: one all-class call and one per-class call
     * that takes classId.
     */
    public abstract Object getAttendanceMemberListForAllClassForAdjust(long centerId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);

    public abstract Object getAttendanceMemberListForOneClassForAdjust(long centerId, long classId, HashMap<String, Object> params, Continuation<? super ApiResult> $completion);
}
